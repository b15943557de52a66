/*
 * Shows a details screen with a title, an image and two action buttons, and its back button closes
 * it. Callers open it through newInstance, which puts an "id" extra on the intent. The binding
 * class routes clicks into onViewClicked, and the btn_braq case opens setDialog. That dialog swaps
 * in a custom layout whose OK button shows a toast and closes it, while its cancel button only
 * closes it.
 */
package com.yd.tgk.activity.generalize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;

public class CloudPayDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Starts this screen on top of the given activity, with the id string stored under the "id"
     * key of the intent extras.
     */
    public static void newInstance(Activity act,String id) {
        Intent it = new Intent(act, CloudPayDetailsActivity.class);
        it.putExtra("id", id);
        act.startActivity(it);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cloud_pay_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    void setDialog() {
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would cover an earlier setContentView. The button
        // lookups below work only after dialog_apply is set.
        AlertDialog dialog;
        dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_apply);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_ok.setOnClickListener(v -> {
            MyToast.showToast(CloudPayDetailsActivity.this,"确认申请");
            dialog.dismiss();
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_bzc, R.id.btn_braq})
    public void onViewClicked(View view) {
        // iv_back ends the activity and btn_braq opens the apply dialog; btn_bzc has no action
        // here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bzc:
                break;
            case R.id.btn_braq:
                setDialog();
                break;
        }
    }

}
