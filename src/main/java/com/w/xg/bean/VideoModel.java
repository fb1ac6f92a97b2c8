/*
 * Describes one video; the field names match the JSON keys as written.
 */
package com.w.xg.bean;

public class VideoModel {
    private String name;
    private String video_url;
    /**
     * The cover image URL; may be absent, and VideoVu then sets no cover.
     */
    private String video_url_jpg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_url_jpg() {
        return video_url_jpg;
    }

    public void setVideo_url_jpg(String video_url_jpg) {
        this.video_url_jpg = video_url_jpg;
    }
}
