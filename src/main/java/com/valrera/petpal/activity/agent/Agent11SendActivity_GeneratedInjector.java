/*
 * Declares how a Hilt component injects members into Agent11SendActivity.
 */
package com.valrera.petpal.activity.agent;

public interface Agent11SendActivity_GeneratedInjector {
  void injectAgent11SendActivity(Agent11SendActivity agent11SendActivity);
}
