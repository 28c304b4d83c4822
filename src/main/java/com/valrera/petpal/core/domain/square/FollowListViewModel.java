/*
 * Loads posts for the follow scene page by page through the square post list base class. Each
 * request takes the next page number and last ID from the base class's cached state. It is sent,
 * with the FollowCacheEntity marker, to the inherited requestPostListFromNet in Kotlin suspend
 * form.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.square.PostFromCacheEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@HiltViewModel
public final class FollowListViewModel extends BaseSquarePostListViewModel {

    public FollowListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
        super(squareNet, userNet, userCache, userDataStore);
    }

    /**
     * 获取关注的帖子列表
     */
    public final Object requestPostListFromNet4Follow(Continuation<? super Unit> continuation) {
        // Only paging and the follow scene are set, while biz type, filter and scope stay null,
        // unlike the adoption lists. For example, with nextPageNo 1 the request asks for page 1,
        // size 20.
        Object object = requestPostListFromNet(
                new RequestPostListNetEntity(
                        new Long(get_cacheData().getNextPageNo()),
                        new Long(20L),
                        SceneNetEntity.follow,
                        null,
                        null,
                        null,
                        null,
                        null,
                        get_cacheData().getNextLastId(),
                        null,
                        null,
                        null,
                        3832,
                        null),
                PostFromCacheEntity.FollowCacheEntity.INSTANCE,
                continuation
        );
        // The suspension marker is returned as it is so the caller suspends; any finished result
        // is replaced by Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
