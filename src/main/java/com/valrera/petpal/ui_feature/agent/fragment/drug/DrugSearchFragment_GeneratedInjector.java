/*
 * Declares one injection method taking the DrugSearchFragment to fill.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

public interface DrugSearchFragment_GeneratedInjector {
    void injectDrugSearchFragment(DrugSearchFragment drugSearchFragment);
}
