package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill SelectGroupMembersActivity's injected members.
 */
public interface SelectGroupMembersActivity_GeneratedInjector {
  void injectSelectGroupMembersActivity(SelectGroupMembersActivity activity);
}
