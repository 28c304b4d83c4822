/*
 * Runs a chat screen where the current user receives a patient's consultation, and checks medical
 * permission before it unlocks input or sends anything. requestMedicalPermission is the one place
 * that asks doctorConsultationViewModel about the chat partner. It then writes benefitCode,
 * medicalId and petId, passes medicalId to chatViewModel, and sets the title state and the input
 * blocker. A Mutex keeps overlapping launches from interleaving those writes. The patient's name
 * and showId are loaded once and merged into the title state beside the remaining inquiry count.
 * Each of the four send handlers first awaits the latest consultation state and then checks
 * permission before delegating to the superclass.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.message.core.Chat20DoctorConsultationActivity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class ReceivePatientsActivity : Hilt_ReceivePatientsActivity() {

    /**
     * Serializes requestMedicalPermission, so one request's field writes and UI updates finish
     * before the next request begins.
     */
    private val medicalPermissionMutex = Mutex()
    private var TAG = "ReceivePatientsActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private var targetUserName = ""
    private var targetUserShowId = ""
    /**
     * Holds the value from the latest permission result, or empty when the result had none; it is
     * handed out for remaining-count lookups.
     */
    private var benefitCode = ""

    /**
     * Wires taps on inquiry records and on the blocked input to permission checks, and binds the
     * end-consultation click, before the base setup runs.
     */
    override fun setupCoreChatListUiViewModel() {
        coreChatListUiViewModel.apply {
            onInquiryRecordClickListener = { openInquiryRecords() }
            onConsultationInputBlockerClickListener = { verifyInputPermission() }
        }
        bindEndConsultationClick()
        super.setupCoreChatListUiViewModel()
    }

    /**
     * Clears the ids, blocks input locally and then fetches the remaining count again.
     */
    override fun onMedicalEndSuccess() {
        applyMedicalEndUiState()
        refreshRemainingInquiryCountAsync()
    }

    /**
     * Starts with input blocked; only a later permission result of true unblocks it.
     */
    override suspend fun init01Conversation() {
        coreChatListUiViewModel.apply {
            setBottomTipsVisible(true)
            setSwitchPetVisible(false)
            setConsultationInputBlocked(true)
        }
        loadAndApplyPatientInfo()
        refreshConsultationInfo()
    }

    private fun loadAndApplyPatientInfo() {
        // Skips the fetch when both values are already known, for example after
        // onChatPrivateUserInfoLoaded has applied them.
        if (targetUserName.isNotBlank() && targetUserShowId.isNotBlank()) return
        lifecycleScope.launch {
            // A null result ends the coroutine with no state change.
            val userInfo = obtainUserInfoByUserIdOnceRequiringProps(
                chatPrivateUserId,
                REQUIRED_PATIENT_PROPS
            ) ?: return@launch
            applyPatientInfoIfComplete(userInfo)
        }
    }

    override fun onChatPrivateUserInfoLoaded(userInfo: UserInfoNetEntity) {
        applyPatientInfoIfComplete(userInfo)
    }

    private fun applyPatientInfoIfComplete(userInfo: UserInfoNetEntity) {
        // Both fields must be non-blank; a partial entity leaves the stored name and showId as
        // they were.
        if (userInfo.nickName.isNullOrBlank() || userInfo.showId.isNullOrBlank()) return
        targetUserName = userInfo.nickName.orEmpty()
        targetUserShowId = userInfo.showId.orEmpty()
        // Re-applies the count already shown, so only the patient fields in the title change.
        val currentTitleRemainingCount =
            coreChatListUiViewModel.doctorConsultationTitleUiState.value.remainingCount
        updateRemainingInquiryCount(currentTitleRemainingCount)
    }

    private fun openInquiryRecords() {
        lifecycleScope.launch {
            // true opens the records for the current pet, false opens them without a pet, and null
            // (no server result) does nothing.
            when (requestMedicalPermission()) {
                true  -> navigateToInquiryRecords(chatPrivateUserId, petId)
                false -> navigateToInquiryRecords(chatPrivateUserId)
                null  -> Unit
            }
        }
    }

    override fun shouldRouteDoctorConsultation(): Boolean = false

    /**
     * 从服务端刷新问诊状态和剩余条数；问诊接口无结果时返回 false。
     */
    override suspend fun refreshConsultationStateFromServer(): Boolean {
        // A null result returns false and skips the count refresh; a false result still refreshes
        // the count.
        requestMedicalPermission() ?: return false
        refreshRemainingInquiryCountFromServer()
        return true
    }

    private fun prepareMedicalMessage(onReady: suspend () -> Unit) {
        lifecycleScope.launch {
            // Drops the send if the latest state can't be confirmed; after that, onReady runs only
            // while the consultation is active, and otherwise the user gets a consultation-ended
            // toast.
            if (!awaitLatestConsultationStateBeforeSend()) return@launch
            when (requestMedicalPermission()) {
                true  -> onReady()
                false -> toast("问诊已经结束", this@ReceivePatientsActivity)
                null  -> Unit
            }
        }
    }

    override fun handleSendText(text: String) = prepareMedicalMessage { super.handleSendText(text) }

    override fun handleSendImage(
        path: String,
        width: Int,
        height: Int,
    ) = prepareMedicalMessage { super.handleSendImage(path, width, height) }

    override fun handleSendVoice(
        filePath: String,
        durationMs: Long,
        quoteMessageId: String?,
    ) = prepareMedicalMessage { super.handleSendVoice(filePath, durationMs, quoteMessageId) }

    override fun handleSendFile(fileUriStr: String) = prepareMedicalMessage { super.handleSendFile(fileUriStr) }

    private fun refreshConsultationInfo() {
        lifecycleScope.launch {
            // Only an active consultation triggers a refresh of the count.
            when (requestMedicalPermission()) {
                true -> refreshRemainingInquiryCountAsync()
                false -> Unit
                null -> Unit
            }
        }
    }

    private fun verifyInputPermission() {
        lifecycleScope.launch {
            when (requestMedicalPermission()) {
                true  -> refreshRemainingInquiryCountAsync()
                false -> toast("问诊已经结束", this@ReceivePatientsActivity)
                null  -> Unit
            }
        }
    }

    private suspend fun requestMedicalPermission(): Boolean? = medicalPermissionMutex.withLock {
        // A blank partner id counts as not medical, with no network call and no state change.
        if (chatPrivateUserId.isBlank()) return@withLock false

        val result =
            doctorConsultationViewModel.requestMedicalPermission(chatPrivateUserId) ?: return@withLock null

        // A null flag counts as false, so medicalId and petId are cleared; for example, isMedical
        // = null with medicalId "m1" stores "".
        val isMedical = result.isMedical == true
        benefitCode = result.benefitCode.orEmpty()
        medicalId = if (isMedical) result.medicalId.orEmpty() else ""
        petId = if (isMedical) result.petId.orEmpty() else ""
        chatViewModel.updateMedicalIdForSending(medicalId)
        updateConsultationUiState(isMedical)

        isMedical
    }

    /**
     * Keeps the consultation banner visible in both cases; isEnded and the input blocker are both
     * the inverse of isMedical.
     */
    private fun updateConsultationUiState(isMedical: Boolean) {
        coreChatListUiViewModel.apply {
            setDoctorConsultationTitleUiState(
                doctorConsultationTitleUiState.value.copy(
                    isConsultationVisible = true,
                    isEnded = !isMedical
                )
            )
            setConsultationInputBlocked(!isMedical)
        }
    }

    override fun obtainBenefitCodeForRemainingCount(): String = benefitCode

    override fun obtainBenefitTargetUserIdForRemainingCount(): String = chatPrivateUserId

    /**
     * 写入剩余条数和当前接诊对象。
     */
    override fun onRemainingInquiryCountUpdated(remainingCount: Int?) {
        updateRemainingInquiryCount(remainingCount)
    }

    /**
     * Copies the current title state, so only the count and the patient fields change; the name
     * and showId stay empty until patient info is complete.
     */
    private fun updateRemainingInquiryCount(remainingCount: Int?) {
        coreChatListUiViewModel.setDoctorConsultationTitleUiState(
            coreChatListUiViewModel.doctorConsultationTitleUiState.value.copy(
                remainingCount = remainingCount,
                remainingUserName = targetUserName,
                remainingUserShowId = targetUserShowId
            )
        )
    }

    /**
     * Mirrors the not-medical branch of requestMedicalPermission without asking the server;
     * benefitCode is left unchanged.
     */
    private fun applyMedicalEndUiState() {
        medicalId = ""
        petId = ""
        chatViewModel.updateMedicalIdForSending("")
        updateConsultationUiState(isMedical = false)
    }

    private companion object {

        /**
         * Property names passed to the user-info lookup; they match the two fields that
         * applyPatientInfoIfComplete requires.
         */
        val REQUIRED_PATIENT_PROPS = setOf("nickName", "showId")
    }

}
