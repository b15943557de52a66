/*
 * Binds InviteActivity's rvList and sends taps on iv_wx and iv_code to target.onViewClicked, which
 * tells them apart by id. unbind undoes both the field and the listeners. It works once; a second
 * call throws IllegalStateException.
 */
package com.yd.tgk.activity.generalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds InviteActivity's reward list and routes iv_wx and iv_code to onViewClicked(View).
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View viewIvWx;
  private View viewIvCode;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // This throws if rv_list is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener.
    viewIvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Removing the listeners drops their references to the activity.
    viewIvWx.setOnClickListener(null);
    viewIvWx = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
  }
}
