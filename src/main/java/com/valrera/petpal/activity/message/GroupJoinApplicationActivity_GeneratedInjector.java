package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupJoinApplicationActivity's injected members.
 */
public interface GroupJoinApplicationActivity_GeneratedInjector {
  void injectGroupJoinApplicationActivity(GroupJoinApplicationActivity activity);
}
