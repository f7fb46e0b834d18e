package com.ixmevan.union.common.listener;

import android.view.View;

/**
 * Receives the scroll changes of the home page's scroll view.
 */
public interface MyOnScrollChangeListener {
    void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
