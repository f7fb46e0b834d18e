/*
 * Robolectric tests that drive SettlementGoodsListAdapter through getView on a real ListView
 * parent and check the row views it builds for ProductList items. The test class is itself the
 * adapter's IOperateCallback, so each suit quantity the adapter reports is stored in ops as
 * "goodsId:quantity:sheetNo", and a test can assert the exact sequence of callbacks. The helpers
 * build items with the fixed id "r1" and a payPrice of 10, replace the adapter's whole data list,
 * and read a row's text or visibility by view id.
 */
package com.ixmevan.union.shoppingcart.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.home.bean.PmListBean;
import com.ixmevan.union.home.bean.ProductList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettlementGoodsListAdapterTest implements SettlementGoodsListAdapter.IOperateCallback {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list, and entries keep the order in which the adapter called back.
     */
    private final List<String> ops = new ArrayList<>();
    private SettlementGoodsListAdapter adapter;
    private ListView parent;

    /**
     * Joining the three arguments with colons lets a whole run of callbacks be compared to one
     * list, e.g. "r1:2:S1" for item r1, quantity 2 and sheet S1.
     */
    public void onSuitOperate(String goodsId, String quantity, String sheetNo) {
        ops.add(goodsId + ":" + quantity + ":" + sheetNo);
    }

    /**
     * The remaining callback methods return fixed values, and no test asserts on them.
     */
    public boolean onCheckRequirement() {
        return true;
    }

    public String getShopId() {
        return "0";
    }

    public int getReceiveType() {
        return 2;
    }

    @Before
    public void setUp() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        adapter = new SettlementGoodsListAdapter(activity, "1,2", null);
        // Registers this test as the callback, so that suit clicks reach onSuitOperate and are
        // recorded in ops.
        adapter.setOperateCallback(this);
        // Gives getView a real ViewGroup to inflate rows against.
        parent = new ListView(activity);
    }

    /**
     * Every item has a payPrice of 10, which is why rows that show an origin or plain price read
     * ￥10.00 unless goodsPrice overrides it.
     */
    private static ProductList item(String goodsNum, double specPrice) {
        ProductList item = new ProductList();
        item.id = "r1";
        item.goodsNum = goodsNum;
        item.specPrice = specPrice;
        item.payPrice = 10;
        return item;
    }

    /**
     * With baseNum 3 the tests expect a limit of 2 sets for goodsNum "7" and 1 set for "3". The
     * single suit goods carries sheetNo S1, so every recorded callback ends in ":S1".
     */
    private static ProductList suitItem(String goodsNum, String suitNum) {
        ProductList item = item(goodsNum, 0);
        item.baseNum = 3;
        item.suitNum = suitNum;
        ProductList.ComponentOrSuitGoods goods = new ProductList.ComponentOrSuitGoods();
        goods.sheetNo = "S1";
        item.suitGoodsList = Collections.singletonList(goods);
        return item;
    }

    /**
     * Each call replaces the whole data list and then inflates a fresh row, because convertView is
     * null.
     */
    private View row(int position, ProductList... items) {
        adapter.setDataList(Arrays.asList(items));
        return adapter.getView(position, null, parent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void quantitySplitsBetweenPromotionAndOriginPrice() {
        // Five goods with diffSuitNum 2 are expected to split into x3 at the ￥8.00 spec price and
        // x2 at the ￥10.00 pay price, while the total-count view stays empty.
        ProductList suit = item("5", 8);
        suit.diffSuitNum = "2";
        // With goodsNum empty, the split comes from zkSpNum 3 and zkOpNum 1 instead, and the
        // origin price comes from goodsPrice 12 rather than payPrice.
        ProductList discount = item("", 8);
        discount.goodsSum = "4";
        discount.goodsPrice = "12";
        discount.zkSpNum = 3;
        discount.zkOpNum = 1;
        // A spec price with no split fields hides both split counts, shows the total x5, and
        // strikes through the origin price.
        ProductList whole = item("5", 8);
        // A specPrice of 0 makes the row show payPrice ￥10.00 as its price and hide the whole
        // origin block.
        ProductList plain = item("4", 0);
        ProductList[] items = {suit, discount, whole, plain};

        View r = row(0, items);
        assertEquals("x3", text(r, R.id.tv_item_settlement_goods_list_goods_num));
        assertEquals("x2", text(r, R.id.tv_item_settlement_goods_list_goods_origin_num));
        assertEquals("", text(r, R.id.tv_item_settlement_goods_list_goods_total_num));
        assertEquals("￥8.00", text(r, R.id.tv_item_settlement_goods_list_goods_price));
        assertEquals("￥10.00", text(r, R.id.tv_item_settlement_goods_list_goods_origin_price));

        r = row(1, items);
        assertEquals("x3", text(r, R.id.tv_item_settlement_goods_list_goods_num));
        assertEquals("x1", text(r, R.id.tv_item_settlement_goods_list_goods_origin_num));
        assertEquals("￥12.00", text(r, R.id.tv_item_settlement_goods_list_goods_origin_price));

        r = row(2, items);
        assertEquals(View.GONE, shown(r, R.id.tv_item_settlement_goods_list_goods_num));
        assertEquals(View.GONE, shown(r, R.id.tv_item_settlement_goods_list_goods_origin_num));
        assertEquals("x5", text(r, R.id.tv_item_settlement_goods_list_goods_total_num));
        TextView origin = r.findViewById(R.id.tv_item_settlement_goods_list_goods_origin_price);
        // The strike-through shows up as a bit in the TextView's paint flags, so the test masks
        // that flag rather than comparing the whole flag value.
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        r = row(3, items);
        assertEquals("￥10.00", text(r, R.id.tv_item_settlement_goods_list_goods_price));
        assertEquals("x4", text(r, R.id.tv_item_settlement_goods_list_goods_total_num));
        assertEquals(View.GONE, shown(r, R.id.ll_item_settlement_goods_list_goods_origin));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnItemsPromotions() {
        ProductList promoted = item("1", 0);
        promoted.pmInfoMap = new ProductList.PmInfo();
        promoted.pmInfoMap.discountPmView = new ProductList.PmView();
        promoted.pmInfoMap.discountPmView.pmInfos = "满2件打9折";
        promoted.pmInfoMap.discountPmView.pmList = Collections.singletonList(new PmListBean());
        // The first row is built fresh, and the second item has no pmInfoMap.
        View r = row(0, promoted, item("1", 0));
        assertEquals("满2件打9折", text(r, R.id.tv_item_settlement_goods_list_discount_info));
        assertEquals(View.VISIBLE, shown(r, R.id.ll_item_settlement_goods_list_discount));
        // Passing r back in as convertView for position 1 checks that the discount block shown for
        // item 0 is hidden again for an item without promotions.
        assertEquals(View.GONE, shown(adapter.getView(1, r, parent), R.id.ll_item_settlement_goods_list_discount));
    }

    @Test
    public void orderDetailShowsTheComponentBlockOnlyWithComponentGoods() {
        // A new adapter is built from the same activity that owns parent, using the two-argument
        // constructor. No callback is registered on it, so ops stays empty in this test.
        adapter = new SettlementGoodsListAdapter((BaseActivity) parent.getContext(), true);
        ProductList plain = item("1", 0);
        ProductList matched = item("1", 0);
        matched.masterMatchGoodsList = Collections.singletonList(new ProductList.ComponentOrSuitGoods());
        // The component block is shown only for the item whose masterMatchGoodsList is non-empty.
        assertEquals(View.GONE, shown(row(0, plain, matched), R.id.ll_item_settlement_goods_list_component));
        assertEquals(View.VISIBLE, shown(row(1, plain, matched), R.id.ll_item_settlement_goods_list_component));
    }

    @Test
    public void checkingSuitSelectsTheMaximumAndUncheckingSendsZero() {
        // A suitNum of "0" and an empty suitNum both render as the unchecked label.
        View r = row(0, suitItem("7", "0"), suitItem("3", ""));
        assertEquals("最多可选购 2 套", text(r, R.id.tv_item_settlement_goods_list_suit_quantity_limit));
        assertEquals("可选", text(r, R.id.tv_item_settlement_goods_list_suit_check));
        assertEquals(View.VISIBLE, shown(r, R.id.ll_item_settlement_goods_list_suit));

        // The first click checks the box, fills the input with the maximum of 2, shows the stepper
        // and reports r1:2:S1. The second click unchecks it and reports quantity 0.
        r.findViewById(R.id.ll_item_settlement_goods_list_suit_check).performClick();
        assertTrue(((CheckBox) r.findViewById(R.id.cb_item_settlement_goods_list_suit_checkbox)).isChecked());
        assertEquals("2", text(r, R.id.et_item_settlement_goods_list_suit_quantity_input));
        assertEquals(View.VISIBLE, shown(r, R.id.ll_item_settlement_goods_list_suit_quantity));
        r.findViewById(R.id.ll_item_settlement_goods_list_suit_check).performClick();
        assertEquals("可选", text(r, R.id.tv_item_settlement_goods_list_suit_check));
        assertEquals(View.GONE, shown(r, R.id.ll_item_settlement_goods_list_suit_quantity));

        // A maximum of one is chosen at once, without the stepper.
        r = adapter.getView(1, null, parent);
        // Item 1 allows at most 1 set, so checking it reports r1:1:S1 at once and keeps the
        // stepper hidden.
        r.findViewById(R.id.ll_item_settlement_goods_list_suit_check).performClick();
        assertEquals(View.GONE, shown(r, R.id.ll_item_settlement_goods_list_suit_quantity));
        // The three callbacks arrive in click order: select 2, deselect with 0, then select 1 on
        // the second row.
        assertEquals(Arrays.asList("r1:2:S1", "r1:0:S1", "r1:1:S1"), ops);
    }

    @Test
    public void stepperStaysBetweenOneAndTheMaximum() {
        // suitNum "2" equals this item's maximum, so the row starts already checked with 2 in the
        // input.
        View r = row(0, suitItem("7", "2"));
        assertEquals("已选", text(r, R.id.tv_item_settlement_goods_list_suit_check));
        assertEquals("2", text(r, R.id.et_item_settlement_goods_list_suit_quantity_input));

        // Increasing past the maximum only shows a toast, and nothing is reported.
        r.findViewById(R.id.tv_item_settlement_goods_list_suit_quantity_increase).performClick();
        assertEquals("数量不能多于2", ShadowToast.getTextOfLatestToast());
        assertTrue(ops.isEmpty());

        // One decrease reports r1:1:S1. The second decrease, already at 1, only shows a toast, so
        // ops ends up holding a single entry.
        r.findViewById(R.id.tv_item_settlement_goods_list_suit_quantity_decrease).performClick();
        assertEquals("1", text(r, R.id.et_item_settlement_goods_list_suit_quantity_input));
        r.findViewById(R.id.tv_item_settlement_goods_list_suit_quantity_decrease).performClick();
        assertEquals("数量不能少于1", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("r1:1:S1"), ops);
    }
}
