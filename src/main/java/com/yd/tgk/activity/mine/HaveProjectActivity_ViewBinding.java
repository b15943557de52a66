/*
 * Fills HaveProjectActivity's four view fields by id from a root view and gives iv_back and
 * btn_submit debouncing listeners that pass the tapped view to onViewClicked. A missing or
 * mistyped id throws during construction, so the layout must be in place first. unbind() clears
 * the fields and both listeners, and it may run only once.
 */
package com.yd.tgk.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds the HaveProjectActivity title and form fields, and routes the back and submit clicks to
 * onViewClicked.
 */
public class HaveProjectActivity_ViewBinding implements Unbinder {
  private HaveProjectActivity target;

  /**
   * Neither clickable view has a field in the activity, so these two handles are what unbind()
   * uses to remove their listeners.
   */
  private View viewIvBack;

  private View viewBtnSubmit;

  @UiThread
  public HaveProjectActivity_ViewBinding(HaveProjectActivity target) {
    // The search root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveProjectActivity_ViewBinding(final HaveProjectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    HaveProjectActivity target = this.target;
    // A second call fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etContent = null;

    // The listeners capture the final target, so detaching them keeps the views from holding the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
