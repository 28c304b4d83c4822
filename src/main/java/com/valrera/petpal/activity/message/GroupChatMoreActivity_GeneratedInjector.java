package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupChatMoreActivity's injected members.
 */
public interface GroupChatMoreActivity_GeneratedInjector {
  void injectGroupChatMoreActivity(GroupChatMoreActivity activity);
}
