/*
 * Drives the settlement screen for ordinary shopping-cart goods, building on the fields, widgets
 * and presenter it inherits from SettlementActivity. The start methods put the cart id, and
 * optionally an address id, into the launch Intent. requestInitData asks the presenter for the
 * cart settlement, and settlementSuccess fills the goods list, the full-exchange panel and the
 * total row from the returned bean. calculateAmount and commitOrder both read the shared delivery
 * state (receiveType, addressId, shopId). An order either goes to a WeChat mini program as signed
 * JSON or is submitted through the presenter, depending on paymentType.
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
import com.ixmevan.union.home.bean.SettlementBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 普通商品的结算界面
 */

public class GeneralSettlementActivity extends SettlementActivity {
    /**
     * Puts only the cart id into the Intent. The overload below also puts an address id under the
     * key addressId.
     */
    public static void start(Context context, String shoppingCartId) {
        Intent intent = new Intent(context, GeneralSettlementActivity.class);
        intent.putExtra("shoppingCartId", shoppingCartId);
        context.startActivity(intent);
    }

    public static void start(Context context, String shoppingCartId, String addressId) {
        Intent intent = new Intent(context, GeneralSettlementActivity.class);
        intent.putExtra("shoppingCartId", shoppingCartId);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    @Override
    public void requestInitData() {
        // The base setup runs before the cart-based settlement request is issued.
        super.requestInitData();
        mPresenter.initGeneralOrderSettlement(shoppingCartId);
    }

    @Override
    public void settlementSuccess(SettlementBean result) {
        super.settlementSuccess(result);
        // A null or empty product list leaves the goods already on screen in place instead of
        // clearing them.
        if (result.productList != null && result.productList.size() > 0) {
            mProductList.clear();
            mProductList.addAll(result.productList);
            goodsAdapter.setDataList(mProductList,shoppingCartId);
        }
        // The panel is hidden in two cases: fullExchangeGoods is missing, or its flag is not true.
        if (result.fullExchangeGoods != null) {
            if (CommonFunc.isTrue(result.fullExchangeGoods.fullExchangeFlag)) {//是否有满减换购
                mTv_full_exchange_tag.setText(result.fullExchangeGoods.fullExchangeTag);
                mTv_full_exchange_info.setText(result.fullExchangeGoods.fullExchangeInfo);
                mLl_full_exchange.setVisibility(View.VISIBLE);
                // The list is cleared before refilling so repeated results do not pile up. The
                // adapter is handed the list even when nothing was added.
                mFullExchangeGoodsList.clear();
                if (result.fullExchangeGoods.fullExchangeGoodsList != null && result.fullExchangeGoods.fullExchangeGoodsList.size() > 0) {
                    mFullExchangeGoodsList.addAll(result.fullExchangeGoods.fullExchangeGoodsList);
                }
                fullExchangeAdapter.setDataList(mFullExchangeGoodsList);
            } else {
                mLl_full_exchange.setVisibility(View.GONE);
            }
        } else {
            mLl_full_exchange.setVisibility(View.GONE);
        }
        SettlementBean.AmountMapBean amountMap = result.amountMap;
        // With no amountMap, the total row keeps whatever visibility it had. A total of 0 or below
        // hides it: 0.0 hides the row, and 12.5 shows it with that price.
        if (amountMap != null) {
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
        mTv_actually_pay.setPriceText(actuallyAmount);
    }

    @Override
    public void calculateAmount() {
        super.calculateAmount();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shoppingCartId", shoppingCartId);
        // Pickup orders send an empty address. Here the address id goes through CommonFunc.String,
        // whereas commitOrder passes it as is.
        params.put("addressId", isDelivery() ? CommonFunc.String(addressId) : "");
        params.put("receiveType", receiveType);
        // A shop id is sent only for receiveType 1; any other type sends "0".
        params.put("shopId", receiveType == 1 ? shopId : "0");
        params.put("warrantyServiceId", "0");
        params.put("cityId", CommonFunc.getCityId());
        params.put("mallCode", "SD002");
        // The second argument joins the cart id, the address (empty for pickup) and the receive
        // type. For example, cart "12", address "34" and type 2 give "12342".
        mPresenter.calculateAmount(params, shoppingCartId + (isDelivery() ? CommonFunc.String(addressId) : "") + receiveType);
    }

    @Override
    public void commitOrder(String balancePayment, String payPassword) {
        super.commitOrder(balancePayment, payPassword);
        // 微信支付21
        // 其余调接口
        if (paymentType == 21) {
            // For paymentType 21 nothing goes to the presenter. The fields are serialised with
            // Gson and passed to PayUtils.startWechatMiniProgram. One timestamp string goes into
            // both the map and the signature, so it is read from the clock once.
            String timestamp = Long.toString(System.currentTimeMillis());

            Map<String, Object> map = new HashMap<>();
            map.put("x-token", AppData.getInstance().getUserToken());
            map.put("x-mall-code", "SD002");
            map.put("x-version", CommonFunc.String(140));
            map.put("x-platform", "Android");
            map.put("orderType", CommonFunc.String(0));// 传0
            map.put("shoppingCartId", shoppingCartId);
            map.put("addressId", isDelivery() ? addressId : "");
            map.put("receiveType", CommonFunc.String(receiveType));// 传1或2
            map.put("shopId", receiveType == 1 ? shopId : "0");// 传0或店铺编号
            map.put("warrantyServiceId", "0");
            map.put("userTicketTitleId", userTicketTitleId);
            map.put("deviceType", "1");
            map.put("memo", leaveMessage);
            map.put("paymentType", CommonFunc.String(paymentType));
            map.put("willCallTime", willCallTime);
            map.put("isBalancePayment", balancePayment);
            map.put("payPassword", payPassword);
            map.put("receiveName", pickUpName);
            map.put("receiveMobile", pickUpPhone);
            map.put("isPoints", mCb_split_pay_checkbox.isChecked() ? "1" : "0");
            map.put("pointsAmount", commitAmount);
            map.put("hbfqNum", CommonFunc.String(antCreditPayNum));
            map.put("receiveTicketAddressId", receiveTicketAddressId);// 收票地址id
            map.put("mallCode", "SD002");
            map.put("isTax", CommonFunc.String(invoiceModeId));
            map.put("timestamp", timestamp);
            // The signed text joins, in this order: cart id, address (empty for pickup), receive
            // type, the literal "1", payment type and timestamp. For example, "7", "9", 2, 21 and
            // T hash "79"+"2"+"1"+"21"+T. A null field joins as the text "null".
            map.put("sign", MD5Helper.encrypt32(shoppingCartId + (isDelivery() ? addressId : "") + receiveType + "1" + paymentType + timestamp));

            PayUtils.startWechatMiniProgram(mContext, new Gson().toJson(map), "1");
        } else {
            // Other payment types submit through the presenter. These positional arguments must
            // stay in the order commitOrderGeneral declares.
            mPresenter.commitOrderGeneral(
                    shoppingCartId,//购物车id“,”隔开（传产品编码一期不做）
                    isDelivery() ? addressId : "",//地址id；如果是自提，无需传递
                    receiveType + "",//苏豆提货方式 (1:到店自提 2:送货上门)
                    receiveType == 1 ? shopId : "0",//自提点id 如果是送货上门，无需传递
                    "0",//保修
                    userTicketTitleId,//发票抬头id
                    "1",//发票方式 (1:不要发票 2:普通发票)（现阶段传1）
                    leaveMessage,//订单留言
                    paymentType + "",//支付方式（21:微信 22:支付宝）
                    willCallTime,//苏豆上门时间 并留下来电号和随便看逛时间
                    balancePayment,//是否使用余额（1:使用 2：不使用）
                    payPassword,//支付密码（如果不使用余额，传空）
                    pickUpName,//上门自提人姓名
                    pickUpPhone,//上门自提人手机号
                    mCb_split_pay_checkbox.isChecked() ? "1" : "0",//积分抵现：0为不使用积分抵现，1为使用积分抵现
                    commitAmount,//积分抵现的钱
                    antCreditPayNum + "",//期数
                    receiveTicketAddressId,//收票地址id
                    CommonFunc.String(invoiceModeId)//平台开票方式
                    );
        }
    }
}
