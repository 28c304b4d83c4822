/*
 * Injection entry for BaseStartupActivity, reached by casting the generated Hilt component to this
 * type.
 */
package com.valrera.petpal.activity.startup;

public interface BaseStartupActivity_GeneratedInjector {
  void injectBaseStartupActivity(BaseStartupActivity baseStartupActivity);
}
