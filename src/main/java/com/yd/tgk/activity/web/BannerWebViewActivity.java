/*
 * Shows a web page under a title bar. newInstance puts a title and a url into the launching
 * Intent, and initData reads them back. initData then sets the title text and calls showData,
 * which sets up the WebView and loads the url. The back icon finishes the activity, and onDestroy
 * destroys the WebView and clears the field.
 */
package com.yd.tgk.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;

public class BannerWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Read from the "url" extra in initData and kept only so showData can load it.
     */
    String url;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        showData();
    }

    private void showData() {
        WebSettings settings = webview.getSettings();
        // JavaScript, file access, wide viewport with overview mode, a single-column layout and
        // zoom are all enabled before the page loads.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);//调整到适应webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        webview.loadUrl(url);
        // With a plain WebViewClient set, links the page opens stay inside this WebView instead of
        // going to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new webChromeClient());
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Launches the activity from the caller. The "title" and "url" keys must match the keys
     * initData reads.
     */
    public static void newInstance(Activity activity, String title, String url) {
        Intent i = new Intent(activity, BannerWebViewActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        activity.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView after super.onDestroy frees its resources, and clearing the field
        // drops the activity's last reference to it.
        webview.destroy();
        webview = null;
    }

    /**
     * Only forwards progress to the superclass, so page loading shows no progress.
     */
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }


    /**
     * Bound to the back icon. It closes the page without any other cleanup.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
