/*
 * Adds a pet switcher on top of QR scanning. popSwitchPetDialog loads the pets and sends users who
 * have none to pet creation. Otherwise it points the switchPetUiViewModel callbacks at this
 * activity and shows SwitchPetFragment in a top popup, which it keeps in popupWindow so the
 * handlers can dismiss it. setupSwitchPetUiViewModelObserver separately keeps the view model's
 * list in step with the pet states.
 */
package com.valrera.petpal.activity

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.TopPopupWindow
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.PplogHelper

open class Base55SwitchPetActivity : Base54UiQrCodeActivity() {

    var popupWindow: TopPopupWindow? = null
    private var TAG = "Base55SwitchPetActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    fun popSwitchPetDialog() {
        lifecycleScope.launch {
            val loaded = petViewModel.obtainPetListFromNetByUserCache()
            // When loading fails, nothing further happens: no popup opens and there is no
            // redirect.
            if (!loaded) {
                return@launch
            }
            if (petViewModel.obtainAllPets().isEmpty()) { // 没有宠物直接跳转
                toCreatePetActivity()
                return@launch
            }
            // The listeners are set before the fragment is created, and each call replaces the
            // earlier ones.
            setupSwitchPetListeners()
            val content = SwitchPetFragment()
            val topPopupWindow = TopPopupWindow(this@Base55SwitchPetActivity, fragment = content)
            topPopupWindow.setActivityMaskAlpha(0.5f)
            topPopupWindow.setActivityMaskEnabled(true)
            topPopupWindow.setCanceledOnTouchOutside(true)
            topPopupWindow.setCancelable(true)
            topPopupWindow.setPopupWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            topPopupWindow.setPopupHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

            topPopupWindow.setOnErrorListener { e ->
                PplogHelper.errorWithThrowable(
                    TAG,
                    "popSwitchPetDialog()，TopPopupWindow error",
                    e
                )
            }
            topPopupWindow.show(supportFragmentManager, "SwitchPetFragment")
            popupWindow = topPopupWindow
        }
    }

    private fun setupSwitchPetListeners() {
        switchPetUiViewModel.onCloseListener = { handleSwitchClose() }
        switchPetUiViewModel.onAddPetListener = { handleSwitchAddPet() }
        // Either cast throws ClassCastException if the view model passes a value of another type.
        switchPetUiViewModel.onPetSelectedListener = { entity -> handleSwitchPetSelected(entity as PetDisplayInfoUiEntity) }
        switchPetUiViewModel.onPetClickListener = { id -> handleSwitchPetClick(id as String) }
    }

    private fun handleSwitchClose() {
        popupWindow?.dismiss()
    }

    private fun handleSwitchAddPet() {
        toCreatePetActivity()
        popupWindow?.dismiss()
    }

    private fun handleSwitchPetSelected(entity: PetDisplayInfoUiEntity) {
        lifecycleScope.launch {
            petViewModel.switchPet(entity.id)
            // The click is tracked with a throwaway View that carries only the id track102. The
            // popup is dismissed only after the switch and tracking calls return.
            clickTrackerViewModel.trackClickByView(View(this@Base55SwitchPetActivity).apply {
                id = R.id.track102
            })
            popupWindow?.dismiss()
        }
    }

    private fun handleSwitchPetClick(id: String) {
    }

    fun setupSwitchPetUiViewModelObserver() {
        lifecycleScope.launch {
            // combine emits after both states have a value and again on every change. The lambda
            // ignores the emitted values and rereads the pets and current id from petViewModel.
            // Each call starts another collector.
            combine(PetViewModel.petDataState, PetViewModel.currentPetIdDataState) { _ ->
                petViewModel.obtainAllPets().map { it.toPetDisplayInfoUiEntity(petViewModel.obtainCurrentPetId()) }
            }.collect { list ->
                switchPetUiViewModel.setPetList(list)
            }
        }
    }
}
