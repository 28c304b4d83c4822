/*
 * Lists the account's own note posts. requestNetPosts ignores its Unit parameter. It asks the base
 * class's getUserPostListFromNet for the "feed" list of the user id from IMyAccountRepository,
 * tagged with the MineUserCenterNote origin.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.entity.square.PostFromType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * 我的笔记帖子列表
 */
public final class MineUserCenterNoteListViewModel extends BaseSquarePostListViewModel<Unit> {
	
	/**
	 * Consulted on every request, so each fetch uses the user id the repository returns at that
	 * moment.
	 */
	private final IMyAccountRepository userRepository;
	
	public MineUserCenterNoteListViewModel(
			ISquareNet squareNet,
			IMyAccountRepository userRepository,
			IUserInfoRepository userBasicInfoRepository) {
		super(squareNet, userBasicInfoRepository);
		this.userRepository = userRepository;
	}
	
	@Override
	public Object requestNetPosts(Unit params, Continuation<? super Unit> $completion) {
		// The list kind sent here is "feed", while the origin tag is MineUserCenterNote.
		Object result = getUserPostListFromNet("feed", userRepository.obtainUserId(), PostFromType.MineUserCenterNote.INSTANCE, $completion);
		// A suspension marker is returned so the caller waits for resumption. Any other result is
		// discarded and Unit is returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
