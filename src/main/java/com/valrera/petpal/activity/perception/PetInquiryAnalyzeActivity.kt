/*
 * Drives the pet inquiry analysis screen: it reads the launch arguments into
 * InquiryAnalyzeUIViewModel, hosts InquiryAnalyzeFragment, and wires the view model's listener
 * slots to activity actions. A photo is captured with a quality audit, and AuditRetryGate decides
 * whether to accept it, ask the user to confirm it, or ask for a retake; dialogs suspend the
 * coroutine until the user answers. Requests to analyze, retry an upload or recreate a report
 * follow the same sequence: show loading, set the report status to -1, call AnalyzeViewModel, copy
 * the report id and any error text, publish the status, then hide loading.
 */
package com.valrera.petpal.activity.perception

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaAuditPromptResolver
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.perception.inquiry.InquiryAnalyzeFragment
import com.valrera.perception.inquiry.InquiryAnalyzeUIViewModel
import com.valrera.perception.inquiry.InquiryRecognitionContract
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base26SelectImageActivity
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.perception.AnalyzeViewModel
import com.valrera.petpal.core.entity.RequestTeethReportNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.toTeethReportUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.AuditRetryGate
import unnamed.MediaAuditModes
import unnamed.RetryAction
import unnamed.resolveAuditResult
import unnamed.suspendListener

@AndroidEntryPoint
class PetInquiryAnalyzeActivity : Hilt_PetInquiryAnalyzeActivity() {

    private var TAG = "PetInquiryAnalyzeActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val analyzeViewModel: AnalyzeViewModel by viewModels()
    private val inquiryAnalyzeUIViewModel: InquiryAnalyzeUIViewModel by viewModels()
    private val imageViewModel: OssViewModel by viewModels()
    /**
     * Keeps the audit failure count for this activity; every path that ends or abandons a capture
     * sets it back to zero.
     */
    private val inquiryAuditRetryGate = AuditRetryGate()

    /**
     * Only the exact name DISEASE_INQUIRY_PHOTO_IMAGE selects the disease scene; null or any other
     * name, for example "FOO", falls back to PET_INQUIRY_BODY_PART_IMAGE.
     */
    private fun currentQualityScene(): MediaQualityScene = when (inquiryAnalyzeUIViewModel.qualitySceneName) {
        MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE.name -> MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE
        else -> MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE
    }

    /**
     * The spec scene is derived from the quality scene, so both always describe the same capture
     * type.
     */
    private fun currentSpecScene(): MediaSpecScene = when (currentQualityScene()) {
        MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE -> MediaSpecScene.DISEASE_INQUIRY_PHOTO_IMAGE
        else -> MediaSpecScene.PET_INQUIRY_BODY_PART_IMAGE
    }

    /**
     * Disease photos use the DEFAULT audit mode and body-part photos use CAPTURE; the capture call
     * and the result handling read this separately, and both get the same answer.
     */
    private fun currentAuditMode(): MediaAuditMode = when (currentQualityScene()) {
        MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE -> MediaAuditModes.DEFAULT
        else -> MediaAuditModes.CAPTURE
    }

    /**
     * The branch follows the current scene, not the scene argument; the argument and the issues
     * are used only to build the prompt for body-part captures.
     */
    private fun firstAuditRetryMessage(
        scene: MediaQualityScene,
        issues: List<MediaAuditIssue>,
    ): String {
        return when (currentQualityScene()) {
            MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE -> defaultAuditRetryMessage()
            else -> MediaAuditPromptResolver.primaryPrompt(
                scene,
                issues,
            )
        }
    }

    /**
     * Also used by the retry dialog when the resolved prompt is blank.
     */
    private fun defaultAuditRetryMessage(): String {
        return when (currentQualityScene()) {
            MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE -> "识别失败，请重新拍摄清晰患处。"
            else -> "请确保在光线充足的环境下，对准患处拍摄清晰、无模糊的照片。"
        }
    }

    private fun resetInquiryAuditFailureCount() {
        inquiryAuditRetryGate.failureCount = 0
    }

