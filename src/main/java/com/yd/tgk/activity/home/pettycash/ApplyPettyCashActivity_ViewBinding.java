/*
 * Adds the apply screen's three form fields to the CreditCardIntroActivity binding. The parent
 * constructor binds the product views and the back and submit clicks first, and this class's
 * unbind clears its own fields before handing off to the parent's unbind.
 */
package com.yd.tgk.activity.home.pettycash;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.yd.tgk.R;
import com.yd.tgk.activity.home.creditcard.CreditCardIntroActivity_ViewBinding;

/**
 * Binds the ApplyPettyCashActivity form fields; the product views and the back and submit clicks
 * are bound by CreditCardIntroActivity_ViewBinding.
 */
public class ApplyPettyCashActivity_ViewBinding extends CreditCardIntroActivity_ViewBinding {
  /**
   * A separate reference from the parent's private one; each is cleared by its own unbind.
   */
  private ApplyPettyCashActivity target;

  @UiThread
  public ApplyPettyCashActivity_ViewBinding(ApplyPettyCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPettyCashActivity_ViewBinding(ApplyPettyCashActivity target, View source) {
    // The parent's bindings run first, so all shared views are set before the form fields.
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyPettyCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etIdNumber = null;

    // The parent's unbind runs last and clears the shared views and listeners. A second call
    // throws at this class's check before reaching it.
    super.unbind();
  }
}
