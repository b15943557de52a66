// Stand-in for PhotoPicker's FrescoImageLoader (com.awen.photo.FrescoImageLoader): the app loads its images with
// Glide, so there is nothing to set up.
package com.awen.photo;

import android.content.Context;

public class FrescoImageLoader {
    public static void init(Context context) {
    }

    public static void init(Context context, int placeholderColorRes, String cacheDir) {
    }
}
