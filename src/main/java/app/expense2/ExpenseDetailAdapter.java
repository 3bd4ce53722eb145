/*
 * Shows a list of ExpenseRecord rows in a RecyclerView, each row a swipe layout that can reveal
 * edit and delete icons. onCreateViewHolder inflates the row and checks that each child view is
 * present before wrapping them in a FollowupDetailsBinding. onBindViewHolder fills the row from
 * one record. Role rights decide which icons show, and the record's status decides whether the row
 * can be swiped. The attachment, edit and delete icons get ExpenseItemClickListener instances with
 * actions 0, 1 and 2, and those listeners reach back through the adapter's context to the hosting
 * activity.
 */
package app.expense2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RoleRightsCache;
import app.cms.followup.KeyBuilder;
import app.cms.followup.MultiActionClickListener;
import app.expense.ExpenseRecord;
import adapters.ImageLoaders;
import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CurrencyHelper;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.view.LayoutInflater;
import kotlin.text.StringsKt;

public final class ExpenseDetailAdapter extends RecyclerView.Adapter {
    /**
     * Must be the expense activity for the edit and delete listeners to act, because they check
     * its type before doing anything.
     */
    public Context context;
    /**
     * The list is held, not copied, so changes made by the caller show up only after the adapter
     * is notified.
     */
    public ArrayList<ExpenseRecord> expenses;
    /**
     * One helper for the whole adapter keeps the swipe open or closed state of every row.
     */
    public ViewBinderHelper viewBinderHelper;

    public final class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public FollowupDetailsBinding binding;

