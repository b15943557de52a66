/*
 * Butter Knife binding for TaskHallFragment: the constructor finds each required view in the
 * inflated source, stores it in the fragment's fields, and gives the four category views debounced
 * click listeners that forward to onViewClicked. Those four views are also kept here so unbind can
 * detach their listeners after it has nulled the fragment's fields.
 */
package com.yd.tgk.fragment.generalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.tgk.R;

public class TaskHallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private TaskHallFragment target;

  private View tvEwmView;
  private View tvAppView;
  private View tvGzhView;
  private View tvGfView;

  @UiThread
  public TaskHallFragment_ViewBinding(final TaskHallFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_ewm, "field 'tvEwm' and method 'onViewClicked'");
    target.tvEwm = Utils.castView(view, R.id.tv_ewm, "field 'tvEwm'", TextView.class);
    tvEwmView = view;
    // Debounced so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app, "field 'tvApp' and method 'onViewClicked'");
    target.tvApp = Utils.castView(view, R.id.tv_app, "field 'tvApp'", TextView.class);
    tvAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gzh, "field 'tvGzh' and method 'onViewClicked'");
    target.tvGzh = Utils.castView(view, R.id.tv_gzh, "field 'tvGzh'", TextView.class);
    tvGzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gf, "field 'tvGf' and method 'onViewClicked'");
    target.tvGf = Utils.castView(view, R.id.tv_gf, "field 'tvGf'", TextView.class);
    tvGfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it to the given type, failing if it is absent or of another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.reAppRecommend = Utils.findRequiredViewAsType(source, R.id.re_app_recommend, "field 'reAppRecommend'", RecyclerView.class);
    target.reEwmRecommend = Utils.findRequiredViewAsType(source, R.id.re_ewm_recommend, "field 'reEwmRecommend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEwm = null;
    target.tvApp = null;
    target.tvGzh = null;
    target.tvGf = null;
    target.tabs = null;
    target.reAppRecommend = null;
    target.reEwmRecommend = null;
    target.refreshLayout = null;

    // The kept references are needed here because the fragment's own fields were already set to
    // null above.
    tvEwmView.setOnClickListener(null);
    tvEwmView = null;
    tvAppView.setOnClickListener(null);
    tvAppView = null;
    tvGzhView.setOnClickListener(null);
    tvGzhView = null;
    tvGfView.setOnClickListener(null);
    tvGfView = null;
  }
}
