/*
 * Holds one article's fields, filled by JSON parsing or by QingMangBaseDto.getSelfArticle; the row
 * and screen Vus read them.
 */
package com.w.xg.bean;

/**
 * One news article. showStyle picks its list row: 0 news, 1 video, 3 and 4 ads, 10 the no-data row.
 * articlePtime is in seconds, or in milliseconds for a QingMang article.
 */
public class Article {
    /**
     * No setter, so only JSON parsing fills it.
     */
    private long id;
    private String name;
    private String desc;
    private String img;
    private String content;
    /**
     * For a QingMang article, its web URL.
     */
    private String articleUrl;
    /**
     * For a QingMang article, the provider's name.
     */
    private String dataSrc;
    private long articlePtime;
    private int watchCount;
    private int mediaType;
    private int showStyle;
    /**
     * Null for an article with no video; VideoVu then leaves its view as it was.
     */
    private VideoModel videoModel;
    /**
     * True only for articles built by getSelfArticle, which also sets qingMangId.
     */
    private boolean qingMang;
    /**
     * The id that RamlArticleVu asks QingMang for when it loads the article's body.
     */
    private String qingMangId;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getDataSrc() {
        return dataSrc;
    }

    public void setDataSrc(String dataSrc) {
        this.dataSrc = dataSrc;
    }

    public long getArticlePtime() {
        return articlePtime;
    }

    public void setArticlePtime(long articlePtime) {
        this.articlePtime = articlePtime;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public boolean isQingMang() {
        return qingMang;
    }

    public void setQingMang(boolean qingMang) {
        this.qingMang = qingMang;
    }

    public String getQingMangId() {
        return qingMangId;
    }

    public void setQingMangId(String qingMangId) {
        this.qingMangId = qingMangId;
    }
}
