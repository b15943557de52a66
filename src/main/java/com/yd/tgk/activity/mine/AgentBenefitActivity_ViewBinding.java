/*
 * Binds AgentBenefitActivity's only view field, the title, and makes iv_back call its no-argument
 * onViewClicked; unbind clears both. The fragment container fl_content is not bound here, because
 * the activity reaches it only by id through the fragment transaction.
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

/**
 * Binds AgentBenefitActivity's title and routes iv_back to the no-argument onViewClicked.
 */
public class AgentBenefitActivity_ViewBinding implements Unbinder {
  private AgentBenefitActivity target;

  private View viewIvBack;

  @UiThread
  public AgentBenefitActivity_ViewBinding(AgentBenefitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentBenefitActivity_ViewBinding(final AgentBenefitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The listener is debounced, so repeated back taps before the main thread's next queued task
    // call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentBenefitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener also drops the reference to target that the anonymous listener holds.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
