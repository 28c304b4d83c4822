/*
 * Adds real-doctor consultation handling to the chat screen: routing by the target user's role,
 * ending a consultation, looking up the remaining quota, and refreshing consultation state when
 * signal messages arrive. Each refresh request bumps a request counter and sets a pending flag. At
 * most one lifecycle-scoped job then runs passes while the screen is at least STARTED, and each
 * pass retries the server refresh up to three times. onStop cancels the job but keeps the work
 * pending so onStart resumes it. onNewIntent bumps a session counter and clears all refresh state,
 * so work for the previous conversation is dropped.
 */
package com.valrera.petpal.activity.message.core

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.entity.error.MSG_CHECK_DOCTOR_NETWORK_TIMEOUT
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 真人问诊相关扩展 Activity：结束问诊、问诊状态刷新、剩余次数查询及按用户角色路由真人问诊。
 */
@Suppress("unused")
open class Chat20DoctorConsultationActivity : Chat19SendActivity() {

    /**
     * The retry delay grows linearly, so the three attempts are separated by 300 ms and then 600
     * ms. A quota type other than LIMITED_QUOTA_TYPE reports a null count.
     */
    private companion object {
        const val LIMITED_QUOTA_TYPE = 1
        const val CONSULTATION_STATE_RETRY_DELAY_MS = 300L
        const val MAX_CONSULTATION_STATE_RETRY_COUNT = 3
        const val MAX_HANDLED_SIGNAL_COUNT = 128
    }

    // 当前真人问诊单 ID，空串表示没有进行中的问诊
    var medicalId: String = ""
    /**
     * Cleared together with medicalId once the server confirms the consultation has ended.
     */
    var petId: String = ""

    val doctorConsultationViewModel: DoctorConsultationViewModel by viewModels()
    private val memberViewModel: MemberViewModel by viewModels()
    /**
     * Insertion-ordered set passed to ConsultationStateSignalPolicy with the 128 cap; it is
     * emptied on a new intent so the same signal IDs can trigger a refresh again.
     */
    private val handledConsultationSignalIds = LinkedHashSet<String>()
    /**
     * Holds the single refresh loop, or null when none is running; the start guard reads isActive
     * so that a second loop never runs alongside it.
     */
    private var consultationStateRefreshJob: Job? = null
    /**
     * Incremented only in onNewIntent; a pass that captured an older value stops without clearing
     * the pending flag.
     */
    private var consultationSessionGeneration = 0L
    /**
     * Incremented by every refresh request; a finished pass compares it with its captured copy to
     * decide whether another pass is needed.
     */
    private var consultationStateRequestGeneration = 0L
    /**
     * Set by requests and by an interrupted job in onStop; cleared only when a pass ends with no
     * newer request.
     */
    private var consultationStateRefreshPending = false

    /**
     * 查询“真人”问诊剩余次数时使用的权益 Code，默认没有
     */
    open fun obtainBenefitCodeForRemainingCount(): String? = null

    /**
     * 查询“真人”问诊剩余次数时指定的受益人用户 ID
     */
    open fun obtainBenefitTargetUserIdForRemainingCount(): String? = null

    /**
     * A blank ID yields null, so messages are sent without a consultation ID.
     */
    override fun obtainMedicalIdForSending(): String? = medicalId.takeIf { it.isNotBlank() }

    /**
     * 拉取目标用户信息（2 秒超时），按其是否为医生路由真人问诊；请求失败或超时时提示并返回 null。
     */
    suspend fun routeDoctorConsultationByRole(targetUserId: String, isFamilyMember: Boolean): Boolean? {
        // The user-info fetch is capped at 2000 ms; on timeout the user sees the timeout message
        // followed by its code in parentheses, and null is returned.
        val targetUserInfoResult = try {
            withTimeout(2000.milliseconds) {
                requestOtherUserInfoResultFromNet(targetUserId, forceNetwork = true)
            }
        } catch (_: TimeoutCancellationException) {
            val timeoutError = MSG_CHECK_DOCTOR_NETWORK_TIMEOUT
            toast("${timeoutError.errorUserMessage}(${timeoutError.code})", this)
            return null
        }
        // The second element is the request status; the failure toast falls back from the user
        // message to the developer message, then to fixed text.
        val targetUserInfoResultNet = targetUserInfoResult.second
        if (targetUserInfoResultNet.isSuccess != true) {
            val errorMessage = targetUserInfoResultNet.errorUserMessage?.takeIf { it.isNotBlank() }
                ?: targetUserInfoResultNet.errorDevMessage?.takeIf { it.isNotBlank() }
                ?: "获取用户信息失败"
            toast(errorMessage, this)
            d("函数（${::routeDoctorConsultationByRole.name}），用户信息强制请求失败，当前Activity结束")
            return null
        }
        // A successful status with no user info returns null without a toast.
        val targetUserInfoNet = targetUserInfoResult.first
        if (targetUserInfoNet == null) {
            d("函数（${::routeDoctorConsultationByRole.name}），用户信息三级缓存获取异常，当前Activity结束")
            return null
        }
        return routeDoctorConsultationByKnownRole(targetUserId, targetUserInfoNet.isDoctor, isFamilyMember, true)
    }

