/*
 * Declares one method through which an implementation receives a HealthInfoFragment to inject.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface HealthInfoFragment_GeneratedInjector {
   void injectHealthInfoFragment(HealthInfoFragment fragment);
}
