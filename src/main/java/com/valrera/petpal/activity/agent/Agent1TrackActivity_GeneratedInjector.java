/*
 * Hilt component interface that injects dependencies into Agent1TrackActivity.
 */
package com.valrera.petpal.activity.agent;

public interface Agent1TrackActivity_GeneratedInjector {
  void injectAgent1TrackActivity(Agent1TrackActivity agent1TrackActivity);
}
