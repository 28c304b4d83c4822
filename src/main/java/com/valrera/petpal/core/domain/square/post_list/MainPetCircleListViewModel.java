/*
 * Loads one page of posts for the recommend scene with no caller filter, since its condition type
 * is Unit. requestNetPosts builds a request from the base's next page number and request id. It
 * hands the request to the base loader tagged MainPetCircle, then passes up the suspension marker
 * or finishes with Unit.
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

public final class MainPetCircleListViewModel extends BaseSquarePostListViewModel<Unit> {
    public MainPetCircleListViewModel(ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(Unit conditionObj, Continuation<? super Unit> $completion) {
        // Compared with the nationwide buy list, this request keeps the recommend scene and the
        // "image" literal but leaves the business type, the condition, the city and the scope
        // null. conditionObj is never read.
        Object postListFromNet = getPostListFromNet(
                new RequestPostListNetEntity(
                        get_cacheData().getNextPageNo(),
                        10L,
                        null,
                        obtainOrCreateRequestUuid(),
                        SceneNetEntity.recommend,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "image",
                        null,
                        null),
                PostFromType.MainPetCircle.INSTANCE,
                $completion
        );
        // a suspended call hands back the marker; otherwise the page is done
        if (postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postListFromNet;
        }
        return Unit.INSTANCE;
    }
}
