/*
 * Shows the confirmation screen opened after a successful verification; it sets the title, and its
 * two controls both close it.
 */
package com.yd.tgk.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;

public class CertificationSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_certification_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("认证成功");
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.iv_back, R.id.tv_wanc})
    public void onViewClicked(View view) {
        // Both ids lead to the same finish, so the back arrow and tv_wanc behave identically.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wanc:
                finish();
                break;
        }
    }
}
