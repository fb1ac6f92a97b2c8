/*
 * Shows one article's video in a player that init wires up and updateItem loads; the cover and
 * play button sit over it until the first tap.
 */
package com.w.xg.vu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.w.xg.R;
import com.w.xg.bean.Article;
import com.w.xg.bean.VideoModel;
import com.w.xg.frame.base.BaseVu;

/**
 * An article's video, ready to play: its cover and name until the play button is tapped.
 */
public class VideoVu extends BaseVu {
    private GSYVideoPlayer videoPlayer;
    private SimpleDraweeView coverImg;
    private TextView videoNameTv;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.video_vu, container, false);
        context = view.getContext();
        videoPlayer = view.findViewById(R.id.video_player);
        coverImg = view.findViewById(R.id.cover_img);
        videoNameTv = view.findViewById(R.id.video_name_tv);
        view.findViewById(R.id.play_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped play button hides itself and the cover, then playback starts; nothing
                // here shows them again.
                coverImg.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
                videoPlayer.start();
            }
        });
    }

    /**
     * Needs init first. An article without a VideoModel leaves the view as it was.
     */
    public void updateItem(Article article) {
        VideoModel videoModel = article.getVideoModel();
        if (videoModel == null) {
            return;
        }
        videoNameTv.setText(videoModel.getName());
        // With no cover URL, the image keeps whatever it showed before.
        if (videoModel.getVideo_url_jpg() != null) {
            coverImg.setImageURI(Uri.parse(videoModel.getVideo_url_jpg()));
        }
        // Only prepares the URL, with no cache path; playback waits for the tap.
        videoPlayer.setUp(videoModel.getVideo_url(), null);
    }
}
