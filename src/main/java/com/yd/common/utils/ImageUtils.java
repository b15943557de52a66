package com.yd.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yd.tgk.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Image loading through Glide (URLs or local file paths) and JPEG compression before upload.
 */
public class ImageUtils {
    /** Longest side, in pixels, that compressImage aims for. */
    private static final int MAX_SIDE = 1280;

    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imageView);
    }

    /**
     * Like setImageUrlDefaultPlaceholder, without the fade-in, for avatars in round views.
     */
    public static void setHeaderImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Decodes srcPath scaled down by a power of two until its longest side is at most 1280 px and
     * writes it to outPath as JPEG (quality 80). srcPath and outPath may be the same file.
     * Returns outPath, or srcPath when decoding or writing fails.
     */
    public static String compressImage(String srcPath, String outPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
            if (bitmap == null) {
                return srcPath;
            }
            OutputStream out = new FileOutputStream(outPath);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                    return srcPath;
                }
            } finally {
                out.close();
                bitmap.recycle();
            }
            return outPath;
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        }
    }
}
