/*
 * RecyclerView holder for a banner ad row: updateItem ignores the article and only calls show on
 * the wrapped Vu, which is absent when the holder is built from a bare View.
 */
package com.w.xg.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.w.xg.bean.Article;
import com.w.xg.holder.vu.WapsBannerAdsItemVu;

public class WapsBannerAdsItemHolder extends RecyclerView.ViewHolder {
    public final static String TAG = WapsBannerAdsItemHolder.class.getSimpleName();

    private WapsBannerAdsItemVu itemVu;

    public WapsBannerAdsItemHolder(View itemView) {
        super(itemView);
    }

    public WapsBannerAdsItemHolder(WapsBannerAdsItemVu itemVu) {
        super(itemVu.getView());
        this.itemVu = itemVu;
    }

    public void updateItem(Article itemData) {
        if (null != itemVu) {
            itemVu.show();
        }
    }

}
