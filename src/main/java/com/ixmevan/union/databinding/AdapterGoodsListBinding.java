/*
 * Holds typed references to a goods row's views, so an adapter can fill them without looking up
 * ids again. inflate creates the row and hands it to bind. bind looks up thirteen children in a
 * fixed order and builds the binding only when it has found them all; otherwise it reports the
 * first missing id by its resource name. The price field is typed as the app's PriceTextView, so
 * callers can use its price setters directly.
 */
package com.ixmevan.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.PriceTextView;

/**
 * View binding for adapter_goods_list, one goods row. Every public field is non-null, because
 * bind() throws rather than return a binding with a missing child.
 */
public final class AdapterGoodsListBinding implements ViewBinding {
  /**
   * bind casts the row root to LinearLayout; a layout with another root type throws
   * ClassCastException instead of reaching the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llCompareAdd;

  @NonNull
  public final RelativeLayout rlDiscountContainer;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as PriceTextView rather than TextView, so setPriceText can be called on it without a
   * cast.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType1;

  @NonNull
  public final TextView tvGoodsType2;

  /**
   * The three tag views are separate fields, looked up and checked one by one in bind.
   */
  @NonNull
  public final TextView tvPmTag1;

  @NonNull
  public final TextView tvPmTag2;

  @NonNull
  public final TextView tvPmTag3;

  @NonNull
  public final TextView tvSaleCounts;

  @NonNull
  public final TextView tvStockEmpty;

  /**
   * Private: the only way to get an instance is through bind, after all thirteen lookups have
   * succeeded.
   */
  private AdapterGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llCompareAdd, @NonNull RelativeLayout rlDiscountContainer,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvGoodsName,
      @NonNull PriceTextView tvGoodsPrice, @NonNull TextView tvGoodsType1,
      @NonNull TextView tvGoodsType2, @NonNull TextView tvPmTag1, @NonNull TextView tvPmTag2,
      @NonNull TextView tvPmTag3, @NonNull TextView tvSaleCounts, @NonNull TextView tvStockEmpty) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llCompareAdd = llCompareAdd;
    this.rlDiscountContainer = rlDiscountContainer;
    this.tvDiscountValue = tvDiscountValue;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType1 = tvGoodsType1;
    this.tvGoodsType2 = tvGoodsType2;
    this.tvPmTag1 = tvPmTag1;
    this.tvPmTag2 = tvPmTag2;
    this.tvPmTag3 = tvPmTag3;
    this.tvSaleCounts = tvSaleCounts;
    this.tvStockEmpty = tvStockEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's layout_ attributes are not resolved against the
    // list; adapters usually call the three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view only when asked; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block: each break skips the constructor call and jumps to the error code, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.iv_goods;
      // Lookups run in alphabetical order of the id names, so when several views are missing, the
      // alphabetically first one is the one reported.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_compare_add;
      LinearLayout llCompareAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCompareAdd == null) {
        break missingId;
      }

      id = R.id.rl_discount_container;
      RelativeLayout rlDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountContainer == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      // The generic lookup is cast to PriceTextView here, so a plain TextView under tv_goods_price
      // throws ClassCastException instead of taking the missing-view path.
      PriceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type1;
      TextView tvGoodsType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_type2;
      TextView tvGoodsType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType2 == null) {
        break missingId;
      }

      // The three tag lookups follow the same pattern as the others; each one must succeed before
      // the next is tried.
      id = R.id.tv_pm_tag1;
      TextView tvPmTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTag1 == null) {
        break missingId;
      }

      id = R.id.tv_pm_tag2;
      TextView tvPmTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTag2 == null) {
        break missingId;
      }

      id = R.id.tv_pm_tag3;
      TextView tvPmTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTag3 == null) {
        break missingId;
      }

      id = R.id.tv_sale_counts;
      TextView tvSaleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCounts == null) {
        break missingId;
      }

      id = R.id.tv_stock_empty;
      TextView tvStockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new AdapterGoodsListBinding((LinearLayout) rootView, ivGoods, llCompareAdd,
          rlDiscountContainer, tvDiscountValue, tvGoodsName, tvGoodsPrice, tvGoodsType1,
          tvGoodsType2, tvPmTag1, tvPmTag2, tvPmTag3, tvSaleCounts, tvStockEmpty);
    }
    // id still holds the lookup that failed, e.g. com.ixmevan.union:id/tv_stock_empty when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, so the failure shows up at bind time instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
