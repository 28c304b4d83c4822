/*
 * Declares the component method that fills in a DevActivity's injected members.
 */
package com.valrera.petpal.activity.dev;

public interface DevActivity_GeneratedInjector {
  void injectDevActivity(DevActivity devActivity);
}
