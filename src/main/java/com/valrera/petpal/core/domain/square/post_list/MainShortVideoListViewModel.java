/*
 * Loads the recommended short-video feed one page at a time. requestNetPosts takes the next page
 * number from the cached list state and builds a request for ten video posts in the recommend
 * scene. It passes that request, tagged with the MainShortVideo origin, to the base class's
 * getPostListFromNet.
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

public final class MainShortVideoListViewModel extends BaseSquarePostListViewModel<Unit> {
	
	public MainShortVideoListViewModel(
			ISquareNet squareNet,
			IUserInfoRepository userBasicInfoRepository) {
		super(squareNet, userBasicInfoRepository);
	}
	
	@Override
	public Object requestNetPosts(Unit params, Continuation<? super Unit> $completion) {
		// Paging comes from the shared cache. For example, if the cache reports next page 3, the
		// request carries pageNo 3 with page size 10.
		long pageNo = get_cacheData().getNextPageNo();
		SceneNetEntity sceneNetEntity = SceneNetEntity.recommend;
		String requestUuid = obtainOrCreateRequestUuid();
		String postType = "video";
		// Only page number, page size, request id, scene and post type are set; every other field
		// is passed as null.
		RequestPostListNetEntity requestPostListNetEntity = new RequestPostListNetEntity(
				new Long(pageNo),
				new Long(10),
				null,
				requestUuid,
				sceneNetEntity,
				null,
				null,
				null,
				null,
				null,
				postType,
				null,
				null);
		Object result = getPostListFromNet(requestPostListNetEntity, PostFromType.MainShortVideo.INSTANCE, $completion);
		// A suspension marker must be passed up unchanged so the caller waits for resumption. Any
		// other result is not used here, and Unit is returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
