package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupManagementActivity's injected members.
 */
public interface GroupManagementActivity_GeneratedInjector {
  void injectGroupManagementActivity(GroupManagementActivity activity);
}
