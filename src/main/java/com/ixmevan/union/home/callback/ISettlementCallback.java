/*
 * Success-only: each method receives one request's parsed answer, and no method here reports a
 * failure.
 */
package com.ixmevan.union.home.callback;

import com.ixmevan.union.classify.bean.PickUpShopListBean;
import com.ixmevan.union.home.bean.OrderPlaceAnOrderBean;
import com.ixmevan.union.home.bean.SettlementBean;
import com.ixmevan.union.home.model.ShopCity;

/**
 * 结算回调：结算清单与金额、提交订单、提货点列表、提货城市
 */
public interface ISettlementCallback {

    void settlementSuccess(SettlementBean result);

    void commitOrderSuccess(OrderPlaceAnOrderBean bean);

    void queryPickUpShopListSuccess(PickUpShopListBean bean);

    /**
     * ShopCity has no fields, so this call only signals that the city switch succeeded.
     */
    void getShopCitySuccessCallback(ShopCity shopCity);
}
