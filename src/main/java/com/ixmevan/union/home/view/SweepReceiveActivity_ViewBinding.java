/*
 * Binds SweepReceiveActivity's fields to views found by id and sends back-control clicks to its
 * onClick. unbind clears those fields and the listener, and can succeed only once per binding.
 */
package com.ixmevan.union.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmevan.union.R;

public class SweepReceiveActivity_ViewBinding implements Unbinder {
  private SweepReceiveActivity target;

  /**
   * Kept so unbind can detach the click listener it set on the back view.
   */
  private View view7f0a0675;

  @UiThread
  public SweepReceiveActivity_ViewBinding(SweepReceiveActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepReceiveActivity_ViewBinding(final SweepReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", ImageView.class);
    view7f0a0675 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'mTvUnit'", TextView.class);
    target.mTvRefuseNum = Utils.findRequiredViewAsType(source, R.id.tvRefuseNum, "field 'mTvRefuseNum'", EditText.class);
    target.mTvErrorNum = Utils.findRequiredViewAsType(source, R.id.tvErrorNum, "field 'mTvErrorNum'", EditText.class);
    target.mTvLoseNum = Utils.findRequiredViewAsType(source, R.id.tvLoseNum, "field 'mTvLoseNum'", EditText.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", EditText.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'mTvOther'", EditText.class);
    target.mTvRecieve = Utils.findRequiredViewAsType(source, R.id.tvRecieve, "field 'mTvRecieve'", TextView.class);
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'mTvRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepReceiveActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvUnit = null;
    target.mTvRefuseNum = null;
    target.mTvErrorNum = null;
    target.mTvLoseNum = null;
    target.mTvRemark = null;
    target.mTvOther = null;
    target.mTvRecieve = null;
    target.mTvRefuse = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // a cleared target.
    view7f0a0675.setOnClickListener(null);
    view7f0a0675 = null;
  }
}
