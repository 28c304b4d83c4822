/*
 * Hosts the breed and supplement photo analysis flow: it copies the launch arguments into
 * BreedAnalyzeUIViewModel, shows BreedAnalyzeFragment, and binds the view model's listener slots
 * to this activity's methods. A picked image first passes a quality audit, where AuditRetryGate
 * and two suspending dialogs decide whether its path is accepted. Each request, retry or re-upload
 * picks the gene (breed) or teeth (supplement) network call from the view model's mode. Each call
 * wraps the request in showLoading/hideLoading and writes the returned report id and status back
 * into the view model. The report buttons open WebJsActivity with a JSON-encoded report request in
 * its url and then pop the fragment back stack.
 */
package com.valrera.petpal.activity.perception

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditPromptResolver
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.perception.breed.BreedAnalyzeFragment
import com.valrera.perception.breed.BreedAnalyzeUIViewModel
import com.valrera.perception.breed.BreedRecognitionContract
import com.valrera.perception.breed.BreedRecognitionType
import com.valrera.petpal.R
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.perception.AnalyzeViewModel
import com.valrera.petpal.core.entity.RequestGeneReportNetEntity
import com.valrera.petpal.core.entity.RequestTeethReportNetEntity
import com.valrera.petpal.core.entity.map.toGeneReportUIEntity
import com.valrera.petpal.core.entity.map.toTeethReportUIEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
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

/**
 * Activity whose view models are injected through Hilt; all analysis state lives in
 * BreedAnalyzeUIViewModel, so it survives recreation while this activity only supplies callbacks.
 */
@AndroidEntryPoint
class BreedAnalyzeActivity : Hilt_BreedAnalyzeActivity() {
    // 绑定到基础 TAG
    private var TAG = "BreedAnalyzeActivity"

    /**
     * Backs the base class's TAG contract with the mutable field above, so setTAG changes what
     * getTAG later returns.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 获取分析页面视图模型
    private val analyzeViewModel by viewModels<AnalyzeViewModel>()

    // 获取分析页面视图模型
    private val breedAnalyzeUIViewModel by viewModels<BreedAnalyzeUIViewModel>()

    // 获取图片云存储视图模型
    private val imageViewModel by viewModels<OssViewModel>()

    /**
     * Holds the audit failureCount across successive picks for as long as this activity instance
     * lives; resetBreedAuditFailureCount clears it on picker failure, on dialog cancel and when
     * the user accepts a low-quality photo.
     */
    private val breedAuditRetryGate = AuditRetryGate()

    // 获取意图带过来的数据
    private fun getIntentData() {
        // Runs on every onCreate, including after recreation, so the view model fields are
        // overwritten from the same intent each time.
        val breedAnalyzeArgs = BreedRecognitionContract.INSTANCE.readBreedAnalyzeArgs(intent)
        breedAnalyzeUIViewModel.apply {
            breedType = breedAnalyzeArgs.breedType
            analyzeMode = breedAnalyzeArgs.analyzeMode
            isRetryPage = breedAnalyzeArgs.isRetryPage
            ossImageUrl = breedAnalyzeArgs.imageUrl
            textMedicalHistory = breedAnalyzeArgs.textMedicalHistory
            textLifeStage = breedAnalyzeArgs.textLifeStage
            setUploadImageUri(breedAnalyzeArgs.imageUri)
        }
        when {
            // The single geneReportId argument goes into only one of the two id slots, chosen by
            // the mode just copied into the view model; the other slot keeps whatever value it
            // already had.
            breedAnalyzeUIViewModel.isSupplementAnalyze() -> breedAnalyzeUIViewModel.supplementReportId =
                breedAnalyzeArgs.geneReportId

            else -> breedAnalyzeUIViewModel.breedReportId = breedAnalyzeArgs.geneReportId
        }

    }

