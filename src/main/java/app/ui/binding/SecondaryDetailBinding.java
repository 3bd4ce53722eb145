/*
 * Exposes the views of the inward form as typed fields. inflate inflates
 * activity_add_update_inward, creates the binding through a private constructor that forwards null
 * for every public-constructor parameter, and then sets each mutable field from a lookup that
 * throws NullPointerException when its id is absent. The public constructor is a separate path
 * that just stores the views passed to it and ignores the parameters named unused. After inflate,
 * the final fields are all null and the inward fields are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import androidx.viewbinding.ViewBindings;

public final class SecondaryDetailBinding {
    public final ConstraintLayout al;
    /**
     * btnSaveExit and the other final fields hold only what the public constructor receives;
     * inflate leaves each of them null.
     */
    public final MaterialButton btnSaveExit;
    public final Button btnSearch;
    public final CheckBox cbAddCategory;
    /**
     * The five stored schedule cards alternate with dropped CardView parameters, and a dropped
     * ConstraintLayout sits between cvSchedule3 and cvSchedule4, so argument order cannot be read
     * off the field order.
     */
    public final CardView cvSchedule;
    public final CardView cvSchedule2;
    public final CardView cvSchedule3;
    public final CardView cvSchedule4;
    public final CardView cvSchedule5;
    /**
     * etFund16 to etFund20 are consecutive EditText parameters, so a swapped pair of arguments
     * compiles and lands in the wrong fields.
     */
    public final EditText etFund16;
    public final EditText etFund17;
    public final EditText etFund18;
    public final EditText etFund19;
    public final EditText etFund20;
    public final ImageView ivFund11;
    public final ImageView ivFund12;
    public final ImageView ivFund13;
    /**
     * Two dropped LinearLayouts are interleaved here: one before llFund11 and one between llFund12
     * and llFund13.
     */
    public final LinearLayout llFund11;
    public final LinearLayout llFund12;
    public final LinearLayout llFund13;
    public final LinearLayout llFund14;
    public final LinearLayout llFund15;
    public final RecyclerView rvFund1;
    public final RecyclerView rvFund2;
    /**
     * The three spinners are consecutive parameters in the order spnFund9, spnFund9_0, spnFund9_1.
     */
    public final Spinner spnFund9;
    public final Spinner spnFund9_0;
    public final Spinner spnFund9_1;
    /**
     * Despite the name this field holds a NestedScrollView. The ToolbarBinding is tbCmsList.
     */
    public final NestedScrollView toolbarShowFund1;
    /**
     * Null after inflate; on that path the header view is the toolbar field.
     */
    public final ToolbarBinding tbCmsList;
    public final TextView text1;
    public final TextView text2;
    /**
     * The TextView parameters do not follow numeric order: tvFund14 comes after five dropped
     * TextViews, tvFund15 after ten more, two more precede tvFund17, and tvFund2 sits between
     * tvFund19 and tvFund20.
     */
    public final TextView tvFund1;
    public final TextView tvFund10;
    public final TextView tvFund11;
    public final TextView tvFund12;
    public final TextView tvFund13;
    public final TextView tvFund14;
    public final TextView tvFund15;
    public final TextView tvFund16;
    public final TextView tvFund17;
    public final TextView tvFund18;
    public final TextView tvFund19;
    public final TextView tvFund2;
    public final TextView tvFund20;
    public final TextView tvFund21;
    public final TextView tvFund22;
    public final TextView tvFund9;
    public final TextView tvFund9_2;
    public final TextView tvFund9_3;
    public final TextView tvFund23;
    public final TextView tvFund24;
    public final TextView tvFund25;
    public final TextView tvFund26;
    public final TextView tvFund27;
    public final TextView tvFund28;
    public final TextView tvFund29;

    // Views of the layout that the binding does not keep are passed in as unused parameters.
    public SecondaryDetailBinding(ConstraintLayout al, MaterialButton btnSaveExit, Button btnSearch,
            CheckBox cbAddCategory, ConstraintLayout unusedLayout1, ConstraintLayout unusedLayout2,
            ConstraintLayout unusedLayout3, ConstraintLayout unusedLayout4, ConstraintLayout unusedLayout5,
            ConstraintLayout unusedLayout6, ConstraintLayout unusedLayout7, ConstraintLayout unusedLayout8,
            ConstraintLayout unusedLayout9, CardView cvSchedule, CardView unusedCard1, CardView cvSchedule2,
            CardView unusedCard2, CardView cvSchedule3, ConstraintLayout unusedLayout10, CardView cvSchedule4,
            CardView unusedCard3, CardView cvSchedule5, CardView unusedCard4, EditText etFund16, EditText etFund17,
            EditText etFund18, EditText etFund19, EditText etFund20, ImageView ivFund11, ImageView ivFund12,
            ImageView ivFund13, LinearLayout unusedLinearLayout1, LinearLayout llFund11, LinearLayout llFund12,
            LinearLayout unusedLinearLayout2, LinearLayout llFund13, LinearLayout llFund14, LinearLayout llFund15,
            RecyclerView rvFund1, RecyclerView rvFund2, Spinner spnFund9, Spinner spnFund9_0, Spinner spnFund9_1,
            NestedScrollView toolbarShowFund1, ToolbarBinding tbCmsList, TextView text1, TextView text2,
            TextView tvFund1, TextView tvFund10, TextView tvFund11, TextView tvFund12, TextView tvFund13,
            TextView unusedText1, TextView unusedText2, TextView unusedText3, TextView unusedText4,
            TextView unusedText5, TextView tvFund14, TextView unusedText6, TextView unusedText7,
            TextView unusedText8, TextView unusedText9, TextView unusedText10, TextView unusedText11,
            TextView unusedText12, TextView unusedText13, TextView unusedText14, TextView unusedText15,
            TextView tvFund15, TextView tvFund16, TextView unusedText16, TextView unusedText17, TextView tvFund17,
            TextView tvFund18, TextView tvFund19, TextView tvFund2, TextView tvFund20, TextView tvFund21,
            TextView tvFund22, TextView tvFund9, TextView tvFund9_2, TextView tvFund9_3, TextView tvFund23,
            TextView tvFund24, TextView tvFund25, TextView tvFund26, TextView tvFund27, TextView tvFund28,
            TextView tvFund29) {
        // Arguments are copied as given, with no null check.
        this.al = al;
        this.btnSaveExit = btnSaveExit;
        this.btnSearch = btnSearch;
        this.cbAddCategory = cbAddCategory;
        this.cvSchedule = cvSchedule;
        this.cvSchedule2 = cvSchedule2;
        this.cvSchedule3 = cvSchedule3;
        this.cvSchedule4 = cvSchedule4;
        this.cvSchedule5 = cvSchedule5;
        this.etFund16 = etFund16;
        this.etFund17 = etFund17;
        this.etFund18 = etFund18;
        this.etFund19 = etFund19;
        this.etFund20 = etFund20;
        this.ivFund11 = ivFund11;
        this.ivFund12 = ivFund12;
        this.ivFund13 = ivFund13;
        this.llFund11 = llFund11;
        this.llFund12 = llFund12;
        this.llFund13 = llFund13;
        this.llFund14 = llFund14;
        this.llFund15 = llFund15;
        this.rvFund1 = rvFund1;
        this.rvFund2 = rvFund2;
        this.spnFund9 = spnFund9;
        this.spnFund9_0 = spnFund9_0;
        this.spnFund9_1 = spnFund9_1;
        this.toolbarShowFund1 = toolbarShowFund1;
        this.tbCmsList = tbCmsList;
        this.text1 = text1;
        this.text2 = text2;
        this.tvFund1 = tvFund1;
        this.tvFund10 = tvFund10;
        this.tvFund11 = tvFund11;
        this.tvFund12 = tvFund12;
        this.tvFund13 = tvFund13;
        this.tvFund14 = tvFund14;
        this.tvFund15 = tvFund15;
        this.tvFund16 = tvFund16;
        this.tvFund17 = tvFund17;
        this.tvFund18 = tvFund18;
        this.tvFund19 = tvFund19;
        this.tvFund2 = tvFund2;
        this.tvFund20 = tvFund20;
        this.tvFund21 = tvFund21;
        this.tvFund22 = tvFund22;
        this.tvFund9 = tvFund9;
        this.tvFund9_2 = tvFund9_2;
        this.tvFund9_3 = tvFund9_3;
        this.tvFund23 = tvFund23;
        this.tvFund24 = tvFund24;
        this.tvFund25 = tvFund25;
        this.tvFund26 = tvFund26;
        this.tvFund27 = tvFund27;
        this.tvFund28 = tvFund28;
        this.tvFund29 = tvFund29;
    }
    // The views of activity_add_update_inward, the inward form; set by inflate.
    public ConstraintLayout rootView;
    /**
     * A plain ViewGroup found under the toolbar id, not a nested binding.
     */
    public ViewGroup toolbar;
    /**
     * Taken from the id svRoot, the same name as the field.
     */
    public NestedScrollView svRoot;
    public TextView tvStore;
    public TextView tvInwardNo;
    public TextView tvInwardDate;
    public LinearLayout llTypeWise;
    public Spinner spTypeWise;
    public LinearLayout llTypeWiseId;
    public TextView tvLblTypeWiseId;
    public TextView tvClient;
    public TextView tvVendor;
    public TextView tvUser;
    public LinearLayout llPO;
    public TextView tvPO;
    public LinearLayout llInwardType;
    /**
     * Spinners are found without adapters; nothing in this class fills their entries or reads a
     * selection.
     */
    public Spinner spInwardType;
    public TextView tvLblInvoiceChallanNo;
    public EditText etInvoiceChallanNo;
    public TextView tvLblTaxTypeWise;
    public LinearLayout llTaxTypeWise;
    public Spinner spTaxTypeWise;
    public ImageView ivAddItem;
    public RecyclerView rvItems;
    /**
     * The cards are looked up by id like any other view; nothing here shows or hides them.
     */
    public CardView cvDiscountTax;
    public TextView tvLblDiscount;
    public Spinner spDiscountType;
    public EditText etDiscountValue;
    public Spinner spTaxApply;
    public EditText etTaxValue;
    public TextView tvLutNo;
    public CardView cvAmounts;
    public ImageView ivAddOtherCharges;
    public RecyclerView rvOtherCharges;
    /**
     * The total and amount TextViews are only found here; nothing in this class writes text to
     * them.
     */
    public TextView tvTotalQty;
    public TextView tvTotalAmount;
    public TextView tvDiscountAmount;
    public TextView tvTaxAmount;
    public TextView tvNetAmount;
    public EditText etNetAmountRoundOff;
    public CardView cvChallan;
    public TextView tvChallanTotalQty;
    public CheckBox cbProject;
    public CardView cvProject;
    public TextView tvProjectType;
    public TextView tvProjectName;
    public EditText etRemark;
    public ImageView ivAttachment;
    public ImageView ivRemoveAttachment;
    public MaterialButton btnSave;

    /**
     * Forwards one null per public-constructor parameter, then keeps the root; changing that
     * constructor's parameter count requires changing the number of nulls here, or the call no
     * longer compiles.
     */
    private SecondaryDetailBinding(ConstraintLayout rootView) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, wraps the root, and assigns every inward field in
     * declaration order. The first absent id stops the method with a NullPointerException, so a
     * returned binding always has all of these fields non-null.
     */
    public static SecondaryDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_update_inward, null, false);
        // A root that is not a ConstraintLayout throws ClassCastException before any field is set.
        SecondaryDetailBinding binding = new SecondaryDetailBinding((ConstraintLayout) root);
        // The type of each lookup comes from the field it is stored in, so a view of another class
        // under the id throws ClassCastException on this line rather than in find.
        binding.toolbar = find(root, R.id.toolbar);
        binding.svRoot = find(root, R.id.svRoot);
        binding.tvStore = find(root, R.id.tvStore);
        binding.tvInwardNo = find(root, R.id.tvInwardNo);
        binding.tvInwardDate = find(root, R.id.tvInwardDate);
        binding.llTypeWise = find(root, R.id.llTypeWise);
        binding.spTypeWise = find(root, R.id.spTypeWise);
        binding.llTypeWiseId = find(root, R.id.llTypeWiseId);
        binding.tvLblTypeWiseId = find(root, R.id.tvLblTypeWiseId);
        binding.tvClient = find(root, R.id.tvClient);
        binding.tvVendor = find(root, R.id.tvVendor);
        binding.tvUser = find(root, R.id.tvUser);
        binding.llPO = find(root, R.id.llPO);
        binding.tvPO = find(root, R.id.tvPO);
        binding.llInwardType = find(root, R.id.llInwardType);
        binding.spInwardType = find(root, R.id.spInwardType);
        binding.tvLblInvoiceChallanNo = find(root, R.id.tvLblInvoiceChallanNo);
        binding.etInvoiceChallanNo = find(root, R.id.etInvoiceChallanNo);
        binding.tvLblTaxTypeWise = find(root, R.id.tvLblTaxTypeWise);
        binding.llTaxTypeWise = find(root, R.id.llTaxTypeWise);
        binding.spTaxTypeWise = find(root, R.id.spTaxTypeWise);
        binding.ivAddItem = find(root, R.id.ivAddItem);
        binding.rvItems = find(root, R.id.rvItems);
        binding.cvDiscountTax = find(root, R.id.cvDiscountTax);
        binding.tvLblDiscount = find(root, R.id.tvLblDiscount);
        binding.spDiscountType = find(root, R.id.spDiscountType);
        binding.etDiscountValue = find(root, R.id.etDiscountValue);
        binding.spTaxApply = find(root, R.id.spTaxApply);
        binding.etTaxValue = find(root, R.id.etTaxValue);
        binding.tvLutNo = find(root, R.id.tvLutNo);
        binding.cvAmounts = find(root, R.id.cvAmounts);
        binding.ivAddOtherCharges = find(root, R.id.ivAddOtherCharges);
        binding.rvOtherCharges = find(root, R.id.rvOtherCharges);
        binding.tvTotalQty = find(root, R.id.tvTotalQty);
        binding.tvTotalAmount = find(root, R.id.tvTotalAmount);
        binding.tvDiscountAmount = find(root, R.id.tvDiscountAmount);
        binding.tvTaxAmount = find(root, R.id.tvTaxAmount);
        binding.tvNetAmount = find(root, R.id.tvNetAmount);
        binding.etNetAmountRoundOff = find(root, R.id.etNetAmountRoundOff);
        binding.cvChallan = find(root, R.id.cvChallan);
        binding.tvChallanTotalQty = find(root, R.id.tvChallanTotalQty);
        binding.cbProject = find(root, R.id.cbProject);
        binding.cvProject = find(root, R.id.cvProject);
        binding.tvProjectType = find(root, R.id.tvProjectType);
        binding.tvProjectName = find(root, R.id.tvProjectName);
        binding.etRemark = find(root, R.id.etRemark);
        // ivAttachment and ivRemoveAttachment are only found and stored; no listeners or images
        // are set here.
        binding.ivAttachment = find(root, R.id.ivAttachment);
        binding.ivRemoveAttachment = find(root, R.id.ivRemoveAttachment);
        binding.btnSave = find(root, R.id.btnSave);
        return binding;
    }

    /**
     * Returns the first descendant of root with the id, searched child by child with the root
     * itself excluded, or throws NullPointerException carrying the id's full resource name, for
     * example a message ending in :id/svRoot when that view is absent.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
