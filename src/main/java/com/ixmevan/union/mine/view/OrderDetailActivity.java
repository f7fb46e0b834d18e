/*
 * Shows one order's details and offers the actions its status allows. The order id comes from the
 * launching intent, and the presenter is asked for the details on every onResume. The reply
 * arrives in onGetOrderDetailSuccess, which fills the views, caches a few fields and decides which
 * action buttons to show. onClick reads those cached fields (orderCode, orderType, mReceiveType,
 * mTicketUrl, orderDetailsId) and asks for confirmation before it calls the presenter. The
 * presenter's success callbacks then set a result and close the screen. Bank account and company
 * name are fetched once by confirmPaymentInit and are reused by the transfer-confirmation dialog.
 */
package com.ixmevan.union.mine.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmevan.union.R;
import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.statistic.StatisticManager;
import com.ixmevan.union.common.utils.AlerDialogUtils;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.DividerItemDecoration;
import com.ixmevan.union.common.utils.PDFActivity;
import com.ixmevan.union.common.utils.StringUtil;
import com.ixmevan.union.common.widget.MyListView;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.home.adapter.UserPaymentAdapter;
import com.ixmevan.union.home.bean.ProductList;
import com.ixmevan.union.home.view.PublishOrderCommentActivity;
import com.ixmevan.union.mine.callback.IOrderDetailCallback;
import com.ixmevan.union.mine.pojo.ConfirmPayBean;
import com.ixmevan.union.mine.pojo.OrderDetail;
import com.ixmevan.union.mine.presenter.OrderDetailPresenter;
import com.ixmevan.union.mine.widget.ConfirmPayDialog;
import com.ixmevan.union.shoppingcart.adapter.FullExchangeRecyclerAdapter;
import com.ixmevan.union.shoppingcart.adapter.SettlementGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IOrderDetailCallback so that OrderDetailPresenter can report results back through the
 * on* methods below. Every one of these callbacks except onConfirmPayInit first checks
 * isActivityFinish() before it touches any view.
 */
