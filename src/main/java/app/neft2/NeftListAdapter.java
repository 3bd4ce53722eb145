/*
 * RecyclerView adapter that binds each NeftItem in neftList to a swipe row. Every bind resets the
 * row's actions and fills its text fields. It then chooses which approve button, if any, shows,
 * based on status and cheque number. Fresh NeftClickListener instances carry the adapter and the
 * item, and the bottom section's visibility is read from the item's neftFlag.
 */
package app.neft2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.NeftRequestRowBinding;
import app.ui3.CurrencyHelper;

/**
 * The signed-in user's NEFT entries, in the NEFT request row without the approve and reject
 * actions. A tap shows or hides the bottom part; the document icon of an approved entry opens it.
 */
public final class NeftListAdapter extends RecyclerView.Adapter<NeftListAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference; getItemCount and onBindViewHolder read it directly, so a caller that
     * changes the list must notify the adapter.
     */
    public ArrayList<NeftItem> neftList;

    public NeftListAdapter(Context context, ArrayList<NeftItem> neftList) {
        this.context = context;
        this.neftList = neftList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ViewHolder(NeftRequestRowBinding.bind(LayoutInflater.from(context).inflate(R.layout.row_neft_reqyestlist_swipe_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NeftItem neft = neftList.get(position);
        NeftRequestRowBinding binding = holder.binding;
        // Reset on every bind because rows are recycled: approve and reject stay hidden and
        // dragging stays locked for every row.
        binding.tvApprove.setVisibility(View.GONE);
        binding.tvReject.setVisibility(View.GONE);
        binding.root.setLockDrag(true);
        binding.tvVenderName.setText(neft.venderName);
        binding.tvBeneficiaryDisplayDate.setText(neft.neftDisplayDate);
        // Both date labels take neftDisplayDate, since the item has only one display date.
        binding.tvApplicantDisplayDate.setText(neft.neftDisplayDate);
        binding.tvApplicantBankName.setText(neft.applicantBankName);
        binding.tvApplicantBankAccountNumber.setText(neft.applicantBankAccountNo);
        binding.tvApplicantBankChequeNumber.setText(neft.applicantBankChequeNo);
        binding.tvBeneficiaryBankName.setText(neft.beneficiaryBankName);
        binding.tvBeneficiaryBankAccountNumber.setText(neft.beneficiaryBankAccountNo);
        // The flag 4 marks the null argument as unset, so formatCurrency uses its own default for
        // it.
        binding.tvAmount.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, context, neft.totalAmount, null, 4));
        binding.tvRemark.setText(neft.remark);
        // remark must not be null, because isEmpty would throw; an empty remark hides the whole
        // remark block.
        binding.llRemark.setVisibility(neft.remark.isEmpty() ? View.GONE : View.VISIBLE);
        boolean noCheque = neft.applicantBankChequeNo.isEmpty();
        // Case-sensitive match, so "approve" or "Approved" count as not approved.
        boolean approved = "Approve".equals(neft.status);
        binding.llCheckNumber.setVisibility(noCheque ? View.GONE : View.VISIBLE);
        // At most one approve button shows. For example, status "Approve" with cheque "" gives
        // noCheque true and shows only btnApproveNoCheck. Any other status hides both buttons.
        binding.btnApproveWithCheck.setVisibility(approved && !noCheque ? View.VISIBLE : View.GONE);
        binding.btnApproveNoCheck.setVisibility(approved && noCheque ? View.VISIBLE : View.GONE);
        // Read from the item on each bind, so a recycled row shows whatever the item's flag
        // currently holds.
        binding.conBottomNEFT.setVisibility(neft.neftFlag ? View.VISIBLE : View.GONE);
        // The two button listeners differ only in the last argument, 0 or 1. New listeners on each
        // bind keep a recycled row from acting on its previous item.
        binding.btnApproveWithCheck.setOnClickListener(new NeftClickListener(this, neft, 0));
        binding.btnApproveNoCheck.setOnClickListener(new NeftClickListener(this, neft, 1));
        holder.itemView.setOnClickListener(new NeftClickListener(neft, this));
    }

    @Override
    public int getItemCount() {
        return neftList.size();
    }

    /**
     * Keeps the row binding so binds reach views without lookups; its root is the view handed to
     * RecyclerView.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public NeftRequestRowBinding binding;

        public ViewHolder(NeftRequestRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
