/*
 * Declares an empty subclass whose behaviour comes entirely from FeedListViewModel.
 */
package com.valrera.petpal.ui_feature.square.search;

import unnamed.FeedListViewModel;

public final class SearchCenterNoteUiViewModel extends FeedListViewModel {
}
