/*
 * Home page data on top of JsonData: a list of article pages, each grouped under a tag.
 */
package com.w.xg.bean;

import com.w.xg.frame.base.JsonData;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends JsonData {
    /**
     * Starts as an empty list rather than null. The setter can still replace it with null.
     */
    private List<TagPageData<Article>> tagPageDatas = new ArrayList<>();

    public List<TagPageData<Article>> getTagPageDatas() {
        return tagPageDatas;
    }

    public void setTagPageDatas(List<TagPageData<Article>> tagPageDatas) {
        this.tagPageDatas = tagPageDatas;
    }
}
