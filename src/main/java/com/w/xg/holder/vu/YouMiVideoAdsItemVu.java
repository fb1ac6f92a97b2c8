/*
 * Inflates its layout and then has the ad SDK show a video ad inside it.
 */
package com.w.xg.holder.vu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.w.xg.R;
import com.w.xg.frame.base.BaseVu;

import youmi.VideoAdStandIn;

/**
 * A row or the detail's bottom that holds the YouMi video ad.
 */
public class YouMiVideoAdsItemVu extends BaseVu {

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.youmi_video_ads_item_vu, container, false);
        context = view.getContext();
    }

    /**
     * Needs init first. The root view is passed as a ViewGroup, so the layout's root must be one.
     */
    public void showVideo() {
        VideoAdStandIn.showVideoAd(context, (ViewGroup) view);
    }
}
