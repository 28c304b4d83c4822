/*
 * Loads one page of posts for the follow scene and takes no filter, since its condition type is
 * Unit. requestNetPosts builds a request from the base's next page number and request id. It hands
 * the request to the base loader tagged MainFollow, then passes up the suspension marker or
 * finishes with Unit.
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

public final class MainFollowListViewModel extends BaseSquarePostListViewModel<Unit> {
    public MainFollowListViewModel(ISquareNet squareNet, IUserInfoRepository userBasicInfoCache) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(Unit conditionObj, Continuation<? super Unit> $completion) {
        // Only the page number, the 10L constant, the request id and the follow scene are set.
        // Every other slot is null, and conditionObj is never read, so any Unit argument gives the
        // same request.
        Object postListFromNet = getPostListFromNet(
                new RequestPostListNetEntity(
                        get_cacheData().getNextPageNo(),
                        10L,
                        null,
                        obtainOrCreateRequestUuid(),
                        SceneNetEntity.follow,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null),
                PostFromType.MainFollow.INSTANCE,
                $completion
        );
        // a suspended call hands back the marker; otherwise the page is done
        if (postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postListFromNet;
        }
        return Unit.INSTANCE;
    }
}
