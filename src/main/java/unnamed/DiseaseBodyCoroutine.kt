/*
 * Feeds two DiseaseBodyUIViewModel flows to a DiseaseBodyHolder: the pet-is-cat flow through
 * DiseaseBodyEmitter index 1, selected items through index 2.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel

class DiseaseBodyCoroutine(private val viewModel: DiseaseBodyUIViewModel, private val holder: DiseaseBodyHolder) {
  suspend fun runMode0() {
    viewModel.petIsCat.collect(DiseaseBodyEmitter(holder, 1))
  }

  suspend fun runMode1() {
    viewModel.selectedItems.collect(DiseaseBodyEmitter(holder, 2))
  }
}
