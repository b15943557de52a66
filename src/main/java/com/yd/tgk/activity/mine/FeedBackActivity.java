/*
 * Runs the feedback screen. The user types the feedback and may add images from the gallery
 * (AddImgGrid picks, uploads and removes them). btn_submit sends the text and the URLs joined by ","
 * with submitFeedBack, then closes the screen.
 */
package com.yd.tgk.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.tgk.R;
import com.yd.tgk.adapter.AddImgGrid;
import com.yd.tgk.api.APIManager;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    TextView tvTitle;
    EditText etContent;
    RecyclerView recyclerView;
    /**
     * Created in initView and used by submit, onActivityResult and onDestroy, so those all rely on
     * initView having run first.
     */
    AddImgGrid addImgGrid;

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

        // AddImgGrid sets the recycler's layout manager and adapter and registers itself for close
        // events, which onDestroy undoes.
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

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops close events from reaching the grid of a
        // finished screen.
        addImgGrid.unregister();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on; the grid acts only on its own REQUEST_PICK code with
        // RESULT_OK and ignores the rest.
        addImgGrid.onActivityResult(requestCode, resultCode, data);
    }

    void submit() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused before
        // any request is made.
        String content = etContent.getText().toString().trim();
        if (content.equals("")) {
            MyToast.showToast(this, "请输入反馈内容");
            return;
        }
        // The dialog is hidden in both callbacks; on failure the screen stays open with the text
        // and images kept, so the user can send again.
        showBlackLoading();
        // getImg() returns "" when no image was added, and the request is still sent with that
        // empty value.
        APIManager.getInstance().submitFeedBack(this, content, addImgGrid.getImg(), new APIManager.APIManagerInterface.common_object() {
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
