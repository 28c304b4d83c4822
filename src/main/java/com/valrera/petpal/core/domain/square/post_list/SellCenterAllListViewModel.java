/*
 * Fetches the nationwide list. requestNetPosts builds a RequestPostListNetEntity from fixed values
 * plus the caller's GivePetConditionNetEntity, then hands it to the inherited getPostListFromNet
 * with the shared SellAll origin tag.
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
import kotlin.Unit;

/**
 * 卖宠中心-全国
 */
public final class SellCenterAllListViewModel extends BaseSquarePostListViewModel<GivePetConditionNetEntity> {
    public SellCenterAllListViewModel(
            ISquareNet squareNet,
            IUserInfoRepository userBasicInfoCache
            ) {
        super(squareNet, userBasicInfoCache);
    }
    @Override
    public Object requestNetPosts(GivePetConditionNetEntity data, Continuation<? super Unit> $completion) {
        // The first value is the next page number, read from get_cacheData() at call time, so each
        // request follows the cached list state. The second is a fixed 10, and the request id
        // comes from obtainOrCreateRequestUuid. Scene recommend, business type givePet, scope
        // nationwide and the "image" string are constants. data is the only value taken from the
        // caller, and no city is set.
        RequestPostListNetEntity entity = new RequestPostListNetEntity(
                Long.valueOf(get_cacheData().getNextPageNo()),
                Long.valueOf(10L),
                null,
                obtainOrCreateRequestUuid(),
                SceneNetEntity.recommend,
                BizTypeNetEntity.givePet,
                null,
                null,
                data,
                null,
                "image",
                ScopeNetEntity.nationwide,
                null);
        Object tmp0 = this.getPostListFromNet(entity, PostFromType.SellAll.INSTANCE, $completion);
        // A suspension marker is returned unchanged so the caller suspends; otherwise the fetch
        // has finished and Unit is returned.
        return tmp0 == CoroutineSingletons.COROUTINE_SUSPENDED ? tmp0 : Unit.INSTANCE;
    }
}
