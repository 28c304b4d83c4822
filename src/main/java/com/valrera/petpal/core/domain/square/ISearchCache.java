/*
 * Synchronous add, remove, clear and list operations over saved search strings.
 */
package com.valrera.petpal.core.domain.square;

import java.util.List;

public interface ISearchCache {
  void saveSearch(String key);

  void removeSearch(String key);

  void clearSearch();

  List<String> obtainAllSearch();
}
