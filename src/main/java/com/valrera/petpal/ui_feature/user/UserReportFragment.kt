/*
 * Hosts a four-page report screen (identification, inquiry, nutrition, stress) with a tab row, a
 * pet switcher and a ViewPager2. When the view is created, initFragments copies the starting tab
 * from the shared UserReportUIViewModel and wires each child report view model's callbacks to
 * forward into it. setupUI then applies the top-bar padding, attaches the pager and selects the
 * starting tab, and setupObservers starts collecting pet data. Tab indices 0 to 3 name the same
 * page everywhere: the fragments list, the tab views, the switchToTab calls and the refresh chosen
 * in collectIsCurrentPet.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.UserReportPagerAdapter
import unnamed.ViewPagerDispatcher

@AndroidEntryPoint
class UserReportFragment : Hilt_UserReportFragment() {

    // 当前选中的标签索引
    var currentTabIndex: Int = 0


    /**
     * Scoped to the host activity through activityViewModels, so every fragment of that activity
     * asking for this type gets the same instance; it holds the outward callbacks and the pet data
     * flows.
     */
    val userReportUIViewModel: UserReportUIViewModel by activityViewModels()

    /**
     * The four report view models are also activity-scoped; this fragment only assigns their
     * callback properties in the get…Fragment methods.
     */
    private val identificationReportUIViewModel: IdentificationReportUIViewModel by activityViewModels()

    private val inquiryReportUIViewModel: InquiryReportUIViewModel by activityViewModels()

    private val stressReportUIViewModel: StressReportUIViewModel by activityViewModels()

    private val nutritionReportUIViewModel: NutritionReportUIViewModel by activityViewModels()


    /**
     * Supplies topbarHeight, which setupSafeArea turns into the root's top padding.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()



    /**
     * Order is identification, inquiry, nutrition, stress, matching tab indices 0 to 3.
     */
    lateinit var fragments: List<Fragment>

    lateinit var binding: FragmentUserReportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root itself;
        // binding must be set here since every step in onViewCreated reads it.
        binding = FragmentUserReportBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so currentTabIndex and the forwarding callbacks are in place before the pager
        // is attached and the observers start collecting.
        initFragments()

        setupUI()
        setupObservers()
        setupClickListeners()

    }

    /**
     * 初始化所有Fragment
     */
    private fun initFragments() {
        currentTabIndex = userReportUIViewModel.initialIndex
        fragments = listOf(
            getIdentificationReportFragment(),
            getInquiryReportFragment(),
            getNutritionReportFragment(),
            getStressReportFragment()
        )

    }

    private fun getIdentificationReportFragment(
    ): IdentificationReportFragment {
        // Each lambda reads the parent's listener when invoked, not when assigned, so a listener
        // set on userReportUIViewModel later is still reached, and a null one makes the call do
        // nothing.
        identificationReportUIViewModel.onIdentificationRefreshListener =
            { userReportUIViewModel.onIdentificationRefreshListener?.invoke() }
        identificationReportUIViewModel.onIdentificationLoadMoreListener =
            { userReportUIViewModel.onIdentificationLoadMoreListener?.invoke() }
        identificationReportUIViewModel.onIdentificationScanReportListener = { position, view ->
            userReportUIViewModel.onIdentificationScanReportListener?.invoke(position, view)
        }
        identificationReportUIViewModel.onIdentificationUploadImageReportListener = { position, view ->
            userReportUIViewModel.onIdentificationUploadImageReportListener?.invoke(position, view)
        }
        identificationReportUIViewModel.onIdentificationCreateReportListener = { position, view ->
            userReportUIViewModel.onIdentificationCreateReportListener?.invoke(position, view)
        }

        return IdentificationReportFragment()
    }

    private fun getInquiryReportFragment(
    ): InquiryReportFragment {
        inquiryReportUIViewModel.onInquiryRefreshListener =
            { userReportUIViewModel.onInquiryRefreshListener?.invoke() }
        inquiryReportUIViewModel.onInquiryLoadMoreListener =
            { userReportUIViewModel.onInquiryLoadMoreListener?.invoke() }
        inquiryReportUIViewModel.onInquiryScanReportListener = { position, view ->
            userReportUIViewModel.onInquiryScanReportListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryScanReportHealthListener = { position, view ->
            userReportUIViewModel.onInquiryScanReportHealthListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryCreateReportListener = { position, view ->
            userReportUIViewModel.onInquiryCreateReportListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryUploadImageReportListener = { position, view ->
            userReportUIViewModel.onInquiryUploadImageReportListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryCreateReportHealthListener = { position, view ->
            userReportUIViewModel.onInquiryCreateReportHealthListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryAgainCreateReportHealthListener = { position, view ->
            userReportUIViewModel.onInquiryAgainCreateReportHealthListener?.invoke(position, view)
        }
        inquiryReportUIViewModel.onInquiryScanChatListener = { position, view ->
            userReportUIViewModel.onInquiryScanChatListener?.invoke(position, view)
        }

        return InquiryReportFragment()
    }

    private fun getNutritionReportFragment(
    ): NutritionReportFragment {
        nutritionReportUIViewModel.onNutritionRefreshListener =
            { userReportUIViewModel.onNutritionRefreshListener?.invoke() }
        nutritionReportUIViewModel.onNutritionLoadMoreListener =
            { userReportUIViewModel.onNutritionLoadMoreListener?.invoke() }
        nutritionReportUIViewModel.onNutritionScanReportListener = { position, view ->
            userReportUIViewModel.onNutritionScanReportListener?.invoke(position, view)
        }
        nutritionReportUIViewModel.onNutritionCreateReportListener = { position, view ->
            userReportUIViewModel.onNutritionCreateReportListener?.invoke(position, view)
        }
        nutritionReportUIViewModel.onNutritionScanChatListener = { position, view ->
            userReportUIViewModel.onNutritionScanChatListener?.invoke(position, view)
        }

        return NutritionReportFragment()
    }

    private fun getStressReportFragment(
    ): StressReportFragment {
        // The stress view model uses unprefixed callback names; each one is routed to the
        // Stress-prefixed listener of the parent view model.
        stressReportUIViewModel.onRefreshListener =
            { userReportUIViewModel.onStressRefreshListener?.invoke() }
        stressReportUIViewModel.onLoadMoreListener =
            { userReportUIViewModel.onStressLoadMoreListener?.invoke() }
        stressReportUIViewModel.onScanReportListener = { position, view ->
            userReportUIViewModel.onStressScanReportListener?.invoke(position, view)
        }
        stressReportUIViewModel.onRetryReportListener = { position, view ->
            userReportUIViewModel.onStressRetryReportListener?.invoke(position, view)
        }

        return StressReportFragment()
    }

    /**
     * 设置点击事件监听
     */
    private fun setupClickListeners() {
        // Back navigation is delegated entirely to the parent view model's onBackListener.
        binding.llTitle.setNavigationOnClickListener {
            userReportUIViewModel.onBackListener?.invoke()
        }


        // 切换宠物
        binding.petSwitchWidget.setClickDebounce {
            userReportUIViewModel.onSwitchPetListener?.invoke()
        }

        // 标签点击
        binding.tvIdentificationTrack29.setClickDebounce {
            switchToTab(0)
            // The tracking callback fires even when the tapped tab is already current, because
            // switchToTab only skips the page change. The feature module's R is fully qualified
            // here because the imported R refers to the core resource module.
            userReportUIViewModel.onTabClickTrackListener?.invoke(
                "identify",
                com.valrera.petpal.ui_feature.user.R.id.tv_identification_track29
            )
        }

        binding.tvInquiryTrack29.setClickDebounce {
            switchToTab(1)
            userReportUIViewModel.onTabClickTrackListener?.invoke(
                "inquiry",
                com.valrera.petpal.ui_feature.user.R.id.tv_inquiry_track29
            )
        }

        binding.tvNutritionTrack29.setClickDebounce {
            switchToTab(2)
            userReportUIViewModel.onTabClickTrackListener?.invoke(
                "nutrition_plan",
                com.valrera.petpal.ui_feature.user.R.id.tv_nutrition_track29
            )
        }

        binding.tvStressTrack29.setClickDebounce {
            switchToTab(3)
            userReportUIViewModel.onTabClickTrackListener?.invoke(
                "stress",
                com.valrera.petpal.ui_feature.user.R.id.tv_stress_track29
            )
        }
    }

    /**
     * 设置数据观察者
     */
    private fun setupObservers() {
        // Each collector gets its own child launch because collect suspends until its flow ends;
        // called in sequence, a later collector would not start until the one before it finished.
        // All four are cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察当前宠物变化，触发针对当前标签页的数据请求
            launch { collectIsCurrentPet() }

            // 观察宠物信息
            launch { collectPetAvatarUrl() }

            launch { collectPetNickName() }

            launch { collectPetSex() }
        }
    }

    suspend fun collectIsCurrentPet() {
        userReportUIViewModel.isCurrentPet.collect {
            // The emitted value is ignored; only the visible tab is refreshed. For example, with
            // currentTabIndex 2 only the nutrition refresh listener runs, and an index outside 0
            // to 3 triggers nothing.
            when (currentTabIndex) {
                0 -> userReportUIViewModel.onIdentificationRefreshListener?.invoke()
                1 -> userReportUIViewModel.onInquiryRefreshListener?.invoke()
                2 -> userReportUIViewModel.onNutritionRefreshListener?.invoke()
                3 -> userReportUIViewModel.onStressRefreshListener?.invoke()
            }
        }
    }

    suspend fun collectPetAvatarUrl() {
        // Writing to binding here is tied to the view, since the coroutine runs in
        // viewLifecycleOwner's scope.
        userReportUIViewModel.petAvatarUrl.collect { avatarUrl ->
            binding.petSwitchWidget.setPetAvatarUrl(avatarUrl)
        }
    }

    suspend fun collectPetNickName() {
        userReportUIViewModel.petNickName.collect { nickName ->
            binding.petSwitchWidget.setPetName(nickName)
        }
    }

    suspend fun collectPetSex() {
        userReportUIViewModel.petSex.collect { sex ->
            binding.petSwitchWidget.setPetSex(sex)
        }
    }



    /**
     * 设置安全区域处理
     */
    private fun setupSafeArea() {
        // 观察安全区域高度变化，处理系统栏适配
        viewLifecycleOwner.lifecycleScope.launch {
            // updatePadding changes only the top value and keeps left, right and bottom, so each
            // emission replaces the previous top inset.
            systemStateViewModel.topbarHeight.collect { height ->
                binding.root.updatePadding(top = height)
            }
        }

    }

    /**
     * 设置UI
     */
    private fun setupUI() {
        // 设置系统栏适配
        setupSafeArea()

        // 设置ViewPager2
        setupViewPager()

        // 设置初始标签选中状态
        val initialIndex = userReportUIViewModel.initialIndex
        // The highlight is applied before the page jump; passing false to setCurrentItem moves
        // straight to the page without a scroll animation.
        updateTabSelection(initialIndex)
        binding.viewPager.setCurrentItem(initialIndex, false)
    }

    /**
     * 设置ViewPager2
     */
    private fun setupViewPager() {
        // The adapter receives this fragment and the argument exactly as shown; page content comes
        // from the adapter.
        val adapter = UserReportPagerAdapter(this, 1)
        binding.viewPager.adapter = adapter

        // 监听ViewPager2页面变化
        binding.viewPager.registerOnPageChangeCallback(ViewPagerDispatcher(this, 11))

        // 防止用户过度滚动
        disableOverScroll(binding.viewPager)
    }

    /**
     * 切换标签页
     */
    private fun switchToTab(tabIndex: Int) {
        // Guards against re-selecting the current page; a different tab is reached with a smooth
        // scroll.
        if (tabIndex != currentTabIndex) {
            binding.viewPager.setCurrentItem(tabIndex, true)
        }
    }

    /**
     * 更新标签选中状态
     */
    fun updateTabSelection(selectedIndex: Int) {
        val tabs = listOf(
            binding.tvIdentificationTrack29,
            binding.tvInquiryTrack29,
            binding.tvNutritionTrack29,
            binding.tvStressTrack29
        )

        // Every tab is reset to the unselected style first so the previous highlight is cleared
        // before the new one is applied.
        tabs.forEach { tab ->
            tab.setTextAppearance(R.style.Text_H4_14_Regular_Secondary)
            tab.setBackgroundResource(R.color.color076_user_report_tab_bg_transparent)
        }

        // getOrNull means an index outside 0 to 3, such as -1 or 4, leaves all four tabs
        // unselected instead of throwing.
        tabs.getOrNull(selectedIndex)?.apply {
            setTextAppearance(R.style.Text_H4_14_Medium_OnDark)
            setBackgroundResource(R.drawable.style975_user_report_tab_selected)
        }
    }
}
