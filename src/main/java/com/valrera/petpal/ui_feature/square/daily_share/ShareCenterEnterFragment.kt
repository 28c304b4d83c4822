/*
 * Shows a two-tab pager of share feeds, newest and hottest, below a toolbar with back and add-note
 * actions. On view creation it first hands the enter view model's listener, wrapped as feed
 * callbacks, to both tab view models. All of these view models are activity-scoped, so they are
 * shared with other fragments of the same activity. It then keeps the tab strip padded to the
 * collected top bar height, attaches the pager adapter, and uses TabLayoutMediator to label the
 * tabs.
 */
package com.valrera.petpal.ui_feature.square.daily_share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.petpal.ui_feature.square.databinding.FragmentShareEnter100Binding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FeedListCallbacks
import unnamed.ShareCenterEnterListener as ShareEnterListener
import unnamed.ShareEnterPagerAdapter
import androidx.fragment.app.Fragment as BaseFragment

@AndroidEntryPoint
class ShareCenterEnterFragment : BaseFragment() {

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    val shareEnterUiViewModel: ShareCenterEnterUiViewModel by activityViewModels()
    private val shareNewestUiViewModel: ShareCenterNewestUiViewModel by activityViewModels()
    private val shareHottestUiViewModel: ShareCenterHottestUiViewModel by activityViewModels()

    lateinit var binding: FragmentShareEnter100Binding

    private var pagerAdapter: ShareEnterPagerAdapter? = null

    private var TAG = "ShareCenterEnterFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareEnter100Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the pager is set up, so the tab view models are given the shared listener
        // before the adapter is attached.
        setupChildViewModelListeners()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }

    /**
     * Suspends for as long as the flow keeps emitting, and each height replaces the tab strip's
     * top padding. It must therefore run in a coroutine tied to the view lifecycle, as
     * setupObservers does.
     */
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { height ->
            binding.tabLayout.updatePadding(top = height)
        }
    }

    private fun createPostListener(baseListener: ShareEnterListener): FeedListCallbacks {
        // Kotlin delegation forwards every ShareEnterListener member to baseListener. With an
        // empty body, this compiles only if FeedListCallbacks needs nothing beyond what
        // ShareEnterListener provides.
        return object : FeedListCallbacks, ShareEnterListener by baseListener {}
    }

    private fun setupChildViewModelListeners() {
        // If no listener is set yet, both tab view models keep whatever listener they had.
        val listener = shareEnterUiViewModel.listener ?: return
        val postListener = createPostListener(listener)

        // Both tabs receive the same wrapper instance.
        shareNewestUiViewModel.listener = postListener
        shareHottestUiViewModel.listener = postListener
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // When no listener is set, the tap does nothing.
            shareEnterUiViewModel.listener?.on14BackClick()
        }
        binding.ivAddNote.setClickDebounce {
            shareEnterUiViewModel.listener?.on14AddNoteClick()
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectTopbarHeight()
        }
    }

    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> requireContext().getString(R.string.square_share_enter_tab_newest)
                    1 -> requireContext().getString(R.string.square_share_enter_tab_hottest)
                    else -> ""
                }
            }.attach()
        }
    }

    private fun setupViewPager() {
        pagerAdapter = ShareEnterPagerAdapter(this@ShareCenterEnterFragment)
        binding.viewPager.adapter = pagerAdapter
        disableOverScroll(binding.viewPager)
    }
}
