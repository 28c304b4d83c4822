/*
 * Declares one injection method taking the DrugSymptomChosenFragment to fill.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

public interface DrugSymptomChosenFragment_GeneratedInjector {
    void injectDrugSymptomChosenFragment(DrugSymptomChosenFragment drugSymptomChosenFragment);
}
