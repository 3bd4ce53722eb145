/*
 * Holds the views of one of seven layouts, with layoutType 0 to 6 naming which. Each constructor
 * fills the shared View and Object fields with that layout's widgets, so leftChart, for instance,
 * is a BarChart in layouts 2 and 3 but an EditText in layouts 0 and 4. inflate builds layout 4
 * from row_add_terms_and_conditions. It looks up each required child, throws a
 * NullPointerException naming the first missing id, and passes the views to the layout 4
 * constructor, which also fills the named aliases. getRoot returns a MaterialCardView, so it suits
 * only layouts whose stored root is one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class TermsConditionRowBinding {
  // Tells which of the layouts below this holder was built for.
  public final int layoutType;

  /**
   * Holds the outer FrameLayout in layouts 2 and 3, the outer MaterialCardView in 5, a
   * MaterialButton in 0, 1 and 4, and an ImageView in 6.
   */
  public final View frame;

  /**
   * A ConstraintLayout in layouts 0 to 3 and 5, and a MaterialCardView in 4 and 6; getRoot's cast
   * depends on this.
   */
  public final Object root;

  /**
   * Besides BarChart and EditText, leftChart is a TextView in layout 1, an ImageView in 6 and a
   * ConstraintLayout in 5.
   */
  public final View leftChart;

  public final View secondary;

  public final Object tertiary;

  public final Object imageOne;

  public final Object imageTwo;

  public final Object linearOne;

  public final Object layoutOne;

  public final Object layoutTwo;

  public final Object layoutThree;

  public final Object spinnerOne;

  /**
   * A LineChart in layout 3, a Spinner in 2, the llTitle LinearLayout in 4, a TextView in 0 and 1,
   * an ImageView in 6 and a ConstraintLayout in 5.
   */
  public final View spinnerTwo;

  public final Object extraLayout;

  public final TextView textOne;

  public final TextView textTwo;

  // Layout 4's views under their layout names, as the terms adapters and listeners read them.
  public EditText etAddCondition;
  /**
   * Only the layout 4 constructor sets these, each to the same object as a generic field, such as
   * conditionRecycler being extraLayout; for other layouts they stay null.
   */
  public CheckBox cbCategoryName;
  public ImageView ivConditionDescriptionShow;
  public LinearLayout llEtAddCondition;
  public LinearLayout llTermsAndConditionChild;
  public RecyclerView conditionRecycler;
  public TextView tvCategoryName;
  public TextView tvSelectedConditions;

  /**
   * Layout 3 puts the outer FrameLayout in frame and the ConstraintLayout passed as frame in root;
   * the rest keep their names, so spinnerTwo holds a LineChart and layoutThree and spinnerOne hold
   * Spinners.
   */
  public TermsConditionRowBinding(FrameLayout rootView,
      ConstraintLayout frame, BarChart leftChart,
      AppCompatButton secondary, MaterialCardView tertiary, ImageView imageOne,
      ImageView imageTwo, LinearLayout linearOne,
      LinearLayout layoutOne, LinearLayout layoutTwo,
      Spinner layoutThree, Spinner spinnerOne,
      LineChart spinnerTwo, ConstraintLayout extraLayout, TextView textOne,
      TextView textTwo) {
    this.layoutType = 3;
    this.frame = rootView;
    this.root = frame;
    this.leftChart = leftChart;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public static TermsConditionRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams, while false leaves
    // attaching to the explicit check below.
    View rootView = inflater.inflate(R.layout.row_add_terms_and_conditions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attaching happens before the lookups,
      // so a missing-view exception leaves the row already added to parent.
      parent.addView(rootView);
    }
    // id holds the last id tried, so when a check fails it names the missing view; if only
    // cbCategoryName is absent, the message carries that id's resource name.
    int id = R.id.btnCancelCondition;
    MaterialButton btnCancelCondition = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnCancelCondition != null) {
      id = R.id.btnSubmitCondition;
      MaterialButton btnSubmitCondition = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCondition != null) {
        id = R.id.cbCategoryName;
        CheckBox cbCategoryName = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbCategoryName != null) {
          id = R.id.cbConditionDescription;
          CheckBox cbConditionDescription = (CheckBox) ViewBindings.findChildViewById(rootView, id);
          if (cbConditionDescription != null) {
            id = R.id.etAddCondition;
            EditText etAddCondition = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAddCondition != null) {
              id = R.id.ivConditionDescriptionShow;
              ImageView ivConditionDescriptionShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (ivConditionDescriptionShow != null) {
                id = R.id.ivbtnCancelCondition;
                ImageView ivbtnCancelCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivbtnCancelCondition != null) {
                  id = R.id.ivbtnSubmitCondition;
                  ImageView ivbtnSubmitCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (ivbtnSubmitCondition != null) {
                    id = R.id.llAddCancelTerms;
                    LinearLayout llAddCancelTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llAddCancelTerms != null) {
                      id = R.id.llEtAddCondition;
                      LinearLayout llEtAddCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                      if (llEtAddCondition != null) {
                        id = R.id.llTermsAndConditionChild;
                        LinearLayout llTermsAndConditionChild =
                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llTermsAndConditionChild != null) {
                          id = R.id.llTitle;
                          LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                          if (llTitle != null) {
                            id = R.id.rvTermsAndConditionChild;
                            RecyclerView rvTermsAndConditionChild =
                                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvTermsAndConditionChild != null) {
                              id = R.id.tvCategoryName;
                              TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (tvCategoryName != null) {
                                id = R.id.tvSelectedConditions;
                                TextView tvSelectedConditions =
                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSelectedConditions != null) {
                                  // Selects the layout 4 constructor, so frame gets
                                  // btnCancelCondition, secondary btnSubmitCondition, layoutOne
                                  // cbConditionDescription, imageTwo and layoutTwo the two ivbtn
                                  // views, linearOne llAddCancelTerms and spinnerTwo llTitle. The
                                  // root must be a MaterialCardView, or the cast throws.
                                  return new TermsConditionRowBinding((MaterialCardView) rootView,
                                      btnCancelCondition, btnSubmitCondition, cbCategoryName,
                                      cbConditionDescription, etAddCondition, ivConditionDescriptionShow,
                                      ivbtnCancelCondition, ivbtnSubmitCondition, llAddCancelTerms, llEtAddCondition,
                                      llTermsAndConditionChild, llTitle, rvTermsAndConditionChild, tvCategoryName,
                                      tvSelectedConditions);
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
    // Reached only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public MaterialCardView getRoot() {
    // Call only on layouts 4, 5 or 6. For layouts 0 to 3 root holds a ConstraintLayout, so the
    // default branch throws ClassCastException.
    switch (this.layoutType) {
      case 4:
        return (MaterialCardView) this.root;
      case 5:
        // Layout 5 keeps its MaterialCardView in frame, because its root field holds an inner
        // ConstraintLayout.
        return (MaterialCardView) this.frame;
      default:
        return (MaterialCardView) this.root;
    }
  }

  /**
   * Layout 2 stores arguments under their namesakes: the outer FrameLayout in frame, BarCharts in
   * leftChart and tertiary, and Spinners in spinnerTwo and extraLayout.
   */
  public TermsConditionRowBinding(FrameLayout rootView, BarChart leftChart,
      ConstraintLayout root, ConstraintLayout secondary,
      BarChart tertiary, ImageView imageOne, ImageView imageTwo,
      LinearLayout linearOne, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout spinnerOne, Spinner spinnerTwo, Spinner extraLayout,
      TextView textOne, TextView textTwo) {
    this.layoutType = 2;
    this.frame = rootView;
    this.leftChart = leftChart;
    this.root = root;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  /**
   * Here leftChart is the EditText and secondary the ScrollView, and eight TextViews fill textOne
   * through extraLayout in order.
   */
  public TermsConditionRowBinding(ConstraintLayout rootView,
      MaterialButton frame, EditText leftChart, ImageView imageOne,
      ImageView imageTwo, LinearLayout linearOne, ScrollView secondary,
      ToolbarBinding tertiary, TextView textOne, TextView textTwo,
      TextView layoutOne, TextView layoutTwo, TextView layoutThree,
      TextView spinnerOne, TextView spinnerTwo,
      TextView extraLayout) {
    // In layout 0, root is the ConstraintLayout, frame is the MaterialButton and tertiary is a
    // nested ToolbarBinding.
    this.layoutType = 0;
    this.root = rootView;
    this.frame = frame;
    this.leftChart = leftChart;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
  }

  /**
   * Layout 1: twelve TextView arguments and two plain Views, secondary and tertiary, each stored
   * under its namesake.
   */
  public TermsConditionRowBinding(ConstraintLayout rootView,
      MaterialButton frame, TextView textOne, TextView textTwo,
      TextView layoutOne, TextView layoutTwo, TextView layoutThree,
      TextView spinnerOne, TextView spinnerTwo,
      TextView extraLayout, TextView leftChart,
      TextView imageOne, TextView imageTwo, TextView linearOne,
      View secondary, View tertiary) {
    this.layoutType = 1;
    this.root = rootView;
    this.frame = frame;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
    this.leftChart = leftChart;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Layout 6 keeps its MaterialCardView in root, eight ImageViews including frame and leftChart, a
   * LinearLayout in linearOne and a SwipeRevealLayout in extraLayout.
   */
  public TermsConditionRowBinding(MaterialCardView rootView,
      ImageView imageOne, ImageView imageTwo, ImageView frame,
      ImageView leftChart, ImageView secondary, ImageView tertiary,
      ImageView spinnerOne, ImageView spinnerTwo,
      LinearLayout linearOne, SwipeRevealLayout extraLayout,
      TextView textOne, TextView textTwo, TextView layoutOne,
      TextView layoutTwo, TextView layoutThree) {
    this.layoutType = 6;
    this.root = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.frame = frame;
    this.leftChart = leftChart;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.linearOne = linearOne;
    this.extraLayout = extraLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
  }

  /**
   * Layout 5 swaps the first two arguments: the outer card goes to frame and the ConstraintLayout
   * passed as frame goes to root. tertiary holds a RecyclerView, and spinnerOne a TextView.
   */
  public TermsConditionRowBinding(MaterialCardView rootView,
      ConstraintLayout frame, ConstraintLayout leftChart,
      ConstraintLayout imageTwo, ConstraintLayout linearOne,
      ConstraintLayout secondary, ImageView imageOne,
      RecyclerView tertiary, ConstraintLayout spinnerTwo,
      ConstraintLayout extraLayout, TextView textOne,
      TextView textTwo, TextView layoutOne, TextView layoutTwo,
      TextView layoutThree, TextView spinnerOne) {
    this.layoutType = 5;
    this.frame = rootView;
    this.root = frame;
    this.leftChart = leftChart;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.secondary = secondary;
    this.imageOne = imageOne;
    this.tertiary = tertiary;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
  }

  public TermsConditionRowBinding(MaterialCardView rootView, MaterialButton frame,
      MaterialButton secondary, CheckBox tertiary, CheckBox layoutOne,
      EditText leftChart, ImageView imageOne, ImageView imageTwo,
      ImageView layoutTwo, LinearLayout linearOne,
      LinearLayout layoutThree, LinearLayout spinnerOne,
      LinearLayout spinnerTwo, RecyclerView extraLayout,
      TextView textOne, TextView textTwo) {
    this.layoutType = 4;
    this.root = rootView;
    this.frame = frame;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.layoutOne = layoutOne;
    this.leftChart = leftChart;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutTwo = layoutTwo;
    this.linearOne = linearOne;
    this.layoutThree = layoutThree;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.extraLayout = extraLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    // Each alias points at the same view as its generic field, so code using either name sees one
    // object.
    this.etAddCondition = leftChart;
    this.cbCategoryName = tertiary;
    this.ivConditionDescriptionShow = imageOne;
    this.llEtAddCondition = layoutThree;
    this.llTermsAndConditionChild = spinnerOne;
    this.conditionRecycler = extraLayout;
    this.tvCategoryName = textOne;
    this.tvSelectedConditions = textTwo;
  }
}
