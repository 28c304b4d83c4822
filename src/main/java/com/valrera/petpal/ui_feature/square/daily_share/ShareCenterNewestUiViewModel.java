package com.valrera.petpal.ui_feature.square.daily_share;

import unnamed.FeedPostListViewModel;

/**
 * desc ： 最新列表的viewmodel
 */
public final class ShareCenterNewestUiViewModel extends FeedPostListViewModel {


}
