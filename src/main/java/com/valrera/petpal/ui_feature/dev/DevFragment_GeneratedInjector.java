/*
 * Hilt-generated entry point interface through which DevFragment receives its injected members.
 */
package com.valrera.petpal.ui_feature.dev;

public interface DevFragment_GeneratedInjector {
   void injectDevFragment(DevFragment devFragment);
}
