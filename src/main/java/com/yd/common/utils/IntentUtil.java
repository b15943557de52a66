package com.yd.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens screens by class.
 */
public class IntentUtil {
    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    /**
     * A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android requires there.
     */
    public void goActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void goActivityResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
