/*
 * Shows two support contacts, which the model calls exclusive and total, plus an official phone
 * line and a QR image; getCustomerService loads all of them into customerServiceModel. Tapping a
 * contact copies its Wx number to the clipboard, or opens a confirm dialog that places a call and
 * asks for CALL_PHONE first on Android M and later. A long press on the QR image asks for storage
 * permission before saveImage stores the image in the gallery. Both permission flows meet in
 * onRequestPermissionsResult, which routes by request code. The shared phone field carries a
 * number from the tap to a call made after permission is granted.
 */
package com.yd.tgk.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageSaveUtils;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.ToastUtil;
import com.yd.tgk.R;
import com.yd.tgk.api.APIManager;
import com.yd.tgk.model.CustomerServiceModel;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class CustomerServiceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Links the CALL_PHONE request to doNext in onRequestPermissionsResult. It must differ from
     * the 123 that requireSomePermission uses, or the two results would be mixed up.
     */
    private static final int CALL_CODE = 159;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_zs_header)
    CircleImageView ivZsHeader;
    @BindView(R.id.tv_zs_name)
    TextView tvZsName;
    @BindView(R.id.iv_zs_phone)
    ImageView ivZsPhone;
    @BindView(R.id.iv_zs_wx)
    ImageView ivZsWx;
    @BindView(R.id.iv_zkf_wx)
    ImageView ivZkfWx;
    @BindView(R.id.iv_zkf_header)
    CircleImageView ivZkfHeader;
    @BindView(R.id.tv_zkf_name)
    TextView tvZkfName;
    @BindView(R.id.iv_zkf_phone)
    ImageView ivZkfPhone;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * The phone taps set this before setDialog. doNext reads it after the permission prompt,
     * because the dialog's tel argument is out of reach by then.
     */
    String phone = "";

    /**
     * Stays null until the load succeeds; every click handler, and saveImage for the long press,
     * checks for null so taps before then do nothing.
     */
    private CustomerServiceModel customerServiceModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_customer_service;
    }

    /**
     * The storage permission checked and requested before saving the QR image.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initData(Bundle SavedInstanceState) {

    }

    @Override
    protected void initView(Bundle SavedInstanceState) {
        tvTitle.setText("专属客服");

        getCustomerService();

    }

    @Override
    protected void initEvent() {
        // A long press on the QR image starts the permission check. Returning false leaves the
        // press marked as not consumed.
        ivEwm.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                requireSomePermission();
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_zs_wx, R.id.iv_zs_phone, R.id.iv_zkf_wx, R.id.iv_zkf_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zs_wx:
                // Nothing is copied before the data loads or when the exclusive contact's number
                // is empty.
                if (customerServiceModel == null || customerServiceModel.getExclusive().getWx_number().equals("")) {
                    return;
                } else {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", customerServiceModel.getExclusive().getWx_number());
                    // Replaces the clipboard's current content with the number as plain text.
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.ToastInfo(this, "复制成功");
                }
                break;
            case R.id.iv_zkf_wx:
                // Same guard for the total contact: no data yet or an empty number means nothing
                // is copied.
                if (customerServiceModel == null || customerServiceModel.getTotal().getWx_number().equals("")) {
                    return;
                } else {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", customerServiceModel.getTotal().getWx_number());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.ToastInfo(this, "复制成功");
                }

                break;
            case R.id.iv_zs_phone:
                if (customerServiceModel != null) {
                    // The number is kept in the field as well as passed to the dialog, so a call
                    // made after a permission prompt still has it.
                    phone = customerServiceModel.getExclusive().getMobile();
                    setDialog(phone);
                }
                break;
            case R.id.iv_zkf_phone:
                if (customerServiceModel != null) {
                    phone = customerServiceModel.getTotal().getMobile();
                    setDialog(phone);
                }
                break;
        }
    }


    void getCustomerService() {
        showBlackLoading();
        APIManager.getInstance().getCustomerService(this, new APIManager.APIManagerInterface.common_object<CustomerServiceModel>() {
            @Override
            public void Success(Context context, CustomerServiceModel customerServiceModel) {
                hideProgressDialog();
                tvZsName.setText(customerServiceModel.getExclusive().getName());
                tvZkfName.setText(customerServiceModel.getTotal().getName());
                // The callback parameter has the same name as the field, hence the qualified
                // assignment. Until this line runs, the click handlers and saveImage do nothing.
                CustomerServiceActivity.this.customerServiceModel = customerServiceModel;
                // One text holds the official number, a line break, then the service hours.
                tvPhone.setText("请拨打官方电话：" + customerServiceModel.getCustomer_service() + "\n客服工作时间每天：" + customerServiceModel
                        .getCustomer_service_time());
                ImageUtils.setHeaderImage(context, ivZsHeader, customerServiceModel.getExclusive().getAvatar());
                ImageUtils.setHeaderImage(context, ivZkfHeader, customerServiceModel.getTotal().getAvatar());
                // The QR image is shown through setHeaderImage; saveImage loads the same URL again
                // as a bitmap.
                ImageUtils.setHeaderImage(context, ivEwm, customerServiceModel.getCustomer_service_wx());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void setDialog(final String tel) {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, so the custom layout is not
        // overwritten when the dialog builds its own view on first show.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        TextView title = (TextView) window.findViewById(R.id.tv_title);
        Button cancel = (Button) window.findViewById(R.id.btn_cancel);
        Button sure = (Button) window.findViewById(R.id.btn_ok);
        TextView content = (TextView) window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        content.setText(tel);
        cancel.setText("取消");
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runtime permission checks apply only from Android M; earlier versions call
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CustomerServiceActivity.this, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // The result comes back to onRequestPermissionsResult with CALL_CODE, and
                        // doNext then calls the number held in the phone field.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        CustomerServiceActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(tel);
                    }

                } else {
                    callPhone(tel);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 处理拨打电话权限的申请结果
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty grantResults, as with a cancelled prompt, counts as a denial and shows the
            // toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }

    /**
     * Loads the QR image again as a bitmap and saves it to the gallery. Before the service data
     * has loaded there is no QR code, and it does nothing.
     */
    protected void saveImage() {
        if (customerServiceModel == null) {
            return;
        }
        // asBitmap makes Glide hand a decoded Bitmap to the SimpleTarget instead of drawing into a
        // view.
        Glide.with(this).load(customerServiceModel.getCustomer_service_wx()).asBitmap().into(new SimpleTarget<Bitmap>(
        ) {

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // The toast reports whether the gallery write worked.
                boolean isSuccess = ImageSaveUtils.saveImageToGallery(CustomerServiceActivity.this, bitmap);
                if (isSuccess) {
                    ToastUtil.ToastInfo(CustomerServiceActivity.this, "保存成功");
                } else {
                    ToastUtil.ToastInfo(CustomerServiceActivity.this, "保存失败");
                }
            }
        });
    }


    /**
     * 申请存储权限后保存二维码图片
     */
    private void requireSomePermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            saveImage();
        } else {
            // EasyPermissions shows the rationale text as needed. The 123 request code is how
            // onRequestPermissionsResult recognises the answer.
            EasyPermissions.requestPermissions(this, "申请保存文件权限", 123, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // The superclass handles the result first; then each request code goes to its own handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        } else if (requestCode == 123) {
            // EasyPermissions turns the raw result into a call to onPermissionsGranted or
            // onPermissionsDenied on this activity.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // This runs only for the storage request, so a grant goes straight on to saving the image.
        saveImage();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }

}
