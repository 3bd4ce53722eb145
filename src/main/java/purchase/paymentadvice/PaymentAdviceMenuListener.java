/*
 * Handles the popup menu of a payment advice row, where only menu item id 19 does anything. It
 * opens the advice's attachment with the adapter's context, or shows an "Attachment Not Found"
 * toast when the URL is null or empty.
 */
package purchase.paymentadvice;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui3.CommonUtils;

public final class PaymentAdviceMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final PaymentAdvice advice;
    public final PaymentAdviceAdapter adapter;

    public PaymentAdviceMenuListener(PaymentAdvice advice, PaymentAdviceAdapter adapter) {
        this.advice = advice;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Integer itemId = item == null ? null : Integer.valueOf(item.getItemId());
        if (itemId != null) {
            if (itemId.intValue() != 19) {
                return true;
            }
            if (!CommonUtils.instance.isNullOrEmpty(advice.paymentAdviceAttachmentUrl)) {
                CommonUtils.instance.openFile(adapter.context, advice.paymentAdviceAttachmentUrl);
            } else {
                CommonUtils.showToast(CommonUtils.instance, adapter.context, "Attachment Not Found", 0, 4);
            }
        }
        // Returns true for every item, including a null item or an unknown id, so each click
        // counts as handled.
        return true;
    }
}
