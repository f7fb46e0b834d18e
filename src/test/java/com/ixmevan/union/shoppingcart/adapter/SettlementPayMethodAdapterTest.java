/*
 * Robolectric tests for how SettlementPayMethodAdapter handles a tap on a row. Tapping a method
 * whose payment app is not installed shows a toast and leaves no selection. Once install()
 * registers the app in the ShadowPackageManager, the tap selects that method. The test class is
 * the IPayMethodCallback and records each callback as "kind type" in calls, so the tests fix both
 * which callbacks fire and in what order.
 */
package com.ixmevan.union.shoppingcart.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.mine.pojo.PayMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettlementPayMethodAdapterTest implements SettlementPayMethodAdapter.IPayMethodCallback {
    /**
     * Package names that the install helper registers. SettlementActivityTest reuses them.
     */
    public static final String ALIPAY = "com.eg.android.AlipayGphone";
    public static final String WECHAT = "com.tencent.mm";
    public static final String UNION_PAY = "com.unionpay";

    private final List<String> calls = new ArrayList<>();
    private SettlementPayMethodAdapter adapter;
    private ListView parent;
    private ShadowPackageManager packages;

    public void onUnionPay(PayMethod payMethod) {
        calls.add("union " + payMethod.type);
    }

    public void onAntCreditPay(PayMethod payMethod) {
        calls.add("ant " + payMethod.type);
    }

    public void onReset(PayMethod payMethod) {
        calls.add("reset " + payMethod.type);
    }

    @Before
    public void setUp() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        packages = shadowOf(activity.getPackageManager());
        parent = new ListView(activity);
        adapter = new SettlementPayMethodAdapter(activity);
        adapter.addPayMethodCallback(this);
    }

    /**
     * Public and static so that SettlementActivityTest can install apps in its own activity's
     * package manager. The PackageInfo gets a signatures array with one entry.
     */
    public static void install(ShadowPackageManager packages, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[]{new Signature("00")};
        packages.installPackage(info);
    }

    /** Shows one pay method and taps its row. */
    private PayMethod tap(int type) {
        PayMethod method = new PayMethod();
        method.type = type;
        // Each tap replaces the data with a single method, so row 0 is always that method, and it
        // clicks a freshly inflated row.
        adapter.setDataList(Collections.singletonList(method));
        adapter.getView(0, null, parent).findViewById(R.id.ll_item_settlement_pay_method_root).performClick();
        return method;
    }

    @Test
    public void alipayIsRefusedUntilItsAppIsInstalled() {
        // Type 22 with its app missing is refused with a toast, and no selection is kept.
        tap(22);
        assertEquals("您未安装支付宝客户端", ShadowToast.getTextOfLatestToast());
        assertNull(adapter.getSelectPayMethod());

        install(packages, ALIPAY);
        PayMethod method = tap(22);
        assertSame(method, adapter.getSelectPayMethod());
        // A row inflated afresh after the tap shows as checked, so the check state comes from the
        // adapter's selection and not from the clicked view.
        View row = adapter.getView(0, null, parent);
        assertTrue(((CheckBox) row.findViewById(R.id.iv_item_settlement_pay_method_select)).isChecked());
        // onReset fires on both taps of type 22, including the refused one, and neither onUnionPay
        // nor onAntCreditPay fires for this type.
        assertEquals(List.of("reset 22", "reset 22"), calls);
    }

    @Test
    public void weChatUnionPayAndHuabeiCheckTheirApps() {
        tap(21);
        assertEquals("您未安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(23);
        assertEquals("您未安装银联云闪付客户端", ShadowToast.getTextOfLatestToast());
        assertNull(adapter.getSelectPayMethod());

        install(packages, UNION_PAY);
        install(packages, ALIPAY);
        // Type 23 with UNION_PAY installed fires onReset and then onUnionPay. Type 8 depends on
        // the ALIPAY package and fires onReset and then onAntCreditPay.
        tap(23);
        PayMethod huabei = tap(8);
        assertSame(huabei, adapter.getSelectPayMethod());

        packages.deletePackage(ALIPAY);
        // The selection is cleared before the retap. Type 8 is then refused with the ALIPAY toast,
        // yet onReset is still recorded.
        adapter.resetSelectPayMethod();
        tap(8);
        assertEquals("您未安装支付宝客户端", ShadowToast.getTextOfLatestToast());
        assertNull(adapter.getSelectPayMethod());
        // A refused tap records only a reset, while an accepted 23 or 8 records a reset followed
        // by its own callback.
        assertEquals(List.of("reset 21", "reset 23", "reset 23", "union 23", "reset 8", "ant 8", "reset 8"), calls);
    }
}
