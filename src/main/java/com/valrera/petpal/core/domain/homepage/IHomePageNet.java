package com.valrera.petpal.core.domain.homepage;

import com.valrera.petpal.core.entity.homepage.AdReachNetEntity;
import com.valrera.petpal.core.entity.homepage.HomePageMoreListNetEntity;
import com.valrera.petpal.core.entity.homepage.HomePageNetEntity;
import com.valrera.petpal.core.entity.homepage.RequestAdReachQueryNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 首页 网络层接口
 */
public interface IHomePageNet {

    /**
     * [请求]首页
     */
    Object requestHomePage(Continuation<? super HomePageNetEntity> continuation);

    /**
     * [请求]首页更多列表
     */
    Object requestHomePageMoreList(Continuation<? super HomePageMoreListNetEntity> continuation);

    /**
     * [请求]广告到达查询
     */
    Object requestAdReachQuery(RequestAdReachQueryNetEntity entity, Continuation<? super List<AdReachNetEntity>> continuation);
}
