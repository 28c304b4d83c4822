/*
 * Hosts one fragment for the "more" button list and connects two view models. The business view
 * model's moreBtnList flow is mapped to UI entities and handed to the UI view model. The UI view
 * model's back and item callbacks come back here to finish the activity or jump to a route. In
 * onCreate, listeners and the observer are set up before the network request is launched.
 */
package com.valrera.petpal.activity.home

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.homepage.HomePageViewModel
import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity
import com.valrera.petpal.core.entity.homepage.toHomePageMoreBtnUIEntity
import com.valrera.petpal.ui_feature.home.HomeMoreFragment
import com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class HomeMoreActivity : Hilt_HomeMoreActivity() {
    /**
     * Can be replaced through setTAG, and every log line in this class then uses the new value.
     */
    private var TAG = "HomeMoreActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 获取UI ViewModel
    private val homeMoreUIViewModel: HomeMoreUIViewModel by viewModels()
    // 获取业务 ViewModel
    private val homePageViewModel: HomePageViewModel by viewModels()

    private fun obtainInitFragment(): Fragment {
        return HomeMoreFragment()
    }

    // 处理跳转动作
    private fun onItemClick(item: HomePageMoreBtnUIEntity) {
        Log.i(TAG, "函数（onItemClick），参数#buttonName: ${item.name}，参数#route: ${item.route}")
        // Items without a route are still logged above, but the click then does nothing.
        val route = item.route ?: return
        PplogHelper.debug(TAG, "${item.name} onItemClick: ${item.route}")
        jumpActivity(route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 启用系统页面返回管理能力
        addDefaultBackPressedCallback()

        // 设置所有监听器
        setupListeners()

        // 【核心】设置所有观察者（业务数据转换）
        setupObservers()
        // 加载Fragment
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        }

        // 【核心】数据请求（业务请求数据）
        requestMoreListData()
    }

    // 业务数据转换核心逻辑
    private fun setupObservers() {
        // 监听 全部-列表数据
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope, and each emitted list fully replaces the
            // UI list.
            homePageViewModel.moreBtnList.collect { list ->
                homeMoreUIViewModel.setMoreList(
                    list.map { it.toHomePageMoreBtnUIEntity() }
                )
            }
        }
    }

    // 所有的监听器
    private fun setupListeners() {
        // 返回
        homeMoreUIViewModel.setOnBackClickListener {
            finish()
        }
        // item点击
        homeMoreUIViewModel.setOnItemClickListener {
            // The cast throws ClassCastException if the UI view model passes any other type.
            onItemClick(it as HomePageMoreBtnUIEntity)
        }
    }

    // 发送网络请求-获取 全部-列表
    private fun requestMoreListData() {
        lifecycleScope.launch {
            // Runs on every onCreate, including after recreation, and is cancelled when the
            // activity is destroyed.
            homePageViewModel.requestMoreListFromNet()
        }
    }
}
