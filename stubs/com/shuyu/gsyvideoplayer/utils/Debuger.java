/*
 * Stand-in for the player library's Debuger: writes the app's player log lines to the log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String log) {
        // Logs every call, whereas the library's Debuger logs only after Debuger.enable().
        Log.i("GSYVideoPlayer", log);
    }
}
