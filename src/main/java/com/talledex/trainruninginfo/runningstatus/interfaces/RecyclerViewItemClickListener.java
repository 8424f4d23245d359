/*
 * Callback for taps on list rows, given the row's position and, in one form, an extra object.
 */
package com.talledex.trainruninginfo.runningstatus.interfaces;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClickListener(View view, int position);
    void onItemClickListener(View view, Object object, int position);
}
