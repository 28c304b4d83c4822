/*
 * Injection entry for AppUpgradeActivity, reached by casting the generated Hilt component to this
 * type.
 */
package com.valrera.petpal.activity.updateapp;

public interface AppUpgradeActivity_GeneratedInjector {
  void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity);
}
