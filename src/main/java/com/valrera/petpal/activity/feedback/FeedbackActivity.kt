/*
 * Hosts the feedback screen. The activity puts a FeedbackFragment in its container, loads feedback
 * types into FeedbackUiViewModel, and points that view model's back, submit, image preview and
 * image pick callbacks at itself. A submit reads the form from the UI view model and validates it.
 * It then uploads any local image through OssViewModel and sends the request through
 * FeedbackViewModel. The progress indicator is hidden in a finally block on every path; only a
 * successful submit resets the form and finishes the activity.
 */
package com.valrera.petpal.activity.feedback

import com.valrera.petpal.activity.toPreviewImageActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base26SelectImageActivity
import com.valrera.petpal.core.domain.feedback.FeedbackViewModel
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.entity.map.toRequestSubmitFeedbackNetEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger

/**
 * 反馈页面
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    private val feedbackUiViewModel: FeedbackUiViewModel by viewModels()
    private val imageViewModel: OssViewModel by viewModels()

    /**
     * Mutable because the base class can change it through setTAG; the log calls here read its
     * current value.
     */
    private var TAG = "FeedbackActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        AppLogger.debug(TAG, "FeedbackActivity started")
        addDefaultBackPressedCallback()
        // Observers are set up before the config query is launched, so the type collector starts
        // first.
        setupObserver()
        lifecycleScope.launch {
            feedbackViewModel.requestQueryFeedbackConfig()
        }
        registerFeedbackListeners()
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null).commit()
        }
    }

    private fun obtainInitFragment(): Fragment = createFeedbackFragment()

    private fun createFeedbackFragment(): Fragment {
        return FeedbackFragment()
    }

    private fun registerFeedbackListeners() {
        // These listeners are registered on every creation, so they always refer to the current
        // activity.
        feedbackUiViewModel.setOnBackListener { onBackPressed(supportFragmentManager) }
        feedbackUiViewModel.setOnSubmitFeedbackListener { submitFeedback() }
        feedbackUiViewModel.setOnBigImageListener { toPreviewImageActivity(it) }
        feedbackUiViewModel.setOnSelectImageListener(suspend { pickImagesFromAlbum(1).firstPath } as Function1<*, *>)
    }

    // 发起网络请求 loading 事件处理
    private fun setupLoadingObserver() {
        // On a NetState.Error, the handler logs it and shows a toast only when the nested message
        // text is non-null.
        setupDefaultLoading(binding.progressIndicator) { loadingResource ->
            if (loadingResource is NetState.Error) {
                AppLogger.warn(TAG, "Loading error: ${loadingResource.message}")
                loadingResource.message.message?.let { message ->
                    message.toast(this@FeedbackActivity)
                }
            }
        }
    }

    private fun setupObserver() {
        setupLoadingObserver()
        // 设置问题反馈配置列表
        lifecycleScope.launch {
            // Each emitted type list replaces the types held by the UI view model.
            FeedbackViewModel.feedbackConfigState.collect { types ->
                feedbackUiViewModel.setFeedbackTypes(types)
            }
        }
    }

    private fun submitFeedback() {
        lifecycleScope.launch {
            binding.progressIndicator.show()
            try {
                val feedback = feedbackUiViewModel.toFeedbackCacheEntity()
                val isValid = feedbackUiViewModel.isValid(this@FeedbackActivity)

                // An invalid form returns here without any network call, and the finally block
                // still hides the indicator.
                if (!isValid) {
                    return@launch
                }

                val imagePath = feedback.imageLocalPath
                // With an empty path nothing is uploaded and imageUrl is null. With a path set, a
                // null upload result shows a toast and ends the submit.
                val imageUrl: String? = if (imagePath.isNotEmpty()) {
                    uploadImageToOss(imagePath).also { uploadedUrl ->
                        if (uploadedUrl == null) {
                            "图片上传失败，请重试".toast(this@FeedbackActivity)
                            return@launch
                        }
                    }
                } else {
                    null
                }

                // With no image, both the cached entity and the UI view model get an empty string
                // rather than null.
                feedback.imageUrl = imageUrl ?: ""
                feedbackUiViewModel.setImageUrl(imageUrl.orEmpty())

                val result = feedbackViewModel.requestSubmitFeedback(
                    feedback.toRequestSubmitFeedbackNetEntity()
                )

                // A null result counts as a failed submit and keeps the page open with a retry
                // toast.
                if (result != null) {
                    AppLogger.debug(feedbackViewModel.TAG, "Feedback submitted successfully")
                } else {
                    AppLogger.warn(feedbackViewModel.TAG, "Failed to submit feedback")
                    "提交失败，请重试".toast(this@FeedbackActivity)
                    return@launch
                }
            } catch (e: Exception) {
                AppLogger.warn(TAG, "Error submitting feedback", e)
                "提交失败，请重试".toast(this@FeedbackActivity)
                return@launch
            } finally {
                binding.progressIndicator.hide()
            }
            // Runs only when the block did not return early, so the form is reset, the thanks toast
            // shown and the page closed after a successful submit.
            feedbackUiViewModel.reset()
            "感谢您的反馈".toast(this@FeedbackActivity)
            finish()
        }
    }

    /**
     * Turns any upload exception into null, so submitFeedback handles a thrown error and a null
     * URL the same way.
     */
    private suspend fun uploadImageToOss(imagePath: String): String? {
        return try {
            imageViewModel.createUrlByOss4Image4feedback(imagePath, "")
        } catch (e: Exception) {
            AppLogger.warn(TAG, "Failed to upload image to OSS", e)
            e.printStackTrace()
            null
        }
    }
}
