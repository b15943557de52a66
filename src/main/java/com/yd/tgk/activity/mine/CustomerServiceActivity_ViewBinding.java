/*
 * Looks up the contact screen's views by id under a root view, stores them in
 * CustomerServiceActivity's fields and gives each of the five clickable icons a debouncing
 * listener that passes the tapped view to onViewClicked(View), where the activity tells them apart
 * by id. Each lookup throws when its id is missing or of another type, so the layout must already
 * be inflated. unbind() reverses the work once: it nulls the fields, detaches the listeners and
 * drops its own view handles, and a second call throws.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.tgk.R;

/**
 * Binds CustomerServiceActivity's contact views and routes the back, WeChat and phone icons to onViewClicked(View).
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here is what marks the binding as
   * already cleared.
   */
  private CustomerServiceActivity target;

  /**
   * Kept only so unbind() can detach the listeners; iv_back has no field in the activity, so this
   * is its sole handle here.
   */
  private View viewIvBack;
  private View viewIvZsWx;
  private View viewIvZsPhone;
  private View viewIvZkfWx;
  private View viewIvZkfPhone;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivZsHeader = Utils.findRequiredViewAsType(source, R.id.iv_zs_header, "field 'ivZsHeader'", CircleImageView.class);
    target.tvZsName = Utils.findRequiredViewAsType(source, R.id.tv_zs_name, "field 'tvZsName'", TextView.class);
    // A view that is both stored and clicked is found once untyped, then cast, so the field and
    // the listener share one object; the description string appears in the exception if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_zs_phone, "field 'ivZsPhone' and method 'onViewClicked'");
    target.ivZsPhone = Utils.castView(view, R.id.iv_zs_phone, "field 'ivZsPhone'", ImageView.class);
    viewIvZsPhone = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread
    // runs its next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zs_wx, "field 'ivZsWx' and method 'onViewClicked'");
    target.ivZsWx = Utils.castView(view, R.id.iv_zs_wx, "field 'ivZsWx'", ImageView.class);
    viewIvZsWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zkf_wx, "field 'ivZkfWx' and method 'onViewClicked'");
    target.ivZkfWx = Utils.castView(view, R.id.iv_zkf_wx, "field 'ivZkfWx'", ImageView.class);
    viewIvZkfWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivZkfHeader = Utils.findRequiredViewAsType(source, R.id.iv_zkf_header, "field 'ivZkfHeader'", CircleImageView.class);
    target.tvZkfName = Utils.findRequiredViewAsType(source, R.id.tv_zkf_name, "field 'tvZkfName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zkf_phone, "field 'ivZkfPhone' and method 'onViewClicked'");
    target.ivZkfPhone = Utils.castView(view, R.id.iv_zkf_phone, "field 'ivZkfPhone'", ImageView.class);
    viewIvZkfPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // iv_back is only clicked, never stored, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivZsHeader = null;
    target.tvZsName = null;
    target.ivZsPhone = null;
    target.ivZsWx = null;
    target.ivZkfWx = null;
    target.ivZkfHeader = null;
    target.tvZkfName = null;
    target.ivZkfPhone = null;
    target.ivEwm = null;
    target.tvPhone = null;

    // Each anonymous listener holds the final target, so clearing them stops the views from
    // keeping the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvZsWx.setOnClickListener(null);
    viewIvZsWx = null;
    viewIvZsPhone.setOnClickListener(null);
    viewIvZsPhone = null;
    viewIvZkfWx.setOnClickListener(null);
    viewIvZkfWx = null;
    viewIvZkfPhone.setOnClickListener(null);
    viewIvZkfPhone = null;
  }
}
