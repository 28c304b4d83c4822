/*
 * Adds nothing to FeedListViewModel; it gives the follow feed its own distinct view model class.
 */
package com.valrera.petpal.ui_feature.square.main;

import unnamed.FeedListViewModel;

public final class MainFollowPostUiViewModel extends FeedListViewModel {
}
