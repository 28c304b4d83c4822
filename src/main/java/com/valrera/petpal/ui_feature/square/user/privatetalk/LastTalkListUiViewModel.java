/*
 * Gives UserListViewModel a distinct class without adding state or behaviour.
 */
package com.valrera.petpal.ui_feature.square.user.privatetalk;

import unnamed.UserListViewModel;

public final class LastTalkListUiViewModel extends UserListViewModel {
    public LastTalkListUiViewModel() {
    }
}
