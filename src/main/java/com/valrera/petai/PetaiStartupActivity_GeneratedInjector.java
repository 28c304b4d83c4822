/*
 * Interface that the startup activity's inject() casts the component to before calling its one
 * method.
 */
package com.valrera.petai;

public interface PetaiStartupActivity_GeneratedInjector {
  void injectPetaiStartupActivity(PetaiStartupActivity petaiStartupActivity);
}
