/*
 * Shows a benefit package screen whose state and callbacks live in an activity-scoped
 * BenefitPackageUIViewModel. onViewCreated sets up the insets, then the clicks, then the
 * observers, and each uiState emission redraws the loading state, the layout for the QR state and
 * the QR image. Button taps go through the companion handlers, which check for a QR and for
 * canGenerate before they call the view model's optional callbacks. createSaveImageBitmap copies
 * the QR drawable on screen into a separate layout and draws that layout offscreen to a bitmap.
 */
package com.valrera.petpal.ui_feature.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.databinding.FragmentBenefitPackageBinding
import com.valrera.petpal.ui_feature.mine.databinding.LayoutBenefitPackageSaveImageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BenefitPackageFragment : Hilt_BenefitPackageFragment() {
    /**
     * Activity-scoped, so this is the same instance that other fragments of the activity get. Its
     * click callbacks are nullable, and a tap does nothing when a callback is unset.
     */
    val uiViewModel by activityViewModels<BenefitPackageUIViewModel>()
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()
    /**
     * Assigned in onCreateView, so every method that reads it must run after that, as the setup
     * calls in onViewCreated do.
     */
    lateinit var binding: FragmentBenefitPackageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBenefitPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSafeArea()
        setupClickListeners()
        setupObservers()
    }

    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while RESUMED, so insets apply while the page is in front.
            // The tree's SystemStateViewModel gives the status-bar (top bar) and navigation-bar
            // (bottom bar) heights as two flows; the page root is the container padded at the bottom.
            combine(systemStateViewModel.topbarHeight, systemStateViewModel.bottombarHeight) { top, bottom ->
                top to bottom
            }.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ).collect { (safeAreaTop, safeAreaBottom) ->
                binding.topbar.updatePadding(top = safeAreaTop)
                binding.root.updatePadding(bottom = safeAreaBottom)
            }
        }
    }

    companion object {
        /** History: the fragment's own click and BenefitViewClickListener kind 0. */
        @JvmStatic
        fun onFirstViewClick(fragment: BenefitPackageFragment, view: View) {
            fragment.uiViewModel.onHistoryClickListener?.invoke()
        }

        /** Generate: the fragment's own click and BenefitViewClickListener kind 1. */
        @JvmStatic
        fun onSecondViewClick(fragment: BenefitPackageFragment, view: View) {
            val uiViewModel = fragment.uiViewModel
            // Example: with canGenerate true and qrCode "", the callback runs. Once a QR exists
            // the tap is ignored, because the third handler covers regenerating.
            if (uiViewModel.canGenerate.value && uiViewModel.qrCode.value.isBlank()) {
                uiViewModel.onGenerateClickListener?.invoke()
            }
        }

        /** Regenerate, only with a QR: the fragment's own click and BenefitViewClickListener kind 2. */
        @JvmStatic
        fun onThirdViewClick(fragment: BenefitPackageFragment, view: View) {
            // The reverse of the second handler's check: it acts only when a QR is present, and it
            // does not look at canGenerate.
            if (!fragment.uiViewModel.qrCode.value.isBlank()) {
                fragment.uiViewModel.onGenerateClickListener?.invoke()
            }
        }

        /** Save image: the fragment's own click and BenefitViewClickListener's other kinds. */
        @JvmStatic
        fun onFourthViewClick(fragment: BenefitPackageFragment, view: View) {
            fragment.uiViewModel.onSaveImageClickListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener { uiViewModel.onBackClickListener?.invoke() }
        // Every debounced tap goes through the companion handlers, so the checks for each button
        // sit in one place.
        binding.tvHistory.setClickDebounce { onFirstViewClick(this, binding.tvHistory) }
        binding.tvGenerate.setClickDebounce { onSecondViewClick(this, binding.tvGenerate) }
        binding.tvRegenerate.setClickDebounce { onThirdViewClick(this, binding.tvRegenerate) }
        binding.tvSaveImage.setClickDebounce { onFourthViewClick(this, binding.tvSaveImage) }
    }

    private fun setupObservers() {
        // the package's name (the first commit's BenefitPackageCoroutine mode 0 collected it)
        viewLifecycleOwner.lifecycleScope.launch { uiViewModel.packageName.collect { binding.tvPackageName.text = it } }
        viewLifecycleOwner.lifecycleScope.launch {
            uiViewModel.uiState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ).collect {
                // renderLoading runs first because it sets the progress visibility that
                // renderPageState reads to decide whether tvGenerate is enabled.
                renderLoading(it.loading)
                // Reads qrCode and canGenerate from the view model's current values, not from the
                // emitted state.
                renderPageState()
                renderQrCode(it.qrCode)
            }
        }
    }

    fun renderLoading(loading: Boolean) {
        binding.progress.isVisible = loading
        // Both button areas are dimmed to 35% opacity while loading.
        val alpha = if (loading) 0.35f else 1f
        binding.tvGenerate.alpha = alpha
        binding.layoutGeneratedButtons.alpha = alpha
        // Generate stays disabled while loading or when canGenerate is false; Regenerate depends
        // on loading alone.
        binding.tvGenerate.isEnabled = !loading && uiViewModel.canGenerate.value
        binding.tvRegenerate.isEnabled = !loading
    }

    fun renderPageState() {
        // isBlank counts a string of only spaces as no QR, so "" or "  " shows the placeholder and
        // the Generate button instead of the result and the generated buttons.
        val hasQrCode = !uiViewModel.qrCode.value.isBlank()
        binding.layoutQrResult.isVisible = hasQrCode
        binding.viewQrPlaceholder.isVisible = !hasQrCode
        binding.tvGenerate.isVisible = !hasQrCode
        binding.layoutGeneratedButtons.isVisible = hasQrCode
        // The description text and the Generate background both switch on canGenerate: one message
        // and the primary background when generating is allowed, the other message and the
        // disabled background when it is not.
        binding.tvPackageDesc.text = if (uiViewModel.canGenerate.value) {
            "用户扫描，立刻获得对应的权益包~"
        } else {
            "由于后台配置已变更，目前暂时无法生成新的\n权益包二维码"
        }
        // Applies renderLoading's rule again, using the progress view's visibility as the loading
        // flag.
        binding.tvGenerate.isEnabled = !binding.progress.isVisible && uiViewModel.canGenerate.value
        binding.tvGenerate.setBackgroundResource(
            if (uiViewModel.canGenerate.value) {
                R.drawable.bg_benefit_button_primary
            } else {
                R.drawable.bg_benefit_button_disabled
            }
        )
    }

    fun renderQrCode(qrCode: String) {
        // A blank QR clears the image, so an earlier code does not stay on screen;
        // createSaveImageBitmap then returns null.
        if (qrCode.isBlank()) {
            binding.ivQrCode.setImageDrawable(null)
            return
        }
        // Glide loads asynchronously and is tied to this fragment's lifecycle, so ivQrCode may
        // have no drawable for a short time after a new QR arrives.
        Glide.with(this)
            .load(qrCode)
            .into(binding.ivQrCode)
    }

    // 生成保存用的二维码图片
    fun createSaveImageBitmap(): Bitmap? {
        // Returns null while no image is shown, for example before the Glide load finishes.
        val sourceDrawable = binding.ivQrCode.drawable ?: return null
        // Inflated without a parent, so it is never attached to the window and is only drawn
        // offscreen.
        val saveImageBinding = LayoutBenefitPackageSaveImageBinding.inflate(layoutInflater)
        saveImageBinding.ivSaveQr.setImageDrawable(copyDrawable(sourceDrawable))
        return renderViewToBitmap(saveImageBinding.root)
    }

    // 将布局渲染为 Bitmap，用于保存图片
    private fun renderViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED lets the layout take its natural size; the size of 0 is ignored in this
        // mode.
        val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specHeight)
        // layout must follow measure and come before draw, or the children have no bounds and
        // nothing is drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // 复制 Drawable，避免二维码在多个视图之间共享
    private fun copyDrawable(drawable: Drawable): Drawable {
        // When the drawable has no constant state, the code falls back to mutating the original,
        // and then that same instance is shared.
        return drawable.constantState?.newDrawable(resources)?.mutate() ?: drawable.mutate()
    }
}
