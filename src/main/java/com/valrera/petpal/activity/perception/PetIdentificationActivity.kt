/*
 * Hosts the breed identification flow in one fragment container. It starts on the identification
 * fragment, then moves to the shooting guide, and for the supplement-info mode to the extra-info
 * fragment, with the life stage list shown as a dialog. Before each fragment is created, its UI
 * view model is given listener lambdas that point back to this activity, so all navigation, image
 * upload and launching of the analysis happen here. One shared AuditRetryGate counts audit
 * failures for picked images. Its count is set back to 0 when a recognition starts, when the user
 * leaves the guide, on success, and when the user cancels.
 */
package com.valrera.petpal.activity.perception

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditPromptResolver
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.perception.breed.BreedAnalyzeMode
import com.valrera.perception.breed.BreedIdentificationFragment
import com.valrera.perception.breed.BreedIdentificationUIViewModel
import com.valrera.perception.breed.BreedLifeStageFragment
import com.valrera.perception.breed.BreedLifeStageUIViewModel
import com.valrera.perception.breed.BreedRecognitionType
import com.valrera.perception.breed.BreedShootingGuideFragment
import com.valrera.perception.breed.BreedShootingGuideUIViewModel
import com.valrera.perception.breed.BreedShootingOtherInfoFragment
import com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.perception.PerceptionViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuditRetryGate
import unnamed.MediaAuditModes
import unnamed.RetryAction
import unnamed.resolveAuditResult
import unnamed.suspendListener

/**
 * 品种识别页
 **/
@AndroidEntryPoint
class PetIdentificationActivity : Hilt_PetIdentificationActivity() {
    /**
     * Mutable so that setTAG can replace the log tag that getTAG returns.
     */
    private var TAG = "PetIdentificationActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * These view models are scoped to this activity; the builder methods below store listener
     * callbacks on them before creating each fragment.
     */
    private val perceptionViewModel by viewModels<PerceptionViewModel>()
    private val breedIdentificationUIViewModel by viewModels<BreedIdentificationUIViewModel>()
    private val breedShootingGuideUIViewModel by viewModels<BreedShootingGuideUIViewModel>()
    private val breedShootingOtherInfoUIViewModel by viewModels<BreedShootingOtherInfoUIViewModel>()
    private val breedLifeStageUIViewModel by viewModels<BreedLifeStageUIViewModel>()
    private val imageViewModel by viewModels<OssViewModel>()

