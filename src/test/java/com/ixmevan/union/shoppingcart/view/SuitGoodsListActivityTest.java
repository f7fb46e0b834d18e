/*
 * Robolectric tests for SuitGoodsListActivity, launched the way a settlement screen does it,
 * through Companion.start with an ActivityResultLauncher. setUp registers a launcher that collects
 * results, starts the chooser with two single-goods groups (S1 and S2), builds the chooser from
 * the intent the host started, and binds its layout. returned() hands the chooser's result back
 * through the host's result registry, so the tests check what the host's launcher receives.
 */
package com.ixmevan.union.shoppingcart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixmevan.union.TestSupport;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.databinding.ActivitySuitGoodsListBinding;
import com.ixmevan.union.databinding.ItemSuitListBinding;
import com.ixmevan.union.home.bean.ProductList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuitGoodsListActivityTest {
    /**
     * Filled by the launcher's callback, once per result delivered to the host.
     */
    private final List<ActivityResult> results = new ArrayList<>();
    private BaseActivity host;
    private Intent request;
    private SuitGoodsListActivity screen;
    private ActivitySuitGoodsListBinding b;

    /**
     * Each group holds one goods item with fixed prices, so the chooser shows one row per group.
     */
    private static ProductList.SuitGoodsListGroup group(String sheetNo, String goodsName) {
        ProductList.ComponentOrSuitGoods goods = new ProductList.ComponentOrSuitGoods();
        goods.goodsName = goodsName;
        goods.specPrice = 9;
        goods.price = 12;
        ProductList.SuitGoodsListGroup group = new ProductList.SuitGoodsListGroup();
        group.sheetNo = sheetNo;
        group.list = new ArrayList<>(List.of(goods));
        return group;
    }

    /** A settlement-like host launches the chooser through start() with its launcher. */
    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Registers under the key "suit" with StartActivityForResult, so results are delivered to
        // results::add.
        ActivityResultLauncher<Intent> launcher = host.getActivityResultRegistry()
                .register("suit", new ActivityResultContracts.StartActivityForResult(), results::add);
        ArrayList<ProductList.SuitGoodsListGroup> groups =
                new ArrayList<>(List.of(group("S1", "杯子"), group("S2", "碟子")));
        SuitGoodsListActivity.Companion.start(host, groups, "c1", "2", launcher);
        // Keeps the exact intent, because receiveResult must be given the same request to route
        // the result to this launcher.
        request = shadowOf(host).getNextStartedActivityForResult().intent;
        screen = Robolectric.buildActivity(SuitGoodsListActivity.class, request).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        b = ActivitySuitGoodsListBinding.bind(content.getChildAt(0));
        // Lets the RecyclerView lay out its rows. findViewByPosition returns null for a row that
        // has not been laid out.
        TestSupport.idle();
    }

    private ItemSuitListBinding row(int position) {
        return ItemSuitListBinding.bind(b.recyclerView.getLayoutManager().findViewByPosition(position));
    }

    /** Hands the chooser's result back to the host's launcher. */
    private ActivityResult returned() {
        ShadowActivity shadow = shadowOf(screen);
        // The chooser must have finished itself before its result counts.
        assertTrue(screen.isFinishing());
        shadowOf(host).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // Exactly one result must reach the launcher.
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void confirmReturnsTheLastCheckedGroup() {
        assertEquals("套装选择", b.rlTitleBar.tvTitle.getText().toString());
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());

        row(0).cbSelect.performClick();
        TestSupport.idle();
        // Checking row 1 after row 0 must uncheck row 0, because only one group can stay selected.
        row(1).cbSelect.performClick();
        TestSupport.idle();
        assertFalse(row(0).cbSelect.isChecked());
        assertTrue(row(1).cbSelect.isChecked());

        b.tvConfirm.performClick();
        ActivityResult result = returned();
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // The returned extras carry the selected group's sheetNo, along with the cart id and suit
        // number that were passed to start.
        assertEquals("S2", result.getData().getStringExtra("sheetNo"));
        assertEquals("c1", result.getData().getStringExtra("suitCartId"));
        assertEquals("2", result.getData().getStringExtra("suitNum"));
    }

    @Test
    public void backReturnsNoResult() {
        // Back finishes the chooser with RESULT_CANCELED and no data intent.
        b.rlTitleBar.tvBack.performClick();
        ActivityResult result = returned();
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertNull(result.getData());
    }
}
