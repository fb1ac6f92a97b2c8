/*
 * RecyclerView holder for a video ad row: updateItem ignores the article and asks the wrapped Vu
 * to show its video, doing nothing when built from a bare View.
 */
package com.w.xg.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.w.xg.bean.Article;
import com.w.xg.holder.vu.YouMiVideoAdsItemVu;

public class YouMiVideoAdsItemHolder extends RecyclerView.ViewHolder {
    public final static String TAG = YouMiVideoAdsItemHolder.class.getSimpleName();
    private YouMiVideoAdsItemVu itemVu;
    public YouMiVideoAdsItemHolder(View itemView) {
        super(itemView);
    }

    public YouMiVideoAdsItemHolder(YouMiVideoAdsItemVu itemVu) {
        super(itemVu.getView());
        this.itemVu = itemVu;
    }

    public void updateItem(Article itemData) {
        if (null != itemVu){
            itemVu.showVideo();
        }
    }

}
