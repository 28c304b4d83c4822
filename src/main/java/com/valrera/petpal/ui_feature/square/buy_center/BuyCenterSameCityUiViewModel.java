package com.valrera.petpal.ui_feature.square.buy_center;

import unnamed.FeedPostListViewModel;

/**
 * 购买中心 - 同城 Tab 的 ViewModel
 */
public final class BuyCenterSameCityUiViewModel extends FeedPostListViewModel {
}
