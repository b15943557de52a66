/*
 * Wires BuyPosOrderActivity's layout to its fields and its click handler. The constructor assigns
 * eighteen views to the activity's fields and attaches debounced listeners to eight views. All
 * eight listeners forward the clicked view to onViewClicked, which switches on its id. The
 * one-argument form searches the window's decor view. unbind must follow a completed bind and runs
 * only once: it nulls the activity's fields, then detaches and drops each listener, and a repeat
 * call throws.
 */
package com.yd.tgk.activity.home.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class BuyPosOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here is what makes a second unbind throw.
   */
  private BuyPosOrderActivity target;

  /**
   * Held only so unbind can remove the listeners; two of these eight views are also activity
   * fields, and the other six are not.
   */
  private View viewTvXzshdz;

  private View viewTvXzck;

  private View viewIvBack;

  private View viewIvJia;

  private View viewIvJian;

  private View viewTvToPay;

  private View viewRlYhk;

  private View viewRlZfb;

  @UiThread
  public BuyPosOrderActivity_ViewBinding(BuyPosOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPosOrderActivity_ViewBinding(final BuyPosOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    // This id is both a field and a click target, so it is found once untyped and then cast; the
    // description names both uses so a missing or wrongly typed view is reported against either.
    view = Utils.findRequiredView(source, R.id.tv_xzshdz, "field 'tvXzshdz' and method 'onViewClicked'");
    target.tvXzshdz = Utils.castView(view, R.id.tv_xzshdz, "field 'tvXzshdz'", TextView.class);
    viewTvXzshdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener ignores further clicks until its posted reset runs, so a rapid
        // double tap reaches onViewClicked once.
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xzck, "field 'tvXzck' and method 'onViewClicked'");
    target.tvXzck = Utils.castView(view, R.id.tv_xzck, "field 'tvXzck'", TextView.class);
    viewTvXzck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCk = Utils.findRequiredViewAsType(source, R.id.iv_ck, "field 'ivCk'", ImageView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.rlCk = Utils.findRequiredViewAsType(source, R.id.rl_ck, "field 'rlCk'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tvShlxr = Utils.findRequiredViewAsType(source, R.id.tv_shlxr, "field 'tvShlxr'", TextView.class);
    target.tvShhm = Utils.findRequiredViewAsType(source, R.id.tv_shhm, "field 'tvShhm'", TextView.class);
    target.tvShdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tvShdz'", TextView.class);
    target.tvZtlxr = Utils.findRequiredViewAsType(source, R.id.tv_ztlxr, "field 'tvZtlxr'", TextView.class);
    target.tvZthm = Utils.findRequiredViewAsType(source, R.id.tv_zthm, "field 'tvZthm'", TextView.class);
    // Field names differ from the ids here: cbYhk and cbZfb hold the iv_yhk and iv_zfb images,
    // while taps are caught on the rl_yhk and rl_zfb rows bound below.
    target.cbYhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'cbYhk'", ImageView.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'cbZfb'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The remaining click targets have no activity field; the only reference to each is kept in
    // this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "method 'onViewClicked'");
    viewIvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "method 'onViewClicked'");
    viewIvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk, "method 'onViewClicked'");
    viewRlYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    viewRlZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPosOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; every listener field is dereferenced without
    // a check, which holds only after the constructor has completed.
    target.tvTitle = null;
    target.ivGoods = null;
    target.tvXzshdz = null;
    target.tvNum = null;
    target.tvXzck = null;
    target.ivCk = null;
    target.tvLxr = null;
    target.tvDz = null;
    target.rlCk = null;
    target.tabs = null;
    target.tvShlxr = null;
    target.tvShhm = null;
    target.tvShdz = null;
    target.tvZtlxr = null;
    target.tvZthm = null;
    target.cbYhk = null;
    target.cbZfb = null;
    target.tvPrice = null;

    viewTvXzshdz.setOnClickListener(null);
    viewTvXzshdz = null;
    viewTvXzck.setOnClickListener(null);
    viewTvXzck = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvJia.setOnClickListener(null);
    viewIvJia = null;
    viewIvJian.setOnClickListener(null);
    viewIvJian = null;
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewRlYhk.setOnClickListener(null);
    viewRlYhk = null;
    viewRlZfb.setOnClickListener(null);
    viewRlZfb = null;
  }
}