    /**
     * Runs on every onCreate, so after a recreation the view model fields are overwritten again
     * from the same intent.
     */
    private fun getIntentData() {
        val args = InquiryRecognitionContract.INSTANCE.readInquiryAnalyzeArgs(intent)
        inquiryAnalyzeUIViewModel.isRetryPage = args.isRetryPage
        inquiryAnalyzeUIViewModel.ossImageUrl = args.imageUrl
        inquiryAnalyzeUIViewModel.bodyPart = args.bodyPart
        inquiryAnalyzeUIViewModel.bodyPartType = args.bodyPartType
        inquiryAnalyzeUIViewModel.qualitySceneName = args.qualityScene
        inquiryAnalyzeUIViewModel.reportId = args.reportId
        inquiryAnalyzeUIViewModel.setUploadImageUri(args.imageUri)
    }

    /**
     * Listeners are reassigned on each creation because the view model outlives a configuration
     * change, and its lambdas must point at the current activity rather than a destroyed one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        setupAnalyzeListeners()

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, obtainInitFragment())
                addToBackStack(null)
            }
        }
    }

    /**
     * Binds the listeners again before returning the fragment.
     */
    private fun obtainInitFragment(): Fragment {
        setupAnalyzeListeners()
        return InquiryAnalyzeFragment()
    }


    /**
     * 选择单张图片
     */
    private suspend fun selectInquiryImage(): String {
        val auditMode = currentAuditMode()
        // A null or blank body part type is sent as null, so the audit context never carries an
        // empty part type.
        val result = captureImage(
            albumEntry = EntryState.SHOW,
            specScene = currentSpecScene(),
            qualityScene = currentQualityScene(),
            auditMode = auditMode,
            auditContext = MediaAuditContext(
                partType = inquiryAnalyzeUIViewModel.bodyPartType.takeIf { it.isNullOrBlank().not() },
            ),
        )
        return handleInquiryAuditPickerResult(result)
    }

    /**
     * Returns the picked path, or "" when nothing should be uploaded; callers treat "" as "no
     * image".
     */
    private suspend fun handleInquiryAuditPickerResult(result: MediaPickerResult): String {
        val auditMode = currentAuditMode()
        // A cancel shows no toast, and an error is toasted only when it has a message; both end
        // the retry sequence.
        if (result.isSuccess.not()) {
            if (result.isCanceled.not() && result.errorMessage.isNullOrBlank().not()) {
                toast(result.errorMessage.orEmpty(), this)
            }
            resetInquiryAuditFailureCount()
            return ""
        }
        // The gate's verdict depends on both the audit mode and the resolved result.
        val auditResult = result.resolveAuditResult(auditMode, currentQualityScene())
        return when (inquiryAuditRetryGate.evaluate(auditMode, auditResult)) {
            RetryAction.PROCEED -> result.firstPath
            // The user may keep a photo below the recommended quality: "仍然上传" gives true and
            // returns the path, "重新拍摄" gives false, and dismissing gives null.
            RetryAction.SHOW_CONTINUE -> {
                when (showInquiryAuditContinueDialog()) {
                    true -> {
                        resetInquiryAuditFailureCount()
                        result.firstPath
                    }

                    // A retake keeps the failure count, so the gate sees the next attempt as a
                    // repeated failure.
                    false -> ""
                    null -> {
                        resetInquiryAuditFailureCount()
                        ""
                    }
                }
            }

            // 其余的判定都提示重新拍摄
            else -> {
                // Without an audit result no dialog is shown, and the method just returns "".
                if (auditResult != null) {
                    val shouldContinue = showInquiryAuditRetryDialog(
                        message = firstAuditRetryMessage(auditResult.scene, auditResult.issues),
                    )
                    // Dismissing the dialog, rather than choosing retake, abandons the sequence
                    // and clears the count.
                    if (shouldContinue.not()) {
                        resetInquiryAuditFailureCount()
                    }
                }
                ""
            }
        }
    }

