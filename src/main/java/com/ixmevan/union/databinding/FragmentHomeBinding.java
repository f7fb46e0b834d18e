/*
 * Maps the home screen layout onto typed fields so callers can reach each section directly.
 * Inflation hands off to bind(), which looks up thirteen child ids in a fixed order and takes the
 * refresh layout from the root itself. It throws on the first id it cannot find, and a root that
 * is not a SmartRefreshLayout fails its cast.
 */
package com.ixmevan.union.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevan.union.R;
import com.ixmevan.union.common.widget.recyclerview.MyHorizontalRecyclerView;
import com.ixmevan.union.common.widget.recyclerview.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding for fragment_home. The refresh layout is the root itself; every other field is a
 * required child, so bind() throws rather than return a binding with a missing view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind() sets both from the one root it is given.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final Banner menuBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A public alias of the root, so callers can drive refreshing without calling getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlNewProduct;

  @NonNull
  public final MyHorizontalRecyclerView rvNewProduct;

  @NonNull
  public final MyRecyclerView rvRecommendGoods;

  @NonNull
  public final MyHorizontalRecyclerView rvRecommendedBrand;

  @NonNull
  public final MyRecyclerView rvZoom;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llRecommendGoods,
      @NonNull Banner menuBanner, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBrand,
      @NonNull RelativeLayout rlNewProduct, @NonNull MyHorizontalRecyclerView rvNewProduct,
      @NonNull MyRecyclerView rvRecommendGoods, @NonNull MyHorizontalRecyclerView rvRecommendedBrand,
      @NonNull MyRecyclerView rvZoom, @NonNull TextView tvEnd, @NonNull ViewFlipper viewFlipper) {
    // Only assignments: no view is set up here, so all configuration is left to whoever holds the
    // binding.
    this.rootView = rootView;
    this.banner = banner;
    this.llNotice = llNotice;
    this.llRecommendGoods = llRecommendGoods;
    this.menuBanner = menuBanner;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlBrand = rlBrand;
    this.rlNewProduct = rlNewProduct;
    this.rvNewProduct = rvNewProduct;
    this.rvRecommendGoods = rvRecommendGoods;
    this.rvRecommendedBrand = rvRecommendedBrand;
    this.rvZoom = rvZoom;
    this.tvEnd = tvEnd;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, taking layout params from parent if one is given, and is
    // added only when attachToParent is true. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the absent view. Lookups
    // run in field order: if banner is found but ll_notice is absent, the exception names
    // ll_notice and nothing after it is checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods;
      LinearLayout llRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.menu_banner;
      Banner menuBanner = ViewBindings.findChildViewById(rootView, id);
      if (menuBanner == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it can never be missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root cast just above happens partway through. A root of another type passes the first
      // five lookups and then throws ClassCastException instead of the missing-id exception.
      id = R.id.rl_brand;
      RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rl_new_product;
      RelativeLayout rlNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlNewProduct == null) {
        break missingId;
      }

      id = R.id.rv_new_product;
      MyHorizontalRecyclerView rvNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProduct == null) {
        break missingId;
      }

      id = R.id.rv_recommend_goods;
      MyRecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.rv_recommended_brand;
      MyHorizontalRecyclerView rvRecommendedBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedBrand == null) {
        break missingId;
      }

      id = R.id.rv_zoom;
      MyRecyclerView rvZoom = ViewBindings.findChildViewById(rootView, id);
      if (rvZoom == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and refreshLayout, so getRoot() and the
      // refreshLayout field return the same view.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banner, llNotice,
          llRecommendGoods, menuBanner, nestedScrollView, refreshLayout, rlBrand, rlNewProduct,
          rvNewProduct, rvRecommendGoods, rvRecommendedBrand, rvZoom, tvEnd, viewFlipper);
    }
    // Reached only through a break, and throwing here means bind() never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
