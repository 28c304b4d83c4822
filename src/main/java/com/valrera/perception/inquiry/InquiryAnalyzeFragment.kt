/*
 * Drives an image-analysis screen whose logic lives behind callbacks and flows on an
 * activity-scoped view model. Once the view exists, it first fires either a retry upload or an
 * analyze request. It then collects several flows in parallel to update the image, texts, scanner
 * view and layout insets. A status value of 1 shows the loading layout, and any other value shows
 * the result layout. Button clicks are forwarded to nullable listeners on the view model, so with
 * no listener set a click does nothing.
 */
package com.valrera.perception.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentInquiryAnalyzeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InquiryAnalyzeFragment : Hilt_InquiryAnalyzeFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInquiryAnalyzeBinding

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * Activity scope means this fragment shares the instance, and the listeners set on it, with
     * its host activity.
     */
    val inquiryAnalyzeUIViewModel: InquiryAnalyzeUIViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInquiryAnalyzeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        setupObservers()
        setupClickListeners()
    }

    private fun loadData() {
        // A retry page re-sends the current uploadImageUri value; otherwise it only asks for
        // analysis. A null listener makes either branch a no-op.
        if (inquiryAnalyzeUIViewModel.isRetryPage) {
            inquiryAnalyzeUIViewModel.onRetryUploadListener
                ?.invoke(inquiryAnalyzeUIViewModel.uploadImageUri.value)
        } else {
            inquiryAnalyzeUIViewModel.onRequestAnalyzeImageListener?.invoke()
        }
    }

    private fun setupObservers() {
        // Collectors are tied to the view lifecycle, so they stop when the view is destroyed. Each
        // collect runs in its own child coroutine because collect suspends for as long as the flow
        // emits and would otherwise block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopbarHeight() }
            launch { collectBottombarHeight() }
            launch { collectUploadImageUri() }
            launch { collectReportInquiryStatus() }
            launch { collectErrorInquiryDesc() }
            launch { collectErrorInquiryTitle() }
            launch { collectScalerStatus() }
            launch { collectDescText() }
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect {
            binding.topbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.toInt()
            }
        }
    }

    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect {
            binding.llBottom.updateLayoutParams<ViewGroup.LayoutParams> {
                // The height is 87dp in pixels plus the bottom inset; for example, density 3 with
                // an inset of 48 gives 87*3+48 = 309 px.
                height = (87 * resources.displayMetrics.density + it.toFloat()).toInt()
            }
        }
    }

    suspend fun collectUploadImageUri() {
        inquiryAnalyzeUIViewModel.uploadImageUri.collect {
            Glide.with(binding.sivUploadIamge)
                .load(it)
                .into(binding.sivUploadIamge)
        }
    }

    suspend fun collectReportInquiryStatus() {
        inquiryAnalyzeUIViewModel.reportInquiryStatus.collect {
            // Only status 1 counts as loading; 0, 2 and any other value show the result layout.
            when (it) {
                1 -> {
                    showLoadingView()
                }
                else -> {
                    showResultView()
                }
            }
        }
    }

    suspend fun collectErrorInquiryDesc() {
        inquiryAnalyzeUIViewModel.errorInquiryDesc.collect {
            binding.tvAnalyzeResultDesc.text = it
        }
    }

    suspend fun collectErrorInquiryTitle() {
        inquiryAnalyzeUIViewModel.errorInquiryTitle.collect {
            binding.tvAnalyzeResultTitle.text = it
        }
    }

    suspend fun collectScalerStatus() {
        inquiryAnalyzeUIViewModel.scalerStatus.collect {
            // Calling invalidate forces a redraw so the new scanning flag shows up at once.
            binding.scaler.apply { scanning = it; invalidate() }
        }
    }

    suspend fun collectDescText() {
        inquiryAnalyzeUIViewModel.descText.collect {
            binding.tvAnalyzeLoadingDesc.text = it
        }
    }

    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        binding.btnRetryTrack27.setOnClickListener {
            onRetryCreateClicked(it)
        }
        // Only this listener is debounced; the navigation and retry buttons react to every tap.
        binding.tvBack.setClickDebounce {
            onBackMainClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        inquiryAnalyzeUIViewModel.onBackListener?.invoke(view)
    }

    private fun onRetryCreateClicked(view: View) {
        // Status 0 hands off to onRetryCreateListener, and status 2 repeats the first request
        // through loadData. Any other status, including 1, ignores the click.
        when (inquiryAnalyzeUIViewModel.reportInquiryStatus.value) {
            0 -> {
                inquiryAnalyzeUIViewModel.onRetryCreateListener?.invoke(view)
            }
            2 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // loadData does not suspend; launch only posts it onto the view lifecycle
                    // scope.
                    loadData()
                }
            }
        }
    }

    private fun onBackMainClicked(view: View) {
        inquiryAnalyzeUIViewModel.onBackMainListener?.invoke()
    }

    /**
     * This method and showResultView set the same five views to opposite visibility. The back link
     * shows only while loading, and the retry button shows only with a result.
     */
    fun showLoadingView() {
        binding.llAnalyzeLoading.isVisible = true
        binding.llAnalyzeResult.isVisible = false
        binding.tvAnalyzeLoading.isVisible = true
        binding.tvBack.isVisible = true
        binding.btnRetryTrack27.isVisible = false
    }

    fun showResultView() {
        binding.llAnalyzeLoading.isVisible = false
        binding.llAnalyzeResult.isVisible = true
        binding.tvAnalyzeLoading.isVisible = false
        binding.tvBack.isVisible = false
        binding.btnRetryTrack27.isVisible = true
    }
}
