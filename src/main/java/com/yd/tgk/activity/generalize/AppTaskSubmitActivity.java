/*
 * Runs the submit screen of a grabbed task. It loads the task with getTaskDetail and shows it, lets
 * the user type the phone number used for the task and add screenshots from the gallery, and sends
 * them with abortMission as status "2" (审核中, submitted for review). AddImgGrid picks, uploads and
 * removes the screenshots. On success a TaskEvent makes the task hall reload, and the screen closes.
 */
package com.yd.tgk.activity.generalize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.MyRatingBar;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.adapter.AddImgGrid;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.TaskEvent;
import com.yd.tgk.model.HomeRecommendModel;

import org.json.JSONObject;

public class AppTaskSubmitActivity extends BaseActivity {

    TextView tvTitle;
    ImageView ivLogo;
    TextView tvMc;
    TextView tvJsfs;
    TextView tvTd;
    TextView tvBfb;
    TextView tvXyd;
    MyRatingBar rb;
    EditText etPhone;
    RecyclerView recyclerView;

    /**
     * The task_order id (sent as "id") and the task id (sent as "task_id"), both from the extras.
     */
    String id;
    String taskId;
    AddImgGrid addImgGrid;

    public static void newInstance(Activity activity, String id, String taskId) {
        Intent intent = new Intent(activity, AppTaskSubmitActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_app_task_submit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvMc = (TextView) findViewById(R.id.tv_mc);
        tvJsfs = (TextView) findViewById(R.id.tv_jsfs);
        tvTd = (TextView) findViewById(R.id.tv_td);
        tvBfb = (TextView) findViewById(R.id.tv_bfb);
        tvXyd = (TextView) findViewById(R.id.tv_xyd);
        rb = (MyRatingBar) findViewById(R.id.rb);
        etPhone = (EditText) findViewById(R.id.et_phone);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        tvTitle.setText("提交任务");
        // The phone the task was done with is usually the account's own, so it is filled in and
        // left editable.
        etPhone.setText(PrefsUtil.getString(this, "mobile"));

        addImgGrid = new AddImgGrid(this, recyclerView);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        taskId = getIntent().getStringExtra("task_id");
        getTaskDetail();
    }

    @Override
    protected void onDestroy() {
        addImgGrid.unregister();
        super.onDestroy();
    }

    /**
     * A failure leaves the task views as the layout set them; APIManager already shows the
     * server's msg.
     */
    void getTaskDetail() {
        showBlackLoading();
        APIManager.getInstance().getTaskDetail(this, id, new APIManager.APIManagerInterface.common_object<HomeRecommendModel>() {
            @Override
            public void Success(Context context, HomeRecommendModel data) {
                hideProgressDialog();
                if (data != null) {
                    showTask(data);
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    void showTask(HomeRecommendModel model) {
        ImageUtils.setImageUrlDefaultPlaceholder(this, ivLogo, model.getLogo());
        tvMc.setText(model.getName());
        tvJsfs.setText("结算方式：" + model.getMethod());
        tvTd.setText(model.getCharacteristic());
        tvBfb.setText(model.getCommission() + "元");
        tvXyd.setText("信用度：" + model.getCredit());
        rb.setStartTotalNumber(model.getStar());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        addImgGrid.onActivityResult(requestCode, resultCode, data);
    }

    void submit() {
        String mobile = etPhone.getText().toString().trim();
        String img = addImgGrid.getImg();
        if (mobile.equals("")) {
            MyToast.showToast(this, "请输入手机号码");
            return;
        }
        if (img.equals("")) {
            MyToast.showToast(this, "请上传任务截图");
            return;
        }
        showBlackLoading();
        // Status "2" is 审核中 in APIManager's status list: the task is handed in for review.
        APIManager.getInstance().abortMission(this, "2", id, taskId, mobile, img, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                EventBusUtil.post(new TaskEvent());
                MyToast.showToast(AppTaskSubmitActivity.this, "提交成功，请等待审核");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }
}
