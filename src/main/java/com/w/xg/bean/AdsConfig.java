/*
 * Bean that XGUtil.fromJson fills from the advertising settings JSON. It holds three AdsConfigItem
 * fields and an int released. Until they are set, the items are null and released is 0.
 */
package com.w.xg.bean;

/**
 * 功能：广告对象
 */

public class AdsConfig {
    private AdsConfigItem ads_youmi;
    private AdsConfigItem ads_waps;
    private AdsConfigItem ads_baidu;
    private int released;

    /**
     * Public no-argument constructor, which reflection-based JSON mapping can use.
     */
    public AdsConfig() {
    }

    public AdsConfigItem getAds_youmi() {
        return ads_youmi;
    }

    public void setAds_youmi(AdsConfigItem ads_youmi) {
        this.ads_youmi = ads_youmi;
    }

    public AdsConfigItem getAds_waps() {
        return ads_waps;
    }

    public void setAds_waps(AdsConfigItem ads_waps) {
        this.ads_waps = ads_waps;
    }

    public AdsConfigItem getAds_baidu() {
        return ads_baidu;
    }

    public void setAds_baidu(AdsConfigItem ads_baidu) {
        this.ads_baidu = ads_baidu;
    }

    public int getReleased() {
        return released;
    }

    public void setReleased(int released) {
        this.released = released;
    }
}
