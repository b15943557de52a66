package com.yd.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.yd.tgk.app.MyApp;

import java.io.File;

/**
 * Where camera pictures and compressed copies are written.
 */
public class CameraPhotoUtil {
    private static int counter;

    /**
     * A file Uri for a new JPEG in the app's external pictures dir, or in its cache dir when no
     * external storage is available. Each call gives a new name.
     */
    public static Uri getOutputMediaFileUri() {
        Context context = MyApp.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        String name;
        synchronized (CameraPhotoUtil.class) {
            name = "IMG_" + System.currentTimeMillis() + "_" + (counter++) + ".jpg";
        }
        return Uri.fromFile(new File(dir, name));
    }
}
