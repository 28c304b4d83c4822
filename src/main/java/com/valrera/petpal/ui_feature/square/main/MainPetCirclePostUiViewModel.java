/*
 * Publishes a post list with one placeholder entry placed ahead of the given posts, while the
 * empty flag reflects only the given posts. Both values go into StateFlows held by
 * FeedPostListViewModel.
 */
package com.valrera.petpal.ui_feature.square.main;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;

import java.util.List;

import unnamed.FeedPostListViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.CollectionUtils;

public final class MainPetCirclePostUiViewModel extends FeedPostListViewModel {
    @Override
    public void setPostList(List<FeedItemV2UiEntity> postList) {
        // A new placeholder, stamped with the current Date, is built on every call, so it is never
        // shared between emissions.
        MutableStateFlow _postList = get_postList();
        // A fixed leading item always comes before the posts
        List<FeedItemV2UiEntity> combine = CollectionUtils.plus(CollectionsKt.mutableListOf(new FeedItemV2UiEntity("", "", "", "", 0, null, 0, "", new java.util.Date(), "", 0, 0, 0, false, false, null, "", false, 0, true, null, false, "", "", null, kotlin.collections.CollectionsKt.emptyList(), null, false, null, null)), postList);
        _postList.setValue(combine);
        MutableStateFlow _isEmpty = get_isEmpty();
        boolean is_isEmpty = postList.isEmpty();
        // Computed from postList, not combine, so the leading item never counts. Three posts give
        // false, and an empty postList gives true.
        _isEmpty.setValue(is_isEmpty);
    }
}
