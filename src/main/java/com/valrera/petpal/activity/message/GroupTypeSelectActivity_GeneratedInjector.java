package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupTypeSelectActivity's injected members.
 */
public interface GroupTypeSelectActivity_GeneratedInjector {
  void injectGroupTypeSelectActivity(GroupTypeSelectActivity activity);
}
