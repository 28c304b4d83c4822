package com.valrera.petpal.activity.agent.drug;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;

import kotlin.jvm.functions.Function1;

/* Maps each chosen symptom item when the selection is committed. */
public final class SelectDrugBySymptomCommitMapper implements Function1 {
    /**
     * Each element must be a SymptomChosenItemCacheEntity, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((SymptomChosenItemCacheEntity) obj).getSelectedItem().getName();
    }
}
