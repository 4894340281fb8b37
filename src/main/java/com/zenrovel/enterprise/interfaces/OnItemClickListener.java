package com.zenrovel.enterprise.interfaces;

import android.view.View;

/**
 * Row click callback of the adapters: the clicked view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
