/*
 * Hilt component hook used to inject the members of an Agent10Activity.
 */
package com.valrera.petpal.activity.agent;

public interface Agent10Activity_GeneratedInjector {
  void injectAgent10Activity(Agent10Activity agent10Activity);
}
