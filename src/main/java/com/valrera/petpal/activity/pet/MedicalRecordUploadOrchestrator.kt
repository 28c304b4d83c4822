/*
 * Runs one medical-record upload at a time: the picked PDF and images are uploaded to OSS one by
 * one, the resulting URLs are sent to the recognition request, and the outcome is routed to
 * onUploadSuccess or to a failure dialog. startUpload launches a single coroutine that covers both
 * stages, and its finally block dismisses both dialogs, clears the busy flag and releases the
 * temporary PDF. The progress and recognizing dialogs are held in fields so that any step can
 * dismiss them, and each dialog's buttons reach back into this class through callbacks registered
 * on dialogUiViewModel.
 */
package com.valrera.petpal.activity.pet

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel
import com.valrera.petpal.core.entity.file.PickedFile
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUploadNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizeFailDialog
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizingDialog
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadFailDialog
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadProgressDialog

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppLogger

/**
 * 病历上传流程编排器
 *
 * 封装OSS上传、服务器识别调用及弹窗状态管理。
 *
 * 流程概览：
 * 1. [startUpload] 触发：重置状态 → 启动上传协程 → 设置上传中弹窗的关闭回调（取消上传协程）
 * 2. OSS上传：uploadToOss 显示上传中弹窗，逐文件上传，每成功一个调用updateUploadProgress更新进度
 * 3. OSS完成：关闭上传中弹窗
 * 4. 服务器识别：setOnRecognizingCloseClick 设置关闭回调 → showRecognizingDialog 展示识别中弹窗（用户关闭后根据isRecognizingDialogClosedByUser标志决定是否跳转）
 * 5. 识别成功：关闭识别中弹窗 → 跳转确认页（仅当用户未关闭弹窗时）
 * 6. 识别失败：关闭识别中弹窗 → showRecognizeFailDialog 展示失败弹窗 → 重新上传回调：有病历id跳转确认页，否则提示并重新上传
 * 7. OSS失败：关闭上传中弹窗 → showUploadFailDialog 展示失败弹窗
 */
