/*
 * Binds ChangePhoneActivity's annotated fields to views in its layout and routes clicks on the
 * sendCode, back and submit views to onViewClicked. The constructor finds each view by id and
 * fails if a required view is missing or has the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field and listener, and it may run only
 * once: a second call throws.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.ValidePhoneView;
import com.yd.tgk.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131231083;

  private View view2131230910;

  private View view2131230797;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tvNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // sendCode is both a field and a click target, so the view is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", ValidePhoneView.class);
    view2131231083 = view;
    // DebouncingOnClickListener guards against rapid repeat taps before forwarding the click to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and btn_submit are only click targets, not fields of the activity, so they get just
    // a listener and a kept reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131230797 = view;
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
    ChangePhoneActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTips = null;
    target.tvOldPhone = null;
    target.tvNewPhone = null;
    target.etCode = null;
    target.sendCode = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // listener classes.
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
