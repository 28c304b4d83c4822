/*
 * Lets the user pick symptoms by body region and returns their names to the calling screen. On
 * start it reads a pet id from the intent, finds the pet's parent category from the cached pet or
 * the network, and loads that category's symptom list into both the body screen and the selection
 * dialog. Tapping a region opens a dialog that starts from the current selection, and confirming
 * writes the choice back to the body screen. Committing returns the joined names, or shows a
 * message if nothing is selected.
 */
package com.valrera.petpal.activity.agent.inquiry

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.agent.AgentNetViewModel
import com.valrera.petpal.core.domain.pet.EditPetViewModel
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.map.totoSymptomListItemCacheEntityList
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel
import com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DiseaseBodyFragment
import unnamed.SymptomSelectionFragment

@AndroidEntryPoint
open class DiseaseBodyActivity : Hilt_DiseaseBodyActivity() {

    val symptomSelectionUIViewModel: SymptomSelectionUIViewModel by viewModels()
    val agentNetViewModel: AgentNetViewModel by viewModels()
    val editPetViewModel: EditPetViewModel by viewModels()
    val diseaseBodyUIViewModel: DiseaseBodyUIViewModel by viewModels()

    /**
     * Copies the body screen's current selection into the dialog's view model first, so earlier
     * choices show as already picked. Confirming the dialog goes to onConfirm.
     */
    private fun onBodyClick(categoryId: String) {
        symptomSelectionUIViewModel.setSelectedItems(diseaseBodyUIViewModel.selectedItems.value)
        SymptomSelectionFragment(
            uiViewModel = symptomSelectionUIViewModel,
            callback = { onConfirm(it) },
            categoryId = categoryId
        )
            .show(supportFragmentManager, "SymptomSelectionFragment")
    }

    /**
     * The click is tracked before the empty check, so an empty commit is still recorded.
     */
    private fun onCommitClick() {
        lifecycleScope.launch {
            clickTrackerViewModel.trackClickByView(View(this@DiseaseBodyActivity).apply {
                id = R.id.track312
            })
            val currentSelection = diseaseBodyUIViewModel.selectedItems.value
            if (currentSelection.isEmpty()) {
                toast("请先选择症状", this@DiseaseBodyActivity)
                return@launch
            }
            // For example, two chosen items named A and B give "A,B" under the "disease list"
            // extra.
            val result = currentSelection.joinToString(",") { it.getSelectedItem().name }
            setResult(RESULT_OK, intent.putExtra("disease list", result))
            finish()
        }
    }

    /**
     * Calls reset on the shared view model each time the fragment is built.
     */
    private fun getDiseaseBodyFragment() = DiseaseBodyFragment(
        backClick = { finish() },
        callback = { onBodyClick(it) },
        confirmClick = { onCommitClick() },
        uiViewModel = diseaseBodyUIViewModel.apply { reset() },
        systemStateViewModel = systemStateViewModel,
    )


    /**
     * Replaces the body screen's selection with the list confirmed in the dialog.
     */
    private fun onConfirm(list: List<SymptomChosenItemCacheEntity>) {
        diseaseBodyUIViewModel.setSelectedItems(list)
        if (list.isEmpty() && !diseaseBodyUIViewModel.selectedItems.value.isEmpty()) {
            // 埋点
            clickTrackerViewModel.trackClickByView(View(this@DiseaseBodyActivity).apply {
                id = R.id.track311
            })
        }
    }

    /**
     * The progress indicator is hidden only when loading succeeds. Both failure paths show a
     * message and close the activity instead.
     */
    private suspend fun requestNet(petId: String) {
        binding.progressIndicator.show()
        // Fall back to the network when the cached pet has no parent category
        val parentCategoryId = petViewModel.obtainPet(petId)?.parentCategoryId
            ?: editPetViewModel.obtainPetFromNet(petId)?.parentCategoryId
        if (parentCategoryId == null) {
            toast("宠物信息获取失败", this)
            finish()
        } else {
            val symptoms = agentNetViewModel.requestSymptomListFromNetwork(parentCategoryId)
            if (symptoms == null) {
                toast("症状信息获取失败", this)
                finish()
            } else {
                // The cat flag is true only when the parent category id equals "1".
                diseaseBodyUIViewModel.setPetIsCat(parentCategoryId == "1")
                // The same converted list feeds both view models: the dialog's items and the body
                // screen's search data.
                val symptomCacheList = symptoms.totoSymptomListItemCacheEntityList()
                symptomSelectionUIViewModel.setItems(symptomCacheList)
                diseaseBodyUIViewModel.setSearchAllData(symptomCacheList)
                binding.progressIndicator.hide()
            }
        }
    }

    /**
     * parseIntent only launches the load, so the fragment is added before any symptom data has
     * arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        supportFragmentManager.commit {
            add(binding.fragmentContainer.id, getDiseaseBodyFragment())
        }
    }

    fun parseIntent() {

        // Without a "pet id" extra, nothing is loaded and the progress indicator is never shown.
        intent.getStringExtra("pet id")
            ?.let { lifecycleScope.launch { requestNet(it) } }
    }
}
