/*
 * Stand-in for the Waps ad SDK's AppConnect (an ad service, not to be had here): shows no banner.
 */
package cn.waps;

import android.content.Context;
import android.widget.LinearLayout;

public class AppConnect {
    private static AppConnect instance;

    public static AppConnect getInstance(Context context) {
        if (instance == null) {
            instance = new AppConnect();
        }
        return instance;
    }

    public void showBannerAd(Context context, LinearLayout container) {
    }
}
