/*
 * Loads one page of adoption posts for one city. The caller passes a kotlin Pair made of a filter
 * condition and a city name. requestNetPosts unpacks the pair and builds a request that carries
 * the city twice, in the request itself and in a BuySameCity source tag. It hands the request to
 * the base loader and returns either the suspension marker or Unit.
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
import kotlin.Pair;
import kotlin.Unit;

public final class BuyCenterSameCityListViewModel extends BaseSquarePostListViewModel<Pair> {
    public BuyCenterSameCityListViewModel(ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(Pair thePair, Continuation<? super Unit> $completion) {
        // The pair is untyped, so both casts are checked at run time. A first element that is not
        // an AdoptPetConditionNetEntity throws ClassCastException, and so does a second element
        // that is not a String. Null elements pass both casts.
        final var condition = (AdoptPetConditionNetEntity) thePair.getFirst();
        final var city = (String) thePair.getSecond();
        // The request differs from the nationwide buy list only in filling the city slot and using
        // the sameCity scope. The page source, the 10L constant, the scene, the business type and
        // the "image" literal are the same.
        Object postListFromNet = getPostListFromNet(
                new RequestPostListNetEntity(
                        get_cacheData().getNextPageNo(),
                        10L,
                        null,
                        obtainOrCreateRequestUuid(),
                        SceneNetEntity.recommend,
                        BizTypeNetEntity.adopt,
                        condition,
                        city,
                        null,
                        null,
                        "image",
                        ScopeNetEntity.sameCity,
                        null),
                new PostFromType.BuySameCity(city),
                $completion
        );
        // a suspended call hands back the marker; otherwise the page is done
        if (postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postListFromNet;
        }
        return Unit.INSTANCE;
    }
}
