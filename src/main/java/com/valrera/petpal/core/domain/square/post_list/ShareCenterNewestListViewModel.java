/*
 * Loads the newest shared image posts one page at a time. It builds a nationwide request sorted by
 * creation time and passes it, tagged ShareNew, to the inherited getPostListFromNet.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.ScopeNetEntity;
import com.valrera.petpal.core.entity.square.SortByNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ShareCenterNewestListViewModel extends BaseSquarePostListViewModel<Unit> {
    public ShareCenterNewestListViewModel(ISquareNet net, IUserInfoRepository userBasicInfoCache) {
        super(net, userBasicInfoCache);
    }

    /**
     * Each call asks for the page from get_cacheData().getNextPageNo(), with a page size of 10 in
     * the recommend scene. Unlike the hottest list, scope is set to nationwide. A next page of 1
     * yields a request for page 1 of 10 posts.
     */
    @Override // com.valrera.petpal.core.domain.square.post_list.BaseSquarePostListViewModel
    public Object requestNetPosts(Unit unit, Continuation<? super Unit> continuation) {
        // 964 is the bit mask of the constructor arguments left at their defaults
        Object postListFromNet = getPostListFromNet(new RequestPostListNetEntity(new Long(get_cacheData().getNextPageNo()), new Long(10L), null, obtainOrCreateRequestUuid(), SceneNetEntity.recommend, BizTypeNetEntity.daily, null, null, null, null, "image", ScopeNetEntity.nationwide, SortByNetEntity.createTime), PostFromType.ShareNew.INSTANCE, continuation);
        // A suspend marker is handed up so the caller suspends. Any finished result collapses to
        // Unit, and the fetched value is not returned.
        return postListFromNet == CoroutineSingletons.COROUTINE_SUSPENDED ? postListFromNet : Unit.INSTANCE;
    }
}