    /** 是否路由真人问诊，默认允许 */
    open fun shouldRouteDoctorConsultation(): Boolean = true

    /**
     * 跳转问诊记录：医生有指定 ID 时进入该用户的问诊记录，否则进入全部问诊记录；非医生进入用户问诊记录。
     */
    fun navigateToInquiryRecords(
        medicalId: String? = null,
        petId: String? = null
    ) {
        // The branch follows the current user's role, not the role of the record's owner.
        if (userViewModel.isDoctor()) {
            if (medicalId.isNullOrBlank()) {
                toDoctorAllInquiryRecordsActivity()
            } else {
                toDoctorUserInquiryRecordsActivity(medicalId, petId)
            }
        } else {
            toUserInquiryRecordsActivity(petId)
        }
    }

    /** 确认后请求服务端结束真人问诊，成功后清空本地问诊信息并通知业务方。 */
    fun requestEndConsultation() {
        lifecycleScope.launch {
            val confirmed = showRealPeopleInquiryEndConfirmDialog()
            if (!confirmed) return@launch
            // Checked after the dialog, so the ID in effect when the user confirms is the one that
            // is sent.
            if (medicalId.isBlank()) return@launch

            val result = doctorConsultationViewModel.requestMedicalEnd(medicalId)
            // Only an explicit true clears local state; false or null keeps the consultation IDs.
            if (result == true) {
                medicalId = ""
                petId = ""
                onMedicalEndSuccess()
            }
        }
    }

    /**
     * 结束问诊成功后的回调，默认空实现。
     */
    open fun onMedicalEndSuccess() = Unit

    override suspend fun onMessageReceivedListener(msgList: List<HxMessageCacheEntity>) {
        super.onMessageReceivedListener(msgList)
        // Super runs first; a refresh is requested only when the policy reports an unhandled
        // signal for this conversation and consultation.
        if (
            ConsultationStateSignalPolicy.hasNewSignal(
                messages = msgList,
                conversationId = chatConversationId,
                chatType = chatType,
                currentMedicalId = medicalId,
                rememberedSignals = handledConsultationSignalIds,
                maxRememberedSignals = MAX_HANDLED_SIGNAL_COUNT
            )
        ) {
            requestConsultationStateRefresh()
        }
    }

    /**
     * 拉取最新的问诊状态：
     * 1. 默认只刷新剩余次数并返回 true。
     * 2. 返回 false 或抛出异常时视为刷新失败，最多尝试 3 次。
     */
    open suspend fun refreshConsultationStateFromServer(): Boolean {
        refreshRemainingInquiryCountFromServer()
        return true
    }

    /**
     * Bumping the counter makes a running loop do one more pass instead of starting a second job.
     */
    fun requestConsultationStateRefresh() {
        consultationStateRequestGeneration++
        consultationStateRefreshPending = true
        startConsultationStateRefreshIfNeeded()
    }

