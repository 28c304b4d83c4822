/*
 * Adds nothing to FeedListViewModel; it gives the draft fragment its own view model type.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

import unnamed.FeedListViewModel;

public final class MineUserCenterDraftUiViewModel extends FeedListViewModel {
}
