package com.valrera.petpal.app_noseprint_v1

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintRecognitionBinding
import com.valrera.petpal.os.safearea.SystemStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class NosePrintRecognitionFragment : Fragment() {
    lateinit var binding: FragmentNosePrintRecognitionBinding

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
        // For example, 20 dp at density 2.75 gives 55 px.
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    private fun setupPreview() {
        binding.texturePreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                nosePrintRecognitionUIViewModel.onPreviewReadyListener?.invoke(binding.texturePreview)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

            // Returning false leaves releasing the SurfaceTexture to its holder instead of the
            // TextureView.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
        // A surface that already exists, such as on a recreated view, never fires
        // onSurfaceTextureAvailable, so the ready callback is invoked directly here.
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
        // Each collect suspends until cancelled, so every flow needs its own child launch; all of
        // them stop with the view lifecycle, not the fragment's.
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
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            val layoutParams = binding.tvTopTitle.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // The safe-area height is added on top, so the title clears the status area on every
            // emitted height.
            layoutParams.topMargin = topbarHeight + dpToPx(TOP_ACTION_MARGIN_DP)
            layoutParams.leftMargin = dpToPx(TOP_ACTION_HORIZONTAL_MARGIN_DP)
            layoutParams.rightMargin = dpToPx(TOP_ACTION_HORIZONTAL_MARGIN_DP)
            // Reassigning the params is what makes the view lay out again with the new margins.
            binding.tvTopTitle.layoutParams = layoutParams
        }
    }

    suspend fun collectRecognitionMode() {
        nosePrintRecognitionUIViewModel.recognitionMode.collect { mode ->
            when (mode) {
                NosePrintRecognitionUIViewModel.RecognitionMode.FACE_ONLY -> {
                    binding.tvBusinessTitle.text = NosePrintRecognitionUIState.BUSINESS_TITLE_FACE_ONLY
                    binding.tvRecognizeResult.text = FACE_GUIDE_TEXT
                    binding.tvRecognizeResult.visibility = View.VISIBLE
                    // INVISIBLE keeps the guide's layout space, so the views around it do not
                    // shift.
                    binding.llShootingGuide.visibility = View.INVISIBLE
                    binding.faceOverlay.clear()
                    binding.detectOverlay.clear()
                }

                // Unlike FACE_ONLY, this branch leaves the result text and both overlays as they
                // were.
                NosePrintRecognitionUIViewModel.RecognitionMode.FACE_AND_NOSE -> {
                    binding.tvBusinessTitle.text = NosePrintRecognitionUIState.BUSINESS_TITLE_FACE_AND_NOSE
                    binding.llShootingGuide.visibility = View.VISIBLE
                }
            }
        }
    }

    suspend fun collectMessage() {
        nosePrintRecognitionUIViewModel.message.collect { message ->
            binding.tvRecognizeResult.text = message
        }
    }

    suspend fun collectFaceDetectionRect() {
        nosePrintRecognitionUIViewModel.faceRect.collect { list ->
            var detectAreaScore = -1f
            // Before layout the width is 0, so the score stays -1 and is passed on as is.
            if (binding.faceSurfaceView.width != 0) {
                detectAreaScore = binding.faceSurfaceView.width * FRAME_W_TO_SCREEN_W_RATE / FACE_GUIDE_SIZE_IN_DP * 100
            }
            // Only the first face is checked; an empty list counts as not in the guide.
            val isInGuide = list.firstOrNull()?.let { face ->
                hasFaceDetected(face, detectAreaScore)
            } ?: false
            // Outside the guide the last text from the message flow is left in place.
            if (isInGuide) {
                binding.tvRecognizeResult.text = NosePrintRecognitionUIState.STATUS_FACE_GUIDE_MET
            }
            binding.faceOverlay.updateRects(viewLifecycleOwner, list, isInGuide)
        }
    }

    suspend fun collectDetectionRect() {
        nosePrintRecognitionUIViewModel.nosePrintRect.collect { list ->
            binding.detectOverlay.updateRects(list)
        }
    }

    suspend fun collectScanProgress() {
        nosePrintRecognitionUIViewModel.scanProgress.collect { pro ->
            if (pro == 0f) {
                binding.progressBar.isVisible = false
            } else {
                binding.progressBar.isVisible = true
                binding.progressBar.progress = (pro * PERCENT_BASE).toInt()
            }
        }
    }

    private companion object {
        const val TOP_ACTION_MARGIN_DP = 20
        const val TOP_ACTION_HORIZONTAL_MARGIN_DP = 16
        const val FACE_GUIDE_TEXT = "请把宠物的脸部框进圆圈中!"
        const val PERCENT_BASE = 100
    }
}
