/*
 * Connects BindBankCardFragment's annotated fields to views in a given layout and sends clicks on
 * the region, bank and submit views to its onViewClicked. The constructor looks up each view by id
 * and fails if a view is missing or has the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners, and unbind then clears every field it set.
 */
package com.yd.tgk.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.tgk.R;

public class BindBankCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BindBankCardFragment target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View tvSsdqView;
  private View tvSsyhView;
  private View btnSubmitView;

  @UiThread
  public BindBankCardFragment_ViewBinding(final BindBankCardFragment target, View source) {
    this.target = target;

    View view;
    target.edKhm = Utils.findRequiredViewAsType(source, R.id.ed_khm, "field 'edKhm'", EditText.class);
    target.etYhk = Utils.findRequiredViewAsType(source, R.id.et_yhk, "field 'etYhk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ssdq, "field 'tvSsdq' and method 'onViewClicked'");
    target.tvSsdq = Utils.castView(view, R.id.tv_ssdq, "field 'tvSsdq'", TextView.class);
    tvSsdqView = view;
    // DebouncingOnClickListener ignores a click that comes in quick succession after another, so a
    // double tap on submit does not call toBind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssyh, "field 'tvSsyh' and method 'onViewClicked'");
    target.tvSsyh = Utils.castView(view, R.id.tv_ssyh, "field 'tvSsyh'", TextView.class);
    tvSsyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKhh = Utils.findRequiredViewAsType(source, R.id.et_khh, "field 'etKhh'", EditText.class);
    target.tvYlsjh = Utils.findRequiredViewAsType(source, R.id.tv_ylsjh, "field 'tvYlsjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets late callbacks detect a torn-down view, as getBankInfo
    // does by checking etKhh.
    target.edKhm = null;
    target.etYhk = null;
    target.tvSsdq = null;
    target.tvSsyh = null;
    target.etKhh = null;
    target.tvYlsjh = null;
    target.btnSubmit = null;
    target.tvTips = null;

    tvSsdqView.setOnClickListener(null);
    tvSsdqView = null;
    tvSsyhView.setOnClickListener(null);
    tvSsyhView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
