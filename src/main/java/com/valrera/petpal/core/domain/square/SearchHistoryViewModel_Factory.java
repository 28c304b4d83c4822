/*
 * Builds SearchHistoryViewModel instances from an ISearchHistoryRepository taken from a wrapped
 * provider; create and newInstance are the static entry points.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Provider {
  private final Provider searchHistoryRepositoryProvider;

  private SearchHistoryViewModel_Factory(
      Provider searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    // Asks the provider again on every get and builds a fresh view model each time; a value that
    // is not an ISearchHistoryRepository fails the cast.
    return newInstance((ISearchHistoryRepository) searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryViewModel_Factory create(
      Provider searchHistoryRepositoryProvider) {
    return new SearchHistoryViewModel_Factory(searchHistoryRepositoryProvider);
  }

  public static SearchHistoryViewModel newInstance(
      ISearchHistoryRepository searchHistoryRepository) {
    return new SearchHistoryViewModel(searchHistoryRepository);
  }
}
