/*
 * Declares the generated component's member-injection entry point for HomeMoreActivity.
 */
package com.valrera.petpal.activity.home;

public interface HomeMoreActivity_GeneratedInjector {
  void injectHomeMoreActivity(HomeMoreActivity homeMoreActivity);
}