    private fun hideLoading() {
        inquiryAnalyzeUIViewModel.setScalerStatus(false)
        inquiryAnalyzeUIViewModel.stopChangingDescText()
    }


    private fun showLoading() {
        inquiryAnalyzeUIViewModel.setScalerStatus(true)
        inquiryAnalyzeUIViewModel.startChangingDescText()
    }

    /**
     * Stops the rotating description text before teardown so it does not outlive the activity.
     */
    override fun onDestroy() {
        inquiryAnalyzeUIViewModel.stopChangingDescText()
        super.onDestroy()
    }

    /**
     * Resubmits an image to the existing report id; the report id returned by the server replaces
     * the stored one.
     */
    private suspend fun retryUploadInquiry(url: String) {
        showLoading()
        //没在识别 -> 识别中
        inquiryAnalyzeUIViewModel.setReportInquiryStatus(-1)
        analyzeViewModel.teethRetryUploadImageFromNetwork(
            reportId = inquiryAnalyzeUIViewModel.reportId,
            imageUrl = url,
        )?.toTeethReportUIEntity()?.let {
            inquiryAnalyzeUIViewModel.reportId = it.reportId
            // Any status other than 1 copies the server's title and failure message into the view
            // model for the error state.
            if (it.status != 1) {
                inquiryAnalyzeUIViewModel.setErrorInquiryTitle(it.titleMsg)
                inquiryAnalyzeUIViewModel.setErrorInquiryDesc(it.failMessage)
            }
            inquiryAnalyzeUIViewModel.setReportInquiryStatus(it.status)
        }
        hideLoading()
    }

    /**
     * Turns the dialog into a suspend call: each button or cancel resumes exactly once, and
     * cancelling the coroutine dismisses the dialog.
     */
    private suspend fun showInquiryAuditContinueDialog(): Boolean? =
        suspendCancellableCoroutine { continuation ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("照片识别失败")
            builder.setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
            // The positive button means retake, so it resumes false; the negative button resumes
            // true to keep the photo.
            builder.setPositiveButton("重新拍摄") { _, _ ->
                continuation.resume(false)
            }
            builder.setNegativeButton("仍然上传") { _, _ ->
                continuation.resume(true)
            }
            builder.setOnCancelListener {
                continuation.resume(null)
            }
            val dialog = builder.show()
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }

    /**
     * Has only one button: retake resumes true, and cancelling resumes false.
     */
    private suspend fun showInquiryAuditRetryDialog(message: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("照片识别失败")
            builder.setMessage(message.ifBlank { defaultAuditRetryMessage() })
            builder.setNegativeButton("重新拍摄") { _, _ ->
                continuation.resume(true)
            }
            builder.setOnCancelListener {
                continuation.resume(false)
            }
            val dialog = builder.show()
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }

    /**
     * 设置监听
     */
    private fun setupAnalyzeListeners() {
        inquiryAnalyzeUIViewModel.onBackListener = { onBackPressed(supportFragmentManager) }
        inquiryAnalyzeUIViewModel.onBackMainListener = { finish() }
        // Selection suspends, so it is wrapped with suspendListener instead of being a plain
        // lambda.
        inquiryAnalyzeUIViewModel.onSelectSingleImageListener = suspendListener { selectInquiryImage() }
        inquiryAnalyzeUIViewModel.onRequestAnalyzeImageListener = { requestInquiryAnalyze() }
        inquiryAnalyzeUIViewModel.onStartInquiryReportDetailListener = {
            handleStartInquiryReportDetail()
        }
        inquiryAnalyzeUIViewModel.onRetryCreateListener = { handleRetryCreate() }
        inquiryAnalyzeUIViewModel.onRetryUploadListener = { handleRetryUpload(it) }
    }

