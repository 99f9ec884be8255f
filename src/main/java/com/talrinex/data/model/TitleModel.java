/*
 * Gson model holding one title string, which stays null when the JSON omits it.
 */
package com.talrinex.data.model;

/**
 * <p>菜单标题</p>
 */
public class TitleModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
