/*
 * Component method contract for injecting dependencies into PetInfoActivity.
 */
package com.valrera.petpal.activity.pet;

public interface PetInfoActivity_GeneratedInjector {
    void injectPetInfoActivity(PetInfoActivity activity);
}
