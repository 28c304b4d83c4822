/*
 * Decides whether two search or pet-condition filters are the same by comparing selected fields
 * pairwise with null-safe equality. Two null filters are equal, exactly one null filter is not,
 * and otherwise every listed field must match.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity;
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity;
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SquareEqualKt {
    /**
     * Only bizType, cityCode, issueTime and sort are compared, so requests that differ in any
     * other getter still count as equal.
     */
    public static final boolean isSearchConditionEqual(RequestSearchFeedNetEntity requestSearchFeedNetEntity, RequestSearchFeedNetEntity requestSearchFeedNetEntity2) {
        if (requestSearchFeedNetEntity == null && requestSearchFeedNetEntity2 == null) {
            return true;
        }
        // Intrinsics.areEqual treats two null fields as equal. Example: both cityCode values null,
        // with the other three fields equal, gives true.
        return (requestSearchFeedNetEntity == null || requestSearchFeedNetEntity2 == null || !Intrinsics.areEqual(requestSearchFeedNetEntity.getBizType(), requestSearchFeedNetEntity2.getBizType()) || !Intrinsics.areEqual(requestSearchFeedNetEntity.getCityCode(), requestSearchFeedNetEntity2.getCityCode()) || !Intrinsics.areEqual(requestSearchFeedNetEntity.getIssueTime(), requestSearchFeedNetEntity2.getIssueTime()) || !Intrinsics.areEqual(requestSearchFeedNetEntity.getSort(), requestSearchFeedNetEntity2.getSort())) ? false : true;
    }

    public static final boolean isGivePetConditionEqual(GivePetConditionNetEntity givePetConditionNetEntity, GivePetConditionNetEntity givePetConditionNetEntity2) {
        if (givePetConditionNetEntity == null && givePetConditionNetEntity2 == null) {
            return true;
        }
        // Five fields decide here: parent category, sex, health status, exercise frequency and
        // living condition. A mismatch in any one of them gives false.
        return (givePetConditionNetEntity == null || givePetConditionNetEntity2 == null || !Intrinsics.areEqual(givePetConditionNetEntity.getParentCategoryId(), givePetConditionNetEntity2.getParentCategoryId()) || !Intrinsics.areEqual(givePetConditionNetEntity.getSex(), givePetConditionNetEntity2.getSex()) || !Intrinsics.areEqual(givePetConditionNetEntity.getHealthStatus(), givePetConditionNetEntity2.getHealthStatus()) || !Intrinsics.areEqual(givePetConditionNetEntity.getExerciseFrequency(), givePetConditionNetEntity2.getExerciseFrequency()) || !Intrinsics.areEqual(givePetConditionNetEntity.getLivingCondition(), givePetConditionNetEntity2.getLivingCondition())) ? false : true;
    }

    public static final boolean isAdoptPetConditionEqual(AdoptPetConditionNetEntity adoptPetConditionNetEntity, AdoptPetConditionNetEntity adoptPetConditionNetEntity2) {
        if (adoptPetConditionNetEntity == null && adoptPetConditionNetEntity2 == null) {
            return true;
        }
        // Only parent category, keeping-pet experience and living habit decide equality. Every
        // other getter of the condition is ignored.
        return (adoptPetConditionNetEntity == null || adoptPetConditionNetEntity2 == null || !Intrinsics.areEqual(adoptPetConditionNetEntity.getParentCategoryId(), adoptPetConditionNetEntity2.getParentCategoryId()) || !Intrinsics.areEqual(adoptPetConditionNetEntity.getKeepingPetExperience(), adoptPetConditionNetEntity2.getKeepingPetExperience()) || !Intrinsics.areEqual(adoptPetConditionNetEntity.getLivingHabit(), adoptPetConditionNetEntity2.getLivingHabit())) ? false : true;
    }
}
