/*
 * Binds the views of the integral layout to typed fields. inflate either inflates the layout and
 * then calls bind, or a caller binds a view it already has. bind looks up each child by id in a
 * fixed order; the first one missing ends the search, and its resource name goes into the thrown
 * exception. The title bar is bound through its own binding class, so callers reach its views
 * through rlTitleBar.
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

import com.ixmevan.union.R;

/**
 * View binding for activity_integral: the included title bar, the two score texts and the exchange
 * and record links. All are required, or bind() throws.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, not a plain view.
   */
  @NonNull
  public final LayoutTitleBarBinding rlTitleBar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralRecord;

  @NonNull
  public final TextView tvTransferIntegral;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding rlTitleBar, @NonNull TextView tvExchange,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralRecord,
      @NonNull TextView tvTransferIntegral) {
    this.rootView = rootView;
    this.rlTitleBar = rlTitleBar;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvIntegralRecord = tvIntegralRecord;
    this.tvTransferIntegral = tvTransferIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, only when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block: each break skips the return and jumps to the error code, with id still
    // holding the view that was not found.
    missingId: {
      // The include's id names the title bar's root, which gets its own binding.
      id = R.id.rl_title_bar;
      // findChildViewById searches below the given root, not the root itself.
      View rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // If the title bar layout lacks one of its own views, this nested bind throws before the
      // remaining views are looked up.
      LayoutTitleBarBinding binding_rlTitleBar = LayoutTitleBarBinding.bind(rlTitleBar);

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_record;
      TextView tvIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRecord == null) {
        break missingId;
      }

      id = R.id.tv_transfer_integral;
      TextView tvTransferIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIntegral == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityIntegralBinding((LinearLayout) rootView, binding_rlTitleBar, tvExchange,
          tvIntegral, tvIntegralRecord, tvTransferIntegral);
    }
    // getResourceName gives the full package:id/name form for the message, e.g.
    // com.ixmevan.union:id/tv_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
