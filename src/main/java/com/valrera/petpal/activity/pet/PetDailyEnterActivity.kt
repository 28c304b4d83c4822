/*
 * Hosts the pet daily-care entry screen and sends its taps to add-log or log-list screens for
 * post-diagnosis tracking, deworming and vaccines. onCreate starts a coroutine that applies an
 * optional pet id from the intent, loads pets from the network and then shows the entry fragment.
 * Meanwhile, observers turn the pet list, current-pet and daily-list flows into state on the entry
 * UI view model. Card clicks read the last state pushed there to choose between the record list
 * and a new record.
 */
package com.valrera.petpal.activity.pet

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.core.entity.map.toPetDailyDewormingUiEntity
import com.valrera.petpal.core.entity.map.toPetDailyInquiryPlanUiEntity
import com.valrera.petpal.core.entity.map.toPetDailyVaccineUiEntity
import com.valrera.petpal.core.resource.R as CoreR
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetDailyEnterActivity : Hilt_PetDailyEnterActivity() {
    /**
     * These view models are scoped to the activity, so the fragments it hosts can reach the same
     * instances and the listeners set here.
     */
    val petDailyEntryUiViewModel by viewModels<PetDailyEntryUiViewModel>()
    val petDailyViewModel by viewModels<PetDailyViewModel>()
    val addSelectTypeBottomSheetUiViewModel by viewModels<AddSelectTypeBottomSheetUiViewModel>()

    /** 创建宠物日常记录底部弹窗 */
    private fun createPetDailyRecordBottomSheetFragment() {
        // Listeners are set before showing the sheet so that they match the current post-diagnosis
        // visibility at the moment it opens.
        setupBottomSheetFragmentListeners()
        AddSelectTypeBottomSheetFragment().show(
            supportFragmentManager,
            "PetDailyRecordBottomSheetFragment"
        )
    }

    /** 获取宠物日常入口页面 */
    private fun getCreatePetDailyEntryFragment(): PetDailyEntryFragment {
        return PetDailyEntryFragment()
    }

    /** 处理传入的参数 */
    private suspend fun handleIntentData() {
        intent?.apply {
            val petId = getStringExtra("petid")
            // A missing or empty "petid" extra leaves the current pet unchanged.
            if (!petId.isNullOrEmpty()) {
                petViewModel.switchPet(petId)
            }
        }
    }

    private fun observer() {
        setupLoadingObserver()

        // Each emission of the shared pet data rereads every pet rather than using the emitted
        // value. The list shown in the entry fragment therefore always matches the view model's
        // full set.
        lifecycleScope.launch {
            PetViewModel.petDataState
                .collect {
                    val list = petViewModel.obtainAllPets()
                    petDailyEntryUiViewModel.setPetList(list)
                }
        }
        lifecycleScope.launch {
            PetViewModel.currentPetIdDataState
                .collect {
                    // With no current pet, the emission is skipped and no daily data is fetched.
                    val currentPetId = petViewModel.obtainCurrentPetId() ?: return@collect
                    petDailyEntryUiViewModel.setCurrentPetId(currentPetId)
                    // After a successful first-page fetch, the inquiry plan's health plan id is
                    // saved for this pet. That id may be null when there is no inquiry plan.
                    petDailyViewModel.obtainPetDailyFirstPageFromNet(currentPetId)?.let {
                        petViewModel.savePetHealthPlanId(currentPetId, it.inquiryPlan?.healthPlanId)
                    }
                }
        }
        lifecycleScope.launch {
            petDailyViewModel.petDailyListState
                .collect {
                    val currentPetId = petViewModel.obtainCurrentPetId() ?: return@collect
                    // The first page is read from the daily view model's store by the current pet
                    // id, not taken from the emitted value. Data for another pet is never shown.
                    val it = petDailyViewModel.obtainPetDailyFirstPageDataByPetId(currentPetId)
                    it?.let { entity ->
                        petDailyEntryUiViewModel.setPostDiagnosisTracker(toPetDailyInquiryPlanUiEntity(entity))
                        petDailyEntryUiViewModel.setDewormer(toPetDailyDewormingUiEntity(entity))
                        petDailyEntryUiViewModel.setVaccine(toPetDailyVaccineUiEntity(entity))
                    }
                }
        }
    }

    /** 获取初始化Fragment */
    private fun obtainInitFragment(): Fragment {
        return getCreatePetDailyEntryFragment()
    }

    private fun onChipClick(entity: PetDailyTypeUiEntity) {
        toAddLogActivity("诊后跟踪", entity)
    }

    private fun onDewormingCardClick() {
        // If any deworming entries exist, the list opens; otherwise the user goes straight to
        // adding one.
        if (petDailyEntryUiViewModel.dewormer.value.hasList) {
            toLogListActivity("驱虫")
            return
        }
        toAddLogActivity("驱虫")
    }

    private fun onPostDiagnosisTrackerCardClick() {
        // Whether to open the list is decided by the tracker card's visibility.
        if (petDailyEntryUiViewModel.postDiagnosisTracker.value.isVisible) {
            toLogListActivity("诊后跟踪")
            return
        }
        toAddLogActivity("诊后跟踪")
    }

    private fun onSwitchCurrentPetClick(entity: PetCacheEntity) {
        lifecycleScope.launch {
            petViewModel.switchPet(entity.id)
            // A throwaway view is given only the tracking id so the click tracker can record the
            // pet-switch tap.
            clickTrackerViewModel.trackClickByView(View(this@PetDailyEnterActivity).apply {
                id = CoreR.id.track102 // 切换当前宠物按钮点击埋点
            })
        }
    }

    private fun onVaccinationCardClick() {
        // 已有疫苗状态时进入记录列表，否则直接新增记录
        if (petDailyEntryUiViewModel.vaccine.value.timeStatus.isBlank().not()) {
            toLogListActivity("疫苗")
            return
        }
        toAddLogActivity("疫苗")
    }

    private suspend fun request() {
        petViewModel.obtainPetListFromNetByUserCache()
    }

    private fun setupBottomSheetFragmentListeners() {
        // These listeners are replaced every time the sheet opens, so the latest handlers always
        // win.
        addSelectTypeBottomSheetUiViewModel.setOnBackPressedListener {
            onBackPressed(supportFragmentManager)
        }
        // A null listener plus a hidden tracker option keeps the sheet from offering
        // post-diagnosis tracking while the card is hidden.
        val visible = petDailyEntryUiViewModel.postDiagnosisTracker.value.isVisible
        if (visible) {
            addSelectTypeBottomSheetUiViewModel.setOnPostDiagnosisTrackerClickedListener {
                toAddLogActivity("诊后跟踪")
            }
        } else {
            addSelectTypeBottomSheetUiViewModel.setOnPostDiagnosisTrackerClickedListener(null)
        }

        addSelectTypeBottomSheetUiViewModel.setOnDewormingClickedListener {
            toAddLogActivity("驱虫")
        }

        addSelectTypeBottomSheetUiViewModel.setOnVaccineClickedListener {
            toAddLogActivity("疫苗")
        }
        addSelectTypeBottomSheetUiViewModel.setShowPostDiagnosisTracker(
            visible
        )
    }

    private fun setupFragmentListeners() {
        petDailyEntryUiViewModel.setOnBackListener { onBackPressed(supportFragmentManager) }
        petDailyEntryUiViewModel.setOnAddPetListener { createPetDailyRecordBottomSheetFragment() }
        petDailyEntryUiViewModel.setOnChipListener { entity: PetDailyTypeUiEntity -> onChipClick(entity) }
        petDailyEntryUiViewModel.setOnPostDiagnosisTrackerCardListener { onPostDiagnosisTrackerCardClick() }
        petDailyEntryUiViewModel.setOnDewormingCardListener { onDewormingCardClick() }
        petDailyEntryUiViewModel.setOnVaccinationCardListener { onVaccinationCardClick() }
        petDailyEntryUiViewModel.setOnSwitchCurrentPetListener { entity: PetCacheEntity -> onSwitchCurrentPetClick(entity) }
    }

    private fun setupLoadingObserver() {
        val progressIndicator = binding.progressIndicator
        setupDefaultLoading(progressIndicator) {
            // Only error states show a toast, using the message of the wrapped error. Other states
            // only drive the progress indicator.
            if (it is NetState.Error) {
                it.message.message?.toast(this)
            }
        }
        registerNetViewModels(petViewModel)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Intent handling and the network pet fetch finish before the entry fragment is committed.
        // The fragment therefore first appears with the chosen pet already set.
        lifecycleScope.launch {
            handleIntentData()
            request()
            // Adding to the back stack makes a back press pop the entry fragment through the same
            // back handling.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment(), null)
                .addToBackStack(null)
                .commit()
        }
        // Observers are registered right after the launch call, so flow updates caused by
        // switching pets or fetching reach the UI view model.
        observer()

        addDefaultBackPressedCallback()
        setupFragmentListeners()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // On every resume, including the first, the current pet's first page is fetched again.
            // Records added on other screens show up when the user returns.
            val currentPetId = petViewModel.obtainCurrentPetId() ?: return@launch
            petDailyViewModel.obtainPetDailyFirstPageFromNet(currentPetId)?.let {
                petViewModel.savePetHealthPlanId(currentPetId, it.inquiryPlan?.healthPlanId)
            }
        }
    }

    fun toAddLogActivity(title: String, entity: PetDailyTypeUiEntity? = null) {
        // Without an entity, the add-log screen gets null for the type name and code.
        toPetDailyAddLogActivity(title, entity?.name, entity?.code)
    }

    fun toLogListActivity(title: String) {
        // The current pet id is passed as is and may be null.
        toPetDailyLogListActivity(title, petViewModel.obtainCurrentPetId())
    }

}
