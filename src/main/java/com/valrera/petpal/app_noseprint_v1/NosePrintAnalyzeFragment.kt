/*
 * Drives the nose-print analysis screen from an activity-scoped view model. On view creation it
 * wires clicks to the view model's optional callbacks, starts flow collectors that run only while
 * the view is STARTED, and then fires the analyze request callback. Each analyzeState value picks
 * one of three modes. Loading shows a running scanner, Failed shows a red scanner with a retry
 * button, and Success first plays a one-shot GIF over a scrim before swapping to a result card
 * with a rotating layer and looping star pulses. The flags successGifPlaying and
 * successEffectRunning let late Glide and animator callbacks detect a stop and do nothing; onStop
 * and onDestroyView tear both down.
 */
package com.valrera.petpal.app_noseprint_v1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintAnalyzeBinding
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.safearea.SystemStateViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

@AndroidEntryPoint
class NosePrintAnalyzeFragment : Fragment() {

    private companion object {
        /**
         * Added on top of the reported bottom bar height; at density 3, 34dp is 102px, so a height
         * of 60 gives a bottom margin of 162px.
         */
        const val BOTTOM_ACTION_MARGIN_DP = 34
        const val STAR_SCALE_DURATION_MS = 450L
        const val BOTTOM_LAYER_ROTATION_DURATION_MS = 8_000L
        const val FULL_ROTATION_DEGREES = 360f
    }

    /**
     * Activity-scoped, so the host activity and this fragment share one instance and its
     * callbacks.
     */
    val nosePrintAnalyzeUIViewModel: NosePrintAnalyzeUIViewModel by activityViewModels()

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    lateinit var binding: FragmentNosePrintAnalyzeBinding

    /**
     * Assigned only after Glide delivers the GIF while it is still wanted; cleared by
     * stopSuccessGif or onLoadCleared.
     */
    private var successGifDrawable: GifDrawable? = null

    /**
     * True from playSuccessGifOnce until stopSuccessGif; the Glide target and the GIF end callback
     * both check it before touching the view.
     */
    @JvmField var successGifPlaying = false

    /**
     * Makes startSuccessResultEffects run once per success and ends the star pulse loop when set
     * to false.
     */
    @JvmField var successEffectRunning = false

    /**
     * Kept so stopSuccessGif can cancel a load that is still in flight.
     */
    private var successGifTarget: CustomTarget<GifDrawable>? = null

    private var successBottomLayerAnimator: ObjectAnimator? = null

