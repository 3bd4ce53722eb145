/*
 * Adds even gaps between the columns of a grid list and puts a top gap on every row after the
 * first.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	public int spanCount;
	public int spacing;


	public GridSpacingItemDecoration(int spacing, int spanCount) {
		this.spacing = spacing;
		this.spanCount = spanCount;
	}


	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);
		int position = holder!=null?holder.getAbsoluteAdapterPosition():RecyclerView.NO_POSITION; // item position
		int column = position % spanCount; // item column

		// With spacing 12 and spanCount 3, column 0 gets left 0 and right 8, column 1 gets 4 and
		// 4, and column 2 gets 8 and 0, so each gap between neighbours adds up to 12.
		outRect.left = spacing * column / spanCount;

		outRect.right = spacing - (column + 1) * spacing / spanCount;

		// Only the first spanCount positions form the first row, so they get no top gap.
		if(position >= spanCount) {
			outRect.top = spacing; // item top
		}
	}
}
