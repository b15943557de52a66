/*
 * Connects MachineOrderActivity's title, tab layout and view pager fields to its layout, and makes
 * iv_back call the activity's handler; unbind reverses this. The fields are set directly on the
 * activity. They can be used only between this constructor and unbind, and are null again
 * afterwards.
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
 * Binds MachineOrderActivity's title, tabs and pager; iv_back calls the no-argument onViewClicked.
 */
public class MachineOrderActivity_ViewBinding implements Unbinder {
  private MachineOrderActivity target;

  private View viewIvBack;

  @UiThread
  public MachineOrderActivity_ViewBinding(MachineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineOrderActivity_ViewBinding(final MachineOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class, for example if tabs were not a TabLayout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a second click that arrives before the main thread runs its
    // next queued task, so a fast double tap on back calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabs = null;
    target.viewpager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
