package com.valrera.petpal.ui_feature.square.daily_share;

import unnamed.FeedPostListViewModel;

/**
 * desc ： 最热列表的viewmodel
 */
public final class ShareCenterHottestUiViewModel extends FeedPostListViewModel {


}
