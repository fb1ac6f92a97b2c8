/*
 * Inflates a banner ad row and asks AppConnect to fill its container with a banner while the row
 * is being created. The ad therefore loads in init, and show does nothing.
 */
package com.w.xg.holder.vu;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.waps.AppConnect;

import com.w.xg.R;
import com.w.xg.frame.base.BaseVu;

public class WapsBannerAdsItemVu extends BaseVu {
    @Bind(R.id.adsContainer)
    public LinearLayout adsContainer;
    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.waps_banner_ads_item_vu, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();

        Log.e(TAG, "show: 显示banner广告");

        // An exception from the ad call is printed and swallowed, so the row is still created.
        try {
            AppConnect.getInstance(context).showBannerAd(context, adsContainer);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void show() {

    }
}
