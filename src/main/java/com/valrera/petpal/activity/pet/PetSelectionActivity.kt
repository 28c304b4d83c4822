/*
 * Returns a valid pet id to the calling screen. It reads the requested id and a force flag from
 * the intent and refreshes the pet list from the network. It then returns the requested id, offers
 * to create a pet when the list is empty, or shows a selection dialog. Suspending helpers turn
 * dialog callbacks and the create-pet activity result into coroutine results, and
 * createPetContinuation is the state shared between launchCreatePetAndWait and the launcher
 * callback. Any failed refresh, refusal or cancelled choice ends with RESULT_CANCELED.
 */
package com.valrera.petpal.activity.pet

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.os.help.getScreenWidth
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PetSelectDialog
import unnamed.SelectPetViewModel

/**
 * 宠物选择交互中心：外部传入任意页面需要的 petId，选择器只负责在缺失或无效时弹出宠物选择，
 * 返回有效 petId，后续数据获取与业务展示由外部页面继续处理。
 */
@AndroidEntryPoint
class PetSelectionActivity : Hilt_PetSelectionActivity() {

    companion object {
        const val EXTRA_PET_ID = "pet_selection_requested_pet_id"

        /**
         * if force true, even requested pet id is not empty and already exists in list, it will still show pet selection dialog
         */
        const val EXTRA_FORCE_SELECTION = "pet_selection_force_selection"

        /**
         * A null petId is stored as an empty string, which resolveRequiredPetId treats as no
         * request, so the caller always gets a dialog or the create flow.
         */
        fun createIntent(context: Context, petId: String?, forceSelection: Boolean = false): Intent {
            return Intent(context, PetSelectionActivity::class.java)
                .putExtra(EXTRA_PET_ID, petId ?: "")
                .putExtra(EXTRA_FORCE_SELECTION, forceSelection)
        }
    }

    private var TAG = "PetSelectionActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private val selectionPetViewModel: SelectPetViewModel by viewModels()
    private var createPetContinuation: CancellableContinuation<String?>? = null
    /**
     * The callback takes the pending continuation and clears the field before resuming, so a later
     * launch can register again. A result that arrives with nothing pending is dropped. It resumes
     * with the created id only for RESULT_OK with a non-blank "pet_id" extra, and with null
     * otherwise.
     */
    private val createPetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val continuation = createPetContinuation ?: return@registerForActivityResult
        createPetContinuation = null
        val createdPetId = result.data?.getStringExtra("pet_id") ?: ""
        val continuationCallback = if (result.resultCode == RESULT_OK && createdPetId.isNotBlank()) {
            createdPetId
        } else {
            null
        }
        // The continuation may have been cancelled while the create screen was open, and resuming
        // it then is skipped.
        if (continuation.isActive) {
            continuation.resume(continuationCallback)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so destroying the activity cancels the whole flow and
        // finishWithPetResult is not reached.
        lifecycleScope.launch {
            val requestedPetId = intent.getStringExtra(EXTRA_PET_ID) ?: ""
            val forceSelection = intent.getBooleanExtra(EXTRA_FORCE_SELECTION, false)
            val validPetId = resolveRequiredPetId(requestedPetId, forceSelection)
            finishWithPetResult(validPetId)
        }
    }

    /**
     * Pets with a blank id are skipped.
     */
    private fun obtainValidPets(): List<PetCacheEntity> {
        return petViewModel.obtainAllPets().filterNot { it.id.isNullOrBlank() }
    }

    private suspend fun refreshPetList(): Boolean {
        return petViewModel.obtainPetListFromNetByUserCache()
    }

