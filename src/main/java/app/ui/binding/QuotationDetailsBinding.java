/*
 * Holds references to the views of a quotation details layout so callers can reach them without
 * repeated lookups. inflate builds bottom_sheet_quotation_add_update_details with no parent and
 * finds 43 required children by id in a fixed order. It passes them to the first constructor,
 * which records variant 1. A second constructor takes a different set of views and stores them in
 * the same fields under variant 0, which is why many fields are typed Object. Because an Object
 * field's runtime type depends on which constructor ran, code that reads one must know the variant
 * or test the type with instanceof before casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

// Shared by two layouts: fields are typed Object where the layouts put different view types.
public final class QuotationDetailsBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set to 1 by the constructor that inflate uses and 0 by the other constructor. getRoot switches
   * on it, though both cases return rootView.
   */
  public final int layoutVariant;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Holds a ConstraintLayout in variant 1 but a MaterialButton in variant 0, so cast only after
   * checking the variant.
   */
  @NonNull
  public final Object clCurrency;

  /**
   * Holds a ConstraintLayout in variant 1 and a LinearLayout in variant 0. Both are ViewGroups, so
   * a cast to ViewGroup works in either case.
   */
  @NonNull
  public final Object clCurrencyInner;

  @NonNull
  public final Object clDetails;

  @NonNull
  public final Object clDiscount;

  @NonNull
  public final Object clDiscountAndTax;

  @NonNull
  public final Object clName;

  @NonNull
  public final EditText etCurrencyValue;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etDiscountValue;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etTaxValue;

  /**
   * Holds an ImageView in variant 1 and a CheckBox in variant 0.
   */
  @NonNull
  public final Object ivClose;

  /**
   * Typed LinearLayout because it holds a LinearLayout in both variants: the found view in variant
   * 1 and firstRow in variant 0.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a TextView in both variants despite its prefix, so the field can keep a concrete type.
   */
  @NonNull
  public final TextView spDiscountItemWiseTypeIs;

  /**
   * Holds a Spinner in variant 1 and a CheckBox in variant 0. Adapter or selection calls need the
   * Spinner case.
   */
  @NonNull
  public final Object spItemWiseDiscountTypex;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyPrice;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLblCurrency;

  @NonNull
  public final TextView tvLblDesc;

  @NonNull
  public final TextView tvLblDiscount;

  @NonNull
  public final TextView tvLblDiscountValue;

  /**
   * Holds a TextView in variant 1 and a CheckBox in variant 0. Since CheckBox extends TextView, a
   * TextView cast succeeds in both.
   */
  @NonNull
  public final Object tvLblOne;

  @NonNull
  public final Object tvLblPrice;

  /**
   * Holds a TextView in variant 1 and an EditText in variant 0. EditText extends TextView, so text
   * can be set either way. The same pattern applies to the tv-prefixed Object fields up to
   * tvPrimaryCurrency, and to tvSubTotal.
   */
  @NonNull
  public final Object tvLblQty;

  @NonNull
  public final Object tvLblSubTotal;

  @NonNull
  public final Object tvLblTax;

  @NonNull
  public final Object tvLblTotalAmount;

  @NonNull
  public final Object tvLblTotalTax;

  @NonNull
  public final Object tvLblUnit;

  @NonNull
  public final Object tvMainItemName;

  @NonNull
  public final Object tvPrimaryCurrency;

  @NonNull
  public final Object tvSubTotal;

  /**
   * Holds a TextView in variant 1 but a RadioGroup in variant 0. A RadioGroup is not a TextView,
   * so a TextView cast fails there.
   */
  @NonNull
  public final Object tvTaxAmount;

  /**
   * Holds a TextView in variant 1 and a RadioButton in variant 0, which still passes a TextView
   * cast.
   */
  @NonNull
  public final Object tvTotalAmount;

  @NonNull
  public final Object tvTotalDiscount;

  /**
   * Holds a TextView in variant 1 but a ToolbarBinding in variant 0. ToolbarBinding is not a View,
   * so casting this field to View or TextView throws under variant 0.
   */
  @NonNull
  public final Object tvUnit;

  /**
   * Builds the variant-1 binding from the views inflate found. Many adjacent parameters share a
   * type, so a swapped argument in the call still compiles and silently binds the wrong view. Keep
   * this order and the call in inflate in step. clQtyAndUnit is checked by inflate but is not
   * assigned to any field here.
   */
  public QuotationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clCurrency,
      @NonNull ConstraintLayout clCurrencyInner, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clDiscountAndTax,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clQtyAndUnit,
      @NonNull EditText etCurrencyValue, @NonNull EditText etDesc,
      @NonNull EditText etDiscountValue, @NonNull EditText etPrice, @NonNull EditText etQty,
      @NonNull EditText etTaxValue, @NonNull ImageView ivClose, @NonNull LinearLayout llPrice,
      @NonNull ScrollView scrollView, @NonNull TextView spDiscountItemWiseTypeIs,
      @NonNull Spinner spItemWiseDiscountTypex, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyPrice, @NonNull TextView tvEqual, @NonNull TextView tvItemName,
      @NonNull TextView tvLblCurrency, @NonNull TextView tvLblDesc, @NonNull TextView tvLblDiscount,
      @NonNull TextView tvLblDiscountValue, @NonNull TextView tvLblOne,
      @NonNull TextView tvLblPrice, @NonNull TextView tvLblQty, @NonNull TextView tvLblSubTotal,
      @NonNull TextView tvLblTax, @NonNull TextView tvLblTotalAmount,
      @NonNull TextView tvLblTotalTax, @NonNull TextView tvLblUnit,
      @NonNull TextView tvMainItemName, @NonNull TextView tvPrimaryCurrency,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTaxAmount, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvUnit) {
    // getRoot branches on this value. The assignments below give each final field its single value
    // for this path.
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.clCurrency = clCurrency;
    this.clCurrencyInner = clCurrencyInner;
    this.clDetails = clDetails;
    this.clDiscount = clDiscount;
    this.clDiscountAndTax = clDiscountAndTax;
    this.clName = clName;
    this.etCurrencyValue = etCurrencyValue;
    this.etDesc = etDesc;
    this.etDiscountValue = etDiscountValue;
    this.etPrice = etPrice;
    this.etQty = etQty;
    this.etTaxValue = etTaxValue;
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.scrollView = scrollView;
    this.spDiscountItemWiseTypeIs = spDiscountItemWiseTypeIs;
    this.spItemWiseDiscountTypex = spItemWiseDiscountTypex;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyPrice = tvCurrencyPrice;
    this.tvEqual = tvEqual;
    this.tvItemName = tvItemName;
    this.tvLblCurrency = tvLblCurrency;
    this.tvLblDesc = tvLblDesc;
    this.tvLblDiscount = tvLblDiscount;
    this.tvLblDiscountValue = tvLblDiscountValue;
    this.tvLblOne = tvLblOne;
    this.tvLblPrice = tvLblPrice;
    this.tvLblQty = tvLblQty;
    this.tvLblSubTotal = tvLblSubTotal;
    this.tvLblTax = tvLblTax;
    this.tvLblTotalAmount = tvLblTotalAmount;
    this.tvLblTotalTax = tvLblTotalTax;
    this.tvLblUnit = tvLblUnit;
    this.tvMainItemName = tvMainItemName;
    this.tvPrimaryCurrency = tvPrimaryCurrency;
    this.tvSubTotal = tvSubTotal;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static QuotationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and no attachment, so the root gets no parent layout params and
    // stays detached until a caller adds it.
    View root = inflater.inflate(R.layout.bottom_sheet_quotation_add_update_details, null, false);

    int id;
    // Labeled block: each lookup sets id first, so any break skips straight to the throw with id
    // naming the first absent view. For example, if btnSave and tvUnit are both missing, only
    // btnSave is reported, because it is checked earlier.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clCurrency;
      ConstraintLayout clCurrency = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clCurrency == null) {
        break missingId;
      }

      id = R.id.clCurrencyInner;
      ConstraintLayout clCurrencyInner = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clCurrencyInner == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clDiscount;
      ConstraintLayout clDiscount = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.clDiscountAndTax;
      ConstraintLayout clDiscountAndTax = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clDiscountAndTax == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clName == null) {
        break missingId;
      }

      // Required like every other lookup, so inflate fails if this view is absent even though no
      // field keeps it.
      id = R.id.clQtyAndUnit;
      ConstraintLayout clQtyAndUnit = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clQtyAndUnit == null) {
        break missingId;
      }

      id = R.id.etCurrencyValue;
      EditText etCurrencyValue = (EditText) ViewBindings.findChildViewById(root, id);
      if (etCurrencyValue == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(root, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etDiscountValue;
      EditText etDiscountValue = (EditText) ViewBindings.findChildViewById(root, id);
      if (etDiscountValue == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = (EditText) ViewBindings.findChildViewById(root, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = (EditText) ViewBindings.findChildViewById(root, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.etTaxValue;
      EditText etTaxValue = (EditText) ViewBindings.findChildViewById(root, id);
      if (etTaxValue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spDiscountItemWiseTypeIs;
      // Cast before the null check. If the view with this id has another type, this line throws
      // ClassCastException instead of breaking to the missing-id message.
      TextView spDiscountItemWiseTypeIs = (TextView) ViewBindings.findChildViewById(root, id);
      if (spDiscountItemWiseTypeIs == null) {
        break missingId;
      }

      id = R.id.spItemWiseDiscountTypex;
      // Must be a Spinner in this layout; the field it fills is typed Object only because variant
      // 0 stores a CheckBox there.
      Spinner spItemWiseDiscountTypex = (Spinner) ViewBindings.findChildViewById(root, id);
      if (spItemWiseDiscountTypex == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencyPrice;
      TextView tvCurrencyPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCurrencyPrice == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      TextView tvEqual = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvLblCurrency;
      TextView tvLblCurrency = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblCurrency == null) {
        break missingId;
      }

      id = R.id.tvLblDesc;
      TextView tvLblDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblDesc == null) {
        break missingId;
      }

      id = R.id.tvLblDiscount;
      TextView tvLblDiscount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblDiscount == null) {
        break missingId;
      }

      id = R.id.tvLblDiscountValue;
      TextView tvLblDiscountValue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvLblOne;
      TextView tvLblOne = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblOne == null) {
        break missingId;
      }

      id = R.id.tvLblPrice;
      TextView tvLblPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblPrice == null) {
        break missingId;
      }

      id = R.id.tvLblQty;
      TextView tvLblQty = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblQty == null) {
        break missingId;
      }

      id = R.id.tvLblSubTotal;
      TextView tvLblSubTotal = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblSubTotal == null) {
        break missingId;
      }

      id = R.id.tvLblTax;
      TextView tvLblTax = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblTax == null) {
        break missingId;
      }

      id = R.id.tvLblTotalAmount;
      TextView tvLblTotalAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvLblTotalTax;
      TextView tvLblTotalTax = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblTotalTax == null) {
        break missingId;
      }

      id = R.id.tvLblUnit;
      TextView tvLblUnit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLblUnit == null) {
        break missingId;
      }

      id = R.id.tvMainItemName;
      TextView tvMainItemName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMainItemName == null) {
        break missingId;
      }

      id = R.id.tvPrimaryCurrency;
      TextView tvPrimaryCurrency = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPrimaryCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      TextView tvTaxAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 43 lookups return non-null. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new QuotationDetailsBinding((ConstraintLayout) root, btnDelete, btnSave, clCurrency,
          clCurrencyInner, clDetails, clDiscount, clDiscountAndTax, clName, clQtyAndUnit,
          etCurrencyValue, etDesc, etDiscountValue, etPrice, etQty, etTaxValue, ivClose, llPrice,
          scrollView, spDiscountItemWiseTypeIs, spItemWiseDiscountTypex, tvCurrency,
          tvCurrencyPrice, tvEqual, tvItemName, tvLblCurrency, tvLblDesc, tvLblDiscount,
          tvLblDiscountValue, tvLblOne, tvLblPrice, tvLblQty, tvLblSubTotal, tvLblTax,
          tvLblTotalAmount, tvLblTotalTax, tvLblUnit, tvMainItemName, tvPrimaryCurrency, tvSubTotal,
          tvTaxAmount, tvTotalAmount, tvTotalDiscount, tvUnit);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Both cases return rootView, so the result does not depend on which constructor built this
    // binding.
    switch (layoutVariant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Builds the variant-0 binding from a different view set: three buttons, check boxes, radio
   * controls, an included toolbar binding, fifteen inputs and nine labels. Values go into existing
   * fields by position rather than by meaning, so field names do not describe what they hold under
   * this variant. Nothing shown here calls this constructor.
   */
  public QuotationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull LinearLayout firstRow, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox,
      @NonNull CheckBox fourthCheckBox, @NonNull TextView firstLabel,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput,
      @NonNull EditText fourthInput, @NonNull EditText fifthInput, @NonNull EditText sixthInput,
      @NonNull EditText seventhInput, @NonNull EditText eighthInput, @NonNull EditText ninthInput,
      @NonNull EditText tenthInput, @NonNull EditText eleventhInput,
      @NonNull EditText twelfthInput, @NonNull EditText thirteenthInput,
      @NonNull EditText fourteenthInput, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow,
      @NonNull LinearLayout seventhRow, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding includedLayout,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull TextView eighthLabel, @NonNull EditText fifteenthInput,
      @NonNull TextView ninthLabel) {
    // Marks the instance as variant 0, which callers must consult before casting any Object field.
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.btnDelete = firstButton;
    this.btnSave = secondButton;
    // The third button lands in an Object field that holds a ConstraintLayout under variant 1.
    this.clCurrency = thirdButton;
    this.llPrice = firstRow;
    // Three of the four check boxes go into Object fields, ivClose, spItemWiseDiscountTypex and
    // tvLblOne, and the fourth into tvLblPrice. Each field typed ImageView or Spinner in variant 1
    // therefore needs its runtime type checked.
    this.ivClose = firstCheckBox;
    this.spItemWiseDiscountTypex = secondCheckBox;
    this.tvLblOne = thirdCheckBox;
    this.tvLblPrice = fourthCheckBox;
    // firstLabel fits the TextView-typed field directly, so no Object widening is needed here.
    this.spDiscountItemWiseTypeIs = firstLabel;
    // The first six inputs go into the EditText-typed et fields, so those fields keep their type
    // in both variants.
    this.etCurrencyValue = firstInput;
    this.etDesc = secondInput;
    this.etDiscountValue = thirdInput;
    this.etPrice = fourthInput;
    this.etQty = fifthInput;
    this.etTaxValue = sixthInput;
    // Inputs seven through fourteen fill tv-prefixed Object fields in order. For example,
    // ninthInput becomes tvLblTax and fourteenthInput becomes tvPrimaryCurrency.
    this.tvLblQty = seventhInput;
    this.tvLblSubTotal = eighthInput;
    this.tvLblTax = ninthInput;
    this.tvLblTotalAmount = tenthInput;
    this.tvLblTotalTax = eleventhInput;
    this.tvLblUnit = twelfthInput;
    this.tvMainItemName = thirteenthInput;
    this.tvPrimaryCurrency = fourteenthInput;
    // Rows two through six fill the cl-prefixed Object fields that hold ConstraintLayouts under
    // variant 1.
    this.clCurrencyInner = secondRow;
    this.clDetails = thirdRow;
    this.clDiscount = fourthRow;
    this.clDiscountAndTax = fifthRow;
    this.clName = sixthRow;
    // The radio group and its two buttons take the tax-amount and total fields, which hold
    // TextViews under variant 1.
    this.tvTaxAmount = radioGroup;
    this.tvTotalAmount = firstRadioButton;
    this.tvTotalDiscount = secondRadioButton;
    // Typed ScrollView in both variants, so no check is needed when reading it.
    this.scrollView = scrollView;
    // A binding object, not a view, is stored here. Reach its views through the binding rather
    // than casting the field to View.
    this.tvUnit = includedLayout;
    // Labels two through eight fill the TextView-typed tvCurrency to tvLblDiscount fields, keeping
    // their declared type.
    this.tvCurrency = secondLabel;
    this.tvCurrencyPrice = thirdLabel;
    this.tvEqual = fourthLabel;
    this.tvItemName = fifthLabel;
    this.tvLblCurrency = sixthLabel;
    this.tvLblDesc = seventhLabel;
    this.tvLblDiscount = eighthLabel;
    // The fifteenth input goes out of sequence into tvSubTotal, after the labels, rather than
    // after the fourteenth input.
    this.tvSubTotal = fifteenthInput;
    // The last of the 44 final fields assigned on this path. Leaving any field unset, or setting
    // one twice, fails compilation.
    this.tvLblDiscountValue = ninthLabel;
  }
}
