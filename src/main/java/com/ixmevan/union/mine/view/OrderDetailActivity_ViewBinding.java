/*
 * Finds each view of the order detail screen by id under a root view, casts it to the declared
 * widget type and stores it on the activity, and wires twelve of them so a tap forwards to the
 * activity's single onClick. Binding happens once in a constructor; unbind is the only other entry
 * point and may run only once, after which the activity's view fields are null again. Each lookup
 * carries a string naming the field, and the method for clickable views, so a layout lacking an id
 * or holding another widget type fails at bind time with that name.
 */
package com.ixmevan.union.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.MyListView;
import com.ixmevan.union.common.widget.PriceTextView;

/**
 * ButterKnife.bind(this) in OrderDetailActivity finds this class by the activity's name plus
 * _ViewBinding. Every BindView field of the activity is assigned here and cleared in unbind; the
 * views named in its OnClick list are kept so unbind can detach their listeners.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to reach the fields to clear and
   * nulls it to mark the binding spent.
   */
  private OrderDetailActivity target;

  /**
   * Kept because unbind nulls target.mTvBack before detaching listeners, so it needs its own
   * reference to remove the click handler.
   */
  private View viewTvBack;

  /**
   * The carry type text and its row at viewLlCarryType both forward taps, so either one reaches
   * onClick.
   */
  private View viewTvCarryType;

  /**
   * The order code text is clickable, unlike the create time and message texts bound beside it.
   */
  private View viewTvOrderCode;

  /**
   * From here through viewTvDeleteOrder, each action button gets its own field because each has
   * its own listener to detach in unbind.
   */
  private View viewTvToPay;

  private View viewTvConfirmPay;

  private View viewTvCancelOrder;

  private View viewTvComment;

  private View viewTvDeleteOrder;

  /**
   * The carry type row, second clickable view for the same information as viewTvCarryType.
   */
  private View viewLlCarryType;

  /**
   * The invoice row; the invoice texts and arrow image themselves have no listener.
   */
  private View viewLlInvoice;

  private View viewTvApplyAfterSale;

  /**
   * Last of the twelve saved views, matching the last listener detached in unbind.
   */
  private View viewTvConfirmReceived;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; called before
   * setContentView, the first required lookup throws IllegalStateException.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups search only under source; target is final because each
   * anonymous listener below captures it.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Set before any lookup so that unbind, which throws when target is null, works once
    // construction completes.
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, save it for
    // unbind and attach the listener.
    View view;
    // The description string is used only in ButterKnife's error when the id is missing; it names
    // both the field and the onClick method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onClick'");
    // Cast to ImageView despite the Tv prefix of the field name; castView throws if the inflated
    // widget is of another type.
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", ImageView.class);
    viewTvBack = view;
    // Each clickable view gets its own DebouncingOnClickListener, which ignores a tap arriving
    // before the main thread has re-enabled clicks after the previous one, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call this one method with the tapped view, so the activity must
        // tell them apart by id; a new clickable view needs a matching branch there.
        target.onClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one step and keeps no
    // extra reference, since no listener has to be removed later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_time, "field 'mTv_time'", TextView.class);
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_status, "field 'mTv_status'", TextView.class);
    target.mTv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_receiver_name, "field 'mTv_receiver_name'", TextView.class);
    target.mTv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_phone, "field 'mTv_receiver_phone'", TextView.class);
    target.mTv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_address, "field 'mTv_receiver_address'", TextView.class);
    // The description mentions onClick, so this text must exist in the layout even on orders where
    // the screen never shows it.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_carry_type, "field 'mTv_carry_type' and method 'onClick'");
    target.mTv_carry_type = Utils.castView(view, R.id.tv_activity_order_detail_carry_type, "field 'mTv_carry_type'", TextView.class);
    viewTvCarryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_coupon_value = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_coupon_value, "field 'mTv_coupon_value'", TextView.class);
    target.mTv_full_reduction_value = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_full_reduction_value, "field 'mTv_full_reduction_value'", TextView.class);
    target.mTv_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_discount_value, "field 'mTv_discount_value'", TextView.class);
    // The total and freight amounts bind as PriceTextView, not TextView; the layout must declare
    // that widget type or the cast fails.
    target.mTv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_total_amount, "field 'mTv_total_amount'", PriceTextView.class);
    target.mTv_freight = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_freight, "field 'mTv_freight'", PriceTextView.class);
    target.mTv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_invoice_head, "field 'mTv_invoice_head'", TextView.class);
    target.mTv_invoice_code = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_invoice_code, "field 'mTv_invoice_code'", TextView.class);
    target.mTv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_invoice_type, "field 'mTv_invoice_type'", TextView.class);
    target.mTv_invoice_status = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_invoice_status, "field 'mTv_invoice_status'", TextView.class);
    // This image gets no listener; the invoice taps this binding wires go to mLl_invoice further
    // down.
    target.mIv_invoice_entrance = Utils.findRequiredViewAsType(source, R.id.iv_activity_order_detail_invoice_entrance, "field 'mIv_invoice_entrance'", ImageView.class);
    target.mTv_actual_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_actual_pay_amount, "field 'mTv_actual_pay_amount'", PriceTextView.class);
    target.mTv_paid_amount = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_paid_amount, "field 'mTv_paid_amount'", PriceTextView.class);
    target.mTv_remain_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_remain_pay_amount, "field 'mTv_remain_pay_amount'", PriceTextView.class);
    // Clickable order code; its row mLl_order_code is bound later without a listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_order_code, "field 'mTv_order_code' and method 'onClick'");
    target.mTv_order_code = Utils.castView(view, R.id.tv_activity_order_detail_order_code, "field 'mTv_order_code'", TextView.class);
    viewTvOrderCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_create_time, "field 'mTv_create_time'", TextView.class);
    target.mTv_leave_message = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_leave_message, "field 'mTv_leave_message'", TextView.class);
    target.mTv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_pay_type, "field 'mTv_pay_type'", TextView.class);
    // The split payment list is a MyListView, the same widget type as the goods list bound below.
    target.mLv_split_pay_type = Utils.findRequiredViewAsType(source, R.id.lv_activity_order_detail_split_pay_type, "field 'mLv_split_pay_type'", MyListView.class);
    // The action buttons from here to mTv_delete_order follow the same find, cast, save and listen
    // pattern, each with its own saved view.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_to_pay, "field 'mTv_to_pay' and method 'onClick'");
    target.mTv_to_pay = Utils.castView(view, R.id.tv_activity_order_detail_to_pay, "field 'mTv_to_pay'", TextView.class);
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_confirm_pay, "field 'mTv_confirm_pay' and method 'onClick'");
    target.mTv_confirm_pay = Utils.castView(view, R.id.tv_activity_order_detail_confirm_pay, "field 'mTv_confirm_pay'", TextView.class);
    viewTvConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_cancel_order, "field 'mTv_cancel_order' and method 'onClick'");
    target.mTv_cancel_order = Utils.castView(view, R.id.tv_activity_order_detail_cancel_order, "field 'mTv_cancel_order'", TextView.class);
    viewTvCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_comment, "field 'mTv_comment' and method 'onClick'");
    target.mTv_comment = Utils.castView(view, R.id.tv_activity_order_detail_comment, "field 'mTv_comment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last action button in this block; mTv_apply_after_sale and mTv_confirm_received are wired
    // later in the same way.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_delete_order, "field 'mTv_delete_order' and method 'onClick'");
    target.mTv_delete_order = Utils.castView(view, R.id.tv_activity_order_detail_delete_order, "field 'mTv_delete_order'", TextView.class);
    viewTvDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Goods list, bound as a MyListView with no listener here.
    target.mLv_goods_list = Utils.findRequiredViewAsType(source, R.id.lv_activity_order_detail_goods_list, "field 'mLv_goods_list'", MyListView.class);
    target.mLl_receiver_info = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_receiver_info, "field 'mLl_receiver_info'", LinearLayout.class);
    // The carry type row forwards taps just like mTv_carry_type, so onClick can receive either id
    // for the same action.
    view = Utils.findRequiredView(source, R.id.ll_activity_order_detail_carry_type, "field 'mLl_carry_type' and method 'onClick'");
    target.mLl_carry_type = Utils.castView(view, R.id.ll_activity_order_detail_carry_type, "field 'mLl_carry_type'", LinearLayout.class);
    viewLlCarryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl_coupon_value = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_coupon_value, "field 'mLl_coupon_value'", LinearLayout.class);
    target.mLl_full_reduction_value = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_full_reduction_value, "field 'mLl_full_reduction_value'", LinearLayout.class);
    target.mLl_discount_value = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_discount_value, "field 'mLl_discount_value'", LinearLayout.class);
    target.mLl_total_amount = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_total_amount, "field 'mLl_total_amount'", LinearLayout.class);
    target.mLl_freight = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_freight, "field 'mLl_freight'", LinearLayout.class);
    target.mLl_invoice_head = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_invoice_head, "field 'mLl_invoice_head'", LinearLayout.class);
    target.mLl_invoice_status = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_invoice_status, "field 'mLl_invoice_status'", LinearLayout.class);
    target.mLl_invoice_code = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_invoice_code, "field 'mLl_invoice_code'", LinearLayout.class);
    target.mLl_invoice_type = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_invoice_type, "field 'mLl_invoice_type'", LinearLayout.class);
    target.mLl_actual_pay_amount = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_actual_pay_amount, "field 'mLl_actual_pay_amount'", LinearLayout.class);
    target.mLl_paid_amount = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_paid_amount, "field 'mLl_paid_amount'", LinearLayout.class);
    target.mLl_remain_pay_amount = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_remain_pay_amount, "field 'mLl_remain_pay_amount'", LinearLayout.class);
    target.mLl_order_code = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_order_code, "field 'mLl_order_code'", LinearLayout.class);
    target.mLl_create_time = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_create_time, "field 'mLl_create_time'", LinearLayout.class);
    target.mLl_leave_message = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_leave_message, "field 'mLl_leave_message'", LinearLayout.class);
    target.mLl_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_pay_type, "field 'mLl_pay_type'", LinearLayout.class);
    // Bound without a listener; only its children above carry click handlers.
    target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_bottom, "field 'mLl_bottom'", LinearLayout.class);
    target.mLl_receiver_name = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_receiver_name, "field 'mLl_receiver_name'", LinearLayout.class);
    target.mLl_receiver_phone = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_phone, "field 'mLl_receiver_phone'", LinearLayout.class);
    target.mLl_receiver_address = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_address, "field 'mLl_receiver_address'", LinearLayout.class);
    // The invoice row is the only invoice view with a listener; its texts and arrow stay passive.
    view = Utils.findRequiredView(source, R.id.ll_activity_order_detail_invoice, "field 'mLl_invoice' and method 'onClick'");
    target.mLl_invoice = Utils.castView(view, R.id.ll_activity_order_detail_invoice, "field 'mLl_invoice'", LinearLayout.class);
    viewLlInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Apply after sale button, wired to the same onClick as the rest.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_apply_after_sale, "field 'mTv_apply_after_sale' and method 'onClick'");
    target.mTv_apply_after_sale = Utils.castView(view, R.id.tv_activity_order_detail_apply_after_sale, "field 'mTv_apply_after_sale'", TextView.class);
    viewTvApplyAfterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refund row and amount come as a pair, the amount again as a PriceTextView.
    target.mLl_refund_amount = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_refund_amount, "field 'mLl_refund_amount'", LinearLayout.class);
    target.mTv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_refund_amount, "field 'mTv_refund_amount'", PriceTextView.class);
    // Final clickable view, saved in viewTvConfirmReceived so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_order_detail_confirm_received, "field 'mTv_confirm_received' and method 'onClick'");
    target.mTv_confirm_received = Utils.castView(view, R.id.tv_activity_order_detail_confirm_received, "field 'mTv_confirm_received'", TextView.class);
    viewTvConfirmReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only RecyclerView here; the full exchange list and its container are the last fields
    // bound and the last cleared in unbind.
    target.mRv_full_exchange_list = Utils.findRequiredViewAsType(source, R.id.rv_activity_order_detail_full_exchange_list, "field 'mRv_full_exchange_list'", RecyclerView.class);
    target.mLl_full_exchange = Utils.findRequiredViewAsType(source, R.id.ll_activity_order_detail_full_exchange, "field 'mLl_full_exchange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled before the clearing runs.
    OrderDetailActivity target = this.target;
    // A second call fails here with a clear message; without this guard it would reach viewTvBack,
    // already null, and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing makes the guard trip on any later call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so after unbind the activity holds
    // no views and any later use gets null; adding a bound field means adding a line in both
    // places.
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTv_time = null;
    target.mTv_status = null;
    target.mTv_receiver_name = null;
    target.mTv_receiver_phone = null;
    target.mTv_receiver_address = null;
    target.mTv_carry_type = null;
    target.mTv_coupon_value = null;
    target.mTv_full_reduction_value = null;
    target.mTv_discount_value = null;
    target.mTv_total_amount = null;
    target.mTv_freight = null;
    target.mTv_invoice_head = null;
    target.mTv_invoice_code = null;
    target.mTv_invoice_type = null;
    target.mTv_invoice_status = null;
    target.mIv_invoice_entrance = null;
    target.mTv_actual_pay_amount = null;
    target.mTv_paid_amount = null;
    target.mTv_remain_pay_amount = null;
    target.mTv_order_code = null;
    target.mTv_create_time = null;
    target.mTv_leave_message = null;
    target.mTv_pay_type = null;
    target.mLv_split_pay_type = null;
    target.mTv_to_pay = null;
    target.mTv_confirm_pay = null;
    target.mTv_cancel_order = null;
    target.mTv_comment = null;
    target.mTv_delete_order = null;
    target.mLv_goods_list = null;
    target.mLl_receiver_info = null;
    target.mLl_carry_type = null;
    target.mLl_coupon_value = null;
    target.mLl_full_reduction_value = null;
    target.mLl_discount_value = null;
    target.mLl_total_amount = null;
    target.mLl_freight = null;
    target.mLl_invoice_head = null;
    target.mLl_invoice_status = null;
    target.mLl_invoice_code = null;
    target.mLl_invoice_type = null;
    target.mLl_actual_pay_amount = null;
    target.mLl_paid_amount = null;
    target.mLl_remain_pay_amount = null;
    target.mLl_order_code = null;
    target.mLl_create_time = null;
    target.mLl_leave_message = null;
    target.mLl_pay_type = null;
    target.mLl_bottom = null;
    target.mLl_receiver_name = null;
    target.mLl_receiver_phone = null;
    target.mLl_receiver_address = null;
    target.mLl_invoice = null;
    target.mTv_apply_after_sale = null;
    target.mLl_refund_amount = null;
    target.mTv_refund_amount = null;
    target.mTv_confirm_received = null;
    target.mRv_full_exchange_list = null;
    target.mLl_full_exchange = null;

    // Listeners are removed through the saved views, since the activity fields above are already
    // null; this drops each listener's hold on the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvCarryType.setOnClickListener(null);
    viewTvCarryType = null;
    viewTvOrderCode.setOnClickListener(null);
    viewTvOrderCode = null;
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvConfirmPay.setOnClickListener(null);
    viewTvConfirmPay = null;
    viewTvCancelOrder.setOnClickListener(null);
    viewTvCancelOrder = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvDeleteOrder.setOnClickListener(null);
    viewTvDeleteOrder = null;
    viewLlCarryType.setOnClickListener(null);
    viewLlCarryType = null;
    viewLlInvoice.setOnClickListener(null);
    viewLlInvoice = null;
    viewTvApplyAfterSale.setOnClickListener(null);
    viewTvApplyAfterSale = null;
    // Matches the last listener set in the constructor; every saved view ends null, so the binding
    // keeps nothing after unbind.
    viewTvConfirmReceived.setOnClickListener(null);
    viewTvConfirmReceived = null;
  }
}