    /**
     * Order matters: arguments are loaded first so the fragment and listeners see the correct mode
     * and ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取意图带过来的数据
        getIntentData()

        // 默认初始化顶部按钮监听
        addDefaultBackPressedCallback()

        // 默认初始化 Fragment
        if (savedInstanceState == null) {
            // The fragment is added only on first creation because the FragmentManager restores it
            // itself after recreation; adding it again would stack a duplicate.
            supportFragmentManager.beginTransaction().apply {
                // 获取初始化Fragment
                add(R.id.fragment_container, obtainInitFragment())

                // 加入返回栈
                addToBackStack(null)

                // 提交
                commit()
            }
        } else {
            // 重建后重新绑定分析页面监听
            setupAnalyzeListeners()
        }

    }


    /**
     * Stops the rotating description text before the activity is torn down.
     */
    override fun onDestroy() {
        // 停止语句变化
        breedAnalyzeUIViewModel.stopChangingDescText()
        super.onDestroy()
    }

    /********************************
     * 展示部分
     ********************************/

    // 获取初始化页面
    private fun obtainInitFragment(): Fragment {
        // 设置分析页面监听
        setupAnalyzeListeners()

        // Binding the listeners here means both the first-creation path and the recreation path in
        // onCreate end with the view model pointing at this activity instance.
        return BreedAnalyzeFragment()
    }

    // 设置分析页面监听
    private fun setupAnalyzeListeners() {
        // 弹出最上面的Fragment
        breedAnalyzeUIViewModel.onBackListener = ::popFragmentBackStack

        // 关闭当前页面
        breedAnalyzeUIViewModel.onBackMainListener = ::finishActivity

        // 选择图片
        breedAnalyzeUIViewModel.onSelectSingleImageListener = suspendListener { selectBreedImage() }

        // 请求分析图片
        breedAnalyzeUIViewModel.onRequestAnalyzeImageListener = ::requestAnalyzeImage

        // 跳转到宠物的基因检测
        breedAnalyzeUIViewModel.onStartBreedReportDetailListener = ::startBreedReportDetail

        // 跳转到宠物的牙齿检测
        breedAnalyzeUIViewModel.onStartSupplementReportDetailListener = ::startSupplementReportDetail

        // 重新创建回调
        breedAnalyzeUIViewModel.onRetryCreateListener = ::retryCreateReport

        // 重新上传图片回调
        breedAnalyzeUIViewModel.onRetryUploadListener = ::retryUploadImage
    }

    //  关闭当前页面
    private fun finishActivity() {
        // Bound to onBackMainListener; closes the whole activity, unlike popFragmentBackStack.
        finish()
    }

    //  请求分析图片
    private fun requestAnalyzeImage() {
        // Thin wrapper so the view model can hold a no-argument function reference.
        handleRequestAnalyzeImage()
    }

    // 跳转到宠物的基因检测 - 宠物识别
    private fun startBreedReportDetail() {
        // Thin wrapper bound to onStartBreedReportDetailListener.
        handleStartBreedReportDetail()
    }

    // 跳转到宠物的牙齿检测
    private fun startSupplementReportDetail() {
        // Thin wrapper bound to onStartSupplementReportDetailListener.
        handleStartSupplementReportDetail()
    }

    // 重新创建回调
    private fun retryCreateReport(view: View) {
        // The tapped view is forwarded so the breed retry path can log the click with it.
        handleRetryCreate(view)
    }

    // 重新上传图片回调
    private fun retryUploadImage(imageUri: String) {
        // Receives a local image uri; the upload to cloud storage happens in handleRetryUpload.
        handleRetryUpload(imageUri)
    }

    //  弹出最上面的Fragment
    private fun popFragmentBackStack(view: View) {
        // The view argument is ignored; only the base class back handling with this activity's
        // fragment manager is used.
        onBackPressed(supportFragmentManager)
    }

