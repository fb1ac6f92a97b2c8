/*
 * Shows one article as a list row and opens its full page when tapped. init inflates the row,
 * binds its views and makes the whole row the click target. updateItem fills image, title,
 * summary, relative time and source, and keeps the article for the click handler. A tap pushes a
 * RamlArticleVu for isQingMang articles and a NewsDetailVu otherwise onto the shared VuManager
 * stack.
 */
package com.w.xg.holder.vu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w.xg.R;
import com.w.xg.bean.Article;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.VuManager;
import com.w.xg.util.DateUtils;
import com.w.xg.vu.NewsDetailVu;
import com.w.xg.vu.RamlArticleVu;

import java.util.Date;

public class NewsItemVu extends BaseVu implements View.OnClickListener {


    @Bind(R.id.previewView)
    public SimpleDraweeView previewView;
    @Bind(R.id.article_name_tv)
    public TextView article_name_tv;
    @Bind(R.id.article_desc_tv)
    public TextView article_desc_tv;
    @Bind(R.id.showTime_tv)
    public TextView showTime_tv;
    @Bind(R.id.artilce_src_tv)
    public TextView artilce_src_tv;
    @Bind(R.id.watchCount_tv)
    public TextView watchCount_tv;
    private Article itemData;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.news_item_vu, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();

        view.setOnClickListener(this);

    }

    /**
     * A null article leaves the row showing its previous content. The time text is cleared when
     * there is no publish time.
     */
    public void updateItem(Article data) {
        if (data == null) return;
        itemData = data;

        if (data.getImg() != null) {
            previewView.setImageURI(Uri.parse(data.getImg()));
        }

        article_name_tv.setText(data.getName());
        article_desc_tv.setText(data.getDesc());


        if (data.getArticlePtime() > 0) {
            // isQingMang times are used as milliseconds as they stand; other times are treated as
            // seconds and multiplied by 1000.
            showTime_tv.setText(DateUtils.fromToday(new Date(data.isQingMang() ? data.getArticlePtime() : data.getArticlePtime() * 1000)));

        } else {
            showTime_tv.setText("");
        }

        if (data.getDataSrc() != null) {
            artilce_src_tv.setText("来自 · " + data.getDataSrc());

        } else {
            artilce_src_tv.setText("来自 · " + "网络");
        }

        // A zero count is written back to the article as 1, so the model itself changes; the count
        // text is then hidden anyway.
        if (data.getWatchCount() == 0) {
            data.setWatchCount(1);
        }
        watchCount_tv.setText(data.getWatchCount() + "阅读");
        watchCount_tv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // itemData is set only by updateItem, so a tap before the first update finds it null.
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
