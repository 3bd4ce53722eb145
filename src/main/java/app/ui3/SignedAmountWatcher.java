/*
 * Keeps a signed decimal field in shape as the user types. On each change, the text is split into
 * a sign and a digit part, and a leading "." or "+." or "-." is rewritten as "0.", "+0." or "-0.".
 * Places after the point beyond maxDecimals are cut off, and text that fails the numeric check
 * becomes "0". All the work happens in onTextChanged, and each setText call there runs this
 * watcher again on the new text.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.validation.ValidSignedDoubleValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignedAmountWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * The number of places allowed after the point; with 2, "1.239" is cut to "1.23".
     */
    public final int maxDecimals;

    public SignedAmountWatcher(EditText editText, int maxDecimals) {
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A fresh holder is built on every change, so nothing carries over between keystrokes.
        // Sign and value start empty, and mainString holds the full text.
        ValidSignedDoubleValue validSignedDoubleValue = new ValidSignedDoubleValue(null, null, null, 7);
        String decimalValue = "";
        validSignedDoubleValue.setSing("");
        validSignedDoubleValue.setValue("");
        String inputValue = String.valueOf(charSequence);
        Intrinsics.checkNotNullParameter(inputValue, "<set-?>");
        validSignedDoubleValue.mainString = inputValue;
        CommonUtils utils = CommonUtils.instance;
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(validSignedDoubleValue, "validSignedDoubleValue");
        Intrinsics.checkNotNullParameter(editText, "setEditText");
        // Splits the text by its first character. A leading + or - becomes the sign and the rest
        // becomes value, except that "+." or "-." at the start is replaced in the field by "+0."
        // or "-0.". Any other first character gives sign + with the whole text as value, while a
        // lone leading "." is replaced by "0.".
        if (validSignedDoubleValue.mainString.length() > 0) {
            if (Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "+")) {
                if (validSignedDoubleValue.mainString.length() < 2 || !Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "+") || !Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(1)), ".")) {
                    validSignedDoubleValue.setSing("+");
                    int lastIndex = validSignedDoubleValue.mainString.length();
                    for (int index = 0; index < lastIndex; index++) {
                        if (index != 0) {
                            validSignedDoubleValue.setValue(Intrinsics.stringPlus(validSignedDoubleValue.value, validSignedDoubleValue.mainString.charAt(index)));
                        }
                    }
                } else {
                    String firstChar = String.valueOf(validSignedDoubleValue.mainString.charAt(0));
                    validSignedDoubleValue.setSing("+");
                    // The holder gets "0.0", but the field itself is set to "+0." and the cursor
                    // moved to the end, so typing continues after the point.
                    validSignedDoubleValue.setValue("0.0");
                    utils.logString(Intrinsics.stringPlus("value_valuexx = ", validSignedDoubleValue.value));
                    String newText = Intrinsics.stringPlus(firstChar, "0.");
                    editText.setText(newText);
                    editText.setSelection(editText.length());
                }
            } else if (!Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "-")) {
                if (Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), ".")) {
                    validSignedDoubleValue.setSing("+");
                    validSignedDoubleValue.setValue("0.");
                    utils.logString(Intrinsics.stringPlus("value_value = ", validSignedDoubleValue.value));
                    String newText = validSignedDoubleValue.value;
                    editText.setText(newText);
                    editText.setSelection(editText.length());
                } else if (!Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "+") || !Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "-")) {
                    validSignedDoubleValue.setSing("+");
                    validSignedDoubleValue.setValue(validSignedDoubleValue.mainString);
                }
            } else if (validSignedDoubleValue.mainString.length() < 2 || !Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(0)), "-") || !Intrinsics.areEqual(String.valueOf(validSignedDoubleValue.mainString.charAt(1)), ".")) {
                validSignedDoubleValue.setSing("-");
                int lastIndex = validSignedDoubleValue.mainString.length();
                for (int index = 0; index < lastIndex; index++) {
                    if (index != 0) {
                        validSignedDoubleValue.setValue(Intrinsics.stringPlus(validSignedDoubleValue.value, validSignedDoubleValue.mainString.charAt(index)));
                    }
                }
            } else {
                String firstChar = String.valueOf(validSignedDoubleValue.mainString.charAt(0));
                validSignedDoubleValue.setSing("-");
                validSignedDoubleValue.setValue("0.0");
                String newText = Intrinsics.stringPlus(firstChar, "0.");
                editText.setText(newText);
                editText.setSelection(editText.length());
            }
        }
        // A minus sign with no digits after it leaves here, before the numeric check below is
        // reached.
        if (validSignedDoubleValue.value.length() == 0 && Intrinsics.areEqual(validSignedDoubleValue.sing, "-")) {
            return;
        }
        if (CommonUtils.instance.isNumeric(validSignedDoubleValue.value)) {
            EditText editText2 = this.editText;
            int decimalLimit = maxDecimals;
            Intrinsics.checkNotNullParameter(editText2, "editText");
            Intrinsics.checkNotNullParameter(validSignedDoubleValue, "validSignedDoubleValue");
            String originalInput = validSignedDoubleValue.value;
            Intrinsics.checkNotNullParameter(validSignedDoubleValue, "validSignedDoubleValue");
            String inputValue2 = validSignedDoubleValue.value;
            // Adds a 0 before a leading point, so ".5" becomes "0.5" and "+.5" becomes "+0.5".
            if (StringsKt.startsWith(inputValue2, ".", false)) {
                inputValue2 = Intrinsics.stringPlus("0", inputValue2);
            } else if (StringsKt.startsWith(inputValue2, "+.", false) || StringsKt.startsWith(inputValue2, "-.", false)) {
                inputValue2 = inputValue2.charAt(0) + "0" + StringsKt.removePrefix(inputValue2, String.valueOf(inputValue2.charAt(0)));
            }
            int length = inputValue2.length();
            int index3 = 0;
            boolean pointSeen = false;
            int decimalCount = 0;
            // Copies characters one by one. The point itself is not counted, and each character
            // after it adds one to decimalCount. With maxDecimals 2 and text "-12.345", the value
            // is "12.345", copying stops at the 5, and decimalValue is "12.34". If the loop
            // reaches the end, the copy is stored back into the holder.
            while (true) {
                if (index3 >= length) {
                    validSignedDoubleValue.setValue(decimalValue);
                    decimalValue = validSignedDoubleValue.value;
                    break;
                }
                char ch = inputValue2.charAt(index3);
                if (ch == '.' || pointSeen) {
                    if (ch == '.') {
                        pointSeen = true;
                    } else if (++decimalCount > decimalLimit) {
                        // Stop once the allowed number of decimal places is exceeded.
                        break;
                    }
                }
                decimalValue = Intrinsics.stringPlus(decimalValue, ch);
                index3++;
            }
            // The field is rewritten only when trimming changed the value, which also ends the
            // re-run that setText causes, because the second pass finds nothing to trim. Only a
            // leading "-" from the original text is put back, so "-12.345" becomes "-12.34" while
            // "+1.234" becomes "1.23".
            if (!Intrinsics.areEqual(decimalValue, originalInput)) {
                editText2.setText(StringsKt.startsWith(inputValue, "-", false) ? Intrinsics.stringPlus("-", decimalValue) : decimalValue);
                editText2.setSelection(editText2.length());
            }
            return;
        }
        // Any other value that fails the numeric check replaces the whole field with "0"; a bare
        // "-" stays so that a negative amount can be started. This also runs the watcher again.
        this.editText.setText("0");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
