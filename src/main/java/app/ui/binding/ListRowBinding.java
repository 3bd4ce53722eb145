/*
 * Holds the child views of one of four row layouts, chosen by which constructor is called. No
 * variant field is stored, so the classes held can be told apart only by instanceof checks or by
 * whether the reminder fields are null. Most shared fields are typed Object because each layout
 * puts a different view class in them. iconView, statusIcon, detailsLayout and the four TextView
 * fields keep one type in every constructor. The fourth constructor also copies its views into a
 * second set of named fields, so one view is reachable under two names.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

// Shared holder for several row layouts; untyped fields hold different view types per layout.
public final class ListRowBinding {
    /**
     * rootView is a FrameLayout in the first constructor, a Button in the second, a
     * SwipeRevealLayout in the third and the outer MaterialCardView in the fourth.
     */
    @NonNull public final Object rootView;
    /**
     * actionButton is an AppCompatButton, a Button, a ConstraintLayout or an ImageView, in
     * constructor order.
     */
    @NonNull public final Object actionButton;
    /**
     * contentLayout is a ConstraintLayout in the first three constructors and a second
     * MaterialCardView in the fourth.
     */
    @NonNull public final Object contentLayout;
    /**
     * headerLayout is a ConstraintLayout in the first and third constructors, a CheckBox in the
     * second and an ImageView in the fourth.
     */
    @NonNull public final Object headerLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView statusIcon;
    @NonNull public final LinearLayout detailsLayout;
    /**
     * amountLayout is a LinearLayout in every constructor except the third, where it is an
     * ImageView.
     */
    @NonNull public final Object amountLayout;
    /**
     * footerLayout is a LinearLayout, an EditText, a ConstraintLayout or an ImageView, in
     * constructor order; infoLayout follows the same pattern but ends with a TextView.
     */
    @NonNull public final Object footerLayout;
    @NonNull public final Object infoLayout;
    /**
     * cardView is a LinearLayout in the first constructor, a MaterialCardView in the second and
     * fourth, and an ImageView in the third.
     */
    @NonNull public final Object cardView;
    /**
     * actionsLayout can hold a ToolbarBinding, which is not a View. Code that treats it as a view
     * must check its type first.
     */
    @NonNull public final Object actionsLayout;
    /**
     * chartView holds a PieChart in the first constructor, a TextView in the second and fourth,
     * and a SwipeRevealLayout in the third.
     */
    @NonNull public final Object chartView;
    /**
     * itemList is a RecyclerView in the first two constructors, an ImageView in the third and a
     * TextView in the fourth.
     */
    @NonNull public final Object itemList;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView dateText;

    /** row_reminder (fourth constructor): its views under the names ReminderAdapter and its menu read. */
    public Object ibtnMenu, ibMenu, tvuserName, tvfollowupDisplayDate, tvfollowupDisplayTime, tvlogDisplayDate;
    /**
     * These fields are set only by the fourth constructor and stay null after the others. Each one
     * aliases a generic field: tvActionType is titleText, tvRemark is subtitleText, tvStatus is
     * amountText and tvclientName is dateText.
     */
    public TextView tvclientName, tvActionType, tvStatus, tvRemark;

    /**
     * The first constructor assigns every parameter to the field of the same name, with no
     * aliasing or reordering.
     */
    public ListRowBinding(@NonNull FrameLayout rootView,
                           @NonNull AppCompatButton actionButton,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull ConstraintLayout headerLayout,
                           @NonNull ImageView iconView,
                           @NonNull ImageView statusIcon,
                           @NonNull LinearLayout detailsLayout,
                           @NonNull LinearLayout amountLayout,
                           @NonNull LinearLayout footerLayout,
                           @NonNull LinearLayout infoLayout,
                           @NonNull LinearLayout cardView,
                           @NonNull LinearLayout actionsLayout,
                           @NonNull PieChart chartView,
                           @NonNull RecyclerView itemList,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText,
                           @NonNull TextView amountText,
                           @NonNull TextView dateText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.detailsLayout = detailsLayout;
        this.amountLayout = amountLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.cardView = cardView;
        this.actionsLayout = actionsLayout;
        this.chartView = chartView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * The second constructor takes contentLayout first and a Button as rootView, so its root slot
     * holds a Button rather than a container. actionsLayout here receives the ToolbarBinding.
     */
    public ListRowBinding(@NonNull ConstraintLayout contentLayout,
                           @NonNull Button rootView,
                           @NonNull Button actionButton,
                           @NonNull ImageView iconView,
                           @NonNull CheckBox headerLayout,
                           @NonNull EditText footerLayout,
                           @NonNull EditText infoLayout,
                           @NonNull ImageView statusIcon,
                           @NonNull LinearLayout detailsLayout,
                           @NonNull LinearLayout amountLayout,
                           @NonNull MaterialCardView cardView,
                           @NonNull RecyclerView itemList,
                           @NonNull ToolbarBinding actionsLayout,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText,
                           @NonNull TextView amountText,
                           @NonNull TextView dateText,
                           @NonNull TextView chartView) {
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.statusIcon = statusIcon;
        this.detailsLayout = detailsLayout;
        this.amountLayout = amountLayout;
        this.cardView = cardView;
        this.itemList = itemList;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.chartView = chartView;
    }

    /**
     * The third constructor stores two SwipeRevealLayouts, in rootView and chartView, and six
     * ImageViews.
     */
    public ListRowBinding(@NonNull SwipeRevealLayout rootView,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull ConstraintLayout actionButton,
                           @NonNull ConstraintLayout headerLayout,
                           @NonNull ConstraintLayout footerLayout,
                           @NonNull ConstraintLayout infoLayout,
                           @NonNull ImageView iconView,
                           @NonNull ImageView statusIcon,
                           @NonNull ImageView amountLayout,
                           @NonNull ImageView cardView,
                           @NonNull ImageView itemList,
                           @NonNull ImageView actionsLayout,
                           @NonNull LinearLayout detailsLayout,
                           @NonNull SwipeRevealLayout chartView,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText,
                           @NonNull TextView amountText,
                           @NonNull TextView dateText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.amountLayout = amountLayout;
        this.cardView = cardView;
        this.itemList = itemList;
        this.actionsLayout = actionsLayout;
        this.detailsLayout = detailsLayout;
        this.chartView = chartView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * In the fourth constructor, the rootView parameter is an ImageButton that does not go to the
     * rootView field; it is stored in ibtnMenu and ibMenu.
     */
    public ListRowBinding(@NonNull MaterialCardView cardView,
                           @NonNull MaterialCardView contentLayout,
                           @NonNull ImageButton rootView,
                           @NonNull ImageView iconView,
                           @NonNull ImageView statusIcon,
                           @NonNull ImageView actionButton,
                           @NonNull ImageView headerLayout,
                           @NonNull ImageView footerLayout,
                           @NonNull LinearLayout detailsLayout,
                           @NonNull LinearLayout amountLayout,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText,
                           @NonNull TextView amountText,
                           @NonNull TextView dateText,
                           @NonNull TextView chartView,
                           @NonNull TextView infoLayout,
                           @NonNull TextView itemList,
                           @NonNull TextView actionsLayout) {
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        // After this assignment, rootView and cardView refer to the same card object.
        this.rootView = cardView;
        // The chained assignment makes ibtnMenu and ibMenu refer to one ImageButton.
        this.ibtnMenu = this.ibMenu = rootView;
        this.tvActionType = titleText;
        this.tvRemark = subtitleText;
        this.tvStatus = amountText;
        this.tvclientName = dateText;
        // The Object-typed reminder fields receive TextViews: tvfollowupDisplayDate from
        // chartView, tvfollowupDisplayTime from infoLayout, tvlogDisplayDate from itemList and
        // tvuserName from actionsLayout. The generic fields below receive the same objects again.
        this.tvfollowupDisplayDate = chartView;
        this.tvfollowupDisplayTime = infoLayout;
        this.tvlogDisplayDate = itemList;
        this.tvuserName = actionsLayout;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.amountLayout = amountLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.chartView = chartView;
        this.infoLayout = infoLayout;
        this.itemList = itemList;
        this.actionsLayout = actionsLayout;
    }
}
