/*
 * Collects three trimmed form values, checks them in a fixed order and sends them to the server
 * through APIManager, with the title, fields and click routing supplied by ButterKnife. A tap on
 * btn_submit goes through onViewClicked to addIncProject, which stops at the first empty field
 * with that field's toast, so each tap shows at most one prompt. iv_back only closes the screen.
 */
package com.yd.tgk.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;

import org.json.JSONObject;

/**
 * 我有项目: name, phone and a description of the project, sent with addIncProject. An empty field
 * is refused; on success the screen says so and closes.
 */
public class HaveProjectActivity extends BaseActivity {

    /**
     * initView sets text on tvTitle directly, so the binding has to fill these fields before
     * initView runs.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_have_project;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我有项目");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Only emptiness after trimming is checked; the phone text is sent as typed, with no format
     * check.
     */
    void addIncProject() {
        String name = etName.getText().toString().trim();
        String tel = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (name.isEmpty()) {
            MyToast.showToast(this, "请输入姓名");
            return;
        }
        if (tel.isEmpty()) {
            MyToast.showToast(this, "请输入手机号码");
            return;
        }
        if (content.isEmpty()) {
            MyToast.showToast(this, "请输入项目信息");
            return;
        }
        // Only success closes the screen, so a failed submit leaves everything the user typed in
        // place.
        showBlackLoading();
        APIManager.getInstance().addIncProject(this, name, tel, content, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(HaveProjectActivity.this, "提交成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // APIManager has already shown the server msg for a non-200 reply.
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Any id other than the two bound ones falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                addIncProject();
                break;
        }
    }
}
