/*
 * Holds the child views of one of ten row or screen layouts in a single class, with a variant
 * number recording which constructor filled the shared fields. The constructors are told apart at
 * compile time by their parameter types, since most take nine arguments. inflate builds instances
 * only through the variant 5 constructor: it inflates row_emd_received_list, looks up seven child
 * views by ID in a fixed order and passes them on. getRoot and getCardView cast the same rootView
 * field, so which of them works depends on the variant stored at construction. Callers reading an
 * Object field must cast it to the class that variant put there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


/**
 * One holder for ten layouts. Each constructor stores a fixed variant from 0 to 9 and spreads its
 * views over the same nine Object fields, so field names do not describe their contents. For
 * example, fifthView holds a TextView in variants 2, 5, 6, 7 and 9 and an ImageView in variant
 * 4.
 */
public final class EmdReceivedRowBinding {
    // Identifies which layout the shared fields were filled from.
    public final int variant;
    /**
     * rootView is a ConstraintLayout in variants 0, 2 and 3, a LinearLayout in variant 1, and a
     * MaterialCardView in variants 4 to 9.
     */
    @NonNull public final Object rootView;
    /**
     * firstView is a LinearLayout in variants 0, 1, 2, 3, 6 and 9, a TextView in 4 and 7, and an
     * ImageButton in 8. In variant 5 it is a MaterialCardView, which after inflate is the root
     * card itself.
     */
    @NonNull public final Object firstView;
    /**
     * secondView is a LinearLayout in variants 1 and 9, a TableLayout in 2, a MaterialButton in 3
     * and 6, a RadioGroup in 0, and a TextView in 4, 5, 7 and 8.
     */
    @NonNull public final Object secondView;
    /**
     * thirdView is a TextView in variants 1, 2, 4, 5, 7 and 8, a MaterialButton in 3, a
     * RadioButton in 0, a LinearLayout in 9 and a MaterialCardView in 6.
     */
    @NonNull public final Object thirdView;
    /**
     * fourthView is an ImageView in variants 1 and 4, a TextView in 2, 5, 7, 8 and 9, a
     * LinearLayout in 3, a RadioButton in 0 and a LottieAnimationView in 6.
     */
    @NonNull public final Object fourthView;
    /**
     * Besides the TextView and ImageView cases, fifthView holds a RecyclerView in variants 0, 1, 3
     * and 8.
     */
    @NonNull public final Object fifthView;
    /**
     * Typed View rather than ImageView because it also takes a RelativeLayout (variant 2), a
     * MaterialButton (3), an ImageButton (7) and a MaterialCardView (8). It is an ImageView only
     * in variants 0, 1, 4, 5, 6 and 9.
     */
    @NonNull public final View imageView;
    /**
     * rowItem holds a ToolbarBinding, which is not a View, in variants 0 to 3, and a View in the
     * rest.
     */
    @NonNull public final Object rowItem;
    /**
     * titleText is a TextView in every variant except 3.
     */
    @NonNull public final Object titleText;

