/*
 * Decides on every touch event, before normal dispatch, whether the parent may intercept it. The
 * touch-down position is stored, and each move compares its total sideways and upright distance
 * from that point.
 */
package com.ixmevan.union.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertically scrolling page: a mostly sideways drag stays with the
 * list, a mostly upright one goes to the page.
 */
public class MyHorizontalRecyclerView extends RecyclerView {

    /**
     * Touch-down coordinates, compared with every later move of the same gesture.
     */
    private float mDownX;
    private float mDownY;

    public MyHorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Claiming the gesture at once keeps the parent from intercepting before any
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the last move, and a tie
                // counts as sideways; e.g. dx 30, dy 10 keeps the list, while dx 5, dy 20 lets the
                // page take over.
                boolean sideways = Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                break;
        }
        // The event is always passed on, so the list's own scrolling still runs.
        return super.dispatchTouchEvent(ev);
    }
}
