/*
 * Shows the live camera preview for nose-print scanning, with an overlay drawn over it, and
 * connects both to an activity-scoped view model. The TextureView and the button clicks are handed
 * outward through nullable callback properties on that view model, and state flows back in through
 * its flows. onViewCreated attaches the surface listener, then the click handlers, then the flow
 * collectors. The collectors run on the view lifecycle, so they stop when the view is destroyed
 * and only touch the binding of the current view.
 */
package com.valrera.petpal.app_noseprint_v1

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintRecognitionBinding
import com.valrera.petpal.os.safearea.SystemStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import unnamed.FaceScanStep

@AndroidEntryPoint
internal class NosePrintRecognitionFragment : Fragment() {
    /**
     * Assigned in onCreateView and replaced on each new view; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNosePrintRecognitionBinding

    /**
     * Scoped to the activity, so its callbacks and flows are shared with the activity and its
     * other fragments; a callback left null makes the matching event a silent no-op through
     * ?.invoke.
     */
    val nosePrintRecognitionUIViewModel: NosePrintRecognitionUIViewModel by activityViewModels()

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNosePrintRecognitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPreview()
        setupActions()
        setupObservers()
    }

    fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel, e.g. 16dp at density 2.75 gives 44px and 20dp gives 55px.
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    private fun setupPreview() {
        binding.texturePreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                nosePrintRecognitionUIViewModel.onPreviewReadyListener?.invoke(binding.texturePreview)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

            // The destroyed listener stops the camera; returning true lets the TextureView release
            // the SurfaceTexture when its view goes away.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                nosePrintRecognitionUIViewModel.onPreviewDestroyedListener?.invoke()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
        // A surface that already exists when the listener is attached does not fire
        // onSurfaceTextureAvailable, so the ready callback is invoked directly here to avoid
        // missing it.
        if (binding.texturePreview.isAvailable) {
            nosePrintRecognitionUIViewModel.onPreviewReadyListener?.invoke(binding.texturePreview)
        }
    }

    private fun setupActions() {
        binding.btnClose.setOnClickListener {
            nosePrintRecognitionUIViewModel.onBackClickListener?.invoke()
        }
        binding.llShootingGuide.setOnClickListener {
            nosePrintRecognitionUIViewModel.onShootingGuideClickListener?.invoke()
        }
    }

    private fun setupObservers() {
        // A collect on a flow that keeps emitting does not return, so each flow gets its own child
        // coroutine; collecting them one after another would block every later one.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopbarHeight() }
            launch { collectRecognitionMode() }
            launch { collectMessage() }
            launch { collectFaceDetectionRect() }
            launch { collectDetectionRect() }
            launch { collectScanProgress() }
        }
    }

    // 顶部安全区高度
    // This version's layout has no top title: the close button (left) and the shooting guide
    // (right) take the safe-area margin (the decompiled NosePrintUiUpdater's inset case).
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            val closeParams = binding.btnClose.layoutParams as ViewGroup.MarginLayoutParams
            // The safe-area height is added on top, so the actions clear the status area on every
            // emitted height.
            closeParams.topMargin = topbarHeight + dpToPx(TOP_ACTION_MARGIN_DP)
            // With a topbarHeight of 66px at density 2, the top margin becomes 66 + 40 = 106px and
            // the left margin 32px.
            closeParams.leftMargin = dpToPx(TOP_ACTION_HORIZONTAL_MARGIN_DP)
            // Assigning the params back makes the view request a new layout; changing the margins
            // in place does not.
            binding.btnClose.layoutParams = closeParams
            val guideParams = binding.llShootingGuide.layoutParams as ViewGroup.MarginLayoutParams
            guideParams.topMargin = topbarHeight + dpToPx(TOP_ACTION_MARGIN_DP)
            guideParams.rightMargin = dpToPx(TOP_ACTION_HORIZONTAL_MARGIN_DP)
            binding.llShootingGuide.layoutParams = guideParams
        }
    }

    // One hint per scan step: the face guide text, the nose focus hint or the scan hint.
    suspend fun collectRecognitionMode() {
        nosePrintRecognitionUIViewModel.recognitionMode.collect { step ->
            binding.overlayNosePrint.setRecognitionMode(step)
            binding.tvFaceGuideText.isVisible = step == FaceScanStep.FACE_GUIDE
            binding.llFocusHint.isVisible = step == FaceScanStep.NOSE_FOCUS
            binding.llScanHint.isVisible = step == FaceScanStep.SCANNING
        }
    }

    suspend fun collectMessage() {
        nosePrintRecognitionUIViewModel.message.collect { message ->
            // A blank message falls back to the face guide prompt, so the guide is never empty.
            binding.tvFaceGuideText.text = message.ifBlank { FACE_GUIDE_TEXT }
        }
    }

    suspend fun collectFaceDetectionRect() {
        nosePrintRecognitionUIViewModel.faceRect.collect { rect ->
            binding.overlayNosePrint.setFaceRect(rect)
        }
    }

    suspend fun collectDetectionRect() {
        nosePrintRecognitionUIViewModel.nosePrintRect.collect { rect ->
            binding.overlayNosePrint.setNosePrintRect(rect)
        }
    }

    suspend fun collectScanProgress() {
        nosePrintRecognitionUIViewModel.scanProgress.collect { pro ->
            // The overlay gets the raw percent; only the label is clamped to 0..100.
            binding.overlayNosePrint.setScanProgress(pro)
            // A value of 130 is labelled 100% and -5 is labelled 0%, while the overlay still
            // receives 130 or -5.
            binding.tvScanProgress.text = "扫描进度${pro.coerceIn(0, PERCENT_BASE)}%"
        }
    }

    private companion object {
        const val TOP_ACTION_MARGIN_DP = 20
        const val TOP_ACTION_HORIZONTAL_MARGIN_DP = 16
        const val FACE_GUIDE_TEXT = "请把宠物的脸部框进圆圈中!"
        /**
         * Upper bound for the progress label; the lower bound is 0.
         */
        const val PERCENT_BASE = 100
    }
}
