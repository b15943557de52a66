/*
 * Stores CardOrderFragment's list and refresh views in its fields, and clears them in unbind. The
 * field name and the id differ, so renaming either one requires changing this lookup.
 */
package com.yd.tgk.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.tgk.R;

/**
 * Binds CardOrderFragment's list (id rv_info) and refresh layout.
 */
public class CardOrderFragment_ViewBinding implements Unbinder {
  private CardOrderFragment target;

  @UiThread
  public CardOrderFragment_ViewBinding(final CardOrderFragment target, View source) {
    this.target = target;

    // The description string names the field, not the id, so a failure message points at
    // recyclerView even though rv_info is what was not found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any later unbind call throw instead of nulling
    // fields twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
