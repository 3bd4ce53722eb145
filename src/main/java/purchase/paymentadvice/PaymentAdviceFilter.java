/*
 * Live search over the payment advice list. After each edit it rebuilds the activity's filtered
 * list from its full list and points the adapter at the result. An item is kept when its display
 * date, vendor name or number passes MatchFilter, or its net amount passes ContainsFilter, with
 * each field lowercased first. afterTextChanged does all the work, and the other two callbacks are
 * left empty.
 */
package purchase.paymentadvice;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.account.purchase.paymentadvice.PaymentAdviceListActivity;

import java.util.ArrayList;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAdviceFilter implements TextWatcher {

    public final PaymentAdviceListActivity activity;

    public PaymentAdviceFilter(PaymentAdviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable filter) {
        // Clearing first makes the result reflect only the current text. Kept items stay in the
        // full list's order, and the || chain stops at the first field that matches.
        activity.filteredPaymentAdviceList.clear();
        for (PaymentAdvice item : activity.paymentAdviceList) {
            boolean matchFound = MatchFilter.matches(filter, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.paymentAdviceDisplayDate), false, 2)
                    || MatchFilter.matches(filter, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.vendorName), false, 2)
                    || MatchFilter.matches(filter, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.paymentAdviceNo), false, 2)
                    || ContainsFilter.matches(filter, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(item.netAmount), false, 2);
            if (matchFound) {
                activity.filteredPaymentAdviceList.add(item);
            }
        }
        PaymentAdviceAdapter paymentAdviceAdapter = activity.paymentAdviceListAdapter;
        // The activity must create its adapter before the first edit; otherwise this throws.
        if (paymentAdviceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdviceListAdapter");
            throw null;
        }
        // The adapter ends up sharing this list object, so the next clear also empties the
        // adapter's list until it is refilled and notifyDataSetChanged runs again.
        ArrayList<PaymentAdvice> list = activity.filteredPaymentAdviceList;
        Intrinsics.checkNotNullParameter(list, "paymentAdviceList");
        paymentAdviceAdapter.paymentAdviceList = list;
        paymentAdviceAdapter.notifyDataSetChanged();
    }
}
