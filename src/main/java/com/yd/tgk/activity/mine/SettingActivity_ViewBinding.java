/*
 * Connects SettingActivity to its layout. The constructor looks up each bound view under a root
 * view, assigns it to the activity's fields, and wires seven clickable views to onViewClicked.
 * unbind reverses all of this. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.tgk.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These seven fields keep the views that got click listeners, in binding order: iv_back,
   * tv_smrz, tv_sjh, tv_bdyhk, tv_logout, rl_header, rl_banben. unbind detaches the same objects.
   */
  private View view2131230910;

  private View view2131231381;

  private View view2131231378;

  private View view2131231280;

  private View view2131231339;

  private View view2131231038;

  private View view2131231034;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type. The quoted field name appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDl = Utils.findRequiredViewAsType(source, R.id.tv_dl, "field 'tvDl'", TextView.class);
    target.switchTs = Utils.findRequiredViewAsType(source, R.id.switch_ts, "field 'switchTs'", Switch.class);
    target.switchSsmm = Utils.findRequiredViewAsType(source, R.id.switch_ssmm, "field 'switchSsmm'", Switch.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvYsm = Utils.findRequiredViewAsType(source, R.id.tv_ysm, "field 'tvYsm'", TextView.class);
    // The local view variable is reused for every click target. Each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smrz, "method 'onViewClicked'");
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjh, "method 'onViewClicked'");
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdyhk, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131231339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_banben, "method 'onViewClicked'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called only once: target is cleared first, and a second call throws
   * IllegalStateException. The activity's bound fields and all seven listeners are cleared, so
   * none of its views stay referenced from here.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvDl = null;
    target.switchTs = null;
    target.switchSsmm = null;
    target.civHeader = null;
    target.tvBanben = null;
    target.tvYsm = null;

    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
  }
}
