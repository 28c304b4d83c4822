/*
 * Fetches daily posts sorted hottest first. requestShareHottestPostListFromNet builds a request
 * with the recommend scene, the daily biz type and HOT_DESC sorting, using the paging values in
 * the base class's cache data. It then passes the request to the inherited requestPostListFromNet
 * together with ShareHotCacheEntity.INSTANCE. The constructor hands the four services to the base
 * class and then checks each one for null.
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

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class ShareCenterHottestListViewModel extends BaseSquarePostListViewModel {
    public ShareCenterHottestListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
        // Java requires the super call first, so the base class gets the arguments before the
        // Intrinsics.checkNotNullParameter calls below run.
        super(squareNet, userNet, userCache, userDataStore);
        // Each check throws if its argument is null, and the error names the parameter.
        Intrinsics.checkNotNullParameter(squareNet, "squareNet");
        Intrinsics.checkNotNullParameter(userNet, "userNet");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(userDataStore, "userDataStore");
    }

    /**
     * This is a suspend function as seen from Java, so the continuation resumes the caller. Unlike
     * the sell list, this request sets no scope and no give-pet condition, so those slots are
     * null. The page number and last id are read from get_cacheData on each call, so the page
     * fetched depends on the paging state held in the base class. For example, a next page number
     * of 2 is sent as Long 2, and the page size is fixed at 20.
     */
    public final Object requestShareHottestPostListFromNet(Continuation<? super Unit> continuation) {
        Object requestPostListFromNet = requestPostListFromNet(new RequestPostListNetEntity(new Long(get_cacheData().getNextPageNo()), new Long(20L), SceneNetEntity.recommend, BizTypeNetEntity.daily, null, null, null, null, get_cacheData().getNextLastId(), null, null, SortByNetEntity.HOT_DESC, 1776, null), PostFromCacheEntity.ShareHotCacheEntity.INSTANCE, continuation);
        // A suspended marker is passed up so the caller suspends; any other result becomes Unit.INSTANCE.
        return requestPostListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED ? requestPostListFromNet : Unit.INSTANCE;
    }
}
