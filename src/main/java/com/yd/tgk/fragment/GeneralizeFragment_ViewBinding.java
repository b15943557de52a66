/*
 * Connects GeneralizeFragment's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up each id, casts it and stores it on the target. For the three
 * clickable headers it also keeps the view and attaches a listener that forwards to onViewClicked.
 * unbind reverses all of this and can succeed only once per instance.
 */
package com.yd.tgk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.NoScrollViewPager;
import com.yd.tgk.R;

public class GeneralizeFragment_ViewBinding implements Unbinder {
  private GeneralizeFragment target;

  private View tvRightView;
  private View tvTaskView;
  private View tvAppealView;

  @UiThread
  public GeneralizeFragment_ViewBinding(final GeneralizeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type, so a
    // layout change fails at bind time instead of leaving null fields.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view is kept so unbind can still detach its listener after the target's field has been
    // cleared.
    tvRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to the
    // fragment.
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
    target.vpGeneralize = Utils.findRequiredViewAsType(source, R.id.vp_generalize, "field 'vpGeneralize'", NoScrollViewPager.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.tvTask = null;
    target.tvAppeal = null;
    target.vpGeneralize = null;
    target.flAd = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    tvAppealView.setOnClickListener(null);
    tvAppealView = null;
  }
}
