/*
 * Shared settlement screen. onCreate reads the cart, address, gift and score ids, builds the views
 * and adapters, attaches the presenter and calls requestInitData, which subclasses fill in to ask
 * for the settlement. Each answer in settlementSuccess refreshes the points and the paid amount;
 * the first answer also loads the pay methods and calls calculateAmount. Changing the receive type
 * or the pick-up shop calls calculateAmount again. Submit needs a selected pay method, stores its
 * type and calls commitOrder, whose base version only copies the typed fields into protected state
 * for the sending override; a successful order opens its detail page.
 */
package com.ixmevan.union.shoppingcart.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevan.union.R;
import com.ixmevan.union.classify.bean.PickUpShopListBean;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.widget.MyListView;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.home.bean.OrderPlaceAnOrderBean;
import com.ixmevan.union.home.bean.ProductList;
import com.ixmevan.union.home.bean.SettlementBean;
import com.ixmevan.union.home.callback.ISettlementCallback;
import com.ixmevan.union.home.model.ShopCity;
import com.ixmevan.union.mine.pojo.PayMethod;
import com.ixmevan.union.mine.view.OrderDetailActivity;
import com.ixmevan.union.shoppingcart.adapter.FullExchangeRecyclerAdapter;
import com.ixmevan.union.shoppingcart.adapter.SettlementGoodsListAdapter;
import com.ixmevan.union.shoppingcart.adapter.SettlementPayMethodAdapter;
import com.ixmevan.union.shoppingcart.presenter.SettlementPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算界面的公共部分：普通、兑换与赠品订单各自请求结算、计算金额与提交订单。
 * The settlement answer fills the rows and pay methods and starts the first amount calculation;
 * the amount answer comes back through settlementSuccess too and only updates what is shown.
 */
