/*
 * Delivers OrderDetailPresenter's results: the parsed detail, the transfer account, and a bare
 * notice for each of the four order actions.
 */
package com.ixmevan.union.mine.callback;

import com.ixmevan.union.mine.pojo.ConfirmPayBean;
import com.ixmevan.union.mine.pojo.OrderDetail;

/**
 * 订单详情回调
 */
public interface IOrderDetailCallback {

    void onGetOrderDetailSuccess(OrderDetail data);

    void onCancel();

    void onConfirmOrder();

    void onConfirmPay();

    void onConfirmPayInit(ConfirmPayBean result);

    void onDelete();
}