    // 跳转到选择图片
    private suspend fun selectBreedImage(): String {
        // Opens the picker with the album entry shown, scenes chosen from breedType, the default
        // audit mode and an empty audit context; the returned string is the accepted image path,
        // or an empty string when nothing is accepted.
        return handleBreedAuditPickerResult(
            captureImage(
                albumEntry = EntryState.SHOW,
                specScene = currentSpecScene(),
                qualityScene = currentQualityScene(),
                auditMode = MediaAuditModes.DEFAULT,
                auditContext = MediaAuditContext()
            )
        )
    }

    // 处理宠物识别拉取到的图片结果
    private suspend fun handleBreedAuditPickerResult(pickerResult: MediaPickerResult): String {
        // A failed pick shows a toast only when it was not a user cancel and carries a non-blank
        // message, then clears the failure count and yields no path.
        if (!pickerResult.isSuccess) {
            if (!pickerResult.isCanceled && !pickerResult.errorMessage.isBlank()) {
                toast(pickerResult.errorMessage, this)
            }
            resetBreedAuditFailureCount()
            return ""
        }

        // The audit result may be null, which the retry branch below checks for.
        val auditResult = pickerResult.resolveAuditResult(
            auditMode = MediaAuditModes.DEFAULT,
            qualityScene = currentQualityScene()
        )
        // The gate maps the audit result to one of four actions; only PROCEED and a confirmed
        // SHOW_CONTINUE hand back a path.
        return when (
            breedAuditRetryGate.evaluate(
                mode = MediaAuditModes.DEFAULT,
                auditResult = auditResult
            )
        ) {
            // Accepted photos return the first path without touching the failure count.
            RetryAction.PROCEED -> pickerResult.firstPath
            // Both retry actions are handled alike: the photo is rejected and an empty string is
            // returned in every case.
            RetryAction.BLOCK_RETRY,
            RetryAction.SHOW_RETRY -> {
                if (auditResult == null) {
                    ""
                } else {
                    val prompt = MediaAuditPromptResolver.primaryPrompt(
                        auditResult.scene,
                        auditResult.issues
                    )
                    // A cancelled retry dialog clears the failure count; tapping the retake button
                    // keeps it, but this call still returns no path and does not reopen the
                    // picker.
                    if (!showBreedAuditRetryDialog(prompt)) {
                        resetBreedAuditFailureCount()
                    }
                    ""
                }
            }

            RetryAction.SHOW_CONTINUE -> {
                // Example: the user taps the continue button, so the count is cleared and the
                // photo path is used; the retake button returns empty with the count kept; a
                // cancel returns empty with the count cleared.
                when (showBreedAuditContinueDialog()) {
                    true -> {
                        resetBreedAuditFailureCount()
                        pickerResult.firstPath
                    }

                    false -> ""
                    null -> {
                        resetBreedAuditFailureCount()
                        ""
                    }
                }
            }
        }
    }

    // 请求识别结果
    private fun handleRequestAnalyzeImage() {
        // Same mode test as getIntentData, so the request matches the id slot filled at launch.
        when {
            breedAnalyzeUIViewModel.isSupplementAnalyze() -> requestSupplementAnalyze()
            else -> requestStandardBreedAnalyze()
        }
    }

    // 跳转到宠物的基因检测
    private fun handleStartBreedReportDetail() {
        // Builds the web report url from the web base url plus the JSON of
        // RequestGeneReportNetEntity tagged "identifyReport" and carrying breedReportId, then
        // opens it, logs the view event and pops the analysis fragment.
        Intent(this@BreedAnalyzeActivity, WebJsActivity::class.java).let { intent ->
            // 传入url参数
            intent.putExtra(
                "url", obtainWebJsUrlWithTitle(
                    baseUrl = baseUrlProvider.getWebBaseUrl(),
                    params = Gson().toJson(
                        RequestGeneReportNetEntity(
                            "identifyReport",
                            reportId = breedAnalyzeUIViewModel.breedReportId
                        )
                    )
                )
            )

            // 跳转到 宠物的基因检测界面
            startActivity(intent)

            // 记录点击
            clickTrackerViewModel.trackView(
                name = "view_pet_iden_report_detail"
            )

            // 移除该页面
            onBackPressed(supportFragmentManager)
        }
    }

