/*
 * Gson model of a video's name and path; each stays null when absent from the JSON.
 */
package com.talrinex.data.model;

/**
 * <p>选集中的一个视频</p>
 */
public class SelectionModel {
    private String subjectVideoName;
    private String videoPath;

    public String getSubjectVideoName() {
        return subjectVideoName;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
