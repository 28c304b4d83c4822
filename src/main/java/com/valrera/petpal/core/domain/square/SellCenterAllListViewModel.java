/*
 * Fetches the give-pet post list across all areas. requestSellAllPostListFromNet builds a
 * nationwide request with the recommend scene and the givePet biz type, using the paging values in
 * the base class's cache data. It then passes the request to the inherited requestPostListFromNet
 * together with SellAllCacheEntity.INSTANCE. The constructor hands the four services to
 * BaseSquarePostListViewModel and then checks each one for null.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity;
import com.valrera.petpal.core.entity.square.PostFromCacheEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.ScopeNetEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class SellCenterAllListViewModel extends BaseSquarePostListViewModel {
    public SellCenterAllListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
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
     * This is a suspend function as seen from Java, so the continuation resumes the caller. The
     * page number and last id come from get_cacheData on each call. For example, a next page
     * number of 3 becomes Long 3 and is sent with a fixed page size of 20. givePetCondition is
     * passed into the request unchanged, and the slots that are not used are null.
     */
    public final Object requestSellAllPostListFromNet(GivePetConditionNetEntity givePetCondition, Continuation<? super Unit> continuation) {
        Object requestPostListFromNet = requestPostListFromNet(new RequestPostListNetEntity(new Long(get_cacheData().getNextPageNo()), new Long(20L), SceneNetEntity.recommend, BizTypeNetEntity.givePet, null, null, null, givePetCondition, get_cacheData().getNextLastId(), ScopeNetEntity.nationwide, null, null, 3184, null), PostFromCacheEntity.SellAllCacheEntity.INSTANCE, continuation);
        // A suspended marker is passed up so the caller suspends; any other result becomes Unit.INSTANCE.
        return requestPostListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED ? requestPostListFromNet : Unit.INSTANCE;
    }
}
