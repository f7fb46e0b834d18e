/*
 * Runs the checkout screen's server calls for general, integral and gift orders. Each of these
 * fetches a settlement list and submits an order, and the general and integral flows also
 * recalculate amounts. List and amount results go to settlementSuccess and order submissions to
 * commitOrderSuccess, and every result is dropped when no callback is attached. Most methods build
 * a timestamp, join chosen arguments with it, sign that string and send it with "SD002".
 * calculateAmount instead signs through getMapWithSign. Pick-up shop search and pick-up city
 * switching also live here, and getAddressId matches the saved city name against the area list
 * read from a file.
 */
package com.ixmevan.union.shoppingcart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixmevan.union.classify.bean.PickUpShopListBean;
import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.common.model.CityInfo;
import com.ixmevan.union.common.model.ProvinceInfo;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.LocationUtils;
import com.ixmevan.union.common.utils.MMKVUtils;
import com.ixmevan.union.home.bean.OrderPlaceAnOrderBean;
import com.ixmevan.union.home.bean.SettlementBean;
import com.ixmevan.union.home.callback.ISettlementCallback;
import com.ixmevan.union.home.model.ShopCity;

import java.util.HashMap;
import java.util.List;

public class SettlementPresenter extends BasePresenter<ISettlementCallback> {

    public SettlementPresenter(Context context) {
        super(context);
    }

    /**
     * 获取结算清单
     *
     * @param goodsAssemblage 商品参数集合
     */
    public void initGeneralOrderSettlement(String goodsAssemblage) {
        int cityId = CommonFunc.getCityId();
        // The timestamp is the current epoch time in milliseconds as a decimal string. The same
        // value must be both signed and sent.
        String timestamp = System.currentTimeMillis() + "";
        // cityId is an int and is appended in decimal, so goodsAssemblage "abc", city 3 and
        // timestamp "T" sign as "abc3T".
        String wait = goodsAssemblage + cityId + timestamp;
        String signature = sign(wait);


        mRequestClient.ordersettlemen(goodsAssemblage, cityId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<SettlementBean>(mContext) {
            @Override
            public void onNext(SettlementBean settlementBean) {
                if (callback != null) {
                    callback.settlementSuccess(settlementBean);
                }
            }
        });

    }

    /**
     * 计算金额
     *
     * @param mParam 计算价格需要的参数
     */
    public void calculateAmount(HashMap<String, Object> mParam, String goodsRetInfo) {
        // Signing here is delegated: the parameter map and goodsRetInfo go to getMapWithSign, and
        // the map it returns is the whole request.
        HashMap<String, Object> currentSign = getMapWithSign(mParam, goodsRetInfo);
        mRequestClient.getOrderAmount(currentSign).subscribe(new ProgressSubscriber<SettlementBean>(mContext) {
            // Amounts come back through the same settlementSuccess as the initial list, so the
            // view handles both alike.
            @Override
            public void onNext(SettlementBean settlementBean) {
                if (callback != null) {
                    callback.settlementSuccess(settlementBean);
                }
            }

        });

    }

    /**
     * 提交声通订单
     *
     * @param includeGoods
     * @param userAddress
     * @param integral
     * @param couponId
     * @param buyNotes
     * @param payType
     * @param wechatId
     * @param voucherNo
     * @param shoppingType
     * @param taxFlag
     * @param taxJson
     * @param distanceFee  配送费
     * @param consigneeTel 收货人电话号码
     */
    public void commitOrderGeneral(String includeGoods, String userAddress, String integral, String couponId, String buyNotes,
                                   String payType, String wechatId, String voucherNo, String shoppingType, String taxFlag, String taxJson,
                                   String distanceFee, String consigneeName, String consigneeTel, String bccName, String bccCertificate,
                                   String remark, String userName, String companyCredit) {
        String timestamp = System.currentTimeMillis() + "";
        // Only includeGoods, userAddress, integral, wechatId and shoppingType are signed. Coupon,
        // payment, tax, consignee and company fields are sent but not signed.
        String wait = includeGoods + userAddress + integral + wechatId + shoppingType + timestamp;
        String signature = sign(wait);
        // Arguments are positional strings, so "SD002" must stay between userName and
        // companyCredit as written.
        mRequestClient.commitOrder(includeGoods, userAddress, integral, couponId, buyNotes, payType, wechatId, voucherNo,
                shoppingType, taxFlag, taxJson, distanceFee, consigneeName, consigneeTel, bccName, bccCertificate, remark, userName,
                "SD002", companyCredit, timestamp, signature)
                .subscribe(new ProgressSubscriber<OrderPlaceAnOrderBean>(mContext, true, false) {
                    @Override
                    public void onNext(OrderPlaceAnOrderBean bean) {
                        if (callback != null) {
                            callback.commitOrderSuccess(bean);
                        }
                    }
                });

    }


