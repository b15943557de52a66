package com.yd.common.utils;

import android.content.Context;

/**
 * Short information toasts, shown the same way as MyToast.
 */
public class ToastUtil {
    public static void ToastInfo(Context context, String msg) {
        MyToast.showToast(context, msg);
    }
}
