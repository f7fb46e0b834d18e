package com.ixmevan.union.shoppingcart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmevan.union.R;

/**
 * ButterKnife.bind in SettlementPayMethodAdapter.ViewHolder finds this class by the holder's binary
 * name plus _ViewBinding. Every field annotated with BindView in ViewHolder needs a matching
 * assignment here and a matching null in unbind.
 */
public class SettlementPayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettlementPayMethodAdapter.ViewHolder target;

  /**
   * source is the row root inflated from item_settlement_pay_method.
   */
  public SettlementPayMethodAdapter$ViewHolder_ViewBinding(SettlementPayMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.methodCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_item_settlement_pay_method_select, "field 'methodCheckbox'", CheckBox.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_item_settlement_pay_method_root, "field 'll_root'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_item_settlement_pay_method_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_pay_method_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementPayMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.methodCheckbox = null;
    target.ll_root = null;
    target.iv_image = null;
    target.tv_name = null;
  }
}
