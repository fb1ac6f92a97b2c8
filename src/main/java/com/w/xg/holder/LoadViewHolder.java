/*
 * Plain RecyclerView holder that keeps its item view and binds no data to it.
 */
package com.w.xg.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LoadViewHolder extends RecyclerView.ViewHolder {
    private  View vu;
    public LoadViewHolder(View itemView) {
        super(itemView);
        vu=itemView;
    }
}
