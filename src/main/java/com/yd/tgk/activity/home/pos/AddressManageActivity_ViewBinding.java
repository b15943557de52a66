/*
 * Connects AddressManageActivity's title and list fields to the views in its window, and gives
 * iv_back and tv_add click listeners that both call the same handler, which tells them apart by
 * view id. The two clickable views are kept in fields only so that unbind can later detach their
 * listeners. unbind then clears the activity's fields again.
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
 * Binds AddressManageActivity's title and list, and routes iv_back and tv_add to
 * onViewClicked(View).
 */
public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View viewIvBack;

  private View viewTvAdd;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // With no source view given, ids are looked up in the whole window's decor view, so the
    // activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // findRequiredView throws IllegalStateException, naming the method, if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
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
    AddressManageActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAddress = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
