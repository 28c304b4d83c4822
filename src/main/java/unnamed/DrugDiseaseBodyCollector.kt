/*
 * Subscribes the observer to one view-model flow chosen by mode, wrapping it in a
 * BodyStateCollector whose second argument differs per flow (2 or 3); collect suspends while that
 * collection runs.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel

/**
 * mode 为 0 时收集 petIsCat，其余情况收集 selectedItems。
 */
class DrugDiseaseBodyCollector(
    private val viewModel: DrugDiseaseBodyUIViewModel,
    private val observer: DrugDiseaseBodyObserver,
    private val mode: Int,
){
    suspend fun collect(){
        when(mode){
            0 -> {
                viewModel.petIsCat.collect(BodyStateCollector(observer,2))
            }
            else -> {
                viewModel.selectedItems.collect(BodyStateCollector(observer,3))
            }
        }
    }
}
