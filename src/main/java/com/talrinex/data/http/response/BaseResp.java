/*
 * Fields shared by every API answer, filled by Gson.
 */
package com.talrinex.data.http.response;

/**
 * <p>接口返回的公共部分：code为0表示成功</p>
 */
public class BaseResp {
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a ListResp prints as, for example, ListResp{code=500,
        // msg='null'}.
        return getClass().getSimpleName() + "{code=" + code + ", msg='" + msg + "'}";
    }
}
