/*
 * Drives the settlement screen for goods exchanged with points, on top of SettlementActivity's
 * shared fields, widgets and presenter. start carries the exchange goods id and the quantity.
 * requestInitData requests the settlement, and settlementSuccess builds a one-row goods list from
 * the product view and the amount map. setActuallyAmount shows the price as cash plus points, and
 * calculateAmount recalculates it from the current delivery choice. commitOrder sends orderType
 * "3" either as signed JSON to a WeChat mini program for paymentType 21 or through the presenter
 * otherwise.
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
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.home.bean.ProductList;
import com.ixmevan.union.home.bean.SettlementBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换商品的结算界面
 */

public class IntegralSettlementActivity extends SettlementActivity {
    public static void start(Context context, String goodsScoreId, String itemNumber) {
        Intent intent = new Intent(context, IntegralSettlementActivity.class);
        intent.putExtra("goodsScoreId", goodsScoreId);
        intent.putExtra("itemNumber", itemNumber);
        context.startActivity(intent);
    }

    @Override
    public void requestInitData() {
        super.requestInitData();
        // The base setup runs first. The settlement is then requested by exchange goods id and
        // quantity.
        mPresenter.initIntegralOrderSettlement(goodsScoreId, itemNumber);
    }

    @Override
    public void settlementSuccess(SettlementBean result) {
        super.settlementSuccess(result);
        SettlementBean.AmountMapBean amountMap = result.amountMap;
        // Both productView and amountMap are required. If either is null, the list and the total
        // row stay as they were.
        if (result.productView != null && amountMap != null) {
            mProductList.clear();
            ProductList productList = new ProductList();
            productList.goodsName = result.productView.goodsName;
            productList.spec = result.productView.specDesc;
            // The unit price comes from amountMap.goodsScroe and the quantity from
            // amountMap.itemNumber, not from productView. No picture is set on the row.
            productList.goodsPrice = amountMap.goodsScroe;
            productList.goodsNum = amountMap.itemNumber;
            mProductList.add(productList);
            goodsAdapter.setDataList(mProductList, shoppingCartId);
            // A total of 0 or below hides the total row, e.g. 0.0 hides it and 8.0 shows it.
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
        // Cash and points are shown in two labels: the amount after a ￥ sign, and userScore
        // followed by the points unit after a " + ". Together they read as one mixed price.
        mTv_actually_pay.setText("￥" + StringUtil.formatMoney(actuallyAmount));
        mTv_actually_pay_integral.setText(" + " + StringUtil.formatMoney(userScore) + "积分");
    }

    @Override
    public void calculateAmount() {
        super.calculateAmount();
        // The positional arguments are: goods id, quantity, address (empty for pickup), receive
        // type, shop id ("0" unless type 1) and a warranty of "0".
        mPresenter.calculateIntegralAmount(goodsScoreId, itemNumber, isDelivery() ? addressId : "", receiveType + "", receiveType == 1 ? shopId : "0", "0");
    }

    @Override
    public void commitOrder(String balancePayment, String payPassword) {
        super.commitOrder(balancePayment, payPassword);
        // 微信支付21
        // 其余调接口
        if (paymentType == 21) {
            // For paymentType 21, the map is serialised with Gson and handed to the WeChat mini
            // program. One timestamp feeds both the map and the signature.
            String timestamp = Long.toString(System.currentTimeMillis());

            Map<String, Object> map = new HashMap<>();
            map.put("x-token", AppData.getInstance().getUserToken());
            map.put("x-mall-code", "SD002");
            map.put("x-version", CommonFunc.String(140));
            map.put("x-platform", "Android");
            map.put("orderType", CommonFunc.String(3));// 传3
            // The key is spelled goodsScroeId. Renaming it changes the JSON handed to the mini
            // program.
            map.put("goodsScroeId", goodsScoreId);
            map.put("itemNumber", itemNumber);
            map.put("addressId", isDelivery() ? addressId : "");
            map.put("receiveType", CommonFunc.String(receiveType));// 传1或2
            map.put("shopId", receiveType == 1 ? shopId : "0");// 传0或店铺编号
            map.put("warrantyServiceId", "0");
            map.put("userTicketTitleId", userTicketTitleId);
            map.put("deviceType", "1");
            map.put("memo", leaveMessage);
            map.put("paymentType", CommonFunc.String(paymentType));
            map.put("isBalancePayment", balancePayment);
            map.put("payPassword", payPassword);
            map.put("receiveName", pickUpName);
            map.put("receiveMobile", pickUpPhone);
            map.put("isPoints", mCb_split_pay_checkbox.isChecked() ? "1" : "0");
            map.put("pointsAmount", commitAmount);
            map.put("hbfqNum", CommonFunc.String(antCreditPayNum));
            map.put("receiveTicketAddressId", receiveTicketAddressId);// 收票地址id
            map.put("isTax", CommonFunc.String(invoiceModeId));
            map.put("timestamp", timestamp);
            // The signed text joins, in this order: goods id, quantity, address (empty for
            // pickup), receive type, "1", memo, payment type and timestamp. For example, "4", "1",
            // pickup, type 1, an empty memo and 21 give "411121"+T. A null value joins as "null".
            map.put("sign", MD5Helper.encrypt32(goodsScoreId + itemNumber + (isDelivery() ? addressId : "") + receiveType + "1" + leaveMessage + paymentType + timestamp));

            PayUtils.startWechatMiniProgram(mContext, new Gson().toJson(map), "1");
        } else {
            // Other payment types submit through the presenter. These positional arguments must
            // stay in the order commitOrderIntegral declares.
            mPresenter.commitOrderIntegral(
                    goodsScoreId,//兑换商品表id
                    itemNumber,//商品数量
                    isDelivery() ? addressId : "",//地址id；如果是自提，无需传递
                    receiveType + "",//苏豆提货方式 (1:到店自提 2:送货上门)
                    receiveType == 1 ? shopId : "0",//自提点id 如果是送货上门，无需传递
                    "0",//保修
                    userTicketTitleId,//发票抬头id
                    "1",//发票方式(1:不要发票 2:普通发票)（现阶段传1）
                    leaveMessage,//订单留言
                    paymentType + "",//支付方式（21:微信 22:支付宝）
                    balancePayment,//是否使用余额（1:使用 2：不使用）
                    payPassword,//支付密码（如果不使用余额，传空）
                    pickUpName,//上门自提人姓名
                    pickUpPhone,//上门自提人手机号
                    mCb_split_pay_checkbox.isChecked() ? "1" : "0",//积分抵现：0为不使用积分抵现，1为使用积分抵现
                    commitAmount,//积分抵现的钱
                    antCreditPayNum + "",//期数
                    receiveTicketAddressId + "",//收票地址id
                    CommonFunc.String(invoiceModeId)//平台开票方式
                    );
        }
    }
}
