package com.ixmevan.union.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmevan.union.common.utils.StringUtil;

/**
 * Shows an amount as ￥ with two decimals, e.g. 12.5 as ￥12.50; text that is not a number shows
 * ￥0.00.
 */
public class PriceTextView extends MyTextView {

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPriceText(double price) {
        setText("￥" + StringUtil.formatMoney(price));
    }

    public void setPriceText(String price) {
        setText("￥" + StringUtil.formatMoney(price));
    }
}
