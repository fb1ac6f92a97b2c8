/*
 * RecyclerView holder for a NewsVideoItemVu that hands the row position to the Vu before the
 * article, because the Vu registers its video player under that position inside updateItem. A
 * holder built from a bare View ignores updates.
 */
package com.w.xg.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.w.xg.bean.Article;
import com.w.xg.holder.vu.NewsVideoItemVu;

public class NewsVideoItemHolder extends RecyclerView.ViewHolder {
    public final static String TAG = NewsVideoItemHolder.class.getSimpleName();
    private NewsVideoItemVu itemVu;
    public NewsVideoItemHolder(View itemView) {
        super(itemView);
    }

    public NewsVideoItemHolder(NewsVideoItemVu itemVu) {
        super(itemVu.getView());
        this.itemVu = itemVu;
    }

    public void updateItem(Article itemData,int position) {
        if (null != itemVu){
            itemVu.setPosition(position);
            itemVu.updateItem(itemData);
        }
    }

}
