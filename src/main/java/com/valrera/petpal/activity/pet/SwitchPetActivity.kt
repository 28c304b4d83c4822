/*
 * Shows a top popup for switching between the user's pets and keeps that popup's pet list current.
 * popSwitchPetDialog loads the pet list over the network and opens CreatePetActivity when no pets
 * exist. Otherwise it registers the callbacks on SwitchPetUiViewModel and shows SwitchPetFragment
 * inside a TopPopupWindow. setupSwitchPetUiViewModelObserver separately feeds SwitchPetUiViewModel
 * a display list that is rebuilt whenever PetViewModel's pet data or current pet id changes. Both
 * run in lifecycleScope, so their work is cancelled when the activity is destroyed.
 */
package com.valrera.petpal.activity.pet

import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.ParentActivity
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.os.dialog.TopPopupWindow
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

open class SwitchPetActivity : ParentActivity() {

    private val switchPetUiViewModel: SwitchPetUiViewModel by viewModels()
    private val petViewModel: PetViewModel by viewModels()
    private var popupWindow: TopPopupWindow? = null


    fun popSwitchPetDialog() {
        lifecycleScope.launch {
            val hasPet = petViewModel.obtainPetListFromNetByUserCache()
            // A false result ends here, without showing the popup or opening the create page.
            if (!hasPet) return@launch

            if (petViewModel.obtainAllPets().isEmpty()) {
                // 默认跳转到创建宠物页
                toActivity(CreatePetActivity::class.java)
                return@launch
            }

            // The callbacks read popupWindow when they run, so they dismiss the popup assigned
            // below.
            // The fragment reads its callbacks from the shared SwitchPetUiViewModel.
            switchPetUiViewModel.onAddPetListener = {
                    toActivity(CreatePetActivity::class.java)
                    popupWindow?.dismiss()
                }
            switchPetUiViewModel.onCloseListener = { popupWindow?.dismiss() }
            // The id arrives untyped and is cast to String, so any other type throws
            // ClassCastException inside the callback.
            switchPetUiViewModel.onPetClickListener = { petId ->
                    val intent = Intent(this@SwitchPetActivity, PetInfoActivity::class.java)
                    intent.putExtra("pet id", petId as String)
                    startActivity(intent)
                }
            switchPetUiViewModel.onPetSelectedListener = {
                    lifecycleScope.launch {
                        // The item is cast to PetDisplayInfoUiEntity. The dismiss call waits until
                        // the suspending switchPet call returns, so the popup stays open during
                        // the switch.
                        petViewModel.switchPet((it as PetDisplayInfoUiEntity).id)
                        popupWindow?.dismiss()
                    }
                }
            val fragment = SwitchPetFragment()
            // Each call builds a new popup and overwrites the field that the callbacks dismiss.
            popupWindow = TopPopupWindow(this@SwitchPetActivity, fragment = fragment).apply {
                setActivityMaskAlpha(0.5f)
                setActivityMaskEnabled(true)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setPopupWidth(WindowManager.LayoutParams.MATCH_PARENT)
                setPopupHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                setOnErrorListener {
                    Log.e("MainActivity2", "TopPopupWindow error", it)
                }
                show(supportFragmentManager, "SwitchPetFragment")
            }
        }
    }

    fun setupSwitchPetUiViewModelObserver() {
        lifecycleScope.launch {
            // combine emits only after both flows have emitted once, then again on each change to
            // either one. The lambda ignores their values and reads the pets and the current id
            // back from petViewModel, so every pet is mapped against the same current id.
            combine(
                PetViewModel.petDataState,
                PetViewModel.currentPetIdDataState
            ) { _ ->
                petViewModel.obtainAllPets().map {
                    it.toPetDisplayInfoUiEntity(
                        petViewModel.obtainCurrentPetId()
                    )
                }
            }.collect {
                switchPetUiViewModel.setPetList(it)
            }
        }
    }

}