    // 跳转到宠物的牙齿检测
    private fun handleStartSupplementReportDetail() {
        // Same shape as the breed report path, but with RequestTeethReportNetEntity tagged
        // "report" and supplementReportId, and no view event is logged.
        Intent(this@BreedAnalyzeActivity, WebJsActivity::class.java).let { intent ->
            // 传入url参数
            intent.putExtra(
                "url", obtainWebJsUrlWithTitle(
                    baseUrl = baseUrlProvider.getWebBaseUrl(),
                    params = Gson().toJson(
                        RequestTeethReportNetEntity(
                            "report",
                            reportId = breedAnalyzeUIViewModel.supplementReportId
                        )
                    )
                )
            )

            // 跳转到 宠物的牙齿检测界面
            startActivity(intent)

            // 移除该页面
            onBackPressed(supportFragmentManager)
        }
    }

    // 重新创建的回调
    private fun handleRetryCreate(view: View) {
        // Only the breed retry needs the view, for click logging.
        when {
            breedAnalyzeUIViewModel.isSupplementAnalyze() -> retryCreateSupplement()
            else -> retryCreateBreed(view)
        }
    }

    // 重新上传的回调
    private fun handleRetryUpload(imageUri: String) {
        // The image is uploaded before any status change; if no url comes back the user gets a
        // toast and the report state is left as it was.
        lifecycleScope.launch {
            val imageUrl = imageViewModel.createUrlByOss4Image4recognitionImage(imageUri, "")
            if (imageUrl == null) {
                toast("上传图片失败，请重试", this@BreedAnalyzeActivity)
                return@launch
            }
            // The view model's image uri is replaced only after the upload succeeded.
            breedAnalyzeUIViewModel.setUploadImageUri(imageUri)
            when {
                breedAnalyzeUIViewModel.isSupplementAnalyze() -> retryUploadSupplement(imageUrl)
                else -> retryUploadBreed(imageUrl)
            }
        }
    }

    /********************************
     * 网络请求
     ********************************/

    // 标准宠物识别检测
    private fun requestStandardBreedAnalyze() {
        // Sequence: loading on, breed status set to -1, start event logged, request sent, result
        // applied, loading off.
        lifecycleScope.launch {
            // 展示界面
            showLoading()

            // 改变宠物识别的状态
            breedAnalyzeUIViewModel.setReportBreedStatus(-1)

            // 进行网络请求上传宠物与基因数据
            clickTrackerViewModel.trackView(
                name = "view_pet_iden_start_gene"
            )
            // Any null along the chain leaves breedReportId unchanged and the status at -1.
            analyzeViewModel.geneUploadImageFromNetwork(
                imageUrl = breedAnalyzeUIViewModel.ossImageUrl
            )?.toGeneReportUIEntity()?.let { entity ->
                // 拿到ID
                breedAnalyzeUIViewModel.breedReportId = entity.recognizeId
                // 替换数据
                breedAnalyzeUIViewModel.setReportBreedStatus(entity.status)
                // Every status other than 1 also logs the gene failure event.
                if (entity.status != 1) {
                    clickTrackerViewModel.trackView(
                        name = "view_pet_iden_fail_gene"
                    )
                }
            }

            // 关闭界面
            hideLoading()
        }
    }

