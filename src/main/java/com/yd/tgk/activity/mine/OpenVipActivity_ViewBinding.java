/*
 * Finds OpenVipActivity's title, price, QR image and the two pay-choice views by id under a root
 * view and stores them in its fields. It then gives the two choices, iv_back and btn_submit
 * debouncing listeners that pass the tapped view to onViewClicked, where a switch on the id picks
 * the action. Lookups throw when an id is missing or of another type. unbind() clears the fields
 * and all four listeners, and throws if called again.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds the OpenVipActivity price, pay choices and QR image, and routes the back, choice and pay
 * clicks to onViewClicked.
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * The four handles exist so unbind() can detach each listener; iv_back and btn_submit are held
   * nowhere else.
   */
  private View viewIvBack;

  private View viewTvZfb;

  private View viewTvWx;

  private View viewBtnSubmit;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // The decor view is the search root, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // tv_zfb is both stored and clicked, so it is found once untyped and then cast, and the field
    // and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    viewTvZfb = view;
    // The debouncing listener drops further taps on any debounced view until the main thread's
    // next posted task, so rapid taps on the pay button call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and btn_submit have no activity fields, so they are found untyped and only kept
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind() throws here, before anything changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.ivCode = null;
    target.tvZfb = null;
    target.tvWx = null;

    // Each listener holds the final target, so clearing them stops the views from keeping the
    // activity reachable.
    viewTvZfb.setOnClickListener(null);
    viewTvZfb = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
