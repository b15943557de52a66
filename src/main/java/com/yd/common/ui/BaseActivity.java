package com.yd.common.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yd.common.utils.ActivityManager;

import butterknife.ButterKnife;

/**
 * Base screen: sets the content view, binds views with ButterKnife, then calls initView,
 * initEvent and initData; tracked by ActivityManager while alive; offers the loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().add(this);
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initEvent();
        initData(savedInstanceState);
    }

    /**
     * Bound fields are not cleared here: subclasses (BannerWebViewActivity) still use them after
     * calling super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        hideProgressDialog();
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * With hide true the status bar becomes translucent, so the layout's own title area is drawn
     * under it.
     */
    public void hideState(boolean hide) {
        hideState(hide, false);
    }

    /**
     * As hideState(boolean); lightBar additionally asks for dark status bar icons (API 23+).
     */
    public void hideState(boolean hide, boolean lightBar) {
        if (hide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (lightBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showDialogLoading() {
        showLoading("加载中...");
    }

    public void showBlackLoading() {
        showLoading("加载中...");
    }

    public void showBlackLoading(String msg) {
        showLoading(msg);
    }

    /**
     * Closes the loading dialog if one shows; may be called from any thread.
     */
    public void hideProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
        });
    }

    private void showLoading(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setMessage(msg);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole window, e.g. 0.5f to dim it behind a popup and 1.0f to restore.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Dials tel directly; the caller has checked the CALL_PHONE permission.
     */
    public void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    /**
     * Stand-in: the ad service is not rebuilt, so no banner is shown and the container stays as
     * it is.
     */
    public void adShowBanner(String percentage, FrameLayout container) {
    }

    /**
     * Stand-in: the ad service is not rebuilt, so no interstitial is shown.
     */
    public void adShowScreen(String percentage) {
    }

    /**
     * Stand-in: the ad service is not rebuilt, so no video is shown and the listener is never
     * called.
     */
    public void adShowVideo(String percentage, String title, Object listener) {
    }
}