    /**
     * 处理开始识别
     */
    private fun requestInquiryAnalyze() {
        lifecycleScope.launch {
            showLoading()
            // With no current pet, loading is hidden and the request is skipped before the status
            // is changed.
            val petId = petViewModel.obtainCurrentPetId() ?: return@launch hideLoading()
            //没在识别 -> 识别中
            inquiryAnalyzeUIViewModel.setReportInquiryStatus(-1)

            // Sends the uploaded image URL stored in the view model, together with the body part
            // and its type, to create a report.
            analyzeViewModel.teethPetBodyUploadImage(
                petId = petId,
                imageUrl = inquiryAnalyzeUIViewModel.ossImageUrl,
                part = inquiryAnalyzeUIViewModel.bodyPart,
                partType = inquiryAnalyzeUIViewModel.bodyPartType,
            )?.toTeethReportUIEntity()?.let {
                inquiryAnalyzeUIViewModel.reportId = it.reportId
                if (it.status != 1) {
                    inquiryAnalyzeUIViewModel.setErrorInquiryTitle(it.titleMsg)
                    inquiryAnalyzeUIViewModel.setErrorInquiryDesc(it.failMessage)
                }
                inquiryAnalyzeUIViewModel.setReportInquiryStatus(it.status)
            }
            hideLoading()
        }
    }

    /**
     * 跳转个体识别报告
     */
    private fun handleStartInquiryReportDetail() {
        // Opens the web report page with a JSON payload that names the "report" page and the
        // current report id.
        val intent = Intent(this, WebJsActivity::class.java)
        val webBaseUrl = baseUrlProvider.getWebBaseUrl()
        val json = Gson().toJson(
            RequestTeethReportNetEntity(
                page = "report",
                reportId = inquiryAnalyzeUIViewModel.reportId,
            )
        )
        val webUrl = obtainWebJsUrlWithTitle(webBaseUrl, json)
        intent.putExtra("url", webUrl)
        startActivity(intent)
        // Pops the back stack after the launch, so returning from the report does not land on this
        // analysis view.
        onBackPressed(supportFragmentManager)
    }


    /**
     * 设置网络观察者
     */
    private fun setupLoadingObserver() {
        // Only network errors whose request tag equals "" are toasted here; other errors are left
        // for their own handlers.
        setupDefaultLoading(binding.progressIndicator) {
            if (it is NetState.Error) {
                if (it.request == "") {
                    it.message.message?.let { msg -> toast(msg, this) }
                }
            }
        }
    }

    /**
     * 处理图片上次后台，重新上次 重新刷新调用识别接口
     */
    private fun handleRetryUpload(imageUri: String) {
        // Uploads the local image first; only the returned remote URL goes to the retry call.
        lifecycleScope.launch {
            val url: String? =
                imageViewModel.createUrlByOss4Image4recognitionImage(imageUri, "")
            // A failed upload leaves the view model unchanged and shows loading never, since
            // loading starts inside retryUploadInquiry.
            if (url == null) {
                toast("上传图片失败，请重试", this@PetInquiryAnalyzeActivity)
                return@launch
            }

            // The new local URI is stored only after the upload succeeds, so a failure keeps the
            // previous image on screen.
            inquiryAnalyzeUIViewModel.setUploadImageUri(imageUri)

            retryUploadInquiry(url)
        }
    }

    /**
     * 处理识别失败 重新创建个体识别的老报告
     */
    private fun handleRetryCreate() {
        lifecycleScope.launch {
            showLoading()
            //没在识别 -> 识别中
            inquiryAnalyzeUIViewModel.setReportInquiryStatus(-1)

            // Recreates the report from the stored report id without a new image, then handles the
            // result the same way as a first analysis.
            analyzeViewModel.teethRetryCreateFromNetwork(
                reportId = inquiryAnalyzeUIViewModel.reportId,
            )?.toTeethReportUIEntity()?.let {
                inquiryAnalyzeUIViewModel.reportId = it.reportId
                if (it.status != 1) {
                    inquiryAnalyzeUIViewModel.setErrorInquiryTitle(it.titleMsg)
                    inquiryAnalyzeUIViewModel.setErrorInquiryDesc(it.failMessage)
                }
                inquiryAnalyzeUIViewModel.setReportInquiryStatus(it.status)

            }

            hideLoading()
        }
    }

}
