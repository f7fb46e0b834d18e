/*
 * Sends the order detail query and the order actions, each signed over its own arguments followed
 * by the timestamp, and reports success through the IOrderDetailCallback given at construction.
 * Each method takes a fresh timestamp, signs, sends the same fixed code "SD002" with it, and on
 * onNext calls one callback method. The detail and the transfer account come back parsed; cancel,
 * confirm, delete and payment confirmation return a ResponseBody that is never read, so success is
 * only signalled.
 */
package com.ixmevan.union.mine.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.mine.callback.IOrderDetailCallback;
import com.ixmevan.union.mine.pojo.ConfirmPayBean;
import com.ixmevan.union.mine.pojo.OrderDetail;

import okhttp3.ResponseBody;

/**
 * 订单详情与订单操作：取消、确认收货、删除、对公转账确认
 */
public class OrderDetailPresenter extends BasePresenter<IOrderDetailCallback> {

    public OrderDetailPresenter(Context context, IOrderDetailCallback iOrderDetailCallback) {
        super(context);
        // Unlike IntegralPresenter, the callback is passed in separately, so any object
        // implementing the interface can receive results, not only the context.
        this.callback = iOrderDetailCallback;
    }

    /**
     * 订单详情；签名 orderId + timestamp
     */
    public void getOrderDetail(String orderId) {
        String timestamp = getTimestamp();
        // The parts are joined with no separator, e.g. orderId "123" and timestamp "456" are
        // signed as "123456"; the same pattern is reused by cancel, confirm and delete.
        String signature = sign(orderId + timestamp);
        mRequestClient.getOrderDetail(orderId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<OrderDetail>(mContext) {
            @Override
            public void onNext(OrderDetail orderDetail) {
                if (callback != null) {
                    callback.onGetOrderDetailSuccess(orderDetail);
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        String timestamp = getTimestamp();
        String signature = sign(orderId + timestamp);
        // The three order actions and confirmPayment use ProgressSubscriber with (mContext, true,
        // false), whereas the detail query passes only mContext.
        mRequestClient.cancelOrder(orderId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<ResponseBody>(mContext, true, false) {
            @Override
            public void onNext(ResponseBody body) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmOrder(String orderId) {
        String timestamp = getTimestamp();
        String signature = sign(orderId + timestamp);
        mRequestClient.confirmOrder(orderId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<ResponseBody>(mContext, true, false) {
            @Override
            public void onNext(ResponseBody body) {
                if (callback != null) {
                    callback.onConfirmOrder();
                }
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        String timestamp = getTimestamp();
        String signature = sign(orderId + timestamp);
        // The response body is ignored; reaching onNext is what triggers onDelete.
        mRequestClient.deleteOrder(orderId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<ResponseBody>(mContext, true, false) {
            @Override
            public void onNext(ResponseBody body) {
                if (callback != null) {
                    callback.onDelete();
                }
            }
        });
    }

    /**
     * 对公转账收款信息；只签名时间戳
     */
    public void confirmPaymentInit() {
        // Takes no order id, so the signature covers only the timestamp, as in myScore.
        String timestamp = getTimestamp();
        String signature = sign(timestamp);
        // Built with (mContext, false), a third constructor form distinct from the detail query
        // and from the action calls.
        mRequestClient.confirmPaymentInit("SD002", timestamp, signature).subscribe(new ProgressSubscriber<ConfirmPayBean>(mContext, false) {
            @Override
            public void onNext(ConfirmPayBean confirmPayBean) {
                if (callback != null) {
                    callback.onConfirmPayInit(confirmPayBean);
                }
            }
        });
    }

    /**
     * 确认对公转账；签名 orderId + payerAccount + payTime + timestamp
     */
    public void confirmPayment(String orderId, String payerAccount, String payTime) {
        String timestamp = getTimestamp();
        // The signed string concatenates orderId, payerAccount, payTime and timestamp in the same
        // order as these are passed to confirmPayment.
        String signature = sign(orderId + payerAccount + payTime + timestamp);
        mRequestClient.confirmPayment(orderId, payerAccount, payTime, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<ResponseBody>(mContext, true, false) {
            @Override
            public void onNext(ResponseBody body) {
                if (callback != null) {
                    // The result carries no data; the screen learns only that the request reached
                    // onNext.
                    callback.onConfirmPay();
                }
            }
        });
    }
}
