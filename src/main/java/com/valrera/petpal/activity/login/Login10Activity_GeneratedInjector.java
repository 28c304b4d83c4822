/*
 * Injection entry point for Login10Activity, used by Hilt_Login10Activity.inject().
 */
package com.valrera.petpal.activity.login;

public interface Login10Activity_GeneratedInjector {
  void injectLogin10Activity(Login10Activity login10Activity);
}
