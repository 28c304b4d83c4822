/*
 * Decides whether the current private chat may be used for a doctor consultation and shows that in
 * the consultation title state. Both refresh paths take medicalPreparationMutex, ask the view
 * model for medical permission, store the benefit code, medical id and resolved pet id, then
 * update the title and refresh the remaining inquiry count. A null permission response ends the
 * sequence before any UI change.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class AskDoctor01ConsultationStateActivity : ChatPrivateChatActivity() {
    var hasExternalPetReport = false

    /**
     * Set once a permission response arrives; refreshConsultationInfo checks it both before and
     * inside the lock, so overlapping launches request permission only once.
     */
    var isMedicalPermissionInitialized = false

    var benefitCode: String = ""

    var benefitType: String = ""

    val medicalPreparationMutex: Mutex = Mutex()

    var externalPetId: String = ""

    /**
     * Always shows the consultation area and marks it ended when permission is missing; the count
     * is set to null before both callers run refreshRemainingInquiryCountFromServer.
     */
    private fun applyConsultationPermissionUi(hasPermission: Boolean) {
        val value = coreChatListUiViewModel.doctorConsultationTitleUiState.value
        coreChatListUiViewModel.setDoctorConsultationTitleUiState(
            value.copy(
                isConsultationVisible = true,
                isEnded = !hasPermission,
                remainingCount = null
            )
        )
    }

    override suspend fun refreshConsultationStateFromServer(): Boolean {
        return medicalPreparationMutex.withLock {
            // Returns false only when no permission data came back; a denied permission still
            // updates the UI and returns true.
            val canConsult = initializeMedicalPermission() ?: return@withLock false
            applyConsultationPermissionUi(canConsult)
            refreshRemainingInquiryCountFromServer()
            return@withLock true
        }
    }

    suspend fun initializeMedicalPermission(): Boolean? {
        val data = doctorConsultationViewModel.requestMedicalPermission(chatPrivateUserId) ?: return null

        isMedicalPermissionInitialized = true
        benefitCode = data.benefitCode ?: ""
        val canConsult = data.isMedical == true
        // Without permission the medical id becomes blank, which updateMedicalId turns into an
        // ended title.
        updateMedicalId(if (canConsult) data.medicalId ?: "" else "")

        // An external report's pet wins, then the consultation's own pet, then a non-blank external pet
        val resolvedPetId = when {
            hasExternalPetReport -> externalPetId
            canConsult -> data.petId ?: ""
            externalPetId.isNotBlank() -> externalPetId
            else -> data.petId ?: ""
        }
        petId = resolvedPetId

        // With permission but no resolved pet, for example a blank external pet id and a null
        // response petId, the pet is read from the consultation detail.
        if (canConsult && petId.isBlank() && medicalId.isNotBlank()) {
            val detail = doctorConsultationViewModel.requestMedicalDetail(medicalId)
            petId = detail?.pet?.id ?: ""
        }

        return canConsult
    }

    fun refreshConsultationInfo() {
        val userId = chatPrivateUserId
        if (userId.isBlank() || isMedicalPermissionInitialized) {
            return
        }

        lifecycleScope.launch {
            medicalPreparationMutex.withLock {
                if (isMedicalPermissionInitialized) {
                    return@launch
                }

                val canConsult = initializeMedicalPermission() ?: return@launch
                applyConsultationPermissionUi(canConsult)
                refreshRemainingInquiryCountFromServer()
            }
        }
    }

    fun updateMedicalId(medicalId: String) {
        this.medicalId = medicalId
        // Keeps the id used for outgoing messages equal to this field.
        chatViewModel.updateMedicalIdForSending(medicalId)
        val value = coreChatListUiViewModel.doctorConsultationTitleUiState.value
        // Visibility can only be switched on here, never off; a blank id marks the consultation
        // ended.
        coreChatListUiViewModel.setDoctorConsultationTitleUiState(
            value.copy(
                isConsultationVisible = value.isConsultationVisible || medicalId.isNotBlank(),
                isEnded = medicalId.isBlank()
            )
        )
    }
}
