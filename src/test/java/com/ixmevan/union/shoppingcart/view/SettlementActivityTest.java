/*
 * End-to-end Robolectric tests for the general, integral and gift settlement screens, and for the
 * round trip through the suit chooser, run against a MockWebServer from TestSupport. Each test
 * queues JSON answers in the order the screen will request them, starts the screen through its
 * static start method on a host activity, and builds the started activity from the recorded
 * intent. It then idles until the payable amount shows and reads the recorded requests in turn
 * with next(), which decodes each form body into a map. Submission goes through real pay-method
 * rows after installing the matching app, and the WeChat path is observed through a log or a
 * shadowed PayUtils.
 */
package com.ixmevan.union.shoppingcart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixmevan.union.R;
import com.ixmevan.union.TestSupport;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.utils.MD5Helper;
import com.ixmevan.union.common.utils.PayUtils;
import com.ixmevan.union.databinding.ActivitySuitGoodsListBinding;
import com.ixmevan.union.databinding.ItemSuitListBinding;
import com.ixmevan.union.mine.view.OrderDetailActivity;
import com.ixmevan.union.shoppingcart.adapter.SettlementPayMethodAdapterTest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest {
    /**
     * Lists type 22 before type 21, so row 0 of the pay-method list is 22 and row 1 is 21 in
     * submitWith.
     */
    private static final String PAY = "\"paymentList\":[{\"type\":22,\"name\":\"支付宝\"},{\"type\":21,\"name\":\"微信\"}]";
    /**
     * A format template in which %s fills actuallyAmount, so that the settlement and amount
     * answers can differ (400, then 370). Its pointsAmount of 5 becomes the ￥5.00 points label,
     * and goodsNum 5 with diffSuitNum 2 gives the x3 row.
     */
    private static final String GENERAL = "{\"productList\":[{\"id\":\"r1\",\"goodsName\":\"锅\",\"goodsNum\":\"5\","
            + "\"diffSuitNum\":\"2\",\"specPrice\":80,\"payPrice\":100,\"suitNum\":\"1\",\"baseNum\":2,"
            + "\"suitGoodsList\":[{\"sheetNo\":\"S1\"}],\"pmInfoMap\":{\"fullMinusPmView\":"
            + "{\"pmInfos\":\"满300减30\",\"pmList\":[{}]}}}],\"fullExchangeGoods\":{\"fullExchangeFlag\":\"1\","
            + "\"fullExchangeTag\":\"换购\",\"fullExchangeGoodsList\":[{}]},"
            + "\"amountMap\":{\"totalPrices\":400,\"actuallyAmount\":%s,\"pointsAmount\":5}," + PAY + "}";

    private MockWebServer server;
    private Activity host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // The host only starts screens, and open() reads the intent it started.
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Shuts down this test's server after each test.
        server.shutdown();
    }

    private void answer(String body) {
        // MockWebServer serves queued answers in the order they were enqueued, which is why each
        // test enqueues in request order.
        server.enqueue(new MockResponse().setBody(body));
    }

    /** Builds the screen that a start method asked for. */
    private void open(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so each start call can be opened
        // once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String rowText(int id) {
        ListView goods = activity.findViewById(R.id.lv_activity_settlement_goods_list);
        // Reads the first child only, since each answer here holds a single product row.
        return ((TextView) goods.getChildAt(0).findViewById(id)).getText().toString();
    }

    private void waitForPayable(String shown) {
        // Polls until the payable text matches, e.g. ￥370.00 in the general test, which appears
        // only after the second answer replaces the first answer's 400.
        TestSupport.idleUntil(() -> shown.equals(text(R.id.tv_activity_settlement_actually_pay)));
    }

    /**
     * Splits on "&" before URL-decoding, so an encoded "&" inside a value stays within that value.
     * split("=", 2) keeps a trailing empty value, so "addressId=" maps to "", and it expects an
     * "=" in every pair.
     */
    private static Map<String, String> fields(RecordedRequest request) {
        Map<String, String> map = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            map.put(kv[0], kv[1]);
        }
        return map;
    }

    /**
     * takeRequest blocks until the server has received the next request, so calls must follow the
     * order in which the screen sends them.
     */
    private Map<String, String> next(String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        return fields(request);
    }

    /** Ticks 积分抵现, which shows the offset the answer gave. */
    private void tickPoints() {
        // The label echoes the answer's pointsAmount of 5, formatted with two decimals.
        CheckBox points = activity.findViewById(R.id.cb_activity_settlement_split_pay_checkbox);
        assertEquals("积分抵现 ￥5.00", points.getText().toString());
        points.performClick();
    }

    /**
     * Both submit paths must send the points flag and the offset as "5.00".
     */
    private static void assertPointsSent(Map<String, String> order) {
        assertEquals("1", order.get("isPoints"));
        assertEquals("5.00", order.get("pointsAmount"));
    }

    /** Installs the pay method's app, taps its row and submits. */
    private void submitWith(int row, String app) {
        // The app is installed before the tap, because the pay-method adapter refuses a method
        // whose app is missing.
        SettlementPayMethodAdapterTest.install(shadowOf(activity.getPackageManager()), app);
        ListView methods = activity.findViewById(R.id.lv_activity_settlement_pay_method);
        methods.getChildAt(row).performClick();
        activity.findViewById(R.id.tv_activity_settlement_submit).performClick();
    }

    @Test
    public void generalOrderShowsRowsSignsTheAmountAndSubmits() throws Exception {
        // The three answers cover the settlement, amount and submit requests, in that order.
        answer(String.format(GENERAL, "400"));
        answer(String.format(GENERAL, "370"));
        answer("{\"returnMap\":{\"orderId\":\"900\"}}");
        GeneralSettlementActivity.start(host, "12,13");
        open(GeneralSettlementActivity.class);
        waitForPayable("￥370.00");

        assertEquals("12,13", next("/order/settlement").get("shoppingCartId"));
        Map<String, String> amount = next("/order/amount");
        assertEquals("2", amount.get("receiveType"));
        // The sign is recomputed as MD5Helper.encrypt32 over the cart ids, the receive type and
        // the sent timestamp, concatenated in that order.
        assertEquals(MD5Helper.encrypt32("12,13" + "2" + amount.get("timestamp")), amount.get("sign"));

        assertEquals("锅", rowText(R.id.tv_item_settlement_goods_list_goods_name));
        assertEquals("x3", rowText(R.id.tv_item_settlement_goods_list_goods_num));
        assertEquals("满300减30", rowText(R.id.tv_item_settlement_goods_list_full_reduction_info));
        // suitNum "1" in the answer shows the suit as already chosen.
        assertEquals("已选", rowText(R.id.tv_item_settlement_goods_list_suit_check));
        assertEquals("￥400.00", text(R.id.tv_activity_settlement_total_amount));
        assertEquals("换购", text(R.id.tv_activity_settlement_full_exchange_tag));
        RecyclerView exchange = activity.findViewById(R.id.rv_activity_settlement_full_exchange_list);
        assertEquals(1, exchange.getAdapter().getItemCount());

        // Nothing chosen yet: refused. WeChat (21): the signed map goes to the mini program.
        activity.findViewById(R.id.tv_activity_settlement_submit).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        submitWith(1, SettlementPayMethodAdapterTest.WECHAT);
        TestSupport.idle();
        // The WeChat submit sends nothing to the server, so the count stays at the two loading
        // requests.
        assertEquals(2, server.getRequestCount());
        // The WeChat SDK logs under this tag, and a "sendReq" entry shows that a request was
        // handed to it.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));

        ((EditText) activity.findViewById(R.id.et_activity_settlement_leave_message)).setText("周末送");
        tickPoints();
        submitWith(0, SettlementPayMethodAdapterTest.ALIPAY);
        // The ALIPAY submit is the third request, and it uses the third answer.
        Map<String, String> order = next("/order/submit");
        assertPointsSent(order);
        assertEquals("12,13", order.get("shoppingCartId"));
        // No address was picked, so addressId is sent empty.
        assertEquals("", order.get("addressId"));
        assertEquals("2", order.get("receiveType"));
        assertEquals("22", order.get("paymentType"));
        assertEquals("周末送", order.get("memo"));
        assertEquals("2", order.get("isBalancePayment"));
        // The order-detail screen is started asynchronously after submit, so the test idles until
        // an intent is waiting. Its orderId of 900 comes from the third answer.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("900", detail.getStringExtra("orderId"));
    }

    @Test
    public void untickedSuitRowOpensTheChooserAndTakesTheChosenSuit() {
        // Offers two suit groups, S1 with one goods and S2 with two, with suitNum "0", so the row
        // starts unchecked.
        String settlement = "{\"productList\":[{\"id\":\"r1\",\"goodsName\":\"锅\",\"goodsNum\":\"2\",\"suitNum\":\"0\","
                + "\"suitGoodsListGroup\":[{\"sheetNo\":\"S1\",\"list\":[{}]},{\"sheetNo\":\"S2\",\"list\":[{},{}]}],"
                + "\"pmInfoMap\":{\"suitPmView\":{\"pmList\":[{}]}}}],\"amountMap\":{\"actuallyAmount\":9}," + PAY + "}";
        answer(settlement);
        answer(settlement);
        GeneralSettlementActivity.start(host, "c101,c102", "A88");
        open(GeneralSettlementActivity.class);
        waitForPayable("￥9.00");
        assertEquals("可选", rowText(R.id.tv_item_settlement_goods_list_suit_check));

        ListView goods = activity.findViewById(R.id.lv_activity_settlement_goods_list);
        goods.getChildAt(0).findViewById(R.id.ll_item_settlement_goods_list_suit_choose).performClick();
        // The chooser is started for a result, and the settlement screen passes suitNum "1" in the
        // intent.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("1", chooser.getStringExtra("suitNum"));
        // The chooser is built from that intent, and its binding is taken from the first child of
        // the content view.
        SuitGoodsListActivity screen = Robolectric.buildActivity(SuitGoodsListActivity.class, chooser).setup().get();
        ActivitySuitGoodsListBinding b = ActivitySuitGoodsListBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        TestSupport.idle();
        // Checks the group at position 1, which is S2.
        ItemSuitListBinding.bind(b.recyclerView.getLayoutManager().findViewByPosition(1)).cbSelect.performClick();
        TestSupport.idle();
        b.tvConfirm.performClick();
        // Delivers the chooser's result intent to the settlement screen as the answer to its
        // request.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestSupport.idle();

        assertEquals("已选", rowText(R.id.tv_item_settlement_goods_list_suit_check));
        RecyclerView suit = goods.getChildAt(0).findViewById(R.id.rv_item_settlement_goods_list_suit_list);
        // Two entries match the two goods in group S2, showing that the chosen group replaced the
        // row's suit list.
        assertEquals(2, suit.getAdapter().getItemCount());
    }

    @Test
    public void integralOrderShowsPointsPriceAndSubmits() throws Exception {
        // An integral answer uses productView instead of productList, with a goodsScroe of "100",
        // an itemNumber of "2" and a userScore of 200.
        String settlement = "{\"productView\":{\"goodsName\":\"积分水杯\"},\"amountMap\":{\"goodsScroe\":\"100\","
                + "\"itemNumber\":\"2\",\"totalPrices\":0,\"actuallyAmount\":5,\"userScore\":200,\"pointsAmount\":5}," + PAY + "}";
        answer(settlement);
        answer(settlement);
        answer("{\"returnMap\":{\"orderId\":\"901\"}}");
        IntegralSettlementActivity.start(host, "7", "2");
        open(IntegralSettlementActivity.class);
        waitForPayable("￥5.00");
        assertEquals(" + 200.00积分", text(R.id.tv_activity_settlement_actually_pay_integral));
        assertEquals("积分水杯", rowText(R.id.tv_item_settlement_goods_list_goods_name));
        assertEquals("￥100.00", rowText(R.id.tv_item_settlement_goods_list_goods_price));
        assertEquals("x2", rowText(R.id.tv_item_settlement_goods_list_goods_total_num));
        // The integral screen hides the total-amount block.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_activity_settlement_total_amount).getVisibility());

        // The integral flow sends its own settlement and amount requests before any submit.
        assertEquals("7", next("/order/score/settlement").get("goodsScroeId"));
        next("/order/score/amount");

        tickPoints();
        submitWith(0, SettlementPayMethodAdapterTest.ALIPAY);
        Map<String, String> order = next("/order/score/submit");
        assertPointsSent(order);
        assertEquals("7", order.get("goodsScroeId"));
        assertEquals("22", order.get("paymentType"));
    }

    @Test
    @Config(shadows = ShadowPayUtils.class, instrumentedPackages = "com.ixmevan.union.common.utils")
    public void giftOrderSendsRecipientAndGreeting() throws Exception {
        // Only one loading answer is queued: the gift screen makes a single settlement request
        // before showing the payable amount, as the request count confirms.
        answer("{\"productView\":{\"goodsName\":\"礼盒\",\"price\":\"50\"},"
                + "\"amountMap\":{\"totalPrices\":50,\"actuallyAmount\":0,\"pointsAmount\":5}," + PAY + "}");
        answer("{\"returnMap\":{\"orderId\":\"902\"}}");
        GiftSettlementActivity.start(host, "3", "1", "G9");
        open(GiftSettlementActivity.class);
        waitForPayable("￥0.00");
        assertEquals("礼盒", rowText(R.id.tv_item_settlement_goods_list_goods_name));
        assertEquals("￥50.00", text(R.id.tv_activity_settlement_total_amount));
        // The gift screen hides the receive-type row.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_activity_settlement_receive_type).getVisibility());
        assertEquals(1, server.getRequestCount());
        Map<String, String> init = next("/order/gift/settlement");
        assertEquals("3", init.get("goodsGiftId"));
        assertEquals("G9", init.get("giftOrderId"));

        ((EditText) activity.findViewById(R.id.et_activity_settlement_gift_name)).setText("小林");
        ((EditText) activity.findViewById(R.id.et_activity_settlement_gift_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_activity_settlement_gift_greeting)).setText("生日快乐");
        tickPoints();
        submitWith(0, SettlementPayMethodAdapterTest.ALIPAY);
        Map<String, String> order = next("/order/gift/submit");
        assertPointsSent(order);
        assertEquals("小林", order.get("name"));
        assertEquals("13800000000", order.get("mobile"));
        assertEquals("生日快乐", order.get("greeting"));
        assertEquals("22", order.get("paymentType"));

        // WeChat (21): the mini program gets the same fields, signed as the presenter signs them.
        submitWith(1, SettlementPayMethodAdapterTest.WECHAT);
        // Parses the JSON that the shadow captured, to read back the timestamp and sign.
        Map<?, ?> map = new Gson().fromJson(ShadowPayUtils.json, Map.class);
        // The values are concatenated in a fixed order ending with the timestamp, and the sign
        // must equal MD5Helper.encrypt32 of that string, so reordering any field changes the sign.
        assertEquals(MD5Helper.encrypt32("3" + "1" + "0" + "小林" + "13800000000" + "生日快乐" + "1" + "" + "21" + "G9"
                + map.get("timestamp")), map.get("sign"));
    }

    /** Keeps the map that a screen hands to the WeChat mini program. */
    @Implements(PayUtils.class)
    public static class ShadowPayUtils {
        /**
         * Holds the last JSON passed to startWechatMiniProgram.
         */
        static String json;

        @Implementation
        protected static void startWechatMiniProgram(Context context, String json, String type) {
            // Records the argument instead of starting anything.
            ShadowPayUtils.json = json;
        }
    }
}