    /**
     * Example: requested "p1" without force and with "p1" in the refreshed list returns "p1" with
     * no dialog. With force set, the same input goes to the selection dialog.
     */
    private suspend fun resolveRequiredPetId(requestedPetId: String, forceSelection: Boolean): String? {
        val pets = refreshPetList().let { refreshed ->
            if (!refreshed) return null
            obtainValidPets()
        }
        if (!forceSelection && requestedPetId.isNotBlank() && pets.any { it.id == requestedPetId }) {
            return requestedPetId
        }

        // An empty list leads to the create flow. The created id is returned only if it appears in
        // the list after another refresh.
        if (pets.isEmpty()) {
            val shouldCreate = showCreatePetDialog()
            if (!shouldCreate) {
                return null
            }

            val createdPetId = launchCreatePetAndWait()
            if (createdPetId == null) {
                return null
            }

            if (!refreshPetList()) {
                return null
            }
            return obtainValidPets().takeIf { nextPets ->
                nextPets.any { it.id == createdPetId }
            }?.let { createdPetId }
        }

        // The current pet is preferred as the default, else the first pet. pets is non-empty here,
        // so first() cannot throw.
        val defaultPetId = pets.firstOrNull { it.id == petViewModel.obtainCurrentPetId() }?.id
            ?: pets.first().id

        val selectedPetId = showPetSelection(defaultPetId) ?: return null
        // The chosen id is checked again after a fresh refresh, so a pet removed in the meantime
        // yields null.
        if (!refreshPetList()) {
            return null
        }
        return obtainValidPets().takeIf { nextPets ->
            nextPets.any { it.id == selectedPetId }
        }?.let { selectedPetId }
    }

    /**
     * Only one create request may be pending at a time. A second call resumes with null at once
     * instead of replacing the first continuation. The cancellation handler clears the field only
     * if it still holds this continuation.
     */
    private suspend fun launchCreatePetAndWait(): String? = suspendCancellableCoroutine { continuation ->
        if (createPetContinuation != null) {
            continuation.resume(null)
            return@suspendCancellableCoroutine
        }

        createPetContinuation = continuation
        continuation.invokeOnCancellation {
            if (createPetContinuation === continuation) {
                createPetContinuation = null
            }
        }
        clickTrackerViewModel.trackViewByView("view_pet_profile_popup_create")
        createPetLauncher.launch(Intent(this, CreatePetActivity::class.java))
    }

    private suspend fun showPetSelection(defaultPetId: String): String? {
        clickTrackerViewModel.trackViewByView("view_alert_choose_pet")
        selectionPetViewModel.defaultPetId = defaultPetId
        selectionPetViewModel.setPetList(obtainValidPets().map { it.toPetDisplayInfoUiEntity() })

        return suspendCancellableCoroutine { continuation ->
            val completed = AtomicBoolean(false)

            // Confirm, close and dismiss can all fire, and close calls dismiss, which fires the
            // listener too. The flag lets only the first result through.
            fun resumeOnce(result: String?) {
                if (completed.compareAndSet(false, true) && continuation.isActive) {
                    continuation.resume(result)
                }
            }

            // Adding a pet keeps the dialog open. On success the new pet becomes the default and
            // the list is reloaded. A null id or a failed refresh leaves the list as it was.
            fun refreshSelectionPetList() {
                lifecycleScope.launch {
                    val createdPetId = launchCreatePetAndWait()
                    if (createdPetId == null) {
                        return@launch
                    }

                    if (refreshPetList()) {
                        selectionPetViewModel.defaultPetId = createdPetId
                        selectionPetViewModel.setPetList(obtainValidPets().map { it.toPetDisplayInfoUiEntity() })
                    }
                }
            }

            val dialog = PetSelectDialog(
                activity = this,
                petAvatarWidth = getScreenWidth() * 3 / 4,
                viewModel = selectionPetViewModel,
                onConfirmClick = {
                    resumeOnce(selectionPetViewModel.chosenPetIdFlow.value)
                },
                onAddPetClick = {
                    refreshSelectionPetList()
                },
                onCloseClick = {
                    it.dismiss()
                    resumeOnce(null)
                },
            ).apply {
                // The dialog can only be ended by its own buttons or by cancellation.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setOnDismissListener {
                    resumeOnce(null)
                }
            }
            dialog.show()
            // Dismissing here also runs the dismiss listener, but resumeOnce does nothing because
            // the continuation is no longer active.
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    /**
     * The id is returned under EXTRA_PET_ID, the same key used for the request.
     */
    private fun finishWithPetResult(petId: String?) {
        if (petId.isNullOrBlank()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(
                RESULT_OK,
                Intent().putExtra(EXTRA_PET_ID, petId),
            )
        }
        finish()
    }
}
