/*
 * Computes offsets for each item so that a grid with a fixed number of columns has even gaps and
 * even outer margins.
 */
package com.prilania.newlove2034.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns, in px: horizontalSpacing between columns,
 * verticalSpacing between rows and edgeSpacing around the grid. Every column gets the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each item gives up the same share of the row's spacing.
        int share = (2 * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount;
        // Example with 3 columns, edge 20 and gap 10: share is (40 + 20) / 3 = 20. Column 0 gets
        // left 20 and right 0, column 1 gets left 10 and right 10, and column 2 gets left 0 and
        // right 20, so each gap adds up to 10 and each edge to 20.
        outRect.left = edgeSpacing + column * (horizontalSpacing - share);
        outRect.right = share - outRect.left;
        outRect.top = position < spanCount ? edgeSpacing : verticalSpacing;
        // Only items in the last row get the edge below them: with 7 items in 3 columns the last
        // row is (7 - 1) / 3 = 2, so only position 6 gets it.
        outRect.bottom = position / spanCount == (state.getItemCount() - 1) / spanCount ? edgeSpacing : 0;
    }
}
