// Stand-in for mcxtzhang's OnItemClickListener (com.mcxtzhang.commonadapter.rv.OnItemClickListener).
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object item, int position);
}
