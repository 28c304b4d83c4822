/*
 * Supplies the follow-list variant of the shared user-list view model: its one override asks the
 * base class's network loader for the "follow" list, 20 users per page, starting after the last id
 * held in the cached data.
 */
package com.valrera.petpal.core.domain.square.user_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.entity.square.RequestUserFollowListNetEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FollowListViewModel extends BaseUserListViewModel<Unit> {

    public FollowListViewModel(ISquareNet squareNet) {
        super(squareNet);
    }

    @Override
    public Object requestMyFollowUsersListByNet(Unit request,
            Continuation<? super Unit> $completion) {
        // The cursor is read from the cache at call time, so the request asks for the page after
        // whatever id the cache currently records.
        Object result = this.getUserListFromNet(new RequestUserFollowListNetEntity(
                        "follow", Integer.valueOf(20), get_cacheData().getNextLastId()),
                $completion);
        // A suspended loader returns COROUTINE_SUSPENDED, which must be passed up unchanged so the
        // caller waits for resumption; any other result means the load finished and Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