    /**
     * 获取积分结算清单
     * @param goodsRetId 返回后获取
     * @param goodsId
     */
    public void initIntegralOrderSettlement(String goodsRetId, String goodsId) {

        String timestamp = System.currentTimeMillis() + "";
        // Signed as goodsRetId then goodsId then timestamp.
        String wait = goodsRetId + goodsId + timestamp;
        String signature = sign(wait);

        mRequestClient.goodsScroeSettlemen(goodsRetId, goodsId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<SettlementBean>(mContext) {
            @Override
            public void onNext(SettlementBean settlementBean) {
                if (callback != null) {
                    callback.settlementSuccess(settlementBean);
                }
            }
        });
    }


    /**
     * 获取积分计算金额
     *
     * @param goodsRetId 返回后获取
     * @param pickId
     * @param userAddress
     * @param flagNow
     * @param pickTime
     * @param buyNotes
     */
    public void calculateIntegralAmount(String goodsRetId, String pickId, String userAddress, String flagNow, String pickTime, String buyNotes) {
        // The city id is sent with the request but left out of the signed string.
        int cityId = CommonFunc.getCityId();

        String timestamp = System.currentTimeMillis() + "";
        // pickTime and buyNotes are sent but not signed.
        String wait = goodsRetId + pickId + userAddress + flagNow + timestamp;
        String signature = sign(wait);

        mRequestClient.getExchangeOrderAmount(goodsRetId, pickId, userAddress, flagNow, pickTime, buyNotes, cityId, "SD002", timestamp, signature)
                .subscribe(new ProgressSubscriber<SettlementBean>(mContext, true, false) {
                    @Override
                    public void onNext(SettlementBean bean) {
                        if (callback != null) {
                            callback.settlementSuccess(bean);
                        }
                    }

                });

    }


    /**
     * 提交积分订单
     *
     * @param includeGoods
     * @param userAddress
     * @param integral
     * @param couponId
     * @param buyNotes
     * @param payType
     * @param wechatId
     * @param voucherNo
     * @param shoppingType
     * @param taxFlag
     * @param taxJson
     * @param distanceFee
     */
    public void commitOrderIntegral(String includeGoods, String userAddress, String integral, String couponId, String buyNotes,
                                    String payType, String wechatId, String voucherNo, String shoppingType, String taxFlag, String taxJson,
                                    String distanceFee, String consigneeName, String consigneeTel, String bccName, String bccCertificate,
                                    String remark, String userName, String companyCredit) {
        String timestamp = System.currentTimeMillis() + "";
        // The signed fields differ from the general order: couponId, voucherNo and taxFlag are
        // added and wechatId is left out.
        String wait = includeGoods + userAddress + integral + couponId + voucherNo + shoppingType + taxFlag + timestamp;
        String signature = sign(wait);

        mRequestClient.placeScroeOrder(includeGoods, userAddress, integral, couponId, buyNotes, payType, wechatId, voucherNo,
                shoppingType, taxFlag, taxJson, distanceFee, consigneeName, consigneeTel, bccName, bccCertificate, remark, userName,
                "SD002", companyCredit, timestamp, signature)
                .subscribe(new ProgressSubscriber<OrderPlaceAnOrderBean>(mContext, true, false) {
                    @Override
                    public void onNext(OrderPlaceAnOrderBean bean) {
                        if (callback != null) {
                            callback.commitOrderSuccess(bean);
                        }
                    }
                });

    }


    /**
     * 获取赠品结算清单
     *
     * @param includeGoods 商品参数集合
     * @param shopId 提货点ID
     */
    public void initGiftOrderSettlement(String includeGoods, String shopId,String distance) {
        String timestamp = System.currentTimeMillis() + "";
        // All three arguments are signed, in the order includeGoods, shopId, distance.
        String wait = includeGoods + shopId + distance + timestamp;
        String signature = sign(wait);

        mRequestClient.goodsGiftSettlemen(includeGoods, shopId,distance, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<SettlementBean>(mContext) {
            @Override
            public void onNext(SettlementBean settlementBean) {
                if (callback != null) {
                    callback.settlementSuccess(settlementBean);
                }
            }
        });

    }


