package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.square.BizTypeNetEntity;
import com.valrera.petpal.core.entity.square.PostFromCacheEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.SceneNetEntity;
import com.valrera.petpal.core.entity.square.SortByNetEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import l6.m_2;

import p6.f_2;

import q6.a_2;

import z6.j_2;

@HiltViewModel
public final class ShareCenterHottestListViewModel extends BaseSquarePostListViewModel {
    public ShareCenterHottestListViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
        // Java requires the super call first, so the base class gets the arguments before the
        // j_2.e calls below run.
        super(squareNet, userNet, userCache, userDataStore);
        j_2.e(squareNet, "squareNet");
        j_2.e(userNet, "userNet");
        j_2.e(userCache, "userCache");
        j_2.e(userDataStore, "userDataStore");
    }

    public final Object requestShareHottestPostListFromNet(f_2<? super m_2> continuation) {
        // Same paging inputs as the other lists, from the cached page number and last id; this one
        // sends biz type daily with HOT_DESC sorting and its own cache slot.
        Object requestPostListFromNet = requestPostListFromNet(new RequestPostListNetEntity(new Long(get_cacheData().getNextPageNo()), new Long(20L), SceneNetEntity.recommend, BizTypeNetEntity.daily, null, null, null, null, get_cacheData().getNextLastId(), null, null, SortByNetEntity.HOT_DESC, 1776, null), PostFromCacheEntity.ShareHotCacheEntity.INSTANCE, continuation);
        // A suspended marker is passed up so the caller suspends; any other result becomes m_2.a.
        return requestPostListFromNet == a_2.COROUTINE_SUSPENDED ? requestPostListFromNet : m_2.a;
    }
}
