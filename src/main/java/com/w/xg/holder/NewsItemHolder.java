/*
 * RecyclerView holder that forwards article data to the NewsItemVu whose view it wraps; when built
 * from a bare View it has no Vu, and updateItem does nothing.
 */
package com.w.xg.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.w.xg.bean.Article;
import com.w.xg.holder.vu.NewsItemVu;

public class NewsItemHolder extends RecyclerView.ViewHolder {

    private NewsItemVu itemVu;

    public NewsItemHolder(View itemView) {
        super(itemView);
    }

    public NewsItemHolder(NewsItemVu itemVu) {
        super(itemVu.getView());
        this.itemVu = itemVu;
    }

    public void updateItem(Article itemData) {
        if (null != itemVu) {
            itemVu.updateItem(itemData);
        }
    }

}