    // 请求补充检测
    private fun requestSupplementAnalyze() {
        // Same flow as the breed request, but it needs the current pet id and sends the medical
        // history and life stage texts.
        lifecycleScope.launch {
            // 展示界面
            showLoading()

            // 拿到当前的宠物ID
            val petId = petViewModel.obtainCurrentPetId()
            // 取值
            if (petId == null) {
                // With no pet id the call ends before the status is set to -1, so the previous
                // status stays on screen.
                hideLoading()
                return@launch
            }

            // 改变牙齿识别的状态
            breedAnalyzeUIViewModel.setReportSupplementStatus(-1)

            // 进行网络请求上传牙齿检测数据
            analyzeViewModel.teethUploadImageFromNetwork(
                petId = petId,
                imageUrl = breedAnalyzeUIViewModel.ossImageUrl,
                medicalHistory = breedAnalyzeUIViewModel.textMedicalHistory,
                lifeStage = breedAnalyzeUIViewModel.textLifeStage,
            )?.toTeethReportUIEntity()?.let { entity ->
                // 拿到ID
                breedAnalyzeUIViewModel.supplementReportId = entity.reportId
                // 替换数据
                breedAnalyzeUIViewModel.setReportSupplementStatus(entity.status)
            }

            // 关闭界面
            hideLoading()
        }
    }

    //  标准宠物识别重新创建检测
    private fun retryCreateBreed(view: View) {
        // Retries with the existing breedReportId and a null image url, in contrast to
        // retryUploadBreed which passes a new url; the click is logged with the tapped view after
        // loading ends.
        lifecycleScope.launch {
            // 展示界面
            showLoading()

            // 改变宠物识别的状态
            breedAnalyzeUIViewModel.setReportBreedStatus(-1)

            // 进行网络请求上传宠物与基因数据
            analyzeViewModel.geneRetryUploadImageFromNetwork(
                reportId = breedAnalyzeUIViewModel.breedReportId,
                imageUrl = null
            )?.toGeneReportUIEntity()?.let { entity ->
                // 拿到ID
                breedAnalyzeUIViewModel.breedReportId = entity.recognizeId
                // 替换数据
                breedAnalyzeUIViewModel.setReportBreedStatus(entity.status)
            }

            // 关闭界面
            hideLoading()

            // 记录点击
            clickTrackerViewModel.trackClickByView(
                view = view
            )
        }
    }

    // 牙齿重新创建检测
    private fun retryCreateSupplement() {
        // The pet id is only checked for null here; the retry request itself takes just the report
        // id.
        lifecycleScope.launch {
            // 展示界面
            showLoading()

            // 拿到当前的宠物ID
            val petId = petViewModel.obtainCurrentPetId()
            // 取值
            if (petId == null) {
                hideLoading()
                return@launch
            }

            // 改变牙齿识别的状态
            breedAnalyzeUIViewModel.setReportSupplementStatus(-1)

            // 进行网络请求重新创建牙齿检测
            analyzeViewModel.teethRetryCreateFromNetwork(
                reportId = breedAnalyzeUIViewModel.supplementReportId
            )?.toTeethReportUIEntity()?.let { entity ->
                // 拿到ID
                breedAnalyzeUIViewModel.supplementReportId = entity.reportId
                // 替换数据
                breedAnalyzeUIViewModel.setReportSupplementStatus(entity.status)
            }

            // 关闭界面
            hideLoading()
        }
    }

    // 宠物识别重新上传图片
    private suspend fun retryUploadBreed(newFileUrl: String) {
        // 展示界面
        showLoading()

        // 改变宠物识别的状态
        breedAnalyzeUIViewModel.setReportBreedStatus(-1)

        // 进行网络请求上传宠物与基因数据
        analyzeViewModel.geneRetryUploadImageFromNetwork(
            reportId = breedAnalyzeUIViewModel.breedReportId,
            imageUrl = newFileUrl
        )?.toGeneReportUIEntity()?.let { entity ->
            // 拿到ID
            breedAnalyzeUIViewModel.breedReportId = entity.recognizeId
            // 替换数据
            breedAnalyzeUIViewModel.setReportBreedStatus(entity.status)
        }

        // 关闭界面
        hideLoading()

        // 记录点击
        clickTrackerViewModel.trackClickByView(
            view = View(this@BreedAnalyzeActivity).apply {
                // This path has no tapped view, so a new View carrying this fixed id is built only
                // to pass to trackClickByView.
                id = 28
            }
        )
    }

