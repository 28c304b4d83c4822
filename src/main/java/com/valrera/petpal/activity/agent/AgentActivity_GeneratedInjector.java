/*
 * Hilt members-injection entry for AgentActivity, called by Hilt_AgentActivity's inject method.
 */
package com.valrera.petpal.activity.agent;

public interface AgentActivity_GeneratedInjector {
  void injectAgentActivity(AgentActivity agentActivity);
}
