/*
 * Collects a name, an ID number and photos of the front and back of an ID card, uploads each photo
 * as soon as it is chosen, then submits everything for verification. Tapping a photo slot sets
 * selPos to 1 (front) or 2 (back) and opens a popup whose camera or gallery choice goes through
 * takePhoto. The picture returns in onActivityResult, which previews it in the slot selPos names
 * and hands its path to upload. upload runs on a worker thread and stores the returned address in
 * front_photo or return_photo, and the submit button needs both before certificationName sends the
 * form. When the saved preference "name" is non-empty, the screen only shows the stored data and
 * takes no new input.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.FileUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.et_zsxm)
    EditText etZsxm;
    @BindView(R.id.et_sfzh)
    EditText etSfzh;
    @BindView(R.id.iv_camera_zheng)
    ImageView ivCameraZheng;
    @BindView(R.id.rl_zheng)
    RelativeLayout rlZheng;
    @BindView(R.id.iv_camera_fan)
    ImageView ivCameraFan;
    @BindView(R.id.rl_fan)
    RelativeLayout rlFan;
    @BindView(R.id.btn_ljrz)
    Button btnLjrz;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PopupWindow popupWindow;
    /**
     * Which card side the current pick is for: 1 is the front, 2 the back, and 0 until a slot is
     * tapped. onActivityResult and upload test only for 1, so any other value, 0 included, is
     * treated as the back.
     */
    private int selPos = 0;
    /**
     * The file last resolved in onActivityResult; its path is what upload receives.
     */
    private File file;

    /**
     * The camera and the gallery both use this one request code. onActivityResult tells them apart
     * by whether the result carries a data Uri.
     */
    public static final int REQUEST_PICK = 9162;
    /**
     * Output location handed to the camera. It is read back in onActivityResult, so it is kept
     * with selPos in the saved state, for when the activity is recreated while the camera is open.
     */
    Uri fileUri;
    /**
     * Server addresses of the uploaded front and back images, set by upload on its worker thread.
     * An empty string means no successful upload for that side, and submission is refused until
     * both are non-empty.
     */
    String front_photo = "";
    String return_photo = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_certification;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only a recreated activity restores these; a fresh start keeps fileUri null and selPos at
        // 0.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
            selPos = savedInstanceState.getInt("selPos");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
        outState.putInt("selPos", selPos);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initCardHigh();
        tvTitle.setText("实名认证");

        // A non-empty stored name marks the account as already verified. Both fields are made
        // unfocusable so they cannot be edited, and they and the two images are filled from
        // preferences instead of from user input.
        if (!PrefsUtil.getString(this, "name").equals("")) {
            etZsxm.setFocusable(false);
            etZsxm.setFocusableInTouchMode(false);
            etSfzh.setFocusable(false);
            etSfzh.setFocusableInTouchMode(false);

            etZsxm.setText(PrefsUtil.getString(this, "name"));
            etSfzh.setText(PrefsUtil.getString(this, "id_number"));

            ImageUtils.setImageUrlDefaultPlaceholder(this, ivZheng, PrefsUtil.getString(this, "front_photo"));
            ImageUtils.setImageUrlDefaultPlaceholder(this, ivFan, PrefsUtil.getString(this, "return_photo"));
        }
    }

    /**
     * 身份证卡片高度
     */
    private void initCardHigh() {
        LinearLayout.LayoutParams llparams = (LinearLayout.LayoutParams) rlZheng.getLayoutParams();
        int DisplayWidth = DeviceUtil.getScreenSize(this)[0];
        // Each card box gets a height in the 102:164 proportion of half the width left after 49dp
        // is taken off. For a 1080 px screen where dip2px gives 147 px: (1080 - 147) / 2 = 466
        // with integer division, 466 * 102 = 47532, and 47532 / 164 = 289 px. Multiplying by 102
        // before dividing by 164 matters, since 102 / 164 alone is 0 in integer arithmetic.
        llparams.height = (DisplayWidth - DeviceUtil.dip2px(this, 49)) / 2 * 102 / 164;
        rlZheng.setLayoutParams(llparams);

        LinearLayout.LayoutParams llparams2 = (LinearLayout.LayoutParams) rlFan.getLayoutParams();
        // The back box uses the same formula, so both cards come out the same size.
        llparams2.height = (DisplayWidth - DeviceUtil.dip2px(this, 49)) / 2 * 102 / 164;
        rlFan.setLayoutParams(llparams2);
    }

    @Override
    protected void initEvent() {
    }


    private void showPhotoPopupWindow() {
        // backgroundAlpha is called with 0.5f while the popup is up, and every way out of the
        // popup calls it again with 1f.
        backgroundAlpha(0.5f);
        View popupView = getLayoutInflater().inflate(R.layout.photo_item, null, false);
        // The popup fills the whole window, and the last argument makes it focusable, so it
        // receives the back key and outside touches.
        popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        TextView tv_quxiao = (TextView) popupView.findViewById(R.id.tv_quxiao);
        TextView tv_paizhao = (TextView) popupView.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = (TextView) popupView.findViewById(R.id.tv_xiangce);
        TextView tv_huan = (TextView) popupView.findViewById(R.id.tv_huan);
        tv_huan.setText("添加图片");

        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen source is launched before the popup is dismissed. popupWindow is then
                // set to null, so later taps on popupView see no open popup.
                takePhoto(1);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(2);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // 点击popupview外面时销毁popupview
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Dismissals that bypass the click handlers, such as an outside touch or the back key,
        // still restore the alpha through this listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Both the camera and the storage permission must already be granted for either source, the
     * gallery included. If either is missing, both are requested with request code 1 and nothing
     * is launched in this call. An i other than 1 or 2 does nothing.
     */
    void takePhoto(int i) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (i == 1) {
                camera();
            } else if (i == 2) {
                photo();

            }

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }
    }

    void photo() {
        // The gallery result carries the chosen item's Uri in its data, and that is how
        // onActivityResult recognises it.
        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    void camera() {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // fileUri is set before the camera starts because the camera returns no Uri of its own;
        // onActivityResult rebuilds the photo path from this field.
        fileUri = CameraPhotoUtil.getOutputMediaFileUri();
        i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(i, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results, where resultCode is not RESULT_OK, are
        // ignored, so the previews and uploaded addresses stay as they were.
        if ((requestCode == REQUEST_PICK) && (resultCode == RESULT_OK)) {
            // The camera writes to EXTRA_OUTPUT and returns no data Uri (or no Intent at all), so
            // the file path is rebuilt from fileUri.
            if (data == null || data.getData() == null) {
                file = new File(FileUtil.getPath(this, fileUri));
                // selPos decides the preview slot: 1 fills the front image, and anything else
                // fills the back.
                if (selPos == 1) {
                    ImageUtils.setImageUrlDefaultPlaceholder(this, ivZheng, file.getPath());
                } else {
                    ImageUtils.setImageUrlDefaultPlaceholder(this, ivFan, file.getPath());
                }
            } else {
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // This resolves the gallery URI to a filesystem path through the DATA column. An
                // item without one is copied to a file by FileUtil.
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                // picturePath stays null if the query gives no cursor, no first row or no DATA
                // column. The cursor is closed whenever one was returned, before the fallback
                // runs.
                String picturePath = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        picturePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                if (picturePath == null) {
                    picturePath = FileUtil.getPath(this, uri);
                }
                // If both lookups fail, the pick is abandoned: a toast is shown, the preview is
                // left unchanged and upload is not called, so the slot keeps its earlier address.
                if (picturePath == null) {
                    MyToast.showToast(CertificationActivity.this, "图片上传失败");
                    return;
                }
                file = new File(picturePath);
                if (selPos == 1) {
                    ImageUtils.setImageUrlDefaultPlaceholder(this, ivZheng, file.getPath());
                } else {
                    ImageUtils.setImageUrlDefaultPlaceholder(this, ivFan, file.getPath());
                }
            }

            // Both branches end with file set, so camera and gallery picks are uploaded the same
            // way.
            upload(file.getPath());
        }
    }

    /**
     * Shows the loading overlay, then runs compression, the network request and the JSON parsing
     * on a new thread, so the UI thread is not blocked. The request carries the user id as "uid"
     * and posts to Global.HeaderHOST plus "/api/Index/upload". A reply with code 200 stores its
     * "data" string as the front or back address. Any other code, or an exception while parsing,
     * restores the placeholder image for that side and clears its address.
     */
    void upload(String filePath) {
        showBlackLoading("正在上传图片，请稍候");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file1 = null;
                String request = "";
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", PrefsUtil.getUserId(CertificationActivity.this));
                // Compresses into a new file, so the picked original stays as it was.
                file1 = new File(ImageUtils.compressImage(filePath, CameraPhotoUtil.getOutputMediaFileUri().getPath()));
                String actionUrl = Global.HeaderHOST + "/api/Index/upload";
                request = UploadUtil.uploadFile(file1, actionUrl, params);
                try {
                    // The loading overlay is hidden before the reply is parsed, so it closes even
                    // when parsing fails; the call at the end of run repeats it.
                    hideProgressDialog();
                    JSONObject jsonObject = new JSONObject(request);
                    // "data" is read before "code" is checked, so a reply without a "data" string
                    // lands in the catch block and is handled as a failure even if its code is
                    // 200.
                    final String img_url = jsonObject.getString("data");
                    if (jsonObject.getInt("code") == 200) {
                        // selPos is read when the reply is handled, not when the upload started,
                        // so the address goes to whichever side is selected at that moment.
                        if (selPos == 1) {
                            front_photo = img_url;
                        } else {
                            return_photo = img_url;
                        }
                        // The address fields above are written from the worker thread; only the
                        // toast is posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.showToast(CertificationActivity.this, "图片上传成功");
                            }
                        });
                    } else {
                        hideProgressDialog();
                        // View changes must run on the UI thread, so resetting the image and
                        // clearing the address are posted together.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (selPos == 1) {
                                    ivZheng.setImageResource(R.mipmap.certification_id_zheng);
                                    front_photo = "";
                                } else {
                                    ivFan.setImageResource(R.mipmap.certification_id_fan);
                                    return_photo = "";
                                }
                                MyToast.showToast(CertificationActivity.this, "图片上传失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("TAG", "run: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (selPos == 1) {
                                ivZheng.setImageResource(R.mipmap.certification_id_zheng);
                                front_photo = "";
                            } else {
                                ivFan.setImageResource(R.mipmap.certification_id_fan);
                                return_photo = "";
                            }
                            MyToast.showToast(CertificationActivity.this, "图片上传失败");
                        }
                    });
                    e.printStackTrace();
                }
                hideProgressDialog();
            }
        }).start();
    }

    /**
     * Sends the trimmed field texts and both uploaded addresses through APIManager. On success the
     * overlay closes, CertificationSuccessActivity opens and this screen finishes. On failure only
     * the overlay is closed, and the user stays on the form.
     */
    void certificationName() {
        showBlackLoading();
        APIManager.getInstance().certificationName(this, etZsxm.getText().toString().trim(),
                etSfzh.getText().toString().trim(), front_photo, return_photo, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context mContext, Object object) {
                        hideProgressDialog();
                        IntentUtil.get().goActivity(mContext, CertificationSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });

    }

    @OnClick({ R.id.iv_zheng, R.id.iv_fan, R.id.btn_ljrz, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The photo slots open the picker only when no name is stored; for a verified account
            // the tap does nothing.
            case R.id.iv_zheng:
                if (PrefsUtil.getString(CertificationActivity.this, "name").equals("")) {
                    selPos = 1;
                    showPhotoPopupWindow();
                }
                break;
            case R.id.iv_fan:
                if (PrefsUtil.getString(CertificationActivity.this, "name").equals("")) {
                    selPos = 2;
                    showPhotoPopupWindow();
                }
                break;
            case R.id.btn_ljrz:
                // Checks run in a fixed order: already verified, name, ID number, front photo,
                // back photo. The first one that fails shows its toast and stops, so
                // certificationName is reached only when all of them pass.
                if (!PrefsUtil.getString(this, "name").equals("")) {
                    MyToast.showToast(CertificationActivity.this, "已完成实名认证，无需重复认证");
                    return;
                }

                // The trimmed text is checked, as it is the trimmed text that is sent.
                if (etZsxm.getText().toString().trim().isEmpty()) {
                    MyToast.showToast(CertificationActivity.this, "请填写真实姓名");
                    return;
                }

                if (etSfzh.getText().toString().trim().isEmpty()) {
                    MyToast.showToast(CertificationActivity.this, "请填写身份证号");
                    return;
                }

                if (front_photo.equals("")) {
                    MyToast.showToast(CertificationActivity.this, "请上传身份证正面照");
                    return;
                }

                if (return_photo.equals("")) {
                    MyToast.showToast(CertificationActivity.this, "请上传身份证反面照");
                    return;
                }else{
                    certificationName();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
