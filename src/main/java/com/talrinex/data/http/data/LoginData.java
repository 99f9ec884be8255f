/*
 * Login user fields that Gson fills from stored JSON.
 */
package com.talrinex.data.http.data;

/**
 * <p>登录用户信息，以JSON保存在PREFERENCE_LOGIN_DATA</p>
 */
public class LoginData {
    private String id;
    private String nickname;
    private String avatar;
    /**
     * vip has no setter and no constructor parameter, so an instance built with the constructor
     * reports false; only JSON that Gson reads can make it true.
     */
    private boolean vip;

    public LoginData(String id, String nickname, String avatar) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return vip;
    }
}
