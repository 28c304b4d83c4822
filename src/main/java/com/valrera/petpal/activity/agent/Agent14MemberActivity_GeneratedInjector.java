/*
 * Hilt component method that injects an Agent14MemberActivity's dependencies.
 */
package com.valrera.petpal.activity.agent;

public interface Agent14MemberActivity_GeneratedInjector {
  void injectAgent14MemberActivity(Agent14MemberActivity agent14MemberActivity);
}
