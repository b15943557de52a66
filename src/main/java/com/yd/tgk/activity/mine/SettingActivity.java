/*
 * Runs the settings screen for the signed-in user. It fills its labels from values stored in
 * PrefsUtil, checks the server for a newer app version, and lets the user change the avatar, open
 * account pages or log out. The avatar path goes from the photo popup to takePhoto, which checks
 * permissions, and then to camera or photo; both start an activity with request code 100.
 * onActivityResult turns the result into a file path, previews it and passes it to upLoadImage.
 * That method uploads on a worker thread, then calls changeUsers to store the returned value.
 * headStr and downloadUrl are the state shared between these steps.
 */
package com.yd.tgk.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ActivityManager;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.common.utils.VersionUtils;
import com.yd.tgk.R;
import com.yd.tgk.activity.account.LoginActivity;
import com.yd.tgk.api.APIManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dl)
    TextView tvDl;
    @BindView(R.id.tv_ysm)
    TextView tvYsm;
    @BindView(R.id.switch_ts)
    Switch switchTs;
    @BindView(R.id.switch_ssmm)
    Switch switchSsmm;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    /**
     * Avatar value returned by the upload endpoint. It is written on the upload thread before
     * changeUsers reads it, and a non-200 upload reply resets it to empty.
     */
    String headStr = "";
    /**
     * getDownload sets this only when the server version differs from the installed one. While it
     * is empty, a click on rl_banben does nothing.
     */
    String downloadUrl = "";
    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
    }

    /**
     * Keeps fileUri for when the activity is recreated while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置");
        tvName.setText(PrefsUtil.getString(this, "username"));
        ImageUtils.setHeaderImage(this, civHeader, PrefsUtil.getString(this, "avatar"));
        // An empty name preference hides tvYsm. Any other stored value shows it.
        if (PrefsUtil.getString(this, "name").equals("")) {
            tvYsm.setVisibility(View.GONE);
        } else {
            tvYsm.setVisibility(View.VISIBLE);
        }
        // Maps the stored is_level to a label: 0 shows user, 1 member, 2 member recharge pending,
        // 3 general agent. Any other value leaves tvDl with its layout text.
        if (PrefsUtil.getInt(this, "is_level")==0) {
            tvDl.setText("用户");
        }else if (PrefsUtil.getInt(this, "is_level")==1) {
            tvDl.setText("会员");
        }else if (PrefsUtil.getInt(this, "is_level")==2){
            tvDl.setText("会员充值中");
        }else if (PrefsUtil.getInt(this, "is_level")==3){
            tvDl.setText("总代理");
        }

        // The installed version name is shown first, so the row has text even if the version
        // request below fails. getDownload may replace it later.
        try {
            tvBanben.setText(VersionUtils.getVersionName(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDownload();

    }

    /**
     * Compares the server's keywords field with the installed version name by exact string match.
     * Equal values keep the version text. Any difference, whether older or newer, shows the
     * new-version notice and keeps data.getFiles() as the link for the version row. A failed
     * request changes nothing.
     */
    void getDownload() {
        APIManager.getInstance().getDownload(this, new APIManager.APIManagerInterface.common_object<DownloadModel>() {
            @Override
            public void Success(Context context, DownloadModel data) {
                try {
                    String versionName = VersionUtils.getVersionName(SettingActivity.this);
                    if (data.getKeywords().equals(versionName)) {
                        tvBanben.setText(VersionUtils.getVersionName(SettingActivity.this));
                    } else {
                        tvBanben.setText("发现新版本");
                        downloadUrl = data.getFiles();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * A single handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_smrz, R.id.tv_sjh, R.id.tv_bdyhk, R.id.tv_logout,R.id.rl_header,R.id.rl_banben})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.rl_banben:
                // Opens downloadUrl with an ACTION_VIEW intent, so the system chooses which app
                // handles the link.
                if (!downloadUrl.equals("")){
                    Intent intent =new Intent();
                    intent.setData(Uri.parse(downloadUrl));
                    intent.setAction("android.intent.action.VIEW");
                    startActivity(intent);
                }
                break;
            case R.id.rl_header:
                showPhotoPopupWindow();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_smrz:
                IntentUtil.get().goActivity(SettingActivity.this,CertificationActivity.class);
                break;
            case R.id.tv_sjh:
                IntentUtil.get().goActivity(SettingActivity.this,ChangePhoneActivity.class);
                break;
            case R.id.tv_bdyhk:
                IntentUtil.get().goActivity(SettingActivity.this, BindBankCardActivity.class);
                break;
            // Logout clears the stored user, calls ActivityManager exit, and only then starts
            // LoginActivity from this activity.
            case R.id.tv_logout:
                PrefsUtil.removeUser(this);
                ActivityManager.getInstance().exit();
                IntentUtil.get().goActivity(SettingActivity.this, LoginActivity.class);
                break;

        }
    }
    /**
     * Set to null after each dismissal from the popup's own handlers. The tap handler on the root
     * view checks for null before dismissing again.
     */
    private PopupWindow popupWindow;
    /**
     * Dims the activity window to half opacity, then shows a full-screen popup built from
     * photo_item. The popup offers the camera (takePhoto(1)) and the album (takePhoto(2)). Every
     * way out restores alpha to 1.0: either button, a tap on the popup root, or any other
     * dismissal through the dismiss listener.
     */
    private void showPhotoPopupWindow(){
        backgroundAlpha(0.5f);
        View inflate = getLayoutInflater().inflate(R.layout.photo_item, null, false);
        // The final true makes the popup focusable, so back presses and outside touches go to it
        // and not to the activity.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        TextView tv_quxiao = (TextView) inflate.findViewById(R.id.tv_quxiao);
        TextView tv_paizhao = (TextView) inflate.findViewById(R.id.tv_paizhao);
        TextView tv_huan = (TextView) inflate.findViewById(R.id.tv_huan);
        tv_huan.setText("更换头像");
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                takePhoto(1);
                backgroundAlpha(1.0f);
                // dismiss also fires the OnDismissListener set below, so alpha is set to 1.0 twice
                // on this path.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        TextView tv_xiangce = (TextView) inflate.findViewById(R.id.tv_xiangce);
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // 点击屏幕任意处popuwindow消失
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1.0f);
                    popupWindow.dismiss();
                    popupWindow = null;

                }
            }
        });
        // 当popupWindow消失时，让背景变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Changes the alpha of the whole activity window through its layout params. 0.5f dims it
     * behind the popup and 1.0f restores it. setAttributes has to be called again for the change
     * to take effect.
     */
    @Override
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * type 1 opens the camera and any other value opens the gallery. Both the camera and
     * write-storage permissions must already be granted. If they are not, it only requests them
     * with request code 1 and starts nothing, so the user has to choose again after granting.
     */
    void takePhoto(int type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (type == 1) {
                camera();
            } else {
                photo();
            }

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                    1);
        }
    }

    /**
     * Tells the camera app to write the picture to a Uri from CameraPhotoUtil and keeps that Uri
     * in fileUri. With EXTRA_OUTPUT the result intent can come back without data, and
     * onActivityResult then uses fileUri.
     */
    void camera() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = CameraPhotoUtil.getOutputMediaFileUri();
        camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(camera, 100);
    }

    /**
     * Uses the same request code 100 as camera. onActivityResult tells the two apart by whether
     * the returned intent carries a data Uri.
     */
    void photo() {
        Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photo, 100);
    }

    Uri fileUri;

    /**
     * Only request 100 with RESULT_OK is handled; cancels and other codes are ignored. An intent
     * with a data Uri is treated as a gallery pick, and its content Uri is queried for the
     * MediaStore DATA column to get a file path; without one, FileUtil copies the content to a
     * file. No intent, or one without a data Uri, means the camera wrote to fileUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent datas) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showBlackLoading();

            if (datas != null && datas.getData() != null) {
                Uri uri = datas.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null,
                        null, null);
                String picturePath = null;
                if (cursor != null) {
                    // Reads only the first row, since one picked image gives one row.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        picturePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                if (picturePath == null) {
                    picturePath = FileUtil.getPath(this, uri);
                }
                ImageUtils.setHeaderImage(SettingActivity.this, civHeader, picturePath);
                //图片上传
                upLoadImage(picturePath);
            } else {
                upLoadImage(fileUri.getPath());
                ImageUtils.setHeaderImage(SettingActivity.this, civHeader, fileUri.getPath());
            }
        }
    }

    /**
     * 上传头像
     */
    public void upLoadImage(final String filesrc) {
        // The thread compresses the source into the CameraPhotoUtil output path and passes the
        // result to UploadUtil with uid and token to HeaderHOST + /api/Index/upload. It then
        // parses the JSON reply. A code other than 200 clears headStr and shows a failure toast. A
        // 200 stores data in headStr and calls changeUsers. Any exception, including a missing
        // source path or an unparsable reply, puts back the stored avatar and shows the failure
        // toast.
        showBlackLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", PrefsUtil.getUserId(SettingActivity.this));
                map.put("token", PrefsUtil.getToken(SettingActivity.this));
                try {
                    String oufile = CameraPhotoUtil.getOutputMediaFileUri().getPath();
                    // compressImage returns the path that is actually uploaded, which is why the
                    // File is built from its result and not from filesrc.
                    String comImage = ImageUtils.compressImage(filesrc, oufile);

                    File file = new File(comImage);
                    String s = UploadUtil.uploadFile(file, Global.HeaderHOST + "/api/Index/upload", map);
                    hideProgressDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") != 200) {
                        hideProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                headStr = "";
                                MyToast.showToast(SettingActivity.this, "图片上传失败");
                            }
                        });
                        return;
                    } else {
                        // headStr must be set before changeUsers runs, because changeUsers sends
                        // and saves this field.
                        headStr = jsonObject.getString("data");
                        changeUsers();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.showToast(SettingActivity.this, "图片上传成功");
                            }
                        });


                    }
                } catch (Exception e) {
                    hideProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rebuilds the previous avatar by prefixing the stored avatar
                            // preference with HeaderHOST, which undoes the local preview set in
                            // onActivityResult.
                            ImageUtils.setHeaderImage(SettingActivity.this, civHeader, Global.HeaderHOST + PrefsUtil.getString(SettingActivity.this, "avatar"));
                            MyToast.showToast(SettingActivity.this, "图片上传失败");
                        }
                    });

                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sends headStr to the user-update call. Only a success saves it as the avatar preference, so
     * a failure keeps the old value. Both outcomes close the loading dialog opened for the upload.
     */
    void changeUsers() {
        APIManager.getInstance().changeUsers(this, headStr, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                PrefsUtil.setString(SettingActivity.this, "avatar", headStr);
                hideProgressDialog();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

}
