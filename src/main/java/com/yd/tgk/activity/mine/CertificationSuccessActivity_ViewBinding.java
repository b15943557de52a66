/*
 * Binds CertificationSuccessActivity's title field and forwards clicks on the back arrow and
 * tv_wanc to its onViewClicked through DebouncingOnClickListener. The two clicked views are stored
 * in fields, so unbind, which may run only once, can remove their listeners and drop every
 * reference.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {
  private CertificationSuccessActivity target;

  private View view2131230910;

  private View view2131231420;

  @UiThread
  public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
    // Without a root view, lookups start from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationSuccessActivity_ViewBinding(final CertificationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back and tv_wanc have no fields in the activity; each is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanc, "method 'onViewClicked'");
    view2131231420 = view;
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
    CertificationSuccessActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
  }
}
