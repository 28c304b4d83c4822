package com.valrera.petpal.activity.agent.inquiry;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;

import kotlin.jvm.functions.Function1;

/* Maps each chosen symptom item when the selection is committed. */
public final class DiseaseBodyCommitMapper implements Function1 {
    /**
     * Each element must be a SymptomChosenItemCacheEntity, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((SymptomChosenItemCacheEntity) obj).getSelectedItem().getName();
    }
}
