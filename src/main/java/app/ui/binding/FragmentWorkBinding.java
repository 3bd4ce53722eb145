/*
 * Binds fragment_work, a form with a date, tender name, main and sub item selectors, scope and
 * remark inputs, a remark label, a unit label, add and reset buttons and a RecyclerView. There is
 * no inflate here: the caller supplies an already inflated root to bind, which finds the eleven
 * children in order and throws on the first one absent. The root is kept as a plain View, so any
 * root type is accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of fragment_work, the DPR entry form shared by the machine, man-power and work fragments.
 */
public final class FragmentWorkBinding {
    /**
     * Typed View rather than a layout class, so bind and getRoot work whatever container the
     * layout uses at its top.
     */
    public final View rootView;

    public final Button btnAdd;

    public final EditText etRemark;

    public final EditText etScope;

    public final ImageButton ibtnReset;

    public final RecyclerView recyclerView;

    /**
     * Declared as TextView, so the views under these ids must be TextViews or subclasses; an
     * android.widget.Spinner, which is not a TextView, would fail the lookup in bind.
     */
    public final TextView spinnerWorkMainItem;

    public final TextView spinnerWorkSubItem;

    public final TextView tvDate;

    public final TextView tvLblRemark;

    public final TextView tvTenderName;

    public final TextView tvUnit;

    /**
     * Twelve positional arguments, six of them TextView and two EditText, with same-typed
     * neighbours such as etRemark and etScope; keep the order in step with the call at the end of
     * bind, or fields get swapped views without a compile error.
     */
    public FragmentWorkBinding(View rootView, Button btnAdd, EditText etRemark, EditText etScope, ImageButton ibtnReset, RecyclerView recyclerView, TextView spinnerWorkMainItem, TextView spinnerWorkSubItem, TextView tvDate, TextView tvLblRemark, TextView tvTenderName, TextView tvUnit) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.etRemark = etRemark;
        this.etScope = etScope;
        this.ibtnReset = ibtnReset;
        this.recyclerView = recyclerView;
        this.spinnerWorkMainItem = spinnerWorkMainItem;
        this.spinnerWorkSubItem = spinnerWorkSubItem;
        this.tvDate = tvDate;
        this.tvLblRemark = tvLblRemark;
        this.tvTenderName = tvTenderName;
        this.tvUnit = tvUnit;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static FragmentWorkBinding bind(View rootView) {
        // Holds the id being looked up; after a failed check the break leaves it naming that view,
        // which the message below reports.
        int id;
        missingId: {
            id = R.id.btnAdd;
            // The lookup searches the root's descendants, so the root itself is never matched even
            // if it carries one of these ids.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            id = R.id.etScope;
            EditText etScope = ViewBindings.findChildViewById(rootView, id);
            if (etScope == null) {
                break missingId;
            }
            id = R.id.ibtnReset;
            ImageButton ibtnReset = ViewBindings.findChildViewById(rootView, id);
            if (ibtnReset == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.spinnerWorkMainItem;
            TextView spinnerWorkMainItem = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWorkMainItem == null) {
                break missingId;
            }
            id = R.id.spinnerWorkSubItem;
            TextView spinnerWorkSubItem = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWorkSubItem == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvLblRemark;
            TextView tvLblRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvLblRemark == null) {
                break missingId;
            }
            id = R.id.tvTenderName;
            TextView tvTenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvTenderName == null) {
                break missingId;
            }
            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            // No cast is applied to rootView, so unlike the other bindings the root's class cannot
            // cause an exception here.
            return new FragmentWorkBinding(rootView, btnAdd, etRemark, etScope, ibtnReset, recyclerView, spinnerWorkMainItem, spinnerWorkSubItem, tvDate, tvLblRemark, tvTenderName, tvUnit);
        }
        // For example, with tvUnit absent and every earlier view present, id is R.id.tvUnit and
        // the message ends in its full name, package:id/tvUnit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
