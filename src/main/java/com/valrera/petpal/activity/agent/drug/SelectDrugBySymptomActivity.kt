/*
 * Lets the user pick a pet symptom and returns its name to the caller as an OK activity result.
 * The initial fragment is a body-part screen backed by a fresh view model. A body click or a
 * search hit opens a symptom-chooser dialog, and confirming it commits the selection. In
 * parseIntent a coroutine loads the symptom catalogue into both view models, then, if the intent
 * named a symptom, opens the chooser at its first search match.
 */
package com.valrera.petpal.activity.agent.drug

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.agent.AgentNetViewModel
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.map.toSymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.map.toSymptomListFromPart
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DrugDiseaseBodyHandler

@AndroidEntryPoint
class SelectDrugBySymptomActivity : Hilt_SelectDrugBySymptomActivity() {
    /**
     * Read from the intent, or empty when absent; the value "1" switches the body view model to
     * cat mode, and the id also filters the symptom list built from the network response.
     */
    private lateinit var petParentId: String

    /**
     * Optional symptom text from the intent; when it is not blank, the first search match opens
     * the chooser once loading finishes.
     */
    private lateinit var symptom: String
    private val drugSymptomChosenUIViewModel: DrugSymptomChosenUIViewModel by viewModels()
    private val agentNetViewModel: AgentNetViewModel by viewModels()
    private val drugDiseaseBodyUIViewModel: DrugDiseaseBodyUIViewModel by viewModels()

    override fun createInitFragment(): Fragment {
        return getDiseaseBodyFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        setContentViewByFragment()
        addDefaultBackPressedCallback()
    }

    /**
     * Clears earlier body view-model state before wiring the card-click tracker; the handler's
     * three callbacks close the activity, open the chooser for a body part, or open it at a search
     * result.
     */
    private fun getDiseaseBodyFragment(): DrugDiseaseBodyHandler {
        drugDiseaseBodyUIViewModel.reset()
        drugDiseaseBodyUIViewModel.onDiseaseCardClickListener = { item: SymptomListItemCacheEntity ->
            addClickTracker(R.id.track411, mapOf("name" to item.name))
        }
        return DrugDiseaseBodyHandler({
            finish()
        }, {
            onBodyClick(it)
        }, {
            onSearchResultClick(it)
        }, drugDiseaseBodyUIViewModel, systemStateViewModel)
    }

    /**
     * The chooser dialog opens preselected on this body part; its listeners are reassigned on
     * every open, so they replace those set by any earlier open.
     */
    private fun onBodyClick(item: String) {
        drugSymptomChosenUIViewModel.defaultFirstLevelName = item
        drugSymptomChosenUIViewModel.onExposureListener = {
            addExposure("view_agent_medication_disease_alert")
        }
        drugSymptomChosenUIViewModel.onConfirmClickListener = {
            addClickTracker(R.id.track412)
        }
        drugSymptomChosenUIViewModel.onConfirmListener = { list: List<SymptomChosenItemCacheEntity> ->
            onCommitClick(list)
        }
        DrugSymptomChosenFragment().show(
            supportFragmentManager, "SymptomSelectionFragment"
        )
    }

    /**
     * An empty selection only shows a toast and keeps the activity open. Otherwise only the first
     * item's name goes into the result, so choosing [A, B] returns A before the activity finishes.
     */
    private fun onCommitClick(selectedItems: List<SymptomChosenItemCacheEntity>) {
        lifecycleScope.launch {
            if (selectedItems.isEmpty()) {
                toast("请先选择症状", this@SelectDrugBySymptomActivity)
                return@launch
            }
            selectedItems.joinToString(",") { it.getSelectedItem().name }
            this@SelectDrugBySymptomActivity.toActivityResult4Ok(
                ActivityParameter(
                    "drug", "",
                    this@SelectDrugBySymptomActivity.javaClass.simpleName,
                    selectedItems[0].getSelectedItem().name, 0, 0L, 0f, 0.0, false, null
                )
            )
            finish()
        }
    }

    /**
     * Same dialog wiring as onBodyClick, except the dialog is told to locate this exact item
     * rather than a first-level part.
     */
    private fun onSearchResultClick(item: SymptomChosenItemCacheEntity) {
        drugSymptomChosenUIViewModel.searchLocateChosenItem = item
        drugSymptomChosenUIViewModel.onExposureListener = {
            addExposure("view_agent_medication_disease_alert")
        }
        drugSymptomChosenUIViewModel.onConfirmClickListener = {
            addClickTracker(R.id.track412)
        }
        drugSymptomChosenUIViewModel.onConfirmListener = { list: List<SymptomChosenItemCacheEntity> ->
            onCommitClick(list)
        }
        DrugSymptomChosenFragment().show(
            supportFragmentManager, "SymptomSelectionFragment"
        )
    }

    private fun parseIntent() {
        petParentId = intent.getStringExtra("pet parent id") ?: ""
        symptom = intent.getStringExtra("symptom") ?: ""
        // a parent id of "1" marks a cat
        drugDiseaseBodyUIViewModel.setPetIsCat(petParentId == "1")
        // requestNet runs before the search so that searchSymptomFirstOrNull sees the data it
        // stores through setSearchAllData.
        lifecycleScope.launch {
            requestNet()
            if (symptom.isNotBlank()) {
                val symptomItem = drugDiseaseBodyUIViewModel.searchSymptomFirstOrNull(symptom)
                if (symptomItem != null) {
                    onSearchResultClick(symptomItem.toSymptomChosenItemCacheEntity())
                }
            }
        }
    }

    /**
     * A null response shows a failure toast and finishes the activity without hiding the progress
     * indicator. On success, the filtered symptom list feeds both the chooser items and the body
     * screen's search data.
     */
    private suspend fun requestNet() {
        binding.progressIndicator.show()
        val response = agentNetViewModel.requestPartCategoryFromNetwork()
        if (response == null) {
            toast("症状信息获取失败", this)
            this.finish()
            return
        }
        drugDiseaseBodyUIViewModel.setPetIsCat(petParentId == "1")
        val symptoms = response.toSymptomListFromPart(petParentId)
        drugSymptomChosenUIViewModel.setItems(symptoms)
        drugDiseaseBodyUIViewModel.setSearchAllData(symptoms)
        binding.progressIndicator.hide()
    }
}
