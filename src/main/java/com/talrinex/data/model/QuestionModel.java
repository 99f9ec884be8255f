/*
 * Gson model; a question object without myAnswer leaves the field null.
 */
package com.talrinex.data.model;

/**
 * <p>题目，myAnswer为已作答的答案</p>
 */
public class QuestionModel {
    private String myAnswer;

    public String getMyAnswer() {
        return myAnswer;
    }
}
