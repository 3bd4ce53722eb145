/*
 * Gives one holder type to four different layouts. Each of the four constructors fills the same 26
 * view fields from its own views and records its layout in variant: 1, 2, 0 and 3 in the order
 * they appear. A field such as checkBox can hold a CheckBox, a Spinner or a LinearLayout depending
 * on the constructor, so readers must check variant before casting an Object field. getRoot
 * returns the root as a ViewGroup for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding shared by several layouts; {@link #variant} tells which constructor filled
 * the fields, which is why most of them are typed as Object.
 */
public final class MultiLayoutBinding3 {

    /**
     * Set once by whichever constructor ran: 1 for the first, 2 for the second, 0 for the third
     * and 3 for the fourth; no other value can occur.
     */
    public final int variant;
    /**
     * A ConstraintLayout in variants 0, 1 and 2, and a MaterialCardView in variant 3.
     */
    public final Object root;
    public final Object button;
    public final Object checkBox;
    public final Object container;
    public final Object inputOne;
    public final Object inputTwo;
    /**
     * imageView and labelOne to labelFour keep concrete types because every constructor passes an
     * ImageView and TextViews for them.
     */
    public final ImageView imageView;
    public final Object imageViewTwo;
    public final Object rowLayout;
    public final Object contentLayout;
    public final Object scrollView;
    /**
     * A ToolbarBinding in variants 0 and 1 but a plain View in variants 2 and 3, so casting it to
     * ToolbarBinding there throws ClassCastException.
     */
    public final Object header;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final Object panelOne;
    public final Object panelTwo;
    /**
     * This shows why variant must be read first. spinner is a TextView in variant 1, a Spinner in
     * variant 2 and a LinearLayout in variants 0 and 3, so casting it to Spinner is valid only
     * when variant is 2.
     */
    public final Object spinner;
    public final Object flagOne;
    public final Object flagTwo;
    public final Object valueOne;
    public final Object valueTwo;
    public final Object valueThree;
    public final Object valueFour;
    public final Object valueFive;

    /**
     * Variant 1: TextViews fill panelOne, panelTwo, spinner, flagOne, flagTwo and valueOne to
     * valueFive; container is a ConstraintLayout and scrollView a ScrollView. The four
     * constructors each take 26 views and are told apart only by parameter types, so a call whose
     * arguments fit several signatures, such as nulls in every position, does not compile.
     */
    public MultiLayoutBinding3(
            ConstraintLayout root,
            MaterialButton button,
            CheckBox checkBox,
            ConstraintLayout container,
            EditText inputOne,
            EditText inputTwo,
            ImageView imageView,
            ImageView imageViewTwo,
            LinearLayout rowLayout,
            LinearLayout contentLayout,
            ScrollView scrollView,
            ToolbarBinding header,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView panelOne,
            TextView panelTwo,
            TextView spinner,
            TextView flagOne,
            TextView flagTwo,
            TextView valueOne,
            TextView valueTwo,
            TextView valueThree,
            TextView valueFour,
            TextView valueFive) {
        // Assigned first; every field here is final, so each constructor must set all 27 exactly
        // once.
        variant = 1;
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.container = container;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.imageView = imageView;
        this.imageViewTwo = imageViewTwo;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.header = header;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.spinner = spinner;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    /** Returns root. */
    public ViewGroup getRoot() {
        // Variants 0 and 1 have a ConstraintLayout root; variant 3 has a MaterialCardView.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            // Variant 2 also has a ConstraintLayout root but falls to this branch, whose ViewGroup
            // cast covers both ConstraintLayout and MaterialCardView.
            default:
                return (ViewGroup) root;
        }
    }

