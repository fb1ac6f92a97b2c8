/*
 * Adapts a list of items to a RecyclerView and hands every per-item decision to one
 * ViewHolderDelegate.
 */
package com.w.xg.frame.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's items; its ViewHolderDelegate picks the view type, makes and binds the holders.
 */
public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> mListItems = new ArrayList<>();
    /**
     * Must be set before the list lays out any item, because every adapter callback except
     * getItemCount goes through it.
     */
    private ViewHolderDelegate<T, RecyclerView.ViewHolder> viewHolderDelegate;

    /**
     * Returns the live list, not a copy; whoever changes it must then notify the adapter.
     */
    public List<T> getmListItems() {
        return mListItems;
    }

    public void setViewHolderDelegate(ViewHolderDelegate<T, RecyclerView.ViewHolder> viewHolderDelegate) {
        this.viewHolderDelegate = viewHolderDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        return viewHolderDelegate.getViewType(mListItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderDelegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The delegate gets both the item and its adapter position.
        viewHolderDelegate.onBindViewHolder(holder, mListItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }
}
