/*
 * Wraps the item_suit_layout layout so callers reach its image view and five text views (name,
 * count, spec, original price and price) through typed fields. inflate builds the view tree and
 * hands it to bind, which looks up every child by id and passes them to the private constructor in
 * one step. A binding exists only if all six children were found, so every public field is
 * non-null. Unlike the other suit bindings, this one has no field for the root beyond getRoot().
 */
package com.ixmevan.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.MyTextView;
import com.ixmevan.union.common.widget.PriceTextView;

public final class ItemSuitLayoutBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root; it is exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivItemSuitLayoutImage;

  @NonNull
  public final TextView tvItemSuitLayoutName;

  @NonNull
  public final TextView tvItemSuitLayoutNum;

  @NonNull
  public final MyTextView tvItemSuitLayoutOriginPrice;

  @NonNull
  public final PriceTextView tvItemSuitLayoutPrice;

  @NonNull
  public final MyTextView tvItemSuitLayoutSpec;

  private ItemSuitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivItemSuitLayoutImage, @NonNull TextView tvItemSuitLayoutName,
      @NonNull TextView tvItemSuitLayoutNum, @NonNull MyTextView tvItemSuitLayoutOriginPrice,
      @NonNull PriceTextView tvItemSuitLayoutPrice, @NonNull MyTextView tvItemSuitLayoutSpec) {
    this.rootView = rootView;
    this.ivItemSuitLayoutImage = ivItemSuitLayoutImage;
    this.tvItemSuitLayoutName = tvItemSuitLayoutName;
    this.tvItemSuitLayoutNum = tvItemSuitLayoutNum;
    this.tvItemSuitLayoutOriginPrice = tvItemSuitLayoutOriginPrice;
    this.tvItemSuitLayoutPrice = tvItemSuitLayoutPrice;
    this.tvItemSuitLayoutSpec = tvItemSuitLayoutSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemSuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent. addView then attaches it only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_suit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in a fixed order: image, name, count, original price, price, spec.
    // The first one missing ends the block with id still set to its resource id.
    missingId: {
      id = R.id.iv_item_suit_layout_image;
      RoundedImageView ivItemSuitLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSuitLayoutImage == null) {
        break missingId;
      }

      id = R.id.tv_item_suit_layout_name;
      TextView tvItemSuitLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuitLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_item_suit_layout_num;
      TextView tvItemSuitLayoutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuitLayoutNum == null) {
        break missingId;
      }

      id = R.id.tv_item_suit_layout_origin_price;
      MyTextView tvItemSuitLayoutOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuitLayoutOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_suit_layout_price;
      PriceTextView tvItemSuitLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuitLayoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_suit_layout_spec;
      MyTextView tvItemSuitLayoutSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuitLayoutSpec == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException
      // even when all six children exist.
      return new ItemSuitLayoutBinding((LinearLayout) rootView, ivItemSuitLayoutImage,
          tvItemSuitLayoutName, tvItemSuitLayoutNum, tvItemSuitLayoutOriginPrice,
          tvItemSuitLayoutPrice, tvItemSuitLayoutSpec);
    }
    // getResourceName converts the failing id into its resource name, so the NullPointerException
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
