package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupMembersActivity's injected members.
 */
public interface GroupMembersActivity_GeneratedInjector {
  void injectGroupMembersActivity(GroupMembersActivity activity);
}
