/*
 * Runs a buy-center screen made of a collapsible filter panel backed by a RecyclerView and a
 * ViewPager with two list pages. Every user action is forwarded to a callback passed in through
 * the constructor. Filter edits go to buyEnterUiViewModel.updateFilterUiData, and the result comes
 * back through its filterList flow into the adapter. The status bar height from
 * systemStateViewModel becomes the root's top padding. onViewCreated runs the setup in a fixed
 * order, and filterAdapter must be built before the filterList collector calls updateList.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import unnamed.SearchFilterAdapter as FilterAdapter
import adapter.PagerAdapter
import com.valrera.petpal.core.entity.square.PostItemUiEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentBuyCenterBinding

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Each callback defaults to a no-op, so any action the host does not supply does nothing.
 */
@AndroidEntryPoint
class BuyCenterEnterFragment(
    val systemStateViewModel: SystemStateViewModel?,
    val buyEnterUiViewModel: BuyCenterEnterUiViewModel, //筛选的UI交互界面
    private val buyAllUiViewModel: BuyAllUiViewModel?, //即时配送栏位
    private val buyLocalUiViewModel: BuyLocalUiViewModel?, //跨城配送栏位



    private val onLikeClick: (PostItemUiEntity, isLiked: Boolean) -> Unit = { _, _ -> },
    private val onCommentClick: (PostItemUiEntity) -> Unit = { },
    private val onMoreClick: (PostItemUiEntity) -> Unit = { },
    private val onUserClick: (PostItemUiEntity) -> Unit = { },
    private val onContentClick: (PostItemUiEntity) -> Unit = { },
    private val onImageClick: (PostItemUiEntity, position: Int, imageUrl: String) -> Unit = { _, _, _ -> },
    private val onMoreImagesClick: (PostItemUiEntity, position: Int) -> Unit = { _, _ -> },
    private val onAddFollowClick: (PostItemUiEntity) -> Unit = { },


    private val onRefreshList: suspend (loadType: Int) -> Unit = { },
    private val onLoadMoreList: suspend (loadType: Int) -> Unit = { },

    private val onBackClick: () -> Unit = { },

    private val resetFilterConditionsClick: () -> Unit = { },
    private val applyFilterConditionsClick: () -> Unit = { },
) : Hilt_BuyCenterEnterFragment() {

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    constructor() : this(null, BuyCenterEnterUiViewModel(), null, null)

    // Assigned in onCreateView, so the setup methods may only run after it.
    private lateinit var binding: FragmentBuyCenterBinding
    // Assigned in setupFilterRecyclerView, which runs before setupObservers starts using it.
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var pagerAdapter: PagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuyCenterBinding.inflate(inflater, container, false)
        return binding.root


    }

    // Returning early after the self-removal keeps the !! dereferences in setupObservers and
    // setupViewPager from being reached with null view models.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (systemStateViewModel == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        //筛选条件布局
        setupFilterRecyclerView()

        //数据监听
        setupObservers()

        //底部 即时配送+跨城配送
        setupViewPager()
        //头部 即时配送+跨城配送   tab切换
        setupTabLayout()

        //各类 点击事件 监听
        setupClickListeners()
    }


    //筛选条件布局
    private fun setupFilterRecyclerView() {
        filterAdapter = FilterAdapter { searchParentUiEntity: SearchParentUiEntity ->
            // 更新筛选条件
            buyEnterUiViewModel.updateFilterUiData(searchParentUiEntity)
        }
        // A span count of 1 lays the filter groups out as a single column.
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context, 1)
        binding.rvList.adapter = filterAdapter

    }

    private fun setupObservers() {

        // Collectors started in viewLifecycleOwner's scope are cancelled when the view is
        // destroyed, so they never write into a binding that has been replaced.
        viewLifecycleOwner.lifecycleScope.launch {
            buyEnterUiViewModel.filterList.collect { it ->
                filterAdapter.updateList(it)
            }
        }

        //安全区域
        viewLifecycleOwner.lifecycleScope.launch {
            // setPadding replaces all four sides, so any left, right or bottom padding from the
            // layout is set to 0.
            systemStateViewModel!!.statusBarHeight.collect { height ->
                binding.root.setPadding(0, height, 0, 0)
            }
        }
    }

    private fun setupTabLayout() {

        viewLifecycleOwner.lifecycleScope.launch {
            buyEnterUiViewModel.searchTypeMap.collect {
            }
        }


    }


    private fun setupViewPager() {
        // The item callbacks are handed through unchanged; buyLocalUiViewModel and
        // buyAllUiViewModel must be non-null here or the !! throws.
        pagerAdapter = PagerAdapter(
            fragment = this,
            onLikeClick = onLikeClick,//喜欢
            onCommentClick = onCommentClick,
            onMoreClick = onMoreClick,
            onUserClick = onUserClick,
            onContentClick = onContentClick,
            onImageClick = onImageClick,
            onMoreImagesClick = onMoreImagesClick,
            onAddFollowClick = onAddFollowClick,
            onRefreshList = onRefreshList, //刷新数据
            onLoadMoreList = onLoadMoreList, //加载更多

            LocalUiViewModel = buyLocalUiViewModel!!, //跨城配送 列表
            AllUiViewModel = buyAllUiViewModel!!, //即时配送 列表
        )
        binding.viewPager.adapter = pagerAdapter


    }


    private fun setupClickListeners() {
        //返回
        binding.toolbar.setNavigationOnClickListener {
            onBackClick.invoke()
        }
        //点击右上角的筛选
        binding.ivFilter.setClickDebounce {
            val isVisible = binding.filterLayout.isVisible

            binding.filterLayout.visibility = if (isVisible) View.GONE else View.VISIBLE

            if (!binding.filterLayout.isVisible) {
                //关闭了
                resetFilterConditionsClick.invoke()
            }

        }
        //重置筛选条件,   清空分类点击状态与分类条件
        binding.btnReset.setClickDebounce {
            // Resetting leaves the panel open, unlike confirming.
            resetFilterConditionsClick.invoke()
        }
        //应用筛选条件
        binding.btnConfirm.setClickDebounce {
            // Applying is invoked before the panel hides, and no reset follows, so the chosen
            // conditions stay in place; a tap on the mask also hides the panel without a reset.
            applyFilterConditionsClick.invoke()

            //隐藏布局
            binding.filterLayout.visibility = View.GONE

        }
        //点击遮罩区域
        binding.filterLayout.setClickDebounce {
            //隐藏布局
            binding.filterLayout.visibility = View.GONE
        }

        //拦截点击,避免穿透到外层布局
        binding.llFilter.setClickDebounce {
        }
    }


}
