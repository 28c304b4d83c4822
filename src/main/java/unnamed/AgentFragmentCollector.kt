/*
 * Exposes AgentFragment's collect routines as internal suspend extensions, one wrapper per
 * routine, plus two helpers that pass a lifecycle-bound task to repeatOnLifecycleOwner. Each
 * wrapper adds no logic of its own: it calls the same-named collect function on the receiver and
 * returns what that returns, so callers get its suspension and result unchanged. The wrappers
 * share no state and need no call order among themselves. The two collectStartedCase helpers read
 * viewLifecycleOwner, which Fragment throws on when no view exists, so they must run while the
 * fragment's view is alive. They differ only in the 0 or 1 passed to AgentFragmentCoroutine.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.AgentFragment
import androidx.lifecycle.Lifecycle.State as LifecycleState

/**
 * This is the pattern for every Case wrapper below: being suspend, it can only be called from a
 * coroutine, and it ends only when collectAgentSend returns or throws.
 */
internal suspend fun AgentFragment.collectAgentSendCase() = collectAgentSend()

internal suspend fun AgentFragment.collectEditCase() = collectEdit()

internal suspend fun AgentFragment.collectVoiceCase() = collectVoice()

internal suspend fun AgentFragment.collectMedicalRecordImagesCase() = collectMedicalRecordImages()

internal suspend fun AgentFragment.collectMedicalRecordPdfsCase() = collectMedicalRecordPdfs()

internal suspend fun AgentFragment.collectMedicalRecordBottomAreaVisibilityCase() =
    collectMedicalRecordBottomAreaVisibility()

internal suspend fun AgentFragment.collectBottomBgVisibleCase() = collectBottomBgVisible()

internal suspend fun AgentFragment.collectMoreHistoryVisibleCase() = collectMoreHistoryVisible()

internal suspend fun AgentFragment.collectSwitchPetVisibleCase() = collectSwitchPetVisible()

internal suspend fun AgentFragment.collectSelectDepartmentCase() = collectSelectDepartment()

internal suspend fun AgentFragment.collectPageTypeCase() = collectPageType()

internal suspend fun AgentFragment.collectSelectSymptomCase() = collectSelectSymptom()

internal suspend fun AgentFragment.collectSelectMedicalRecordCase() = collectSelectMedicalRecord()

internal suspend fun AgentFragment.collectNutritionCustomCase() = collectNutritionCustom()

internal suspend fun AgentFragment.collectMedicationAdvicePhotoCase() =
    collectMedicationAdvicePhoto()

internal suspend fun AgentFragment.collectInquiryRealPeopleCase() = collectInquiryRealPeople()

internal suspend fun AgentFragment.collectChatStartTopBgAlphaCase() = collectChatStartTopBgAlpha()

internal suspend fun AgentFragment.collectChatListStatusCase() = collectChatListStatus()

internal suspend fun AgentFragment.collectStreamUpdateEventCase() = collectStreamUpdateEvent()

internal suspend fun AgentFragment.collectRefreshEnabledCase() = collectRefreshEnabled()

internal suspend fun AgentFragment.collectFinishRefreshCase() = collectFinishRefresh()

internal suspend fun AgentFragment.collectEditAgentCase() = collectEditAgent()

internal suspend fun AgentFragment.collectRequestEditTextFocusCase() =
    collectRequestEditTextFocus()

internal suspend fun AgentFragment.collectScrollToPositionCase() = collectScrollToPosition()

internal suspend fun AgentFragment.collectAgentStopCase() = collectAgentStop()

// Runs the first fragment task each time the view lifecycle reaches STARTED.
internal suspend fun AgentFragment.collectStartedCase0() =
    repeatOnLifecycleOwner(viewLifecycleOwner, LifecycleState.STARTED, AgentFragmentCoroutine(this, null, 0))

/**
 * Unlike collectStartedCase0 and collectStartedCase1, this wrapper reads no viewLifecycleOwner, so
 * it does not carry their view-lifetime precondition.
 */
internal suspend fun AgentFragment.collectTopbarHeightCase() = collectTopbarHeight()

internal suspend fun AgentFragment.collectBottomPaddingCase() = collectBottomPadding()

// Runs the second fragment task each time the view lifecycle reaches STARTED.
internal suspend fun AgentFragment.collectStartedCase1() =
    repeatOnLifecycleOwner(viewLifecycleOwner, LifecycleState.STARTED, AgentFragmentCoroutine(this, null, 1))
