// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper):
// swipe-back is not provided, so init does nothing.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
