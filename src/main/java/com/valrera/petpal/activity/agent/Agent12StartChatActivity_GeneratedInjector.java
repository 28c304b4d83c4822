/*
 * Hilt members-injection hook for Agent12StartChatActivity, called once from its Hilt base.
 */
package com.valrera.petpal.activity.agent;

public interface Agent12StartChatActivity_GeneratedInjector {
  void injectAgent12StartChatActivity(Agent12StartChatActivity agent12StartChatActivity);
}
