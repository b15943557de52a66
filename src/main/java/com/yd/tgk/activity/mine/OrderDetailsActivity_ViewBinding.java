/*
 * Finds OrderDetailsActivity's title, tab strip and pager by id under a root view and stores them
 * in its fields, then gives iv_back a debouncing listener that calls the activity's
 * onViewClicked() without passing the view. A missing or mistyped id throws during construction.
 * unbind() clears the three fields and the listener, and throws if called twice.
 */
package com.yd.tgk.activity.mine;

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
 * Binds OrderDetailsActivity's title, type tabs and pager, and routes iv_back to the no-argument
 * onViewClicked.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * The only clickable view has no activity field, so unbind() needs this handle to detach its
   * listener.
   */
  private View viewIvBack;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is dropped because the handler takes no argument and only iv_back routes
        // here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabOrder = null;
    target.vpOrder = null;

    // The listener captures the final target, so removing it keeps the view from holding the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