    //品种识别审核失败次数判定，开始识别时重置为0
    private val breedAuditRetryGate = AuditRetryGate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置返回回调
        addDefaultBackPressedCallback()
        //设置加载回调
        setupLoadingObserver()
        //导航到识别页
        val initFragment = obtainInitFragment()
        // The initial fragment is committed only on a fresh start, but obtainInitFragment runs
        // every time, so the identification listeners are wired again after recreation too.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, initFragment)
                .addToBackStack(null)
                .commit()
        }
        setupObservers()
    }

    /**
     * 加载状态观察
     **/
    private fun setupLoadingObserver() {
        // Besides driving the progress indicator, the callback handles NetState.Error for one
        // request only; any other failed request gets no toast here.
        setupDefaultLoading(binding.progressIndicator) { state ->
            //生命阶段请求失败时提示错误信息
            if (state is NetState.Error) {
                // The request is matched by its string label, so this must stay equal to the label
                // PerceptionViewModel uses for the life stage request.
                if (state.request == "requestLifeStageFromNetwork") {
                    val message = state.message.message
                    if (null != message) {
                        toast(message, this@PetIdentificationActivity)
                    }
                }
            }
        }
        registerNetViewModels(perceptionViewModel)
    }

    /**
     * 观察处理
     **/
    private fun setupObservers() {
    }

    //==================================================================================================

    private fun getLifeStageFragment() {
        // The submit listener is set before the dialog is shown, so a chosen stage reaches
        // onSubmitLifeStageClick and then the extra-info view model.
        breedLifeStageUIViewModel.onSubmitLifeStageListener = ::onSubmitLifeStageClick
        BreedLifeStageFragment().show(supportFragmentManager, "BreedLifeStageFragment")
    }

    /**
     * 品种识别
     **/
    private fun getPetIdentificationFragment(): BreedIdentificationFragment {
        // Method references on this activity; the identification fragment only raises events and
        // this activity does the navigation.
        breedIdentificationUIViewModel.onBackListener = ::onBackClick
        breedIdentificationUIViewModel.onStartCatDogBreedListener = ::onStartCatDogBreedClick
        breedIdentificationUIViewModel.onStartExoticBreedListener = ::onStartExoticBreedClick
        return BreedIdentificationFragment()
    }

    /**
     * 拍照指南
     **/
    private fun getShootingGuideFragment(): BreedShootingGuideFragment {
        // Wrapped so that leaving the guide also clears the audit failure count before popping.
        breedShootingGuideUIViewModel.onBackListener = { onShootingGuideBackClick() }
        // suspendListener adapts the suspend picker. It yields the chosen file path, or an empty
        // string when the image is rejected or the pick is abandoned.
        breedShootingGuideUIViewModel.onSelectSingleImageListener = suspendListener { selectPetIdentificationImage() }
        breedShootingGuideUIViewModel.onStartShootingListener = ::onStartShootingClick
        return BreedShootingGuideFragment()
    }

    /**
     * 补充信息
     **/
    private fun getShootingOtherInfoFragment(): BreedShootingOtherInfoFragment {
        breedShootingOtherInfoUIViewModel.onBackListener = { onShootingOtherInfoBackClick() }
        breedShootingOtherInfoUIViewModel.onStartLifeStageListener = { onStartLifeStageClick() }
        breedShootingOtherInfoUIViewModel.onStartAnalyzeListener = { onStartAnalyzeClick() }
        return BreedShootingOtherInfoFragment()
    }

    //==================================================================================================

    /**
     * 点击返回按钮
     **/
    private fun onBackClick() {
        onBackPressed(supportFragmentManager)
    }

    /**
     * 拍照指南返回
     **/
    private fun onShootingGuideBackClick() {
        // Count is reset first so that returning to the guide later starts a fresh audit sequence.
        resetBreedAuditFailureCount()
        onBackPressed(supportFragmentManager)
    }

    /**
     * 补充信息返回
     **/
    private fun onShootingOtherInfoBackClick() {
        onBackPressed(supportFragmentManager)
    }

    /**
     * 开始分析
     **/
    private fun onStartAnalyzeClick() {
        // uploadImageUri and uploadImageUrl were filled by the SUPPLEMENT_INFO branch of
        // onStartShootingClick before the extra-info fragment was shown.
        toBreedAnalyzeActivity(
            imageUri = breedShootingOtherInfoUIViewModel.uploadImageUri,
            imageUrl = breedShootingOtherInfoUIViewModel.uploadImageUrl,
            type = currentBreedType(),
            mode = BreedAnalyzeMode.SUPPLEMENT_INFO,
            textMedicalHistory = breedShootingOtherInfoUIViewModel.textMedicalHistory,
            textLifeStage = breedShootingOtherInfoUIViewModel.textLifeStage.value
        )
        // Pops the extra-info screen once the analysis activity has been started.
        onBackPressed(supportFragmentManager)
    }

    /**
     * 开始猫狗品种识别
     **/
    private fun onStartCatDogBreedClick(view: View) {
        resetBreedAuditFailureCount()
        // Each new cat/dog run forces STANDARD, so any earlier mode from the guide view model does
        // not carry over.
        breedShootingGuideUIViewModel.analyzeMode = BreedAnalyzeMode.STANDARD
        breedShootingGuideUIViewModel.setShootingGuideType(BreedRecognitionType.CAT_DOG)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getShootingGuideFragment())
            .addToBackStack(null)
            .commit()
        // Click tracking is keyed on the view that raised the event; the exotic path below has no
        // view and records nothing.
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * 开始异宠识别
     **/
    private fun onStartExoticBreedClick() {
        resetBreedAuditFailureCount()
        breedShootingGuideUIViewModel.analyzeMode = BreedAnalyzeMode.STANDARD
        breedShootingGuideUIViewModel.setShootingGuideType(BreedRecognitionType.EXOTIC)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getShootingGuideFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * 生命阶段
     **/
    private fun onStartLifeStageClick() {
        // Does nothing when no current pet is set or when the request returns null; in the null
        // case the loading observer shows the error message.
        lifecycleScope.launch {
            val currentPetId = petViewModel.obtainCurrentPetId()
            if (null == currentPetId) return@launch

            //导航到生命阶段
            val list = perceptionViewModel.requestLifeStageFromNetwork(currentPetId)
            if (null != list) {
                breedLifeStageUIViewModel.setTextLifeStageList(list)
                getLifeStageFragment()
            }
        }
    }

    //==================================================================================================

    /**
     * 品种拍照指南类型
     **/
    private fun currentBreedType(): BreedRecognitionType = breedShootingGuideUIViewModel.shootingGuideType.value

    /**
     * 品种拍摄指南开始拍摄
     **/
    private fun onStartShootingClick(newFile: String, view: View) {
        lifecycleScope.launch {
            binding.progressIndicator.show()
            // finally hides the indicator even when the upload throws; the exception still
            // propagates out of the coroutine.
            val imageUrl = try {
                imageViewModel.createUrlByOss4Image4recognitionImage(newFile, "")
            } finally {
                binding.progressIndicator.hide()
            }
            //上传图片
            if (null == imageUrl) {
                toast("上传图片失败，请重试", this@PetIdentificationActivity)
                return@launch
            }

            // analyzeMode selects the route: STANDARD opens analysis right away, and
            // SUPPLEMENT_INFO first collects extra info.
            when (breedShootingGuideUIViewModel.analyzeMode) {
                //直接跳转到品种分析
                BreedAnalyzeMode.STANDARD -> {
                    toBreedAnalyzeActivity(
                        imageUri = newFile,
                        imageUrl = imageUrl,
                        type = currentBreedType(),
                        mode = BreedAnalyzeMode.STANDARD
                    )
                    // A successful shot ends the audit sequence, so the count returns to 0 before
                    // the guide is popped.
                    resetBreedAuditFailureCount()
                    onBackPressed(supportFragmentManager)
                    clickTrackerViewModel.trackClickByView(view)
                }

                //跳转到补充信息
                BreedAnalyzeMode.SUPPLEMENT_INFO -> {
                    breedShootingOtherInfoUIViewModel.uploadImageUri = newFile
                    breedShootingOtherInfoUIViewModel.uploadImageUrl = imageUrl
                    // This replace is not added to the back stack, unlike the guide transaction.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, getShootingOtherInfoFragment())
                        .commit()
                }
            }
        }
    }

    /**
     * 提交生命阶段
     **/
    private fun onSubmitLifeStageClick(text: String) {
        breedShootingOtherInfoUIViewModel.setTextLifeStage(text)
    }

    private fun resetBreedAuditFailureCount() {
        // Only this field of the gate is touched here; evaluate judges later picks against it.
        breedAuditRetryGate.failureCount = 0
    }

    private suspend fun selectPetIdentificationImage(): String {
        // The album entry is shown and both scenes follow the current breed type, so exotic and
        // cat/dog picks are checked against different scenes.
        val result = captureImage(
            albumEntry = EntryState.SHOW,
            qualityScene = currentQualityScene(),
            specScene = currentSpecScene(),
            auditMode = MediaAuditModes.DEFAULT,
            auditContext = MediaAuditContext(),
        )
        return handleBreedAuditPickerResult(result)
    }

    /**
     * 处理选图结果并按审核判定决定是否继续，返回空串表示不使用该图片
     **/
    private suspend fun handleBreedAuditPickerResult(result: MediaPickerResult): String {
        // On failure the user sees errorMessage only if it is non-blank and the pick was not
        // cancelled; either way the count is reset and "" is returned.
        if (!result.isSuccess) {
            if (!result.isCanceled && result.errorMessage.isNotBlank()) {
                toast(result.errorMessage, this)
            }
            resetBreedAuditFailureCount()
            return ""
        }

        val auditMode = MediaAuditModes.DEFAULT
        val auditResult = result.resolveAuditResult(auditMode, currentQualityScene())
        // The gate's action decides the outcome. PROCEED returns the path, the two retry actions
        // return "", and SHOW_CONTINUE asks the user.
        when (breedAuditRetryGate.evaluate(auditMode, auditResult)) {
            RetryAction.PROCEED -> return result.firstPath

            RetryAction.BLOCK_RETRY,
            RetryAction.SHOW_RETRY -> {
                // With a null audit result no dialog is shown, yet "" is still returned and the
                // count is left unchanged.
                auditResult?.let { resolved ->
                    val message = MediaAuditPromptResolver.primaryPrompt(
                        resolved.scene,
                        resolved.issues,
                    )
                    val shouldContinue = showBreedAuditRetryDialog(message)
                    // Only the retake choice (true) keeps the failure count, so the next pick is
                    // judged with the failures so far; dismissing the dialog resets it.
                    if (shouldContinue != true) {
                        resetBreedAuditFailureCount()
                    }
                }
                return ""
            }

            RetryAction.SHOW_CONTINUE -> {
                // Example: tapping 仍然上传 gives true, so the count goes to 0 and firstPath is used;
                // tapping 重新拍摄 gives false and returns "" with the count kept; dismissing gives
                // null, resets the count and returns "".
                return when (showBreedAuditContinueDialog()) {
                    true -> {
                        resetBreedAuditFailureCount()
                        result.firstPath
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

    /**
     * 重新拍摄返回true，取消返回false
     **/
    private suspend fun showBreedAuditRetryDialog(message: String): Boolean = suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(this)
            .setTitle("照片识别失败")
            .setMessage(message.ifBlank { "请确保在光线充足的环境下，对准患处拍摄清晰、无模糊的照片。" })
            .setNegativeButton("重新拍摄") { _, _ ->
                cont.resume(true)
            }
            .setOnCancelListener {
                // Back or a tap outside the dialog resumes with false, which the caller treats as
                // giving up.
                cont.resume(false)
            }
            .show()
        // If the calling coroutine is cancelled, the dialog is dismissed so it does not stay on
        // screen with no one waiting.
        cont.invokeOnCancellation { dialog.dismiss() }
    }

    /**
     * 仍然上传返回true，重新拍摄返回false，取消返回null
     **/
    private suspend fun showBreedAuditContinueDialog(): Boolean? = suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(this)
            .setTitle("照片识别失败")
            .setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
            .setPositiveButton("重新拍摄") { _, _ ->
                cont.resume(false)
            }
            .setNegativeButton("仍然上传") { _, _ ->
                cont.resume(true)
            }
            .setOnCancelListener {
                // null marks a dismissal, apart from either button, so the caller can reset the
                // count only in that case.
                cont.resume(null)
            }
            .show()
        // Same cleanup as the retry dialog: the dialog is tied to the waiting coroutine.
        cont.invokeOnCancellation { dialog.dismiss() }
    }

    /**
     * Only EXOTIC maps to the exotic scene; CAT_DOG and any other type fall back to the cat/dog
     * scene.
     */
    private fun currentQualityScene(): MediaQualityScene {
        return when (currentBreedType()) {
            BreedRecognitionType.EXOTIC -> MediaQualityScene.BREED_EXOTIC_IMAGE
            else -> MediaQualityScene.BREED_CAT_DOG_IMAGE
        }
    }

    /**
     * Kept in step with currentQualityScene so both the spec check and the quality check of a pick
     * use the same breed category.
     */
    private fun currentSpecScene(): MediaSpecScene {
        return when (currentBreedType()) {
            BreedRecognitionType.EXOTIC -> MediaSpecScene.BREED_EXOTIC_IMAGE
            else -> MediaSpecScene.BREED_CAT_DOG_IMAGE
        }
    }

    //==================================================================================================

    /**
     * 初始导航
     **/
    private fun obtainInitFragment(): Fragment = getPetIdentificationFragment()

    //==================================================================================================

}
