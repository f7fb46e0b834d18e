/*
 * Presenter that loads the brand list for one class id and hands the BrandListBean to its own
 * IBrandsListCallback field, skipping the call when that field is null. It extends the raw
 * BasePresenter, so it keeps the callback in a private field rather than the inherited one.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.BrandListBean;
import com.ixmevan.union.home.callback.IBrandsListCallback;

public class BrandsListPresenter extends BasePresenter{

    private IBrandsListCallback mIBrandsListCallback;

    public BrandsListPresenter(Context context, IBrandsListCallback IBrandsListCallback) {
        super(context);
        this.mIBrandsListCallback=IBrandsListCallback;
    }

    public void brandListInit(String classId){
        String timestamp=String.valueOf(System.currentTimeMillis());
        // The sign covers classId followed by the timestamp; the literal SD002 is sent unsigned.
        String string=classId+timestamp;
        String sign=sign(string);
        mRequestClient.brandListInit(classId,"SD002",timestamp,sign)
                .subscribe(new ProgressSubscriber<BrandListBean>(mContext) {
                    @Override
                    public void onNext(BrandListBean brandListBean) {
                        if (null!=mIBrandsListCallback){
                            mIBrandsListCallback.brandListInitSuccess(brandListBean);
                        }
                    }
                });
    }

}
