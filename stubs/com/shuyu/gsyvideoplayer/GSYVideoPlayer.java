/*
 * Stand-in for GSYVideoPlayer's player view (the player library is not served): hands playback on
 * to Android's VideoView and remembers its live players, so releaseAllVideos stops them all.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoPlayer extends VideoView {
    private static final Set<GSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<GSYVideoPlayer, Boolean>());

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        PLAYERS.add(this);
    }

    /**
     * Makes the cache folder when given one; VideoView streams the url itself.
     */
    public void setUp(String url, File cachePath) {
        if (cachePath != null) {
            cachePath.mkdirs();
        }
        setVideoPath(url);
    }

    public void release() {
        stopPlayback();
        PLAYERS.remove(this);
    }

    public static void releaseAllVideos() {
        for (GSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }
}
