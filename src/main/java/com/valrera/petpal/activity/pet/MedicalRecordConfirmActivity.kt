/*
 * Shows one medical record for confirmation and lets the user save edits, delete it or open its
 * attached file, with button handlers stored on the UI view model and network calls made through
 * the data view model. onCreate checks the record id from the intent, adds the fragment once,
 * registers the handlers and ties the loading indicator to the UI view model's loading flag. The
 * first onResume then loads the detail into the form. Detail, save and delete requests each run in
 * lifecycleScope. The string id, its Long form and the source flag read in onCreate are used by
 * every later request and by the navigation after a successful save.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.agent.toPdfPreviewActivity
import com.valrera.petpal.activity.agent.toPreviewImageListActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordEditNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 【确认页】病历保存页 Activity
 *
 * 确认页（查看详情、保存/删除、跳转预览）
 *
 * @see MedicalRecordConfirmFragment 确认页 Fragment（UI渲染）
 * @see MedicalRecordConfirmUiViewModel 确认页 UI 状态层
 * @see MedicalRecordViewModel 病历数据层（详情/保存/删除）
 */
@AndroidEntryPoint
class MedicalRecordConfirmActivity : Hilt_MedicalRecordConfirmActivity() {

    /**
     * Mutable so the getTAG/setTAG overrides can replace it; log lines below read it each time
     * they run.
     */
    private var TAG = "MedicalRecordConfirmActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val medicalRecordViewModel: MedicalRecordViewModel by viewModels()
    private val uiViewModel: MedicalRecordConfirmUiViewModel by viewModels()

    /**
     * Raw id from the intent. If it is blank, onCreate finishes before anything else is set up.
     * After a save it is passed unchanged to the detail screen.
     */
    private var medicalRecordId: String = ""
    // 【来源】字符串标记：保存成功后据此决定跳转方式
    private var fromSource: String? = null
    /**
     * Numeric form sent with every request; null when the id does not parse, e.g. "123" gives 123L
     * but "abc" gives null. In that case requestDetail shows a toast and finishes, save only shows
     * a toast, and confirmDelete does nothing.
     */
    private var medicalRecordIdLong: Long? = null
    // 【协程】详情请求 Job，重新请求时取消上一次
    private var detailJob: Job? = null
    // 详情是否已请求过（返回本页时不再重新回填表单）
    private var detailRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 取参数
        medicalRecordId = intent.getStringExtra(EXTRA_MEDICAL_RECORD_ID) ?: ""
        // Returning right after finish skips fragment, handler and loading setup, so no request is
        // made for a missing id.
        if (medicalRecordId.isBlank()) {
            toast("病历ID异常", context = this)
            finish()
            return
        }

        // 取 fromSource，区分详情页入口与其他入口
        fromSource = intent.getStringExtra(EXTRA_FROM_SOURCE)

        medicalRecordIdLong = medicalRecordId.toLongOrNull()

        // 2. 配置 fragment
        setupFragment(savedInstanceState)

        // 3. 配置按钮逻辑
        registerCallbacks()