    /**
     * Variant 2: container is a second MaterialButton; panelOne, rowLayout, contentLayout and
     * panelTwo are ConstraintLayouts; checkBox, spinner and flagOne are Spinners; inputTwo and
     * imageViewTwo are TextViews; scrollView and header are plain Views.
     */
    public MultiLayoutBinding3(
            ConstraintLayout root,
            MaterialButton button,
            MaterialButton container,
            ConstraintLayout panelOne,
            ConstraintLayout rowLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout panelTwo,
            EditText inputOne,
            ImageView imageView,
            Spinner spinner,
            Spinner checkBox,
            Spinner flagOne,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView flagTwo,
            TextView inputTwo,
            TextView valueOne,
            TextView valueTwo,
            TextView valueThree,
            TextView valueFour,
            TextView valueFive,
            TextView imageViewTwo,
            View scrollView,
            View header) {
        variant = 2;
        this.root = root;
        this.button = button;
        this.container = container;
        this.panelOne = panelOne;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.panelTwo = panelTwo;
        this.inputOne = inputOne;
        this.imageView = imageView;
        this.spinner = spinner;
        this.checkBox = checkBox;
        this.flagOne = flagOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.flagTwo = flagTwo;
        this.inputTwo = inputTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.imageViewTwo = imageViewTwo;
        this.scrollView = scrollView;
        this.header = header;
    }

    /**
     * Variant 0: container and panelOne are MaterialButtons; checkBox, flagOne and flagTwo are
     * CheckBoxes; inputOne, inputTwo and valueOne to valueFive are EditTexts; spinner and panelTwo
     * are LinearLayouts.
     */
    public MultiLayoutBinding3(
            ConstraintLayout root,
            MaterialButton button,
            MaterialButton container,
            MaterialButton panelOne,
            LinearLayout rowLayout,
            CheckBox checkBox,
            CheckBox flagOne,
            CheckBox flagTwo,
            TextView labelOne,
            EditText inputOne,
            EditText inputTwo,
            EditText valueOne,
            EditText valueTwo,
            EditText valueThree,
            EditText valueFour,
            EditText valueFive,
            ImageView imageView,
            ImageView imageViewTwo,
            LinearLayout contentLayout,
            LinearLayout panelTwo,
            LinearLayout spinner,
            ScrollView scrollView,
            ToolbarBinding header,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour) {
        variant = 0;
        this.root = root;
        this.button = button;
        this.container = container;
        this.panelOne = panelOne;
        this.rowLayout = rowLayout;
        this.checkBox = checkBox;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.labelOne = labelOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.imageView = imageView;
        this.imageViewTwo = imageViewTwo;
        this.contentLayout = contentLayout;
        this.panelTwo = panelTwo;
        this.spinner = spinner;
        this.scrollView = scrollView;
        this.header = header;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Variant 3: the root is a MaterialCardView. button, container, panelOne, checkBox, flagOne,
     * flagTwo, inputOne, rowLayout, contentLayout, panelTwo and spinner are LinearLayouts;
     * inputTwo, valueOne to valueFive, imageViewTwo and scrollView are TextViews; header is a
     * plain View.
     */
    public MultiLayoutBinding3(
            MaterialCardView root,
            LinearLayout rowLayout,
            ImageView imageView,
            LinearLayout contentLayout,
            LinearLayout panelTwo,
            LinearLayout spinner,
            LinearLayout button,
            LinearLayout container,
            LinearLayout panelOne,
            LinearLayout checkBox,
            LinearLayout flagOne,
            LinearLayout flagTwo,
            LinearLayout inputOne,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView inputTwo,
            TextView valueOne,
            TextView valueTwo,
            TextView valueThree,
            TextView valueFour,
            TextView valueFive,
            TextView imageViewTwo,
            TextView scrollView,
            View header) {
        variant = 3;
        this.root = root;
        this.rowLayout = rowLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.panelTwo = panelTwo;
        this.spinner = spinner;
        this.button = button;
        this.container = container;
        this.panelOne = panelOne;
        this.checkBox = checkBox;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.inputTwo = inputTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.imageViewTwo = imageViewTwo;
        this.scrollView = scrollView;
        this.header = header;
    }
}
