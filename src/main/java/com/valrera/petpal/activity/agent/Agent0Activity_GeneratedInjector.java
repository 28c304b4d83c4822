/*
 * Hilt component interface that injects dependencies into an Agent0Activity instance.
 */
package com.valrera.petpal.activity.agent;

public interface Agent0Activity_GeneratedInjector {
  void injectAgent0Activity(Agent0Activity agent0Activity);
}
