/*
 * Lists the benefit codes this user has generated, reloads the list when a time filter is chosen,
 * and saves a record's QR code to the gallery as an image. onCreate wires the UI view model's
 * back, filter and save callbacks, then requests the unfiltered list. Each filter request cancels
 * the previous job, so only the newest response reaches setRecords. Saving awaits storage
 * permission and downloads the QR code with Glide on IO. It then draws the code into an inflated
 * layout rendered off-screen, plays a shutter sound, and writes the bitmap to the gallery on IO,
 * reporting the outcome with toasts on Main.
 */
package com.valrera.petpal.activity.benefit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaActionSound
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.file.BitmapGalleryManager
import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment
import com.valrera.petpal.ui_feature.mine.BenefitHistoryUIViewModel
import com.valrera.petpal.ui_feature.mine.databinding.LayoutBenefitPackageSaveImageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BenefitHistoryActivity : Hilt_BenefitHistoryActivity() {

    /**
     * Both view models come from viewModels, so they are scoped to this activity and survive
     * configuration changes.
     */
    private val customerBenefitViewModel by viewModels<CustomerBenefitViewModel>()
    private val benefitHistoryUIViewModel by viewModels<BenefitHistoryUIViewModel>()

    // 截屏时用的声音。
    private val screenShotSound by lazy {
        // The shutter sound is created and loaded on first access, which keeps the later play call
        // fast.
        MediaActionSound().apply {
            load(MediaActionSound.SHUTTER_CLICK)
        }
    }

    override fun createInitFragment(): Fragment {
        return BenefitHistoryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupUiViewModel()
        setContentViewByFragment()

        // An empty time type means no filter, because requestGenerateCodeRecord turns a blank
        // value into a null queryTimeType.
        requestGenerateCodeRecord("")

    }

    override fun onDestroy() {
        // Errors from releasing the sound are swallowed so that super.onDestroy still runs.
        try {
            screenShotSound.release()
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    /**
     * getTAG returns this mutable value, and setTAG replaces it.
     */
    private var TAG = "BenefitHistoryActivity"
    override fun getTAG(): String = TAG
    override fun setTAG(tag: String) {
        TAG = tag
    }


    private fun setupUiViewModel() {
        // 设置后退点击监听器
        benefitHistoryUIViewModel.onBackClickListener = {
            onBackPressed(supportFragmentManager)
        }
        // 设置筛选点击监听器，请求对应时间段的权益包历史列表
        benefitHistoryUIViewModel.onFilterClickListener = { timeType ->
            requestGenerateCodeRecord(timeType)
        }
        // The record passed to this callback is the one whose qrCode gets rendered and saved.
        benefitHistoryUIViewModel.onSaveClickListener = { entity ->
            handleSaveImageClick(entity)
        }
    }

    // 点击二维码后，保存为相册图片。
    private fun handleSaveImageClick(entity: UserCustomerBenefitGenerateCodeRecordNetEntity) {
        lifecycleScope.launch {
            // 等待申请 存储权限。
            val permissionStatus = requestPermission4WriteStorage()
            // Only an empty result or "全部授权" lets the save continue; any other result shows a
            // toast and stops.
            if (permissionStatus != "" && permissionStatus != "全部授权") {
                toast("存储权限被拒绝，无法保存图片", this@BenefitHistoryActivity)
                return@launch
            }

            // A null qrCode becomes empty, so null and blank URLs both stop here with the same
            // toast.
            val qrCodeUrl = entity.qrCode.orEmpty()
            if (qrCodeUrl.isBlank()) {
                toast("保存失败：二维码尚未准备完成", this@BenefitHistoryActivity)
                return@launch
            }

            // Glide's submit().get() blocks, so the download runs on IO, and runCatching turns any
            // load failure into null, which is checked below.
            val sourceQrCodeBitmap = withContext(Dispatchers.IO) {
                runCatching {
                    val qrCodeTarget = Glide.with(this@BenefitHistoryActivity)
                        .asBitmap()
                        .load(qrCodeUrl)
                        .submit()
                    try {
                        // The copy is taken before clear runs in finally, because clearing hands
                        // the original bitmap back to Glide. A bitmap with no config is copied as
                        // ARGB_8888.
                        qrCodeTarget.get().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                    } finally {
                        Glide.with(this@BenefitHistoryActivity).clear(qrCodeTarget)
                    }
                }.getOrNull()
            }
            if (sourceQrCodeBitmap == null) {
                toast("保存失败：二维码尚未准备完成", this@BenefitHistoryActivity)
                return@launch
            }

            // 在保存前做 截屏。
            createSaveImageBitmap(sourceQrCodeBitmap).apply {
                // The sound plays just before the save starts, so it does not depend on the save
                // succeeding.
                playScreenShotSound()
                // 保存到相册中。
                saveBitmapToAlbum(this)
            }

        }
    }

    // 直接播放截屏声音，模拟截屏
    private fun playScreenShotSound() {
        try {
            screenShotSound.play(MediaActionSound.SHUTTER_CLICK)
        } catch (e: Throwable) {
        }
    }

    private fun createSaveImageBitmap(qrCodeBitmap: Bitmap): Bitmap {
        // The layout is inflated with no parent and never attached, so renderViewToBitmap does its
        // own measure and layout pass.
        return LayoutBenefitPackageSaveImageBinding.inflate(layoutInflater).apply {
            ivSaveQr.setImageBitmap(qrCodeBitmap)
        }.root.renderViewToBitmap()
    }

    private var generateCodeRecordJob: Job? = null

    private fun requestGenerateCodeRecord(queryTimeType: String) {
        // Cancelling the earlier job means a quick second filter click throws away the first
        // response.
        generateCodeRecordJob?.cancel()
        generateCodeRecordJob = lifecycleScope.launch {
            benefitHistoryUIViewModel.apply {
                this.setSelectedQueryTimeType(queryTimeType)
                this.setLoading(true)
            }
            // Every request fetches the first page of 20 records. For example, a time type of ""
            // is sent as null.
            val requestParams = UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity(
                pageNo = 1,
                pageSize = 20,
                queryTimeType = queryTimeType.ifBlank { null },
            )
            val response = customerBenefitViewModel.requestGenerateCodeRecord(requestParams)
            // After the suspending call returns, this throws if the job was cancelled, so a stale
            // response never overwrites newer records. Clearing the loading state is then left to
            // the newer job.
            ensureActive()
            // A null response is shown as a total of zero with an empty list.
            benefitHistoryUIViewModel.setRecords(
                response?.totalCount ?: 0L,
                response?.data ?: emptyList(),
            )
            benefitHistoryUIViewModel.setLoading(false)
        }
    }

    private fun View.renderViewToBitmap(): Bitmap {
        // UNSPECIFIED in both directions lets the layout take its natural content size. If either
        // measured side is zero, Bitmap.createBitmap throws.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
            draw(Canvas(bitmap))
        }
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The save runs on IO, and both callbacks switch to Main before showing a toast. The
        // millisecond timestamp gives each save a distinct file name unless two saves land in the
        // same millisecond.
        lifecycleScope.launch(Dispatchers.IO) {
            BitmapGalleryManager.saveImageToGallery(
                context = this@BenefitHistoryActivity,
                bitmap = bitmap,
                fileName = "benefit_history_${System.currentTimeMillis()}.jpg",
                callback = object : BitmapGalleryManager.SaveCallback {
                    override fun onSuccess() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            toast("已保存到相册", this@BenefitHistoryActivity)
                        }
                    }

                    override fun onFailure(error: String) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            toast("保存失败：$error", this@BenefitHistoryActivity)
                        }
                    }
                },
            )
        }
    }
}
