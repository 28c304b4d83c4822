/*
 * Adds a top popup to a frame-layout activity for switching the current pet. popSwitchPetDialog
 * first refreshes the pet list through PetViewModel. If no pets exist, it sends the user to
 * CreatePetActivity; otherwise it sets the SwitchPetUiViewModel callbacks and shows
 * SwitchPetFragment inside a TopPopupWindow. setupSwitchPetUiViewModelObserver rebuilds the list
 * of display entities whenever the pet data or the current pet id changes. Both view models come
 * from viewModels(), so they are scoped to this activity.
 */
package com.valrera.petpal.activity.pet

import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.FrameLayoutActivity
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.os.dialog.TopPopupWindow
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

open class SwitchPetFrameLayoutActivity : FrameLayoutActivity() {
    /**
     * Lets the callbacks below dismiss the popup; it is replaced each time the dialog is shown.
     */
    private var popupWindow: TopPopupWindow? = null

    private val petViewModel by viewModels<PetViewModel>()
    private val switchPetUiViewModel by viewModels<SwitchPetUiViewModel>()

    fun popSwitchPetDialog() {
        lifecycleScope.launch {
            // When this returns false, nothing happens: no popup and no redirect.
            if (petViewModel.obtainPetListFromNetByUserCache()) {
                // No pets yet: send the user to create one first
                if (petViewModel.obtainAllPets().isEmpty()) {
                    toActivity(CreatePetActivity::class.java)
                    return@launch
                }

                // The fragment reads its callbacks from the shared SwitchPetUiViewModel.
                switchPetUiViewModel.onCloseListener = { popupWindow?.dismiss() }
                switchPetUiViewModel.onAddPetListener = {
                        toActivity(CreatePetActivity::class.java)
                        popupWindow?.dismiss()
                    }
                // The selection arrives untyped and is cast to PetDisplayInfoUiEntity. Switching
                // runs in its own coroutine, so the popup closes only after switchPet returns.
                switchPetUiViewModel.onPetSelectedListener = { selected ->
                        val pet = selected as PetDisplayInfoUiEntity
                        lifecycleScope.launch {
                            petViewModel.switchPet(pet.id)
                            popupWindow?.dismiss()
                        }
                    }
                // The click payload is the pet id string, passed to PetInfoActivity under the "pet
                // id" extra key; the popup stays open.
                switchPetUiViewModel.onPetClickListener = { clicked ->
                        val petId = clicked as String
                        val intent = Intent(this@SwitchPetFrameLayoutActivity, PetInfoActivity::class.java).apply {
                            putExtra("pet id", petId)
                        }
                        startActivity(intent)
                    }
                // The fragment is handed to the window, and popupWindow is assigned before show,
                // so the callbacks above can reach it.
                SwitchPetFragment().apply {
                    popupWindow =
                        TopPopupWindow(this@SwitchPetFrameLayoutActivity, fragment = this).apply {
                            // Dims the activity behind to half opacity; touching outside or
                            // cancelling closes the popup.
                            setActivityMaskAlpha(0.5f)
                            setActivityMaskEnabled(true)
                            setCanceledOnTouchOutside(true)
                            setCancelable(true)
                            setPopupWidth(WindowManager.LayoutParams.MATCH_PARENT)
                            setPopupHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                            setOnErrorListener { e: Exception ->
                                Log.e("MainActivity2", "TopPopupWindow error", e)
                            }
                        }.apply {
                            show(this@SwitchPetFrameLayoutActivity.supportFragmentManager, "SwitchPetFragment")
                        }
                }
            }
        }
    }

    fun setupSwitchPetUiViewModelObserver() {
        lifecycleScope.launch {
            // The combined values are ignored. Any emission re-reads all pets and the current id,
            // so switching pet re-marks every entity against the new id.
            combine(
                PetViewModel.petDataState,
                PetViewModel.currentPetIdDataState,
            ) { _, _ ->
                petViewModel.obtainAllPets()
                    .map { it.toPetDisplayInfoUiEntity(petViewModel.obtainCurrentPetId()) }
            }.collect {
                // This collector is the only place in this class that fills the fragment's list,
                // and it runs for the life of lifecycleScope.
                switchPetUiViewModel.setPetList(it)
            }
        }
    }
}
