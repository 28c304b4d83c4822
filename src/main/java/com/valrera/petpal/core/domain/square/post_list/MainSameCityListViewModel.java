/*
 * Loads one page of posts for the sameCity scene, with the city name as the only input.
 * requestNetPosts builds a request from the base's next page number and request id, with the city
 * filled in. It hands the request to the base loader under a MainSameCity source tag built from
 * the same city. It then passes up the suspension marker or finishes with Unit.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MainSameCityListViewModel extends BaseSquarePostListViewModel<String> {
    public MainSameCityListViewModel(ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(String city, Continuation<? super Unit> $completion) {
        // The same city value fills the request's city slot and the MainSameCity tag. Unlike the
        // buy-center same-city list, no business type, condition, "image" literal or scope is
        // sent, and the city is given as a scene rather than as a scope.
        Object postListFromNet = getPostListFromNet(
                new RequestPostListNetEntity(
                        get_cacheData().getNextPageNo(),
                        10L,
                        null,
                        obtainOrCreateRequestUuid(),
                        SceneNetEntity.sameCity,
                        null,
                        null,
                        city,
                        null,
                        null,
                        null,
                        null,
                        null),
                new PostFromType.MainSameCity(city),
                $completion
        );
        // a suspended call hands back the marker; otherwise the page is done
        if (postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postListFromNet;
        }
        return Unit.INSTANCE;
    }
}
