/*
 * Shows a QingMang article. init sets the title and makes back pop this Vu, then requests the
 * article by its QingMang id and renders the RAML body when the reply arrives.
 */
package com.w.xg.vu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.w.xg.R;
import com.w.xg.bean.Article;
import com.w.xg.bean.QingMangBaseDto;
import com.w.xg.frame.base.BaseVu;
import com.w.xg.frame.base.CallBackObject;
import com.w.xg.frame.base.VuManager;
import com.w.xg.frame.net.NetManager;
import com.w.xg.holder.SwitchVideoBindWorker;
import com.w.xg.util.XGUtil;

import qingmang.raml.article.ui.RamlView;

/**
 * A QingMang article, fetched as RAML and rendered with its videos. setArticle comes before init.
 */
public class RamlArticleVu extends BaseVu {
    private Article article;

    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.raml_article_vu, parent, false);
        context = view.getContext();
        ((TextView) view.findViewById(R.id.title_tv)).setText(article.getName());
        view.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top of the stack, which is this Vu while it is shown.
                VuManager.getInstance().popVu();
            }
        });
        final RamlView ramlView = view.findViewById(R.id.raml_view);
        // Set before the request, so it is in place when the reply renders.
        ramlView.setBindWorker(new SwitchVideoBindWorker());
        // format=raml makes the reply's content RAML, which is what RamlView renders.
        String articleUrl = "https://api.qingmang.me/v2/article.get?token=YOUR_QINGMANG_TOKEN&format=raml&id=" + article.getQingMangId();
        NetManager.getInstance(context).postRequestJson(articleUrl, null, new CallBackObject<String>() {
            @Override
            public void CallBackData(String jsonStr) {
                QingMangBaseDto.QingMangArticleDto qingMangArticleDto = XGUtil.fromJson(jsonStr, QingMangBaseDto.QingMangArticleDto.class);
                // A reply that doesn't parse, or has no article, leaves the view with only the
                // title.
                if (qingMangArticleDto != null && qingMangArticleDto.getArticle() != null) {
                    ramlView.render(qingMangArticleDto.getArticle().getContent());
                }
            }
        });
    }
}
