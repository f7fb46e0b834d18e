/*
 * Binds each view field of SettlementGoodsListAdapter.ViewHolder to its view inside one inflated
 * item layout, and can later clear those fields again. The constructor looks up every id under the
 * given source view with Utils.findRequiredViewAsType. That call casts the view to the requested
 * class, and the quoted field name is used in the error thrown when a view is missing or has the
 * wrong type. unbind releases the holder reference and then sets every field to null, so the
 * holder no longer points at the row's views.
 */
package com.ixmevan.union.shoppingcart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.MyTextView;
import com.ixmevan.union.common.widget.PriceTextView;
import com.ixmevan.union.common.widget.recyclerview.MyHorizontalRecyclerView;

public class SettlementGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in and later cleared; null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SettlementGoodsListAdapter.ViewHolder target;

  /**
   * The source view must contain every id listed below. Lookups run in order, so if one throws,
   * the fields assigned before it stay set and the rest stay unassigned.
   */
  public SettlementGoodsListAdapter$ViewHolder_ViewBinding(SettlementGoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The class argument must match the field's declared type in ViewHolder, because the found
    // view is cast to it before assignment.
    target.tv_full_reduction_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_full_reduction_tag, "field 'tv_full_reduction_tag'", TextView.class);
    target.tv_full_reduction_info = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_full_reduction_info, "field 'tv_full_reduction_info'", TextView.class);
    target.ll_full_reduction = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_full_reduction, "field 'll_full_reduction'", LinearLayout.class);
    target.rl_goods_info = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'rl_goods_info'", RelativeLayout.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_item_settlement_goods_list_goods_image, "field 'iv_goods_image'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_name, "field 'tv_goods_name'", TextView.class);
    // Custom text widgets such as MyTextView and PriceTextView are required here, so the layout
    // must use those classes, or subclasses of them, for these ids.
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_spec, "field 'tv_goods_spec'", MyTextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_price, "field 'tv_goods_price'", PriceTextView.class);
    target.tv_goods_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_origin_price, "field 'tv_goods_origin_price'", MyTextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_origin_num = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_origin_num, "field 'tv_goods_origin_num'", TextView.class);
    target.ll_goods_origin = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_goods_origin, "field 'll_goods_origin'", LinearLayout.class);
    target.tv_goods_total_num = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_goods_total_num, "field 'tv_goods_total_num'", TextView.class);
    target.tv_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_discount_tag, "field 'tv_discount_tag'", TextView.class);
    target.tv_discount_info = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_discount_info, "field 'tv_discount_info'", MyTextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_discount, "field 'll_discount'", LinearLayout.class);
    target.tv_return_coupon_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_return_coupon_tag, "field 'tv_return_coupon_tag'", TextView.class);
    target.tv_return_coupon_info = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_return_coupon_info, "field 'tv_return_coupon_info'", MyTextView.class);
    target.ll_return_coupon = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_return_coupon, "field 'll_return_coupon'", LinearLayout.class);
    target.tv_suit_info = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_info, "field 'tv_suit_info'", TextView.class);
    target.rl_component_choose = Utils.findRequiredViewAsType(source, R.id.rl_item_settlement_goods_list_component_choose, "field 'rl_component_choose'", RelativeLayout.class);
    target.ll_component_choose = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_component_choose, "field 'll_component_choose'", LinearLayout.class);
    target.rv_component_list = Utils.findRequiredViewAsType(source, R.id.rv_item_settlement_goods_list_component_list, "field 'rv_component_list'", RecyclerView.class);
    target.ll_component = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_component, "field 'll_component'", LinearLayout.class);
    target.cb_suit_checkbox = Utils.findRequiredViewAsType(source, R.id.cb_item_settlement_goods_list_suit_checkbox, "field 'cb_suit_checkbox'", CheckBox.class);
    target.tv_suit_check = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_check, "field 'tv_suit_check'", TextView.class);
    target.ll_suit_check = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_suit_check, "field 'll_suit_check'", LinearLayout.class);
    target.rl_suit_check = Utils.findRequiredViewAsType(source, R.id.rl_item_settlement_goods_list_suit_check, "field 'rl_suit_check'", RelativeLayout.class);
    target.ll_suit_quantity = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_suit_quantity, "field 'll_suit_quantity'", LinearLayout.class);
    target.tv_suit_quantity_limit = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_quantity_limit, "field 'tv_suit_quantity_limit'", TextView.class);
    // Despite the tv_ prefix, the decrease and increase controls are cast to ImageView, so the
    // layout views under these ids must be ImageViews.
    target.tv_suit_quantity_decrease = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_quantity_decrease, "field 'tv_suit_quantity_decrease'", ImageView.class);
    target.et_suit_quantity_input = Utils.findRequiredViewAsType(source, R.id.et_item_settlement_goods_list_suit_quantity_input, "field 'et_suit_quantity_input'", EditText.class);
    target.tv_suit_quantity_increase = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_quantity_increase, "field 'tv_suit_quantity_increase'", ImageView.class);
    // The suit list must be a MyHorizontalRecyclerView in the layout; a plain RecyclerView under
    // this id would fail the cast.
    target.rv_suit_list = Utils.findRequiredViewAsType(source, R.id.rv_item_settlement_goods_list_suit_list, "field 'rv_suit_list'", MyHorizontalRecyclerView.class);
    target.ll_suit = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_suit, "field 'll_suit'", LinearLayout.class);
    target.ll_suit_choose = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_goods_list_suit_choose, "field 'll_suit_choose'", LinearLayout.class);
    target.tv_suit_num = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_goods_list_suit_num, "field 'tv_suit_num'", TextView.class);
  }

  /**
   * Releases the view references taken by the constructor; it can run only once per binding.
   */
  @Override
  public void unbind() {
    // Copies the holder into a local so that the field can be cleared before the holder's own
    // fields are reset.
    SettlementGoodsListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the guard above.
    this.target = null;

    // Fields are nulled in the same order they were bound, and every bound field is covered.
    target.tv_full_reduction_tag = null;
    target.tv_full_reduction_info = null;
    target.ll_full_reduction = null;
    target.rl_goods_info = null;
    target.iv_goods_image = null;
    target.tv_goods_name = null;
    target.tv_goods_spec = null;
    target.tv_goods_price = null;
    target.tv_goods_origin_price = null;
    target.tv_goods_num = null;
    target.tv_goods_origin_num = null;
    target.ll_goods_origin = null;
    target.tv_goods_total_num = null;
    target.tv_discount_tag = null;
    target.tv_discount_info = null;
    target.ll_discount = null;
    target.tv_return_coupon_tag = null;
    target.tv_return_coupon_info = null;
    target.ll_return_coupon = null;
    target.tv_suit_info = null;
    target.rl_component_choose = null;
    target.ll_component_choose = null;
    target.rv_component_list = null;
    target.ll_component = null;
    target.cb_suit_checkbox = null;
    target.tv_suit_check = null;
    target.ll_suit_check = null;
    target.rl_suit_check = null;
    target.ll_suit_quantity = null;
    target.tv_suit_quantity_limit = null;
    target.tv_suit_quantity_decrease = null;
    target.et_suit_quantity_input = null;
    target.tv_suit_quantity_increase = null;
    target.rv_suit_list = null;
    target.ll_suit = null;
    target.ll_suit_choose = null;
    target.tv_suit_num = null;
  }
}
