/*
 * Each test queues responses on a fresh local server, drives a presenter or RequestClient, then
 * runs the main looper until the callback fires. It then checks the recorded form body, its MD5
 * sign, the delivery thread, the error toast or the loading dialog.
 */
package com.ixmevan.union.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ixmevan.union.TestSupport;
import com.ixmevan.union.classify.bean.PickUpShopListBean;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.home.bean.AppIndexInitBean;
import com.ixmevan.union.home.bean.OrderPlaceAnOrderBean;
import com.ixmevan.union.home.bean.SettlementBean;
import com.ixmevan.union.home.callback.IHomeCallback;
import com.ixmevan.union.home.callback.ISettlementCallback;
import com.ixmevan.union.home.model.ShopCity;
import com.ixmevan.union.home.presenter.HomePresenter;
import com.ixmevan.union.shoppingcart.presenter.SettlementPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Signed form requests through the app's presenters against a local server. */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    private MockWebServer server;
    private BaseActivity activity;
    private SettlementBean received;
    /**
     * Set by settlementCallback; tests wait for received to turn non-null.
     */
    private Thread receivedOn;

    private final ISettlementCallback settlementCallback = new ISettlementCallback() {
        public void settlementSuccess(SettlementBean result) {
            received = result;
            receivedOn = Thread.currentThread();
        }
        public void commitOrderSuccess(OrderPlaceAnOrderBean bean) { }
        public void queryPickUpShopListSuccess(PickUpShopListBean bean) { }
        public void getShopCitySuccessCallback(ShopCity shopCity) { }
    };

    @Before
    public void setUp() throws Exception {
        // The server starts first so that shop.server.url points at its new port before the
        // activity and any request are built.
        server = TestSupport.server();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // %032x keeps leading zeros, so a digest starting with byte 0x0a still yields 32 hex
        // digits; signum 1 keeps the number non-negative.
        return String.format("%032x", new BigInteger(1, d));
    }

    private static HttpUrl form(RecordedRequest request) {
        // Prefixing a throwaway base URL lets HttpUrl decode the urlencoded form body as query
        // parameters.
        return HttpUrl.get("http://x/?" + request.getBody().readUtf8());
    }

    @Test
    public void generalSettlementSendsSignedFieldsAndDeliversOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"amountMap\":{\"totalPrices\":25.5}}"));
        SettlementPresenter presenter = new SettlementPresenter(activity);
        presenter.setCallback(settlementCallback);

        presenter.initGeneralOrderSettlement("12,13");
        // The answer is posted to the main looper, so the looper must be run for the callback to
        // fire.
        TestSupport.idleUntil(() -> received != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/order/settlement", request.getPath());
        HttpUrl f = form(request);
        String timestamp = f.queryParameter("timestamp");
        assertEquals("12,13", f.queryParameter("shoppingCartId"));
        // cityId and mallCode are not passed in by the test; the presenter adds them.
        assertEquals("5", f.queryParameter("cityId"));
        assertEquals("SD002", f.queryParameter("mallCode"));
        // The timestamp is in milliseconds and must be within a minute of the test clock.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) < 60_000);
        // The sign is MD5 over shoppingCartId, cityId and timestamp joined with no separator:
        // "12,13" + "5" + timestamp.
        assertEquals(md5("12,135" + timestamp), f.queryParameter("sign"));
        assertEquals(25.5, received.amountMap.totalPrices, 0);
        // The callback must run on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), receivedOn);
    }

    @Test
    public void calculateAmountSendsTheMapWithTimestampAndSign() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        SettlementPresenter presenter = new SettlementPresenter(activity);
        presenter.setCallback(settlementCallback);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shoppingCartId", "12,13");
        // An int value is sent as the text "2".
        params.put("receiveType", 2);
        params.put("mallCode", "SD002");

        // The second argument is the sign base, here "12,13" + "" + 2 = "12,132"; the presenter
        // appends the timestamp and hashes it, as the sign check below shows.
        presenter.calculateAmount(params, "12,13" + "" + 2);
        TestSupport.idleUntil(() -> received != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("/order/amount", request.getPath());
        HttpUrl f = form(request);
        assertEquals("2", f.queryParameter("receiveType"));
        assertEquals("SD002", f.queryParameter("mallCode"));
        assertEquals(md5("12,132" + f.queryParameter("timestamp")), f.queryParameter("sign"));
    }

    @Test
    public void httpFailureToastsAndReportsTheErrorWithoutCrashing() {
        // Only one response is queued, a 500, so the request fails at the HTTP level.
        server.enqueue(new MockResponse().setResponseCode(500));
        boolean[] error = {false};
        HomePresenter presenter = new HomePresenter(activity, new IHomeCallback() {
            // A success callback on a 500 would fail the test.
            public void initSuccess(AppIndexInitBean bean) { throw new AssertionError("no success"); }
            public void onRequestError() { error[0] = true; }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("mallCode", "SD002");

        presenter.init(map, "5");
        TestSupport.idleUntil(() -> error[0]);

        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failure shows a toast but must not close the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onFinishRunsAfterSuccessAndAfterFailureAndTheLoadingDialogCloses() {
        // Responses are served in order: the first loop round succeeds and the second gets a 500.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        int[] finished = {0};
        for (int i = 0; i < 2; i++) {
            RequestClient.create().myScore("SD002", "1", "s").subscribe(new ProgressSubscriber<Object>(activity) {
                public void onNext(Object o) { }
                public void onFinish() { finished[0]++; }
            });
            // The loading dialog is already showing when subscribe returns, before the answer
            // arrives.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Copied into an effectively final local so the lambda can capture it, since i changes
            // each round.
            int expected = i + 1;
            TestSupport.idleUntil(() -> finished[0] == expected);
            // By the time onFinish has run, the dialog is closed, on both success and failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