    // 牙齿重新上传图片
    private suspend fun retryUploadSupplement(imageUrl: String) {
        // 展示界面
        showLoading()

        // 改变牙齿识别的状态
        breedAnalyzeUIViewModel.setReportSupplementStatus(-1)

        // 进行网络请求重新上传牙齿图片
        analyzeViewModel.teethRetryUploadImageFromNetwork(
            reportId = breedAnalyzeUIViewModel.supplementReportId,
            imageUrl = imageUrl
        )?.toTeethReportUIEntity()?.let { entity ->
            // 拿到ID
            breedAnalyzeUIViewModel.supplementReportId = entity.reportId
            // 替换数据
            breedAnalyzeUIViewModel.setReportSupplementStatus(entity.status)
        }

        // 关闭界面
        hideLoading()
    }

    // 展示界面
    private fun showLoading() {
        // Paired with hideLoading; every request path above calls both around its network call.
        breedAnalyzeUIViewModel.setScalerStatus(true)
        breedAnalyzeUIViewModel.startChangingDescText()
    }

    //  关闭界面
    private fun hideLoading() {
        // Also called from onDestroy via stopChangingDescText alone, so stopping the text must be
        // safe to repeat.
        breedAnalyzeUIViewModel.setScalerStatus(false)
        breedAnalyzeUIViewModel.stopChangingDescText()
    }

    private fun resetBreedAuditFailureCount() {
        // Zero is the gate's starting count; see the field comment for when this runs.
        breedAuditRetryGate.failureCount = 0
    }

    // 提示重新拍摄：点击重新拍摄返回 true，取消返回 false
    private suspend fun showBreedAuditRetryDialog(message: String): Boolean {
        // Suspends until the retake button resumes true or a cancel resumes false; if the waiting
        // coroutine is cancelled the dialog is dismissed, and dismiss does not fire the cancel
        // listener, so no second resume happens.
        return suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(this)
                .setTitle("照片识别失败")
                .setMessage(
                    when {
                        // An empty or blank prompt from the resolver falls back to this fixed
                        // guidance text.
                        message.isBlank() -> "请确保在光线充足的环境下，对准患处拍摄清晰、无模糊的照片。"
                        else -> message
                    }
                )
                .setPositiveButton("重新拍摄") { _, _ ->
                    continuation.resume(true)
                }
                .setOnCancelListener {
                    continuation.resume(false)
                }
                .show()
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    // 询问是否继续上传：继续返回 true，重新拍摄返回 false，取消返回 null
    private suspend fun showBreedAuditContinueDialog(): Boolean? {
        // Three-way result: continue resumes true, retake resumes false, and a back press or
        // outside tap cancels the dialog and resumes null.
        return suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(this)
                .setTitle("照片识别失败")
                .setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
                .setNegativeButton("重新拍摄") { _, _ ->
                    continuation.resume(false)
                }
                .setPositiveButton("仍然上传") { _, _ ->
                    continuation.resume(true)
                }
                .setOnCancelListener {
                    // Null lets the caller tell a dismissal apart from an explicit retake.
                    continuation.resume(null)
                }
                .show()
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    /**
     * EXOTIC maps to the exotic scene and every other breed type to the cat/dog scene; the picker
     * and resolveAuditResult both use this value.
     */
    private fun currentQualityScene(): MediaQualityScene =
        when (breedAnalyzeUIViewModel.breedType) {
            BreedRecognitionType.EXOTIC -> MediaQualityScene.BREED_EXOTIC_IMAGE
            else -> MediaQualityScene.BREED_CAT_DOG_IMAGE
        }

    /**
     * Kept in step with currentQualityScene so the picker's spec scene and quality scene describe
     * the same breed type.
     */
    private fun currentSpecScene(): MediaSpecScene =
        when (breedAnalyzeUIViewModel.breedType) {
            BreedRecognitionType.EXOTIC -> MediaSpecScene.BREED_EXOTIC_IMAGE
            else -> MediaSpecScene.BREED_CAT_DOG_IMAGE
        }
}