class MedicalRecordUploadOrchestrator(
    private val activity: PetArchiveActivity,
    private val scope: CoroutineScope,
    private val ossViewModel: OssViewModel,
    private val medicalRecordViewModel: MedicalRecordViewModel,
    private val dialogUiViewModel: MedicalRecordUploadDialogUiViewModel,
    private val petIdProvider: () -> Long,
    private val onUploadSuccess: (medicalRecordId: Long) -> Unit,
    private val onRetryUpload: () -> Unit,
) {
    // 原子布尔，保证同一时间仅一个上传在进行，CAS无锁
    private val isUploading = AtomicBoolean(false)

    // 上传中弹窗引用，OSS上传结束或重复显示时dismiss
    private var uploadProgressDialog: MedicalRecordUploadProgressDialog? = null

    // 识别中弹窗引用，后端请求返回后或用户关闭时dismiss
    private var recognizingDialog: MedicalRecordRecognizingDialog? = null

    // 上传协程引用，用户关闭上传中弹窗时取消
    private var uploadJob: kotlinx.coroutines.Job? = null

    // 识别中弹窗已被用户关闭标志，仅在当前上传周期内生效
    // 每次startUpload重置为false，识别完成后检查此标志决定是否跳转确认页
    @Volatile
    private var isRecognizingDialogClosedByUser = false

    /**
     * 起始上传入口：幂等性保护 → 协程执行OSS上传+后端识别
     *
     * activity用于判断是否finishing/destroyed，决定是否显示弹窗
     */
    fun startUpload(imagePaths: List<String>?, pdfFile: PickedFile?) {
        // compareAndSet lets only the first caller through: while a job is running the flag stays
        // true, so a second tap is logged and ignored until the finally block clears it.
        if (!isUploading.compareAndSet(false, true)) {
            AppLogger.debug(TAG, "dev01 #跳过【重复上传】请求")
            return
        }

        // 重置用户关闭标志，确保本次上传周期从干净状态开始
        isRecognizingDialogClosedByUser = false
        // 重置弹窗内的上传进度
        dialogUiViewModel.resetUploadProgress()

        AppLogger.debug(
            TAG,
            "dev01 #启动【上传流程】图片数=${imagePaths?.size ?: 0} 是否PDF=${pdfFile != null}"
        )
        // The job spans both OSS upload and recognition, so isUploading stays true until the
        // recognition request returns, even if the user has already closed the recognizing dialog.
        uploadJob = scope.launch {
            try {
                // 阶段1：OSS上传（弹窗显示中，用户可关闭取消上传）
                val resultUrls = uploadToOss(imagePaths, pdfFile)
                // A null result covers both zero input files and any single failed file;
                // return@launch still runs the finally block below.
                if (resultUrls.isNullOrEmpty()) {
                    AppLogger.debug(TAG, "dev01 #上传【失败】OSS返回空URL列表")
                    showUploadFailDialog()
                    return@launch
                }
                AppLogger.debug(TAG, "dev01 #上传【完成】OSS成功URL数=${resultUrls.size}")

                // 阶段2：服务器识别（用户关闭识别中弹窗不取消请求）
                recognizeRecords(resultUrls, pdfFile != null)
            } catch (e: CancellationException) {
                // This is the same exception class that coroutine cancellation throws on the JVM,
                // so a user closing the progress dialog ends up here rather than in the generic
                // catch.
                AppLogger.debug(TAG, "dev01 #上传【取消】协程被取消")
                // Rethrowing keeps cancellation propagating; if it were swallowed by the next
                // catch, closing the dialog would also pop the upload-fail dialog.
                throw e
            } catch (e: Exception) {
                // This catch covers exceptions from both stages, so a failure thrown during
                // recognition also shows the upload-fail dialog.
                AppLogger.debug(TAG, "dev01 #上传【异常】${e.message}")
                showUploadFailDialog()
            } finally {
                // 关闭所有相关弹窗，重置上传状态并清理PDF临时文件
                dismissUploadProgressDialog()
                // Both dismiss helpers do nothing when their field is already null, so calling
                // them here after earlier dismissals is harmless.
                dismissRecognizingDialog()
                // Cleared only after the dialogs are dismissed, so a new startUpload cannot show
                // its progress dialog while the old one is still up.
                isUploading.set(false)
                uploadJob = null
                // Runs on success, failure and cancellation alike, so the temporary PDF is
                // released on every path.
                cleanupTempPdfFile(pdfFile)
            }
        }
        // Registered after launch has returned, so uploadJob is already assigned when this
        // callback can cancel it.
        dialogUiViewModel.setOnUploadProgressCloseClick { cancelUploadJobOnClose() }
    }

    //region --- OSS上传 ---

    /**
     * 逐文件上传PDF和图片到OSS
     *
     * 总文件数=图片数+PDF数(1)，每上传成功一个就updateUploadProgress通知UI刷新进度
     * 无文件或任一文件上传失败时返回null
     */
    private suspend fun uploadToOss(imageUrls: List<String>?, pdfFile: PickedFile?): List<String>? {
        // Example: two images plus a PDF gives 2 + 1 = 3, and progress then advances 1/3, 2/3,
        // 3/3. The PDF is always uploaded first.
        val totalFiles = (imageUrls?.size ?: 0) + (if (pdfFile != null) 1 else 0)
        // Returns before the progress dialog is shown, so the caller goes straight to the
        // upload-fail dialog.
        if (totalFiles == 0) {
            return null
        }
        Log.d(
            "MrUploadOrchestrator",
            "dev01 #开始【OSS上传】总文件数=" + totalFiles
        )
        // 上传前显示进度弹窗，用户关闭弹窗时取消上传协程
        showUploadProgressDialog()
        val resultUrls = ArrayList<String>()
        var currentIndex = 0

        // PDF 文件上传时显式指定 contentType
        if (pdfFile != null) {
            // The upload runs on the IO dispatcher; the caller's context is restored afterwards,
            // so progress and dialog updates run back on it.
            val ossResult = withContext(Dispatchers.IO) {
                ossViewModel.uploadFile4MedicalRecord(pdfFile.localFile, PDF_MIME_TYPE)
            }
            // A URL is accepted only when isSuccess is exactly true and the returned data is not
            // blank; any other case counts as failure.
            val ossUrl = ossResult.data.takeIf { ossResult.isSuccess == true && !it.isBlank() }
            if (ossUrl != null) {
                resultUrls.add(ossUrl)
                currentIndex++
                updateUploadProgress(currentIndex, totalFiles)
            } else {
                AppLogger.debug(TAG, "dev01 #PDF【上传失败】OSS返回null")
                // Dismissed here as well as in the caller's finally, so the dialog is gone before
                // the upload-fail dialog appears.
                dismissUploadProgressDialog()
                return null
            }
        }

        if (!imageUrls.isNullOrEmpty()) {
            // Images are uploaded one after another; the first failure aborts the rest, and URLs
            // already uploaded are not passed on.
            for (path in imageUrls) {
                val ossUrl = withContext(Dispatchers.IO) {
                    ossViewModel.createUrlByOss4Image4medicalRecord(path, "")
                }
                if (ossUrl != null) {
                    resultUrls.add(ossUrl)
                    currentIndex++
                    updateUploadProgress(currentIndex, totalFiles)
                } else {
                    AppLogger.debug(
                        TAG,
                        "dev01 #图片【上传失败】第${currentIndex + 1}张OSS返回null"
                    )
                    dismissUploadProgressDialog()
                    return null
                }
            }
        }
        AppLogger.debug(TAG, "dev01 #OSS【全部完成】成功数=${resultUrls.size}/$totalFiles")
        // Dismissed before recognizeRecords shows its own dialog, so the two never overlap and the
        // progress close button cannot fire during recognition.
        dismissUploadProgressDialog()
        return resultUrls
    }

    //endregion OSS上传

    //region --- 服务器识别 ---

    /**
     * 调用后端API识别病历内容
     *
     * 流程：
     * 1. 设置关闭回调 + showRecognizingDialog 展示识别中弹窗
     * 2. 网络请求识别接口（此时用户可关闭弹窗）
     * 3. 请求完成后检查 isRecognizingDialogClosedByUser 标志
     *    - 若用户已关闭弹窗：不跳转，不取消请求（请求已返回仅做记录）
     *    - 若用户未关闭弹窗：关闭弹窗 → 跳转确认页或展示识别失败弹窗
     *
     * @param imageUrls OSS上传成功后返回的URL列表
     * @param isPdf PDF上传传true，图片上传传false
     */
    private suspend fun recognizeRecords(imageUrls: List<String>, isPdf: Boolean) {
        // 重置用户关闭标志，每次调用都是新一次识别，确保不受上一次上传周期影响
        isRecognizingDialogClosedByUser = false
        // 用户点击关闭 → onRecognizingDialogClosed 标记 isRecognizingDialogClosedByUser=true 并关闭弹窗。请求继续执行（不取消协程），识别完成后跳过跳转确认页.
        dialogUiViewModel.setOnRecognizingCloseClick(::onRecognizingDialogClosed)
        // If canShowDialog is false, no dialog appears, but the request below is still sent.
        showRecognizingDialog()

        // The pet id is read when recognition starts, not when startUpload was called.
        val petId = petIdProvider()
        // 根据是否为 PDF，分别构建不同的请求参数
        val requestEntity = if (isPdf) {
            // PDF 上传：仅传入第一个 URL
            RequestMedicalRecordUploadNetEntity(
                petId = petId,
                pdfUrl = imageUrls.first()
            )
        } else {
            // 图片上传：传入完整的 URL 列表
            RequestMedicalRecordUploadNetEntity(petId = petId, imageList = imageUrls)
        }
        AppLogger.debug(
            TAG,
            "dev01 #调用【识别接口】petId=$petId isPdf=$isPdf url数=${imageUrls.size}"
        )

        // 点击关闭设置 isRecognizingDialogClosedByUser = true，仅标记用户状态，不取消请求。识别完成后检查此标志，跳过跳转
        val (record, result) = medicalRecordViewModel.requestMedicalRecordUpload(requestEntity)

        // 检查用户是否在请求期间关闭了识别中弹窗
        // onRecognizingDialogClosed 中已调用 dismissRecognizingDialog() 关闭过，此处不再重复关闭
        // 所有跳转/失败展示操作都需检查此标志
        if (isRecognizingDialogClosedByUser) {
            // The dialog was already dismissed by onRecognizingDialogClosed; neither
            // onUploadSuccess nor a fail dialog is triggered, so the result is only logged.
            AppLogger.debug(TAG, "dev01 #识别【完成】但用户已关闭弹窗，不进行自动跳转")
            return
        }

        dismissRecognizingDialog()
        when {
            // record为null表示网络异常或服务异常（非业务层面的错误）
            record == null -> {
                // Falls back to the default text when errorUserMessage is null or blank; a null id
                // is passed on, so retry leads to a new upload.
                val userMsg = result.errorUserMessage?.takeIf { !it.isBlank() } ?: "网络异常，请重试"
                AppLogger.debug(TAG, "dev01 #识别【失败】网络异常 code=${result.code} msg=$userMsg")
                showRecognizeFailDialog(userMsg, null, imageUrls, isPdf)
            }

            // A null result is treated the same as false.
            record.result != true -> {
                // result=false 表示后端识别接口调用成功但业务判定失败
                // 此时failMessage为业务原因（如"当前资料不支持识别"），id可能非null
                val failReason = record.failMessage.orEmpty().takeIf { !it.isBlank() } ?: "当前资料不支持识别"
                AppLogger.debug(TAG, "dev01 #识别【失败】result=false 原因=$failReason")
                // record.id is passed on, so the retry button can open the confirm page for this
                // record instead of uploading again.
                showRecognizeFailDialog(failReason, record.id, imageUrls, isPdf)
            }

            else -> {
                val id = record.id
                if (id == null) {
                    // result=true但id=null属于后端数据异常
                    AppLogger.debug(TAG, "dev01 #识别【异常】result=true但id为null")
                    // A null id is passed deliberately, so retry re-uploads rather than opening a
                    // record that has no id.
                    showRecognizeFailDialog("识别成功但返回数据异常，请重试", null, imageUrls, isPdf)
                    return
                }
                AppLogger.debug(TAG, "dev01 #识别【成功】病历id=$id")
                onUploadSuccess(id)
            }
        }
    }
    //endregion 服务器识别


    //region --- Stop callback ---
    /** 用户点击上传中弹窗的关闭：取消上传协程 */
    private fun cancelUploadJobOnClose() {
        // Cancelling the job throws CancellationException inside the pending upload call; the
        // job's finally block then dismisses the dialog and resets the state.
        uploadJob?.cancel()
        AppLogger.debug(TAG, "dev01 #用户【关闭】上传中弹窗，取消上传任务")
    }

    /** 识别失败弹窗的关闭回调，无额外操作 */
    private fun noOpRecognizeFailClose() = Unit

    /** 用户点击识别中弹窗的关闭：标记已关闭并关闭弹窗，不取消协程任务 */
    private fun onRecognizingDialogClosed() {
        // The flag is set before dismissing so that the coroutine, which reads this volatile field
        // after the request returns, sees the close.
        isRecognizingDialogClosedByUser = true
        dismissRecognizingDialog()
        AppLogger.debug(TAG, "dev01 #用户【关闭】识别中弹窗，识别继续后台执行")
    }

    /** 上传失败弹窗的关闭回调，无额外操作 */
    private fun noOpUploadFailClose() = Unit
    /** 识别失败弹窗的重新上传回调，有病历id跳转确认页，无id提示后重新上传
     */
    private fun onRecognizeFailRetry(
        existingPetId: Long?,
    ) {
        // The value here is the record id that showRecognizeFailDialog captured, not a pet id.
        if (existingPetId != null) {
            // 识别失败但后端返回了病历id，直接跳转确认页手动填写
            AppLogger.debug(TAG, "dev01 #识别失败【手动输入】跳转确认页 id=$existingPetId")
            onUploadSuccess(existingPetId)
        } else {
            // 识别失败且无id，提示后重新上传
            toast("识别失败，请重新上传", activity)
            // When the user taps this, the job that showed the dialog has already finished and
            // cleared isUploading, so a new upload is not skipped as a duplicate.
            onRetryUpload()
        }
    }

    //endregion Stop callback


    //region --- Dialog management ---


    /** Activity是否处于可显示弹窗的状态（未销毁、未finishing、状态未保存） */
    private fun canShowDialog(): Boolean {
        // Showing a DialogFragment after the FragmentManager has saved state throws, so every show
        // helper checks this first and silently skips the dialog when it returns false.
        return !activity.isFinishing && !activity.isDestroyed && !fragmentManager.isStateSaved
    }

    /** 显示识别中弹窗，可被用户手动关闭 */
    private fun showRecognizingDialog() {
        if (!canShowDialog()) {
            return
        }
        // 防护性关闭：防止重复调用时叠加两个识别弹窗
        dismissRecognizingDialog()
        // The reference is kept so that both onRecognizingDialogClosed and the job's finally block
        // can dismiss this exact instance.
        recognizingDialog = MedicalRecordRecognizingDialog()
        recognizingDialog?.show(fragmentManager, TAG_RECOGNIZING)
    }

    /** 显示识别失败弹窗，展示失败原因和预览图，可被用户手动关闭 */
    private fun showRecognizeFailDialog(
        reason: String,
        existingPetId: Long?,
        imageUrls: List<String>,
        isPdf: Boolean,
    ) {
        // When this returns early, the retry and close callbacks are not registered either.
        if (!canShowDialog()) {
            return
        }
        // 点击关闭回调
        dialogUiViewModel.setOnRecognizeFailCloseClick(::noOpRecognizeFailClose)
        // 重新上传回调
        dialogUiViewModel.setOnRecognizeFailRetryClick { onRecognizeFailRetry(existingPetId) }
        // The list is never empty at this point, so the preview is the first uploaded URL; for a
        // PDF upload that is the PDF's URL.
        val previewUrl = imageUrls.firstOrNull().orEmpty()
        val dialog = MedicalRecordRecognizeFailDialog().apply {
            arguments = Bundle().apply {
                putString("reason", reason)
                putString("preview_url", previewUrl)
                putBoolean("is_pdf", isPdf)
            }
        }
        // Unlike the other two dialogs, this one and the upload-fail dialog are not kept in
        // fields, so this class never dismisses them; only the user can close them.
        dialog.show(fragmentManager, TAG_RECOGNIZE_FAIL)
    }

    /** 显示上传失败弹窗，点击关闭无额外操作 */
    private fun showUploadFailDialog() {
        if (!canShowDialog()) {
            return
        }
        dialogUiViewModel.setOnUploadFailCloseClick(::noOpUploadFailClose)
        // The reason is always the fixed UPLOAD_FAIL_REASON text, whichever step failed.
        MedicalRecordUploadFailDialog().apply {
            arguments =
                Bundle().apply { putString("reason", UPLOAD_FAIL_REASON) }
        }.show(fragmentManager, TAG_UPLOAD_FAIL)
    }

    /** 显示上传中弹窗 */
    private fun showUploadProgressDialog() {
        if (!canShowDialog()) {
            return
        }
        // Dismisses any previous instance first, so a repeated call never stacks two progress
        // dialogs.
        dismissUploadProgressDialog()
        uploadProgressDialog = MedicalRecordUploadProgressDialog()
        uploadProgressDialog?.show(fragmentManager, TAG_UPLOAD_PROGRESS)
    }


    private fun dismissRecognizingDialog() {
        // dismissAllowingStateLoss is used because the finally block may run after the activity
        // has saved its state, when a plain dismiss would throw.
        recognizingDialog?.dismissAllowingStateLoss()
        recognizingDialog = null
    }

    /**
     * Nulling the field after dismissing makes repeated calls from both the failure paths and
     * finally harmless.
     */
    private fun dismissUploadProgressDialog() {
        uploadProgressDialog?.dismissAllowingStateLoss()
        uploadProgressDialog = null
    }

    /** 更新上传中弹窗的进度 */
    private fun updateUploadProgress(current: Int, total: Int) {
        // current counts successful files, including the PDF, and total is the figure computed in
        // uploadToOss.
        dialogUiViewModel.updateUploadProgress(current, total)
    }

    /** 清理PDF临时文件，使用完后释放 */
    private fun cleanupTempPdfFile(pdf: PickedFile?) {
        if (pdf == null) {
            return
        }
        try {
            // releasePickedFile reports success as a Boolean; a false result is only logged.
            val success = activity.releasePickedFile(pdf)
            AppLogger.debug(
                TAG,
                "dev01 #清理【PDF临时文件】${if (success) "成功" else "失败"} path=${pdf.localPath}"
            )
        } catch (e: Exception) {
            // Exceptions are swallowed here because this runs inside finally, where a throw would
            // replace the job's own outcome.
            AppLogger.debug(TAG, "dev01 #清理【PDF临时文件】异常=${e.message}")
        }
    }

    /** 获取Activity的supportFragmentManager，用于显示弹窗 */
    private val fragmentManager: FragmentManager get() = activity.supportFragmentManager

    //endregion Dialog management

    companion object {
        /**
         * Used as the log tag; uploadToOss logs its start with the same literal.
         */
        private const val TAG = "MrUploadOrchestrator"

        // 弹窗Fragment标签
        private const val TAG_UPLOAD_PROGRESS = "tag_upload_progress"
        /**
         * Each dialog has its own fragment tag, so the four dialogs can be told apart in the
         * FragmentManager.
         */
        private const val TAG_RECOGNIZING = "tag_recognizing"
        private const val TAG_RECOGNIZE_FAIL = "tag_recognize_fail"
        private const val TAG_UPLOAD_FAIL = "tag_upload_fail"

        // PDF文件的MIME类型
        private const val PDF_MIME_TYPE = "application/pdf"

        // OSS上传失败的默认原因文案
        private const val UPLOAD_FAIL_REASON = "当前网络不佳，请稍后重试"

    }
}
