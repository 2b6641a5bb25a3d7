/*
 * Sets the gaps around video grid cells so that outer edges get the full margin and each edge
 * between neighbours gets half from either side, which together make one full margin.
 */
package nl.elletec.buienradar.ui.video;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Custom margins for the gridRecyclerView.
 */
public class GridDividerItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration
{
	private int spanCount;
	private int horizontalMarginPx;

	public GridDividerItemDecoration(int spanCount, int horizontalMarginPx)
	{
		this.spanCount = spanCount;
		this.horizontalMarginPx = horizontalMarginPx;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, android.support.v7.widget.RecyclerView parent, android.support.v7.widget.RecyclerView.State state)
	{
		int position = parent.getChildAdapterPosition(view);

		if (position == RecyclerView.NO_POSITION)
		{
			return;
		}

		int spanSize = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(position);

		outRect.bottom = horizontalMarginPx/2;
		if(position != 0)
		{
			outRect.top = horizontalMarginPx/2;
			// The column is judged from the adapter position. For example, with spanCount 2 and
			// margin 16, position 2 gets left 16 and right 8, and position 3 gets left 8 and right
			// 16. Full-span rows fail the spanSize test and get 8 on both sides.
			if ((position+0) % (spanCount) == 0 && spanSize == 1)
			{
				outRect.left = horizontalMarginPx;
				outRect.right = horizontalMarginPx/2;
			}
			else if ((position+1) % (spanCount) == 0 && spanSize == 1)
			{
				outRect.left = horizontalMarginPx/2;
				outRect.right = horizontalMarginPx;
			}
			else
			{
				outRect.left = horizontalMarginPx / 2;
				outRect.right = horizontalMarginPx / 2;
			}
		}
	}
}
