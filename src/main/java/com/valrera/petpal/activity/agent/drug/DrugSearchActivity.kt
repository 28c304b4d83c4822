/*
 * Hosts a drug-search screen that returns a chosen drug name, or a photo URI of a medicine box, to
 * the calling activity as an OK result. onCreate first reads the pet parent id from the intent,
 * then wires listeners into the activity-scoped view models, and then loads drug categories from
 * the network. Picking a category fills the chosen-drug view model and shows a separate fragment.
 * Every successful pick ends the activity with finish.
 */
package com.valrera.petpal.activity.agent.drug

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.agent.AgentNetViewModel
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.toDrugTypeCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DrugChosenFragment

@AndroidEntryPoint
class DrugSearchActivity: Hilt_DrugSearchActivity() {

    private val drugSearchUIViewModel by viewModels<DrugSearchUIViewModel>()
    private val drugChosenUIViewModel by viewModels<DrugChosenUIViewModel>()
    private val agentNetViewModel by viewModels<AgentNetViewModel>()
    /**
     * Must be assigned by parseIntent before requestDrugCategoryWithRetry reads it, or the
     * lateinit access throws.
     */
    private lateinit var petParentId: String

    override fun createInitFragment(): DrugSearchFragment {
        return DrugSearchFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 解析传递的参数 parameter
        parseIntent()
        // 生命周期
        addDefaultBackPressedCallback()
        setContentViewByFragment()
        // 监听相关
        setupButtonClickListeners()
        // 网络相关
        requestDrugCategoryWithRetry()
    }

    // 点击事件
    private fun setupButtonClickListeners() {
        drugSearchUIViewModel.apply {
            onCameraListener = {
                addClickTracker(R.id.track408)
                lifecycleScope.launch {
                    // Runs inside the lifecycle coroutine, so a suspended capture is dropped if
                    // the activity is destroyed first.
                    val uri = takeMedicineBox()
                    val from = this@DrugSearchActivity.javaClass.simpleName
                    // The first argument tells the caller which kind of payload follows: "uri"
                    // here, "drug" for a picked name.
                    toActivityResult4Ok(ActivityParameter("uri", "", from, uri, 0, 0L, 0f, 0.0, false, null))
                    finish()
                }
            }
            onBackListener = { finish() }
            onCategoryChosenListener = { title: String ->
                addClickTracker(R.id.track409)
                this@DrugSearchActivity.onCategoryChosenListener(title)
            }
            onSearchResultItemListener = { basicData: BasicData ->
                lifecycleScope.launch {
                    val from = this@DrugSearchActivity.javaClass.simpleName
                    toActivityResult4Ok(ActivityParameter("drug", "", from, basicData.itemName, 0, 0L, 0f, 0.0, false, null))
                    finish()
                }
            }
        }
    }

// ==============================================================================================
    private fun parseIntent() {
        // A missing extra becomes an empty string rather than leaving the field uninitialised.
        petParentId = intent.getStringExtra("pet parent id") ?: ""
    }

    private fun onCategoryChosenListener(title: String) {
        // The drug list for the tapped category comes from the search view model's cached data.
        val drugList = drugSearchUIViewModel.obtainDrugListByCategory(title)
        // The shared view model is filled and its callbacks are replaced on every category tap,
        // before the fragment is shown, so the callbacks always see the latest title.
        drugChosenUIViewModel.apply {
            this.setTitle(title)
            this.setDrugList(drugList)
            onExposureListener = { addExposure("view_agent_medication_medicine_alert") }
            onQueryClickListener = { addClickTracker(R.id.track410) }
            onOutputListener = { drug: String ->
                if (drug.isNotBlank()) {
                    lifecycleScope.launch {
                        val from = this@DrugSearchActivity.javaClass.simpleName
                        toActivityResult4Ok(ActivityParameter("drug", "", from, drug, 0, 0L, 0f, 0.0, false, null))
                        finish()
                    }
                } else {
                    "\u8bf7\u9009\u62e9\u836f\u54c1".toast(this@DrugSearchActivity)
                }
            }
        }
        DrugChosenFragment().show(supportFragmentManager, "DrugChosenFragment")
    }

    // 网络
    private fun requestDrugCategoryWithRetry() {
        lifecycleScope.launch {
            // 开启网络时显示进度条
            binding.progressIndicator.show()
            // 获取数据并处理
            val resultList = retryUntilSuccess(5) { agentNetViewModel.requestDrugCategoryFromNetwork() }
            resultList?.let {
                // Each category's list position becomes its id, so the first category gets id 0
                // and the third gets id 2.
                val introTemplates = resultList.mapIndexed { index, sellTitle ->
                    sellTitle.toDrugTypeCacheEntity().apply { id = index }
                }

                // The list is stored together with petParentId.
                drugSearchUIViewModel.setDrugTypeCacheList(petParentId, introTemplates)
            }
            // 隐藏进度条
            binding.progressIndicator.hide()
        }
    }

}
