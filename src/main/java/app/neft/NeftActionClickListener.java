/*
 * Row click handler for the NEFT request list, where one class serves five actions picked by type:
 * 0 and 1 open the request's PDF attachment, 2 flips the row's neftFlag and redraws the list, 3
 * opens an approve dialog and any other value opens a reject dialog. Both dialog paths inflate a
 * fresh DialogRemarkBinding, build a Dialog from it, and store both on NEFTRequestActivity as
 * dialogBinding and pDialog, the shared state that ApproveRejectClickListener and
 * DismissDialogClickListener read when their buttons are pressed. The dialogs open only when the
 * adapter's context is a NEFTRequestActivity; otherwise the click does nothing.
 */
package app.neft;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.binding.DialogRemarkBinding;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.neftrequest.NEFTRequestActivity;

import java.util.Objects;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NeftActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 3 are specific and every other value takes the
     * reject path.
     */
    public final int type;
    public final NeftRequest neft;
    public final NeftRequestAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Types 0 and 1 run identical code, handing the adapter's context and
                // neftAttachmentPDFUrl to CommonUtils.openFile.
                NeftRequestAdapter adapter = this.adapter;
                NeftRequest neft = this.neft;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(neft, "$neft");
                CommonUtils instance = CommonUtils.instance;
                Context context = adapter.context;
                String attachmentUrl = neft.neftAttachmentPDFUrl;
                instance.openFile(context, attachmentUrl);
                return;
            }
            case 1: {
                NeftRequestAdapter adapter = this.adapter;
                NeftRequest neft = this.neft;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(neft, "$neft");
                CommonUtils instance = CommonUtils.instance;
                Context context = adapter.context;
                String attachmentUrl = neft.neftAttachmentPDFUrl;
                instance.openFile(context, attachmentUrl);
                return;
            }
            case 2: {
                NeftRequest neft = this.neft;
                NeftRequestAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(neft, "$neft");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Both arms invert the flag: true becomes false and false becomes true.
                if (neft.neftFlag) {
                    neft.neftFlag = !neft.neftFlag;
                } else {
                    neft.neftFlag = true;
                }
                // notifyDataSetChanged rebinds every row, not just the clicked one, so the new
                // neftFlag value reaches the screen.
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                NeftRequest neft = this.neft;
                NeftRequestAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(neft, "$neft");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Guard for the cast below; with any other context the method returns without
                // showing a dialog.
                if (adapter.context instanceof NEFTRequestActivity) {
                    String neftId = neft.neftId;
                    NEFTRequestActivity activity = (NEFTRequestActivity) adapter.context;
                    Objects.requireNonNull(activity);
                    Intrinsics.checkNotNullParameter(neftId, "neftId");
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // Each click inflates a new binding and overwrites the activity's
                    // dialogBinding, so the activity only ever references the latest dialog's
                    // views.
                    DialogRemarkBinding newBinding = activity.dialogBinding = DialogRemarkBinding.inflate(layoutInflater);
                    CommonUtils instance = CommonUtils.instance;
                    NEFTRequestActivity dialogContext = activity.context;
                    ConstraintLayout root = newBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "dialogBinding.root");
                    // The dialog is built around the new binding's root view, using the activity's
                    // own context field rather than the adapter's.
                    Dialog dialog = instance.createDialog(dialogContext, root);
                    // pDialog must be set before the button listeners are created, because they
                    // look it up on the activity when clicked instead of holding this dialog
                    // themselves.
                    activity.pDialog = dialog;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The dialog is full width, and its height fits its content.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    if (activity.pDialog != null) {
                        DialogRemarkBinding binding = activity.dialogBinding;
                        // dialogBinding was assigned just above, so this throw covers only an
                        // unset field.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        // The shared remark layout also has an amount field and a label, which
                        // both dialogs hide.
                        binding.etAmount.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.GONE);
                        binding.btnCancel.setText(activity.getString(R.string.cancel));
                        binding.etRemark.setText("");
                        // The hint marks the remark optional, matching the type 0 listener
                        // attached below, which accepts an empty remark.
                        binding.etRemark.setHint("Enter your Remark(Optional)");
                        binding.etRemark.requestFocus();
                        Button submitButton = binding.btnSubmit;
                        submitButton.setText(activity.getString(R.string.approve));
                        int color = ContextCompat.getColor(submitButton.getContext(), R.color.color_green_700);
                        binding.btnSubmit.setBackgroundColor(color);
                        // Activity-first constructor order yields the optional-remark approve
                        // listener, sending status Approve.
                        binding.btnSubmit.setOnClickListener(new ApproveRejectClickListener(activity, binding, neftId, "Approve"));
                        binding.btnCancel.setOnClickListener(new DismissDialogClickListener(activity, 0));
                        Dialog shownDialog = activity.pDialog;
                        if (shownDialog != null) {
                            // The dialog is shown only after every view and listener is set, so
                            // the first click already reaches the handlers above.
                            shownDialog.show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                NeftRequestAdapter adapter = this.adapter;
                NeftRequest neft = this.neft;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(neft, "$neft");
                // Same setup as the approve path; it differs in the button text, the red color, no
                // hint, status Reject and the binding-first constructor that makes the remark
                // mandatory.
                if (adapter.context instanceof NEFTRequestActivity) {
                    String neftId = neft.neftId;
                    NEFTRequestActivity activity = (NEFTRequestActivity) adapter.context;
                    Objects.requireNonNull(activity);
                    Intrinsics.checkNotNullParameter(neftId, "neftId");
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    DialogRemarkBinding newBinding = activity.dialogBinding = DialogRemarkBinding.inflate(layoutInflater);
                    CommonUtils instance = CommonUtils.instance;
                    NEFTRequestActivity dialogContext = activity.context;
                    ConstraintLayout root = newBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "dialogBinding.root");
                    Dialog dialog = instance.createDialog(dialogContext, root);
                    activity.pDialog = dialog;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    if (activity.pDialog != null) {
                        DialogRemarkBinding binding = activity.dialogBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        binding.etAmount.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.GONE);
                        binding.btnCancel.setText(activity.getString(R.string.cancel));
                        binding.etRemark.setText("");
                        binding.etRemark.requestFocus();
                        Button submitButton = binding.btnSubmit;
                        submitButton.setText(activity.getString(R.string.reject));
                        int color = ContextCompat.getColor(submitButton.getContext(), R.color.color_red_700);
                        binding.btnSubmit.setBackgroundColor(color);
                        // Binding-first order yields type 1, so pressing Reject with a blank
                        // remark shows a toast instead of sending.
                        binding.btnSubmit.setOnClickListener(new ApproveRejectClickListener(binding, activity, neftId, "Reject"));
                        // Type 1 here only labels the reject dialog; dismissing works the same as
                        // for approve.
                        binding.btnCancel.setOnClickListener(new DismissDialogClickListener(activity, 1));
                        Dialog shownDialog = activity.pDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * The two constructors differ only in argument order and store the same three fields, so for a
     * given type either one gives the same listener.
     */
    public NeftActionClickListener(NeftRequest neft, NeftRequestAdapter adapter, int type) {
        this.type = type;
        this.neft = neft;
        this.adapter = adapter;
    }

    public NeftActionClickListener(NeftRequestAdapter adapter, NeftRequest neft, int type) {
        this.type = type;
        this.adapter = adapter;
        this.neft = neft;
    }
}
