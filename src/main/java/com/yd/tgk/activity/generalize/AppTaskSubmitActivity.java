/*
 * Runs the submit screen of a grabbed task. It loads the task with getTaskDetail and shows it, lets
 * the user type the phone number used for the task and add screenshots from the gallery, and sends
 * them with abortMission as status "2" (审核中, submitted for review). Each picked image is uploaded
 * on a worker thread as soon as it is picked, and the grid keeps the returned URLs, followed by the
 * "DEFAULT_ADD" tile. iv_close in the grid posts a CloseImageEvent, which removes that image. On
 * success a TaskEvent makes the task hall reload, and the screen closes.
 */
package com.yd.tgk.activity.generalize;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.MyRatingBar;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.tgk.R;
import com.yd.tgk.adapter.AddImgAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.CloseImageEvent;
import com.yd.tgk.event.TaskEvent;
import com.yd.tgk.model.HomeRecommendModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AppTaskSubmitActivity extends BaseActivity {

    public static final int REQUEST_PICK = 100;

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
    /**
     * Uploaded image URLs in the order they were added, always followed by the "DEFAULT_ADD" tile.
     * It is changed on the main thread only.
     */
    List<String> imgList = new ArrayList<>();
    AddImgAdapter addImgAdapter;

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

        imgList.add("DEFAULT_ADD");
        addImgAdapter = new AddImgAdapter(this, imgList, R.layout.item_add_img);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(addImgAdapter);

        EventBusUtil.register(this);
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
        addImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (imgList.get(position).equals("DEFAULT_ADD")) {
                    takePhoto();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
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
        EventBusUtil.unregister(this);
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

    /**
     * Only the storage permission is needed to read a picked image. If it is missing, this only
     * asks for it, so the user taps the add tile again after granting.
     */
    void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = FileUtil.getPath(this, data.getData());
            if (path == null) {
                MyToast.showToast(this, "图片上传失败");
                return;
            }
            upload(path);
        }
    }

    /**
     * Uploads one image on a worker thread with uid and token, as SettingActivity does. The reply
     * is handled on the main thread: code 200 puts its data (the stored file's URL) before the add
     * tile; anything else, or an unreadable reply, only shows the failure toast.
     */
    void upload(final String filePath) {
        showBlackLoading("正在上传图片，请稍候");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", PrefsUtil.getUserId(AppTaskSubmitActivity.this));
                map.put("token", PrefsUtil.getToken(AppTaskSubmitActivity.this));
                final String s = UploadUtil.uploadFile(new File(filePath), Global.HeaderHOST + "/api/Index/upload", map);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                imgList.add(imgList.size() - 1, jsonObject.getString("data"));
                                addImgAdapter.notifyDataSetChanged();
                            } else {
                                MyToast.showToast(AppTaskSubmitActivity.this, "图片上传失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.showToast(AppTaskSubmitActivity.this, "图片上传失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Posted by AddImgAdapter's iv_close. The add tile has no close button, so only image
     * positions arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseImageEvent(CloseImageEvent event) {
        if (event.pos >= 0 && event.pos < imgList.size() - 1) {
            imgList.remove(event.pos);
            addImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The uploaded URLs joined by ",", without the add tile.
     */
    String getImg() {
        StringBuilder img = new StringBuilder();
        for (String s : imgList) {
            if (!s.equals("DEFAULT_ADD")) {
                if (img.length() > 0) {
                    img.append(",");
                }
                img.append(s);
            }
        }
        return img.toString();
    }

    void submit() {
        String mobile = etPhone.getText().toString().trim();
        String img = getImg();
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
