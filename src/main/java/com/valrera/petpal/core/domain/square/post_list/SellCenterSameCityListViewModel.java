/*
 * Fetches the same-city list. requestNetPosts splits its Pair into a GivePetConditionNetEntity and
 * a city name, builds a RequestPostListNetEntity scoped to sameCity, and passes it to the
 * inherited getPostListFromNet with an origin tag that carries the city.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.ScopeNetEntity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

/**
 * 卖宠中心-同城
 */
public final class SellCenterSameCityListViewModel extends BaseSquarePostListViewModel<Pair>{
    public SellCenterSameCityListViewModel(
            ISquareNet squareNet,
            IUserInfoRepository userBasicInfoCache
    ) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(Pair data, Continuation<? super Unit> $completion) {
        // The Pair's element types are checked only by these casts, so swapped or wrong elements
        // throw ClassCastException before any request is built.
        GivePetConditionNetEntity condition = (GivePetConditionNetEntity) data.getFirst();
        String cityName = (String) data.getSecond();
        // The first value is the next page number from get_cacheData(), read at call time. The
        // second is a fixed 10, and the request id comes from obtainOrCreateRequestUuid. Scene
        // recommend, business type givePet and "image" are constants. Compared with the nationwide
        // request, the city field and the sameCity scope are the only differences.
        RequestPostListNetEntity entity = new RequestPostListNetEntity(
                Long.valueOf(get_cacheData().getNextPageNo()),
                Long.valueOf(10L),
                null,
                obtainOrCreateRequestUuid(),
                SceneNetEntity.recommend,
                BizTypeNetEntity.givePet,
                null,
                cityName,//city
                condition,
                null,
                "image",
                ScopeNetEntity.sameCity,
                null);
            // A new SellSameCity tag holding cityName is built on each call, so results stay
            // labelled with the city they were requested for.
            Object tmp0 = this.getPostListFromNet(entity, new PostFromType.SellSameCity(cityName), $completion);
            // The suspension marker is returned unchanged so the caller suspends; a finished fetch
            // returns Unit.
            return tmp0 == CoroutineSingletons.COROUTINE_SUSPENDED ? tmp0 : Unit.INSTANCE;
    }
}
