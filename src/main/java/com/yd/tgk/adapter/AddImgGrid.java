package com.yd.tgk.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.tgk.R;
import com.yd.tgk.event.CloseImageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The image grid of AppTaskSubmitActivity and FeedBackActivity. Tapping the "DEFAULT_ADD" tile picks
 * an image from the gallery; the screen passes its onActivityResult here, and each picked image is
 * uploaded on a worker thread as soon as it is picked. iv_close in the grid posts a CloseImageEvent,
 * which removes that image. The screen calls unregister() in onDestroy.
 */
public class AddImgGrid {

    public static final int REQUEST_PICK = 100;

    BaseActivity activity;
    /**
     * Uploaded image URLs in the order they were added, always followed by the "DEFAULT_ADD" tile.
     * It is changed on the main thread only.
     */
    List<String> imgList = new ArrayList<>();
    AddImgAdapter addImgAdapter;

    public AddImgGrid(BaseActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        imgList.add("DEFAULT_ADD");
        addImgAdapter = new AddImgAdapter(activity, imgList, R.layout.item_add_img);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(addImgAdapter);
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

        EventBusUtil.register(this);
    }

    public void unregister() {
        EventBusUtil.unregister(this);
    }

    /**
     * Only the storage permission is needed to read a picked image. If it is missing, this only
     * asks for it, so the user taps the add tile again after granting.
     */
    void takePhoto() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = FileUtil.getPath(activity, data.getData());
            if (path == null) {
                MyToast.showToast(activity, "图片上传失败");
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
        activity.showBlackLoading("正在上传图片，请稍候");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", PrefsUtil.getUserId(activity));
                map.put("token", PrefsUtil.getToken(activity));
                final String s = UploadUtil.uploadFile(new File(filePath), Global.HeaderHOST + "/api/Index/upload", map);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                imgList.add(imgList.size() - 1, jsonObject.getString("data"));
                                addImgAdapter.notifyDataSetChanged();
                            } else {
                                MyToast.showToast(activity, "图片上传失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.showToast(activity, "图片上传失败");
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
    public String getImg() {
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
}
