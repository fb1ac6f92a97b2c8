/*
 * Owns at most one video player and moves it between a list row's container and fullViewContainer.
 * Adapters report every bind through addVideoPlayer, which keeps a map from position to container
 * so the player can find its row. The caller sets the play position and tag, then calls startPlay.
 * Leaving the small window or full screen returns the player to its row if that row is still
 * bound, and moveTo resumes playback after each move.
 */
package com.w.xg.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays one list video at a time: in its row's container, or in the full view container as a small
 * window or full screen. A tap on the player toggles full screen; a tap on the small window closes it.
 */
public class ListVideoController {
    private final Context context;
    private ViewGroup fullViewContainer;
    private boolean hideStatusBar;
    private GSYVideoPlayer player;
    private String url;
    private File cachePath;
    /**
     * -1 with an empty tag means nothing plays; the tag tells apart lists that share the same
     * positions.
     */
    private int playPosition = -1;
    private String playTAG = "";
    /**
     * While small or full is set, the player stays in fullViewContainer and binds leave it there.
     */
    private boolean small;
    private boolean full;
    /**
     * Starts as a do-nothing listener, so startPlay's callbacks work before any listener is set.
     */
    private SampleListener videoAllCallBack = new SampleListener();
    /**
     * The row container each position was last bound to, and each container's play button.
     */
    private final Map<Integer, ViewGroup> containers = new HashMap<>();
    private final Map<ViewGroup, View> playButtons = new HashMap<>();

    public ListVideoController(Context context) {
        this.context = context;
    }

    public void setFullViewContainer(ViewGroup fullViewContainer) {
        this.fullViewContainer = fullViewContainer;
    }

    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public void setVideoAllCallBack(SampleListener videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setCachePath(File cachePath) {
        this.cachePath = cachePath;
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        this.playPosition = playPosition;
        this.playTAG = playTAG;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isFull() {
        return full;
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getCurrentPositionWhenPlaying() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /**
     * Called on every bind: the playing row's container gets the player and hides its button, any
     * other shows its button and holds no player.
     */
    public void addVideoPlayer(int position, String tag, ViewGroup container, View playButton) {
        // A recycled container first drops its old position. If container C is bound at 3 and then
        // at 10, only 10→C is left, so position 3 no longer finds a row.
        containers.values().remove(container);
        containers.put(position, container);
        playButtons.put(container, playButton);
        // Both the position and the tag must match, so position 3 under another tag counts as a
        // different row. The tag is compared only when a player exists and the position matches.
        boolean playing = player != null && position == playPosition && tag.equals(playTAG);
        if (playing && !small && !full) {
            moveTo(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (player != null && player.getParent() == container) {
            container.removeView(player);
        }
        // The button stays hidden for the playing row even while the video is in the small window
        // or full screen.
        playButton.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Plays the url in the container of the play position, stopping any video played before.
     */
    public void startPlay(final String url) {
        // Keeps one player at a time; a full-screen player first leaves full screen.
        releasePlayer();
        this.url = url;
        player = new GSYVideoPlayer(context);
        player.setUp(url, cachePath);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoAllCallBack.onPrepared(url);
            }
        });
        player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (small) {
                    smallVideoToNormal();
                    videoAllCallBack.onQuitSmallWidget(url);
                } else {
                    setFull(!full);
                }
            }
        });
        // Needs setPlayPositionAndTag first. If that row isn't bound now, the player stays
        // detached until a bind of that position attaches it.
        ViewGroup container = rowContainer();
        if (container != null) {
            addVideoPlayer(playPosition, playTAG, container, playButtons.get(container));
        }
        player.start();
    }

    /**
     * Needs setFullViewContainer first. The size is in pixels, and the bottom-right gravity takes
     * effect in a FrameLayout container.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        if (player != null) {
            small = true;
            moveTo(fullViewContainer, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.RIGHT));
        }
    }

    /**
     * Back from the small window into the playing row's container, while that row is still bound.
     */
    public void smallVideoToNormal() {
        small = false;
        ViewGroup container = rowContainer();
        if (container != null) {
            addVideoPlayer(playPosition, playTAG, container, playButtons.get(container));
        } else if (player != null && player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }

    public void releaseVideoPlayer() {
        releasePlayer();
        // Clearing the position and tag stops any later bind from claiming a row for the released
        // player.
        playPosition = -1;
        playTAG = "";
        small = false;
    }

    private void releasePlayer() {
        if (player != null) {
            // Leaving full screen first restores the window flags and puts the player back before
            // it is released.
            if (full) {
                setFull(false);
            }
            player.release();
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            player = null;
        }
    }

    private void setFull(boolean full) {
        this.full = full;
        if (hideStatusBar && context instanceof Activity) {
            if (full) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (full) {
            moveTo(fullViewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Goes through smallVideoToNormal, so leaving full screen also clears small and
            // returns the player to its row, not to the small window.
            smallVideoToNormal();
        }
    }

    private ViewGroup rowContainer() {
        // Null when the play position's row isn't bound or its container was rebound to another
        // position.
        return containers.get(playPosition);
    }

    /**
     * A VideoView loses its surface when it moves, so playback resumes where it was.
     */
    private void moveTo(ViewGroup target, ViewGroup.LayoutParams params) {
        // Needs a non-null player. If it is already in the target, only its size and gravity
        // change.
        if (player.getParent() == target) {
            player.setLayoutParams(params);
            return;
        }
        boolean playing = player.isPlaying();
        int position = player.getCurrentPosition();
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        target.addView(player, params);
        if (playing) {
            // A player that was playing at 12000 ms resumes from 12000 ms; a paused one, such as a
            // new player not yet started, stays paused.
            player.seekTo(position);
            player.start();
        }
    }
}
