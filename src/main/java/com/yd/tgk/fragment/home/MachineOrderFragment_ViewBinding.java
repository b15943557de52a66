/*
 * Connects MachineOrderFragment to its list and its pull-to-refresh container by id. On unbind it
 * nulls both fields so the fragment no longer holds the views.
 */
package com.yd.tgk.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.tgk.R;

/**
 * Binds MachineOrderFragment's list and refresh layout.
 */
public class MachineOrderFragment_ViewBinding implements Unbinder {
  private MachineOrderFragment target;

  /**
   * Call on the main thread with the root of the fragment's layout. Both ids must exist there with
   * the declared types, or IllegalStateException is thrown.
   */
  @UiThread
  public MachineOrderFragment_ViewBinding(final MachineOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local, checked, then cleared, so a repeated unbind is rejected
    // before any field is touched.
    MachineOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
