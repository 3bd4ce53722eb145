/*
 * Builds and fills the swipeable rows of a RecyclerView that lists NEFT requests held in an
 * ArrayList of NeftRequest. onCreateViewHolder inflates one row layout, looks up every child view
 * by id and wraps them in a NeftRequestRowBinding kept by the ViewHolder. onBindViewHolder copies
 * one request's fields into that binding, shows or hides sections from the request's data and the
 * cached approval right, and attaches click listeners that carry the adapter and the request. A
 * single ViewBinderHelper shared by all rows tracks which row is swiped open, so only one stays
 * open at a time.
 */
package app.neft;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.ui.binding.NeftRequestRowBinding;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;


import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;

/**
 * The holder type is the generic RecyclerView.ViewHolder, so onBindViewHolder casts each holder
 * back to the nested ViewHolder; this works only because onCreateViewHolder never returns any
 * other holder type.
 */
public final class NeftRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only in onBindViewHolder, where CurrencyHelper needs it to format the amount; row
     * inflation uses the parent's context instead.
     */
    public Context context;
    /**
     * The caller's list is stored by reference, so changes made to it elsewhere show up here, and
     * the adapter must be notified of them before the next layout. A null list makes getItemCount
     * throw.
     */
    public ArrayList<NeftRequest> neftRequests;
    /**
     * One helper per adapter, so it outlives single rows and remembers each row's open or closed
     * swipe state under the string key passed to bind.
     */
    public ViewBinderHelper swipeHelper;
    /**
     * Keeps both arguments as given and creates the swipe helper, so the helper is ready before
     * the first bind.
     */
    public NeftRequestAdapter(Context context, ArrayList<NeftRequest> neftRequestList) {
        this.context = context;
        this.neftRequests = neftRequestList;
        this.swipeHelper = new ViewBinderHelper();
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; attaching
     * here would add the view to the parent twice.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is expected to be a SwipeRevealLayout, which the cast further down
        // relies on.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_neft_reqyestlist_swipe_list, parent, false);
        // i always holds the id of the view being looked up next. Setting it before each lookup
        // means that, when a lookup returns null and control falls out of the nesting, i names the
        // first missing view for the error message at the end.
        int i = R.id.clMainLayout;
        // Each lookup is nested inside the null check of the one before, so the binding is only
        // built once every view has been found; the first view that is absent stops the chain.
        ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.clMainLayout);
        // A null here skips every later lookup and goes straight to the throw with i still set to
        // clMainLayout.
        if (clMainLayout != null) {
            i = R.id.conBottomNEFT;
            ConstraintLayout conBottomNEFT = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.conBottomNEFT);
            if (conBottomNEFT != null) {
                i = R.id.conNEFT;
                ConstraintLayout conNEFT = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.conNEFT);
                if (conNEFT != null) {
                    i = R.id.iv;
                    ImageView iv = (ImageView) ViewBindings.findChildViewById(v, R.id.iv);
                    if (iv != null) {
                        i = R.id.ivAccountNumber;
                        ImageView ivAccountNumber = (ImageView) ViewBindings.findChildViewById(v, R.id.ivAccountNumber);
                        if (ivAccountNumber != null) {
                            i = R.id.ivBank;
                            ImageView ivBank = (ImageView) ViewBindings.findChildViewById(v, R.id.ivBank);
                            if (ivBank != null) {
                                i = R.id.ivCMobibhljcgffgtrtce;
                                ImageView ivCMobibhljcgffgtrtce = (ImageView) ViewBindings.findChildViewById(v, R.id.ivCMobibhljcgffgtrtce);
                                if (ivCMobibhljcgffgtrtce != null) {
                                    i = R.id.ivIfCheckNoIsNot;
                                    ImageView ivIfCheckNoIsNot = (ImageView) ViewBindings.findChildViewById(v, R.id.ivIfCheckNoIsNot);
                                    if (ivIfCheckNoIsNot != null) {
                                        i = R.id.ivNBCheckNumber;
                                        ImageView ivNBCheckNumber = (ImageView) ViewBindings.findChildViewById(v, R.id.ivNBCheckNumber);
                                        if (ivNBCheckNumber != null) {
                                            i = R.id.ivNBNumber;
                                            ImageView ivNBNumber = (ImageView) ViewBindings.findChildViewById(v, R.id.ivNBNumber);
                                            if (ivNBNumber != null) {
                                                i = R.id.ivNStatusLOGO_ifCheckNo;
                                                ImageView ivNStatusLOGO_ifCheckNo = (ImageView) ViewBindings.findChildViewById(v, R.id.ivNStatusLOGO_ifCheckNo);
                                                if (ivNStatusLOGO_ifCheckNo != null) {
                                                    i = R.id.ivPerson;
                                                    ImageView ivPerson = (ImageView) ViewBindings.findChildViewById(v, R.id.ivPerson);
                                                    if (ivPerson != null) {
                                                        i = R.id.llAa;
                                                        LinearLayout llAa = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llAa);
                                                        if (llAa != null) {
                                                            i = R.id.llAccountNumber;
                                                            LinearLayout llAccountNumber = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llAccountNumber);
                                                            if (llAccountNumber != null) {
                                                                i = R.id.llApplicantBankName;
                                                                LinearLayout llApplicantBankName = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llApplicantBankName);
                                                                if (llApplicantBankName != null) {
                                                                    i = R.id.llBankName;
                                                                    LinearLayout llBankName = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llBankName);
                                                                    if (llBankName != null) {
                                                                        i = R.id.llCheckNumber;
                                                                        LinearLayout llCheckNumber = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llCheckNumber);
                                                                        if (llCheckNumber != null) {
                                                                            i = R.id.llNumber;
                                                                            LinearLayout llNumber = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llNumber);
                                                                            if (llNumber != null) {
                                                                                i = R.id.llPerson;
                                                                                LinearLayout llPerson = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llPerson);
                                                                                if (llPerson != null) {
                                                                                    i = R.id.llRemark;
                                                                                    LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llRemark);
                                                                                    if (llRemark != null) {
                                                                                        i = R.id.llSwipeLayout;
                                                                                        LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llSwipeLayout);
                                                                                        if (llSwipeLayout != null) {
                                                                                            i = R.id.tvAmount;
                                                                                            TextView tvAmount = (TextView) ViewBindings.findChildViewById(v, R.id.tvAmount);
                                                                                            if (tvAmount != null) {
                                                                                                i = R.id.tvApplicant;
                                                                                                TextView tvApplicant = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicant);
                                                                                                if (tvApplicant != null) {
                                                                                                    i = R.id.tvApplicantAmount;
                                                                                                    TextView tvApplicantAmount = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicantAmount);
                                                                                                    if (tvApplicantAmount != null) {
                                                                                                        i = R.id.tvApplicantBankAccountNumber;
                                                                                                        TextView tvApplicantBankAccountNumber = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicantBankAccountNumber);
                                                                                                        if (tvApplicantBankAccountNumber != null) {
                                                                                                            i = R.id.tvApplicantBankChequeNumber;
                                                                                                            TextView tvApplicantBankChequeNumber = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicantBankChequeNumber);
                                                                                                            if (tvApplicantBankChequeNumber != null) {
                                                                                                                i = R.id.tvApplicantBankName;
                                                                                                                TextView tvApplicantBankName = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicantBankName);
                                                                                                                if (tvApplicantBankName != null) {
                                                                                                                    i = R.id.tvApplicantDisplayDate;
                                                                                                                    TextView tvApplicantDisplayDate = (TextView) ViewBindings.findChildViewById(v, R.id.tvApplicantDisplayDate);
                                                                                                                    if (tvApplicantDisplayDate != null) {
                                                                                                                        i = R.id.tvApprove;
                                                                                                                        TextView tvApprove = (TextView) ViewBindings.findChildViewById(v, R.id.tvApprove);
                                                                                                                        if (tvApprove != null) {
                                                                                                                            i = R.id.tvBeneficiary;
                                                                                                                            TextView tvBeneficiary = (TextView) ViewBindings.findChildViewById(v, R.id.tvBeneficiary);
                                                                                                                            if (tvBeneficiary != null) {
                                                                                                                                i = R.id.tvBeneficiaryBankAccountNumber;
                                                                                                                                TextView tvBeneficiaryBankAccountNumber = (TextView) ViewBindings.findChildViewById(v, R.id.tvBeneficiaryBankAccountNumber);
                                                                                                                                if (tvBeneficiaryBankAccountNumber != null) {
                                                                                                                                    i = R.id.tvBeneficiaryBankName;
                                                                                                                                    TextView tvBeneficiaryBankName = (TextView) ViewBindings.findChildViewById(v, R.id.tvBeneficiaryBankName);
                                                                                                                                    if (tvBeneficiaryBankName != null) {
                                                                                                                                        i = R.id.tvBeneficiaryDisplayDate;
                                                                                                                                        TextView tvBeneficiaryDisplayDate = (TextView) ViewBindings.findChildViewById(v, R.id.tvBeneficiaryDisplayDate);
                                                                                                                                        if (tvBeneficiaryDisplayDate != null) {
                                                                                                                                            i = R.id.tvReject;
                                                                                                                                            TextView tvReject = (TextView) ViewBindings.findChildViewById(v, R.id.tvReject);
                                                                                                                                            if (tvReject != null) {
                                                                                                                                                i = R.id.tvRemark;
                                                                                                                                                TextView tvRemark = (TextView) ViewBindings.findChildViewById(v, R.id.tvRemark);
                                                                                                                                                if (tvRemark != null) {
                                                                                                                                                    i = R.id.tvVenderName;
                                                                                                                                                    TextView tvVenderName = (TextView) ViewBindings.findChildViewById(v, R.id.tvVenderName);
                                                                                                                                                    if (tvVenderName != null) {
                                                                                                                                                        i = R.id.view1;
                                                                                                                                                        View view1 = ViewBindings.findChildViewById(v, R.id.view1);
                                                                                                                                                        if (view1 != null) {
                                                                                                                                                            i = R.id.viewDisplayDate;
                                                                                                                                                            View viewDisplayDate = ViewBindings.findChildViewById(v, R.id.viewDisplayDate);
                                                                                                                                                            if (viewDisplayDate != null) {
                                                                                                                                                                // The root itself becomes the binding's root and the
                                                                                                                                                                // holder's itemView. If the layout's top element is
                                                                                                                                                                // not a SwipeRevealLayout, this cast throws
                                                                                                                                                                // ClassCastException.
                                                                                                                                                                SwipeRevealLayout rootLayout = (SwipeRevealLayout) v;
                                                                                                                                                                // The views go into the binding constructor in a
                                                                                                                                                                // fixed order, so adding or removing a view means
                                                                                                                                                                // changing this call, the lookup chain above and the
                                                                                                                                                                // binding's constructor together.
                                                                                                                                                                NeftRequestRowBinding binding = new NeftRequestRowBinding(rootLayout, clMainLayout, conBottomNEFT, conNEFT, iv, ivAccountNumber, ivBank, ivCMobibhljcgffgtrtce, ivIfCheckNoIsNot, ivNBCheckNumber, ivNBNumber, ivNStatusLOGO_ifCheckNo, ivPerson, llAa, llAccountNumber, llApplicantBankName, llBankName, llCheckNumber, llNumber, llPerson, llRemark, llSwipeLayout, tvAmount, tvApplicant, tvApplicantAmount, tvApplicantBankAccountNumber, tvApplicantBankChequeNumber, tvApplicantBankName, tvApplicantDisplayDate, tvApprove, tvBeneficiary, tvBeneficiaryBankAccountNumber, tvBeneficiaryBankName, tvBeneficiaryDisplayDate, tvReject, tvRemark, tvVenderName, view1, viewDisplayDate);
                                                                                                                                                                // This is the only successful return, so every
                                                                                                                                                                // holder this adapter creates wraps a complete
                                                                                                                                                                // binding.
                                                                                                                                                                return new ViewHolder(binding);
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
            }
        }
        // Reached only when a lookup returned null. For example, if the layout had no tvRemark,
        // every check up to tvReject passes, i is set to R.id.tvRemark, the lookup fails, and the
        // message ends with that id's resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    /**
     * The row count is the live size of the shared list, read again each time RecyclerView asks.
     */
    public final int getItemCount() {
        return this.neftRequests.size();
    }

    /**
     * Rows are recycled, so every visibility and every listener below is set on both branches for
     * each bind; otherwise a row would keep the state left by the item it showed before.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns this nested ViewHolder.
        ViewHolder holder2 = (ViewHolder) holder;
        // position must be a valid index into the current list; if the list shrank without the
        // adapter being notified, ArrayList.get throws IndexOutOfBoundsException.
        Object obj = this.neftRequests.get(position);
        NeftRequest neftRequest = (NeftRequest) obj;
        NeftRequestRowBinding binding = holder2.binding;

        // Approve and reject actions are only visible with approval rights
        for (View views : new View[]{binding.tvApprove, binding.tvReject}) {
            // The rights check runs once per view, and both views always end up with the same
            // visibility. Both branches must set it because rows are recycled.
            if (StringsKt.equals(RoleRightsCache.roleApproval, "1", true)) {
                views.setVisibility(View.VISIBLE);
            } else {
                views.setVisibility(View.GONE);
            }
        }

        // The same helper is used for every row, which is what lets it close one row when another
        // opens.
        ViewBinderHelper binderHelper = this.swipeHelper;
        // With this set, swiping one row open closes any other open row that the helper is
        // tracking.
        binderHelper.setOpenOnlyOne(true);
        // The key is derived from the bound request object itself, so swipe state follows the item.
        binderHelper.bind(binding.root, String.valueOf(System.identityHashCode(neftRequest)));


        // Text fields are copied as they are, with no null or empty handling; setText with null
        // shows an empty field.
        binding.tvVenderName.setText(neftRequest.venderName);
        // The beneficiary date and the applicant date below both take neftDisplayDate, so the two
        // date fields always show the same value.
        binding.tvBeneficiaryDisplayDate.setText(neftRequest.neftDisplayDate);
        binding.tvApplicantBankChequeNumber.setText(neftRequest.applicantBankChequeNo);
        binding.tvBeneficiaryBankName.setText(neftRequest.beneficiaryBankName);
        binding.tvBeneficiaryBankAccountNumber.setText(neftRequest.beneficiaryBankAccountNo);
        binding.tvApplicantBankName.setText(neftRequest.applicantBankName);
        binding.tvApplicantDisplayDate.setText(neftRequest.neftDisplayDate);
        // totalAmount goes through NumberFormatter.roundString first and the rounded string is
        // then passed to CurrencyHelper.formatCurrency with this adapter's context, so the
        // displayed amount is the rounded value, not the raw field.
        binding.tvAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.INSTANCE, this.context, NumberFormatter.roundString(NumberFormatter.INSTANCE, neftRequest.totalAmount, 0, 2), null, 4));
        // A TextView only runs a marquee while it is selected, so this lets a long amount scroll
        // if the layout sets marquee ellipsizing.
        binding.tvAmount.setSelected(true);
        binding.tvApplicantBankAccountNumber.setText(neftRequest.applicantBankAccountNo);
        binding.tvRemark.setText(neftRequest.remark);

        // Intrinsics.areEqual returns true only for an exact empty string; a null remark is not
        // equal to "", so its row stays visible with empty text, and a remark of spaces also stays
        // visible.
        if (Intrinsics.areEqual(neftRequest.remark, "")) {
            binding.llRemark.setVisibility(View.GONE);
        } else {
            binding.llRemark.setVisibility(View.VISIBLE);
        }

        // Whether the request has a cheque number decides which of the two approve buttons may
        // appear. With no cheque number, the cheque row and the with-cheque button are hidden and
        // only the no-cheque button may show.
        if (Intrinsics.areEqual(neftRequest.applicantBankChequeNo, "")) {
            binding.llCheckNumber.setVisibility(View.GONE);
            binding.btnApproveWithCheck.setVisibility(View.GONE);
            // The status check is exact and case-sensitive, so "approve" or "APPROVE" keeps the
            // button hidden. For example, cheque number "" and status "Approve" leave
            // btnApproveNoCheck visible and btnApproveWithCheck gone.
            if (Intrinsics.areEqual(neftRequest.status, "Approve")) {
                binding.btnApproveNoCheck.setVisibility(View.VISIBLE);
            } else {
                binding.btnApproveNoCheck.setVisibility(View.GONE);
            }
        } else {
            // With a cheque number present, the cheque row is shown and the choice between the
            // buttons reverses.
            binding.llCheckNumber.setVisibility(View.VISIBLE);
            // For example, cheque number "123" and status "Approve" show btnApproveWithCheck; any
            // other status hides both buttons, so at most one approve button is ever visible.
            if (Intrinsics.areEqual(neftRequest.status, "Approve")) {
                binding.btnApproveWithCheck.setVisibility(View.VISIBLE);
            } else {
                binding.btnApproveWithCheck.setVisibility(View.GONE);
            }
            // Hidden in this branch whatever the status, which keeps the two approve buttons
            // mutually exclusive.
            binding.btnApproveNoCheck.setVisibility(View.GONE);
        }

        // The bottom section is hidden on every bind, whatever the request holds.
        binding.conBottomNEFT.setVisibility(View.GONE);

        // A new listener is created on each bind so a recycled row never keeps the previous item's
        // request. The trailing integer differs for each of the five views, 0 through 4, and the
        // constructor is called with the adapter and the request in either order.
        binding.btnApproveWithCheck.setOnClickListener(new NeftActionClickListener(this, neftRequest, 0));
        binding.btnApproveNoCheck.setOnClickListener(new NeftActionClickListener(this, neftRequest, 1));

        // The whole row, not only a button, gets a listener, so a tap anywhere outside the child
        // views that handle their own clicks also reaches NeftActionClickListener with this
        // request.
        View view2 = holder2.itemView;
        view2.setOnClickListener(new NeftActionClickListener(neftRequest, this, 2));

        // These listeners are attached even when the approval right hid tvApprove and tvReject
        // above; a view that is GONE receives no taps, so they only act while visible.
        holder2.binding.tvApprove.setOnClickListener(new NeftActionClickListener(neftRequest,this, 3));
        // Like the others, this replaces whatever listener the recycled view had before, so each
        // tap refers to the request bound last.
        holder2.binding.tvReject.setOnClickListener(new NeftActionClickListener(this, neftRequest,4));
    }

    /**
     * Holds the binding so onBindViewHolder can reach every row view without looking them up again
     * on each bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor and read on every bind of the row.
         */
        public NeftRequestRowBinding binding;

        /**
         * Expects a binding from onCreateViewHolder whose views were all found.
         */
        public ViewHolder(NeftRequestRowBinding binding) {
            // The binding's root, the SwipeRevealLayout, becomes itemView; the adapter's row click
            // listener and the swipe helper both act on that same view.
            super(binding.root);
            this.binding = binding;
        }
    }
}
