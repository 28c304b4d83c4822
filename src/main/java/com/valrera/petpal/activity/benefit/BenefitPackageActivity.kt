/*
 * Hosts the benefit-package screen: the activity loads a benefit relation detail on start, and it
 * can request a QR code, save a rendered bitmap to the gallery, or open the history screen.
 * BenefitPackageUIViewModel carries the UI state and the click callbacks, and the activity
 * registers those callbacks before attaching BenefitPackageFragment. Network data comes from
 * CustomerBenefitViewModel and is pushed into the UI view model. Both network requests share one
 * loading flag in the UI view model.
 */
package com.valrera.petpal.activity.benefit

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaActionSound
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.file.BitmapGalleryManager
import com.valrera.petpal.ui_feature.mine.BenefitPackageFragment
import com.valrera.petpal.ui_feature.mine.BenefitPackageUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 权益包页面。
 *
 * - 获取权益关系详情
 * - 生成二维码并可保存到相册
 * - 提供历史记录入口
 */
@AndroidEntryPoint
class BenefitPackageActivity : Hilt_BenefitPackageActivity() {
    /**
     * Mutable so that setTAG can replace it; getTAG returns whatever was last set.
     */
    private var TAG = "BenefitPackageActivity"
    private val customerBenefitViewModel: CustomerBenefitViewModel by viewModels()
    private val benefitPackageUIViewModel: BenefitPackageUIViewModel by viewModels()

    /**
     * Static click handlers that take the activity explicitly and forward to its instance methods
     * or start activities.
     */
    companion object {
        private fun onBackClick(activity: BenefitPackageActivity) {
            val fragmentManager = activity.supportFragmentManager
            with(activity) { onBackPressed(fragmentManager) }
        }

        private fun onHistoryClick(activity: BenefitPackageActivity) {
            activity.startActivity(Intent(activity, BenefitHistoryActivity::class.java))
        }

        private fun onGenerateClick(activity: BenefitPackageActivity) {
            activity.requestGenerateQrCode()
        }

        private fun onSaveImageClick(activity: BenefitPackageActivity) {
            activity.handleSaveImageClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered before the fragment is attached, so the fragment's buttons
        // already have handlers once it appears.
        addDefaultBackPressedCallback()
        setupUiViewModel()
        setContentViewByFragment()
        requestRelationDetail()
    }

    override fun createInitFragment(): Fragment = BenefitPackageFragment()

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    override fun getTAG(): String = TAG

    private fun setupUiViewModel() {
        benefitPackageUIViewModel.setOnBackClickListener {
            onBackClick(this)
        }
        benefitPackageUIViewModel.setOnHistoryClickListener {
            onHistoryClick(this)
        }
        benefitPackageUIViewModel.setOnGenerateClickListener {
            onGenerateClick(this)
        }
        benefitPackageUIViewModel.setOnSaveImageClickListener {
            onSaveImageClick(this)
        }
    }

    // MARK: - 二维码生成

    private fun requestGenerateQrCode() {
        // Skips the request while any load is running, including the initial relation-detail load,
        // because both requests share the same flag.
        if (benefitPackageUIViewModel.isLoading.value == true) return

        lifecycleScope.launch {
            benefitPackageUIViewModel.setLoading(true)
            val qrCodeNetEntity = customerBenefitViewModel.requestGenerateCustomerBenefitQrCode()
            // A null response and an empty or blank qrCode are both treated as failure, so the UI
            // only receives a usable code.
            val isQrCodeInvalid = qrCodeNetEntity?.qrCode.isNullOrBlank()
            if (isQrCodeInvalid) {
                "二维码生成失败，请稍后重试".toast(this@BenefitPackageActivity)
            } else {
                qrCodeNetEntity?.let { benefitPackageUIViewModel.setGeneratedQrCode(it) }
            }
            // Clears loading on both the success and failure branches, so a later generate click
            // is not blocked.
            benefitPackageUIViewModel.setLoading(false)
        }
    }

    // MARK: - 保存图片

    /**
     * 截屏音播放器，懒初始化。
     */
    private val screenShotSound: MediaActionSound by lazy { createScreenShotSound() }

    /**
     * Preloads the shutter sound so that the first play call has it ready.
     */
    private fun createScreenShotSound(): MediaActionSound {
        return MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
    }

    private fun handleSaveImageClick() {
        lifecycleScope.launch {
            val permissionResult = requestPermission4WriteStorage()
            // Continues only when the result is empty or equals the all-granted value; any other
            // result shows a toast and stops the save.
            if (permissionResult != "" && permissionResult != "全部授权") {
                "存储权限被拒绝，无法保存图片".toast(this@BenefitPackageActivity)
                return@launch
            }

            // Looks up the first attached BenefitPackageFragment; if none is attached, the null
            // falls through to the not-ready toast below.
            val fragment = supportFragmentManager.fragments
                .filterIsInstance<BenefitPackageFragment>()
                .firstOrNull()
            val bitmap = fragment?.createSaveImageBitmap()
            if (bitmap == null) {
                "保存失败：二维码尚未准备完成".toast(this@BenefitPackageActivity)
                return@launch
            }

            // 播放截屏音
            playScreenShotSound()
            saveBitmapToAlbum(bitmap)
        }
    }

    // MARK: - 播放截屏音

    /**
     * 播放系统截屏音，失败时忽略。
     */
    private fun playScreenShotSound() {
        // Errors from playing the sound are swallowed, so a sound failure never blocks the save
        // that follows.
        runCatching { screenShotSound.play(MediaActionSound.SHUTTER_CLICK) }
    }

    // MARK: - 获取权益关系详情

    private fun requestRelationDetail() {
        lifecycleScope.launch {
            benefitPackageUIViewModel.setLoading(true)
            // The result is passed to the UI view model as returned, including a null result if
            // the call yields one.
            val relationDetail = customerBenefitViewModel.requestCustomerBenefitRelationDetail()
            benefitPackageUIViewModel.setRelationDetail(relationDetail)
            benefitPackageUIViewModel.setLoading(false)
        }
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The gallery write runs on the IO dispatcher; the millisecond timestamp keeps repeated
        // saves from reusing a file name.
        lifecycleScope.launch(Dispatchers.IO) {
            BitmapGalleryManager.saveImageToGallery(
                context = this@BenefitPackageActivity,
                bitmap = bitmap,
                fileName = "benefit_package_${System.currentTimeMillis()}.jpg",
                callback = object : BitmapGalleryManager.SaveCallback {
                    override fun onSuccess() {
                        // The callback may arrive off the main thread, so the toast is posted back
                        // to Main.
                        lifecycleScope.launch(Dispatchers.Main) {
                            "已保存到相册".toast(this@BenefitPackageActivity)
                        }
                    }
                    override fun onFailure(error: String) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            "保存失败：$error".toast(this@BenefitPackageActivity)
                        }
                    }
                },
            )
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy; reading the lazy property here creates the player if it
        // was never used.
        try {
            screenShotSound.release()
        } catch (_: Throwable) {
            // 释放失败时忽略
        }
        super.onDestroy()
    }
}
