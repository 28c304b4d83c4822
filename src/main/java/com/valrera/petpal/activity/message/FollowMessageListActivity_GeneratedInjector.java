package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill FollowMessageListActivity's injected members.
 */
public interface FollowMessageListActivity_GeneratedInjector {
  void injectFollowMessageListActivity(FollowMessageListActivity activity);
}
