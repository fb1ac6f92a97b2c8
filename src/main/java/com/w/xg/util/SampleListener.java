/*
 * The callbacks do nothing by default, so callers can invoke them without checks.
 */
package com.w.xg.util;

/**
 * The player's callbacks; override the ones wanted.
 */
public class SampleListener {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
