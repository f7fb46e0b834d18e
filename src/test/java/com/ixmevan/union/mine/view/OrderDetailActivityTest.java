/*
 * Exercises OrderDetailActivity against a local MockWebServer whose dispatcher returns one
 * combined JSON body for every call. Each test picks the order's status, payment type and other
 * fields through retFields and userPayments before opening the screen. open() launches the screen
 * from a host activity, checks the request code, and waits until both startup requests are made
 * and the status is shown. The tests then check which fields and action buttons each status shows,
 * and drive deletion and bank-transfer confirmation through their dialogs. The recorded requests
 * are read back to check the forms that were sent.
 */
package com.ixmevan.union.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixmevan.union.R;
import com.ixmevan.union.TestSupport;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private MockWebServer server;
    /** Request lines with their form bodies, in arrival order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Fields of ret beside the ones every order has. */
    private String retFields = "";
    /**
     * A raw JSON array placed as userPaymentList.
     */
    private String userPayments = "[]";

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Unlike a queue, a dispatcher answers any number of requests, so tests do not depend on
        // how many calls the screen makes.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it, so it is recorded here as it arrives for the tests
                // to inspect later.
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                // One body for every call: each bean reads its own fields from it.
                return new MockResponse().setBody("{\"companyName\":\"某某贸易有限公司\","
                        + "\"bankAccountNo\":\"6222000011112222\",\"userPaymentList\":" + userPayments
                        + ",\"ret\":{\"orderCode\":\"SO1001\",\"receiveName\":\"张三\","
                        + "\"receiveMobile\":\"13800000000\",\"receiveAddress\":\"某路1号\","
                        + "\"time\":\"2024-05-01 10:00\",\"totalAmount\":88.5,\"receivingOrder\":\"7\","
                        + "\"detailList\":[{\"id\":\"d-1\",\"goodsName\":\"绿茶\",\"goodsNum\":\"2\"}]"
                        + retFields + "}}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the screen through start() from a host screen, as the order list does. */
    private OrderDetailActivity open(boolean afterSale, String afterStatus) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (afterSale) {
            // The after-sale overload also carries an after-sale status, which replaces the
            // order's own status text.
            OrderDetailActivity.start(host, "o-1", true, afterStatus);
        } else {
            OrderDetailActivity.start(host, "o-1");
        }
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Both overloads start the screen for a result with the same request code, and delete and
        // confirm later set RESULT_OK on it.
        assertEquals(0x7B, started.requestCode);
        OrderDetailActivity activity =
                Robolectric.buildActivity(OrderDetailActivity.class, started.intent).setup().get();
        // Both the bank account and the order are asked for before anything is clicked.
        TestSupport.idleUntil(() -> requests.size() >= 2 && activity.mTv_status.getText().length() > 0);
        return activity;
    }

    /**
     * Returns the first recorded request for exactly this path, because the trailing space stops a
     * longer path from matching. Otherwise it fails and lists every request.
     */
    private String request(String path) {
        for (String r : requests) {
            if (r.startsWith(path + " ")) return r;
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

    @Test
    public void unpaidAlipayOrderOffersPayAndCancel() {
        // Status 0, payment type 22 and pay status 0 make an unpaid Alipay order.
        retFields = ",\"status\":\"0\",\"paymentType\":\"22\",\"payStatus\":\"0\"";
        OrderDetailActivity a = open(false, null);
        String detail = request("/order/detail");
        assertTrue(detail.contains("orderId=o-1") && detail.contains("sign="));
        assertEquals("订单详情", a.mTvTitle.getText().toString());
        assertEquals("待支付", a.mTv_status.getText().toString());
        assertEquals("支付宝支付", a.mTv_pay_type.getText().toString());
        assertEquals("张三", a.mTv_receiver_name.getText().toString());
        assertEquals("SO1001", a.mTv_order_code.getText().toString());
        // totalAmount 88.5 is shown as ￥88.50.
        assertEquals("￥88.50", a.mTv_actual_pay_amount.getText().toString());
        // One detailList entry gives one goods row.
        assertEquals(1, a.mLv_goods_list.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.mLl_bottom.getVisibility());
        assertEquals(View.VISIBLE, a.mTv_to_pay.getVisibility());
        assertEquals(View.VISIBLE, a.mTv_cancel_order.getVisibility());
        assertEquals(View.GONE, a.mTv_confirm_pay.getVisibility());
        assertEquals(View.GONE, a.mTv_delete_order.getVisibility());
        // An unpaid order shows no countdown and no delivery row.
        assertEquals(View.GONE, a.mTv_time.getVisibility());
        assertEquals(View.GONE, a.mLl_carry_type.getVisibility());
    }

    @Test
    public void shippedOrderCountsDaysToAutomaticReceipt() {
        // Status 3 with receiveType 0 and is_aftersales 1 makes a shipped order that allows
        // after-sale.
        retFields = ",\"status\":\"3\",\"paymentType\":\"21\",\"receiveType\":0,\"is_aftersales\":\"1\"";
        OrderDetailActivity a = open(false, null);
        assertEquals("待收货", a.mTv_status.getText().toString());
        // The only 7 in the body is receivingOrder "7", which is shown as the day count.
        assertEquals("距离系统自动收货还有7天", a.mTv_time.getText().toString());
        assertEquals("查看物流", a.mTv_carry_type.getText().toString());
        assertEquals(View.VISIBLE, a.mTv_confirm_received.getVisibility());
        assertEquals(View.VISIBLE, a.mTv_apply_after_sale.getVisibility());
        assertEquals(View.GONE, a.mTv_to_pay.getVisibility());
        assertEquals(View.GONE, a.mTv_cancel_order.getVisibility());
    }

    @Test
    public void afterSaleFormUsesItsOwnStatusAndOffersNoOrderActions() {
        retFields = ",\"status\":\"3\",\"paymentType\":\"21\"";
        // With after-sale status 3 the text is 驳回, although the same order status 3 without
        // after-sale shows 待收货.
        OrderDetailActivity a = open(true, "3");
        assertEquals("驳回", a.mTv_status.getText().toString());
        assertEquals(View.GONE, a.mTv_time.getVisibility());
        // The after-sale form hides the whole bottom action bar.
        assertEquals(View.GONE, a.mLl_bottom.getVisibility());
        assertEquals(View.GONE, a.mTv_confirm_received.getVisibility());
    }

    @Test
    public void completedOrderIsDeletedAfterConfirmAndCloses() {
        retFields = ",\"status\":\"5\",\"paymentType\":\"21\"";
        OrderDetailActivity a = open(false, null);
        assertEquals("已完成", a.mTv_status.getText().toString());
        assertEquals(View.VISIBLE, a.mTv_delete_order.getVisibility());
        assertEquals(View.GONE, a.mTv_to_pay.getVisibility());

        a.mTv_delete_order.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定删除订单吗？", shadowOf(dialog).getMessage().toString());
        // Nothing is sent until the positive button is pressed.
        assertFalse(requests.toString().contains("/order/delete"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes only after the delete call returns, so this wait also waits for the
        // request.
        TestSupport.idleUntil(a::isFinishing);

        assertTrue(request("/order/delete").contains("orderId=o-1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void bankTransferIsConfirmedWithTheEnteredAccountAndTime() {
        retFields = ",\"status\":\"0\",\"paymentType\":\"6\",\"payStatus\":\"0\"";
        OrderDetailActivity a = open(false, null);
        // The bank transfer dialog shows this data, and the comment explains why the order answer
        // alone is not enough to wait for.
        TestSupport.idle();  // the bank account's answer may reach the screen after the order's
        assertEquals("对公转账", a.mTv_pay_type.getText().toString());
        assertEquals(View.VISIBLE, a.mTv_confirm_pay.getVisibility());
        assertEquals(View.GONE, a.mTv_to_pay.getVisibility());

        a.mTv_confirm_pay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The company name and bank account come from the top-level fields of the shared body,
        // which the bank account request reads.
        assertEquals("某某贸易有限公司", ((TextView) dialog.findViewById(R.id.tv_dialog_confirm_pay_company_name)).getText().toString());
        assertEquals("6222000011112222", ((TextView) dialog.findViewById(R.id.tv_dialog_confirm_pay_bank_no)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_dialog_confirm_pay_payer_account)).setText("6217999988887777");
        ((EditText) dialog.findViewById(R.id.et_dialog_confirm_pay_pay_time)).setText("2024-05-02");
        dialog.findViewById(R.id.tv_dialog_confirm_pay_confirm).performClick();
        // The dialog closes right away on confirm.
        assertFalse(dialog.isShowing());
        TestSupport.idleUntil(a::isFinishing);

        String sent = request("/order/transfer/confirm");
        // The form fields must appear in this order, joined by &, or this substring check fails.
        assertTrue(sent.contains("orderId=o-1&payerAccount=6217999988887777&payTime=2024-05-02"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void settledPointsOrderListsItsSplitPayments() {
        // Status 9, payment type 9 and isPoints 1 make a settled points order. Its userPaymentList
        // replaces the single pay-type and paid-amount rows.
        retFields = ",\"status\":\"9\",\"paymentType\":\"9\",\"isPoints\":\"1\",\"payAmount\":15.5,\"surplusAmount\":0";
        userPayments = "[{\"paymentName\":\"积分支付\",\"payAmount\":10},{\"paymentName\":\"微信支付\",\"payAmount\":5.5}]";
        OrderDetailActivity a = open(false, null);
        assertEquals(View.VISIBLE, a.mLv_split_pay_type.getVisibility());
        assertEquals(View.GONE, a.mLl_pay_type.getVisibility());
        assertEquals(View.GONE, a.mLl_paid_amount.getVisibility());
        ListAdapter adapter = a.mLv_split_pay_type.getAdapter();
        assertEquals(2, adapter.getCount());
        // getView with a null convertView inflates row 1 directly, without laying out the
        // ListView.
        View row = adapter.getView(1, null, a.mLv_split_pay_type);
        assertEquals("微信支付", ((TextView) row.findViewById(R.id.tv_item_user_payment_name)).getText().toString());
        // 5.5 is shown as ￥5.50.
        assertEquals("￥5.50", ((TextView) row.findViewById(R.id.tv_item_user_payment_amount)).getText().toString());
    }
}