    /**
     * Variant 1 stores its first argument in firstView and only its second in rootView, so a
     * caller passing the layout root first gets it in firstView.
     */
    public EmdReceivedRowBinding(@NonNull LinearLayout firstView,
                                  @NonNull LinearLayout rootView,
                                  @NonNull LinearLayout secondView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull ToolbarBinding rowItem,
                                  @NonNull TextView titleText,
                                  @NonNull TextView thirdView,
                                  @NonNull ImageView imageView,
                                  @NonNull ImageView fourthView) {
        // This value must match the case labels in getRoot and getCardView, which choose a cast by
        // it.
        this.variant = 1;
        this.firstView = firstView;
        this.rootView = rootView;
        this.secondView = secondView;
        this.fifthView = recyclerView;
        this.rowItem = rowItem;
        this.titleText = titleText;
        this.thirdView = thirdView;
        this.imageView = imageView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 2 puts a RelativeLayout into imageView and a TableLayout into secondView. Both fit
     * only because those fields are typed View and Object.
     */
    public EmdReceivedRowBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RelativeLayout bankStatementLayout,
                                  @NonNull LinearLayout bankStatementOperator,
                                  @NonNull TableLayout bankStatementTable,
                                  @NonNull TextView bankStatementTableHeader,
                                  @NonNull TextView bankStatementTableMonth,
                                  @NonNull ToolbarBinding headerContainer,
                                  @NonNull TextView headerCaption,
                                  @NonNull TextView headerTitle) {
        this.variant = 2;
        this.rootView = rootView;
        this.imageView = bankStatementLayout;
        this.firstView = bankStatementOperator;
        this.secondView = bankStatementTable;
        this.titleText = bankStatementTableHeader;
        this.thirdView = bankStatementTableMonth;
        this.rowItem = headerContainer;
        this.fourthView = headerCaption;
        this.fifthView = headerTitle;
    }

