/*
 * Connects PosActivity's title, income TabLayout and ViewPager to its layout. It gives four views
 * click listeners that all call onViewClicked(View) with the clicked view, so the activity can
 * switch on its id. Each clickable view is held in its own field only so that unbind can remove
 * its listener. unbind clears the three fields and the four listeners, and it may run only once.
 */
package com.yd.tgk.activity.home.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds PosActivity's title, income tabs and pager, and routes iv_back and the three menu entries
 * to onViewClicked(View).
 */
public class PosActivity_ViewBinding implements Unbinder {
  private PosActivity target;

  private View viewIvBack;

  private View viewTvBuyPos;

  private View viewTvMachineOrder;

  private View viewTvMachineCut;

  @UiThread
  public PosActivity_ViewBinding(PosActivity target) {
    // Searching the decor view covers the whole window, so this works only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosActivity_ViewBinding(final PosActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing or is the wrong view class, binding stops with
    // IllegalStateException before any listener is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabIncome = Utils.findRequiredViewAsType(source, R.id.tab_income, "field 'tabIncome'", TabLayout.class);
    target.vpIncome = Utils.findRequiredViewAsType(source, R.id.vp_income, "field 'vpIncome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // All four listeners share DebouncingOnClickListener's debounce, so tapping two menu entries
    // in the same instant opens only the first screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_pos, "method 'onViewClicked'");
    viewTvBuyPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_order, "method 'onViewClicked'");
    viewTvMachineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_cut, "method 'onViewClicked'");
    viewTvMachineCut = view;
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
    PosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tabIncome = null;
    target.vpIncome = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBuyPos.setOnClickListener(null);
    viewTvBuyPos = null;
    viewTvMachineOrder.setOnClickListener(null);
    viewTvMachineOrder = null;
    viewTvMachineCut.setOnClickListener(null);
    viewTvMachineCut = null;
  }
}
