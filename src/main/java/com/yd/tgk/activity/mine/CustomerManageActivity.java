/*
 * Shows the user's team: four summary counts and a list of team entries loaded from the server.
 * initView(Bundle) sets up the adapter over the shared manageModels list and then starts
 * getCustomerManage. The success callback of getCustomerManage refills that list in place,
 * notifies the adapter and fills the counts through the overloaded initView(CustomerManageModel).
 * The right-hand title action opens InviteActivity.
 */
package com.yd.tgk.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.tgk.R;
import com.yd.tgk.activity.generalize.InviteActivity;
import com.yd.tgk.adapter.CustomerManageAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CustomerManageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CustomerManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tdzrs)
    TextView tvTdzrs;
    @BindView(R.id.tv_tdzs)
    TextView tvTdzs;
    @BindView(R.id.tv_tdhk)
    TextView tvTdhk;
    @BindView(R.id.tv_byhk)
    TextView tvByhk;
    @BindView(R.id.rv_td)
    RecyclerView rvTd;
    private CustomerManageAdapter customerManageAdapter;
    /**
     * The adapter is built over this exact list instance. The list must therefore be cleared and
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    List<CustomerManageModel.TeamBean> manageModels = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_customer_management;
    }

    @Override
    protected void initData(Bundle SavedInstanceState) {

    }

    @Override
    protected void initView(Bundle SavedInstanceState) {
        tvTitle.setText("客户管理");
        // The adapter must exist before the request starts, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getCustomerManage();

    }

    @Override
    protected void initEvent() {

    }

    void getCustomerManage() {

        showBlackLoading();
        APIManager.getInstance().getTeam(this, new APIManager.APIManagerInterface.common_object<CustomerManageModel>() {
            @Override
            public void Success(Context context, CustomerManageModel manageModel) {
                hideProgressDialog();
                // Clearing before addAll makes a repeated load replace the rows rather than append
                // to them.
                manageModels.clear();
                manageModels.addAll(manageModel.getTeam());
                customerManageAdapter.notifyDataSetChanged();
                // This is the overload that takes a model, not the lifecycle initView(Bundle); it
                // only fills the four summary texts.
                initView(manageModel);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the list and the counts keep whatever they showed before.
                hideProgressDialog();
            }
        });
    }

    void initView(CustomerManageModel manageModel) {

        // Each text is a number, a line break, then a label with its unit; a count of 12 shows
        // "12" on the first line and the label beneath it.
        tvTdzrs.setText(manageModel.getPersonal_count() + "\n团队总人数（人）");
        tvTdzs.setText(manageModel.getTeam_count() + "\n团队总数（人）");
        tvTdhk.setText(manageModel.getTeam_nuclear_card() + "\n团队核卡（张）");
        tvByhk.setText(manageModel.getMonth_nuclear_card() + "\n本月核卡（张）");

    }

    /**
     * 初始化团队列表
     */
    void initAdapter() {
        // The shared list and the row layout item_customer_manage go to the adapter together, so
        // refreshes only need notifyDataSetChanged.
        customerManageAdapter = new CustomerManageAdapter(this, manageModels, R.layout.item_customer_manage);
        rvTd.setLayoutManager(new LinearLayoutManager(this));
        rvTd.setAdapter(customerManageAdapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // tv_right opens the invite screen; this screen stays on the back stack underneath
                // it.
                IntentUtil.get().goActivity(this, InviteActivity.class);
                break;
        }
    }
}
