/*
 * Loads nationwide adoption posts page by page through the square post list base class. It builds
 * a request from the base class's cached next page number and last ID. It passes that request,
 * with the BuyAllCacheEntity marker, to the inherited requestPostListFromNet in Kotlin suspend
 * form.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromCacheEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.ScopeNetEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@HiltViewModel
public final class BuyCenterAllListViewModel extends BaseSquarePostListViewModel {

    public BuyCenterAllListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
        super(squareNet, userNet, userCache, userDataStore);
    }

    /**
     * 获取全国范围的领养帖子列表
     * @param filter 领养条件过滤
     */
    public final Object requestBuyAllPostListFromNet(AdoptPetConditionNetEntity filter, Continuation<? super Unit> continuation) {
        // Paging is read from get_cacheData on each call, and the page size is fixed at 20. For
        // example, with nextPageNo 3 the request asks for page 3, size 20, with the adopt type,
        // recommend scene, nationwide scope and the given filter.
        Object object = requestPostListFromNet(
                new RequestPostListNetEntity(
                        new Long(get_cacheData().getNextPageNo()),
                        new Long(20L),
                        SceneNetEntity.recommend,
                        BizTypeNetEntity.adopt,
                        filter,
                        null,
                        null,
                        null,
                        get_cacheData().getNextLastId(),
                        ScopeNetEntity.nationwide,
                        null,
                        null,
                        3296,
                        null),
                PostFromCacheEntity.BuyAllCacheEntity.INSTANCE,
                continuation
        );
        // The suspension marker is passed through so the caller suspends too. Otherwise the call
        // is done and Unit is returned, whatever the base method gave back.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