public class OrderDetailActivity extends BaseActivity implements IOrderDetailCallback {
    /**
     * The view fields are injected by ButterKnife.bind in onCreate and are null before that call.
     * The tv_ ids hold values, and the ll_ ids are the row containers whose visibility
     * onGetOrderDetailSuccess switches on and off.
     */
    @BindView(R.id.tvBack)
    ImageView mTvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_order_detail_time)
    TextView mTv_time;
    @BindView(R.id.tv_activity_order_detail_status)
    TextView mTv_status;
    @BindView(R.id.tv_activity_order_detail_receiver_name)
    TextView mTv_receiver_name;
    @BindView(R.id.tv_activity_order_detail_phone)
    TextView mTv_receiver_phone;
    @BindView(R.id.tv_activity_order_detail_address)
    TextView mTv_receiver_address;
    @BindView(R.id.tv_activity_order_detail_carry_type)
    TextView mTv_carry_type;
    @BindView(R.id.tv_activity_order_detail_coupon_value)
    TextView mTv_coupon_value;
    @BindView(R.id.tv_activity_order_detail_full_reduction_value)
    TextView mTv_full_reduction_value;
    @BindView(R.id.tv_activity_order_detail_discount_value)
    TextView mTv_discount_value;
    /**
     * PriceTextView fields are filled through setPriceText, which this class calls both with
     * amounts from the response and with the literal string "0.00".
     */
    @BindView(R.id.tv_activity_order_detail_total_amount)
    PriceTextView mTv_total_amount;
    @BindView(R.id.tv_activity_order_detail_freight)
    PriceTextView mTv_freight;
    @BindView(R.id.tv_activity_order_detail_invoice_head)
    TextView mTv_invoice_head;
    @BindView(R.id.tv_activity_order_detail_invoice_code)
    TextView mTv_invoice_code;
    @BindView(R.id.tv_activity_order_detail_invoice_type)
    TextView mTv_invoice_type;
    @BindView(R.id.tv_activity_order_detail_invoice_status)
    TextView mTv_invoice_status;
    @BindView(R.id.iv_activity_order_detail_invoice_entrance)
    ImageView mIv_invoice_entrance;
    @BindView(R.id.tv_activity_order_detail_actual_pay_amount)
    PriceTextView mTv_actual_pay_amount;
    @BindView(R.id.tv_activity_order_detail_paid_amount)
    PriceTextView mTv_paid_amount;
    @BindView(R.id.tv_activity_order_detail_remain_pay_amount)
    PriceTextView mTv_remain_pay_amount;
    @BindView(R.id.tv_activity_order_detail_order_code)
    TextView mTv_order_code;
    @BindView(R.id.tv_activity_order_detail_create_time)
    TextView mTv_create_time;
    @BindView(R.id.tv_activity_order_detail_leave_message)
    TextView mTv_leave_message;
    @BindView(R.id.tv_activity_order_detail_pay_type)
    TextView mTv_pay_type;
    /**
     * The list adapter is attached only for points orders that have userPaymentList entries, and
     * the list is shown only once the remaining amount is zero.
     */
    @BindView(R.id.lv_activity_order_detail_split_pay_type)
    MyListView mLv_split_pay_type;
    @BindView(R.id.tv_activity_order_detail_to_pay)
    TextView mTv_to_pay;
    @BindView(R.id.tv_activity_order_detail_confirm_pay)
    TextView mTv_confirm_pay;
    @BindView(R.id.tv_activity_order_detail_cancel_order)
    TextView mTv_cancel_order;
    @BindView(R.id.tv_activity_order_detail_comment)
    TextView mTv_comment;
    @BindView(R.id.tv_activity_order_detail_delete_order)
    TextView mTv_delete_order;
    @BindView(R.id.lv_activity_order_detail_goods_list)
    MyListView mLv_goods_list;
    @BindView(R.id.ll_activity_order_detail_receiver_info)
    LinearLayout mLl_receiver_info;
    @BindView(R.id.ll_activity_order_detail_carry_type)
    LinearLayout mLl_carry_type;
    @BindView(R.id.ll_activity_order_detail_coupon_value)
    LinearLayout mLl_coupon_value;
    @BindView(R.id.ll_activity_order_detail_full_reduction_value)
    LinearLayout mLl_full_reduction_value;
    @BindView(R.id.ll_activity_order_detail_discount_value)
    LinearLayout mLl_discount_value;
    @BindView(R.id.ll_activity_order_detail_total_amount)
    LinearLayout mLl_total_amount;
    @BindView(R.id.ll_activity_order_detail_freight)
    LinearLayout mLl_freight;
    @BindView(R.id.ll_activity_order_detail_invoice_head)
    LinearLayout mLl_invoice_head;
    @BindView(R.id.ll_activity_order_detail_invoice_status)
    LinearLayout mLl_invoice_status;
    @BindView(R.id.ll_activity_order_detail_invoice_code)
    LinearLayout mLl_invoice_code;
    @BindView(R.id.ll_activity_order_detail_invoice_type)
    LinearLayout mLl_invoice_type;
    @BindView(R.id.ll_activity_order_detail_actual_pay_amount)
    LinearLayout mLl_actual_pay_amount;
    @BindView(R.id.ll_activity_order_detail_paid_amount)
    LinearLayout mLl_paid_amount;
    @BindView(R.id.ll_activity_order_detail_remain_pay_amount)
    LinearLayout mLl_remain_pay_amount;
    @BindView(R.id.ll_activity_order_detail_order_code)
    LinearLayout mLl_order_code;
    @BindView(R.id.ll_activity_order_detail_create_time)
    LinearLayout mLl_create_time;
    @BindView(R.id.ll_activity_order_detail_leave_message)
    LinearLayout mLl_leave_message;
    @BindView(R.id.ll_activity_order_detail_pay_type)
    LinearLayout mLl_pay_type;
    /**
     * Bottom action bar. This class only ever sets it to VISIBLE, never hides it, while the
     * individual buttons inside it are reset to GONE on each refresh.
     */
    @BindView(R.id.ll_activity_order_detail_bottom)
    LinearLayout mLl_bottom;
    @BindView(R.id.ll_activity_order_detail_receiver_name)
    LinearLayout mLl_receiver_name;
    @BindView(R.id.ll_activity_order_detail_phone)
    LinearLayout mLl_receiver_phone;
    @BindView(R.id.ll_activity_order_detail_address)
    LinearLayout mLl_receiver_address;
    @BindView(R.id.ll_activity_order_detail_invoice)
    LinearLayout mLl_invoice;
    @BindView(R.id.tv_activity_order_detail_apply_after_sale)
    TextView mTv_apply_after_sale;
    @BindView(R.id.ll_activity_order_detail_refund_amount)
    LinearLayout mLl_refund_amount;
    @BindView(R.id.tv_activity_order_detail_refund_amount)
    PriceTextView mTv_refund_amount;
    @BindView(R.id.tv_activity_order_detail_confirm_received)
    TextView mTv_confirm_received;
    /**
     * Holds the add-on purchase goods. It is given a vertical LinearLayoutManager and divider in
     * initView, and its container mLl_full_exchange is hidden when the response has no such goods.
     */
    @BindView(R.id.rv_activity_order_detail_full_exchange_list)
    RecyclerView mRv_full_exchange_list;
    @BindView(R.id.ll_activity_order_detail_full_exchange)
    LinearLayout mLl_full_exchange;

    /**
     * Created in initView and used by onResume, by every confirmed button action and by the
     * confirm-payment dialog, so it must exist before onResume runs.
     */
    private OrderDetailPresenter mOrderDetailPresenter;
    /**
     * A new dialog is built on each confirm-pay tap. Its callback dismisses it through this field.
     */
    private ConfirmPayDialog mConfirmPayDialog;

    /**
     * One list instance is kept for the whole activity, and it is cleared and refilled from
     * detailList on each response before being handed to the adapter.
     */
    private List<ProductList> productLists;
    /**
     * Replaced in init by the intent extra. getStringExtra returns null when the extra is absent,
     * so the "" default does not survive in that case.
     */
    private String orderId = "";
    /**
     * Cached from the last response so that tapping the order-code view can copy it to the
     * clipboard.
     */
    private String orderCode = "";
    /**
     * The id of the first entry in detailList only. It is passed to ExpressActivity when the
     * delivery row is tapped.
     */
    private String orderDetailsId = "";
    private SettlementGoodsListAdapter mGoodsListAdapter;
    private FullExchangeRecyclerAdapter fullExchangeAdapter;
    private List<ProductList.ComponentOrSuitGoods> mFullExchangeGoodsList;
    /**
     * bankNo and mCompanyName are filled by onConfirmPayInit and stay null until that reply
     * arrives. They are handed to ConfirmPayDialog.
     */
    private String bankNo;
    private String mCompanyName;
    /**
     * Taken from retBean.orderType and forwarded to OrderDetailAfterActivity when after-sale is
     * requested.
     */
    private String orderType;
    private String orderTypeId;
    /**
     * 收货方式 0配送 1自提
     */
    private int mReceiveType;
    /**
     * Updated on each response, even to null or empty. The invoice row only reacts to taps while
     * this is non-empty.
     */
    private String mTicketUrl;
    private String mTelephone;
    /**
     * When true, the status switch in onGetOrderDetailSuccess keys on afterOrderStatus from the
     * intent instead of the server's status, which changes the labels for statuses "0" to "3".
     */
    private boolean isAfterOrder;
    private String afterOrderStatus;

    /**
     * 进入界面
     */
    public static void start(Context context, String orderId) {
        // The cast to FragmentActivity means any other kind of Context throws ClassCastException.
        // The request code 0x7B is the same value this screen checks in its own onActivityResult.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        ((FragmentActivity) context).startActivityForResult(intent, 0x7B);
    }

    /**
     * @param extraStatus 售后状态
     */
    public static void start(Context context, String orderId, boolean isAfterOrder, String extraStatus) {
        // Same as the two-argument start, but also passes the after-sale flag and status that init
        // reads back.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isAfterOrder", isAfterOrder);
        intent.putExtra("afterOrderStatus", extraStatus);
        ((FragmentActivity) context).startActivityForResult(intent, 0x7B);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setContentView must come before ButterKnife.bind so the ids resolve,
        // and initView needs the bound views and creates the presenter that onResume uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        init();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume. Both calls use the same page name string, so a
        // change to one must be made to the other.
        StatisticManager.INSTANCE.onPageEnd("订单详情页");
    }

    private void init() {
        // Only the extras written by the start methods are read. isAfterOrder defaults to false
        // when absent, which makes the status switch use the server status.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            isAfterOrder = getIntent().getBooleanExtra("isAfterOrder", false);
            afterOrderStatus = getIntent().getStringExtra("afterOrderStatus");
        }
    }

    private void initView() {
        // Sets up both lists with their adapters before the presenter exists, so the first
        // response always finds adapters to fill.
        mTvTitle.setText("订单详情");
        productLists = new ArrayList<>();
        mGoodsListAdapter = new SettlementGoodsListAdapter(this, true);
        mLv_goods_list.setAdapter(mGoodsListAdapter);
        mFullExchangeGoodsList = new ArrayList<>();
        fullExchangeAdapter = new FullExchangeRecyclerAdapter(this);
        mRv_full_exchange_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRv_full_exchange_list.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, false));
        mRv_full_exchange_list.setAdapter(fullExchangeAdapter);
        mOrderDetailPresenter = new OrderDetailPresenter(this, this);
        // Requested once per activity instance. The reply lands in onConfirmPayInit, and a
        // confirm-pay tap before then builds the dialog with null bank and company values.
        mOrderDetailPresenter.confirmPaymentInit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticManager.INSTANCE.onPageStart("订单详情页");
        // Refetching on every resume means that returning from payment, comment, logistics or
        // after-sale screens redraws the order with its current state.
        mOrderDetailPresenter.getOrderDetail(orderId);
    }

    /**
     * 拨号
     *
     * @param number 电话号码
     */
    public void callPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);              //  Uri ：uniform resource identifier 统一资源标识符
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.tv_activity_order_detail_delete_order, R.id.tv_activity_order_detail_to_pay, R.id.tv_activity_order_detail_confirm_pay
            , R.id.tv_activity_order_detail_cancel_order, R.id.tv_activity_order_detail_confirm_received, R.id.tv_activity_order_detail_carry_type
            , R.id.tv_activity_order_detail_apply_after_sale, R.id.tv_activity_order_detail_order_code, R.id.ll_activity_order_detail_invoice
            , R.id.ll_activity_order_detail_carry_type, R.id.tvBack, R.id.tv_activity_order_detail_comment})
    public void onClick(View view) {
        // Each confirmed action ends in a presenter call whose success callback finishes the
        // screen. Navigation cases open another screen, and this one refetches in onResume when it
        // comes back.
        switch (view.getId()) {
            case R.id.tv_activity_order_detail_delete_order:
                // The negative button has a null listener, so it only dismisses the dialog.
                // deleteOrder runs only on the positive button, and success arrives in onDelete.
                AlertDialog.Builder builderDelete = new AlertDialog.Builder(this);
                builderDelete.setTitle("温馨提示").setMessage("您确定删除订单吗？");
                builderDelete.setNegativeButton("取消", null);
                builderDelete.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderDetailPresenter.deleteOrder(orderId);
                    }
                });
                builderDelete.create().show();
                break;
            case R.id.tv_activity_order_detail_to_pay:
                // Shown only for the payment types listed in the status "0" branch of
                // onGetOrderDetailSuccess.
                PayMethodActivity.start(this, orderId);
                break;
            case R.id.tv_activity_order_detail_confirm_pay:
                // Reachable only when the button is visible, that is status "0", payment type "6"
                // and payStatus "0".
                showConfirmDialog(orderId);
                break;
            case R.id.tv_activity_order_detail_cancel_order:
                // Same confirm-then-call pattern as delete. Success arrives in onCancel, which
                // sets the result and closes the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示").setMessage("您确定取消订单吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderDetailPresenter.cancelOrder(orderId);
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_activity_order_detail_confirm_received:
                // Confirms receipt before calling confirmOrder. The outcome is handled by
                // onConfirmOrder.
                AlerDialogUtils.showDialog(mContext, "您确定已经收到货物吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderDetailPresenter.confirmOrder(orderId);
                    }
                });
                break;
            case R.id.tv_activity_order_detail_carry_type:
                // 0. 配送 1. 自提 status: 订单状态。 3: 待收货。 4: 待评价。 5: 已完成
                if (mReceiveType == 0) {
                    ExpressActivity.start(this, orderDetailsId);
                }
                break;
            case R.id.tv_activity_order_detail_apply_after_sale:
                // The + "" turns a null orderId into the text "null" rather than passing null.
                OrderDetailAfterActivity.start(this, orderId + "", orderType);
                break;
            case R.id.tv_activity_order_detail_order_code:
                // Copies whatever code the last response supplied, which is "" before any
                // response.
                CommonFunc.copy(mContext, orderCode, "已复制订单号");
                break;
            case R.id.ll_activity_order_detail_invoice:
                // Matches the enabled state set in onGetOrderDetailSuccess: without an invoice URL
                // the tap is ignored here as well.
                if (CommonFunc.isNotEmpty(mTicketUrl)) {
                    // The PDF viewer opens only after both storage permissions are granted. On
                    // denial a long toast is shown instead and nothing opens.
                    requestExternalStoragePermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            PDFActivity.start(mContext, mTicketUrl, "查看发票", "发票未显示？", true);
                        }

                        @Override
                        public void denied() {
                            Toast.makeText(mContext, "权限获取失败，无法查看", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                break;
            case R.id.tvBack:
                // Leaves without setting a result, unlike the success callbacks, which call
                // setDefaultResult first.
                finish();
                break;
            case R.id.tv_activity_order_detail_comment:
                PublishOrderCommentActivity.start(this, orderId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns request code 0x7B with RESULT_OK and non-null data closes
        // this screen too. Any other result falls through, and onResume refetches the details.
        if (requestCode == 0x7B && resultCode == Activity.RESULT_OK && data != null) {
            finish();
        }
    }

    private void showConfirmDialog(final String orderId) {
        // The callback passes the dialog's pay time and payer account to confirmPayment in the
        // presenter's argument order (id, account, time), then dismisses the dialog.
        mConfirmPayDialog = new ConfirmPayDialog(mContext, mCompanyName, bankNo, new ConfirmPayDialog.Callback() {
            @Override
            public void callback(String payTime, String payerAccount) {
                mOrderDetailPresenter.confirmPayment(orderId, payerAccount, payTime);
                mConfirmPayDialog.dismiss();
            }
        });

        // The window attributes are changed after show(). Width is set to the full display width,
        // and the dialog is centred.
        mConfirmPayDialog.show();
        mConfirmPayDialog.getWindow().setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mConfirmPayDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        mConfirmPayDialog.getWindow().setAttributes(p);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard come up for the dialog's input
        // fields.
        mConfirmPayDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetail data) {
        // Drops late replies that arrive after the screen has begun finishing, so no views are
        // touched.
        if (isActivityFinish())
            return;
        // A null response or null ret leaves every view exactly as it was before.
        if (data != null && data.ret != null) {
            OrderDetail.RetBean retBean = data.ret;
            orderType = retBean.orderType;
            orderCode = retBean.orderCode;
            // The whole receiver block hangs on the name: with an empty name, phone and address
            // are hidden even if present.
            if (StringUtil.isEmpty(retBean.receiveName)) {
                mLl_receiver_info.setVisibility(View.GONE);
            } else {
                mTv_receiver_name.setText(retBean.receiveName);
                mTv_receiver_phone.setText(retBean.receiveMobile);
                mTv_receiver_address.setText(retBean.receiveAddress);
                mLl_receiver_info.setVisibility(View.VISIBLE);
            }

            mTelephone = retBean.phone;

            // A null or empty detailList leaves the previous goods list and orderDetailsId
            // unchanged instead of clearing them.
            if (retBean.detailList != null && retBean.detailList.size() > 0) {
                orderDetailsId = retBean.detailList.get(0).id;
                productLists.clear();
                productLists.addAll(retBean.detailList);
                mGoodsListAdapter.setDataList(productLists);
            }
            // 加价换购
            if (retBean.fullExchangeGoodsList != null && retBean.fullExchangeGoodsList.size() > 0) {
                mFullExchangeGoodsList.clear();
                mFullExchangeGoodsList.addAll(retBean.fullExchangeGoodsList);
                fullExchangeAdapter.setDataList(mFullExchangeGoodsList);
                mLl_full_exchange.setVisibility(View.VISIBLE);
            } else {
                mLl_full_exchange.setVisibility(View.GONE);
            }

            // The assignment inside the condition stores the new URL, even an empty one, before
            // the check. The row is enabled and the arrow shown only when the URL is non-empty.
            if (CommonFunc.isNotEmpty(mTicketUrl = retBean.ticketUrl)) {
                mIv_invoice_entrance.setVisibility(View.VISIBLE);
                mLl_invoice.setEnabled(true);
            } else {
                mIv_invoice_entrance.setVisibility(View.GONE);
                mLl_invoice.setEnabled(false);
            }

            if (CommonFunc.isTrue(retBean.ticketStatus)) {
                //发票状态。是否开发票 0. false 1: true
                mTv_invoice_status.setText("已开");
            } else {
                mTv_invoice_status.setText("未开");
            }
            // 发票类型。 1. 个人电子普通发票。 2. 公司电子发票。 3. 增值税专用发票（纸质）
            switch (retBean.ticketType) {
                case 1:
                    mTv_invoice_type.setText("个人电子普通发票");
                    mLl_invoice_type.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTv_invoice_type.setText("公司电子发票");
                    mLl_invoice_type.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mTv_invoice_type.setText("增值税专用发票（纸质）");
                    mLl_invoice_type.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLl_invoice_type.setVisibility(View.GONE);
                    break;
            }

            /**
             * 发票抬头 ticketDescription
             */
            if (CommonFunc.isNotEmpty(retBean.ticketDescription)) {
                mTv_invoice_head.setText(retBean.ticketDescription);
                mLl_invoice_head.setVisibility(View.VISIBLE);
            } else {
                mLl_invoice_head.setVisibility(View.GONE);
            }

            /**
             * 税号 ticketEin
             */
            if (CommonFunc.isNotEmpty(retBean.ticketEin)) {
                mTv_invoice_code.setText(retBean.ticketEin);
                mLl_invoice_code.setVisibility(View.VISIBLE);
            } else {
                mLl_invoice_code.setVisibility(View.GONE);
            }

            // Stored before the status check so the carry-type click handler sees the value even
            // when the row stays hidden.
            mReceiveType = retBean.receiveType;
            /**
             * 收货方式 receiveType  // 收货订单状态
             */
            if ("3".equals(retBean.status) || "4".equals(retBean.status) || "5".equals(retBean.status)) {
                switch (mReceiveType) {
                    case 0: // 配送
                        mTv_carry_type.setText("查看物流");
                        mLl_carry_type.setVisibility(View.VISIBLE);
                        break;
                    case 1://自提
                        mTv_carry_type.setText("上门自提");
                        mLl_carry_type.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mLl_carry_type.setVisibility(View.GONE);
                        break;
                }
            } else {
                mLl_carry_type.setVisibility(View.GONE);
            }

            /**
             * 优惠券抵扣 couponMinusPrices
             */
            if (retBean.couponMinusPrices <= 0) {
                mLl_coupon_value.setVisibility(View.GONE);
            } else {
                mTv_coupon_value.setText("-￥" + StringUtil.formatMoney(retBean.couponMinusPrices));
                mLl_coupon_value.setVisibility(View.VISIBLE);
            }
            /**
             * 满减 fullMinusPrices
             */
            if (retBean.fullMinusPrices <= 0) {
                mLl_full_reduction_value.setVisibility(View.GONE);
            } else {
                mTv_full_reduction_value.setText("-￥" + StringUtil.formatMoney(retBean.fullMinusPrices));
                mLl_full_reduction_value.setVisibility(View.VISIBLE);
            }

            /**
             * 折扣 singleMinusPrices
             */
            if (retBean.singleMinusPrices <= 0) {
                mLl_discount_value.setVisibility(View.GONE);
            } else {
                mTv_discount_value.setText("-￥" + StringUtil.formatMoney(retBean.singleMinusPrices));
                mLl_discount_value.setVisibility(View.VISIBLE);
            }

            /**
             * 商品总价 goodsAmount
             */
            if (retBean.goodsAmount <= 0) {
                mLl_total_amount.setVisibility(View.GONE);
            } else {
                mTv_total_amount.setPriceText(retBean.goodsAmount);
                mLl_total_amount.setVisibility(View.VISIBLE);
            }
            /**
             * 运费 freightAmount
             */

            if (retBean.freightAmount <= 0) {
                mTv_freight.setPriceText("0.00");
                mLl_freight.setVisibility(View.VISIBLE);
            } else {
                mTv_freight.setPriceText(retBean.freightAmount);
                mLl_freight.setVisibility(View.VISIBLE);
            }


            /**
             * 商品原价 goodsAmount
             */
            if (retBean.goodsAmount <= 0) {
                mLl_total_amount.setVisibility(View.GONE);
            } else {
                mTv_total_amount.setPriceText(retBean.goodsAmount);
                mLl_total_amount.setVisibility(View.VISIBLE);
            }
            /**
             * 实付金额 totalAmount
             */
            if (retBean.totalAmount <= 0) {
                mLl_actual_pay_amount.setVisibility(View.GONE);
            } else {
                mTv_actual_pay_amount.setPriceText(retBean.totalAmount);
                mLl_actual_pay_amount.setVisibility(View.VISIBLE);
            }
            /**
             * 订单编号 orderCode
             */
            if (TextUtils.isEmpty(retBean.orderCode)) {
                mLl_order_code.setVisibility(View.GONE);
            } else {
                mTv_order_code.setText(retBean.orderCode);
                mLl_order_code.setVisibility(View.VISIBLE);
            }

            /**
             * 创建时间 time
             */
            if (TextUtils.isEmpty(retBean.time)) {
                mLl_create_time.setVisibility(View.GONE);
            } else {
                mTv_create_time.setText(retBean.time);
                mLl_create_time.setVisibility(View.VISIBLE);
            }

            /**
             * 留言
             */
            if (TextUtils.isEmpty(retBean.memo)) {
                mLl_leave_message.setVisibility(View.GONE);
            } else {
                mTv_leave_message.setText(retBean.memo);
                mLl_leave_message.setVisibility(View.VISIBLE);
            }

            /**
             * 付款类型
             */
            if (TextUtils.isEmpty(retBean.paymentType)) {
                mLl_pay_type.setVisibility(View.GONE);
            } else {
                mTv_pay_type.setText(getPayType(CommonFunc.Int(retBean.paymentType)));
                mLl_pay_type.setVisibility(View.VISIBLE);
            }

            //把展示的都隐藏掉
            mTv_time.setVisibility(View.GONE);
            mTv_cancel_order.setVisibility(View.GONE);
            mTv_to_pay.setVisibility(View.GONE);
            mTv_confirm_pay.setVisibility(View.GONE);
            mTv_confirm_received.setVisibility(View.GONE);
            mTv_apply_after_sale.setVisibility(View.GONE);
            mTv_comment.setVisibility(View.GONE);
            mTv_delete_order.setVisibility(View.GONE);
            /**
             * 订单状态。 4: 待评价。 3: 待收货。 0: 未支付（待支付） 5: 已完成。 1: 待审核 2: 已审核（待发货） 9: 已完成 8: 已退款 7. 已作废  99: 取消
             */
            switch (isAfterOrder ? afterOrderStatus : retBean.status) {
                case "0":
                    // For after-sale orders this branch only sets the label, and all payment
                    // buttons stay hidden.
                    mTv_status.setText(isAfterOrder? "未提交": "待支付");
                    if (!isAfterOrder) {
                        mLl_bottom.setVisibility(View.VISIBLE);
                        // Online payment types 1, 2, 3, 21, 22, 23 and 8 get the pay button. For
                        // example, "6" (bank transfer) hides it and may show the confirm-transfer
                        // button below instead.
                        if (CommonFunc.String(1).equals(retBean.paymentType)
                                || CommonFunc.String(2).equals(retBean.paymentType)
                                || CommonFunc.String(3).equals(retBean.paymentType)
                                || CommonFunc.String(22).equals(retBean.paymentType)
                                || CommonFunc.String(21).equals(retBean.paymentType)
                                || CommonFunc.String(23).equals(retBean.paymentType)
                                || CommonFunc.String(8).equals(retBean.paymentType)//花呗分期支付
                        ) {
                            mTv_to_pay.setVisibility(View.VISIBLE);
                        } else {
                            mTv_to_pay.setVisibility(View.GONE);
                        }
                        /**
                         * 积分兑换订单已支付部分金额时不可取消
                         */
                        if (CommonFunc.isTrue(retBean.isPoints) && retBean.payAmount > 0) {
                            mTv_cancel_order.setVisibility(View.GONE);
                        } else {
                            mTv_cancel_order.setVisibility(View.VISIBLE);
                        }


                        /**
                         * 对公转账
                         */
                        if (CommonFunc.String(6).equals(retBean.paymentType) && "0".equals(retBean.payStatus)) {
                            mTv_confirm_pay.setVisibility(View.VISIBLE);
                        } else {
                            mTv_confirm_pay.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "1":
                    // Normal orders in status "1" get an empty status label and no buttons.
                    mTv_status.setText(isAfterOrder ? "待审核" : "");
                    break;
                case "2":// 2: 已审核
                    mTv_status.setText(isAfterOrder ? "审核通过" : "待发货");
                    if (!isAfterOrder) {
                        mLl_bottom.setVisibility(View.VISIBLE);
                        mTv_apply_after_sale.setVisibility(View.VISIBLE);
                        /**
                         * 货到付款的订单可以取消，不显示申请售后按钮
                         */
                        if ("5".equals(retBean.paymentType)) {
                            mTv_cancel_order.setVisibility(View.VISIBLE);
                            mTv_apply_after_sale.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "3":
                    // For normal orders the label set here is replaced at the next step. The
                    // countdown uses retBean.receivingOrder as a number of days.
                    mTv_status.setText(isAfterOrder ? "驳回" : "待发货");
                    if (!isAfterOrder) {
                        mTv_time.setVisibility(View.VISIBLE);
                        mTv_time.setText("距离系统自动收货还有" + retBean.receivingOrder + "天");
                        mTv_status.setText("待收货");
                        mLl_bottom.setVisibility(View.VISIBLE);
                        mTv_confirm_received.setVisibility(View.VISIBLE);
                        mTv_apply_after_sale.setVisibility(View.VISIBLE);

                        /**
                         *  货到付款的订单不显示申请售后按钮
                         */
                        if ("5".equals(retBean.paymentType)) {
                            mTv_apply_after_sale.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "4":
                    // Unlike statuses "0" to "3", this branch does not check isAfterOrder, so
                    // after-sale orders in status "4" also get the comment button.
                    mTv_time.setVisibility(View.VISIBLE);
                    mTv_time.setText("收货" + retBean.orderComment + "天后自动好评");
                    mTv_status.setText("待评价");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_comment.setVisibility(View.VISIBLE);
                    mTv_apply_after_sale.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    mTv_status.setText("已完成");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_delete_order.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    mTv_status.setText("待退款");
                    break;
                case "7":
                    mTv_status.setText("已作废");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_delete_order.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    mTv_status.setText("已退款");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_delete_order.setVisibility(View.VISIBLE);
                    // 退款金额
                    if (CommonFunc.String(21).equals(retBean.paymentType)
                            || CommonFunc.String(22).equals(retBean.paymentType)
                            || CommonFunc.String(23).equals(retBean.paymentType)) {
                        if (retBean.surplusAmount > 0) {
                            mTv_refund_amount.setPriceText(retBean.surplusAmount);
                            mLl_refund_amount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLl_refund_amount.setVisibility(View.GONE);
                    }
                    break;
                case "9":
                    mTv_status.setText("已完成");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_delete_order.setVisibility(View.VISIBLE);
                    break;
                case "99":
                    mTv_status.setText("已取消");
                    mLl_bottom.setVisibility(View.VISIBLE);
                    mTv_delete_order.setVisibility(View.VISIBLE);
                    break;
            }

            // 是否是售后的订单  is_aftersales  false 普通订单  true 售后订单
            if (CommonFunc.isTrue(retBean.is_aftersales)) {
                mLl_bottom.setVisibility(View.VISIBLE);
                mTv_apply_after_sale.setVisibility(View.VISIBLE);
            } else {
                mTv_apply_after_sale.setVisibility(View.GONE);
            }


            /**
             * 当前订单是否是积分兑换订单，并且有分段支付成功数据
             * 当前订单实付金额
             * 当前订单待付款金额
             * 分段支付勾选的支付方式
             * 支付方式固定不显示
             */
            if (CommonFunc.isTrue(retBean.isPoints) && data.userPaymentList != null && data.userPaymentList.size() > 0) {
                mLl_paid_amount.setVisibility(View.VISIBLE);
                mLl_remain_pay_amount.setVisibility(View.VISIBLE);
                mLl_pay_type.setVisibility(View.GONE);
                mTv_paid_amount.setPriceText(retBean.payAmount);
                mTv_remain_pay_amount.setPriceText(retBean.surplusAmount);
                mLv_split_pay_type.setAdapter(new UserPaymentAdapter(mContext, data.userPaymentList));
                /**
                 * 当待支付金额为零的时候 显示分段支付勾选的支付方式
                 * 当待支付金额不为零   显示已付金额和待付款金额
                 */
                if (retBean.surplusAmount == 0) {
                    mLv_split_pay_type.setVisibility(View.VISIBLE);
                    mLl_paid_amount.setVisibility(View.GONE);
                    mLl_remain_pay_amount.setVisibility(View.GONE);
                } else {
                    mLv_split_pay_type.setVisibility(View.GONE);
                    mLl_paid_amount.setVisibility(View.VISIBLE);
                    mLl_remain_pay_amount.setVisibility(View.VISIBLE);
                }
                mLl_pay_type.setVisibility(View.GONE);
            } else {
                //不是积分兑换订单，把分段支付相关的数据隐藏
                mLl_paid_amount.setVisibility(View.GONE);
                mLl_remain_pay_amount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCancel() {
        if (isActivityFinish())
            return;
        // setDefaultResult runs before finish so that the result reaches the caller that launched
        // this screen with startActivityForResult.
        setDefaultResult();
        finish();
    }

    @Override
    public void onConfirmOrder() {
        if (isActivityFinish())
            return;
        showToast("确认收货");
        setDefaultResult();
        finish();
    }

    @Override
    public void onConfirmPay() {
        if (isActivityFinish())
            return;
        showToast("支付成功");
        setDefaultResult();
        finish();
    }

    @Override
    public void onConfirmPayInit(ConfirmPayBean result) {
        if (result != null) {
            bankNo = result.bankAccountNo;
            mCompanyName = result.companyName;
        }
    }

    @Override
    public void onDelete() {
        if (isActivityFinish())
            return;
        showToast("删除成功");
        setDefaultResult();
        finish();
    }

    /**
     * Maps numeric payment codes to display labels. 21, 22 and 23 share labels with 2, 1 and 3,
     * and any unlisted code returns "".
     */
    public String getPayType(int payType) {
        String paymentType = "";
        switch (payType) {
            case 1:
                paymentType = "支付宝支付";
                break;
            case 2:
                paymentType = "微信支付";
                break;
            case 3:
                paymentType = "银联支付";
                break;
            case 4:
                paymentType = "现金支付";
                break;
            case 5:
                paymentType = "货到付款";
                break;
            case 6:
                paymentType = "对公转账";
                break;
            case 7:
                paymentType = "余额支付";
                break;
            case 8:
                paymentType = "花呗分期支付";
                break;
            case 9:
                paymentType = "积分支付";
                break;
            case 21:
                paymentType = "微信支付";
                break;
            case 22:
                paymentType = "支付宝支付";
                break;
            case 23:
                paymentType = "银联支付";
                break;
        }
        return paymentType;
    }
}
