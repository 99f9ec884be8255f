/*
 * Answer whose data field is a list of T; data stays null when the body has none.
 */
package com.talrinex.data.http.response;

import java.util.List;

/**
 * <p>返回列表数据的接口</p>
 */
public class ListResp<T> extends BaseResp {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
