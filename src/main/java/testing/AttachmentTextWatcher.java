/*
 * Copies each edit of a row's name field back into its Attachment, trimmed, so the attachment list
 * follows what is typed. The two other callbacks do nothing.
 */
package testing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


import kotlin.jvm.internal.Intrinsics;

import script.runtime.DataHolder;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class AttachmentTextWatcher implements TextWatcher {
    public final Attachment attachment;
    public final DataHolder binding;

    public AttachmentTextWatcher(Attachment attachment, DataHolder binding) {
        this.attachment = attachment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        Attachment attachment = this.attachment;
        EditText editText = (EditText) this.binding.secondary;
        // Reads the whole field rather than the Editable argument, and trims it: " Invoice " is
        // stored as "Invoice".
        String text = StringsKt.trim(editText.getText().toString()).toString();
        Objects.requireNonNull(attachment);
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        attachment.attachmentName = text;
    }
}
