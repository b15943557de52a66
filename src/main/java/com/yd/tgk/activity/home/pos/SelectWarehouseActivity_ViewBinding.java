/*
 * Connects SelectWarehouseActivity's title and list fields to its layout, and makes iv_back call
 * the no-argument onViewClicked; unbind reverses this. Row taps in the list are not bound here but
 * in the activity's initEvent.
 */
package com.yd.tgk.activity.home.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds SelectWarehouseActivity's title and list, and routes iv_back to the no-argument
 * onViewClicked.
 */
public class SelectWarehouseActivity_ViewBinding implements Unbinder {
  private SelectWarehouseActivity target;

  private View viewIvBack;

  @UiThread
  public SelectWarehouseActivity_ViewBinding(SelectWarehouseActivity target) {
    // Ids are searched in the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWarehouseActivity_ViewBinding(final SelectWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws IllegalStateException if rv_warehouse is missing or is not a RecyclerView.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the handler takes no argument and only finishes.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.rvWarehouse = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
