/*
 * Fetches the user's points with a request signed over the timestamp alone, then hands the parsed
 * IntegralBean to the screen that built the presenter, which must itself implement
 * IIntefralCallback.
 */
package com.ixmevan.union.mine.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.mine.bean.IntegralBean;
import com.ixmevan.union.mine.callback.IIntefralCallback;

/**
 * 我的积分
 */
public class IntegralPresenter extends BasePresenter<IIntefralCallback> {

    /**
     * @param context the screen, which is also the callback
     */
    public IntegralPresenter(Context context) {
        super(context);
        // The cast throws ClassCastException right in the constructor if the context does not
        // implement IIntefralCallback, so only such a screen can create this presenter.
        this.callback = (IIntefralCallback) context;
    }

    /**
     * 查询我的积分；只签名时间戳
     */
    public void myScore() {
        // One timestamp feeds both the signature and the request; taking two separate values would
        // leave the signature over a time the request does not carry.
        String timestamp = getTimestamp();
        String signature = sign(timestamp);
        mRequestClient.myScore("SD002", timestamp, signature).subscribe(new ProgressSubscriber<IntegralBean>(mContext) {
            @Override
            public void onNext(IntegralBean integralBean) {
                // Delivery is skipped when callback is null at the time the answer arrives.
                if (callback != null) {
                    callback.onSuccess(integralBean);
                }
            }
        });
    }
}
