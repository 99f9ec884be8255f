/*
 * Gson model of one comment: author name, time text, content and a float score. Text fields the
 * JSON leaves out stay null, and a missing score stays 0.
 */
package com.talrinex.data.model;

/**
 * <p>课程评论</p>
 */
public class CommentListBean {
    private String userinfoName;
    private String commentTime;
    private String commentContent;
    private float commentScore;

    public String getUserinfoName() {
        return userinfoName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public float getCommentScore() {
        return commentScore;
    }
}
