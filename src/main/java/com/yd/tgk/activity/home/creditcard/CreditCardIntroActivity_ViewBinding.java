/*
 * ButterKnife binding for CreditCardIntroActivity. The constructor fills the seven view fields
 * from the given root and attaches one debounced listener each to iv_back and btn_submit. Both
 * listeners call onViewClicked with the clicked view, which tells them apart by id. unbind clears
 * the fields and listeners and may run only once. ApplyPettyCashActivity_ViewBinding extends this
 * class, so that screen's layout must also contain all these ids.
 */
package com.yd.tgk.activity.home.creditcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

/**
 * Binds the CreditCardIntroActivity product views, and routes the back and apply clicks to
 * onViewClicked.
 */
public class CreditCardIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a repeated call.
   */
  private CreditCardIntroActivity target;

  private View viewIvBack;

  private View viewBtnSubmit;

  @UiThread
  public CreditCardIntroActivity_ViewBinding(CreditCardIntroActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardIntroActivity_ViewBinding(final CreditCardIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    target.tvTd = Utils.findRequiredViewAsType(source, R.id.tv_td, "field 'tvTd'", TextView.class);
    target.tvBfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tvBfb'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked tells back from submit by its id, and the submit
        // path goes through the overridable onSubmit.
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
    CreditCardIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvJsfs = null;
    target.tvTd = null;
    target.tvBfb = null;
    target.tvContent = null;

    // Each listener is removed before its view reference is dropped, so neither view keeps the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
