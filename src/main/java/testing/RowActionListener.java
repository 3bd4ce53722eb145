/*
 * Handles taps on attachment row icons: action 0 asks TestingActivity to select an attachment, and
 * any other action asks it to remove one. Both first store the row position in
 * TestingActivity.selectedPosition and set attachmentType to "other". That shared state is in
 * place before the activity method runs.
 */
package testing;

import android.view.View;

import com.welmenix.erp.selftesting.TestingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RowActionListener implements View.OnClickListener {

    public final int action;
    public final AttachmentAdapter adapter;
    public final int position;


    public RowActionListener(
        int position,
        AttachmentAdapter adapter, int action) {
        this.action = action;

        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {

                int position = this.position;
                AttachmentAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TestingActivity.selectedPosition = position;
                TestingActivity.attachmentType = "other";

                ((TestingActivity) adapter.context).selectAttachment();
                break;
            }
            default:
                int position = this.position;
                AttachmentAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TestingActivity.selectedPosition = position;
                TestingActivity.attachmentType = "other";
                ((TestingActivity) adapter.context).removeAttachment();
                break;
        }
    }
}
