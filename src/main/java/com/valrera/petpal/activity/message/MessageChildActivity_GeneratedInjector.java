package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill MessageChildActivity's injected members.
 */
public interface MessageChildActivity_GeneratedInjector {
  void injectMessageChildActivity(MessageChildActivity activity);
}
