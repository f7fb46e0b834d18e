/*
 * Declares the shop server's form-POST calls and builds the Retrofit client that runs them.
 * create() pairs Gson, which turns each JSON answer into the declared bean, with
 * MainThreadCallAdapterFactory, which wraps RxJava2's adapter so each call returns a cold
 * Observable: nothing is sent until it is subscribed, and subscribing twice sends the request
 * twice. Subscribers such as ProgressSubscriber then get onNext, onError and onComplete on the
 * main thread. Every call with named fields ends with timestamp and sign, which the caller
 * supplies; BasePresenter.getTimestamp and sign produce them, and getMapWithSign adds both to a
 * map for the @FieldMap calls.
 */
package com.ixmevan.union.common.api;

import com.ixmevan.union.classify.bean.PickUpShopListBean;
import com.ixmevan.union.home.bean.AppIndexInitBean;
import com.ixmevan.union.home.bean.OrderPlaceAnOrderBean;
import com.ixmevan.union.home.bean.SettlementBean;
import com.ixmevan.union.home.model.ShopCity;
import com.ixmevan.union.mine.bean.IntegralBean;
import com.ixmevan.union.mine.pojo.ConfirmPayBean;
import com.ixmevan.union.mine.pojo.OrderDetail;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The shop server's calls. Every call is a form POST; the answer body is the bean itself. Each
 * Observable runs its request on the io scheduler and delivers to its subscriber on the main
 * thread.
 */
public interface RequestClient {

    /**
     * Builds a client for the server named by the system property "shop.server.url" (default
     * http://127.0.0.1:8089/), read on every call.
     */
    static RequestClient create() {
        // Retrofit resolves each relative path such as "order/submit" against this base, so a
        // property value that has a path must end in "/", or baseUrl throws
        // IllegalArgumentException, as it does for an unparseable URL. Gson sits after Retrofit's
        // built-in converters, so the ResponseBody calls get the raw body and Gson only handles
        // the beans.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.server.url", "http://127.0.0.1:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .build();
        // Eager validation is off by default, so the proxy parses a method's annotations the first
        // time that method is called and an annotation problem shows up at that call, not here.
        // Each create() builds a new Retrofit, adapter factory and proxy.
        return retrofit.create(RequestClient.class);
    }