        // 4. 配置加载 UI 绑定（源ID: mr_confirm_detail_loading）
        setupDefaultLoading(binding.progressIndicator)
        // The indicator registered under this key follows uiViewModel.isLoading, which
        // requestDetail switches on and off.
        registerLoadingBoolean(key = SOURCE_ID_DETAIL_LOADING) {
            uiViewModel.isLoading
        }
    }

    /**
     * The detail is fetched on the first resume only, so returning from a preview page keeps the
     * form as the user left it.
     */
    override fun onResume() {
        super.onResume()
        // 5. 请求确认页详情
        if (!detailRequested) {
            // Set before requesting so later resumes skip the load; a failed load is retried only
            // through the failure dialog.
            detailRequested = true
            requestDetail()
        }
    }

    // ========== 私有方法 ==========

    private fun setupFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, MedicalRecordConfirmFragment())
            }
        }
    }

    /**
     * The UI view model holds these lambdas and invokes them; the activity supplies the behaviour
     * for back, save, delete and preview.
     */
    private fun registerCallbacks() {
        // 返回按钮
        uiViewModel.setOnBackClickListener {
            finish()
        }

        // 保存按钮
        uiViewModel.setOnSaveClickListener { type, diagnosis, hospital, detectionTime ->
            save(type, diagnosis, hospital, detectionTime)
        }

        // 删除按钮
        uiViewModel.setOnDeleteClickListener {
            confirmDelete()
        }

        // 预览按钮：PDF 或图片
        uiViewModel.setOnPreviewClickListener { fileType, imageUrlList, pdfUrl ->
            navigateToViewer(fileType, imageUrlList, pdfUrl)
        }
    }

    /**
     * 请求确认页详情（用于回填表单）
     */
    private fun requestDetail() {
        val id = medicalRecordIdLong ?: run {
            toast("病历ID异常", context = this)
            finish()
            return
        }

        // Each call starts a new detail load, so the previous one is cancelled first; otherwise
        // an older response could overwrite the form after a newer one.
        detailJob?.cancel()
        // Loading is set true at the start and cleared in finally, so the indicator hides whether
        // the request succeeds, fails, returns early or is cancelled by a newer call.
        detailJob = lifecycleScope.launch {
            try {
                uiViewModel.setLoading(true)

                PplogHelper.d(TAG, "dev0712 #请求【确认页详情】id=$id")
                // Returns a result and a status; a null result means failure, and the status
                // supplies the code and message.
                val (result, status) = medicalRecordViewModel.requestMedicalRecordDetail(
                    RequestMedicalRecordDetailNetEntity(id)
                )

                if (result == null) {
                    // 请求失败：弹窗提示重试
                    val msg = status.errorUserMessage
                        .takeIf { !it.isNullOrBlank() }
                        ?: "加载详情失败"
                    PplogHelper.d(TAG, "dev0712 #请求【确认页详情】失败 code=${status.code} msg=$msg")
                    // The message is only logged. Retry calls requestDetail again, which cancels
                    // this job first; the other callback closes the page, since there is no detail
                    // to fill the form with.
                    showMedicalRecordLoadFailDialog(
                        { requestDetail() },
                        { finish() }
                    )
                    // The finally block still runs on this early return and clears the loading
                    // flag.
                    return@launch
                }

                PplogHelper.d(TAG, "dev0712 #回填【表单】isRepeat=${result.isRepeat} type=${result.type}")

                // 设置详情到 UI
                uiViewModel.setDetail(result)

            } finally {
                uiViewModel.setLoading(false)
            }
        }
    }

    private fun save(
        type: String,
        diagnosis: String,
        hospital: String,
        detectionTime: String
    ) {
        val id = medicalRecordIdLong ?: run {
            toast("病历ID异常", context = this)
            return
        }

        PplogHelper.d(TAG, "dev0712 #保存【病历】id=$id type=$type")
        lifecycleScope.launch {
            // 根据 type 决定诊断内容填入哪个字段
            val isMedicalReport = type == TYPE_MEDICAL_REPORT
            // Only one of the two text fields is filled. For type "MEDICAL_REPORT" the diagnosis
            // text goes in the fourth argument and the third is null; for any other type it goes
            // in the third and the fourth is null. Hospital and detection time are sent unchanged.
            val netEntity = RequestMedicalRecordEditNetEntity(
                id,
                type,
                if (isMedicalReport) null else diagnosis,
                if (isMedicalReport) diagnosis else null,
                hospital,
                detectionTime
            )
            val success = medicalRecordViewModel.requestMedicalRecordEdit(netEntity)
            // On failure the page stays open with the user's input, so saving can be tried again.
            if (success) {
                // 根据来源分别处理
                if (fromSource == SOURCE_FROM_DETAIL) {
                    // 来自详情页：仅finish返回详情页
                    PplogHelper.d(TAG, "dev0712 #保存【病历】成功，来自详情页，仅finish返回详情页")
                    finish()
                } else {
                    // 其他来源：跳转详情页并finish自身
                    PplogHelper.d(TAG, "dev0712 #保存【病历】成功跳详情页")
                    // Other entries open the detail page with the string id, then finish, so going
                    // back from the detail page does not return here.
                    toMedicalRecordDetailActivity(medicalRecordId)
                    finish()
                }
            } else {
                PplogHelper.d(TAG, "dev0712 #保存【病历】失败")
                toast("保存失败", context = this@MedicalRecordConfirmActivity)
            }
        }
    }

    /**
     * 确认删除病历
     */
    private fun confirmDelete() {
        // Without a numeric id no dialog is shown and nothing happens.
        val id = medicalRecordIdLong ?: return
        PplogHelper.d(TAG, "dev0712 #确认【删除病历】id=$id")
        // The delete request runs only from the dialog's confirm callback. On success the page
        // closes; on failure it stays open and shows a toast.
        showMedicalRecordDeleteConfirmDialog {
            // 调用删除接口
            lifecycleScope.launch {
                val success =
                    medicalRecordViewModel.requestMedicalRecordDelete(RequestMedicalRecordDeleteNetEntity(id))

                if (success) {
                    PplogHelper.d(TAG, "dev0712 #删除【病历】成功返回上一级")
                    toast("删除成功", context = this@MedicalRecordConfirmActivity)
                    finish()
                } else {
                    PplogHelper.d(TAG, "dev0712 #删除【病历】失败")
                    toast("删除失败", context = this@MedicalRecordConfirmActivity)
                }
            }
        }
    }

    /**
     * 跳转到预览页面
     * PDF → PDF 预览，图片 → 图片列表预览
     */
    private fun navigateToViewer(fileType: String?, imageUrlList: List<String>?, pdfUrl: String?) {
        // Any file type other than exactly "pdf", including null, is treated as images.
        val isPdf = fileType == FILE_TYPE_PDF
        PplogHelper.d(TAG, "dev0712 #确认页【跳转预览】isPdf=$isPdf")
        if (isPdf) {
            // Each branch checks only the input it uses, so a PDF opens even when the image list
            // is empty, and images open even when pdfUrl is null.
            if (pdfUrl.isNullOrBlank()) {
                toast("PDF文件地址异常", context = this)
                return
            }
            toPdfPreviewActivity(pdfUrl)
        } else {
            if (imageUrlList.isNullOrEmpty()) {
                toast("图片地址异常", context = this)
                return
            }
            toPreviewImageListActivity(imageUrlList)
        }
    }

    /**
     * The public keys and source value are for callers building the intent; the private ones are
     * matched against values coming from the UI view model and used as the loading key.
     */
    companion object {
        /** 来源参数 key */
        const val EXTRA_FROM_SOURCE = "from_source"

        /**
         * 来源：病历详情页
         * 保存成功后：仅finish返回详情页
         */
        const val SOURCE_FROM_DETAIL = "from_detail"

        /** 病历 ID 参数 key */
        const val EXTRA_MEDICAL_RECORD_ID = "medical_record_id"

        /** 加载 UI 源ID */
        private const val SOURCE_ID_DETAIL_LOADING = "mr_confirm_detail_loading"

        /** PDF 文件类型标识 */
        private const val FILE_TYPE_PDF = "pdf"

        /** 病历类型：医疗报告 */
        private const val TYPE_MEDICAL_REPORT = "MEDICAL_REPORT"


    }

}
