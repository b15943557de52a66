/*
 * Links InviteActivity3 to its layout under ButterKnife. The banner and title are fields only, and
 * the back and invite views are click targets only. Their debounced listeners forward to
 * onViewClicked. unbind clears both fields and removes both listeners, and a second call throws.
 */
package com.yd.tgk.activity.generalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.yd.tgk.R;

public class InviteActivity3_ViewBinding implements Unbinder {
  private InviteActivity3 target;

  /**
   * These views have no activity fields, so these references exist only for unbind to detach their
   * listeners.
   */
  private View ivBackView;
  private View tvInviteView;

  @UiThread
  public InviteActivity3_ViewBinding(InviteActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity3_ViewBinding(final InviteActivity3 target, View source) {
    this.target = target;

    View view;
    // Both lookups fail at bind time if the layout lacks the id or the view has another type.
    target.mGbannerBg = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mGbannerBg'", BGABanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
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
    InviteActivity3 target = this.target;
    // target is set to null on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGbannerBg = null;
    target.tvTitle = null;

    // Detaching the listeners drops the anonymous listeners that capture target, so these views no
    // longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
