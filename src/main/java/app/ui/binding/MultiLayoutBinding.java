/*
 * Holds the views of any one of sixteen different layouts in a single class, with variant
 * recording which one (0 to 15) it was built for. Each constructor fixes its own variant and maps
 * that layout's views onto shared generic fields, so a field such as labelFour may hold a
 * TextView, a TextInputLayout or a RecyclerView depending on the variant. Two static factories
 * inflate a layout and look up each required child in order, throwing a NullPointerException that
 * names the first missing id. getRoot and getCardRoot then return the top view with the cast the
 * variant needs.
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
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


public final class MultiLayoutBinding {
    // Selects which layout this binding holds; the fields below mean different views per variant.
    public final int variant;
    /**
     * Typed Object because each variant stores a different class here; callers must cast to the
     * type the matching constructor took, and any other cast throws ClassCastException.
     */
    public final Object root;
    public final Object container;
    public final Object scrollView;
    public final Object inputLayout;
    public final Object toggle;
    public final Object button;
    public final Object image;
    public final Object input;
    /**
     * labelFour and labelFive are Object because some variants put non-text views in them, e.g.
     * variant 2 stores a MaterialCardView and a RecyclerView, and variant 4 two TextInputLayouts.
     */
    public final Object labelFive;
    public final Object labelFour;
    /**
     * labelOne to labelThree can be typed TextView because every constructor takes a TextView for
     * each of them.
     */
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    // The training row's views (variant 13) under the names TrainingListAdapter and its menu read.
    public TextView clientNameText, datesText, assignedUserLabel, participantCountText, typeNameText, statusText, trainingNoText;
    /**
     * These fields are not final and stay null unless the variant 13 constructor ran; menuButton
     * and ibtnMenu both hold the same ImageButton as image.
     */
    public Object participantCountLayout, assignedUserList, menuButton, ibtnMenu;

    // The Form 10 list row's names for its views (variant 8).
    public ConstraintLayout conCompetentPerson;
    /**
     * Set only by the variant 8 constructor and null for every other variant; each one aliases a
     * generic field, e.g. ivPencil is the ImageView also in container, and tvEquipmentName is the
     * TextView in scrollView.
     */
    public ImageView ivPencil;
    public TextView tvClientName, tvEquipmentName, tvIdSrNo, tvCompetentUserName, tvMachine, tvDescriptionForMachine;

    /**
     * Variant 3, built by inflateEmdDetails: button holds the card, image, container and input
     * hold three ImageViews, scrollView holds the RecyclerView, and toggle holds a ToolbarBinding
     * rather than a view.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialCardView button, ImageView image, ImageView container, ImageView input, RecyclerView scrollView, ToolbarBinding toggle, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout) {
        this.variant = 3;
        this.root = root;
        this.button = button;
        this.image = image;
        this.container = container;
        this.input = input;
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
    }

    /**
     * Variant 2: input and container are ConstraintLayouts, scrollView is a LinearLayout,
     * labelFour is a MaterialCardView, labelFive and inputLayout are RecyclerViews, and toggle is
     * a ToolbarBinding; the parameter order differs from the field order, so callers must match
     * arguments by type, not by name.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton button, ConstraintLayout input, ConstraintLayout container, TextView labelOne, ImageView image, LinearLayout scrollView, MaterialCardView labelFour, RecyclerView labelFive, RecyclerView inputLayout, ToolbarBinding toggle, TextView labelTwo, TextView labelThree) {
        this.variant = 2;
        this.root = root;
        this.button = button;
        this.input = input;
        this.container = container;
        this.labelOne = labelOne;
        this.image = image;
        this.scrollView = scrollView;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.toggle = toggle;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Variant 0: an EditText input, two ImageViews, a ScrollView and a ToolbarBinding in toggle.
     * The overload that runs is chosen at compile time from the static argument types, so passing
     * a NestedScrollView in the sixth position selects variant 15 instead, with every other slot
     * the same.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton button, EditText input, ImageView image, ImageView container, ScrollView scrollView, ToolbarBinding toggle, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout) {
        this.variant = 0;
        this.root = root;
        this.button = button;
        this.input = input;
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
    }

    /**
     * Variant 15: variant 0's shape with a NestedScrollView, the CRM notes form
     * (activity_add_crm_create_notes).
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton button, EditText input, ImageView image, ImageView container, androidx.core.widget.NestedScrollView scrollView, ToolbarBinding toggle, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout) {
        this.variant = 15;
        this.root = root;
        this.button = button;
        this.input = input;
        this.image = image;
        this.container = container;
        // NestedScrollView does not extend ScrollView, so code that casts scrollView to ScrollView
        // for both variant 0 and this variant throws here.
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
    }

    /**
     * Variant 1 takes both a ScrollView (stored in scrollView) and a ConstraintLayout (stored in
     * root), and getRoot returns the ConstraintLayout; input is a TextInputEditText, toggle is a
     * SwitchCompat and inputLayout is a TextInputLayout.
     */
    public MultiLayoutBinding(ScrollView scrollView, MaterialButton button, ConstraintLayout root, TextInputEditText input, ImageView image, LinearLayout container, SwitchCompat toggle, TextInputLayout inputLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        this.variant = 1;
        this.scrollView = scrollView;
        this.button = button;
        this.root = root;
        this.input = input;
        this.image = image;
        this.container = container;
        this.toggle = toggle;
        this.inputLayout = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Variant 6: toggle holds a second MaterialButton instead of a ToolbarBinding, and the six
     * TextViews fill labelOne to labelFive plus inputLayout.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton button, MaterialButton toggle, EditText input, ImageView image, ImageView container, ScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout) {
        this.variant = 6;
        this.root = root;
        this.button = button;
        this.toggle = toggle;
        this.input = input;
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
    }

    /**
     * Variant 7: two SwipeRevealLayouts go into button and inputLayout, four ImageViews into
     * image, container, scrollView and toggle, a second ConstraintLayout into input and a
     * LinearLayout into labelFive, so only labelOne to labelFour hold text.
     */
    public MultiLayoutBinding(SwipeRevealLayout button, ImageView image, ImageView container, ConstraintLayout root, ConstraintLayout input, ImageView scrollView, ImageView toggle, LinearLayout labelFive, SwipeRevealLayout inputLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.variant = 7;
        this.button = button;
        this.image = image;
        this.container = container;
        this.root = root;
        this.input = input;
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Variant 8: button holds the MaterialCardView that getCardRoot returns, and eight TextViews
     * spread over labelOne to labelFive, inputLayout, scrollView and toggle. Eight of the views
     * are also copied into the named fields below; labelOne, toggle, button, input and image have
     * no named alias.
     */
    public MultiLayoutBinding(MaterialCardView button, ConstraintLayout root, ConstraintLayout input, ImageView image, ImageView container, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView scrollView, TextView toggle) {
        this.variant = 8;
        this.button = button;
        this.root = root;
        this.input = input;
        this.image = image;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.toggle = toggle;
        // root doubles as conCompetentPerson, so getRoot and the named field return the same
        // ConstraintLayout.
        this.conCompetentPerson = root;
        this.ivPencil = container;
        this.tvDescriptionForMachine = labelTwo;
        this.tvIdSrNo = labelThree;
        this.tvMachine = labelFour;
        this.tvClientName = labelFive;
        this.tvCompetentUserName = inputLayout;
        this.tvEquipmentName = scrollView;
    }

    /**
     * Variant 12, built by inflateActivityLog with one card passed as both root and button;
     * because root is a MaterialCardView, getCardRoot returns it, while getRoot's ConstraintLayout
     * cast throws ClassCastException.
     */
    public MultiLayoutBinding(MaterialCardView root, MaterialCardView button, ImageView image, ImageView container, LinearLayout input, SwipeRevealLayout scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView toggle) {
        this.variant = 12;
        this.root = root;
        this.button = button;
        this.image = image;
        this.container = container;
        this.input = input;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.toggle = toggle;
    }

    /**
     * Variant 13: the ConstraintLayout in root and the RecyclerView in scrollView are also set as
     * participantCountLayout and assignedUserList, the ImageButton is stored in image, menuButton
     * and ibtnMenu, and the seven TextViews map one to one onto the named row fields.
     */
    public MultiLayoutBinding(MaterialCardView button, MaterialCardView input, ImageButton image, LinearLayout container, ConstraintLayout root, RecyclerView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView toggle) {
        this.variant = 13;
        this.clientNameText = labelOne;
        this.datesText = labelTwo;
        this.assignedUserLabel = labelThree;
        this.participantCountText = labelFour;
        this.typeNameText = labelFive;
        this.statusText = inputLayout;
        this.trainingNoText = toggle;
        this.participantCountLayout = root;
        this.assignedUserList = scrollView;
        this.menuButton = image;
        this.ibtnMenu = image;
        this.button = button;
        this.input = input;
        this.image = image;
        this.container = container;
        this.root = root;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.toggle = toggle;
    }

    /**
     * Variant 14: root is a MaterialCardView, so only getCardRoot returns it without a
     * ClassCastException; four LinearLayouts fill button, input, container and scrollView.
     */
    public MultiLayoutBinding(MaterialCardView root, ImageView image, LinearLayout button, LinearLayout input, LinearLayout container, LinearLayout scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView toggle) {
        this.variant = 14;
        this.root = root;
        this.image = image;
        this.button = button;
        this.input = input;
        this.container = container;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.toggle = toggle;
    }

    /**
     * Variant 9: the card is a CardView held in button, and root is a ConstraintLayout;
     * getCardRoot takes its default branch for this variant and casts root, which throws, so read
     * the card through button.
     */
    public MultiLayoutBinding(CardView button, ConstraintLayout root, ImageView image, ImageView container, ImageView input, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView scrollView, TextView toggle) {
        this.variant = 9;
        this.button = button;
        this.root = root;
        this.image = image;
        this.container = container;
        this.input = input;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.toggle = toggle;
    }

    /**
     * Variant 4: three TextInputEditTexts go into input, container and toggle, three
     * TextInputLayouts into labelFour, labelFive and inputLayout, and a ScrollView into scrollView
     * alongside the ConstraintLayout root.
     */
    public MultiLayoutBinding(ScrollView scrollView, MaterialButton button, ConstraintLayout root, TextInputEditText input, TextInputEditText container, TextInputEditText toggle, ImageView image, TextInputLayout labelFour, TextInputLayout labelFive, TextInputLayout inputLayout, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.variant = 4;
        this.scrollView = scrollView;
        this.button = button;
        this.root = root;
        this.input = input;
        this.container = container;
        this.toggle = toggle;
        this.image = image;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Variant 5: inputLayout holds a LayoutSearchBinding instance and toggle holds a ToolbarBinding.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton button, MaterialButton input, CardView container, ImageView image, LinearLayout scrollView, LinearLayout labelFour, RecyclerView labelFive, LayoutSearchBinding inputLayout, ToolbarBinding toggle, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.variant = 5;
        this.root = root;
        this.button = button;
        // Besides the two bindings, input holds a second MaterialButton, container a CardView,
        // scrollView and labelFour LinearLayouts, and labelFive the RecyclerView.
        this.input = input;
        this.container = container;
        this.image = image;
        this.scrollView = scrollView;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.toggle = toggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Variant 10: eleven TextViews fill every slot except root and button, which hold
     * ConstraintLayouts; the signature differs from variant 11's only in the third argument, so
     * passing a ConstraintLayout there selects variant 11.
     */
    public MultiLayoutBinding(ConstraintLayout root, ConstraintLayout button, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView input, TextView image, TextView container, TextView scrollView, TextView toggle) {
        this.variant = 10;
        this.root = root;
        this.button = button;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.input = input;
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.toggle = toggle;
    }

    /**
     * Variant 11: three ConstraintLayouts go into root, button and input, and ten TextViews into
     * the remaining slots.
     */
    public MultiLayoutBinding(ConstraintLayout root, ConstraintLayout button, ConstraintLayout input, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView inputLayout, TextView image, TextView container, TextView scrollView, TextView toggle) {
        this.variant = 11;
        this.root = root;
        this.button = button;
        this.input = input;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.inputLayout = inputLayout;
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.toggle = toggle;
    }

    /**
     * Inflates row_project_activity_log_list, using parent only for layout params, and adds the
     * row with addView when attachToParent is true, in which case parent must be non-null; the
     * result is a variant 12 binding.
     */
    public static MultiLayoutBinding inflateActivityLog(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_project_activity_log_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The root is cast before any lookup, so a layout whose top view is not a MaterialCardView
        // fails with ClassCastException before any missing-view check.
        MaterialCardView cvMain = (MaterialCardView) rootView;

        // Eleven children are looked up in a fixed chain while id holds the id being checked; if,
        // say, tvLogDate is missing, the chain stops there, no later view is looked up, and the
        // exception names tvLogDate.
        int id = R.id.ivAttachment;
        ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAttachment != null) {
            id = R.id.ivReport;
            ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReport != null) {
                id = R.id.llSwipeLayout;
                LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llSwipeLayout != null) {
                    id = R.id.srlLayout;
                    SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(rootView, id);
                    if (srlLayout != null) {
                        id = R.id.tvActionActivity;
                        TextView tvActionActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvActionActivity != null) {
                            id = R.id.tvClientName;
                            TextView tvClientName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvClientName != null) {
                                id = R.id.tvLogDate;
                                TextView tvLogDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLogDate != null) {
                                    id = R.id.tvProjectTypeName;
                                    TextView tvProjectTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvProjectTypeName != null) {
                                        id = R.id.tvRemark;
                                        TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvRemark != null) {
                                            id = R.id.tvSysNotes;
                                            TextView tvSysNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSysNotes != null) {
                                                id = R.id.tvUserName;
                                                TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvUserName != null) {
                                                    // ivAttachment goes to image, ivReport to container,
                                                    // llSwipeLayout to input and srlLayout to
                                                    // scrollView, and the seven TextViews, in lookup
                                                    // order, fill labelOne to labelFive, inputLayout and
                                                    // toggle; cvMain fills both root and button.
                                                    return new MultiLayoutBinding(cvMain, cvMain, ivAttachment, ivReport, llSwipeLayout, srlLayout, tvActionActivity, tvClientName, tvLogDate, tvProjectTypeName, tvRemark, tvSysNotes, tvUserName);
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

        // Reached only when some lookup returned null; getResourceName expands the id to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates activity_emd_details_list with no parent and never attaches it, so the root's
     * layout_ attributes get no parent params and the caller must place the view. The root is cast
     * to ConstraintLayout and the views are stored as variant 3.
     */
    public static MultiLayoutBinding inflateEmdDetails(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_emd_details_list, null, false);
        int id = R.id.cvRoot;
        MaterialCardView cvRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cvRoot != null) {
            id = R.id.imglocation;
            ImageView imglocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imglocation != null) {
                id = R.id.imgtender;
                ImageView imgtender = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgtender != null) {
                    id = R.id.imguser;
                    ImageView imguser = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imguser != null) {
                        id = R.id.rvemdDetails;
                        RecyclerView rvemdDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvemdDetails != null) {
                            // The toolbar child is found as a plain View and wrapped by
                            // ToolbarBinding.bind before the remaining TextViews are checked, so
                            // toggle ends up holding a ToolbarBinding, not a view.
                            id = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                id = R.id.tvClient;
                                TextView tvClient = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvClient != null) {
                                    id = R.id.tvClientName;
                                    TextView tvClientName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvClientName != null) {
                                        id = R.id.tvTenderName;
                                        TextView tvTenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTenderName != null) {
                                            id = R.id.tvlocation;
                                            TextView tvlocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvlocation != null) {
                                                id = R.id.tvlocationName;
                                                TextView tvlocationName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvlocationName != null) {
                                                    id = R.id.tvtender;
                                                    TextView tvtender = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvtender != null) {
                                                        // cvRoot goes to button, the three ImageViews to
                                                        // image, container and input, the RecyclerView to
                                                        // scrollView and the toolbar binding to toggle, and
                                                        // the six TextViews, in lookup order, fill labelOne
                                                        // to labelFive and inputLayout.
                                                        return new MultiLayoutBinding((ConstraintLayout) rootView, cvRoot, imglocation, imgtender, imguser, rvemdDetails, toolbarBinding, tvClient, tvClientName, tvTenderName, tvlocation, tvlocationName, tvtender);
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

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Both branches cast root to ConstraintLayout, so every variant gets the same result; the cast
     * succeeds for each variant whose constructor took a ConstraintLayout root and throws
     * ClassCastException for 12 and 14, whose root is a MaterialCardView.
     */
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
            case 10:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variants 8 and 13 keep their MaterialCardView in button, so they return button; every other
     * variant casts root, which succeeds only for 12 and 14 and throws ClassCastException
     * elsewhere, e.g. for variant 9, whose root is a ConstraintLayout.
     */
    public MaterialCardView getCardRoot() {
        switch (this.variant) {
            case 8:
            case 13:
                return (MaterialCardView) this.button;
            default:
                return (MaterialCardView) this.root;
        }
    }
}
