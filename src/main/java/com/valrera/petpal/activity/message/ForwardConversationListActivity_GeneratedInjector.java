package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill ForwardConversationListActivity's injected members.
 */
public interface ForwardConversationListActivity_GeneratedInjector {
  void injectForwardConversationListActivity(ForwardConversationListActivity activity);
}
