/*
 * Wraps the views of seven different layouts in one holder, with layoutType 0 to 6 telling which
 * one an instance carries. Each constructor writes the shared Object and TextView fields in its
 * own order, so one field can hold unrelated widget types from one layout to the next, and callers
 * must check layoutType before casting. The static inflate methods inflate a layout and look up
 * each required child by id. They throw a NullPointerException naming the first id not found, and
 * otherwise pass the views to the matching constructor. getRoot then returns the root field as a
 * ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class FollowupDetailsBinding {
  // Tells which of the layouts below this holder was built for.
  public final int layoutType;

  /**
   * Held as Object because its type differs by layout: a LinearLayout in layout 1, a MotionLayout
   * in 2 and a ConstraintLayout in 0, 3, 4, 5 and 6; getRoot casts it back.
   */
  public final Object root;

  /**
   * Like the other Object fields, its type depends on layoutType: a MaterialButton in layouts 0 to
   * 4, the outer SwipeRevealLayout in 5 and the outer MaterialCardView in 6.
   */
  public final Object button;

  /**
   * input is an EditText in layout 0, a TextInputEditText in 1, a MaterialButton in 2, a
   * ConstraintLayout in 3 and 6, a TextView in 4 and an ImageView in 5.
   */
  public final Object input;

  public final Object editor;

  /**
   * In layouts 0 and 3 panel holds a ToolbarBinding, not a View, so code treating panel as a View
   * must exclude those layouts.
   */
  public final Object panel;

  public final Object inputField;

  public final Object actionView;

  public final Object imageView;

  public final Object remarkLayout;

  public final Object statusLayout;

  public final Object dateLayout;

  public final Object userLayout;

  /**
   * Every constructor puts a TextView here, but which text it shows depends on the layout; in
   * layout 6 it receives the constructor's userLayout argument.
   */
  public final TextView titleView;

  public final TextView subtitleView;

  // The expense row's names (layout 5) for its expandable details and its swipe content.
  public Object clChild;
  /**
   * Both are non-final, and only the layout 5 constructor sets them; for every other layout they
   * stay null unless a caller assigns them.
   */
  public Object llSwipeLayout;

  /**
   * Layout 1, with a LinearLayout root; each argument goes to its namesake field, and no argument
   * is checked for null.
   */
  public FollowupDetailsBinding(LinearLayout rootView,
      MaterialButton button, TextInputEditText input,
      TextInputEditText editor, TextInputEditText panel,
      TextInputEditText inputField, ImageButton actionView,
      ImageView imageView, TextInputLayout remarkLayout,
      TextInputLayout statusLayout, TextInputLayout dateLayout,
      TextInputLayout userLayout, TextView titleView,
      TextView subtitleView) {
    this.layoutType = 1;
    this.root = rootView;
    this.button = button;
    this.input = input;
    this.editor = editor;
    this.panel = panel;
    this.inputField = inputField;
    this.actionView = actionView;
    this.imageView = imageView;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.userLayout = userLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static FollowupDetailsBinding inflate(LayoutInflater inflater) {
    TextView tvLblPrevFollowup;
    TextView tvPrevFollowupDateTime;
    TextView tvPrevFollowupRemark;
    TextView tvPrevFollowupStatus;
    TextView tvPrevFollowupUserName;
    View v1;
    View v2;
    // With a null parent the root is returned unattached, and its layout_ attributes are not
    // applied because no parent exists to build LayoutParams from.
    View rootView = inflater.inflate(R.layout.dialog_project_followup_details, null, false);
    // id is reassigned before each lookup, so when a check fails control falls through with id
    // naming the view not found, e.g. R.id.tvFollowupStatus if only that view is absent.
    int id = R.id.btnClose;
    MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnClose != null) {
      id = R.id.tvFollowupDateTime;
      TextView tvFollowupDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowupDateTime != null) {
        id = R.id.tvFollowupRemark;
        TextView tvFollowupRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFollowupRemark != null) {
          id = R.id.tvFollowupStatus;
          TextView tvFollowupStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvFollowupStatus != null) {
            id = R.id.tvFollowupUserName;
            TextView tvFollowupUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollowupUserName != null) {
              id = R.id.tvLblFollowup;
              TextView tvLblFollowup = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvLblFollowup != null) {
                id = R.id.tvLblPrevFollowup;
                tvLblPrevFollowup = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvLblPrevFollowup != null) {
                  id = R.id.tvPrevFollowupDateTime;
                  tvPrevFollowupDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tvPrevFollowupDateTime != null) {
                    id = R.id.tvPrevFollowupRemark;
                    tvPrevFollowupRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvPrevFollowupRemark != null) {
                      id = R.id.tvPrevFollowupStatus;
                      tvPrevFollowupStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvPrevFollowupStatus != null) {
                        id = R.id.tvPrevFollowupUserName;
                        tvPrevFollowupUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPrevFollowupUserName != null) {
                          id = R.id.v1;
                          v1 = ViewBindings.findChildViewById(rootView, id);
                          if (v1 != null) {
                            id = R.id.v2;
                            v2 = ViewBindings.findChildViewById(rootView, id);
                            if (v2 != null) {
                              // The argument types (ConstraintLayout, MaterialButton, ten
                              // TextViews, two Views) select the layout 4 constructor, so
                              // titleView gets tvFollowupDateTime, input gets
                              // tvPrevFollowupUserName, and editor and panel get v1 and v2. The
                              // cast throws ClassCastException unless the layout's root is a
                              // ConstraintLayout.
                              return new FollowupDetailsBinding((ConstraintLayout) rootView, btnClose,
                                  tvFollowupDateTime, tvFollowupRemark, tvFollowupStatus, tvFollowupUserName,
                                  tvLblFollowup, tvLblPrevFollowup, tvPrevFollowupDateTime, tvPrevFollowupRemark,
                                  tvPrevFollowupStatus, tvPrevFollowupUserName, v1, v2);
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
    // Reached only after a lookup returned null; getResourceName gives the full package:type/entry
    // name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds layout 0 from activity_add_update_project, the project form: titleView is the client,
   * dateLayout the project type, input the project name, subtitleView and userLayout the two dates.
   */
  public static FollowupDetailsBinding inflateProjectForm(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_add_update_project, null, false);
    // Each view's index comes from its position here, and the constructor call casts by index, so
    // inserting or reordering an id shifts later views into other fields or into a
    // ClassCastException.
    int[] ids = {R.id.btnSubmit, R.id.etProjectName, R.id.svRoot, R.id.toolbar, R.id.tvClient, R.id.tvCommencementDate,
        R.id.tvLblClient, R.id.tvLblProjectType, R.id.tvLblProjectName, R.id.tvLblCommencementDate,
        R.id.tvLblTentativeCompletionDate, R.id.tvProjectType, R.id.tvTentativeCompletionDate};
    View[] views = new View[ids.length];
    // Checks ids in array order and throws at the first missing one.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Selects the layout 0 constructor. views[3] goes through ToolbarBinding.bind into panel, and
    // views[4] to views[12] fill titleView through userLayout in order; for example views[5],
    // tvCommencementDate, becomes subtitleView.
    return new FollowupDetailsBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (EditText) views[1],
        (ScrollView) views[2], ToolbarBinding.bind(views[3]), (TextView) views[4], (TextView) views[5], (TextView) views[6],
        (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11],
        (TextView) views[12]);
  }

  /**
   * Layouts 0 and 3 have a ConstraintLayout root; the others a LinearLayout (1), MotionLayout (2),
   * ConstraintLayout (4), SwipeRevealLayout (5) or MaterialCardView (6), all ViewGroups.
   */
  public ViewGroup getRoot() {
    // Every constructor stores a ViewGroup in root, so no branch throws. Layout 5 stores its
    // ConstraintLayout input argument there rather than the SwipeRevealLayout, and layout 6 stores
    // its ConstraintLayout button argument rather than the card. For those layouts getRoot
    // therefore returns the inner ConstraintLayout.
    switch (this.layoutType) {
      case 0:
        return (ConstraintLayout) this.root;
      case 3:
        return (ConstraintLayout) this.root;
      default:
        return (ViewGroup) this.root;
    }
  }

  /**
   * Built by inflateProjectForm; there button, input and editor hold the submit button, the
   * project name field and the scroll view.
   */
  public FollowupDetailsBinding(ConstraintLayout rootView,
      MaterialButton button, EditText input, ScrollView editor,
      ToolbarBinding panel, TextView titleView, TextView subtitleView,
      TextView inputField, TextView actionView, TextView imageView,
      TextView remarkLayout, TextView statusLayout,
      TextView dateLayout, TextView userLayout) {
    // Layout 0 has a ConstraintLayout root and a nested ToolbarBinding in panel.
    this.layoutType = 0;
    this.root = rootView;
    this.button = button;
    this.input = input;
    this.editor = editor;
    this.panel = panel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.actionView = actionView;
    this.imageView = imageView;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.userLayout = userLayout;
  }

  /**
   * Layout 2 stores each argument under its namesake, so input is a second MaterialButton, editor
   * a CardView, panel an ImageView and userLayout a RecyclerView.
   */
  public FollowupDetailsBinding(MotionLayout rootView,
      MaterialButton button, MaterialButton input, CardView editor,
      ImageView panel, View remarkLayout, LinearLayout statusLayout,
      LinearLayout dateLayout, RecyclerView userLayout,
      TextView titleView, TextView subtitleView, TextView inputField,
      TextView actionView, TextView imageView) {
    this.layoutType = 2;
    this.root = rootView;
    this.button = button;
    this.input = input;
    this.editor = editor;
    this.panel = panel;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.userLayout = userLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.actionView = actionView;
    this.imageView = imageView;
  }

  /**
   * After the remapping, editor and dateLayout hold LinearLayouts, userLayout a TableLayout, input
   * a ConstraintLayout and panel a ToolbarBinding.
   */
  public FollowupDetailsBinding(ConstraintLayout rootView,
      MaterialButton button, ConstraintLayout input, LinearLayout editor,
      LinearLayout panel, TableLayout remarkLayout,
      ToolbarBinding statusLayout, TextView dateLayout,
      TextView userLayout, TextView titleView, TextView subtitleView,
      TextView inputField, TextView actionView,
      TextView imageView) {
    // In layout 3 the arguments do not go to their namesakes. The panel argument goes to
    // dateLayout, remarkLayout goes to userLayout and the ToolbarBinding goes to panel. The text
    // views shift: the dateLayout argument goes to titleView, and so on through imageView to
    // statusLayout.
    this.layoutType = 3;
    this.root = rootView;
    this.button = button;
    this.input = input;
    this.editor = editor;
    this.dateLayout = panel;
    this.userLayout = remarkLayout;
    this.panel = statusLayout;
    this.titleView = dateLayout;
    this.subtitleView = userLayout;
    this.inputField = titleView;
    this.actionView = subtitleView;
    this.imageView = inputField;
    this.remarkLayout = actionView;
    this.statusLayout = imageView;
  }

  /**
   * Layout 4, built by inflate; arguments go to their namesakes, so input is a TextView, and
   * editor and panel are plain Views.
   */
  public FollowupDetailsBinding(ConstraintLayout rootView,
      MaterialButton button, TextView titleView, TextView subtitleView,
      TextView inputField, TextView actionView,
      TextView imageView, TextView remarkLayout,
      TextView statusLayout, TextView dateLayout,
      TextView userLayout, TextView input, View editor,
      View panel) {
    this.layoutType = 4;
    this.root = rootView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.actionView = actionView;
    this.imageView = imageView;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.userLayout = userLayout;
    this.input = input;
    this.editor = editor;
    this.panel = panel;
  }

  /**
   * Layout 5 stores arguments crosswise: button gets the outer SwipeRevealLayout, input gets the
   * ImageView passed as button, and root gets the ConstraintLayout passed as input, which clChild
   * also holds.
   */
  public FollowupDetailsBinding(SwipeRevealLayout rootView,
      ImageView button, ConstraintLayout input, ConstraintLayout editor,
      ImageView panel, ImageView remarkLayout, ImageView statusLayout,
      LinearLayout dateLayout, SwipeRevealLayout userLayout,
      TextView titleView, TextView subtitleView, TextView inputField,
      TextView actionView, TextView imageView) {
    this.layoutType = 5;
    this.clChild = input;
    // llSwipeLayout and dateLayout hold the same LinearLayout, and userLayout holds a second
    // SwipeRevealLayout.
    this.llSwipeLayout = dateLayout;
    this.button = rootView;
    this.input = button;
    this.root = input;
    this.editor = editor;
    this.panel = panel;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.userLayout = userLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.actionView = actionView;
    this.imageView = imageView;
  }

  /**
   * Layout 6 stores arguments crosswise. button gets the MaterialCardView and root the
   * ConstraintLayout passed as button. The five TextView arguments, starting with the one passed
   * as userLayout, fill titleView through imageView in order, and userLayout receives the final
   * View.
   */
  public FollowupDetailsBinding(MaterialCardView rootView,
      ConstraintLayout button, ConstraintLayout input, ImageView editor,
      ImageView panel, ImageView remarkLayout,
      ImageView statusLayout, ImageView dateLayout,
      TextView userLayout, TextView titleView, TextView subtitleView,
      TextView inputField, TextView actionView,
      View imageView) {
    this.layoutType = 6;
    this.button = rootView;
    this.root = button;
    this.input = input;
    this.editor = editor;
    this.panel = panel;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.titleView = userLayout;
    this.subtitleView = titleView;
    this.inputField = subtitleView;
    this.actionView = inputField;
    this.imageView = actionView;
    this.userLayout = imageView;
  }
}
