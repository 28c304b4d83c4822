/*
 * Runs the pet inquiry photo flow: it reads the body part from the intent, hosts the
 * identification fragment, and wires that fragment's view-model listeners to member benefit
 * checks, camera capture with quality audit, image upload and benefit exchange. Before the picker
 * opens, a benefit check decides whether selection may go on and stores the benefit type. Starting
 * analysis reuses that type, uploads the image, exchanges the benefit and only then opens the
 * analyze activity. Audit outcomes pass through a retry gate whose failure count is cleared on
 * several dialog outcomes, and each dialog is turned into a suspending call.
 */
package com.valrera.petpal.activity.perception

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditPromptResolver
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.perception.inquiry.InquiryIdentificationFragment
import com.valrera.perception.inquiry.InquiryIdentificationUIViewModel
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.RequestMemberNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuditRetryGate
import unnamed.MediaAuditModes
import unnamed.RetryAction
import unnamed.resolveAuditResult
import unnamed.suspendListener

@AndroidEntryPoint
class PetInquiryIdentificationActivity : Hilt_PetInquiryIdentificationActivity() {
    /**
     * Mutable so the overridden setter can replace it; the pet observer logs under this value.
     */
    private var TAG = "PetInquiryIdentificationActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    val inquiryIdentificationUIViewModel: InquiryIdentificationUIViewModel by viewModels()
    private val memberViewModel: MemberViewModel by viewModels()
    private val imageViewModel: OssViewModel by viewModels()
    /**
     * Holds a failure count across capture attempts for the life of this activity; only
     * resetInquiryAuditFailureCount clears it.
     */
    private val inquiryAuditRetryGate = AuditRetryGate()

    // 选图前已校验得到的权益类型，开始分析时优先复用
    private var pendingBenefitTypeForSelection: String? = null

