package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill SearchGroupActivity's injected members.
 */
public interface SearchGroupActivity_GeneratedInjector {
  void injectSearchGroupActivity(SearchGroupActivity activity);
}