    /**
     * 提交赠品订单
     *
     * @param includeGoods
     * @param userAddress
     * @param integral
     * @param couponId
     * @param buyNotes
     * @param payType
     * @param shiptBest
     * @param voucherNo
     * @param shoppingType
     * @param taxFlag
     * @param taxJson
     * @param distanceFee
     */
    public void commitOrderGift(String includeGoods, String userAddress, String integral, String couponId, String buyNotes,
                                String payType, String shiptBest, String voucherNo, String shoppingType, String taxFlag, String taxJson,
                                String distanceFee, String consigneeTel, String bccName, String bccCertificate, String remark, String userName, String companyCredit, String companyAddress) {

        String timestamp = System.currentTimeMillis() + "";
        // The gift order signs more fields than the other submits, including buyNotes, payType,
        // taxJson and distanceFee. shiptBest, voucherNo and the consignee and company fields are
        // sent unsigned.
        String wait = includeGoods + userAddress + integral + couponId + buyNotes + payType + shoppingType + taxFlag + taxJson + distanceFee + timestamp;
        String signature = sign(wait);

        // The argument order differs from the other two submits: companyCredit comes before
        // "SD002" and companyAddress after it, and there is no consigneeName.
        mRequestClient.placeGiftOrder(includeGoods, userAddress, integral, couponId, buyNotes, payType, shiptBest, voucherNo,
                shoppingType, taxFlag, taxJson, distanceFee, consigneeTel, bccName, bccCertificate, remark, userName, companyCredit,
                "SD002", companyAddress, timestamp, signature)
                .subscribe(new ProgressSubscriber<OrderPlaceAnOrderBean>(mContext, true, false) {
                    @Override
                    public void onNext(OrderPlaceAnOrderBean bean) {
                        if (callback != null) {
                            callback.commitOrderSuccess(bean);
                        }
                    }
                });

    }


    /**
     * 请求提货点列表
     *
     * @param provId 省 id
     * @param cityId 市 id
     */
    public void queryPickUpShopList(String distributionWay, String keywords, String provId, String cityId, String districtId, String page) {

        String timestamp = System.currentTimeMillis() + "";

        //把全国的provId和cityId改为0
        if ("-10001".equals(provId)){
            provId = "0";
        }
        if ("-10001".equals(cityId)){
            cityId = "0";
        }
        // The district id gets the same "-10001" to "0" mapping as the province and city.
        if ("-10001".equals(districtId)) {
            districtId = "0";
        }
        // Only distributionWay and the timestamp are signed, so the rewritten ids, keywords and
        // page can change without affecting the signature.
        String wait = distributionWay + timestamp;
        String signature = sign(wait);

        mRequestClient.queryPickUpShopList(distributionWay, keywords, provId, cityId, districtId, page, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<PickUpShopListBean>(mContext) {
            @Override
            public void onNext(PickUpShopListBean shopList) {

                if (callback != null) {
                    callback.queryPickUpShopListSuccess(shopList);
                }
            }
        });

    }

    /**
     * 市切换显示
     * @param cityName
     * @param cityId
     */
    public void switchPickUpCity(String cityName,String cityId){
        String timestamp = getTimestamp();
        String wait = cityName + timestamp;
        String signature = sign(wait);
        // The one-argument-plus-flag ProgressSubscriber form is used here, with progress enabled.
        mRequestClient.switchPickUpCity(cityName, cityId, "SD002", timestamp, signature).subscribe(new ProgressSubscriber<ShopCity>(mContext,true) {
            @Override
            public void onNext(ShopCity shopCity) {
                if (callback != null) {
                    callback.getShopCitySuccessCallback(shopCity);
                }
            }
        });
    }


    /**
     * 通过地址名称获取地址id
     */
    public void getAddressId() {

        // The saved "address" key falls back to 深圳市 when nothing is stored.
        String currentAddress = MMKVUtils.getString("address", "深圳市");
        // replace removes every 市 in the name, not only a trailing one, and the area names below
        // are stripped the same way. Stored "深圳市" and an area entry "深圳" therefore both compare as
        // "深圳".
        currentAddress = currentAddress.replace("市", "");


        // The search is a linear walk over every province and then its city list, in file order.
        List<ProvinceInfo> areas = LocationUtils.getAreasFromFile(mContext);
        for (int j = 0, size1 = areas.size(); j < size1; j++) {
            ProvinceInfo proItem = areas.get(j);
            for (int i = 0, size2 = proItem.data.size(); i < size2; i++) {
                CityInfo cityItem = proItem.data.get(i);
                String currentCity = cityItem.name;
                // Cities with a null or empty name are skipped, which also keeps replace from
                // being called on null.
                if (!TextUtils.isEmpty(currentCity)) {
                    String currentCityPure = currentCity.replace("市", "");
                    if (currentCityPure.equals(currentAddress)) {
                        String provId = proItem.id + "";
                        String cityId = cityItem.id + "";


                        String provName = proItem.name;
                        String cityName = cityItem.name;

                        // The search stops at the first match, so a city name that appears under
                        // two provinces resolves to the first one.
                        return;
                    }

                }

            }

        }

    }


}
