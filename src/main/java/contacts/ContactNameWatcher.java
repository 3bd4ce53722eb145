/*
 * Watches the contact name field as the user types. On each change it gives the field an error
 * background when the text is zero or blank and clears that background otherwise. It then copies
 * the field's text into the activity's contactName and echoes it into the tvContactName label.
 * Only onTextChanged does any work; the other two callbacks are empty.
 */
package contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.erp.masteroptions.contact.AddUpdateContactActivity;

import app.ui.binding.ContactFormBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactNameWatcher implements TextWatcher {

    public final ContactFormBinding binding;
    public final AddUpdateContactActivity activity;

    public ContactNameWatcher(ContactFormBinding contactFormBinding, AddUpdateContactActivity addUpdateContactActivity) {
        this.binding = contactFormBinding;
        this.activity = addUpdateContactActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CommonUtils commonUtils = CommonUtils.instance;
        // String.valueOf turns a null sequence into the text "null", so the check never receives
        // null.
        if(commonUtils.isZeroOrBlank(String.valueOf(sequence))) {
            EditText contactName = this.binding.etContactName;
            Intrinsics.checkNotNullExpressionValue(contactName, "etContactName");
            commonUtils.setErrorBackground(contactName);
        } else {
            EditText contactName2 = this.binding.etContactName;
            Intrinsics.checkNotNullExpressionValue(contactName2, "etContactName");
            commonUtils.setNoErrorBackground(contactName2);
        }
        // This reads the field again rather than the callback's sequence, so contactName holds the
        // field's whole current text.
        this.activity.contactName = this.binding.etContactName.getText().toString();
        this.binding.tvContactName.setText(this.activity.contactName);
    }
}
