package com.yd.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves pictures for the user.
 */
public class ImageSaveUtils {
    /**
     * Inserts the bitmap into the MediaStore gallery; when that fails, writes it as JPEG into the
     * app's pictures dir. Returns whether either worked.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String name = "IMG_" + System.currentTimeMillis();
        try {
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null) != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(new File(dir, name + ".jpg"));
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
