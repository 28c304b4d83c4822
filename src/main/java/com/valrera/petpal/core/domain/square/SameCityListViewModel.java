/*
 * Loads the next page of same-city square posts through the base class, pairing the request with a
 * cache entity built from the given coordinates.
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
public final class SameCityListViewModel extends BaseSquarePostListViewModel {
  /**
   * The page number and last id come from get_cacheData, the page size is fixed at 20 and the
   * scene is sameCity. lng and lat go only into the LocalCacheEntity, not into the request built
   * here. For example, nextPageNo 2 asks for page 2 of 20 posts.
   */
  public final Object requestPostListFromNet4Local(final String lng, final String lat, final Continuation<? super Unit> $completion) {
    // 3832 marks the constructor arguments left at their defaults
    Object result = this.requestPostListFromNet(new RequestPostListNetEntity(new Long(this.get_cacheData().getNextPageNo()), new Long(20L), SceneNetEntity.sameCity, null, null, null, null, null, this.get_cacheData().getNextLastId(), null, null, null, 3832, null), new PostFromCacheEntity.LocalCacheEntity(lng, lat), $completion);
    // Passes the suspension marker through; any other result becomes Unit.INSTANCE.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  /**
   * Passes all four dependencies straight to the base class.
   */
  public SameCityListViewModel(final ISquareNet squareNet, final IUserNet userNet, final IUserCache userCache, final IUserDataStore userDataStore) {
    super(squareNet, userNet, userCache, userDataStore);
  }
}