    private var successStarAnimatorSet: AnimatorSet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNosePrintAnalyzeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupObservers()
        // Runs after setupObservers has registered the collectors, which begin collecting once the
        // view lifecycle reaches STARTED.
        nosePrintAnalyzeUIViewModel.onRequestAnalyzeListener?.invoke()
    }

    /**
     * Cancels the GIF load and the animators so no callback changes views while the fragment is
     * stopped.
     */
    override fun onStop() {
        stopSuccessGif()
        stopSuccessResultEffects()
        super.onStop()
    }

    override fun onDestroyView() {
        // The scanner is turned off before the view goes away, along with the GIF and the effects.
        binding.scaler.scanning = false
        stopSuccessGif()
        stopSuccessResultEffects()
        super.onDestroyView()
    }

    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect { height ->
            binding.btnRetryRecognition.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A height of zero or less leaves the existing margin unchanged.
                if (height > 0) {
                    bottomMargin = dpToPx(BOTTOM_ACTION_MARGIN_DP) + height
                }
            }
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { top ->
            if (top <= 0) return@collect
            binding.topbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = top
            }
        }
    }

    internal suspend fun collectAnalyzeState() {
        nosePrintAnalyzeUIViewModel.analyzeState.collect { state ->
            when (state) {
                NosePrintAnalyzeUIState.Loading -> showLoading()
                NosePrintAnalyzeUIState.Success -> showSuccessAnimation()
                is NosePrintAnalyzeUIState.Failed -> showFailed(state.message)
            }
        }
    }

    internal suspend fun collectFaceCapturePath() {
        nosePrintAnalyzeUIViewModel.faceCapturePath.collect { path ->
            Glide.with(this).load(path).into(binding.sivFaceCapture)
        }
    }

    internal suspend fun collectFailedMessage() {
        nosePrintAnalyzeUIViewModel.failedMessage.collect { message ->
            binding.tvAnalyzeDesc.text = message
        }
    }

    internal suspend fun collectIdentityCardPreview() {
        nosePrintAnalyzeUIViewModel.identityCardPreview.collect { preview ->
            binding.tvSuccessCardNo.text = preview?.idCardNo
            binding.tvSuccessPetName.text = preview?.name
            binding.tvSuccessPetSex.text = preview?.sex
            binding.tvSuccessPetCategory.text = preview?.category
            binding.tvSuccessPetBirthday.text = preview?.birthday
            // isNullOrBlank on the nullable chain also covers a null preview, which clears the
            // image.
            if (!preview?.petImage.isNullOrBlank()) {
                Glide.with(this).load(preview?.petImage).into(binding.ivSuccessPet)
            } else {
                binding.ivSuccessPet.setImageDrawable(null)
            }
        }
    }

    private fun setupActions() {
        binding.topbar.setNavigationOnClickListener {
            nosePrintAnalyzeUIViewModel.onBackClickListener?.invoke(it)
        }
        binding.btnRetryRecognition.setOnClickListener {
            nosePrintAnalyzeUIViewModel.onRetryRecognitionClickListener?.invoke(it)
        }
        binding.btnSuccessClose.setOnClickListener {
            nosePrintAnalyzeUIViewModel.onSuccessConfirmClickListener?.invoke(it)
        }
        binding.btnSuccessAccept.setOnClickListener {
            nosePrintAnalyzeUIViewModel.onSuccessConfirmClickListener?.invoke(it)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // When the view drops below STARTED the child collectors are cancelled, and they are
            // launched again on the next STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectBottombarHeight() }
                launch { collectTopbarHeight() }
                launch { collectAnalyzeState() }
                launch { collectFaceCapturePath() }
                launch { collectFailedMessage() }
                launch { collectIdentityCardPreview() }
            }
        }
    }

    internal fun showLoading() {
        // Stopping the success overlay first keeps a late GIF or animator callback from raising
        // the result card over the scanner.
        hideSuccessOverlay()
        applyScannerColor(
            scaleColor = ContextCompat.getColor(requireContext(), R.color.primary_history),
            activeColor = ContextCompat.getColor(requireContext(), R.color.color015_semantic_primary)
        )
        binding.scaler.scanning = true
        binding.scaler.invalidate()
        binding.tvAnalyzeTitle.text = "正在解析宠物的鼻纹和面部特征"
        binding.tvAnalyzeDesc.isVisible = false
        binding.btnRetryRecognition.isVisible = false
    }

    /**
     * The effects are reset before the overlay is shown. showSuccessOverlay must run before
     * playSuccessGifOnce because the Glide callbacks bail out unless ivSuccessGif is visible.
     */
    internal fun showSuccessAnimation() {
        stopSuccessResultEffects()
        binding.scaler.scanning = false
        binding.tvAnalyzeTitle.text = "鼻纹识别成功"
        binding.tvAnalyzeDesc.isVisible = false
        binding.btnRetryRecognition.isVisible = false
        showSuccessOverlay(playGif = true)
        playSuccessGifOnce()
    }

    /**
     * Called from the GIF end callback. Stopping the GIF clears successGifPlaying, and the effects
     * then start over the now-visible result container.
     */
    internal fun showSuccessResult() {
        stopSuccessGif()
        binding.scaler.scanning = false
        binding.tvAnalyzeTitle.text = "鼻纹识别成功"
        binding.tvAnalyzeDesc.isVisible = false
        binding.btnRetryRecognition.isVisible = false
        showSuccessOverlay(playGif = false)
        startSuccessResultEffects()
    }

    internal fun showFailed(description: String) {
        hideSuccessOverlay()
        applyScannerColor(
            scaleColor = ContextCompat.getColor(requireContext(), R.color.background_red),
            activeColor = ContextCompat.getColor(requireContext(), R.color.color014_semantic_error)
        )
        binding.scaler.scanning = false
        binding.tvAnalyzeTitle.text = "鼻纹识别失败"
        // tvAnalyzeDesc is also written by collectFailedMessage, so whichever of the two runs last
        // sets the text.
        binding.tvAnalyzeDesc.text = description
        binding.tvAnalyzeDesc.isVisible = true
        binding.btnRetryRecognition.isVisible = true
    }

    /**
     * With playGif true the GIF view shows and the result card hides, and the reverse when false;
     * the scrim and close button show in both cases.
     */
    private fun showSuccessOverlay(playGif: Boolean) {
        binding.viewSuccessScrim.isVisible = true
        binding.ivSuccessGif.isVisible = playGif
        binding.successResultContainer.isVisible = !playGif
        binding.btnSuccessClose.isVisible = true
    }

    private fun hideSuccessOverlay() {
        stopSuccessGif()
        stopSuccessResultEffects()
        binding.viewSuccessScrim.isVisible = false
        binding.ivSuccessGif.isVisible = false
        binding.successResultContainer.isVisible = false
        binding.btnSuccessClose.isVisible = false
    }

    private fun playSuccessGifOnce() {
        // Clearing any earlier target first means only one GIF load is active, and the flag is
        // raised before the new load starts.
        stopSuccessGif()
        successGifPlaying = true
        val target = object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(
                resource: GifDrawable,
                transition: Transition<in GifDrawable>?,
            ) {
                // A resource that arrives after a stop, or after the overlay was hidden, is
                // ignored.
                if (!successGifPlaying || !binding.ivSuccessGif.isVisible) return
                successGifDrawable = resource
                binding.ivSuccessGif.setImageDrawable(resource)
                // With a loop count of 1, onAnimationEnd fires after a single play-through.
                resource.setLoopCount(1)
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        // Unregistering first means the callback cannot fire a second time for
                        // this drawable.
                        resource.unregisterAnimationCallback(this)
                        // Switch to the result card once the one-shot animation has finished
                        if (successGifPlaying && binding.ivSuccessGif.isVisible) {
                            showSuccessResult()
                        }
                    }
                })
                resource.start()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                successGifDrawable = null
            }
        }
        // Stored before the load begins so a stop can clear it even while the load is still
        // pending.
        successGifTarget = target
        Glide.with(this)
            .asGif()
            .load(R.drawable.style905_pet_identity_card_banner_dialog_anim_gif)
            .into(target)
    }

    /**
     * The flag drops first so any pending Glide or end callback bails out. Clearing the target
     * through Glide triggers onLoadCleared.
     */
    private fun stopSuccessGif() {
        successGifPlaying = false
        successGifDrawable?.stop()
        successGifDrawable = null
        successGifTarget?.let { Glide.with(this).clear(it) }
        successGifTarget = null
        binding.ivSuccessGif.setImageDrawable(null)
    }

    private fun startSuccessResultEffects() {
        // The flag makes repeated calls harmless while the effects are already running.
        if (successEffectRunning) return
        successEffectRunning = true
        startBottomLayerRotation()
        startSuccessStarPulseSequence()
    }

    private fun stopSuccessResultEffects() {
        successEffectRunning = false
        successBottomLayerAnimator?.cancel()
        successBottomLayerAnimator = null
        // Cancelling an AnimatorSet also delivers onAnimationEnd, so the listeners are removed
        // first to stop that end from scheduling another pulse.
        successStarAnimatorSet?.removeAllListeners()
        successStarAnimatorSet?.cancel()
        successStarAnimatorSet = null
        // Rotation and star scales return to their resting values, so a later success starts from
        // the same state.
        binding.ivSuccessBottomLayer.rotation = 0f
        binding.ivSuccessStart1.scaleX = 1f
        binding.ivSuccessStart1.scaleY = 1f
        binding.ivSuccessStart2.scaleX = 1f
        binding.ivSuccessStart2.scaleY = 1f
    }

    private fun startBottomLayerRotation() {
        successBottomLayerAnimator?.cancel()
        // Turns one full revolution every 8000 ms at a constant 45 degrees per second and restarts
        // from 0 without end.
        successBottomLayerAnimator = ObjectAnimator.ofFloat(
            binding.ivSuccessBottomLayer,
            View.ROTATION,
            0f,
            FULL_ROTATION_DEGREES,
        ).apply {
            duration = BOTTOM_LAYER_ROTATION_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    fun startSuccessStarPulseSequence() {
        // Re-checked on every loop pass because each restart is posted and may run after the
        // effects were stopped or the card was hidden.
        if (!successEffectRunning || !binding.successResultContainer.isVisible) return

        val starOne = binding.ivSuccessStart1
        val starTwo = binding.ivSuccessStart2
        // Scale factors that make one star appear the size of the other
        val widthOneToTwo = starTwo.layoutParams.width.toFloat() / starOne.layoutParams.width
        val heightOneToTwo = starTwo.layoutParams.height.toFloat() / starOne.layoutParams.height
        val widthTwoToOne = starOne.layoutParams.width.toFloat() / starTwo.layoutParams.width
        val heightTwoToOne = starOne.layoutParams.height.toFloat() / starTwo.layoutParams.height

        // For widths of 20 and 30, starOne starts at scale 1.5, shrinks to 1, then grows back to
        // 1.5. starTwo then shrinks to about 0.667 and returns to 1. Four 450 ms steps make each
        // cycle 1800 ms.
        starOne.scaleX = widthOneToTwo
        starOne.scaleY = heightOneToTwo
        starTwo.scaleX = 1f
        starTwo.scaleY = 1f

        // Any earlier set is detached and cancelled so two pulse loops never drive the same views.
        successStarAnimatorSet?.removeAllListeners()
        successStarAnimatorSet?.cancel()
        successStarAnimatorSet = AnimatorSet().apply {
            playSequentially(
                createStarScaleAnimator(starOne, widthOneToTwo, 1f, heightOneToTwo, 1f),
                createStarScaleAnimator(starOne, 1f, widthOneToTwo, 1f, heightOneToTwo),
                createStarScaleAnimator(starTwo, 1f, widthTwoToOne, 1f, heightTwoToOne),
                createStarScaleAnimator(starTwo, widthTwoToOne, 1f, heightTwoToOne, 1f),
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Loop the pulse while the success effect stays active
                    if (!successEffectRunning) return
                    // Posting defers the restart to the view's message queue instead of starting a
                    // new set inside the old set's end callback.
                    starOne.post { startSuccessStarPulseSequence() }
                }
            })
            start()
        }
    }

    private fun createStarScaleAnimator(
        view: View,
        scaleXStart: Float,
        scaleXEnd: Float,
        scaleYStart: Float,
        scaleYEnd: Float,
    ): AnimatorSet {
        // Both axes share one duration and interpolator, so the star keeps its proportions while
        // scaling.
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleXStart, scaleXEnd),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleYStart, scaleYEnd),
            )
            duration = STAR_SCALE_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun applyScannerColor(@ColorInt scaleColor: Int, @ColorInt activeColor: Int) {
        // The ring is always shown. scaleColor tints the ring, and activeColor is used for the
        // main ticks, sub ticks, scan line and overlay.
        binding.scaler.apply {
            showScaleRing = true
            this.scaleColor = scaleColor
            mainScaleColor = activeColor
            subScaleColor = activeColor
            scanLineColor = activeColor
            overlayColor = activeColor
        }
    }

    internal fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel; 34dp at density 2.75 is 93.5, which rounds to 94.
        return (dp * resources.displayMetrics.density).roundToInt()
    }
}
