/*
 * Drives the settlement screen for a gift item, reusing SettlementActivity's shared fields,
 * widgets and presenter. start carries the gift id, quantity and gift order id in the Intent.
 * requestInitData requests the gift settlement, and settlementSuccess turns the single productView
 * into a one-row goods list and sets the total. Amount calculation is not overridden here.
 * commitOrder sends the recipient name, phone and greeting with a fixed address id of "0". For
 * paymentType 21 it goes as signed JSON to a WeChat mini program, and otherwise through the
 * presenter.
 */
package com.ixmevan.union.shoppingcart.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixmevan.union.AppData;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.MD5Helper;
import com.ixmevan.union.common.utils.PayUtils;
import com.ixmevan.union.home.bean.ProductList;
import com.ixmevan.union.home.bean.SettlementBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 赠品商品的结算界面
 */

public class GiftSettlementActivity extends SettlementActivity {
    public static void start(Context context, String goodsGiftId, String itemNumber, String giftOrderId) {
        Intent intent = new Intent(context, GiftSettlementActivity.class);
        intent.putExtra("goodsGiftId", goodsGiftId);
        intent.putExtra("itemNumber", itemNumber);
        intent.putExtra("giftOrderId", giftOrderId);
        context.startActivity(intent);
    }

    @Override
    public void requestInitData() {
        // The base setup runs before the gift settlement request, which is keyed by gift id,
        // quantity and gift order id.
        super.requestInitData();
        mPresenter.initGiftOrderSettlement(goodsGiftId, itemNumber, giftOrderId);
    }

    @Override
    public void settlementSuccess(SettlementBean result) {
        super.settlementSuccess(result);
        SettlementBean.AmountMapBean amountMap = result.amountMap;
        // Both productView and amountMap must be present. If either is null, the goods list and
        // the total row are left as they were.
        if (result.productView != null && amountMap != null) {
            mProductList.clear();
            // The gift is shown as a single row with its own picture and price and a fixed
            // quantity of "1", whatever itemNumber holds.
            ProductList productList = new ProductList();
            productList.goodsPic = result.productView.goodsPic;
            productList.goodsName = result.productView.goodsName;
            productList.spec = result.productView.specDesc;
            productList.goodsPrice = result.productView.price;
            productList.goodsNum = "1";
            mProductList.add(productList);
            goodsAdapter.setDataList(mProductList,shoppingCartId);
            // A total of 0 or below hides the total row: 0.0 hides it, and 30.0 shows it.
            if (amountMap.totalPrices <= 0) {
                mLl_total_amount.setVisibility(View.GONE);
            } else {
                mTv_total_amount.setPriceText(amountMap.totalPrices);
                mLl_total_amount.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setActuallyAmount(double actuallyAmount) {
        super.setActuallyAmount(actuallyAmount);
        // Writes the payable amount into the pay label after the base class has handled it.
        mTv_actually_pay.setPriceText(actuallyAmount);
    }

    @Override
    public void commitOrder(String balancePayment, String payPassword) {
        super.commitOrder(balancePayment, payPassword);
        // 微信支付21
        // 其余调接口
        if (paymentType == 21) {
            // For paymentType 21, the map is serialised with Gson and handed to the WeChat mini
            // program. It carries orderType "2" and the recipient fields. One timestamp is shared
            // by the map and the signature.
            String timestamp = Long.toString(System.currentTimeMillis());

            Map<String, Object> map = new HashMap<>();
            map.put("x-token", AppData.getInstance().getUserToken());
            map.put("x-mall-code", "SD002");
            map.put("x-version", CommonFunc.String(140));
            map.put("x-platform", "Android");
            map.put("orderType", CommonFunc.String(2));// 传2
            map.put("goodsGiftId", goodsGiftId);
            map.put("itemNumber", itemNumber);
            // The gift flow sends no receive type or shop id. The address id is fixed at "0" both
            // here and in the presenter call.
            map.put("addressId", "0");
            map.put("name", giftName);
            map.put("mobile", giftPhone);
            map.put("greeting", giftLeaveMessage);
            map.put("warrantyServiceId", "0");
            map.put("userTicketTitleId", userTicketTitleId);
            map.put("deviceType", "1");
            map.put("memo", leaveMessage);
            map.put("paymentType", CommonFunc.String(paymentType));
            map.put("giftOrderId", giftOrderId);
            map.put("isBalancePayment", balancePayment);
            map.put("payPassword", payPassword);
            map.put("isPoints", mCb_split_pay_checkbox.isChecked() ? "1" : "0");
            map.put("pointsAmount", commitAmount);
            map.put("hbfqNum", CommonFunc.String(antCreditPayNum));
            map.put("receiveTicketAddressId", receiveTicketAddressId);// 收票地址id
            map.put("isTax", CommonFunc.String(invoiceModeId));
            map.put("timestamp", timestamp);
            // The signed text joins, in this order: gift id, quantity, "0", name, phone, greeting,
            // "1", memo, payment type, gift order id and timestamp. For example, "5", "2", name
            // "A", phone "1", greeting "hi", an empty memo, type 21 and order "8" give
            // "520A1hi1218"+T. A null value joins as "null".
            map.put("sign", MD5Helper.encrypt32(goodsGiftId + itemNumber + "0" + giftName + giftPhone + giftLeaveMessage + "1" + leaveMessage + paymentType + giftOrderId + timestamp));

            PayUtils.startWechatMiniProgram(mContext, new Gson().toJson(map), "1");
        } else {
            // Other payment types submit through the presenter. These positional arguments must
            // stay in the order commitOrderGift declares.
            mPresenter.commitOrderGift(
                    goodsGiftId,//赠品商品id
                    itemNumber,//赠品数量
                    "0",//地址id
                    giftName,//收货人名称
                    giftPhone,//收货人手机
                    giftLeaveMessage,//赠言
                    "0",//保修
                    userTicketTitleId,//发票抬头id
                    "1",//发票方式(1:不要发票 2:普通发票)（现阶段传1）
                    leaveMessage,//订单留言
                    paymentType + "",//支付方式（21:微信 22:支付宝）
                    giftOrderId,//订单号
                    balancePayment,//是否使用余额（1:使用 2：不使用）
                    payPassword,//支付密码（如果不使用余额，传空）
                    mCb_split_pay_checkbox.isChecked() ? "1" : "0",//积分抵现：0为不使用积分抵现，1为使用积分抵现
                    commitAmount,//积分抵现的钱
                    antCreditPayNum + "",//期数
                    receiveTicketAddressId + "",//收票地址id
                    CommonFunc.String(invoiceModeId)//平台开票方式
            );
        }
    }
}
