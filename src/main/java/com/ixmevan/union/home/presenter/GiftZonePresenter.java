/*
 * Presenter for the gift zone that loads gift categories, then gift goods for chosen category
 * names, sort and search text. Both requests return a GiftBean but report to different callback
 * methods: onGoodsInitSuccess for categories and onGiftInitSuccess for goods. Results are skipped
 * when the private callback is null.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.GiftBean;
import com.ixmevan.union.home.callback.IGiftZoneCallback;

/**
 * 赠品专区
 */

public class GiftZonePresenter extends BasePresenter {

    private IGiftZoneCallback callback;


    public GiftZonePresenter(Context context, IGiftZoneCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void goodsGiftCatInit() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(timestamp);
        mRequestClient.goodsGiftCatInit("SD002", timestamp, sign).subscribe(new ProgressSubscriber<GiftBean>(mContext) {
            @Override
            public void onNext(GiftBean detailBean) {
                if (callback != null) {
                    callback.onGoodsInitSuccess(detailBean);
                }
            }
        });
    }

    public void goodsGiftInit(String cat1Name, String cat2Name, String cat3Name, String sortType, String searchParam, boolean showLoading) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Every filter argument is signed in call order before the timestamp; a null argument
        // becomes the text null in the concatenation. For example, cat1Name A with the other
        // filters empty and timestamp 1000 signs A1000.
        String sign = sign(cat1Name + cat2Name + cat3Name + sortType + searchParam + timestamp);
        mRequestClient.goodsGiftInit(cat1Name, cat2Name, cat3Name, sortType, searchParam, "SD002", timestamp, sign)
                .subscribe(new ProgressSubscriber<GiftBean>(mContext,showLoading) {
                    @Override
                    public void onNext(GiftBean detailBean) {
                        if (callback != null) {
                            callback.onGiftInitSuccess(detailBean);
                        }
                    }
                });
    }

}