    /**
     * RxJava2CallAdapterFactory with subscribeOn(io), each Observable then observed on the main
     * thread.
     */
    final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * Its adapters wrap each call's Observable in subscribeOn(Schedulers.io()), so the request
         * is executed synchronously on an io thread; this one instance serves every method of the
         * client.
         */
        private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        /**
         * Retrofit asks its factories in turn for each method's return type; returning null passes
         * the type on, and Retrofit's own default factory, added after this one, then covers Call
         * return types.
         */
        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // getRawType strips the type argument, so Observable<SettlementBean> matches, while
            // Single, Flowable, Maybe or Completable return types get null here.
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            // For an Observable return type the RxJava factory yields an adapter producing
            // Observable, so the unchecked cast holds; a raw Observable with no type argument
            // makes this get throw IllegalStateException instead.
            final CallAdapter<Object, Observable<?>> rxAdapter =
                    (CallAdapter<Object, Observable<?>>) rxFactory.get(returnType, annotations, retrofit);
            // A thin delegate: it keeps the RxJava adapter's response type and only appends
            // observeOn to the Observable it builds.
            return new CallAdapter<Object, Observable<?>>() {
                // Retrofit calls responseType once while parsing the method and adapt on every
                // invocation.
                @Override
                public Type responseType() {
                    // The body type, e.g. SettlementBean for Observable<SettlementBean>, or the
                    // inner type of Response<T> or Result<T>; Retrofit picks the converter by it,
                    // Gson for beans and its built-in one for ResponseBody.
                    return rxAdapter.responseType();
                }

                @Override
                public Observable<?> adapt(Call<Object> call) {
                    // observeOn comes after the io subscribeOn, so the request still runs on io
                    // while onNext, onError and onComplete are queued to the main thread, where
                    // ProgressSubscriber dismisses its dialog and shows toasts. onSubscribe is not
                    // moved and runs on the subscribing thread. A non-2xx answer reaches onError
                    // as an HttpException, which is how the ResponseBody calls fail.
                    return rxAdapter.adapt(call).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }

    // ---------------- 首页 ----------------

    /**
     * 首页数据（cityId, mallCode, timestamp, sign）
     */
    @FormUrlEncoded
    @POST("index/init")
    Observable<AppIndexInitBean> appIndexInit(@FieldMap Map<String, Object> map);

    // ---------------- 结算：普通商品 ----------------

    @FormUrlEncoded
    @POST("order/settlement")
    Observable<SettlementBean> ordersettlemen(@Field("shoppingCartId") String shoppingCartId,
                                              @Field("cityId") int cityId,
                                              @Field("mallCode") String mallCode,
                                              @Field("timestamp") String timestamp,
                                              @Field("sign") String sign);

    /**
     * 计算金额：the signed map the screen built.
     */
    @FormUrlEncoded
    @POST("order/amount")
    Observable<SettlementBean> getOrderAmount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("order/submit")
    Observable<OrderPlaceAnOrderBean> commitOrder(@Field("shoppingCartId") String shoppingCartId,
                                                  @Field("addressId") String addressId,
                                                  @Field("receiveType") String receiveType,
                                                  @Field("shopId") String shopId,
                                                  @Field("warrantyServiceId") String warrantyServiceId,
                                                  @Field("userTicketTitleId") String userTicketTitleId,
                                                  @Field("deviceType") String deviceType,
                                                  @Field("memo") String memo,
                                                  @Field("paymentType") String paymentType,
                                                  @Field("willCallTime") String willCallTime,
                                                  @Field("isBalancePayment") String isBalancePayment,
                                                  @Field("payPassword") String payPassword,
                                                  @Field("receiveName") String receiveName,
                                                  @Field("receiveMobile") String receiveMobile,
                                                  @Field("isPoints") String isPoints,
                                                  @Field("pointsAmount") String pointsAmount,
                                                  @Field("hbfqNum") String hbfqNum,
                                                  @Field("receiveTicketAddressId") String receiveTicketAddressId,
                                                  @Field("mallCode") String mallCode,
                                                  @Field("isTax") String isTax,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("sign") String sign);

    // ---------------- 结算：积分兑换 ----------------

    @FormUrlEncoded
    @POST("order/score/settlement")
    Observable<SettlementBean> goodsScroeSettlemen(@Field("goodsScroeId") String goodsScroeId,
                                                   @Field("itemNumber") String itemNumber,
                                                   @Field("mallCode") String mallCode,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("sign") String sign);

    /**
     * cityId is an int here, so it is always sent, as its decimal text (12 becomes "12"), whereas
     * a null String such as addressId is dropped; queryPickUpShopList and switchPickUpCity take
     * cityId as a String instead.
     */
    @FormUrlEncoded
    @POST("order/score/amount")
    Observable<SettlementBean> getExchangeOrderAmount(@Field("goodsScroeId") String goodsScroeId,
                                                      @Field("itemNumber") String itemNumber,
                                                      @Field("addressId") String addressId,
                                                      @Field("receiveType") String receiveType,
                                                      @Field("shopId") String shopId,
                                                      @Field("warrantyServiceId") String warrantyServiceId,
                                                      @Field("cityId") int cityId,
                                                      @Field("mallCode") String mallCode,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/score/submit")
    Observable<OrderPlaceAnOrderBean> placeScroeOrder(@Field("goodsScroeId") String goodsScroeId,
                                                      @Field("itemNumber") String itemNumber,
                                                      @Field("addressId") String addressId,
                                                      @Field("receiveType") String receiveType,
                                                      @Field("shopId") String shopId,
                                                      @Field("warrantyServiceId") String warrantyServiceId,
                                                      @Field("userTicketTitleId") String userTicketTitleId,
                                                      @Field("deviceType") String deviceType,
                                                      @Field("memo") String memo,
                                                      @Field("paymentType") String paymentType,
                                                      @Field("isBalancePayment") String isBalancePayment,
                                                      @Field("payPassword") String payPassword,
                                                      @Field("receiveName") String receiveName,
                                                      @Field("receiveMobile") String receiveMobile,
                                                      @Field("isPoints") String isPoints,
                                                      @Field("pointsAmount") String pointsAmount,
                                                      @Field("hbfqNum") String hbfqNum,
                                                      @Field("receiveTicketAddressId") String receiveTicketAddressId,
                                                      @Field("mallCode") String mallCode,
                                                      @Field("isTax") String isTax,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("sign") String sign);

    // ---------------- 结算：赠品 ----------------

    @FormUrlEncoded
    @POST("order/gift/settlement")
    Observable<SettlementBean> goodsGiftSettlemen(@Field("goodsGiftId") String goodsGiftId,
                                                  @Field("itemNumber") String itemNumber,
                                                  @Field("giftOrderId") String giftOrderId,
                                                  @Field("mallCode") String mallCode,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("sign") String sign);

    /**
     * Unlike the other two submits it sends name, mobile and greeting instead of receiveName and
     * receiveMobile, has no receiveType or shopId, and takes giftOrderId as goodsGiftSettlemen
     * does.
     */
    @FormUrlEncoded
    @POST("order/gift/submit")
    Observable<OrderPlaceAnOrderBean> placeGiftOrder(@Field("goodsGiftId") String goodsGiftId,
                                                     @Field("itemNumber") String itemNumber,
                                                     @Field("addressId") String addressId,
                                                     @Field("name") String name,
                                                     @Field("mobile") String mobile,
                                                     @Field("greeting") String greeting,
                                                     @Field("warrantyServiceId") String warrantyServiceId,
                                                     @Field("userTicketTitleId") String userTicketTitleId,
                                                     @Field("deviceType") String deviceType,
                                                     @Field("memo") String memo,
                                                     @Field("paymentType") String paymentType,
                                                     @Field("giftOrderId") String giftOrderId,
                                                     @Field("isBalancePayment") String isBalancePayment,
                                                     @Field("payPassword") String payPassword,
                                                     @Field("isPoints") String isPoints,
                                                     @Field("pointsAmount") String pointsAmount,
                                                     @Field("hbfqNum") String hbfqNum,
                                                     @Field("receiveTicketAddressId") String receiveTicketAddressId,
                                                     @Field("mallCode") String mallCode,
                                                     @Field("isTax") String isTax,
                                                     @Field("timestamp") String timestamp,
                                                     @Field("sign") String sign);

    // ---------------- 自提点 ----------------

    @FormUrlEncoded
    @POST("shop/pickup/list")
    Observable<PickUpShopListBean> queryPickUpShopList(@Field("distributionWay") String distributionWay,
                                              @Field("keywords") String keywords,
                                              @Field("provId") String provId,
                                              @Field("cityId") String cityId,
                                              @Field("districtId") String districtId,
                                              @Field("page") String page,
                                              @Field("mallCode") String mallCode,
                                              @Field("timestamp") String timestamp,
                                              @Field("sign") String sign);

    /**
     * Answers with a single ShopCity rather than a list; cityName and cityId are both Strings, so
     * either may be null and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("shop/pickup/city")
    Observable<ShopCity> switchPickUpCity(@Field("cityName") String cityName,
                                          @Field("cityId") String cityId,
                                          @Field("mallCode") String mallCode,
                                          @Field("timestamp") String timestamp,
                                          @Field("sign") String sign);

    // ---------------- 我的积分 ----------------

    @FormUrlEncoded
    @POST("user/score")
    Observable<IntegralBean> myScore(@Field("mallCode") String mallCode,
                                     @Field("timestamp") String timestamp,
                                     @Field("sign") String sign);

    // ---------------- 订单详情 ----------------

    @FormUrlEncoded
    @POST("order/detail")
    Observable<OrderDetail> getOrderDetail(@Field("orderId") String orderId,
                                           @Field("mallCode") String mallCode,
                                           @Field("timestamp") String timestamp,
                                           @Field("sign") String sign);

    /**
     * 取消订单; any 2xx answer is success, its body is not read.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<ResponseBody> cancelOrder(@Field("orderId") String orderId,
                                         @Field("mallCode") String mallCode,
                                         @Field("timestamp") String timestamp,
                                         @Field("sign") String sign);

    /**
     * 确认收货; any 2xx answer is success.
     */
    @FormUrlEncoded
    @POST("order/receive")
    Observable<ResponseBody> confirmOrder(@Field("orderId") String orderId,
                                          @Field("mallCode") String mallCode,
                                          @Field("timestamp") String timestamp,
                                          @Field("sign") String sign);

    /**
     * 删除订单; any 2xx answer is success.
     */
    @FormUrlEncoded
    @POST("order/delete")
    Observable<ResponseBody> deleteOrder(@Field("orderId") String orderId,
                                         @Field("mallCode") String mallCode,
                                         @Field("timestamp") String timestamp,
                                         @Field("sign") String sign);

    /**
     * 对公转账的收款公司与账号
     */
    @FormUrlEncoded
    @POST("order/transfer/init")
    Observable<ConfirmPayBean> confirmPaymentInit(@Field("mallCode") String mallCode,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("sign") String sign);

    /**
     * 确认对公转账; any 2xx answer is success.
     */
    @FormUrlEncoded
    @POST("order/transfer/confirm")
    Observable<ResponseBody> confirmPayment(@Field("orderId") String orderId,
                                            @Field("payerAccount") String payerAccount,
                                            @Field("payTime") String payTime,
                                            @Field("mallCode") String mallCode,
                                            @Field("timestamp") String timestamp,
                                            @Field("sign") String sign);
}
