/*
 * Gives FeedListViewModel a distinct class without adding state or behaviour.
 */
package com.valrera.petpal.ui_feature.square.user.other;

import unnamed.FeedListViewModel;

public final class OtherUserCenterNoteUiViewModel extends FeedListViewModel {
    public OtherUserCenterNoteUiViewModel() {
    }
}
