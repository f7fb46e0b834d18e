package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.AppIndexInitBean;
import com.ixmevan.union.home.callback.IHomeCallback;

import java.util.HashMap;

/**
 * 首页数据
 */
public class HomePresenter extends BasePresenter<IHomeCallback> {

    public HomePresenter(Context context, IHomeCallback iHomeCallback) {
        super(context);
        this.callback = iHomeCallback;
    }

    /**
     * 首页初始化
     *
     * @param map    cityId and mallCode; timestamp and sign are added here
     * @param cityId the signed text, followed by the timestamp
     */
    public void init(HashMap<String, Object> map, String cityId) {
        // No loading dialog: the page's pull-to-refresh header shows the load.
        mRequestClient.appIndexInit(getMapWithSign(map, cityId)).subscribe(new ProgressSubscriber<AppIndexInitBean>(mContext, false) {
            @Override
            public void onNext(AppIndexInitBean appIndexInitBean) {
                if (callback != null) {
                    callback.initSuccess(appIndexInitBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onRequestError();
                }
            }
        });
    }
}
