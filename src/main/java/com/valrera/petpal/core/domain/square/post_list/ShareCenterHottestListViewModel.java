/*
 * Loads the hottest shared image posts one page at a time. It builds a request sorted by like
 * count and passes it, tagged ShareHot, to the inherited getPostListFromNet.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.SortByNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ShareCenterHottestListViewModel extends BaseSquarePostListViewModel<Unit> {
    public ShareCenterHottestListViewModel(ISquareNet net, IUserInfoRepository userBasicInfoCache) {
        super(net, userBasicInfoCache);
    }

    /**
     * Each call asks for the page given by get_cacheData().getNextPageNo(), with a page size of
     * 10, no scope and the recommend scene. A next page of 3 yields a request for page 3 holding
     * 10 posts.
     */
    @Override // com.valrera.petpal.core.domain.square.post_list.BaseSquarePostListViewModel
    public Object requestNetPosts(Unit unit, Continuation<? super Unit> continuation) {
        // 3012 is the bit mask of the constructor arguments left at their defaults
        Object postListFromNet = getPostListFromNet(new RequestPostListNetEntity(new Long(get_cacheData().getNextPageNo()), new Long(10L), null, obtainOrCreateRequestUuid(), SceneNetEntity.recommend, BizTypeNetEntity.daily, null, null, null, null, "image", null, SortByNetEntity.likeCount), PostFromType.ShareHot.INSTANCE, continuation);
        // The suspend marker is passed back so the caller suspends. Any other result means the
        // fetch finished, and it is reduced to Unit.
        return postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED ? postListFromNet : Unit.INSTANCE;
    }
}
