/*
 * Builds a screen with a toolbar, a tab row and a view pager, driven by view models shared at
 * activity scope. On view creation it hands a wrapped copy of the enter view model's listener to
 * the fans and follow list view models. It then starts collecting the toolbar height and the tab
 * titles, installs the pager adapter, and binds the toolbar's back button. The adapter must be set
 * before any tab mediator attaches. Titles are collected only once the view is STARTED, so this
 * happens after setup.
 */
package com.valrera.petpal.ui_feature.square.user.fans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentFansEnterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BackClickListener
import unnamed.FansPagerAdapter
import unnamed.UiEventListener

@AndroidEntryPoint
class FansEnterFragment : Hilt_FansEnterFragment() {

    private var TAG = "FansEnterFragment"
    lateinit var binding: FragmentFansEnterBinding

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    internal val enterUiViewModel: FansEnterUiViewModel by activityViewModels()
    private val fansUiViewModel: FansListUiViewModel by activityViewModels()
    private val followUiViewModel: FollowListUiViewModel by activityViewModels()
    private var pagerAdapter: FansPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFansEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChildViewModelListeners()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }

    private fun setupChildViewModelListeners() {
        // If the enter view model has no listener, the list view models keep whatever listener
        // they already had.
        enterUiViewModel.listener?.let { listener ->
            val newListener = createUserListListener(listener)
            fansUiViewModel.listener = newListener
            followUiViewModel.listener = newListener
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // 用户点击了返回按钮
            enterUiViewModel.listener?.on02BackClick()
        }
    }


    private fun setupObservers() {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Unlike the tab titles, this collection is not limited to STARTED. It runs until the view
        // lifecycle scope is cancelled.
        lifecycleScope.launch {
            // 收集顶栏高度
            collectTopbarHeight()
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { height ->
            binding.toolbar.updateLayoutParams {
                // Each emitted value becomes the toolbar's height directly. For example, 96 gives
                // a 96-pixel-high toolbar.
                this.height = height
            }
        }
    }

    private fun setupTabLayout() {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            // Tab titles are collected while the view is at least STARTED (as the decompiled
            // unnamed/FansEnterCollector does) and written to the tabs.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                enterUiViewModel.tabTitles.collect {
                    updateTab(it)
                }
            }
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * One tab per pager page (fans, follows), titled from the view model's list in page order. A new
     * list replaces the previous mediator.
     */
    fun updateTab(tabTitles: List<String>) {
        // Detaching first removes the old mediator's pager and tab listeners, so two mediators
        // never populate the same tabs.
        tabLayoutMediator?.detach()
        // If the list is shorter than the page count, missing positions get an empty title. With
        // one title, the second tab is blank.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles.getOrNull(position).orEmpty()
        }.also { it.attach() }
    }
    private fun setupViewPager() {
        pagerAdapter  = FansPagerAdapter(this)
        // TabLayoutMediator.attach requires the pager to already have an adapter, which is why
        // this runs before tab titles are collected.
        binding.viewPager.adapter = pagerAdapter
    }

    private fun createUserListListener(listener: BackClickListener): UiEventListener =
        object : UiEventListener {
            override fun on02BackClick() {
                listener.on02BackClick()
            }

            // Suspends until the enter listener's call finishes and returns its result unchanged.
            // Load-more below works the same way.
            override suspend fun on16RefreshList(query: String) = listener.on16RefreshList(query)

            override suspend fun on16LoadMoreList(query: String) = listener.on16LoadMoreList(query)

        }
}
