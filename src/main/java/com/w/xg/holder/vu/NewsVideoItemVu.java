/*
 * Shows one video article as a list row with a slot for an inline player. The owner must set the
 * ListVideoController, the adapter and the row position before updateItem, which registers the
 * row's container and play button with the controller under that position. Tapping the play button
 * refreshes the whole list, marks this position as playing and starts the video URL with a cache
 * folder. Tapping elsewhere on the row opens the article page, the same way a plain news row does.
 */
package com.w.xg.holder.vu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w.xg.R;
import com.w.xg.XGApplication;
import com.w.xg.bean.Article;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.RecyclerViewAdapter;
import com.w.xg.frame.base.VuManager;
import com.w.xg.util.DateUtils;
import com.w.xg.util.ListVideoController;
import com.w.xg.util.XGUtil;
import com.w.xg.vu.NewsDetailVu;
import com.w.xg.vu.RamlArticleVu;

import java.io.File;
import java.util.Date;

public class NewsVideoItemVu extends BaseVu implements View.OnClickListener {


    @Bind(R.id.previewView)
    public SimpleDraweeView previewView;
    @Bind(R.id.article_name_tv)
    public TextView article_name_tv;
    @Bind(R.id.showTime_tv)
    public TextView showTime_tv;
    @Bind(R.id.artilce_src_tv)
    public TextView artilce_src_tv;
    @Bind(R.id.watchCount_tv)
    public TextView watchCount_tv;
    @Bind(R.id.list_item_btn)
    ImageView listItemBtn;
    @Bind(R.id.list_item_container)
    FrameLayout listItemContainer;
    private Article itemData;
    /**
     * Tag passed with the position when a row claims playback; it is static, so every video row
     * shares it.
     */
    public static String VIDEO_TAG = NewsVideoItemVu.class.getSimpleName();
    private ListVideoController listVideoController;
    /**
     * Row index in the adapter, set by the holder before each update and read by both player
     * registration and the play button.
     */
    private int position;

    public RecyclerViewAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(RecyclerViewAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    private RecyclerViewAdapter mAdapter;

    public ListVideoController getListVideoController() {
        return listVideoController;
    }

    public void setListVideoController(ListVideoController listVideoController) {
        this.listVideoController = listVideoController;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.news_video_item_vu, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        view.setOnClickListener(this);
        //视频播放器
        listItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listVideoController && null != mAdapter) {

                    mAdapter.notifyDataSetChanged();

                    listVideoController.setPlayPositionAndTag(position, VIDEO_TAG);
                    // Without a VideoModel the position is still marked as playing, but nothing
                    // starts.
                    if (null != itemData.getVideoModel()) {
                        // The cache folder is resolved from the shared application instance, not
                        // from this row's context.
                        listVideoController.setCachePath(new File(XGUtil.getVideoPath(XGApplication.instance)));
                        listVideoController.startPlay(itemData.getVideoModel().getVideo_url());
                    }

                }
            }
        });
    }

    public void updateItem(Article data) {
        if (data == null) return;
        itemData = data;

        if (data.getImg() != null) {
            previewView.setImageURI(Uri.parse(data.getImg()));
        }

        article_name_tv.setText(data.getName());

        if (data.getArticlePtime() > 0) {
            showTime_tv.setText(DateUtils.fromToday(new Date(data.isQingMang() ? data.getArticlePtime() : data.getArticlePtime() * 1000)));

        } else {
            showTime_tv.setText("");
        }

        if (data.getDataSrc() != null) {
            artilce_src_tv.setText("来自:" + data.getDataSrc());

        } else {
            artilce_src_tv.setText("来自:" + "网络");
        }

        // The controller must be set before the first update; unlike the play button handler, this
        // line has no null check.
        listVideoController.addVideoPlayer(position, TAG, listItemContainer, listItemBtn);

        // A zero count is stored back on the article as 1 before the hidden count text is set.
        if (data.getWatchCount() == 0) {
            data.setWatchCount(1);
        }
        watchCount_tv.setText(data.getWatchCount() + "阅读");
        watchCount_tv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // itemData stays null until updateItem has run.
        if (itemData.isQingMang()) {
            RamlArticleVu ramlArticleVu = new RamlArticleVu();
            ramlArticleVu.setArticle(itemData);
            ramlArticleVu.init(this.context);
            VuManager.getInstance().pushVu(ramlArticleVu);
        } else {
            NewsDetailVu newsDetailVu = new NewsDetailVu();
            newsDetailVu.setArticle(itemData);
            newsDetailVu.init(this.context);
            VuManager.getInstance().pushVu(newsDetailVu);
        }


    }

}
