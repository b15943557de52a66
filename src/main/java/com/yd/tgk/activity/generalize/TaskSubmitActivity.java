package com.yd.tgk.activity.generalize;

import android.app.Activity;
import android.content.Intent;

import com.yd.tgk.R;

/**
 * Submit screen of a QR-code ("ewm", style 1) task. It works as AppTaskSubmitActivity does; only its
 * layout differs, showing the task's QR/logo image large so it can be scanned.
 */
public class TaskSubmitActivity extends AppTaskSubmitActivity {

    public static void newInstance(Activity activity, String id, String taskId) {
        Intent intent = new Intent(activity, TaskSubmitActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_submit;
    }
}
