/*
 * Binds CustomerManageActivity's six view fields from its layout and sends clicks on the back and
 * right-title views to onViewClicked. A lookup fails at bind time if a view is missing or has the
 * wrong type. The two clickable views are kept so unbind can remove their listeners after it
 * clears the fields.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class CustomerManageActivity_ViewBinding implements Unbinder {
  private CustomerManageActivity target;

  private View view2131230910;

  private View view2131231368;

  @UiThread
  public CustomerManageActivity_ViewBinding(CustomerManageActivity target) {
    // Uses the decor view, so this binding needs the activity's content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerManageActivity_ViewBinding(final CustomerManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTdzrs = Utils.findRequiredViewAsType(source, R.id.tv_tdzrs, "field 'tvTdzrs'", TextView.class);
    target.tvTdzs = Utils.findRequiredViewAsType(source, R.id.tv_tdzs, "field 'tvTdzs'", TextView.class);
    target.tvTdhk = Utils.findRequiredViewAsType(source, R.id.tv_tdhk, "field 'tvTdhk'", TextView.class);
    target.tvByhk = Utils.findRequiredViewAsType(source, R.id.tv_byhk, "field 'tvByhk'", TextView.class);
    // rvTd is checked as a RecyclerView; initAdapter later gives it a layout manager and the
    // adapter.
    target.rvTd = Utils.findRequiredViewAsType(source, R.id.rv_td, "field 'rvTd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right is only a click target, not a field of the activity, so only its listener and a
    // kept reference are set up.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131231368 = view;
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
    CustomerManageActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTdzrs = null;
    target.tvTdzs = null;
    target.tvTdhk = null;
    target.tvByhk = null;
    target.rvTd = null;

    // Each kept view loses its listener, which drops the listener's reference to the activity.
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
  }
}
