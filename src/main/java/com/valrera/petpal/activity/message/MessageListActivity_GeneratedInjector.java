package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill MessageListActivity's injected members.
 */
public interface MessageListActivity_GeneratedInjector {
  void injectMessageListActivity(MessageListActivity activity);
}
