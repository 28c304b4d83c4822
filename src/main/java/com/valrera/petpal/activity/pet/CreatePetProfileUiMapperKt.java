/*
 * Builds an AddPetCacheEntity from the current values held by the pet-creation view models.
 * buildAddPetCacheEntity copies each field's value, and buildBcsQuestions includes the
 * body-condition answers only when the BCS view model reports a result.
 */
package com.valrera.petpal.activity.pet;

import com.valrera.petpal.core.domain.pet.PetBcsViewModel;
import com.valrera.petpal.core.entity.map2.CreatePetProfileMapperKt;
import com.valrera.petpal.core.entity.pet.AddPetCacheEntity;
import com.valrera.petpal.core.entity.pet.PetBcsQuestionCacheEntity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.Pair2;

public final class CreatePetProfileUiMapperKt {
    /**
     * Arguments follow the constructor's order: name, gender, breed parent name, breed parent id,
     * breed name, breed id, birthday, sterilization, weight, pet image, front image, side image,
     * then the question list. Unset values pass through as null.
     */
    public static final AddPetCacheEntity buildAddPetCacheEntity(CreatePetUiViewModel petViewModel, PetBodyShapeUiViewModel bodyShapeViewModel, PetBcsViewModel bcsViewModel) {
        PetBreedUiEntity breedForParentName;
        PetBreedUiEntity breedForParentId;
        PetBreedUiEntity breedForName;
        PetBreedUiEntity breedForId;
        // The breed value is read separately for each of its four fields. When it is null, all
        // four breed arguments become null instead of throwing.
        return new AddPetCacheEntity(petViewModel.getPetName().getValue(), petViewModel.getPetGender().getValue(), (breedForParentName = petViewModel.getPetBreed().getValue()) != null ? breedForParentName.getParentName() : null, (breedForParentId = petViewModel.getPetBreed().getValue()) != null ? breedForParentId.getParentId() : null, (breedForName = petViewModel.getPetBreed().getValue()) != null ? breedForName.getName() : null, (breedForId = petViewModel.getPetBreed().getValue()) != null ? breedForId.getId() : null, petViewModel.getPetBirthday().getValue(), petViewModel.getPetSterilization().getValue(), petViewModel.getPetWeight().getValue(), petViewModel.getPetImage().getValue(), petViewModel.getFrontImage().getValue(), petViewModel.getSideImage().getValue(), buildBcsQuestions(bodyShapeViewModel, bcsViewModel));
    }

    /**
     * Returns a new empty list, not null, when getHasBcsResult() is false, so the entity always
     * gets a list. Otherwise every question returned by obtainAllQuestions() is converted to a
     * cache entity.
     */
    private static final List<PetBcsQuestionCacheEntity> buildBcsQuestions(PetBodyShapeUiViewModel bodyShapeViewModel, PetBcsViewModel bcsViewModel) {
        return bcsViewModel.getHasBcsResult() ? CreatePetProfileMapperKt.toBcsQuestionCacheEntityList(bodyShapeViewModel.obtainAllQuestions()) : new ArrayList<>();
    }
}
