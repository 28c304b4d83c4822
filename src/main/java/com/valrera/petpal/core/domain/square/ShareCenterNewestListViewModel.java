/*
 * Loads the newest daily share posts. The single method reads paging state from the cached data
 * and builds a fixed post-list request. It then hands that request, with the ShareNewCacheEntity
 * target, to the inherited requestPostListFromNet.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromCacheEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.SortByNetEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@HiltViewModel
public final class ShareCenterNewestListViewModel extends BaseSquarePostListViewModel {
  public ShareCenterNewestListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    super(squareNet, userNet, userCache, userDataStore);
  }

  /**
   * Follows the Kotlin suspend convention. It returns COROUTINE_SUSPENDED when the inner call
   * suspends, and Unit otherwise, discarding any other value the inner call produced.
   */
  public final Object requestShareNewestPostListFromNet(Continuation<? super Unit> continuation) {
    // Paging comes from _cacheData. For example, if that data reports page 3, the request carries
    // 3 as bizOffset, 20 as bizLimit, and the cached next last id.
    long bizOffset = get_cacheData().getNextPageNo();
    long bizLimit = 20;
    SceneNetEntity scene = SceneNetEntity.recommend;
    BizTypeNetEntity bizType = BizTypeNetEntity.daily;
    SortByNetEntity sortBy = SortByNetEntity.CREATE_TIME;
    String lastId = get_cacheData().getNextLastId();
    Object result = requestPostListFromNet(new RequestPostListNetEntity(bizOffset, bizLimit, scene, bizType, null, null, null, null, lastId, null, null, sortBy, 1776, null),
        PostFromCacheEntity.ShareNewCacheEntity.INSTANCE, continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
