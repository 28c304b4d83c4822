/*
 * Loads one page of adoption posts from across the whole country, filtered by a condition the
 * caller supplies, on top of the shared square post-list base. Each call to requestNetPosts builds
 * a request from the base's cached next page number and its request id. It hands that request to
 * the base loader, tagged with the BuyAll source. It then either passes the coroutine suspension
 * marker up or finishes with Unit.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.ScopeNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BuyCenterAllListViewModel extends BaseSquarePostListViewModel<AdoptPetConditionNetEntity> {
    public BuyCenterAllListViewModel(ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(AdoptPetConditionNetEntity condition, Continuation<? super Unit> $completion) {
        // The page number is read from the base's cached data at the moment of the call, so which
        // page is asked for depends on that cache. The fixed values sent are the 10L constant, the
        // recommend scene, the adopt business type, the literal "image" and the nationwide scope.
        // The caller's condition fills the filter slot, and the city slot stays null.
        Object postListFromNet = getPostListFromNet(
                new RequestPostListNetEntity(
                        get_cacheData().getNextPageNo(),
                        10L,
                        null,
                        obtainOrCreateRequestUuid(),
                        SceneNetEntity.recommend,
                        BizTypeNetEntity.adopt,
                        condition,
                        null,
                        null,
                        null,
                        "image",
                        ScopeNetEntity.nationwide,
                        null),
                PostFromType.BuyAll.INSTANCE,
                $completion
        );
        // a suspended call hands back the marker; otherwise the page is done
        if (postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postListFromNet;
        }
        return Unit.INSTANCE;
    }
}
