/*
 * Runs the real-doctor consultation chat screen and makes every outgoing message wait until a
 * consultation is open. All send handlers, the pet switcher and an incoming external pet go
 * through prepareMedicalMessage. Under the shared medicalPreparationMutex, it reuses an existing
 * medicalId; otherwise it initializes permission, confirms a pet, checks the benefit, may ask
 * through a dialog, exchanges the benefit and starts a consultation before running the queued
 * action. obtainDataFromIntent must fill externalPetId, reportId and reportType before
 * init01Conversation reads them. sentPetCardKeys stops the same pet card from being sent twice
 * while this activity instance lives.
 */
package com.valrera.petpal.activity.message.petai

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.entity.RequestMemberNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.message.HxChatType
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class AskDoctorActivity : Hilt_AskDoctorActivity() {

    /**
     * TAG can be replaced through setTAG, so log lines use whichever tag was assigned last.
     */
    private var TAG = "AskDoctorActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Holds the keys of pet cards already sent; add returns false for a duplicate, and that is how
     * sendPetCardMessage drops repeats. Nothing removes entries, but a new consultation still gets
     * fresh keys because medicalId is part of each key.
     */
    private val sentPetCardKeys = mutableSetOf<String>()

    /**
     * Filled from the "reportId" extra, and attached to a pet card only when writeScore is true.
     */
    var reportId: String = ""

    var reportType: String = ""

    private val memberViewModel: MemberViewModel by viewModels()

    /**
     * 真人问诊界面不再路由到问诊页。
     */
    override fun shouldRouteDoctorConsultation(): Boolean = false

    /**
     * 查询剩余次数时使用当前的权益编码。
     */
    override fun obtainBenefitCodeForRemainingCount(): String {
        return benefitCode
    }

    /**
     * 将剩余问诊次数写入标题状态。
     */
    override fun onRemainingInquiryCountUpdated(integer: Int?) {
        // Copies the current title state so that only remainingCount changes; a null count is
        // stored as it is.
        coreChatListUiViewModel.setDoctorConsultationTitleUiState(
            coreChatListUiViewModel.doctorConsultationTitleUiState.value
                .copy(remainingCount = integer)
        )
    }

    override suspend fun obtainDataFromIntent(): Boolean {
        // 检查父类的必要参数
        if (!super.obtainDataFromIntent()) return false

        // 获取扩展参数
        externalPetId = intent.getStringExtra("petId") ?: ""
        reportId = intent.getStringExtra("reportId") ?: ""
        reportType = intent.getStringExtra("reportType") ?: ""

        // Report mode needs all three extras. For example, a petId and reportId with a blank
        // reportType leave hasExternalPetReport false, so petId is not replaced and the card
        // carries no report fields.
        hasExternalPetReport = !externalPetId.isBlank() && !reportId.isBlank() && !reportType.isBlank()

        // Only in report mode does the incoming pet replace the current petId; otherwise a
        // non-blank externalPetId just starts the card flow in init01Conversation for the current
        // pet.
        if (hasExternalPetReport) {
            petId = externalPetId
        }

        d("函数（setupConversationFromIntent），参数#petId: $externalPetId，参数#reportId: $reportId，参数#reportType: $reportType")
        return true
    }

    override suspend fun init01Conversation() {
        // These locals only feed the log line; the checks below read the fields again.
        val chatType: HxChatType = chatType
        val externalPetId: String = externalPetId
        val hasExternalPetReport: Boolean = hasExternalPetReport
        d("函数（prepareConversation），参数#chatType: $chatType，参数#externalPetId: $externalPetId，参数#hasExternalPetReport: $hasExternalPetReport")
        refreshConsultationInfo()
        // 带入外部宠物时，准备好问诊后发送宠物卡片
        if (!this.externalPetId.isBlank()) {
            // With a report, the card goes even into an ongoing consultation and carries the
            // report fields; without one, an ongoing consultation skips the card. Auto-send after
            // creation is off, so onReady sends the only card.
            prepareMedicalMessage(
                shouldAutoSendPetCardAfterCreated = false,
                skipIfOngoingMedical = !this.hasExternalPetReport,
                waitForLatestStateBeforeSend = false,
            ) { sendPetCardMessage(writeScore = this@AskDoctorActivity.hasExternalPetReport) }
        }
        coreChatListUiViewModel.setBottomTipsVisible(true)
    }

    override fun onMedicalEndSuccess() {
        // Clearing the id and the permission flag sends the next message through the full
        // permission and benefit path in prepareMedicalMessage.
        updateMedicalId("")
        isMedicalPermissionInitialized = false
        refreshConsultationInfo()
        // 结束问诊后同步刷新真人问诊的剩余次数
        refreshRemainingInquiryCountAsync()
        lifecycleScope.launch { showRealPeopleInquiryRecordGuideIfNeeded() }
    }

    // 绑定切换宠物、结束问诊与问诊记录的点击事件。
    override fun setupCoreChatListUiViewModel() {
        d("函数（createCoreChatListFragment）")
        // The listeners are assigned before the base setup runs, so they are already set when
        // super.setupCoreChatListUiViewModel is called.
        coreChatListUiViewModel.onSwitchPetClickListener = { handleStartPopupSelectPet() }
        bindEndConsultationClick()
        coreChatListUiViewModel.onInquiryRecordClickListener = { navigateToInquiryRecords(petId = petId) }
        super.setupCoreChatListUiViewModel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newUserId = intent.getStringExtra("chatPrivateUserId") ?: ""
        // An intent without a private user id only replaces the stored intent; the screen keeps
        // its current conversation.
        if (newUserId.isBlank()) {
            setIntent(intent)
            return
        }
        val newPetId = intent.getStringExtra("petId") ?: ""
        val newReportId = intent.getStringExtra("reportId") ?: ""
        val newReportType = intent.getStringExtra("reportType") ?: ""
        // Compares the new extras with the current fields; any difference recreates the activity
        // after the new intent has been stored.
        val routeUnchanged = newUserId == chatPrivateUserId &&
                newPetId == externalPetId &&
                newReportId == reportId &&
                newReportType == reportType
        setIntent(intent)
        if (!routeUnchanged) recreate()
    }

    /**
     * 发送前先确保问诊已开启，再交给父类发送。
     */
    override fun handleSendText(text: String) {
        // The send is deferred into a coroutine; the text is not sent at all if preparation stops
        // early, for example when the user declines a dialog or no pet is chosen.
        prepareMedicalMessage { super.handleSendText(text) }
    }

    override fun handleSendImage(path: String, width: Int, height: Int) {
        prepareMedicalMessage { super.handleSendImage(path, width, height) }
    }

    override fun handleSendVoice(filePath: String, durationMs: Long, quoteMessageId: String?) {
        prepareMedicalMessage { super.handleSendVoice(filePath, durationMs, quoteMessageId) }
    }

    override fun handleSendFile(fileUriStr: String) {
        prepareMedicalMessage { super.handleSendFile(fileUriStr) }
    }

    /**
     * 弹出宠物选择框，选择后继续开启问诊并发送选中宠物的卡片。
     */
    private fun handleStartPopupSelectPet() {
        d("函数（handleStartPopupSelectPet），参数#petId: $petId")
        lifecycleScope.launch {
            // A null result means nothing was chosen, so petId stays unchanged and no consultation
            // is prepared.
            val chosenPetId = launchPetSelectionAndWait(petId, true) ?: return@launch
            petId = chosenPetId
            d("函数（handleStartPopupSelectPet），参数#chosenPetId: $petId")
            // 开启问诊时，总是发送宠物卡片
            prepareMedicalMessage(
                shouldAutoSendPetCardAfterCreated = false,
            ) { sendPetCardMessage() }
        }
    }

    /**
     * 进入问诊前先确认宠物；未选择时返回 false。
     */
    private suspend fun ensurePetSelected(): Boolean {
        // A null result means no pet was chosen; petId is left unchanged and the caller aborts.
        val chosenPetId = launchPetSelectionAndWait(petId) ?: return false
        petId = chosenPetId
        return true
    }

    /**
     * 发送当前宠物的卡片到会话中。
     */
    private suspend fun sendPetCardMessage(writeScore: Boolean = false) {
        val petId = petId
        val reportId = reportId
        val reportType = reportType
        d("函数（sendPetCardMessage），参数#petId: $petId，参数#reportId: $reportId，参数#reportType: $reportType")
        // Without both a pet and a consultation id nothing is sent. The dedupe key joins the ids
        // with a NUL separator so fields cannot run together; "a"+"bc" and "ab"+"c" give different
        // keys. Report fields stay blank unless writeScore is true, so a plain card and a report
        // card for the same pet count separately.
        if (petId.isBlank() || medicalId.isBlank()) return

        // 用于避免重复发送的键
        val sentKey = listOf(
            medicalId,
            petId,
            if (writeScore) reportId else "",
            if (writeScore) reportType else "",
        ).joinToString("\u0000")

        // 将创建的问诊 id 绑定到会话中
        chatViewModel.updateMedicalIdForSending(medicalId)

        // 读取宠物信息
        val pet = petViewModel.obtainPet(petId) ?: return
        // 验证重复发送
        if (!sentPetCardKeys.add(sentKey)) return
        // 发送宠物信息
        val petContent = buildList {
            // The key is recorded only after the pet has loaded, so a failed lookup leaves a later
            // retry free to send. Blank descriptions are left out of the summary.
            if (!pet.ageDesc.isBlank()) add(pet.ageDesc)
            if (!pet.categoryDesc.isBlank()) add(pet.categoryDesc)
            if (!pet.sexDesc.isBlank()) add(pet.sexDesc)
            if (!pet.sterilizationDesc.isBlank()) add(pet.sterilizationDesc)
            // The weight is shown in jin at two per kilogram and truncated: 3.7 kg gives 7.4,
            // shown as 7斤. A weight of zero or less is omitted. The parts are joined with 、.
            if (pet.weightKg > 0f) add("${(pet.weightKg * 2).toInt()}斤")
        }.joinToString("、")
        d("函数（sendPetCardMessage），参数#petContent: $petContent")
        chatViewModel.sendPetCard(
            petId,
            pet.imageUrl,
            pet.name,
            if (writeScore) reportId else "",
            if (writeScore) reportType else "",
            petContent,
        )
    }

    /**
     * 确保问诊已开启（必要时确认宠物并处理权益），然后执行 [onReady]。
     *
     * @param shouldAutoSendPetCardAfterCreated 新建问诊后是否先发送宠物卡片
     * @param skipIfOngoingMedical 已有进行中的问诊时是否跳过
     * @param waitForLatestStateBeforeSend 是否先等待最新的问诊状态
     * @param onReady 问诊就绪后执行
     */
    private fun prepareMedicalMessage(
        shouldAutoSendPetCardAfterCreated: Boolean = true,
        skipIfOngoingMedical: Boolean = false,
        waitForLatestStateBeforeSend: Boolean = true,
        onReady: suspend () -> Unit,
    ) {
        lifecycleScope.launch {
            // If waiting for the latest consultation state fails, the action is dropped before the
            // lock is taken.
            if (waitForLatestStateBeforeSend &&
                !awaitLatestConsultationStateBeforeSend()
            ) return@launch

            // The mutex queues concurrent preparations, so two quick sends cannot both start a
            // consultation; the second sees the medicalId set by the first.
            medicalPreparationMutex.withLock {
                // 已存在问诊时直接执行 onReady
                if (!medicalId.isBlank()) {
                    if (skipIfOngoingMedical) return@launch
                    chatViewModel.updateMedicalIdForSending(medicalId)
                    onReady()
                    return@launch
                }

                // 首次问诊前先初始化问诊权限
                if (!isMedicalPermissionInitialized) {
                    // A null result aborts. A true result ends preparation here, and onReady runs
                    // only if a consultation now exists and skipping is off. A false result falls
                    // through to starting a new consultation.
                    val shouldSend = initializeMedicalPermission() ?: return@launch
                    if (shouldSend) {
                        if (!skipIfOngoingMedical && !medicalId.isBlank()) onReady()
                        return@launch
                    }
                }

                // 开启问诊前先确认宠物
                if (!ensurePetSelected()) return@launch

                // An unlimited quota starts the consultation directly, with no benefit check and
                // no dialog.
                val benefitValue = memberViewModel.requestBenefitValueFromNetwork(benefitCode) ?: return@launch
                if (benefitValue.benefitQuotaType == AskDoctorActivity.QUOTA_TYPE_UNLIMITED) {
                    startMedicalAndSend(shouldAutoSendPetCardAfterCreated) {
                        onReady()
                    }
                    return@launch
                }

                val benefitCheck = memberViewModel.requestBenefitCheckFromNetwork(benefitCode) ?: return@launch
                val benefitType = benefitCheck.benefitType.orEmpty()
                // Stored on the activity because exchangeBenefitAndSend passes benefitType to the
                // exchange request.
                this@AskDoctorActivity.benefitType = benefitType
                // Any unknown benefit type drops the pending action silently.
                when (benefitType) {
                    // 有会员权益时免费开启问诊
                    BENEFIT_TYPE_FREE -> startMedicalAndSend(shouldAutoSendPetCardAfterCreated) {
                        onReady()
                    }
                    BENEFIT_TYPE_SCORE -> handleScoreBenefit(benefitCheck.title.orEmpty(), benefitCheck.desc.orEmpty(), shouldAutoSendPetCardAfterCreated, onReady)
                    BENEFIT_TYPE_PAID -> handlePaidBenefit(benefitCheck.title.orEmpty(), shouldAutoSendPetCardAfterCreated, onReady)
                    // The NONE branch never runs onReady; at most it opens the membership page.
                    BENEFIT_TYPE_NONE -> handleNoBenefit(benefitCheck.title.orEmpty(), benefitCheck.desc.orEmpty())
                    else -> Unit
                }
            }
        }
    }

    private suspend fun handleScoreBenefit(
        benefitTitle: String,
        benefitDesc: String,
        shouldAutoSendPetCardAfterCreated: Boolean,
        onReady: suspend () -> Unit,
    ) {
        // 获取当前时间是否在线
        val onlineTimeInfo = doctorConsultationViewModel.requestMedicalOnlineTime() ?: return
        // A null isOnlineTime counts as offline, so the offline exchange dialog is shown.
        val shouldExchange =
            if (onlineTimeInfo.isOnlineTime != true) {
                showOfflineTimeEnergyExchangeDialog(benefitTitle, benefitDesc, onlineTimeInfo.reminderDesc.orEmpty())
            } else {
                showRealPeopleInquiryEnergyExchangeDialog(benefitTitle, benefitDesc)
            }
        if (!shouldExchange) return
        exchangeBenefitAndSend(shouldAutoSendPetCardAfterCreated) { onReady() }
    }

    private suspend fun handlePaidBenefit(
        benefitTitle: String,
        shouldAutoSendPetCardAfterCreated: Boolean,
        onReady: suspend () -> Unit,
    ) {
        // 获取当前时间是否在线
        val onlineTimeInfo = doctorConsultationViewModel.requestMedicalOnlineTime() ?: return
        val confirmed =
            if (onlineTimeInfo.isOnlineTime != true) {
                showRealPeopleInquiryOfflineDialog(benefitTitle, onlineTimeInfo.reminderDesc.orEmpty())
            } else {
                showRealPeopleInquiryCountConsumptionDialog(benefitTitle)
            }
        // If the user declines, no exchange is requested and onReady does not run.
        if (!confirmed) return
        exchangeBenefitAndSend(shouldAutoSendPetCardAfterCreated) { onReady() }
    }

    private suspend fun handleNoBenefit(
        benefitTitle: String,
        benefitDesc: String,
    ) {
        val openAccess = showRealPeopleInquiryMembershipOpeningDialog(benefitTitle, benefitDesc)
        if (!openAccess) return
        // Opens a web page built from the web base URL and a serialized membership request.
        toWebJsActivity(
            obtainWebJsUrlWithTitle(
                baseUrlProvider.getWebBaseUrl(),
                Gson().toJson(RequestMemberNetEntity("vipRights", ""))
            ),
        )
    }

    private suspend fun exchangeBenefitAndSend(
        shouldAutoSendPetCardAfterCreated: Boolean,
        onReady: suspend () -> Unit,
    ) {
        val exchangeResult = memberViewModel.requestBenefitExchangeFromNetwork(
            benefitCode,
            benefitType,
        )
        // 发起兑换后统一刷新真人问诊次数
        refreshRemainingInquiryCountAsync()
        // The count refresh above runs before the result check, so it happens even when the
        // exchange fails; a null response counts as failure.
        val result = exchangeResult?.result == true
        if (!result) return
        startMedicalAndSend(shouldAutoSendPetCardAfterCreated) { onReady() }
    }

    private suspend fun startMedicalAndSend(
        shouldAutoSendPetCardAfterCreated: Boolean,
        onReady: suspend () -> Unit,
    ) {
        val created = doctorConsultationViewModel.requestMedicalStart(
            chatPrivateUserId,
            petId,
        ) ?: return
        // A null start response aborts, and so does a blank id after the update, since every later
        // step needs medicalId.
        updateMedicalId(created.id.orEmpty())
        if (medicalId.isBlank()) return
        // The auto card is sent before onReady, so it appears ahead of the user's message.
        if (shouldAutoSendPetCardAfterCreated) sendPetCardMessage()
        onReady()
    }

    private fun refreshOnlineStatus() {
        lifecycleScope.launch {
            val onlineTimeInfo = doctorConsultationViewModel.requestMedicalOnlineTime() ?: return@launch
            // A null online flag leaves the title unchanged, whereas the benefit handlers treat
            // null as offline.
            val isOnline = onlineTimeInfo.isOnlineTime ?: return@launch
            coreChatListUiViewModel.setDoctorConsultationTitleUiState(
                coreChatListUiViewModel.doctorConsultationTitleUiState.value.copy(isOnline = isOnline)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The online status is queried again on every resume, so the title follows the doctor's
        // hours.
        refreshOnlineStatus()
    }

    /**
     * The benefit type strings are matched against benefitCheck.benefitType, and
     * QUOTA_TYPE_UNLIMITED against benefitQuotaType, in prepareMedicalMessage.
     */
    private companion object {
        /** 权益消耗类型：无权益。 */
        const val BENEFIT_TYPE_NONE = "NONE"

        /** 权益消耗类型：有会员权益免费。 */
        const val BENEFIT_TYPE_FREE = "FREE"

        /** 权益消耗类型：积分兑换。 */
        const val BENEFIT_TYPE_SCORE = "SCORE"

        /** 权益消耗类型：权益兑换。 */
        const val BENEFIT_TYPE_PAID = "PAID_BENEFITS"

        /** 权益额度类型：不限次数。 */
        const val QUOTA_TYPE_UNLIMITED = 0

        /** 权益额度类型：限次数。 */
        const val QUOTA_TYPE_LIMITED = 1
    }
}
