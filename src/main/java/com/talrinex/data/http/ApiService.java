package com.talrinex.data.http;

import com.talrinex.data.http.response.ListResp;
import com.talrinex.data.model.ClassificationModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * <p>公式服务的接口</p>
 */
public interface ApiService {
    /** 公式分类列表，每个分类带其下的公式 */
    @GET("formula/u/formulaClassifyList")
    Call<ListResp<ClassificationModel>> getFormulaClassifyList();
}