    private fun startConsultationStateRefreshIfNeeded() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!consultationStateRefreshPending) return
        if (consultationStateRefreshJob?.isActive == true) return
        val refreshJob = lifecycleScope.launch {
            while (
                isActive &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                // Both counters are captured before the attempts so that changes made during the
                // suspending calls can be detected afterwards.
                val requestGeneration = consultationStateRequestGeneration
                val sessionGeneration = consultationSessionGeneration
                var refreshSucceeded = false
                // repeat cannot break, so once an attempt succeeds the remaining iterations return
                // at once; after the last attempt there is no delay.
                repeat(MAX_CONSULTATION_STATE_RETRY_COUNT) { retryIndex ->
                    if (refreshSucceeded) return@repeat
                    refreshSucceeded = try {
                        refreshConsultationStateFromServer()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // 异常视为本次刷新失败
                        false
                    }
                    if (!refreshSucceeded && retryIndex + 1 < MAX_CONSULTATION_STATE_RETRY_COUNT) {
                        delay(CONSULTATION_STATE_RETRY_DELAY_MS * (retryIndex + 1))
                    }
                }
                // 会话已切换则放弃；期间没有新的刷新请求则清除待刷新标记，否则继续刷新
                if (sessionGeneration != consultationSessionGeneration) {
                    break
                }
                // For example, if request 2 was captured and a signal raised the counter to 3
                // during the attempts, the loop runs again with 3.
                if (requestGeneration == consultationStateRequestGeneration) {
                    consultationStateRefreshPending = false
                    break
                }
            }
        }
        // The identity check keeps a finishing old job from clearing a reference that a newer job
        // has already replaced.
        refreshJob.invokeOnCompletion {
            if (consultationStateRefreshJob === refreshJob) {
                consultationStateRefreshJob = null
            }
        }
        consultationStateRefreshJob = refreshJob
    }

    /**
     * Returns false when not STARTED; otherwise it waits for any pending or running refresh and
     * reports whether the screen is still STARTED afterwards, returning immediately when nothing
     * is pending.
     */
    suspend fun awaitLatestConsultationStateBeforeSend(): Boolean {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return false
        startConsultationStateRefreshIfNeeded()
        consultationStateRefreshJob?.join()
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /** 将聊天列表的“结束问诊”点击绑定到 requestEndConsultation。 */
    fun bindEndConsultationClick() {
        // Assigning replaces any earlier listener, so repeated binding does not stack handlers.
        coreChatListUiViewModel.onEndConsultationClickListener = {
            requestEndConsultation()
        }
    }

    /**
     * No coroutine is launched when the benefit code is null or blank.
     */
    fun refreshRemainingInquiryCountAsync() {
        obtainBenefitCodeForRemainingCount()?.takeIf { it.isNotBlank() }?.let { benefitCode ->
            lifecycleScope.launch { refreshRemainingInquiryCountFromServer(benefitCode) }
        }
    }

    /**
     * Receives null when the request returned nothing or the quota is not of the limited type.
     */
    open fun onRemainingInquiryCountUpdated(remainingCount: Int?) = Unit

    suspend fun refreshRemainingInquiryCountFromServer(
        benefitCode: String? = obtainBenefitCodeForRemainingCount()
    ) {
        // Without a code it returns early and onRemainingInquiryCountUpdated is not called.
        val code = benefitCode?.takeIf { it.isNotBlank() } ?: return
        val entity = memberViewModel.requestBenefitValueFromNetwork(
            benefitCode = code,
            userId = obtainBenefitTargetUserIdForRemainingCount()
        )
        val countValue = entity?.takeIf { it.benefitQuotaType == LIMITED_QUOTA_TYPE }?.value
        onRemainingInquiryCountUpdated(countValue)
    }

    /**
     * Resumes a refresh that was requested while stopped or interrupted by onStop.
     */
    override fun onStart() {
        super.onStart()
        startConsultationStateRefreshIfNeeded()
    }

    override fun onStop() {
        // Only an active job is marked pending again, so an idle stop leaves the flag as it was.
        if (consultationStateRefreshJob?.isActive == true) {
            consultationStateRefreshPending = true
            consultationStateRefreshJob?.cancel()
            consultationStateRefreshJob = null
        }
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        // Invalidates any pass still in flight and resets request tracking for the new
        // conversation.
        consultationSessionGeneration++
        consultationStateRequestGeneration = 0L
        consultationStateRefreshPending = false
        handledConsultationSignalIds.clear()
        consultationStateRefreshJob?.cancel()
        consultationStateRefreshJob = null
        super.onNewIntent(intent)
    }

    /**
     * The job is cancelled here in addition to the cleanup done in onStop.
     */
    override fun onDestroy() {
        consultationStateRefreshJob?.cancel()
        consultationStateRefreshJob = null
        super.onDestroy()
    }
}
