package com.valrera.petpal.ui_feature.square.buy_center;

import unnamed.FeedPostListViewModel;

/**
 * 购买中心 - 全部 Tab 的 ViewModel
 */
public final class BuyCenterAllUiViewModel extends FeedPostListViewModel {
}
