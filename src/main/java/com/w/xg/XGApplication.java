/*
 * Application subclass that, when the process starts, stores itself in the static instance field,
 * sets up Fresco image loading and the article UI theme, then asks NetManager for the advertising
 * settings with a callback. The JSON reply is parsed into adsConfig, which stays null until the
 * callback delivers a non-null body.
 */
package com.w.xg;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.w.xg.bean.AdsConfig;
import com.w.xg.frame.base.CallBackObject;
import com.w.xg.frame.net.NetManager;
import com.w.xg.util.ImagePipelineConfigUtils;
import com.w.xg.util.XGUtil;

import qingmang.raml.article.ui.UITheme;

public class XGApplication extends Application {
    public static XGApplication instance;
    public AdsConfig adsConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static reference is in place before the setup calls below run.
        instance = this;
        Fresco.initialize(instance, ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this));
        UITheme.setContext(this);
        getAdsConfig();
    }

    private void getAdsConfig() {
        NetManager.getInstance(this).postRequestMap("http://www.ads-host.example/api/adsConfig", null,
                new CallBackObject<String>() {
                    @Override
                    public void CallBackData(String s) {
                        // A null reply leaves adsConfig as it was.
                        if (s != null) {
                            adsConfig = XGUtil.fromJson(s, AdsConfig.class);
                        }
                    }
                });
    }
}
