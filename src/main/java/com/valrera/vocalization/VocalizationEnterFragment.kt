/*
 * Hosts three child pages (translate, video and audio) in a ViewPager2 whose swiping is turned
 * off, so the page changes only when a tab label is clicked. On view creation it builds the child
 * list and wires each child's activity-scoped view model callbacks to forward into the matching
 * entry view model callbacks. It then attaches the pager, styles the first tab, pads the title bar
 * from the system top bar height, and sets the click handlers. A tab click moves the pager and
 * reports the index. The pager's page callback then updates currentTabIndex and the tab styles.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VocalizationEnterFragment : Hilt_VocalizationEnterFragment() {

    /**
     * This view model is shared with the activity, and its nullable listeners receive every
     * forwarded child event and every tab or back click. Each listener is read when the event
     * fires, so one set later is still called, and a null listener turns the event into a no-op.
     */
    val vocalizationEnterUIViewModel by activityViewModels<VocalizationEnterUIViewModel>()
    private val vocalizationTranslateUIViewModel by activityViewModels<VocalizationTranslateUIViewModel>()
    private val vocalizationVideoUIViewModel by activityViewModels<VocalizationVideoUIViewModel>()
    private val vocalizationAudioUIViewModel by activityViewModels<VocalizationAudioUIViewModel>()
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVocalizationBaseBinding
    /**
     * Order is fixed: index 0 is translate, 1 is video and 2 is audio. This matches the tab views
     * in updateTabSelection and the indices passed in setupClickListeners.
     */
    lateinit var fragments: List<Fragment>
    /**
     * Only onPageSelected writes this; switchToTab reads it to skip a move to the page already
     * shown.
     */
    var currentTabIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVocalizationBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupUI, because the adapter's getItemCount reads fragments.
        initFragments()
        setupUI()
        setupSafeArea()
        setupClickListeners()
    }

    private fun initFragments() {
        fragments = listOf(
            getVocalizationTranslateFragment(),
            getVocalizationVideoFragment(),
            getVocalizationAudioFragment()
        )
    }

    private fun getVocalizationAudioFragment(): VocalizationAudioFragment {
        // Each child event is forwarded with its arguments unchanged to the entry view model's
        // listener of the same name.
        with(vocalizationAudioUIViewModel) {
            onCatTabClickListener = {
                vocalizationEnterUIViewModel.onCatTabClickListener?.invoke()
            }
            onDogTabClickListener = {
                vocalizationEnterUIViewModel.onDogTabClickListener?.invoke()
            }
            onSoundContentClickListener = { stage, soundId ->
                vocalizationEnterUIViewModel.onSoundContentClickListener?.invoke(stage, soundId)
            }
        }
        return VocalizationAudioFragment()
    }

    private fun getVocalizationVideoFragment(): VocalizationVideoFragment {
        with(vocalizationVideoUIViewModel) {
            onVideoAnalyzeInfoClickListener = {
                vocalizationEnterUIViewModel.onVideoAnalyzeInfoClickListener?.invoke()
            }
            onVideoAnalyzeUploadVideoClickListener = {
                vocalizationEnterUIViewModel.onVideoAnalyzeUploadVideoClickListener?.invoke(it)
            }
            onRecommendAudioClickListener = { stage, soundId ->
                vocalizationEnterUIViewModel.onRecommendAudioClickListener?.invoke(
                    stage,
                    soundId
                )
            }
            onWaveformAudioClickListener = { stage, soundId ->
                vocalizationEnterUIViewModel.onWaveformAudioClickListener?.invoke(
                    stage,
                    soundId
                )
            }
            onVideoClickListener = {
                vocalizationEnterUIViewModel.onVideoClickListener?.invoke(it)
            }
            onAnalysisResultFeedbackClickListener = { videoId ->
                vocalizationEnterUIViewModel.onAnalysisResultFeedbackClickListener?.invoke(
                    videoId
                )
            }
            onShareClickListener = {
                vocalizationEnterUIViewModel.onShareClickListener?.invoke(it)
            }
            onNurseToAgentClickListener = { prompt, suggestion ->
                vocalizationEnterUIViewModel.onNurseToAgentClickListener?.invoke(
                    prompt,
                    suggestion
                )
            }
        }
        return VocalizationVideoFragment()
    }

    private fun getVocalizationTranslateFragment(): VocalizationTranslateFragment {
        // The mic click forwards to onTranslateMicClickListener, a listener with a different name
        // from the one it is set from.
        with(vocalizationTranslateUIViewModel) {
            onMicClickListener = {
                vocalizationEnterUIViewModel.onTranslateMicClickListener?.invoke()
            }
            // This flag is set on the activity-scoped view model, so any other user of that
            // instance also sees it. Translate mode: the entry layout, not the talk list.
            setShowTalkLayout(false)
        }
        return VocalizationTranslateFragment()
    }

    private fun setupUI() {
        setupViewPager()
        // Styles tab 0 directly instead of relying on the page callback to do it.
        updateTabSelection(0)
        // Passing false jumps to the page without animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    private fun setupSafeArea() {
        // The collection is bound to the view lifecycle, so it stops when the view is destroyed
        // and never touches a stale binding. Each emitted height replaces the title's top padding.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect {
                binding.llTitle.updatePadding(top = it)
            }
        }
    }

    private fun setupViewPager() {
        with(binding.viewPager) {
            // With input disabled, the only way to change pages is switchToTab.
            isUserInputEnabled = false
            clipToOutline = true
            // Passing this fragment makes the adapter manage the child pages through this
            // fragment's child fragment manager and lifecycle.
            adapter = ViewPagerAdapter(this@VocalizationEnterFragment)
            // Keeps the current tab index and tab styles in sync with the pager
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTabIndex = position
                    updateTabSelection(position)
                }
            })
            disableOverScroll()
        }
    }

    private fun switchToTab(index: Int) {
        // Clicking the tab that is already active leaves the pager alone, but the click handler
        // still reports the index to onTabSelectedListener.
        if (index == currentTabIndex) return
        // Scrolls smoothly to the page. currentTabIndex and the tab styles are updated afterwards
        // by onPageSelected, not here.
        binding.viewPager.setCurrentItem(index, true)
    }

    /**
     * For example, selectedIndex 1 makes the video tab bold primary and the other two regular
     * tertiary. An index outside 0..2 leaves all three tabs regular.
     */
    fun updateTabSelection(selectedIndex: Int) {
        val tabs = listOf(
            binding.tvTabTranslate,
            binding.tvTabVideo,
            binding.tvTabAudio
        )

        tabs.forEachIndexed { index, textView ->
            if (index == selectedIndex) {
                textView.setTextAppearance(R.style.Text_H3_16_Bold_Primary)
            } else {
                textView.setTextAppearance(R.style.Text_H3_16_Regular_Tertiary)
            }
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickDebounce {
            vocalizationEnterUIViewModel.onBackListener?.invoke()
        }
        binding.tvTabTranslate.setClickDebounce {
            // The pager moves first, and then the index is reported even if this tab was already
            // selected.
            switchToTab(0)
            vocalizationEnterUIViewModel.onTabSelectedListener?.invoke(0)
        }
        binding.tvTabVideo.setClickDebounce {
            switchToTab(1)
            vocalizationEnterUIViewModel.onTabSelectedListener?.invoke(1)
        }
        binding.tvTabAudio.setClickDebounce {
            switchToTab(2)
            vocalizationEnterUIViewModel.onTabSelectedListener?.invoke(2)
        }
    }

    inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        /**
         * Returns the prebuilt instances from fragments instead of creating new ones.
         */
        override fun createFragment(position: Int) = fragments[position]
    }
}
