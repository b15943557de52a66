/*
 * Connects RegisterActivity's fields to views found under source by id and wires click handling.
 * Five views (sendCode, btn_register, iv_back, tv_xieyi, tv_login) all call the same
 * target.onViewClicked, which must tell them apart by id. unbind nulls the fields and detaches the
 * listeners. It can run only once; a second call throws.
 */
package com.yd.tgk.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.ValidePhoneView;
import com.yd.tgk.R;

/**
 * Binds RegisterActivity's inputs and routes its five tappable views to onViewClicked(View).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBtnRegister;
  private View viewIvBack;
  private View viewSendCode;
  private View viewTvXieyi;
  private View viewTvLogin;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the search starts from the window's decor view, so it covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, this throws. The quoted text names the field in
    // that error.
    target.etMyPhone = Utils.findRequiredViewAsType(source, R.id.et_my_phone, "field 'etMyPhone'", EditText.class);
    // sendCode is both a field and a click target, so it is found once as a View and then cast to
    // ValidePhoneView.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", ValidePhoneView.class);
    // Each click view is kept so unbind can remove its listener.
    viewSendCode = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    // btn_register has no field; it is only a click target.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.etMyPhone = null;
    target.sendCode = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.etRePassword = null;
    target.cbXieyi = null;

    // Detaching the listeners stops these views from holding anonymous listeners that reference
    // the activity.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
