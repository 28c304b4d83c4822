/*
 * Fetches this list's posts by passing the String argument, the literal "feed" and the
 * OtherUserCenterNote origin tag to the inherited getUserPostListFromNet.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.PostFromType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OtherUserCenterNoteListViewModel extends BaseSquarePostListViewModel<String> {
    public OtherUserCenterNoteListViewModel(
            ISquareNet squareNet,
            IUserInfoRepository userBasicInfoCache
    ) {
        super(squareNet, userBasicInfoCache);
    }

    @Override
    public Object requestNetPosts(String data, Continuation<? super Unit> $completion) {
        Object tmp0 = this.getUserPostListFromNet("feed", data, PostFromType.OtherUserCenterNote.INSTANCE, $completion);
        // If the call suspends, its suspension marker is returned so the caller suspends too; if
        // it finishes, Unit is returned and any value it produced is dropped.
        return tmp0 == CoroutineSingletons.COROUTINE_SUSPENDED ? tmp0 : Unit.INSTANCE;
    }
}
