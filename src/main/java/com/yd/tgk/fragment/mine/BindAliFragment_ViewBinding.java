/*
 * Butter Knife binding for BindAliFragment. The constructor finds the two text fields and the
 * submit button, fails if an id is missing, and sends debounced clicks to onViewClicked. unbind
 * undoes this once.
 */
package com.yd.tgk.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class BindAliFragment_ViewBinding implements Unbinder {
  private BindAliFragment target;

  private View viewBtnSubmit;

  @UiThread
  public BindAliFragment_ViewBinding(final BindAliFragment target, View source) {
    this.target = target;

    View view;
    target.etZsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'etZsxm'", EditText.class);
    target.etZhb = Utils.findRequiredViewAsType(source, R.id.et_zhb, "field 'etZhb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    BindAliFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZsxm = null;
    target.etZhb = null;

    // Removes the listener that holds target.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