public abstract class SettlementActivity extends BaseActivity implements ISettlementCallback,
        SettlementGoodsListAdapter.IOperateCallback, SettlementPayMethodAdapter.IPayMethodCallback {

    /**
     * Created after initView, so it is null while the views are built; the pick-up click and the
     * subclass hooks use it.
     */
    protected SettlementPresenter mPresenter;

    //启动参数
    protected String shoppingCartId;
    protected String addressId;
    protected String goodsGiftId;
    protected String itemNumber;
    protected String giftOrderId;
    protected String goodsScoreId;

    protected SettlementGoodsListAdapter goodsAdapter;
    protected List<ProductList> mProductList = new ArrayList<>();
    protected FullExchangeRecyclerAdapter fullExchangeAdapter;
    protected List<ProductList.ComponentOrSuitGoods> mFullExchangeGoodsList = new ArrayList<>();
    protected SettlementPayMethodAdapter payMethodAdapter;

    protected LinearLayout mLl_full_exchange;
    protected TextView mTv_full_exchange_tag;
    protected TextView mTv_full_exchange_info;
    protected LinearLayout mLl_total_amount;
    protected PriceTextView mTv_total_amount;
    protected PriceTextView mTv_actually_pay;
    protected TextView mTv_actually_pay_integral;
    protected CheckBox mCb_split_pay_checkbox;

    /**
     * 收货方式 1:到店自提 2:送货上门
     */
    protected int receiveType = 2;
    /**
     * Empty until a shop is picked from the pick-up dialog; exposed through getShopId.
     */
    protected String shopId = "";
    /**
     * Set from the selected pay method only when submit is tapped, just before commitOrder.
     */
    protected int paymentType;
    protected String leaveMessage = "";
    protected String pickUpName = "";
    protected String pickUpPhone = "";
    protected String giftName = "";
    protected String giftPhone = "";
    protected String giftLeaveMessage = "";
    /**
     * Overwritten from amountMap on every answer that carries one.
     */
    protected double userScore;//兑换所用积分

    /**
     * Held as formatted text rather than a number, and also shown on the split-pay checkbox.
     */
    protected String commitAmount = "0";//积分抵现的钱，由结算与金额接口的 amountMap 给出

    //以下内容本界面不提供选择，按默认值提交：无发票、不分期、无来电时间
    protected String userTicketTitleId = "";
    protected String receiveTicketAddressId = "";
    protected int invoiceModeId = 0;
    protected int antCreditPayNum = 0;
    protected String willCallTime = "";

    /**
     * Marks that the first settlement answer has been handled, so the pay methods load and the
     * first calculation starts only once.
     */
    private boolean mSettlementLoaded = false;

    private EditText mEt_leave_message;
    private EditText mEt_pick_up_name;
    private EditText mEt_pick_up_phone;
    private EditText mEt_gift_name;
    private EditText mEt_gift_phone;
    private EditText mEt_gift_greeting;
    private LinearLayout mLl_pick_up;
    private TextView mTv_pick_up_shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        Intent intent = getIntent();
        shoppingCartId = intent.getStringExtra("shoppingCartId");
        // Without an address the server's default is used; "" rather than null, so no signature
        // joins the text "null".
        addressId = CommonFunc.String(intent.getStringExtra("addressId"));
        goodsGiftId = intent.getStringExtra("goodsGiftId");
        itemNumber = intent.getStringExtra("itemNumber");
        giftOrderId = intent.getStringExtra("giftOrderId");
        goodsScoreId = intent.getStringExtra("goodsScoreId");
        initView();
        // The presenter and its callback must exist before requestInitData, because overrides send
        // through mPresenter and the answer comes back to this activity.
        mPresenter = new SettlementPresenter(this);
        mPresenter.setCallback(this);
        requestInitData();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        findViewById(R.id.iv_back).setOnClickListener(this);

        //组套选择的结果交给组套操作
        ActivityResultLauncher<Intent> suitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled selection, or a result without data, changes nothing.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent data = result.getData();
                // The returned suitCartId is what onSuitOperate matches against each row's id.
                onSuitOperate(data.getStringExtra("suitCartId"), data.getStringExtra("suitNum"), data.getStringExtra("sheetNo"));
            }
        });
        // suitLauncher was registered during onCreate, as AndroidX requires before the activity
        // starts; the adapter launches suit selection through it.
        goodsAdapter = new SettlementGoodsListAdapter(this, shoppingCartId, suitLauncher);
        goodsAdapter.setOperateCallback(this);
        ((MyListView) findViewById(R.id.lv_activity_settlement_goods_list)).setAdapter(goodsAdapter);

        mLl_full_exchange = findViewById(R.id.ll_activity_settlement_full_exchange);
        mTv_full_exchange_tag = findViewById(R.id.tv_activity_settlement_full_exchange_tag);
        mTv_full_exchange_info = findViewById(R.id.tv_activity_settlement_full_exchange_info);
        fullExchangeAdapter = new FullExchangeRecyclerAdapter(this);
        RecyclerView rvFullExchange = findViewById(R.id.rv_activity_settlement_full_exchange_list);
        rvFullExchange.setLayoutManager(new LinearLayoutManager(this));
        rvFullExchange.setAdapter(fullExchangeAdapter);

        payMethodAdapter = new SettlementPayMethodAdapter(this);
        payMethodAdapter.addPayMethodCallback(this);
        ((MyListView) findViewById(R.id.lv_activity_settlement_pay_method)).setAdapter(payMethodAdapter);

        mLl_total_amount = findViewById(R.id.ll_activity_settlement_total_amount);
        mTv_total_amount = findViewById(R.id.tv_activity_settlement_total_amount);
        mTv_actually_pay = findViewById(R.id.tv_activity_settlement_actually_pay);
        mTv_actually_pay_integral = findViewById(R.id.tv_activity_settlement_actually_pay_integral);
        mCb_split_pay_checkbox = findViewById(R.id.cb_activity_settlement_split_pay_checkbox);
        mEt_leave_message = findViewById(R.id.et_activity_settlement_leave_message);

        //赠品寄给收货人，不选收货方式
        boolean isGift = !TextUtils.isEmpty(goodsGiftId);
        // A non-empty goodsGiftId makes this a gift order: the recipient fields show and the
        // receive-type choice is hidden, so receiveType keeps its default of 2.
        findViewById(R.id.ll_activity_settlement_gift).setVisibility(isGift ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_activity_settlement_receive_type).setVisibility(isGift ? View.GONE : View.VISIBLE);
        mEt_gift_name = findViewById(R.id.et_activity_settlement_gift_name);
        mEt_gift_phone = findViewById(R.id.et_activity_settlement_gift_phone);
        mEt_gift_greeting = findViewById(R.id.et_activity_settlement_gift_greeting);

        mLl_pick_up = findViewById(R.id.ll_activity_settlement_pick_up);
        mTv_pick_up_shop = findViewById(R.id.tv_activity_settlement_pick_up_shop);
        mEt_pick_up_name = findViewById(R.id.et_activity_settlement_pick_up_name);
        mEt_pick_up_phone = findViewById(R.id.et_activity_settlement_pick_up_phone);
        ((RadioGroup) findViewById(R.id.rg_activity_settlement_receive_type)).setOnCheckedChangeListener((group, checkedId) -> {
            // Only the pick-up button gives 1; any other checked id, including -1 when the group
            // is cleared, gives 2.
            receiveType = checkedId == R.id.rb_activity_settlement_pick_up ? 1 : 2;
            // Runs after receiveType is set because isDelivery reads it; the recalculation then
            // uses the new receive type.
            mLl_pick_up.setVisibility(isDelivery() ? View.GONE : View.VISIBLE);
            calculateAmount();
        });
        mTv_pick_up_shop.setOnClickListener(this);
        findViewById(R.id.tv_activity_settlement_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activity_settlement_pick_up_shop:
                // Sends the current receive type and city id as text; the shop list arrives in
                // queryPickUpShopListSuccess.
                mPresenter.queryPickUpShopList(receiveType + "", "", "0", CommonFunc.getCityId() + "", "0", "1");
                break;
            case R.id.tv_activity_settlement_submit:
                PayMethod payMethod = payMethodAdapter.getSelectPayMethod();
                // Without a selected pay method nothing is committed, and paymentType keeps its
                // previous value.
                if (payMethod == null) {
                    showToast("请选择支付方式");
                    return;
                }
                paymentType = payMethod.type;
                // "2" means no balance, per commitOrder's parameters, so the password is empty.
                commitOrder("2", "");
                break;
            default:
                break;
        }
    }

    /**
     * 请求结算清单，各订单类型自行发起
     */
    public void requestInitData() {
    }

    /**
     * The first answer is the settlement: it brings the pay methods and starts the amount
     * calculation. Later answers are the amounts and start nothing.
     */
    @Override
    public void settlementSuccess(SettlementBean result) {
        // An answer without amountMap leaves the points, the checkbox text and the paid amount as
        // they were, but it can still be the first answer that loads the pay methods.
        if (result.amountMap != null) {
            userScore = result.amountMap.userScore;
            // The formatMoney output is both submitted and shown, so the label and the committed
            // value match.
            commitAmount = StringUtil.formatMoney(result.amountMap.pointsAmount);
            mCb_split_pay_checkbox.setText("积分抵现 ￥" + commitAmount);
            setActuallyAmount(result.amountMap.actuallyAmount);
        }
        // Amount answers arrive here too, so without this flag each one would reload the pay
        // methods and start another calculation, whose answer would do the same again.
        if (!mSettlementLoaded) {
            mSettlementLoaded = true;
            payMethodAdapter.setDataList(result.paymentList);
            calculateAmount();
        }
    }

    /**
     * 显示实付金额
     */
    public void setActuallyAmount(double actuallyAmount) {
    }

    /**
     * 计算金额，各订单类型自行发起；收货方式或自提门店变化后重新计算
     */
    public void calculateAmount() {
    }

    /**
     * 收集界面填写的内容，提交由各订单类型发起
     *
     * @param balancePayment 是否使用余额（1:使用 2：不使用）
     * @param payPassword    支付密码（不使用余额传空）
     */
    public void commitOrder(String balancePayment, String payPassword) {
        // Every field is read at commit time, including the pick-up and gift fields even when
        // their sections are hidden.
        leaveMessage = mEt_leave_message.getText().toString();
        pickUpName = mEt_pick_up_name.getText().toString();
        pickUpPhone = mEt_pick_up_phone.getText().toString();
        giftName = mEt_gift_name.getText().toString();
        giftPhone = mEt_gift_phone.getText().toString();
        giftLeaveMessage = mEt_gift_greeting.getText().toString();
    }

    public boolean isDelivery() {
        // Only 2 counts as delivery; the pick-up section shows for any other value.
        return receiveType == 2;
    }

    @Override
    public void commitOrderSuccess(OrderPlaceAnOrderBean bean) {
        // A missing bean or returnMap leaves the user on this page with no message.
        if (bean != null && bean.returnMap != null) {
            // This page is not finished here and stays open under the detail page.
            OrderDetailActivity.start(this, bean.returnMap.orderId);
        }
    }

    @Override
    public void queryPickUpShopListSuccess(PickUpShopListBean result) {
        // A null answer, a null list or an empty list only shows a toast; shopId and the shown
        // shop stay unchanged.
        if (result == null || result.list == null || result.list.isEmpty()) {
            showToast("暂无自提门店");
            return;
        }
        final List<PickUpShopListBean.ShopBean> shops = result.list;
        // names follows shops index for index, so the dialog's which position maps straight back
        // to its shop.
        String[] names = new String[shops.size()];
        for (int i = 0; i < shops.size(); i++) {
            names[i] = shops.get(i).shopName;
        }
        new AlertDialog.Builder(this).setTitle("选择自提门店").setItems(names, (dialog, which) -> {
            // Picking a shop changes shopId, so the amount is calculated again with it.
            shopId = shops.get(which).shopId;
            mTv_pick_up_shop.setText(shops.get(which).shopName);
            calculateAmount();
        }).show();
    }

    @Override
    public void getShopCitySuccessCallback(ShopCity shopCity) {
        //本界面不切换城市
    }

    /**
     * 组套数量或套装变更：记在对应的商品行上并刷新。结算与金额接口都不带组套参数，所以不重新请求。
     */
    @Override
    public void onSuitOperate(String goodsId, String quantity, String sheetNo) {
        // Each row whose id equals goodsId is updated, and rows with a null id are skipped.
        // Example: goodsId "7", quantity "2" and sheetNo "B" set suitNum "2" on row 7 and give it
        // the list of its group whose sheetNo is "B". If no group matches, suitGoodsList stays as
        // it was; if several match, the last one wins.
        for (ProductList item : mProductList) {
            if (item.id != null && item.id.equals(goodsId)) {
                item.suitNum = quantity;
                if (item.suitGoodsListGroup != null) {
                    for (ProductList.SuitGoodsListGroup group : item.suitGoodsListGroup) {
                        if (group.sheetNo != null && group.sheetNo.equals(sheetNo)) {
                            item.suitGoodsList = group.list;
                        }
                    }
                }
            }
        }
        // One refresh after the loop covers every updated row.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCheckRequirement() {
        // Always true; this screen sets no requirement of its own.
        return true;
    }

    @Override
    public String getShopId() {
        // Exposes the picked shop, which is empty before a pick, to the adapter callbacks this
        // class implements.
        return shopId;
    }

    @Override
    public int getReceiveType() {
        // Returns 1 for pick-up or 2 for delivery, as set by the radio group.
        return receiveType;
    }

    @Override
    public void onReset(PayMethod payMethod) {
        //所选的支付方式在提交时读取
    }

    @Override
    public void onUnionPay(PayMethod payMethod) {
        //云闪付无需额外选择
    }

    @Override
    public void onAntCreditPay(PayMethod payMethod) {
        //本界面不提供分期选择，按 antCreditPayNum 默认值提交
    }
}
