/*
 * Links GeneralizeCenterActivity to its layout under ButterKnife. tv_right, tv_task and tv_appeal
 * are both activity fields and click targets, the pager is a field only, and iv_back is a click
 * target only. Every click listener is debounced and forwards to the activity's onViewClicked.
 * unbind clears the four fields and removes the four listeners, and it may run only once.
 */
package com.yd.tgk.activity.generalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.NoScrollViewPager;
import com.yd.tgk.R;

public class GeneralizeCenterActivity_ViewBinding implements Unbinder {
  private GeneralizeCenterActivity target;

  /**
   * These view references are kept for every view that gets a listener, because unbind needs them
   * to detach the listeners.
   */
  private View tvRightView;
  private View tvTaskView;
  private View tvAppealView;
  private View ivBackView;

  @UiThread
  public GeneralizeCenterActivity_ViewBinding(GeneralizeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralizeCenterActivity_ViewBinding(final GeneralizeCenterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the typed field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onViewClicked'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onViewClicked'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    tvAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener, so only its typed field is set.
    target.vpGeneralize = Utils.findRequiredViewAsType(source, R.id.vp_generalize, "field 'vpGeneralize'", NoScrollViewPager.class);
    // iv_back has no field in the activity, so ivBackView is the only reference that lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeCenterActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvTask = null;
    target.tvAppeal = null;
    target.vpGeneralize = null;

    // Removing each listener drops the anonymous objects that capture target, so the views no
    // longer point back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    tvAppealView.setOnClickListener(null);
    tvAppealView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
