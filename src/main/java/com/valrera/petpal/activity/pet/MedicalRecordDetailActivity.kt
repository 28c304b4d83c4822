/*
 * Shows one medical record's details, loaded by the id passed in the launching intent, and routes
 * the detail screen's button events to preview, edit, delete and interpretation actions. onCreate
 * validates the id, adds the detail fragment once, wires the UI view model's listeners and ties
 * the progress indicator to its loading flag. onResume then reloads the detail each time the
 * screen comes back to the foreground. The last loaded detail is kept so the preview action can
 * choose between the PDF and image viewers. Network calls run through MedicalRecordViewModel in
 * lifecycleScope coroutines, and their results are pushed to the UI view model.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.agent.toPdfPreviewActivity
import com.valrera.petpal.activity.agent.toPreviewImageListActivity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUnscrambleNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class MedicalRecordDetailActivity : Hilt_MedicalRecordDetailActivity() {

    private var TAG = "MedicalRecordDetailActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private val medicalRecordViewModel by viewModels<MedicalRecordViewModel>()
    private val uiViewModel by viewModels<MedicalRecordDetailUiViewModel>()

    /**
     * The string form is passed on to the edit screen, and the Long form is used for every
     * request. A non-numeric id such as "abc" parses to null, and the first requestDetail then
     * shows a toast and finishes.
     */
    private var medicalRecordId: String = ""
    private var medicalRecordIdLong: Long? = null

    /** 当前详情，供查看操作使用 */
    private var currentDetail: MedicalRecordDetailNetEntity? = null

    /** 详情加载任务 */
    private var detailJob: Job? = null
    /**
     * Blocks repeated interpretation taps. It is set before the coroutine starts and cleared in
     * its finally block.
     */
    private var isUnscrambling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // orEmpty turns a missing extra into "", so the blank check covers both a missing id and a
        // whitespace-only id. A Long put under this key reads back as null here, so the screen
        // closes.
        medicalRecordId = intent.getStringExtra(EXTRA_MEDICAL_RECORD_ID).orEmpty()
        if (medicalRecordId.isBlank()) {
            toast("病历ID异常", this)
            finish()
            return
        }
        // Non-numeric ids pass the blank check. They are caught in requestDetail, which onResume
        // calls right after creation.
        medicalRecordIdLong = medicalRecordId.toLongOrNull()

        setupFragment(savedInstanceState)
        registerCallbacks()

        setupDefaultLoading(binding.progressIndicator)
        // The indicator follows uiViewModel.isLoading(), which requestDetail switches on and off
        // around each load.
        registerLoadingBoolean(key = SOURCE_ID_DETAIL_LOADING) { uiViewModel.isLoading() }
    }

    override fun onResume() {
        super.onResume()
        // 每次回到此页面都刷新一次详情
        requestDetail()
    }

    // ═══════════════════════════════════════════════════
    // 初始化
    // ═══════════════════════════════════════════════════

    private fun setupFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            val f = MedicalRecordDetailFragment()
            supportFragmentManager.beginTransaction()
                .add(com.valrera.petpal.R.id.fragment_container, f)
                .commit()
        }
    }

    private fun registerCallbacks() {
        uiViewModel.setOnBackClickListener { finish() }
        uiViewModel.setOnDeleteClickListener { confirmDelete() }
        uiViewModel.setOnEditClickListener { toMedicalRecordConfirmActivity(medicalRecordId, "from_detail") }
        uiViewModel.setOnUnscrambleClickListener {
            // 点击埋点
            val view = View(this)
            view.id = R.id.track552
            clickTrackerViewModel.trackClickByView(view)
            triggerUnscramble()
        }
        uiViewModel.setOnFilePreviewClickListener { navigateToViewer() }
    }

    // ═══════════════════════════════════════════════════
    // 请求 / 加载
    // ═══════════════════════════════════════════════════

    private fun requestDetail() {
        val idLong = medicalRecordIdLong ?: run {
            toast("病历ID异常", this)
            finish()
            return
        }

        // 发起加载前，取消前一个加载任务
        detailJob?.cancel()
        // Only one detail load is kept alive, so a slower earlier response cannot overwrite the
        // newer one.
        detailJob = lifecycleScope.launch {
            try {
                uiViewModel.setLoading(true)

                PplogHelper.debug(TAG, "dev0712 #请求【病历详情】id=$idLong")

                // The result is destructured into a pair. A null detail counts as failure,
                // whatever the error holds.
                val (detail, error) = medicalRecordViewModel.requestMedicalRecordDetail(
                    RequestMedicalRecordDetailNetEntity(idLong)
                )
                if (detail == null) {
                    // A null or blank user message falls back to the generic text; for example, "
                    // " becomes "加载详情失败". A failed load closes the page because there is nothing
                    // to show.
                    val msg = error.errorUserMessage?.takeIf { it.isNotBlank() } ?: "加载详情失败"
                    PplogHelper.debug(TAG, "dev0712 #请求【病历详情】失败 code=${error.code} msg=$msg")
                    toast(msg, this@MedicalRecordDetailActivity)
                    finish()
                    return@launch
                }
                // The detail is stored before it is pushed to the UI, so the preview action works
                // on the same data the screen displays.
                currentDetail = detail
                uiViewModel.setDetail(detail)

            } finally {
                // 无论成功失败都结束加载状态
                uiViewModel.setLoading(false)
            }
        }
    }

    // ═══════════════════════════════════════════════════
    // 操作：查看
    // ═══════════════════════════════════════════════════

    /**
     * 统一查看入口
     * - PDF → 跳 PdfPreviewActivity
     * - 图片 → 跳 PreviewImageListActivity（传入 imageList）
     */
    private fun navigateToViewer() {
        // Until the first load succeeds, the preview tap does nothing.
        val detail = currentDetail ?: return
        // The match is exact and case-sensitive, so "PDF", null or any other value takes the image
        // branch.
        val isPdf = detail.fileType == FILE_TYPE_PDF

        PplogHelper.debug(TAG, "dev0712 #跳转【预览页】isPdf=$isPdf")

        if (isPdf) {
            val pdfUrl = detail.pdfUrl.orEmpty()
            if (pdfUrl.isBlank()) {
                toast("PDF文件地址异常", this)
                return
            }
            toPdfPreviewActivity(pdfUrl)
        } else {
            val images = detail.imageList.orEmpty()
            if (images.isEmpty()) {
                toast("图片地址异常", this)
                return
            }
            toPreviewImageListActivity(images)
        }
    }

    // ═══════════════════════════════════════════════════
    // 操作：删除
    // ═══════════════════════════════════════════════════

    private fun confirmDelete() {
        // With no numeric id, no dialog appears. The delete runs only from the dialog's confirm
        // callback.
        medicalRecordIdLong?.let { id ->
            PplogHelper.debug(TAG, "dev0712 #确认【删除病历】id=$id")
            showMedicalRecordDeleteConfirmDialog { deleteMedicalRecord(id) }
        }
    }

    /**
     * 调用删除接口 → 成功后关闭详情页(finish)
     */
    private fun deleteMedicalRecord(id: Long) {
        lifecycleScope.launch {
            val result = medicalRecordViewModel.requestMedicalRecordDelete(
                RequestMedicalRecordDeleteNetEntity(id)
            )
            // On failure the page stays open, so the user can try the delete again.
            if (result) {
                PplogHelper.debug(TAG, "dev0712 #删除【病历】成功")
                toast("删除成功", this@MedicalRecordDetailActivity)
                finish() // 关闭详情页
            } else {
                PplogHelper.debug(TAG, "dev0712 #删除【病历】失败")
                toast("删除失败", this@MedicalRecordDetailActivity)
            }
        }
    }

    // ═══════════════════════════════════════════════════
    // 操作：智能解读
    // ═══════════════════════════════════════════════════

    /**
     * 智能解读
     *
     * 请求解读结果，成功后更新解读状态与结果，失败时提示失败原因。
     */
    private fun triggerUnscramble() {
        if (isUnscrambling) {
            PplogHelper.debug(TAG, "dev0712 #解读【进行中】忽略重复点击")
            return
        }

        // If the id is null, the code returns before the flag is set, so later taps are not
        // blocked.
        val id = medicalRecordIdLong ?: return
        PplogHelper.debug(TAG, "dev0712 #触发【智能解读】id=$id")

        isUnscrambling = true
        // Status 3 is pushed before the request starts. Status 4 follows only a non-empty result,
        // and a failure calls setUnscrambleFailed without changing the status here.
        uiViewModel.setUnscrambleStatus(3)
        lifecycleScope.launch {
            try {
                val (response, error) = medicalRecordViewModel.requestMedicalRecordUnscramble(
                    RequestMedicalRecordUnscrambleNetEntity(id)
                )

                val result = response?.reportInterpretation
                // An empty string counts as a failure just like null, even when the error carries
                // no message. In that case the text falls back to "解读失败".
                if (result.isNullOrEmpty()) {
                    val msg = error.errorUserMessage?.takeIf { it.isNotBlank() } ?: "解读失败"
                    PplogHelper.debug(TAG, "dev0712 #解读【失败】code=${error.code} msg=$msg")
                    uiViewModel.setUnscrambleFailed(msg)
                    return@launch
                }

                PplogHelper.debug(TAG, "dev0712 #解读【成功】结果长度=${result.length}")
                uiViewModel.setUnscrambleStatus(4)
                uiViewModel.setUnscrambleResult(result)
            } finally {
                isUnscrambling = false // 无论成功失败都释放，允许重新点击
            }
        }
    }


    companion object {
        const val EXTRA_MEDICAL_RECORD_ID = "medical_record_id"

        /**
         * This key pairs the progress indicator with the loading lambda registered in onCreate.
         */
        private const val SOURCE_ID_DETAIL_LOADING = "mr_detail_loading"

        /**
         * This is compared with fileType to choose the PDF viewer. Every other type opens the
         * image list.
         */
        private const val FILE_TYPE_PDF = "pdf"
    }
}
