/*
 * Lists the account's draft posts. requestNetPosts ignores its Unit parameter. It asks the base
 * class's getUserPostListFromNet for the "draft" list of the user id from IMyAccountRepository,
 * tagged with the MineUserCenterDraft origin.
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
 * 我的草稿列表
 */
public final class MineUserCenterDraftListViewModel extends BaseSquarePostListViewModel<Unit> {
	
	/**
	 * Queried on every request rather than at construction, so each fetch sends the user id
	 * current at that moment.
	 */
	private final IMyAccountRepository userRepository;
	
	public MineUserCenterDraftListViewModel(
			ISquareNet squareNet,
			IMyAccountRepository userRepository,
			IUserInfoRepository userBasicInfoRepository) {
		super(squareNet, userBasicInfoRepository);
		this.userRepository = userRepository;
	}
	
	@Override
	public Object requestNetPosts(Unit params, Continuation<? super Unit> $completion) {
		// The "draft" string picks which list of the user is fetched; the favorite and note models
		// pass "favorite" and "feed" here.
		Object result = getUserPostListFromNet("draft", userRepository.obtainUserId(), PostFromType.MineUserCenterDraft.INSTANCE, $completion);
		// Passes a suspension marker upward so the caller waits. Otherwise the result is discarded
		// and Unit is returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
