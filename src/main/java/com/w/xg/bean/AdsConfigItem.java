/*
 * Per-placement ad settings as six int fields, one each for launch, carousel, normal list, detail
 * bottom, video start and video end. These meanings come from the field comments. Each field has a
 * plain getter and setter, and all six are 0 until set.
 */
package com.w.xg.bean;

public class AdsConfigItem {
    /**
     * 启动
     */
    private int postion_launch;
    /**
     * 轮播图
     */
    private int postion_cyclic;
    /**
     * 普通列表
     */
    private int postion_feedlist;
    /**
     * 详情
     */
    private int postion_feeddetail_bottom;
    /**
     * 视频-开始
     */
    private int postion_video_start;
    /**
     * 视频-结束
     */
    private int postion_video_down;

    public AdsConfigItem() {
    }

    /**
     * The accessors do no validation. Any int, including zero or a negative value, is stored and
     * returned as it is.
     */
    public int getPostion_launch() {
        return postion_launch;
    }

    public void setPostion_launch(int postion_launch) {
        this.postion_launch = postion_launch;
    }

    public int getPostion_cyclic() {
        return postion_cyclic;
    }

    public void setPostion_cyclic(int postion_cyclic) {
        this.postion_cyclic = postion_cyclic;
    }

    public int getPostion_feedlist() {
        return postion_feedlist;
    }

    public void setPostion_feedlist(int postion_feedlist) {
        this.postion_feedlist = postion_feedlist;
    }

    public int getPostion_feeddetail_bottom() {
        return postion_feeddetail_bottom;
    }

    public void setPostion_feeddetail_bottom(int postion_feeddetail_bottom) {
        this.postion_feeddetail_bottom = postion_feeddetail_bottom;
    }

    public int getPostion_video_start() {
        return postion_video_start;
    }

    public void setPostion_video_start(int postion_video_start) {
        this.postion_video_start = postion_video_start;
    }

    public int getPostion_video_down() {
        return postion_video_down;
    }

    public void setPostion_video_down(int postion_video_down) {
        this.postion_video_down = postion_video_down;
    }
}
