package com.yd.tgk.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.tgk.R;
import com.yd.tgk.fragment.message.ReturnsInformFragment;

/**
 * Agent income (代理收益). The list is ReturnsInformFragment with a non-zero type, which loads
 * getAgencyIncome page by page, with pull to refresh and load more.
 */
public class AgentBenefitActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_agent_benefit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("代理收益");
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ReturnsInformFragment.newInstance(1))
                    .commit();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
