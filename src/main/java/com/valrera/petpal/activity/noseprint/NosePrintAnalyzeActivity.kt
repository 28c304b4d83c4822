/*
 * Drives the screen that turns a captured face image into a pet identity card. onCreate reads and
 * validates the launch extras and finishes at once if they are incomplete. Otherwise it wires the
 * UI view model's callbacks, and the analyze request starts only when that view model fires its
 * request listener. The request uploads the capture to OSS, then calls the update endpoint when an
 * ID card id was passed in and the generate endpoint when it was not. On success it shows an
 * animation and polls the card detail for a preview image. The confirm button then opens the card
 * web page.
 */
package com.valrera.petpal.activity.noseprint

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel
import com.valrera.petpal.app_noseprint_v1.NosePrintIdentityCardPreviewUiState
import com.valrera.petpal.core.domain.perception.AnalyzeViewModel
import com.valrera.petpal.core.entity.RequestIDCardNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.perception.PetIdentityCardDetailNetEntity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 鼻纹解析页：上传脸部截图并请求鼻纹身份证相关接口。
 */
@AndroidEntryPoint
class NosePrintAnalyzeActivity : Hilt_NosePrintAnalyzeActivity() {

    private val nosePrintAnalyzeUIViewModel: NosePrintAnalyzeUIViewModel by viewModels()
    private val analyzeViewModel: AnalyzeViewModel by viewModels()
    private var faceCapturePath = ""
    private var petType = PET_TYPE_UNKNOWN
    private var petId = ""
    private var idCardId = ""
    private var provinceName = ""
    private var cityName = ""
    private var districtName = ""
    private var districtCode = ""
    private var tailNumber = ""
    private var masterName = ""
    /**
     * Never reset, so this screen sends at most one analyze request. A retry after failure goes
     * through restartRecognition, which leaves this screen.
     */
    private var hasRequestedAnalyze = false
    /**
     * Card id from the latest success. The polling coroutine compares it with its own id and stops
     * when they differ, and openIdentityCardPageAndFinish prefers it over idCardId.
     */
    private var successIdCardId = ""
    /**
     * Kept so that a new poll cancels the previous one, and so that onDestroy can stop it.
     */
    private var identityCardPreviewPollingJob: Job? = null
    /**
     * Backing field for the getTAG/setTAG overrides below, and also used as the log tag throughout
     * this class.
     */
    private var TAG = "NosePrintAnalyzeActivity"

    companion object {
        const val EXTRA_FACE_CAPTURE_PATH = "extra_face_capture_path"
        const val EXTRA_PET_TYPE = "extra_pet_type"
        const val EXTRA_PET_ID = "extra_pet_id"
        const val EXTRA_ID_CARD_ID = "extra_id_card_id"
        const val EXTRA_PROVINCE_NAME = "extra_province_name"
        const val EXTRA_CITY_NAME = "extra_city_name"
        const val EXTRA_DISTRICT_NAME = "extra_district_name"
        const val EXTRA_DISTRICT_CODE = "extra_district_code"
        const val EXTRA_TAIL_NUMBER = "extra_tail_number"
        const val EXTRA_MASTER_NAME = "extra_master_name"

        /**
         * Only CAT and DOG count as valid in isValidPetType, so UNKNOWN, the default when the
         * extra is absent, fails validation.
         */
        private const val PET_TYPE_UNKNOWN = 0
        private const val PET_TYPE_CAT = 1
        private const val PET_TYPE_DOG = 2
        private const val REQUEST_TYPE_UPDATE = "update"
        private const val REQUEST_TYPE_GENERATE = "generate"
        /**
         * Gives at most 5 detail requests with 4 waits between them, so about 24 s of waiting plus
         * request time before polling gives up.
         */
        private const val IDENTITY_CARD_DETAIL_POLLING_COUNT = 5
        private const val IDENTITY_CARD_DETAIL_POLLING_INTERVAL_MS = 6_000L

        /**
         * 创建鼻纹解析页跳转意图。
         */
        fun createIntent(
            context: Context,
            faceCapturePath: String,
            petType: Int,
            petId: String,
            idCardId: String = "",
            provinceName: String,
            cityName: String,
            districtName: String,
            districtCode: String,
            tailNumber: String,
            masterName: String,
        ): Intent {
            // Every value is stored under the EXTRA_ key that resolveIntentData reads back. The
            // default empty idCardId selects the generate path later.
            return Intent(context, NosePrintAnalyzeActivity::class.java).apply {
                putExtra(EXTRA_FACE_CAPTURE_PATH, faceCapturePath)
                putExtra(EXTRA_PET_TYPE, petType)
                putExtra(EXTRA_PET_ID, petId)
                putExtra(EXTRA_ID_CARD_ID, idCardId)
                putExtra(EXTRA_PROVINCE_NAME, provinceName)
                putExtra(EXTRA_CITY_NAME, cityName)
                putExtra(EXTRA_DISTRICT_NAME, districtName)
                putExtra(EXTRA_DISTRICT_CODE, districtCode)
                putExtra(EXTRA_TAIL_NUMBER, tailNumber)
                putExtra(EXTRA_MASTER_NAME, masterName)
            }
        }
    }

