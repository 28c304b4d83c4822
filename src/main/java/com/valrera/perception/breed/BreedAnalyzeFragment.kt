/*
 * Shows an analysis progress screen or a retry screen for an uploaded image, with all state and
 * actions living in an activity-scoped view model the host shares. On view creation it first fires
 * either a retry-upload or an analyze-request callback, then starts flow collectors tied to the
 * view lifecycle, then wires clicks. Report status emissions call back into nowDescText, and the
 * descText collector is what switches between the loading and result layouts.
 */
package com.valrera.perception.breed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedAnalyzeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BreedAnalyzeFragment: Hilt_BreedAnalyzeFragment() {
    /**
     * Assigned in onCreateView; every collector and listener reads it, so none may run before the
     * view exists.
     */
    lateinit var binding:FragmentBreedAnalyzeBinding
    private var TAG="BreedAnalyzeFragment"
    /**
     * The requireActivity owner makes this the activity's instance, so inset heights are shared
     * with other fragments in that activity.
     */
    private val systemStateViewModel: SystemStateViewModel by viewModels<SystemStateViewModel>({ requireActivity() })

    /**
     * Activity-scoped, so the host can set the listener callbacks and sibling screens see the same
     * state.
     */
    val breedAnalyzeUIViewModel by activityViewModels<BreedAnalyzeUIViewModel>()

    /**
     * The branch is decided once per view creation; the retry path hands over whatever
     * uploadImageUri holds at that moment.
     */
    private fun loadData() {
        if (breedAnalyzeUIViewModel.isRetryPage()) {
            breedAnalyzeUIViewModel.onRetryUploadListener?.invoke(breedAnalyzeUIViewModel.uploadImageUri.value)
        } else {
            breedAnalyzeUIViewModel.onRequestAnalyzeImageListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener {
            breedAnalyzeUIViewModel.onBackListener?.invoke(it)
        }

        binding.btnRetryTrack27.setOnClickListener {
            // First matching branch wins: status 0 re-invokes creation, status 2 runs a suspend
            // retry, and any other status or mode does nothing on tap.
            if (breedAnalyzeUIViewModel.isStandardAnalyze() && breedAnalyzeUIViewModel.reportBreedStatus.value==0) {
                // 重试上传创建报告
                breedAnalyzeUIViewModel.onRetryCreateListener?.invoke(it)
            }else if (breedAnalyzeUIViewModel.isStandardAnalyze() && breedAnalyzeUIViewModel.reportBreedStatus.value==2) {
                // Launched in the view lifecycle scope, so the retry is cancelled if the view is
                // destroyed mid-call.
                viewLifecycleOwner.lifecycleScope.launch {
                    breedAnalyzeUIViewModel.reportBreedSuccessRetry()
                }
            } else if (breedAnalyzeUIViewModel.isSupplementAnalyze() && breedAnalyzeUIViewModel.reportSupplementStatus.value == 0) {
                breedAnalyzeUIViewModel.onRetryCreateListener?.invoke(it)
            } else if (breedAnalyzeUIViewModel.isSupplementAnalyze() && breedAnalyzeUIViewModel.reportSupplementStatus.value == 2) {
                viewLifecycleOwner.lifecycleScope.launch {
                    breedAnalyzeUIViewModel.reportSupplementSuccessRetry()
                }
            }
        }

        binding.tvBack.setClickDebounce {
            breedAnalyzeUIViewModel.onBackMainListener?.invoke()
        }
    }

    private fun setupObservers() {
        // Each collect suspends for as long as its flow is active, so every one needs its own
        // child coroutine or later collectors would never start; all stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectBottombarHeight() }
            launch { collectTopbarHeight() }
            launch { collectDescText() }
            launch { collectUploadImageUri() }
            launch { collectScalerStatus() }
            launch { collectReportBreedStatus() }
            launch { collectReportSupplementStatus() }
        }
    }

    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect { height ->
            binding.root.updatePadding(bottom = height)
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            binding.topbar.updatePadding(top = topbarHeight)
        }
    }

    suspend fun collectDescText() {
        breedAnalyzeUIViewModel.descText.collect { descText ->
            binding.tvAnalyzeLoadingDesc.text = descText as CharSequence?
            binding.tvBack.visibility = if (breedAnalyzeUIViewModel.isRetryPage()) View.GONE else View.VISIBLE
            binding.btnRetryTrack27.visibility =
                if (breedAnalyzeUIViewModel.isRetryPage()) View.VISIBLE else View.GONE

            // Re-evaluated on every descText emission, so the layout can flip between loading and
            // result at any time; the show functions also overwrite the two visibilities set just
            // above.
            if (breedAnalyzeUIViewModel.isRetryPage()) {
                showResultView()
                println("$TAG @descText 非流程学习中，展示未分析的错误页面 descText=${descText}")
            } else {
                showLoadingView()
                println("$TAG @descText 初始进入流程学习中，展示loadding页面 descText=${descText} ")
            }
        }
    }

    suspend fun collectUploadImageUri() {
        // Every new uri replaces the image; Glide ties the request to the view's lifecycle.
        breedAnalyzeUIViewModel.uploadImageUri.collect { Glide.with(binding.sivUploadIamge).load(it).into(binding.sivUploadIamge) }
    }

    suspend fun collectScalerStatus() {
        // The emitted value is cast to Boolean, and invalidate forces the scanner view to redraw
        // with the new flag.
        breedAnalyzeUIViewModel.scalerStatus.collect { binding.scaler.apply { scanning = it as Boolean; invalidate() } }
    }

    suspend fun collectReportBreedStatus() {
        breedAnalyzeUIViewModel.reportBreedStatus.collect { status ->
            if (status == 1 || (status == 2 && !breedAnalyzeUIViewModel.allNull())) {
                breedAnalyzeUIViewModel.nowDescText()
            }
        }
    }

    /**
     * Same rule as the breed status, feeding the same nowDescText, so either report can trigger a
     * refresh.
     */
    suspend fun collectReportSupplementStatus() {
        breedAnalyzeUIViewModel.reportSupplementStatus.collect { status ->
            if (status == 1 || (status == 2 && !breedAnalyzeUIViewModel.allNull())) {
                breedAnalyzeUIViewModel.nowDescText()
            }
        }
    }

    fun showLoadingView() {
        binding.llAnalyzeLoading.visibility=View.VISIBLE
        binding.llAnalyzeResult.visibility=View.GONE
        binding.tvAnalyzeLoading.visibility=View.VISIBLE
        binding.tvBack.visibility=View.VISIBLE
        binding.btnRetryTrack27.visibility=View.GONE
    }

    fun showResultView() {
        binding.llAnalyzeLoading.visibility=View.GONE
        binding.llAnalyzeResult.visibility=View.VISIBLE
        binding.tvAnalyzeLoading.visibility=View.GONE
        binding.tvBack.visibility=View.GONE
        binding.btnRetryTrack27.visibility=View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreedAnalyzeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors start, so the first values they receive already reflect any
        // state the request callback changed.
        loadData()
        setupObservers()
        setupClickListeners()
    }
}
