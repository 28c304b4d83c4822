/*
 * Offers SearchConditionViewModel behaviour to the buy center screen, adding no members of its
 * own.
 */
package com.valrera.petpal.core.domain.square;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class SquareBuyCenterViewModel extends SearchConditionViewModel {
  /**
   * Passes all four dependencies straight to the parent constructor.
   */
  public SquareBuyCenterViewModel(ISquareNet squareNet, IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    super(squareNet, userNet, userCache, userDataStore);
  }
}
