/*
 * Declares home page endpoints as Retrofit suspend POST methods. Two of them take no body and post
 * an empty one, and the third sends an ad-reach query and receives a list.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.homepage.AdReachNetEntity;
import com.valrera.petpal.core.entity.homepage.HomePageMoreListNetEntity;
import com.valrera.petpal.core.entity.homepage.HomePageNetEntity;
import com.valrera.petpal.core.entity.homepage.RequestAdReachQueryNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface HomePageV1NetApi {

    /**
     * The two home page paths differ only by their trailing list segment. Each is decoded into its
     * own entity type.
     */
    String HOME_PAGE_URL = "v1/index";
    @POST(HOME_PAGE_URL)
    Object requestHomePageV1(Continuation<? super NetResponse<HomePageNetEntity>> continuation);

    String HOME_PAGE_MORE_LIST_URL = "v1/index/list";
    @POST(HOME_PAGE_MORE_LIST_URL)
    Object requestHomePageMoreListV1(Continuation<? super NetResponse<HomePageMoreListNetEntity>> continuation);

    String AD_REACH_QUERY_URL = "v1/adReach/query";
    @POST(AD_REACH_QUERY_URL)
    Object requestAdReachQueryV1(@Body RequestAdReachQueryNetEntity requestAdReachQueryNetEntity,
                                 Continuation<? super NetResponse<List<AdReachNetEntity>>> continuation);
}
