/*
 * Contract for RecyclerView item handling: map an item to a view type, create a holder for that
 * type, and bind an item to a holder.
 */
package com.w.xg.frame.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 功能：ViewHolder代理
 * T集合类型
 * V是ViewHolder
 */

public interface ViewHolderDelegate<T,V> {
    int getViewType(T t);
    void onBindViewHolder(V holder, T t, int position);
    android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