    /**
     * The same scene is used for capture, audit resolution, retry prompts and the analyze
     * activity, so all of them judge the photo by one scene.
     */
    private val qualityScene = MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Body part values go into the shared view model before the fragment is added, and capture
        // later reads bodyPartType from it.
        getIntentData()
        addDefaultBackPressedCallback()
        setupLoadingObserver()

        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, obtainInitFragment())
                addToBackStack(null)
                commit()
            }
        }
        // Runs on every creation, including recreation where obtainInitFragment is skipped;
        // assigning again just replaces the same lambdas.
        setupInquiryIdentificationListeners()

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume keeps the benefit text current after returning from the membership
        // page or the analysis screen.
        refreshMemberCheckText()
    }

    private fun getIntentData() {
        // 从 Intent 中获取身体部位数据
        val bodyPart = intent.getStringExtra("BODY_PART") ?: "口腔"
        // With no extras, name and type both fall back to the oral part, so they stay consistent.
        val bodyPartType = intent.getStringExtra("BODY_PART_TYPE") ?: "ORAL"
        inquiryIdentificationUIViewModel.setBodyPart(bodyPart)
        inquiryIdentificationUIViewModel.setBodyPartType(bodyPartType)
    }

    private fun obtainInitFragment(): Fragment {
        setupInquiryIdentificationListeners()
        return InquiryIdentificationFragment()
    }

    private fun setupLoadingObserver() {
        // Only errors from the benefit exchange request are toasted here; other states are left to
        // the default loading handling.
        setupDefaultLoading(binding.progressIndicator) { stateUpdate ->
            // 权益兑换请求失败时提示错误信息
            if (stateUpdate is NetState.Error && stateUpdate.request == "requestBenefitExchangeFromNetwork") {
                stateUpdate.message.message?.let { toast(it, this@PetInquiryIdentificationActivity) }
            }
        }
        // Registering the member view model lets its request states drive the loading indicator
        // and the callback above.
        registerNetViewModels(memberViewModel)
    }

    private fun setupObservers() {
        setupPetDataObserver()
        setupSwitchPetUiViewModelObserver()
    }

    private fun setupPetDataObserver() {
        lifecycleScope.launch {
            // Each emission re-reads the pet; a null id is looked up as an empty string, and when
            // no pet is found only hasCurrentPet is set to false.
            PetViewModel.currentPetIdDataState.collect {
                val currentPetId = petViewModel.obtainCurrentPetId()
                petViewModel.obtainPet(currentPetId ?: "")?.let {
                    inquiryIdentificationUIViewModel.setHasCurrentPet(true)
                    inquiryIdentificationUIViewModel.setPetAvatarUrl(it.imageUrl)
                    inquiryIdentificationUIViewModel.setPetNickName(it.name)
                    inquiryIdentificationUIViewModel.setPetSex(it.isFemale)
                } ?: run {
                    inquiryIdentificationUIViewModel.setHasCurrentPet(false)
                }

                Log.d(TAG, "当前宠物ID: " + currentPetId)
            }
        }
    }

    private fun setupInquiryIdentificationListeners() {
        // 设置事件监听
        inquiryIdentificationUIViewModel.apply {
            onBackListener = { onBackPressed(supportFragmentManager) }
            onSwitchPetListener = { popSwitchPetDialog() }
            // Returns true only when the check yields a non-null type; a NONE result has already
            // opened the membership page and stores null.
            onBeforeSelectImageListener = suspendListener {
                // 只判断这次入口能否继续选图，扣费在拿到 URL 后执行
                checkPhotoBenefitBeforeUpload().also { pendingBenefitTypeForSelection = it } != null
            }
            onSelectSingleImageListener = suspendListener {
                selectInquiryImage()
            }
            onStartAnalysisListener = { handleStartAnalysis(it) }
        }
    }

    private fun handleStartAnalysis(imageUri: String) {
        lifecycleScope.launch {
            // Reuses the type from the pre-selection check, otherwise checks again; null means
            // NONE, so the flow stops. Example: pending "SCORE" is used as is and cleared, so the
            // next analysis checks again.
            val benefitType = pendingBenefitTypeForSelection ?: checkPhotoBenefitBeforeUpload() ?: return@launch
            pendingBenefitTypeForSelection = null
            // Upload comes before the exchange, so a failed upload never spends a benefit.
            val ossUrl = imageViewModel
                .createUrlByOss4Image4recognitionImage(imageUri, "")
            if (ossUrl == null) {
                toast("上传图片失败，请重试", this@PetInquiryIdentificationActivity)
                return@launch
            }
            // A failed exchange stops before navigation; the loading callback shows the error for
            // this request.
            if (!exchangePhotoBenefitAfterUpload(benefitType)) {
                return@launch
            }
            toPetInquiryAnalyzeActivity(
                imageUri,
                ossUrl,
                inquiryIdentificationUIViewModel.bodyPart.value,
                inquiryIdentificationUIViewModel.bodyPartType.value,
                qualityScene
            )
        }
    }

    private fun refreshMemberCheckText() {
        lifecycleScope.launch {
            // A null check result becomes an empty text through toMemberCheckText.
            inquiryIdentificationUIViewModel.setMemberCheckText(memberViewModel
                .requestBenefitCheckFromNetwork("BENEFIT_PHOTOS")
                .toMemberCheckText())
        }
    }

    private suspend fun selectInquiryImage(): String? {
        // The current body part type goes into the audit context, and the picker result is then
        // run through the retry gate.
        val entryResult = captureImage(
            albumEntry = EntryState.SHOW,
            specScene = MediaSpecScene.PET_INQUIRY_BODY_PART_IMAGE,
            qualityScene = qualityScene,
            auditMode = MediaAuditModes.CAPTURE,
            auditContext = MediaAuditContext(inquiryIdentificationUIViewModel.bodyPartType.value),
        )
        return handleInquiryAuditPickerResult(entryResult)
    }

    private suspend fun checkPhotoBenefitBeforeUpload(): String? {
        val benefitCheckResult = memberViewModel.requestBenefitCheckFromNetwork("BENEFIT_PHOTOS")
        // A missing result or type gives an empty string, which is not NONE and is returned as is,
        // so the flow continues.
        val benefitType = benefitCheckResult?.benefitType.orEmpty()
        // NONE opens the membership rights web page for photo benefits and returns null to stop
        // the caller.
        if (benefitType == "NONE") {
            toWebJsActivity(
                obtainWebJsUrlWithTitle(
                    baseUrlProvider.webBaseUrl,
                    Gson().toJson(
                        RequestMemberNetEntity(
                            "vipRights",
                            "BENEFIT_PHOTOS",
                        )
                    ),
                ),
                needH5Action = true,
            )
            return null
        }

        return benefitType
    }

    private fun BenefitCheckNetEntity?.toMemberCheckText(): String {
        if (this == null) return ""
        // Examples: SCORE with value 5 gives "5能量/次"; an unknown type with value 3 gives "剩余免费3次",
        // with value 0 an empty text.
        return when (benefitType) {
            "FREE" -> ""
            "SCORE" -> "${value}能量/次"
            "PAID_BENEFITS" -> "剩余免费${value}次"
            "NONE" -> "充会员得免费次数"
            else -> if (value > 0) "剩余免费${value}次" else ""
        }
    }

    private suspend fun exchangePhotoBenefitAfterUpload(
        benefitType: String,
    ): Boolean {
        // FREE needs no exchange call and always counts as success.
        if (benefitType == "FREE") {
            return true
        }
        val exchangeResult = memberViewModel.requestBenefitExchangeFromNetwork(
            "BENEFIT_PHOTOS",
            benefitType,
        )
        return if (exchangeResult?.result == true) {
            // Clears the benefit text after a successful exchange; the next onResume refresh sets
            // it again.
            inquiryIdentificationUIViewModel.setMemberCheckText("")
            true
        } else {
            false
        }
    }

    private fun firstAuditRetryMessage(scene: MediaQualityScene, issues: List<MediaAuditIssue>): String {
        // A blank prompt is replaced by the default message when the retry dialog is shown.
        return MediaAuditPromptResolver.primaryPrompt(scene, issues)
    }

    private suspend fun handleInquiryAuditPickerResult(pickerResult: MediaPickerResult): String? {
        // Failure or cancel shows a toast only for a real error with a message, clears the count
        // and returns an empty path meaning no image.
        if (!pickerResult.isSuccess) {
            if (!pickerResult.isCanceled && pickerResult.errorMessage.isNotBlank()) {
                toast(pickerResult.errorMessage, this)
            }
            resetInquiryAuditFailureCount()
            return ""
        }

        // The audit result may be null; the retry branch below returns early in that case.
        val auditResult = pickerResult.resolveAuditResult(MediaAuditModes.CAPTURE, qualityScene)
        // PROCEED accepts the first path; the other actions ask the user, and every branch except
        // an accepted path returns an empty string.
        return when (inquiryAuditRetryGate.evaluate(MediaAuditModes.CAPTURE, auditResult)) {
            RetryAction.PROCEED -> pickerResult.firstPath
            RetryAction.SHOW_CONTINUE -> {
                // "Still upload" clears the count and keeps the path; "retake" keeps the count so
                // the gate sees repeated failures; back press clears it and returns empty.
                when (showInquiryAuditContinueDialog()) {
                    true -> {
                        resetInquiryAuditFailureCount()
                        pickerResult.firstPath
                    }

                    false -> ""
                    null -> {
                        resetInquiryAuditFailureCount()
                        ""
                    }
                }
            }
            RetryAction.BLOCK_RETRY, RetryAction.SHOW_RETRY -> {
                // With no audit result, returns empty without a dialog and without clearing the
                // count.
                auditResult ?: return ""
                // Choosing retake keeps the count; cancelling the dialog clears it. Both return an
                // empty path.
                if (showInquiryAuditRetryDialog(firstAuditRetryMessage(auditResult.scene, auditResult.issues))) {
                    ""
                } else {
                    resetInquiryAuditFailureCount()
                    ""
                }
            }
        }
    }

    // 清零重试闸门记录的失败次数
    private fun resetInquiryAuditFailureCount() {
        inquiryAuditRetryGate.failureCount = 0
    }

    private suspend fun showInquiryAuditRetryDialog(message: String): Boolean {
        // Suspends until the retake button (true) or a cancel (false); cancelling the coroutine
        // dismisses the dialog so it does not outlive the caller.
        return suspendCancellableCoroutine { cancellableContinuation ->
            val dialog = AlertDialog.Builder(this)
                .setTitle("照片识别失败")
                .setMessage(message.ifBlank { defaultAuditRetryMessage() })
                .setNegativeButton("重新拍摄") { _, _ -> cancellableContinuation.resume(true) }
                .setOnCancelListener { cancellableContinuation.resume(false) }
                .show()
            cancellableContinuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    private suspend fun showInquiryAuditContinueDialog(): Boolean? {
        // Three outcomes: retake resumes false, still upload resumes true, a cancel resumes null;
        // a cancelled coroutine dismisses the dialog.
        return suspendCancellableCoroutine { cancellableContinuation ->
            val dialog = AlertDialog.Builder(this)
                .setTitle("照片识别失败")
                .setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
                .setPositiveButton("重新拍摄") { _, _ -> cancellableContinuation.resume(false) }
                .setNegativeButton("仍然上传") { _, _ -> cancellableContinuation.resume(true) }
                .setOnCancelListener {
                    // 系统返回时没有显式选择，交给调用方按取消态处理
                    cancellableContinuation.resume(null)
                }
                .show()
            cancellableContinuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    private fun defaultAuditRetryMessage(): String {
        // Used when the resolver gives a blank prompt for the retry dialog.
        return "请确保在光线充足的环境下，对准患处拍摄清晰、无模糊的照片。"
    }
}
