/*
 * Presenter for the exchange zone that loads exchange categories, a store city list, filter
 * options and paged exchange goods. Each method signs a string ending in the timestamp and posts
 * the parsed bean to the private IExchangeZoneCallback, skipping the call when that field is null.
 * It extends the raw BasePresenter and keeps its own callback field.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.ExchangeInit;
import com.ixmevan.union.home.bean.SiftingSortBean;
import com.ixmevan.union.home.callback.IExchangeZoneCallback;
import com.ixmevan.union.home.model.ShopCity;

/**
 * 积分兑换
 */

public class ExchangeZonePresenter extends BasePresenter {

    private IExchangeZoneCallback callback;


    public ExchangeZonePresenter(Context context, IExchangeZoneCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void goodsScroeCatInit() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only the timestamp is signed here; the SD002 literal is sent unsigned.
        String sign = sign(timestamp);
        mRequestClient.goodsScroeCatInit("SD002", timestamp, sign).subscribe(new ProgressSubscriber<ExchangeInit>(mContext) {
            @Override
            public void onNext(ExchangeInit detailBean) {
                if (callback != null) {
                    callback.onScroeCatInitSuccess(detailBean);
                }
            }
        });
    }

    /**
     * 门店下拉列表
     */
    public void getShopCity() {
        // Uses the inherited getTimestamp rather than reading System.currentTimeMillis directly;
        // the same value feeds both the sign and the request.
        String timestamp = getTimestamp();
        String sign = sign(timestamp);
        // The false second argument is the same flag goodsScroeInit passes as showLoading, so this
        // request runs with it off.
        mRequestClient.getShopCity("SD002", timestamp, sign).subscribe(new ProgressSubscriber<ShopCity>(mContext,false) {
            @Override
            public void onNext(ShopCity shopCity) {
                if (callback != null) {
                    callback.getShopCitySuccessCallback(shopCity);
                }
            }
        });
    }

    //筛选分页
    public void screenPage(String franId, String type, String regionId) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only franId is signed with the timestamp; type and regionId travel unsigned.
        String sign = sign(franId + timestamp);
        mRequestClient.screenPage(franId, type, regionId, timestamp, sign).subscribe(new ProgressSubscriber<SiftingSortBean>(mContext) {
            @Override
            public void onNext(SiftingSortBean fullAndCutBean) {
                if (null != callback) {
                    callback.onScreenPageSuccess(fullAndCutBean);
                }
            }
        });
    }

    /**
     * Requests one page of exchange goods filtered by category, score and price ranges, brand,
     * search text and activity; every filter is passed through as a string unchanged.
     */
    public void goodsScroeInit(String cat1, String cat2, String cat3, String sortType, String minScroe, String maxScroe, String minPrice, String maxPrice,
                               String brandId, String searchParam, String pageNo, String pageSize, String fullMinusId, String couponId, String activityType,
                               String franId, String regionId, boolean showLoading) {
        String timestamp = getTimestamp();
        // Only the timestamp is signed, so none of the filter arguments is covered by the sign.
        String sign = sign(timestamp);
        mRequestClient.goodsScroeInit(cat1, cat2, cat3, sortType, minScroe, maxScroe, minPrice, maxPrice, brandId, searchParam
                , pageNo, pageSize, fullMinusId, couponId, activityType, franId, regionId, "SD002", timestamp, sign)
                .subscribe(new ProgressSubscriber<ExchangeInit>(mContext, showLoading) {
                    @Override
                    public void onNext(ExchangeInit detailBean) {
                        if (callback != null) {
                            callback.onGoodsScroeSuccess(detailBean);
                        }
                    }
                });
    }
}
