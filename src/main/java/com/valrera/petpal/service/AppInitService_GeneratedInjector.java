/*
 * Injection contract that Hilt_AppInitService calls to fill an AppInitService's dependencies.
 */
package com.valrera.petpal.service;

public interface AppInitService_GeneratedInjector {
  void injectAppInitService(AppInitService appInitService);
}
