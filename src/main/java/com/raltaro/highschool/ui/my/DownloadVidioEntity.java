/*
 * Holds one downloaded video's title, display name and file path; PlayActivity reads only the name
 * and path when it starts playback.
 */
package com.raltaro.highschool.ui.my;

/**
 * <p>已下载的视频：文件名、显示名称、文件路径</p>
 */
public class DownloadVidioEntity {
    private String title;
    private String name;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
