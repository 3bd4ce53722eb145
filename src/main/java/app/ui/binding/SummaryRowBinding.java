/*
 * Holds four views of a summary row, taken by position from a twenty-four-argument constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryRowBinding {
   public final LinearLayout rootView;

   public final ImageView imageView;

   public final TextView titleView;

   public final TextView subtitleView;

   /**
    * Keeps rootView (first), imageView (ninth), titleView (tenth) and subtitleView (twenty-second,
    * after textView11), so callers must pass every view in exactly this order.
    */
   public SummaryRowBinding(LinearLayout rootView, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7, ImageView imageView, TextView titleView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView subtitleView, TextView textView12, TextView textView13) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

}
