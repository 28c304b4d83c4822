/*
 * Runs a note search through the inherited searchPostListFromNet. It unpacks the Pair into a
 * String and a RequestSearchFeedNetEntity and tags the results with the SearchNote origin.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Unlike the other view models shown here, this class is not final, so it can be subclassed.
 */
public class SearchNoteListViewModel extends BaseSquarePostListViewModel<Pair> {
    public SearchNoteListViewModel(
            ISquareNet squareNet,
            IUserInfoRepository userBasicInfoCache
    ) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(Pair data, Continuation<? super Unit> $completion) {
        // The casts are checked only at run time. A Pair holding other types throws
        // ClassCastException, while null elements get through the casts.
        Object tmp0 = this.searchPostListFromNet((String) data.getFirst(), (RequestSearchFeedNetEntity) data.getSecond(), PostFromType.SearchNote.INSTANCE, $completion);
        return tmp0 == CoroutineSingletons.COROUTINE_SUSPENDED ? tmp0 : Unit.INSTANCE;
    }
}
