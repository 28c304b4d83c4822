/*
 * Provides a searchable address list. Typed text goes to AddressSearchUiViewModel.search, each
 * searchResults emission is submitted to an AddressSearchAdapter, and taps on items are forwarded
 * to the view model's address-selected callback. Pull-to-refresh and load-more call the view
 * model's refresh and loadMore with lambdas that end the layout's spinner animations. The current
 * and searched city flows feed the city selector, and the keyboard height from
 * SystemStateViewModel becomes the list's bottom padding. All collectors run under
 * repeatOnLifecycle(STARTED) on the view lifecycle, so they stop while the view is stopped and
 * restart on the next start.
 */
package com.valrera.petpal.ui_feature.square.address_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddressSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AddressSearchAdapter
import unnamed.AddressSearchUpdater
import androidx.fragment.app.Fragment as BindingFragment

@AndroidEntryPoint
open class AddressSearchFragment : BindingFragment() {

    // 标签
    val TAG = this::class.simpleName ?: ""

    /**
     * Assigned in onCreateView and lateinit, so nothing may read it before the view exists.
     */
    lateinit var binding: FragmentAddressSearchBinding

    // 地址列表适配器
    lateinit var addressAdapter: AddressSearchAdapter

    // 地址搜索UI视图模型，管理地址搜索相关的UI状态
    val addressSearchUiViewModel by activityViewModels<AddressSearchUiViewModel>()

    // 系统状态视图模型，管理键盘高度等系统UI状态
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    /**
     * Inflated against the container without attaching, because the fragment manager adds the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The setups must run in this order: setupRecyclerView creates addressAdapter before
     * setupObservers starts collectSearchResults, which would throw on an unset lateinit
     * otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 安全区
        setupSafeArea()

        // 地址列表
        setupRecyclerView()

        // 搜索输入框
        setupSearchInput()

        // 状态观察者
        setupObservers()
    }

    /**
     *  安全区
     */
    private fun setupSafeArea() {
        // Collection restarts each time the view reaches STARTED and is cancelled below it, so
        // padding updates pause while the screen is not visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSoftKeyboardHeight() }
            }
        }
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        // 初始化地址适配器，设置点击事件：将点击的地址信息传递给ViewModel的地址选择监听器
        addressAdapter = AddressSearchAdapter({ address: AddressPoiUiEntity, view: View ->
            addressSearchUiViewModel.onAddressSelectedListener?.invoke(address, view)
        }, systemStateViewModel)

        // 配置RecyclerView
        binding.recyclerViewAddresses.apply {
            // 使用线性布局
            layoutManager = LinearLayoutManager(context)
            // 设置适配器
            adapter = addressAdapter
        }

        // 配置下拉刷新和上拉加载
        binding.swipeRefreshLayout.apply {
            setEnableRefresh(true)   // 启用下拉刷新
            setEnableLoadMore(true)  // 启用上拉加载更多
            // 下拉刷新监听器
            setOnRefreshListener { refreshLayout ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // 刷新地址列表
                    addressSearchUiViewModel.refresh {
                        // 完成刷新动画（成功）
                        this@apply.finishRefresh(true)
                    }
                }
            }
            // 上拉加载监听器
            setOnLoadMoreListener { refreshLayout ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // 加载更多地址并在完成后重置加载状态
                    addressSearchUiViewModel.loadMore {
                        // The footer keeps loading until the view model invokes this completion
                        // lambda, and the launch belongs to the view lifecycle scope, so it is
                        // cancelled together with the view.
                        this@apply.finishLoadMore()
                    }
                }
            }
        }
    }

    /**
     * 设置搜索输入框
     */
    private fun setupSearchInput() {
        binding.apply {
            // 城市选择器点击监听 - 检查并重置搜索城市
            layoutCitySelector.setClickDebounce {
                with(addressSearchUiViewModel) {
                    // 获取默认城市、当前城市和搜索城市信息（Pair）
                    val (defaultCityId, defaultCityName) = defaultCity
                    val (focusedCityId, focusedCityName) = currentCity.value
                    val (searchedCityId, searchedCityName) = searchedCity.value

                    // Acts only when the current city differs from the default, which makes taps
                    // toggle between the two. Example: default A and current B. If searched is B,
                    // it switches to A; if searched is A, it switches back to B. When current
                    // equals default, the tap does nothing.
                    if (focusedCityId != defaultCityId) {
                        if (searchedCityId != defaultCityId) setSearchedCity(defaultCity)
                        else setSearchedCity(currentCity.value)
                    }
                }
            }

            // 搜索输入框文本变化监听
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as empty text, which hides the clear button and
                    // searches with an empty string.
                    val text = s?.toString().orEmpty()
                    // 根据输入文本的空状态显示/隐藏清空按钮
                    binding.clearBtn.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    // 将搜索文本传递给ViewModel进行搜索处理
                    addressSearchUiViewModel.search(text)
                }
            })

            // 清空搜索按钮点击监听：清空搜索输入框并重置UI状态
            clearBtn.setClickDebounce {
                // setText("") fires afterTextChanged first, which hides the clear button and calls
                // search with an empty string, and only then does reset run.
                etSearch.setText("")
                addressSearchUiViewModel.reset()
            }
        }

        // 在视图生命周期内收集当前城市，显示到城市选择器
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only the name (the pair's first) is shown; the adCode is ignored here.
                    addressSearchUiViewModel.currentCity.collect { (cityName, _) ->
                        binding.tvCurrentCity.text = cityName as CharSequence?
                    }
                }
            }
        }
    }

    /**
     * 设置状态观察者
     */
    private fun setupObservers() {
        // 在视图生命周期内收集各种状态数据
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine, so one suspended collect does
                // not block the other.
                launch { collectSearchedCity() } // 收集搜索城市状态
                launch { collectSearchResults() } // 收集搜索结果流
            }
        }
    }

    /**
     * 收集搜索城市流
     */
    suspend fun collectSearchedCity() {
        // The searched city's name (the pair's first) shows in the city selector (AddressSearchUpdater case 1).
        addressSearchUiViewModel.searchedCity.collect(AddressSearchUpdater(this, 1))
    }

    /**
     * 收集搜索结果流并更新UI
     */
    suspend fun collectSearchResults() {
        // Each emission is handed to the adapter whole, and addressAdapter must already exist,
        // which setupRecyclerView ensures.
        addressSearchUiViewModel.searchResults.collect { addresses ->
            // 提交地址列表到适配器
            addressAdapter.submitList(addresses)
        }
    }

    /**
     * 收集软键盘高度流并更新RecyclerView底部内边距，避免内容被键盘遮挡
     */
    suspend fun collectSoftKeyboardHeight() {
        // Only the bottom padding follows the keyboard, and the other three sides are set to zero.
        // A height of 0 removes the inset when the keyboard hides.
        systemStateViewModel.softKeyboardHeight.collect { keyboardHeight ->
            binding.recyclerViewAddresses.setPadding(0, 0, 0, keyboardHeight)
        }
    }
}
