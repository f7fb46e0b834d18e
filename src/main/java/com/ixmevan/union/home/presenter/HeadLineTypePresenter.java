/*
 * Presenter that loads one page of headline categories, passes a non-null result to its private
 * callback, and forwards the subscriber's finish to that callback.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.HeadLineTypeBean;
import com.ixmevan.union.home.callback.IHeadLineTypeCallback;

/**
 * 头条类别
 */

public class HeadLineTypePresenter extends BasePresenter {
    private IHeadLineTypeCallback callback;


    public HeadLineTypePresenter(Context context, IHeadLineTypeCallback iHeadLineTypeCallback) {
        super(context);
        this.callback = iHeadLineTypeCallback;
    }

    public void queryHeadLineType(String pageNo, String pageSize) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(pageNo + pageSize + timestamp);
        // pageNo and pageSize are signed with the timestamp, while SD002 is sent unsigned.
        mRequestClient.queryHeadLineType(pageNo, pageSize, "SD002", timestamp, sign).subscribe(new ProgressSubscriber<HeadLineTypeBean>(mContext) {
            @Override
            public void onNext(HeadLineTypeBean headLineTypeBean) {
                // A null bean is not forwarded, so onSuccess only receives a parsed result.
                if (callback != null && headLineTypeBean!=null) {
                    callback.onSuccess(headLineTypeBean);
                }
            }
            @Override
            public void onFinish() {
                // The subscriber's own finish handling runs before the view is notified.
                super.onFinish();
                callback.onFinish();
            }
        });
    }
}
