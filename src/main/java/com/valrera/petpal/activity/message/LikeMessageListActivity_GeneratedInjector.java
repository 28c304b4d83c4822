package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill LikeMessageListActivity's injected members.
 */
public interface LikeMessageListActivity_GeneratedInjector {
  void injectLikeMessageListActivity(LikeMessageListActivity activity);
}
