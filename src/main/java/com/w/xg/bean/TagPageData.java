/*
 * Pairs a Tag with one Page of items of type T, plus a base URI string and an openMang boolean
 * that starts false.
 */
package com.w.xg.bean;

public class TagPageData<T> {
    private Tag tag;
    private String baseQingMangUri;
    private Page<T> pageData;
    private boolean openMang = false;

    /**
     * baseQingMangUri is not set here and stays null until setBaseQingMangUri is called.
     */
    public TagPageData(Tag tag, Page<T> pageData) {
        this.tag = tag;
        this.pageData = pageData;
    }

    /**
     * Leaves tag and pageData null, unlike the two-argument constructor.
     */
    public TagPageData() {
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public String getBaseQingMangUri() {
        return baseQingMangUri;
    }

    public void setBaseQingMangUri(String baseQingMangUri) {
        this.baseQingMangUri = baseQingMangUri;
    }

    public Page<T> getPageData() {
        return pageData;
    }

    public void setPageData(Page<T> pageData) {
        this.pageData = pageData;
    }

    public boolean isOpenMang() {
        return openMang;
    }

    public void setOpenMang(boolean openMang) {
        this.openMang = openMang;
    }
}
