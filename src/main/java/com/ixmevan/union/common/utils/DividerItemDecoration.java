/*
 * Reads the theme's listDivider drawable once, then uses one test, hasDivider, in two places:
 * getItemOffsets reserves a gap after a row and onDraw paints the drawable into that gap, so the
 * reserved space and the drawing always agree. A null drawable turns both off, leaving no gap and
 * drawing nothing.
 */
package com.ixmevan.union.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between the rows of a RecyclerView: under each row when orientation is
 * RecyclerView.VERTICAL (1), right of each item otherwise. showLast also draws it after the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; getItemOffsets and onDraw both check for that
     * before using it.
     */
    private final Drawable mDivider;
    private final int mOrientation;
    private final boolean mShowLast;

    public DividerItemDecoration(Context context, int orientation, boolean showLast) {
        // The attribute array must be recycled once read; the drawable is kept, but the array is
        // not.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mShowLast = showLast;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // NO_POSITION covers views that are being removed; e.g. with 5 items, positions 0 to 3 get
        // a divider and position 4 gets one only when mShowLast is set.
        return position != RecyclerView.NO_POSITION && (mShowLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // The gap is as tall as the drawable's intrinsic height, which is the same height
            // onDraw paints, so the divider fills the gap exactly.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only the children currently attached are visited, so the number of rows drawn each frame
        // does not grow with the adapter's size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (mOrientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's bottom edge, inside the gap from
                // getItemOffsets, and spans the list's width between its left and right padding.
                int top = child.getBottom();
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                // Horizontal mode mirrors this: the divider begins at the child's right edge and
                // spans the height between the top and bottom padding.
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
