/*
 * Routes a tap on one activity-log row to an action picked by the click type fixed at
 * construction. Type 0 opens the detail screen for the row's clientId, and any other value opens
 * the row's actionAttachmentUrl, both through the adapter's context. The adapter builds one
 * instance per tappable view each time it binds a row, so each listener acts on the log it was
 * created with.
 */
package app.cms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui3.CurrencyHelper;
import app.ui3.CommonUtils;

public final class CmsActionClickListener implements View.OnClickListener
{
    public final int clickType;
    public final CmsActivityLogAdapter adapter;
    public final CmsActivityLog cmsActivityLog;

    @Override
    public final void onClick(final View view) {
        switch (clickType) {
            case 0: {
                // Client name tapped: open the client's details
                CmsActivityLogAdapter adapter = this.adapter;
                CmsActivityLog cmsActivityLog = this.cmsActivityLog;
                // These checks throw before any screen opens if the captured adapter or log
                // reference is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(cmsActivityLog, "$cmsActivityLog");
                CurrencyHelper.INSTANCE.openClientDetail(adapter.context, cmsActivityLog.clientId);
                return;
            }
            default: {
                // Attachment icon tapped: open the attachment
                CmsActivityLogAdapter adapter = this.adapter;
                CmsActivityLog cmsActivityLog = this.cmsActivityLog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(cmsActivityLog, "$cmsActivityLog");
                CommonUtils.INSTANCE.openUrl(adapter.context, cmsActivityLog.actionAttachmentUrl);
                return;
            }
        }
    }

    public CmsActionClickListener(final CmsActivityLogAdapter adapter, final CmsActivityLog cmsActivityLog, final int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.cmsActivityLog = cmsActivityLog;
    }
}
