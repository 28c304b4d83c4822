/*
 * Adds nothing to UserListViewModel; it gives FollowListFragment its own view model type.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

import unnamed.UserListViewModel;

public final class FollowListUiViewModel extends UserListViewModel {
}