    /**
     * Variant 3 is the only one that stores two bindings: a LayoutSearchBinding in titleText and a
     * ToolbarBinding in rowItem.
     */
    public EmdReceivedRowBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialButton backButton,
                                  @NonNull MaterialButton btnDeviceFolder,
                                  @NonNull MaterialButton btnDeviceFolder2,
                                  @NonNull LinearLayout btnNext,
                                  @NonNull LinearLayout btnPrevious,
                                  @NonNull RecyclerView directoriesRecyclerView,
                                  @NonNull LayoutSearchBinding headerContainer,
                                  @NonNull ToolbarBinding headerTitle) {
        this.variant = 3;
        this.rootView = rootView;
        this.imageView = backButton;
        this.secondView = btnDeviceFolder;
        this.thirdView = btnDeviceFolder2;
        this.firstView = btnNext;
        this.fourthView = btnPrevious;
        this.fifthView = directoriesRecyclerView;
        // titleText here holds a LayoutSearchBinding instance rather than a TextView.
        this.titleText = headerContainer;
        this.rowItem = headerTitle;
    }

    /**
     * Variant 0 shares its branch with the default label in getRoot. Its RadioGroup and two
     * RadioButtons sit in secondView, thirdView and fourthView.
     */
    public EmdReceivedRowBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imgmenu,
                                  @NonNull LinearLayout layEarnestMoneyDeposit,
                                  @NonNull RadioGroup rgMode,
                                  @NonNull RadioButton rbChequeDetails,
                                  @NonNull RadioButton rbDraftDetails,
                                  @NonNull RecyclerView rvEmdData,
                                  @NonNull ToolbarBinding rvEmpHead,
                                  @NonNull TextView tvEMDNO) {
        this.variant = 0;
        this.rootView = rootView;
        this.imageView = imgmenu;
        this.firstView = layEarnestMoneyDeposit;
        this.secondView = rgMode;
        this.thirdView = rbChequeDetails;
        this.fourthView = rbDraftDetails;
        this.fifthView = rvEmdData;
        this.rowItem = rvEmpHead;
        this.titleText = tvEMDNO;
    }

    /**
     * Variant 7 stores an ImageButton in imageView and a plain View in rowItem. Its six TextViews
     * fill titleText and firstView through fifthView in parameter order.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageButton actionMoreButton,
                                  @NonNull TextView actionText,
                                  @NonNull TextView dateText,
                                  @NonNull TextView fileTypeText,
                                  @NonNull TextView iconText,
                                  @NonNull TextView nameText,
                                  @NonNull TextView shareplaceText,
                                  @NonNull View view) {
        this.variant = 7;
        this.rootView = rootView;
        this.imageView = actionMoreButton;
        this.titleText = actionText;
        this.firstView = dateText;
        this.secondView = fileTypeText;
        this.thirdView = iconText;
        this.fourthView = nameText;
        this.fifthView = shareplaceText;
        this.rowItem = view;
    }

    /**
     * Variant 9 puts three LinearLayouts in firstView, secondView and thirdView, and its four
     * TextViews in titleText, fourthView, fifthView and rowItem.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageView myPackageIcon,
                                  @NonNull LinearLayout myPackageLayout,
                                  @NonNull LinearLayout notification,
                                  @NonNull LinearLayout userProfileLayout,
                                  @NonNull TextView userEmail,
                                  @NonNull TextView userName,
                                  @NonNull TextView versionName,
                                  @NonNull TextView userRole) {
        this.variant = 9;
        this.rootView = rootView;
        this.imageView = myPackageIcon;
        this.firstView = myPackageLayout;
        this.secondView = notification;
        this.thirdView = userProfileLayout;
        this.titleText = userEmail;
        this.fourthView = userName;
        this.fifthView = versionName;
        this.rowItem = userRole;
    }

    /**
     * Variant 4 is the only one with an ImageView in fifthView. fourthView and imageView also hold
     * ImageViews, and rowItem holds a TextView.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageView imgdownload,
                                  @NonNull TextView tvBankADD,
                                  @NonNull TextView tvBankDate,
                                  @NonNull TextView tvBankName,
                                  @NonNull TextView tvBankPosName,
                                  @NonNull ImageView uploadImg1,
                                  @NonNull ImageView uploadImg2,
                                  @NonNull TextView uploadingState) {
        this.variant = 4;
        this.rootView = rootView;
        this.imageView = imgdownload;
        this.titleText = tvBankADD;
        this.firstView = tvBankDate;
        this.secondView = tvBankName;
        this.thirdView = tvBankPosName;
        this.fourthView = uploadImg1;
        this.fifthView = uploadImg2;
        this.rowItem = uploadingState;
    }

    /**
     * Variant 6 is the only one that stores a LottieAnimationView (fourthView), and it keeps a
     * nested MaterialCardView in thirdView.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialButton historyButton,
                                  @NonNull MaterialCardView cardHome,
                                  @NonNull ImageView ivLogo,
                                  @NonNull LottieAnimationView mumbaiWave,
                                  @NonNull LinearLayout noContentFound,
                                  @NonNull TextView textView,
                                  @NonNull TextView tvTenderCome,
                                  @NonNull TextView tvVersioning) {
        this.variant = 6;
        this.rootView = rootView;
        this.secondView = historyButton;
        this.thirdView = cardHome;
        this.imageView = ivLogo;
        this.fourthView = mumbaiWave;
        this.firstView = noContentFound;
        this.titleText = textView;
        this.fifthView = tvTenderCome;
        this.rowItem = tvVersioning;
    }

    /**
     * In variant 8, imageView holds a MaterialCardView, so a cast of that field to ImageView
     * throws ClassCastException here.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialCardView cardView2,
                                  @NonNull ImageButton filedownloadbutton,
                                  @NonNull RecyclerView rvVersioning,
                                  @NonNull TextView tvfile,
                                  @NonNull TextView tvfileSize,
                                  @NonNull TextView tvfileType,
                                  @NonNull TextView tvfileupnow,
                                  @NonNull TextView tvfileversion) {
        this.variant = 8;
        this.rootView = rootView;
        this.imageView = cardView2;
        this.firstView = filedownloadbutton;
        this.fifthView = rvVersioning;
        this.titleText = tvfile;
        this.secondView = tvfileSize;
        this.thirdView = tvfileType;
        this.fourthView = tvfileupnow;
        this.rowItem = tvfileversion;
    }

    /**
     * This is the constructor inflate calls. inflate passes the card root for both rootView and
     * cardPreview, so firstView and rootView refer to the same object.
     */
    public EmdReceivedRowBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialCardView cardPreview,
                                  @NonNull ImageView ivTemplateLogo,
                                  @NonNull TextView tvAboutTemplate,
                                  @NonNull TextView tvCreateTemplate,
                                  @NonNull TextView tvGetHint,
                                  @NonNull TextView tvModifiedBy,
                                  @NonNull TextView tvTemplateType,
                                  @NonNull TextView tvUpadet) {
        this.variant = 5;
        this.rootView = rootView;
        this.firstView = cardPreview;
        this.imageView = ivTemplateLogo;
        this.titleText = tvAboutTemplate;
        this.secondView = tvCreateTemplate;
        this.thirdView = tvGetHint;
        this.fourthView = tvModifiedBy;
        this.fifthView = tvTemplateType;
        this.rowItem = tvUpadet;
    }

    /**
     * Builds a variant 5 binding from row_emd_received_list. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static EmdReceivedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and then added by hand, so inflate always
        // returns the row root rather than the parent.
        View root = inflater.inflate(R.layout.row_emd_received_list, parent, false);
        if (attachToParent) {
           parent.addView(root);
        }
        // The layout root must be a MaterialCardView, or this cast throws ClassCastException
        // before any lookup runs.
        MaterialCardView rootView = (MaterialCardView) root;

        int id;
        // Each lookup first writes its ID into id and breaks out of this block if the view is
        // absent. After a break, id therefore names the first missing view in lookup order. The
        // return inside the block means the code after it runs only on failure.
        missingId: {
            id = R.id.imgmenu;
            // If a view exists under this ID but has another class, the cast throws
            // ClassCastException instead of the missing-view exception.
            ImageView imgmenu = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgmenu == null) break missingId;

            id = R.id.tvBankName;
            TextView tvBankName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBankName == null) break missingId;

            id = R.id.tvEmdAmount;
            TextView tvEmdAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvEmdAmount == null) break missingId;

            id = R.id.tvPaymentDate;
            TextView tvPaymentDate = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPaymentDate == null) break missingId;

            id = R.id.tvPaymetRef;
            TextView tvPaymetRef = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPaymetRef == null) break missingId;

            id = R.id.tvPaymetType;
            TextView tvPaymetType = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPaymetType == null) break missingId;

            id = R.id.tvValidDate;
            TextView tvValidDate = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvValidDate == null) break missingId;

            // Trace of the variant 5 mapping: imgmenu goes to imageView, tvBankName to titleText,
            // tvEmdAmount to secondView, tvPaymentDate to thirdView, tvPaymetRef to fourthView,
            // tvPaymetType to fifthView and tvValidDate to rowItem.
            return new EmdReceivedRowBinding(rootView, rootView, imgmenu, tvBankName, tvEmdAmount, tvPaymentDate,
                    tvPaymetRef, tvPaymetType, tvValidDate);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // view instead of printing a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Every branch performs the same cast, and default is grouped with case 0, so variants 1
        // and 4 to 9 reach it too. The cast succeeds only for variants 0, 2 and 3, whose
        // constructors take a ConstraintLayout root. A binding from inflate (variant 5) holds a
        // MaterialCardView and throws ClassCastException here.
        switch (variant) {
            default:
            case 0: {
                return (ConstraintLayout) rootView;
            }
            case 2: {
                return (ConstraintLayout) rootView;
            }
            case 3: {
                return (ConstraintLayout) rootView;
            }
        }
    }

    @NonNull
    public MaterialCardView getCardView() {
        // default is grouped with case 4, so variants 0 to 3 also reach the cast. It succeeds only
        // for variants 4 to 9, which includes the variant 5 binding that inflate returns.
        switch (variant) {
            default:
            case 4: {
                return (MaterialCardView) rootView;
            }
            case 5: {
                return (MaterialCardView) rootView;
            }
            case 6: {
                return (MaterialCardView) rootView;
            }
            case 7: {
                return (MaterialCardView) rootView;
            }
            case 8: {
                return (MaterialCardView) rootView;
            }
            case 9: {
                return (MaterialCardView) rootView;
            }
        }
    }
}
