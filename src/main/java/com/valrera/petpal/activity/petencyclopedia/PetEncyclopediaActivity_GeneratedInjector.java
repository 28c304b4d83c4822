package com.valrera.petpal.activity.petencyclopedia;

/**
 * Hilt_PetEncyclopediaActivity's inject() casts the component to this interface.
 */
public interface PetEncyclopediaActivity_GeneratedInjector {
    void injectPetEncyclopediaActivity(PetEncyclopediaActivity activity);
}
