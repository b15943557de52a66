/*
 * Sets StudyFragment's refreshLayout and rvInfo from the layout ids refreshLayout and rv_info.
 * unbind nulls them, which StudyFragment's response callbacks guard against.
 */
package com.yd.tgk.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.tgk.R;

/**
 * Binds StudyFragment's refresh layout and list.
 */
public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Both views are required. Either being absent or of another type throws IllegalStateException
   * before the binding exists.
   */
  @UiThread
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's code sees null here, which is why getVideoList's callbacks check
    // refreshLayout first.
    target.refreshLayout = null;
    target.rvInfo = null;
  }
}
