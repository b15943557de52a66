// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener.OnOptionsSelectListener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index at each level (options3 is 0 for a two-level picker); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
