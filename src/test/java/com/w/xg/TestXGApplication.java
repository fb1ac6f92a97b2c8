/*
 * Runs XGApplication's own start, with SoLoader put in test mode first.
 */
package com.w.xg;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric's host uses "Test" + the manifest's application class in its place. Fresco's
 * initialize calls SoLoader.init, which throws under Robolectric; test mode makes it a no-op.
 */
public class TestXGApplication extends XGApplication {
    @Override
    public void onCreate() {
        // This runs before super.onCreate, so any SoLoader.init there finds test mode already set.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
