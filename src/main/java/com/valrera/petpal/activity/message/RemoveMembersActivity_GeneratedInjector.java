package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill RemoveMembersActivity's injected members.
 */
public interface RemoveMembersActivity_GeneratedInjector {
  void injectRemoveMembersActivity(RemoveMembersActivity activity);
}
