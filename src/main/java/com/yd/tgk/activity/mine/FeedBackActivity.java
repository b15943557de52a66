/*
 * Runs the feedback screen. The user types the feedback and may add images from the gallery; each
 * picked image is uploaded on a worker thread as soon as it is picked, and the grid keeps the
 * returned URLs, followed by the "DEFAULT_ADD" tile. iv_close in the grid posts a CloseImageEvent,
 * which removes that image. btn_submit sends the text and the URLs joined by "," with
 * submitFeedBack, then closes the screen.
 */
package com.yd.tgk.activity.mine;

import android.Manifest;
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
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.tgk.R;
import com.yd.tgk.adapter.AddImgAdapter;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.event.CloseImageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    public static final int REQUEST_PICK = 100;

    TextView tvTitle;
    EditText etContent;
    RecyclerView recyclerView;

    /**
     * Uploaded image URLs in the order they were added, always followed by the "DEFAULT_ADD" tile.
     * It is changed on the main thread only.
     */
    List<String> imgList = new ArrayList<>();
    AddImgAdapter addImgAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etContent = (EditText) findViewById(R.id.et_content);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        tvTitle.setText("问题反馈");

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

    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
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
                map.put("uid", PrefsUtil.getUserId(FeedBackActivity.this));
                map.put("token", PrefsUtil.getToken(FeedBackActivity.this));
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
                                MyToast.showToast(FeedBackActivity.this, "图片上传失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.showToast(FeedBackActivity.this, "图片上传失败");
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
     * The uploaded URLs joined by ",", without the add tile; "" when there are none.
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
        String content = etContent.getText().toString().trim();
        if (content.equals("")) {
            MyToast.showToast(this, "请输入反馈内容");
            return;
        }
        showBlackLoading();
        APIManager.getInstance().submitFeedBack(this, content, getImg(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(FeedBackActivity.this, "提交成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }
}
