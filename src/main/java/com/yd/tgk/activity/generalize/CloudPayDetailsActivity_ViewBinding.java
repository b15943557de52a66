/*
 * Links CloudPayDetailsActivity to its layout under ButterKnife. The constructor fills the
 * activity's title and image fields from the view tree. It then puts debounced click listeners on
 * the back, bzc and braq views, and each listener forwards to onViewClicked. unbind undoes all of
 * this exactly once: it clears the activity's fields and detaches the listeners through the view
 * references kept here.
 */
package com.yd.tgk.activity.generalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class CloudPayDetailsActivity_ViewBinding implements Unbinder {
  private CloudPayDetailsActivity target;

  /**
   * These views are click targets only and have no field in the activity, so these references
   * exist just to let unbind remove their listeners.
   */
  private View ivBackView;
  private View btnBzcView;
  private View btnBraqView;

  @UiThread
  public CloudPayDetailsActivity_ViewBinding(CloudPayDetailsActivity target) {
    // Binding an activity searches its window decor view, so every view in the content hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudPayDetailsActivity_ViewBinding(final CloudPayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at bind time, and the quoted description
    // names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bzc, "method 'onViewClicked'");
    btnBzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_braq, "method 'onViewClicked'");
    btnBraqView = view;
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
    CloudPayDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.image = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBzcView.setOnClickListener(null);
    btnBzcView = null;
    btnBraqView.setOnClickListener(null);
    btnBraqView = null;
  }
}