    override fun getTAG(): String = TAG

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is registered before validation, so it exists even when onCreate
        // finishes early.
        addDefaultBackPressedCallback()
        // On invalid extras the activity finishes before any listener is set or fragment is shown,
        // so no request can start.
        if (!resolveIntentData()) {
            finish()
            return
        }
        setupUiListeners()
        setContentViewByFragment()
    }

    override fun createInitFragment(): Fragment {
        return NosePrintAnalyzeFragment()
    }

    /**
     * 解析启动意图并初始化界面状态，不主动请求接口。
     */
    private fun resolveIntentData(): Boolean {
        // orEmpty turns missing extras into "", so the blank checks below treat missing and empty
        // the same way.
        faceCapturePath = intent.getStringExtra(EXTRA_FACE_CAPTURE_PATH).orEmpty()
        petType = intent.getIntExtra(EXTRA_PET_TYPE, PET_TYPE_UNKNOWN)
        petId = intent.getStringExtra(EXTRA_PET_ID).orEmpty()
        idCardId = intent.getStringExtra(EXTRA_ID_CARD_ID).orEmpty()
        provinceName = intent.getStringExtra(EXTRA_PROVINCE_NAME).orEmpty()
        cityName = intent.getStringExtra(EXTRA_CITY_NAME).orEmpty()
        districtName = intent.getStringExtra(EXTRA_DISTRICT_NAME).orEmpty()
        districtCode = intent.getStringExtra(EXTRA_DISTRICT_CODE).orEmpty()
        tailNumber = intent.getStringExtra(EXTRA_TAIL_NUMBER).orEmpty()
        masterName = intent.getStringExtra(EXTRA_MASTER_NAME).orEmpty()
        // The capture path is pushed to the UI view model before validation, so it is set even
        // when the screen then finishes.
        nosePrintAnalyzeUIViewModel.setFaceCapturePath(faceCapturePath)
        // Rules depend on the path. Generate, with a blank idCardId, needs districtCode,
        // tailNumber and masterName. Update needs only masterName. Example: idCardId "12" with a
        // blank masterName is invalid, while idCardId "" with all three set is valid.
        val isValid = hasValidBaseAnalyzeParams() && if (idCardId.isBlank()) {
            !districtCode.isBlank() && !tailNumber.isBlank() && !masterName.isBlank()
        } else {
            !masterName.isBlank()
        }
        if (!isValid) {
            PplogHelper.warn(
                TAG,
                "鼻纹解析参数缺失，faceCapturePath=$faceCapturePath，petType=$petType，petId=$petId，idCardId=$idCardId，provinceName=$provinceName，cityName=$cityName，districtName=$districtName，districtCode=$districtCode，tailNumber=$tailNumber，masterName=$masterName"
            )
        }
        return isValid
    }

    /**
     * 注册解析页按钮回调。
     */
    private fun setupUiListeners() {
        // The fragment side decides when these fire. This activity only maps each one to its
        // action.
        nosePrintAnalyzeUIViewModel.onRequestAnalyzeListener = {
            requestNosePrintAnalyzeOnce()
        }
        nosePrintAnalyzeUIViewModel.onBackClickListener = {
            finish()
        }
        nosePrintAnalyzeUIViewModel.onRetryRecognitionClickListener = {
            restartRecognition()
        }
        nosePrintAnalyzeUIViewModel.onSuccessConfirmClickListener = {
            handleSuccessConfirmClick()
        }
    }

    /**
     * 成功动画阶段点击确认时切换到成功结果，否则跳转身份证页。
     */
    private fun handleSuccessConfirmClick() {
        // Confirm works in two steps: during the success animation it only switches to the result
        // view, and a later confirm leaves for the card web page.
        if (nosePrintAnalyzeUIViewModel.isSuccessAnimation()) {
            nosePrintAnalyzeUIViewModel.showSuccessResult()
            return
        }
        openIdentityCardPageAndFinish()
    }

    /**
     * 仅执行一次鼻纹解析请求。
     */
    private fun requestNosePrintAnalyzeOnce() {
        if (hasRequestedAnalyze) {
            return
        }
        hasRequestedAnalyze = true
        requestNosePrintAnalyze()
    }

    /**
     * 执行鼻纹解析主流程：上传截图并调用鼻纹身份证接口。
     */
    private fun requestNosePrintAnalyze() {
        // Loading is shown before the coroutine starts, and each failure branch below replaces it
        // with the failed state.
        nosePrintAnalyzeUIViewModel.showLoading()
        lifecycleScope.launch {
            // A missing, unreadable or failed upload returns null, which ends the flow here.
            val faceCaptureUrl = uploadFaceCaptureFile()
            if (faceCaptureUrl.isNullOrBlank()) {
                nosePrintAnalyzeUIViewModel.showFailed()
                return@launch
            }
            // petId is parsed only after the upload, so a non-numeric id fails after the file has
            // already been uploaded.
            val petIdLong = petId.toLongOrNull()
            if (petIdLong == null) {
                Log.e(TAG, "鼻纹解析失败，透传宠物 ID 不是数字，petId=" + petId)
                nosePrintAnalyzeUIViewModel.showFailed()
                return@launch
            }
            requestIdentityCardAnalyze(
                petId = petIdLong,
                imageUrl = faceCaptureUrl,
            )
        }
    }

    /**
     * 调用鼻纹身份证更新/生成接口，并根据识别结果切换成功页或失败页。
     */
    private suspend fun requestIdentityCardAnalyze(
        petId: Long,
        imageUrl: String,
    ) {
        // A whitespace-only idCardId counts as absent and falls through to the generate path. A
        // non-numeric one fails without calling either endpoint.
        val trimmedIdCardId = idCardId.trim()
        if (!trimmedIdCardId.isBlank()) {
            val cardId = trimmedIdCardId.toLongOrNull()
            if (cardId == null) {
                Log.e(TAG, "鼻纹身份证更新失败，透传身份证 ID 不是数字，idCardId=" + idCardId)
                nosePrintAnalyzeUIViewModel.showFailed()
                return
            }
            // The error callback fills this, and the fail message uses it only when the response
            // carries no usable failMessage.
            var errorMessage: String? = null
            val result = analyzeViewModel.updatePetIdentityCardFromNetwork(
                cardId,
                imageUrl,
                masterName,
                { e -> errorMessage = e.message }
            )
            PplogHelper.debug(
                TAG,
                "鼻纹身份证接口返回，requestType=$REQUEST_TYPE_UPDATE，petType=$petType，petId=$petId，idCardId=$idCardId，districtCode=$districtCode，tailNumber=$tailNumber，result=$result"
            )
            // A null result makes recognizeResult null, so handleIdentityCardAnalyzeResult takes
            // the failure branch.
            handleIdentityCardAnalyzeResult(
                requestType = REQUEST_TYPE_UPDATE,
                recognizeResult = result?.recognizeResult,
                failMessage = obtainIdentityCardAnalyzeFailMessage(result?.failMessage, errorMessage),
                cardId = result?.cardId
            )
            return
        }

        var errorMessage: String? = null
        // Optional region names go as null when blank. districtCode, tailNumber and masterName are
        // always sent, since validation required them on this path.
        val result = analyzeViewModel.generatePetIdentityCardFromNetwork(
            petId,
            imageUrl,
            districtCode,
            tailNumber,
            masterName,
            districtName.takeIf { it.isNotBlank() },
            provinceName.takeIf { it.isNotBlank() },
            cityName.takeIf { it.isNotBlank() },
            { e -> errorMessage = e.message }
        )
        PplogHelper.debug(
            TAG,
            "鼻纹身份证接口返回，requestType=$REQUEST_TYPE_GENERATE，petType=$petType，petId=$petId，idCardId=$idCardId，districtCode=$districtCode，tailNumber=$tailNumber，result=$result"
        )
        handleIdentityCardAnalyzeResult(
            requestType = REQUEST_TYPE_GENERATE,
            recognizeResult = result?.recognizeResult,
            failMessage = obtainIdentityCardAnalyzeFailMessage(result?.failMessage, errorMessage),
            cardId = result?.cardId
        )
    }

    /**
     * 处理身份证接口结果：成功时展示成功动画并加载详情，失败时展示失败页。
     */
    private suspend fun handleIdentityCardAnalyzeResult(
        requestType: String,
        recognizeResult: Boolean?,
        failMessage: String?,
        cardId: String?,
    ) {
        // Only an explicit true counts as success. false and null both show the failed state.
        if (recognizeResult == true) {
            // A blank response cardId counts as absent. Example: update with idCardId "42" and
            // response cardId "" resolves to "42". Generate with a null response cardId resolves
            // to "" and fails.
            val resolvedCardId = cardId?.ifBlank { null } ?: idCardId
            if (resolvedCardId.isBlank()) {
                PplogHelper.warn(
                    TAG,
                    "鼻纹身份证接口成功但缺少身份证 ID，requestType=$requestType，cardId=$cardId，idCardId=$idCardId"
                )
                nosePrintAnalyzeUIViewModel.showFailed()
                return
            }
            // Must be set before polling starts, because the polling loop stops as soon as this no
            // longer equals its cardId.
            successIdCardId = resolvedCardId
            // An empty preview is shown at once, and polling fills it in later.
            nosePrintAnalyzeUIViewModel.showSuccessAnimation(buildFallbackIdentityCardPreview())
            loadIdentityCardPreview(resolvedCardId)
            return
        }
        PplogHelper.warn(
            TAG,
            "鼻纹身份证接口失败，requestType=$requestType，cardId=$cardId，failMessage=$failMessage"
        )
        nosePrintAnalyzeUIViewModel.showFailed(failMessage)
    }

    private fun buildFallbackIdentityCardPreview(): NosePrintIdentityCardPreviewUiState {
        return NosePrintIdentityCardPreviewUiState()
    }

    /**
     * 在成功页轮询身份证详情最多 5 次，拿到预览图片即结束。详情为空或未生成图片时继续轮询，结束后仍保留成功展示。
     */
    private fun loadIdentityCardPreview(cardId: String) {
        // This local shadows the idCardId field. A non-numeric id only logs and returns, and the
        // success state stays visible without a preview.
        val idCardId = cardId.toLongOrNull()
        if (idCardId == null) {
            PplogHelper.warn(TAG, "鼻纹身份证详情轮询失败，身份证 ID 不是数字，cardId=$cardId")
            return
        }
        // Cancelling first keeps only one poll running.
        identityCardPreviewPollingJob?.cancel()
        identityCardPreviewPollingJob = lifecycleScope.launch {
            repeat(IDENTITY_CARD_DETAIL_POLLING_COUNT) { index ->
                val detail = analyzeViewModel.requestPetIdentityCardDetailFromNetwork(idCardId)
                // Checked after each response, so a result for an older card id is dropped.
                if (successIdCardId != cardId) {
                    return@launch
                }
                if (detail == null) {
                    PplogHelper.warn(
                        TAG,
                        "鼻纹身份证详情为空，等待下次轮询，cardId=$cardId，attempt=${index + 1}"
                    )
                } else {
                    val preview = buildIdentityCardPreview(detail)
                    nosePrintAnalyzeUIViewModel.updateIdentityCardPreview(preview)
                    // A detail without an image still updates the preview, but polling continues.
                    // Only a non-blank image ends it early.
                    if (!preview.petImage.isBlank()) {
                        PplogHelper.debug(
                            TAG,
                            "鼻纹身份证详情轮询结束，已获取 AIGC 图片，cardId=$cardId，attempt=${index + 1}"
                        )
                        return@launch
                    }
                }
                // No delay follows the final attempt, so the warning below is logged straight
                // after the fifth request.
                if (index < IDENTITY_CARD_DETAIL_POLLING_COUNT - 1) {
                    delay(IDENTITY_CARD_DETAIL_POLLING_INTERVAL_MS)
                }
            }
            // Reached only when all attempts ran without an image. The success state stays as it
            // is.
            PplogHelper.warn(
                TAG,
                "鼻纹身份证详情轮询结束，未获取 AIGC 图片，cardId=$cardId，attempts=$IDENTITY_CARD_DETAIL_POLLING_COUNT"
            )
        }
    }

    private fun buildIdentityCardPreview(
        detail: PetIdentityCardDetailNetEntity,
    ): NosePrintIdentityCardPreviewUiState {
        // Null detail fields become empty strings, and sex goes through toPetSexText.
        return NosePrintIdentityCardPreviewUiState(
            detail.idCardNo.orEmpty(),
            detail.name.orEmpty(),
            toPetSexText(detail.sex),
            detail.category.orEmpty(),
            detail.birthday.orEmpty(),
            detail.aigcPhone.orEmpty()
        )
    }

    /**
     * 优先取接口返回的失败文案，否则取请求异常信息。
     */
    private fun obtainIdentityCardAnalyzeFailMessage(
        apiFailMessage: String?,
        errorFailMessage: String?,
    ): String? {
        // Example: API message "" and error "timeout" gives "timeout". When both are blank the
        // result is null.
        val failMessage = apiFailMessage?.takeUnless { it.isBlank() }
        if (failMessage != null) {
            return failMessage
        }
        return errorFailMessage?.takeUnless { it.isBlank() }
    }

    /**
     * 打开身份证网页并关闭当前页，缺少身份证 ID 时直接关闭。
     */
    private fun openIdentityCardPageAndFinish() {
        // Falls back to the id passed at launch when no success recorded one.
        val resolvedIdCardId = successIdCardId.ifBlank { idCardId }
        if (resolvedIdCardId.isBlank()) {
            PplogHelper.warn(
                TAG,
                "鼻纹身份证成功弹层点击跳转失败，缺少身份证 ID，successIdCardId=$successIdCardId，idCardId=$idCardId"
            )
            finish()
            return
        }
        // The card id goes to the web page as JSON built with Gson and appended to the web base
        // URL by obtainWebJsUrlWithTitle.
        toWebJsActivity(
            obtainWebJsUrlWithTitle(
                baseUrlProvider.webBaseUrl,
                Gson().toJson(
                    RequestIDCardNetEntity(
                        "IDCard",
                        resolvedIdCardId,
                    )
                )
            )
        )
        finish()
    }

    /**
     * 失败页点击重试识别时回到鼻纹识别页重新拍照。
     */
    private fun restartRecognition() {
        // petType passed validation in onCreate and is never reassigned, so the silent return is
        // only a guard.
        val fallbackPetType = petType.takeIf { isValidPetType(it) } ?: return
        toNosePrintRecognitionActivity(
            fallbackPetType.toString(),
            petId,
            idCardId,
            provinceName,
            cityName,
            districtName,
            districtCode,
            tailNumber,
            masterName
        )
        finish()
    }

    private fun isValidPetType(targetPetType: Int): Boolean {
        return targetPetType == PET_TYPE_CAT || targetPetType == PET_TYPE_DOG
    }

    /**
     * 将抓拍文件上传到 OSS 并拿到最终可透传给接口的图片地址。
     */
    private suspend fun uploadFaceCaptureFile(): String? {
        // Checked before upload so a deleted or unreadable capture fails fast without an OSS call.
        val file = File(faceCapturePath)
        if (!file.exists() || !file.canRead()) {
            Log.e(TAG, "鼻纹解析失败，脸部截图文件不可读，path=" + faceCapturePath)
            return null
        }
        // also only logs on failure and returns the URL unchanged, so null or blank still reaches
        // the caller.
        return ossViewModel.createUrlByOss4Image4petHead(
            Uri.fromFile(file).toString(),
            ""
        ).also { ossUrl ->
            if (ossUrl.isNullOrBlank()) {
                Log.e(TAG, "鼻纹解析失败，脸部截图上传 OSS 失败，path=" + faceCapturePath)
            }
        }
    }

    private fun hasValidBaseAnalyzeParams(): Boolean {
        // Shared by both request paths, and the path-specific checks in resolveIntentData are
        // added on top of it.
        return !faceCapturePath.isBlank() && isValidPetType(petType) && !petId.isBlank()
    }

    /**
     * 将接口宠物性别值转换为成功页展示文案。
     */
    private fun toPetSexText(petSex: Int?): String {
        // Only 1 and 2 map to a label. Anything else, null included, shows nothing.
        return when (petSex) {
            1 -> "弟弟"
            2 -> "妹妹"
            else -> ""
        }
    }

    /**
     * 关闭页面前停止成功弹层轮询。
     */
    override fun onDestroy() {
        // Polling is cancelled before super.onDestroy, so no later detail response updates the UI
        // view model.
        identityCardPreviewPollingJob?.cancel()
        super.onDestroy()
    }
}
