/*
 * Handles an article element that carries media by inflating a VideoVu into the target view, which
 * must be a ViewGroup. It fills a new Article and VideoModel from the media title, source and
 * cover. Elements without media leave the view untouched, and unbind removes nothing.
 */
package com.w.xg.holder;

import android.view.View;
import android.view.ViewGroup;

import com.w.xg.bean.Article;
import com.w.xg.bean.VideoModel;
import com.w.xg.vu.VideoVu;

import qingmang.raml.article.binder.ArticleBindWorker;
import qingmang.raml.article.model.HElement;
import qingmang.raml.article.model.HMedia;

/**
 * 自定义的文章视频
 */
public class SwitchVideoBindWorker extends ArticleBindWorker {

    @Override
    public void bind(View view, HElement hElement) {

        HMedia media = hElement.media;
        if (null != media) {
            VideoVu videoVu = new VideoVu();
            videoVu.init(view.getContext());
            ((ViewGroup) view).addView(videoVu.getView());
            Article itemData = new Article();
            itemData.setImg(media.cover);
            itemData.setName(media.title);
            VideoModel videoModel = new VideoModel();
            videoModel.setName(media.title);
            videoModel.setVideo_url(media.source);
            videoModel.setVideo_url_jpg(media.cover);
            itemData.setVideoModel(videoModel);

            videoVu.updateItem(itemData);
        }

    }

    @Override
    public void unbind(View view) {

    }
}
