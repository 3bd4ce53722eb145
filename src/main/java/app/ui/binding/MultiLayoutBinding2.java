/*
 * One holder class shared by nine different layouts. Each constructor takes twelve widgets with a
 * distinct list of types, stores them into the same twelve generic fields and records a state from
 * 0 to 8. Because the fields are typed Object, readers must know the state to cast a field to its
 * real widget type, and getRoot uses state to choose which field holds the root. The state 1 and
 * state 4 constructors also copy some widgets into named, non-final alias fields, which stay null
 * under other states. The compiler picks which constructor runs, and so which state is set, from
 * the static types of the arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MultiLayoutBinding2 {
   // Which constructor filled this binding; decides where the root view is held.
   public final int state;

   /**
    * Typed Object so each constructor can store a different widget here: a FrameLayout in state 1,
    * a MaterialButton in states 0 and 2, and a MaterialCardView in states 4, 6 and 8.
    */
   public final Object primary;

   public final Object secondary;

   public final Object tertiary;

   public final Object quaternary;

   public final Object extra;

   public final Object footer;

   public final Object chart;

   public final Object panel;

   public final Object list;

   public final Object spinnerFirst;

   public final Object spinnerSecond;

   /**
    * The only generic slot with a fixed type, since every constructor passes a TextView for title.
    */
   public final TextView title;

   // The certificate dashboard's names for its views (state 1).
   public FrameLayout root;
   /**
    * These aliases and root are non-final and assigned only in the state 1 constructor, so they
    * read null under other states unless a caller sets them.
    */
   public ImageView refreshButton;
   public TextView graphTitle;
   public Spinner monthSpinner;
   public RecyclerView detailsList;
   /** The row menu button of row_inquiry_list (state 4), the name the row menu reads. */
   public Object ibMenu;

   public MaterialCardView getRoot() {
      // State 5 is the only state whose root is read from secondary; states 4, 6 and every other
      // value fall to primary. The cast needs that field to hold a MaterialCardView, as states 4,
      // 6 and 8 store in primary and state 5 stores in secondary.
      switch (state) {
      case 0x4 :
          return ( MaterialCardView )primary;
      case 0x5 :
          return ( MaterialCardView )secondary;
      case 0x6 :
          return ( MaterialCardView )primary;
      default:
          return ( MaterialCardView )primary;
      }
   }

   public MaterialCardView getRootView() {
      // Gives the same result as getRoot, so it follows the same state rules.
      return getRoot();
   }

   /**
    * In state 1 the arguments map to fields in declaration order, and five of them are also copied
    * into the named aliases; for example, tertiary, an ImageView, becomes refreshButton.
    */
   public MultiLayoutBinding2(FrameLayout primary, ConstraintLayout secondary, ImageView tertiary, LinearLayout quaternary, LinearLayout extra, LinearLayout footer, PieChart chart, LinearLayout panel, RecyclerView list, Spinner spinnerFirst, Spinner spinnerSecond, TextView title) {
      this.state = 1;
      this.primary = primary;this.secondary = secondary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;this.title = title;
      this.root = primary;
      this.refreshButton = tertiary;
      this.graphTitle = title;
      this.monthSpinner = spinnerFirst;
      this.detailsList = list;
   }

   /**
    * State 2 takes secondary first and primary second, so argument position does not follow field
    * order here.
    */
   public MultiLayoutBinding2(CardView secondary, MaterialButton primary, MaterialButton tertiary, MaterialButton quaternary, CardView extra, ImageView footer, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst, TextView spinnerSecond) {
      this.state = 2;
      this.secondary = secondary;this.primary = primary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;
   }

   public MultiLayoutBinding2(CardView primary, ConstraintLayout secondary, ConstraintLayout tertiary, CardView quaternary, ImageView extra, ImageView footer, ImageView spinnerFirst, TextView title, TextView chart, TextView panel, TextView list, View spinnerSecond) {
      this.state = 3;
      this.primary = primary;this.secondary = secondary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.spinnerFirst = spinnerFirst;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerSecond = spinnerSecond;
   }

   public MultiLayoutBinding2(MaterialCardView primary, ConstraintLayout secondary, ImageButton tertiary, MaterialCardView quaternary, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst, TextView spinnerSecond, View extra, View footer) {
      this.state = 4;
      this.primary = primary;this.secondary = secondary;this.tertiary = tertiary;this.quaternary = quaternary;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;this.extra = extra;this.footer = footer;
      // ibMenu refers to the same ImageButton as tertiary and is set only in state 4; it stays
      // null otherwise.
      this.ibMenu = tertiary;
   }

   /**
    * In state 5 the root MaterialCardView arrives first as secondary, which is why getRoot reads
    * secondary for this state; spinnerSecond holds a RecyclerView here.
    */
   public MultiLayoutBinding2(MaterialCardView secondary, ImageView primary, LinearLayout tertiary, LinearLayout quaternary, RelativeLayout extra, LinearLayout footer, RecyclerView spinnerSecond, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst) {
      this.state = 5;
      this.secondary = secondary;this.primary = primary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.spinnerSecond = spinnerSecond;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;
   }

   public MultiLayoutBinding2(MaterialCardView primary, ConstraintLayout secondary, ImageView tertiary, ImageView quaternary, ImageView extra, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst, TextView spinnerSecond, TextView footer) {
      this.state = 6;
      this.primary = primary;this.secondary = secondary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;this.footer = footer;
   }

   /**
    * In state 7 the first two ConstraintLayouts go to secondary and then primary, and extra holds
    * an ImageButton.
    */
   public MultiLayoutBinding2(ConstraintLayout secondary, ConstraintLayout primary, ConstraintLayout tertiary, ImageView quaternary, ImageButton extra, ImageView footer, ImageView spinnerSecond, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst) {
      this.state = 7;
      this.secondary = secondary;this.primary = primary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.spinnerSecond = spinnerSecond;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;
   }

   /**
    * State 0: footer holds a ToolbarBinding, not a View, so it cannot be cast to any widget type.
    */
   public MultiLayoutBinding2(ConstraintLayout secondary, MaterialButton primary, EditText tertiary, EditText quaternary, ScrollView extra, ToolbarBinding footer, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst, TextView spinnerSecond) {
      this.state = 0;
      this.secondary = secondary;this.primary = primary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.footer = footer;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;
   }

   /**
    * State 8 has the same parameter order as state 6, except that quaternary is a LinearLayout and
    * extra a MaterialCardView rather than ImageViews, which is what tells the two overloads apart.
    */
   public MultiLayoutBinding2(MaterialCardView primary, ConstraintLayout secondary, ImageView tertiary, LinearLayout quaternary, MaterialCardView extra, TextView title, TextView chart, TextView panel, TextView list, TextView spinnerFirst, TextView spinnerSecond, TextView footer) {
      this.state = 8;
      this.primary = primary;this.secondary = secondary;this.tertiary = tertiary;this.quaternary = quaternary;this.extra = extra;this.title = title;this.chart = chart;this.panel = panel;this.list = list;this.spinnerFirst = spinnerFirst;this.spinnerSecond = spinnerSecond;this.footer = footer;
   }

}