        public ExpenseViewHolder(FollowupDetailsBinding followupDetailsBinding) {
            // The row's root view is a swipe layout, and it becomes the holder's itemView.
            super((SwipeRevealLayout) followupDetailsBinding.button);
            this.binding = followupDetailsBinding;
        }
    }

    public ExpenseDetailAdapter(Context context, ArrayList<ExpenseRecord> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "expenseDetailList");
        this.context = context;
        this.expenses = arrayList;
        this.viewBinderHelper = new ViewBinderHelper();
    }

    @Override
    public int getItemCount() {
        return this.expenses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is not attached to the parent here; RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_expense_swipe_list, parent, false);
        // missingId always holds the id of the view being looked up. When a lookup returns null,
        // the exception below names the first missing view, and views after it are not looked up.
        int missingId = R.id.civIcon;
        ImageView civIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.civIcon);
        if (civIcon != null) {
            missingId = R.id.clExpandableLayout;
            ConstraintLayout clExpandableLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clExpandableLayout);
            if (clExpandableLayout != null) {
                missingId = R.id.clMainLayout;
                ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMainLayout);
                if (clMainLayout != null) {
                    missingId = R.id.ivAttachment;
                    ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
                    if (ivAttachment != null) {
                        missingId = R.id.ivDelete;
                        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                        if (ivDelete != null) {
                            missingId = R.id.ivEdit;
                            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
                            if (ivEdit != null) {
                                missingId = R.id.llSwipeLayout;
                                LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
                                if (llSwipeLayout != null) {
                                    SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view;
                                    missingId = R.id.tvAmount;
                                    TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                                    if (tvAmount != null) {
                                        missingId = R.id.tvDescription;
                                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                        if (tvDescription != null) {
                                            missingId = R.id.tvExpenseType;
                                            TextView tvExpenseType = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpenseType);
                                            if (tvExpenseType != null) {
                                                missingId = R.id.tvProjectName;
                                                TextView tvProjectName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectName);
                                                if (tvProjectName != null) {
                                                    missingId = R.id.tvTaxType;
                                                    TextView tvTaxType = (TextView) ViewBindings.findChildViewById(view, R.id.tvTaxType);
                                                    if (tvTaxType != null) {
                                                        // The swipe layout is passed twice, as the root and
                                                        // again as a separate field. Later reads cast the
                                                        // fields they use back to their view types, so those
                                                        // casts depend on the position of each argument
                                                        // here.
                                                        FollowupDetailsBinding followupDetailsBinding = new FollowupDetailsBinding(swipeRevealLayout, civIcon, clExpandableLayout, clMainLayout, ivAttachment, ivDelete, ivEdit, llSwipeLayout, swipeRevealLayout, tvAmount, tvDescription, tvExpenseType, tvProjectName, tvTaxType);
                                                        return new ExpenseViewHolder(followupDetailsBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position must be within the list, or get() throws.
        Object item = this.expenses.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "expenseDetailList[position]");
        ExpenseRecord expenseRecord = (ExpenseRecord) item;
        ExpenseViewHolder expenseViewHolder = (ExpenseViewHolder) holder;
        FollowupDetailsBinding followupDetailsBinding = expenseViewHolder.binding;
        // statusLayout holds the edit icon. It is shown only when roleUpdate equals
        // "1", and otherwise removed.
        ImageView imageViewIvEdit = (ImageView) followupDetailsBinding.statusLayout;
        Intrinsics.checkNotNullExpressionValue(imageViewIvEdit, "ivEdit");
        Intrinsics.checkNotNullParameter(imageViewIvEdit, "views");
        // The loop body runs once. The role value is compared without regard to case, and anything
        // other than "1", including null, hides the icon.
        for (int index = 0; index < 1; index++) {
            if (StringsKt.equals(RoleRightsCache.roleUpdate, "1", true)) {
                imageViewIvEdit.setVisibility(View.VISIBLE);
            } else {
                imageViewIvEdit.setVisibility(View.GONE);
            }
        }
        ImageView imageViewIvDelete = (ImageView) followupDetailsBinding.remarkLayout;
        Intrinsics.checkNotNullExpressionValue(imageViewIvDelete, "ivDelete");
        Intrinsics.checkNotNullParameter(imageViewIvDelete, "views");
        for (int index = 0; index < 1; index++) {
            if (StringsKt.equals(RoleRightsCache.roleDelete, "1", true)) {
                imageViewIvDelete.setVisibility(View.VISIBLE);
            } else {
                imageViewIvDelete.setVisibility(View.GONE);
            }
        }
        // The icon always loads the same profile drawable through Coil, whatever the record is.
        ImageView civIcon = (ImageView) followupDetailsBinding.input;
        ImageLoader imageLoader = ImageLoaders.loadImage(civIcon, "civIcon", "context");
        Integer placeholder = Integer.valueOf(R.drawable.img_user_profile);
        Context iconContext = civIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(iconContext);
        requestBuilder.data(placeholder);
        requestBuilder.target(civIcon);
        imageLoader.enqueue(requestBuilder.build());
        ViewBinderHelper binderHelper = this.viewBinderHelper;
        // When set, opening one row's swipe closes any other open row that shares this helper.
        binderHelper.setOpenOnlyOne(true);
        // The swipe state is keyed by the expense object, so an open row state stays with its
        // expense when the list changes.
        binderHelper.bind((SwipeRevealLayout) followupDetailsBinding.button, String.valueOf(System.identityHashCode(expenseRecord)));
        TextView projectNameView = (TextView) followupDetailsBinding.actionView;
        projectNameView.setText(expenseRecord.projectTypeName);
        projectNameView.setSelected(true);
        TextView expenseTypeView = (TextView) followupDetailsBinding.inputField;
        expenseTypeView.setText(expenseRecord.expenseTypeName);
        expenseTypeView.setSelected(true);
        TextView amountView = followupDetailsBinding.titleView;
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        Context amountContext = amountView.getContext();
        Intrinsics.checkNotNullExpressionValue(amountContext, "context");
        double amount = expenseRecord.amount;
        // The pattern uses the decimal-digit count from the app settings. String.format applies
        // the device locale, so the decimal separator can differ. The formatted text is then
        // passed to CurrencyHelper for display.
        String amountFormat = KeyBuilder.buildKey("%.", ERP.Companion.getSettings().getDefaultDecimalDigits(), 'f');
        String formattedAmount = String.format(amountFormat, Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
        amountView.setText(CurrencyHelper.formatCurrency$default(currencyHelper, amountContext, formattedAmount, null, 4));
        amountView.setSelected(true);
        ((TextView) followupDetailsBinding.imageView).setText(expenseRecord.taxTypeName);
        followupDetailsBinding.subtitleView.setText(expenseRecord.remark);
        // The attachment icon is hidden when the URL is empty. Its click listener is still
        // attached, and that listener checks the URL again before opening anything.
        if (!TextUtils.isEmpty(expenseRecord.expenseAttachmentUrl)) {
            ((ImageView) followupDetailsBinding.panel).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) followupDetailsBinding.panel).setVisibility(View.GONE);
        }
        ((ImageView) followupDetailsBinding.panel).setOnClickListener(new ExpenseItemClickListener(expenseRecord, this));
        ((ImageView) followupDetailsBinding.statusLayout).setOnClickListener(new ExpenseItemClickListener(this, expenseRecord, 1));
        ((ImageView) followupDetailsBinding.remarkLayout).setOnClickListener(new ExpenseItemClickListener(this, expenseRecord, 2));
        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) expenseViewHolder.binding.userLayout;
        // Only pending expenses can be swiped open for edit and delete.
        swipeRevealLayout.setLockDrag(!StringsKt.equals(expenseRecord.status, "Pending", true));
        // The height is recorded only while it is 0. A row bound before its first layout reports 0
        // and is measured again on a later bind. Next, the main layout gets a
        // MultiActionClickListener holding the record, the binding, the holder and the adapter.
        if (expenseRecord.defaultSLHeight == 0) {
            expenseRecord.defaultSLHeight = expenseViewHolder.itemView.getHeight();
        }
        ((ConstraintLayout) followupDetailsBinding.editor).setOnClickListener(new MultiActionClickListener(expenseRecord, followupDetailsBinding, expenseViewHolder, this));
    }
}
