/*
 * Maps QingMang replies and turns their articles into the app's own Article beans; the nested
 * classes hold the article fields that both article.search and article.get return.
 */
package com.w.xg.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A QingMang article.search reply: a page of articles, and the next page's URL while hasMore.
 */
public class QingMangBaseDto {
    private boolean hasMore;
    private String nextUrl;
    private List<QingMangArticle> articles = new ArrayList<>();

    public boolean isHasMore() {
        return hasMore;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    /**
     * The reply's articles as the app's own, marked QingMang.
     */
    public List<Article> getSelfArticle() {
        // Builds a new list of new Articles on each call, so changing it leaves the reply
        // untouched. QingMangArticle's fields are private, but this class can read them because
        // the class is nested here.
        List<Article> list = new ArrayList<>();
        for (QingMangArticle qingMangArticle : articles) {
            Article article = new Article();
            article.setQingMang(true);
            article.setQingMangId(qingMangArticle.articleId);
            article.setName(qingMangArticle.title);
            article.setDesc(qingMangArticle.snippet);
            article.setImg(qingMangArticle.cover);
            article.setArticleUrl(qingMangArticle.webUrl);
            article.setDataSrc(qingMangArticle.providerName);
            // Copied as is, so a QingMang article's time is in milliseconds.
            article.setArticlePtime(qingMangArticle.publishTimestamp);
            list.add(article);
        }
        return list;
    }

    public static class QingMangArticle {
        private String articleId;
        private String title;
        private String snippet;
        private String cover;
        private String webUrl;
        private String providerName;
        /**
         * Milliseconds.
         */
        private long publishTimestamp;
        /**
         * The article body, which RamlArticleVu renders as RAML.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * A QingMang article.get reply.
     */
    public static class QingMangArticleDto {
        private QingMangArticle article;

        public QingMangArticle getArticle() {
            return article;
        }
    }
}
