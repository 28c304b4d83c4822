/*
 * Shows the stress photo guide screen: it inflates its view binding, then sets up safe-area
 * sizing, a member-check observer and three tap actions. Each piece goes through either the
 * activity-shared StressPhotoGuideUIViewModel or a new StressPhotoGuideLambda built around this
 * fragment. The toolbar back and video taps call nullable callbacks on the view model. Capture and
 * the observers run as coroutines in the view lifecycle scope, so they are cancelled when the view
 * is destroyed.
 */
package com.valrera.petpal.ui_feature.agent.stress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentStressPhotoGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.StressPhotoGuideLambda

@AndroidEntryPoint
internal class StressPhotoGuideFragment : Hilt_StressPhotoGuideFragment() {

    /**
     * Both view models are the activity's (activityViewModels()); the activity reports the system
     * bar heights on its copy of SystemStateViewModel.
     */
    internal val uiViewModel by activityViewModels<StressPhotoGuideUIViewModel>()
    internal val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    /**
     * Set in onCreateView, which runs before onViewCreated, so every init step can use it; reading
     * it before then throws.
     */
    internal lateinit var binding: FragmentStressPhotoGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStressPhotoGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSafeArea()
        initObservers()
        initClickListeners()
    }

    private fun initClickListeners() {
        // These callbacks are nullable on the shared view model; if nothing has set one, the tap
        // does nothing.
        binding.toolbar.setNavigationOnClickListener { uiViewModel.onBackClickListener?.invoke() }
        binding.videoCover.setClickDebounce {
            uiViewModel.onVideoClickListener?.invoke()
        }
        binding.captureButton.setClickDebounce {
            // Each tap launches its own coroutine with a fresh StressPhotoGuideLambda, which is
            // cancelled if the view is torn down before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                StressPhotoGuideLambda(this@StressPhotoGuideFragment).runBeforeCapture()
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            StressPhotoGuideLambda(this@StressPhotoGuideFragment).collectMemberCheck()
        }
    }

    private fun initSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner launch lets setBottomHeight start without waiting for setTopHeight to
            // return.
            launch { StressPhotoGuideLambda(this@StressPhotoGuideFragment).setTopHeight() }
            StressPhotoGuideLambda(this@StressPhotoGuideFragment).setBottomHeight()
        }
    }
}
