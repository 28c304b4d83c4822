/*
 * Defines the share-center view model, which reuses SquareViewModel with the same four
 * dependencies and adds only a fixed log tag.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class SquareShareCenterViewModel extends SquareViewModel {
  private final String TAG;

  public SquareShareCenterViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    super(squareNet, userNet, userCache, userDataStore);
    TAG = "SquareShareCenterViewModel";
  }
}
