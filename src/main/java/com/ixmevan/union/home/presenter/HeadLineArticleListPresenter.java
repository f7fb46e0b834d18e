/*
 * Presenter that pages through the headline articles of one type id and reports each page to the
 * inherited callback. It then calls the callback's onFinish after the subscriber's own finish
 * handling.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.HeadLineArticleBean;
import com.ixmevan.union.home.callback.IHeadLineArticleListCallback;

public class HeadLineArticleListPresenter extends BasePresenter<IHeadLineArticleListCallback> {

    public HeadLineArticleListPresenter(Context context, IHeadLineArticleListCallback iHeadLineArticleListCallback) {
        super(context);
        this.callback = iHeadLineArticleListCallback;
    }

    public void queryHeadLineArticle(String id, String pageNo, String pageSize) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Unlike most presenters here, SD002 is included in the sign, in the same order as the
        // request arguments: id, pageNo, pageSize, SD002, timestamp.
        String sign = sign(id + pageNo + pageSize + "SD002" + timestamp);
        mRequestClient.queryHeadLineArticle(id, pageNo, pageSize, "SD002", timestamp, sign).subscribe(new ProgressSubscriber<HeadLineArticleBean>(mContext, false) {
            @Override
            public void onNext(HeadLineArticleBean headLineArticleBean) {
                if (callback != null) {
                    callback.onSuccess(headLineArticleBean);
                }
            }

            @Override
            public void onFinish() {
                // super.onFinish runs first, so ProgressSubscriber's own finish work completes
                // before the view is told.
                super.onFinish();
                callback.onFinish();
            }
        });
    }
}
