/*
 * Hosts an inflated layout with a bottom bar of tab item views and two page containers, a
 * ViewPager2 and a FrameLayout, and shows only the container for the current pageSwitchMode.
 * setTabItemViewCreator must be called before setTabConfigs; setTabConfigs stores the activity,
 * the configs and the fragment factory, builds one tab view per config and then sets up the active
 * container. Tab clicks, switchToTab and ViewPager2 page changes all end in updateAllTabIcons,
 * which marks the tab whose index equals getCurrentTabIndex as selected. Optional mapper functions
 * translate between tab indices and page indices, so the page count can differ from the tab count.
 */
package com.valrera.petpal.os.widget.naviagtionbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.os.databinding.WidgetMultiTabBinding
import com.valrera.petpal.os.help.dpFtoPx
import com.valrera.petpal.os.widget.naviagtionbar.core.BaseTabItemView
import com.valrera.petpal.os.widget.naviagtionbar.core.CustomTabPagerAdapter
import com.valrera.petpal.os.widget.naviagtionbar.core.ITabItem
import com.valrera.petpal.os.widget.naviagtionbar.core.IUrlIconLoader
import com.valrera.petpal.os.widget.naviagtionbar.core.PageSwitchMode
import com.valrera.petpal.os.widget.naviagtionbar.core.TabConfig

class MultiTabWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //region 属性
    private lateinit var binding: WidgetMultiTabBinding

    /**
     * Changing the mode after setTabConfigs rebuilds the container and swaps visibility at once;
     * before that it only records the mode, and setTabConfigs uses it later.
     */
    var pageSwitchMode: PageSwitchMode = PageSwitchMode.VIEW_PAGER2
        set(value) {
            field = value
            // 当页面切换模式发生变化时，重新设置页面容器
            if (fragmentActivity != null && tabConfigs.isNotEmpty()) {
                setupPageContainer()
            }
        }

    /**
     * The list index of each config is the tab index used by tabItemViews, the badge methods and
     * the mappers.
     */
    var tabConfigs: List<TabConfig> = emptyList()
        private set

    /**
     * Filled in the same order as tabConfigs, so a position here is the config index.
     */
    private val tabItemViews = mutableListOf<ITabItem>()
    /**
     * Called with each tab's text view and its selected flag on every selection refresh.
     */
    private var textViewHandler: ((TextView, Boolean) -> Unit)? = null

    // URL图标加载适配器
    private var urlIconLoader: IUrlIconLoader? = null

    // ViewPager2相关
    private var fragmentActivity: FragmentActivity? = null
    /**
     * In FRAME_LAYOUT mode it is called with page indices from 0 until calculatePageCount(), not
     * tab indices.
     */
    private var tabFragmentCreator: ((Int) -> Fragment)? = null
    private var pagerAdapter: CustomTabPagerAdapter? = null
    /**
     * Kept so a repeated setupViewPager can unregister the previous callback before adding a new
     * one; otherwise each rebuild would add another refresh.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // tab索引到页面索引的映射机制
    private var tabToPageMapper: ((Int) -> Int)? = null
    /**
     * May stay null while tabToPageMapper is set; getCurrentTabIndex then treats the page index as
     * the tab index.
     */
    private var pageToTabMapper: ((Int) -> Int)? = null

    // FrameLayout相关
    private var currentTabIndex = 0

    // Tab项视图创建器
    private var tabItemViewCreator: ((Context, Int, TabConfig, LinearLayout.LayoutParams) -> ITabItem)? = null
    /**
     * Its Boolean result decides whether a click switches pages: false stops the switch, true or
     * no listener lets it proceed.
     */
    private var clickListener: ((Int) -> Boolean)? = null

    //endregion

    //region 初始化
    init {
        initView()
    }

    private fun initView() {
        // Attaching to this view adds bottomNavigation, bottomNavigationLine, viewPager and
        // frameLayout as children.
        binding = WidgetMultiTabBinding.inflate(LayoutInflater.from(context), this, true)
    }
    //endregion

    //region 配置方法
    /**
     * 设置Tab配置并初始化所有组件（一站式方法）
     * @param fragmentActivity 用于管理Fragment的Activity
     * @param tabConfigs Tab配置列表
     * @param fragmentCreator Fragment创建函数
     */
    fun setTabConfigs(
        fragmentActivity: FragmentActivity,
        tabConfigs: List<TabConfig>,
        fragmentCreator: (Int) -> Fragment
    ) {
        // All three are stored before setupBottomNavigation and setupPageContainer run, because
        // both read them from fields.
        this.fragmentActivity = fragmentActivity
        this.tabConfigs = tabConfigs
        this.tabFragmentCreator = fragmentCreator

        // 1. 初始化底部导航
        setupBottomNavigation()

        // 2. 初始化页面容器（根据模式）
        setupPageContainer()
    }

    /**
     * 设置Tab索引到页面索引的映射函数
     * @param tabToPageMapper 从tab索引到页面索引的映射函数（用于切换）
     * @param pageToTabMapper 从页面索引到tab索引的映射函数（用于获取当前索引）
     */
    fun setTabPageMapping(
        tabToPageMapper: (Int) -> Int,
        pageToTabMapper: ((Int) -> Int)? = null
    ) {
        // calculatePageCount reads this mapper only when the container is set up, so setting it
        // after setTabConfigs does not resize an existing adapter; in FRAME_LAYOUT mode each later
        // switchToFragment does recount the pages.
        this.tabToPageMapper = tabToPageMapper
        this.pageToTabMapper = pageToTabMapper
    }

    /**
     * 统一设置底部导航栏内容
     */
    private fun setupBottomNavigation() {
        // An empty config list leaves any previously built tab views untouched.
        if (tabConfigs.isNotEmpty()) {
            // Throws when setTabItemViewCreator was never called.
            val creator = tabItemViewCreator
                ?: throw IllegalStateException("TabItemViewCreator must be set before calling setupBottomNavigation")

            // Clearing both the layout and the list keeps tabItemViews aligned with tabConfigs
            // when setTabConfigs runs again.
            binding.bottomNavigation.removeAllViews()
            tabItemViews.clear()

            //region 创建Tab视图
            tabConfigs.forEachIndexed { index, config ->
                val tabItemView =
                    creator.invoke(
                        context, index, config, createDefaultLinearLayoutParams()
                    )
                //设置默认配置
                tabItemView.setCardConfig(config, urlIconLoader)
                // The item reports its own tab index, which is matched against each config's
                // position field to find the config index used for switching.
                tabItemView.setOnCardClickListener { tabIndex ->
                    val clickNotConsumed = clickListener?.invoke(tabIndex) ?: true
                    if (!clickNotConsumed) return@setOnCardClickListener

                    // 获取点击的tab在tabConfigs中的索引
                    val configIndex = tabConfigs.indexOfFirst { it.position == tabIndex }
                    when (pageSwitchMode) {
                        PageSwitchMode.VIEW_PAGER2 -> {
                            // 确保页面索引在有效范围内
                            val maxPageIndex = maxOf(0, (binding.viewPager.adapter?.itemCount ?: 0) - 1)
                            // The mapper receives the config index; without a mapper the config
                            // index is used as the page index.
                            val pageIndex = tabToPageMapper?.invoke(configIndex) ?: configIndex

                            // 确保索引不为负数且不超过最大索引
                            val safePageIndex = pageIndex.coerceIn(0, maxPageIndex)
                            // In this mode the selection refresh comes from the page change
                            // callback, not from this click handler.
                            binding.viewPager.currentItem = safePageIndex
                        }

                        // FRAME_LAYOUT switching updates the stored index and the tab icons
                        // itself.
                        PageSwitchMode.FRAME_LAYOUT -> switchToFragment(configIndex)
                    }
                }

                // 验证创建的卡片是View
                if (tabItemView !is View) {
                    // The check runs after the config and click listener are set, but before the
                    // item is added to the layout.
                    throw IllegalArgumentException("TabItemViewCreator must return a View instance")
                }

                // 将View添加到布局中
                binding.bottomNavigation.addView(tabItemView as View)
                tabItemViews.add(tabItemView)
            }

            // Marks the initial selection: page 0 in ViewPager2 mode, or the stored index in
            // FRAME_LAYOUT mode.
            updateAllTabIcons()
            //endregion
        }
    }

    /**
     * 设置Tab项视图创建器
     */
    fun setTabItemViewCreator(creator: (Context, Int, TabConfig, LinearLayout.LayoutParams) -> ITabItem) {
        this.tabItemViewCreator = creator
    }

    /**
     * 创建默认的LinearLayout.LayoutParams
     */
    private fun createDefaultLinearLayoutParams(): LinearLayout.LayoutParams {
        // Zero width with weight 1 gives each tab an equal share of the bar's width.
        return LinearLayout.LayoutParams(
            0, // 宽度
            ViewGroup.LayoutParams.WRAP_CONTENT, // 高度
            1.0f // weight
        ).apply {
            // 8dp on each side puts 16dp between neighbouring tabs.
            val margin = 8f.dpFtoPx(context)
            setMargins(margin, 0, margin, 0)
        }
    }
    //endregion

    //region 底部导航栏配置
    /**
     * 设置底部导航栏背景
     */
    fun setBottomNavigationBackground(@DrawableRes resId: Int) {
        binding.bottomNavigation.setBackgroundResource(resId)
    }

    fun setBottomNavigationBackgroundColor(@ColorInt color: Int) {
        binding.bottomNavigation.setBackgroundColor(color)
    }

    fun setBottomNavigationBackgroundDrawable(drawable: Drawable?) {
        binding.bottomNavigation.background = drawable
    }

    /**
     * 设置底部导航栏高度
     * @param heightDp 高度（即dp）
     */
    fun setBottomNavigationHeight(heightDp: Float) {
        // Keeps the existing layout params, or creates match-parent width and wrap-content height
        // ones when there are none; only the height is replaced.
        val heightPx = heightDp.dpFtoPx(context)
        binding.bottomNavigation.layoutParams =
            (binding.bottomNavigation.layoutParams
                ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )).also { it.height = heightPx }
    }

    /**
     * 设置页面容器的底部边距（让内容不被底部导航栏遮挡）
     * @param bottomMarginDp 底部边距（dp）
     */
    fun setPageContainerBottomMargin(bottomMarginDp: Float) {
        // Only the container of the current mode gets the margin; switching mode later does not
        // carry it over, and the other three margins are reset to 0.
        val bottomMarginPx = bottomMarginDp.dpFtoPx(context)

        when (pageSwitchMode) {
            PageSwitchMode.VIEW_PAGER2 -> {
                val layoutParams =
                    (binding.viewPager.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                    )).apply {
                        setMargins(0, 0, 0, bottomMarginPx)
                    }
                binding.viewPager.layoutParams = layoutParams
            }

            PageSwitchMode.FRAME_LAYOUT -> {
                val layoutParams =
                    (binding.frameLayout.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                    )).apply {
                        setMargins(0, 0, 0, bottomMarginPx)
                    }
                binding.frameLayout.layoutParams = layoutParams
            }
        }
    }

    /**
     * The height is in pixels, not dp, and the line's layout params must already exist from
     * inflation.
     */
    fun setBottomLine(height: Int) {
        binding.bottomNavigationLine.layoutParams =
            binding.bottomNavigationLine.layoutParams.also { it.height = height }
    }

    /**
     * Stored only; it takes effect on the next selection refresh.
     */
    fun setTextViewHandler(handler: (TextView, Boolean) -> Unit) {
        textViewHandler = handler
    }
    //endregion

    //region 角标配置
    /**
     * 设置全局角标主题（背景颜色与字体颜色）
     */
    fun setBadgeTheme(@ColorInt backgroundColor: Int, @ColorInt textColor: Int) {
        // Applies only to tab views that already exist; tabs rebuilt by a later setTabConfigs do
        // not keep this theme.
        tabItemViews.forEach { tabItemView ->
            tabItemView.setBadgeBackgroundColor(backgroundColor)
            tabItemView.setBadgeTextColor(textColor)
        }
    }

    /**
     * 为指定Tab设置角标
     *
     * @param position Tab位置索引
     * @param text 角标文本，null或空字符串将隐藏角标
     * @param visible 强制显示或隐藏角标，默认根据文本是否为空来决定
     */
    @JvmOverloads
    fun setTabBadge(position: Int, text: String?, visible: Boolean = !text.isNullOrBlank()) {
        // Positions outside the built tab views are ignored silently. With the default flag, a
        // null, empty or blank text such as "  " hides the badge.
        if (position >= 0 && position < tabItemViews.size) {
            val tabItemView = tabItemViews[position]
            tabItemView.setBadge(text, visible)
        }
    }

    /**
     * 为指定Tab设置角标背景颜色
     *
     * @param position Tab位置索引
     * @param normalColor 背景颜色
     */
    fun setTabBadgeBackgroundColor(position: Int, @ColorInt normalColor: Int) {
        // Same silent range check as setTabBadge.
        if (position >= 0 && position < tabItemViews.size) {
            val tabItemView = tabItemViews[position]
            tabItemView.setBadgeBackgroundColor(normalColor)
        }
    }

    /**
     * 为指定Tab设置角标字体颜色
     *
     * @param position Tab位置索引
     * @param normalColor 字体颜色
     */
    fun setTabBadgeTextColor(position: Int, @ColorInt normalColor: Int) {
        // Same silent range check as setTabBadge.
        if (position >= 0 && position < tabItemViews.size) {
            val tabItemView = tabItemViews[position]
            tabItemView.setBadgeTextColor(normalColor)
        }
    }

    /**
     * 隐藏所有Tab的角标
     */
    fun hideAllBadges() {
        // Hides each badge without changing the configs, so showAllBadges can restore them later.
        tabItemViews.forEach { tabItemView ->
            tabItemView.setBadge(null, false)
        }
    }

    /**
     * 显示所有Tab的角标（按TabConfig中的角标配置）
     */
    fun showAllBadges() {
        // Reapplies text, visibility and optional colours from each TabConfig.
        updateTabBadgesFromConfig()
    }

    /**
     * 更新所有Tab的角标状态并将配置应用到视图
     */
    fun updateTabBadgesFromConfig() {
        // Uses the config's list index as the tab position, and its badgeVisible flag instead of
        // the text-based default.
        tabConfigs.forEachIndexed { index, config ->
            setTabBadge(index, config.badgeText, config.badgeVisible)
            // Colours set to null in the config leave the view's current colour unchanged.
            config.badgeBackgroundColor
                ?.let { setTabBadgeBackgroundColor(index, it.toInt()) }
            config.badgeTextColor
                ?.let { setTabBadgeTextColor(index, it.toInt()) }
        }
    }

    /**
     * 设置默认的角标主题
     * 使用Material Design默认的红色主题
     */
    fun setMaterialBadgeTheme() {
        // Uses the error and on-error colours from the Material components library resources.
        setBadgeTheme(
            context.getColor(com.google.android.material.R.color.design_default_color_error),
            context.getColor(com.google.android.material.R.color.design_default_color_on_error)
        )
    }
    //endregion

    //region 核心逻辑
    /**
     * 设置页面容器
     */
    private fun setupPageContainer() {
        // Hides the unused container so only one set of pages is visible.
        when (pageSwitchMode) {
            PageSwitchMode.VIEW_PAGER2 -> {
                setupViewPager()
                binding.viewPager.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.GONE
            }

            PageSwitchMode.FRAME_LAYOUT -> {
                setupFrameLayout()
                binding.frameLayout.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
            }
        }
    }

    private fun setupViewPager() {
        // Returns silently when the activity or the fragment factory is missing, leaving any
        // earlier adapter in place.
        val activity = fragmentActivity ?: return
        val creator = tabFragmentCreator ?: return

        if (tabConfigs.isEmpty()) return
        // The adapter gets the mapped page count, not the tab count.
        val pageCount = calculatePageCount()
        pagerAdapter = CustomTabPagerAdapter(
            activity,
            creator,
            pageCount
        )

        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks or switchToTab.
        binding.viewPager.isUserInputEnabled = false

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        // 注册页面切换监听
        pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // Refreshes the selection because getCurrentTabIndex reads the pager's current item.
            override fun onPageSelected(position: Int) {
                updateAllTabIcons()
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * 计算页面数量（根据映射关系自动计算）
     */
    private fun calculatePageCount(): Int {
        // 如果有映射关系，页面数 = 最大页面索引 + 1
        val mapper = tabToPageMapper ?: return tabConfigs.size
        // Example: five tabs mapped by i / 2 give pages 0, 0, 1, 1, 2, so the maximum is 2 and the
        // count is 3; the result is null only when there are no configs.
        val maxPageIndex = tabConfigs.indices.map { i -> mapper(i) }.maxOrNull()
        return if (maxPageIndex != null) maxPageIndex + 1 else tabConfigs.size
    }

    /**
     * 设置FrameLayout容器
     */
    private fun setupFrameLayout() {
        // Does nothing until setTabConfigs has supplied both the activity and the fragment
        // factory.
        if (fragmentActivity == null || tabFragmentCreator == null) return
        if (tabConfigs.isEmpty()) return

        // 初始化显示第一个Fragment（如果有配置）
        if (tabConfigs.isNotEmpty()) {
            // Shows the page for tab 0 and records it as the current tab.
            switchToFragment(0)
        }
    }


    /**
     * The tag is derived from the page index and is how switchToFragment finds fragments it has
     * already added to the activity's fragment manager.
     */
    fun getTagByFragment(position: Int): String {
        return "tab_fragment_$position"
    }

    private fun switchToFragment(currentTabIndex: Int) {
        val activity = fragmentActivity ?: return
        val creator = tabFragmentCreator ?: return

        // The mapped page index picks which fragment becomes visible.
        val pageIndex = tabToPageMapper?.invoke(currentTabIndex) ?: currentTabIndex
        val fragmentManager = activity.supportFragmentManager
        val tagCurrentIndex = getTagByFragment(pageIndex)
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Every page's fragment is created and added on the first switch and found by tag
        // afterwards. Fragments are hidden rather than removed, so they keep their state.
        (0 until calculatePageCount()).forEach { tabIndex ->
            val tagIndex = getTagByFragment(tabIndex)
            // A page's fragment is created only when no fragment with its tag exists yet.
            val fragmentByTag = fragmentManager.findFragmentByTag(tagIndex)
                ?: creator.invoke(tabIndex).apply {
                    fragmentTransaction.add(binding.frameLayout.id, this, tagIndex)
                }
            // Comparing tags is the same as comparing page indices: exactly one page is shown and
            // all the others are hidden.
            if (tagCurrentIndex != tagIndex) fragmentTransaction.hide(fragmentByTag)
            else fragmentTransaction.show(fragmentByTag)
        }
        // commit schedules the transaction, so the fragment changes are not applied before this
        // method returns.
        fragmentTransaction.commit()
        // Stores the tab index, not the page index, for getCurrentTabIndex in FRAME_LAYOUT mode.
        this.currentTabIndex = currentTabIndex
        updateAllTabIcons()
    }

    //endregion

    //region Tab状态管理
    private fun updateAllTabIcons() {
        // A current index outside the tab range leaves no tab selected.
        val currentIndex = getCurrentTabIndex()
        tabItemViews.forEachIndexed { index, tabItemView ->
            val isSelected = (index == currentIndex)
            tabItemView.setCardSelected(isSelected)
            // The handler only reaches items that are BaseTabItemView instances with a non-null
            // text view.
            textViewHandler?.let { action ->
                (tabItemView as? BaseTabItemView)?.textView?.let {
                    action(it, isSelected)
                }
            }
        }
    }

    //endregion

    //region 公共API
    fun switchToTab(tabIndex: Int, smoothScroll: Boolean = false) {
        // Indices outside tabConfigs are ignored, unlike clicks, which look up the config by
        // position.
        if (tabIndex !in tabConfigs.indices) return

        when (pageSwitchMode) {
            PageSwitchMode.VIEW_PAGER2 -> {
                // 使用映射机制
                val pageIndex = tabToPageMapper?.invoke(tabIndex) ?: tabIndex
                // An out-of-range page index is ignored here instead of being clamped as the click
                // path does.
                if (pageIndex >= 0 && pageIndex < (binding.viewPager.adapter?.itemCount ?: 0)) {
                    binding.viewPager.setCurrentItem(pageIndex, smoothScroll)
                }
            }

            // smoothScroll has no effect in FRAME_LAYOUT mode.
            PageSwitchMode.FRAME_LAYOUT -> switchToFragment(tabIndex)
        }
    }

    /**
     * 获取当前选中的Tab索引（返回tabConfigs中的索引）
     */
    fun getCurrentTabIndex(): Int {
        // Returns a tab index in both modes, since updateAllTabIcons compares it with positions in
        // tabItemViews.
        return when (pageSwitchMode) {
            PageSwitchMode.VIEW_PAGER2 -> {
                // Without pageToTabMapper the page index is returned unchanged as the tab index.
                val currentItem = binding.viewPager.currentItem
                // 使用映射关系将页面索引转换为tab索引
                return pageToTabMapper?.invoke(currentItem) ?: currentItem
            }

            // Returns the index stored by the last switchToFragment, or 0 before any switch.
            PageSwitchMode.FRAME_LAYOUT -> currentTabIndex
        }
    }

    /**
     * 获取ViewPager2（仅ViewPager2模式有效）
     */
    fun getViewPager(): ViewPager2? {
        // Returns null in FRAME_LAYOUT mode even though the pager still exists in the layout.
        return if (pageSwitchMode == PageSwitchMode.VIEW_PAGER2) binding.viewPager else null
    }

    /**
     * 获取FrameLayout（仅FrameLayout模式有效）
     */
    fun getFrameLayout(): FrameLayout? {
        // Returns null in VIEW_PAGER2 mode.
        return if (pageSwitchMode == PageSwitchMode.FRAME_LAYOUT) binding.frameLayout else null
    }

    /**
     * 获取Tab数量
     */
    fun getTabCount(): Int = tabConfigs.size

    /**
     * The listener receives the index the tab item reports; returning false blocks the page
     * switch.
     */
    fun setBottomTabClickByPositionListener(listener: (Int) -> Boolean) {
        this.clickListener = listener
    }

    /**
     * The loader is handed to each tab only when setTabConfigs builds the views, so it must be set
     * before that call to take effect.
     */
    fun setUrlIconLoader(urlIconLoader: IUrlIconLoader) {
        this.urlIconLoader = urlIconLoader
    }
    //endregion
}
