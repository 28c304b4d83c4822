/*
 * Adds nothing to FeedPostListViewModel; it gives SellCenterAllFragment its own view model type.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

import unnamed.FeedPostListViewModel;

public final class SellCenterAllUiViewModel extends FeedPostListViewModel {
}
