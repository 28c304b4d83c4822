/*
 * Adjusts the main screen's tab handling. A click on the "助手" tab opens the agent page with
 * PageType.COMMON instead of going through the base tab handler. Intent requests select the "消息"
 * or "广场" tab by name 100 ms later, or switch to home. A request for the square tab falls back to
 * home when extra main tabs are disabled, and the pending inner index is dropped.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class Main199Activity : Hilt_Main199Activity() {
    /**
     * Backs the overridden getTAG and setTAG pair, so the log tag can be replaced at runtime.
     */
    private var TAG = "Main199Activity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun handleTabClick(tabName: String): Boolean {
        this.d("函数（handleTabClick），参数#tabName: $tabName")
        return when (tabName) {
            "助手" -> {
                // 助手Tab不支持点击切换
                toAgentActivity(PageType.COMMON, null, true)
                // The base handler is not called for this tab, and the agent page opens instead.
                false // 点击无效
            }
            else -> {
                // Every other tab name keeps the base class behaviour.
                super.handleTabClick(tabName)
            }
        }
    }


    override fun setupMainActivityObservers() {
        this.d("函数（setupMainActivityObservers）")
        super.setupMainActivityObservers()
    }

    override fun onIntentSwitchToHomeTab() {
        this.d("函数（onIntentSwitchToHomeTab）")
        switchToHomeTab()
    }

    override fun onIntentSwitchToMessageTab() {
        this.d("函数（onIntentSwitchToMessageTab）")
        switchToMessageTab()
    }

    override fun onIntentSwitchToSquareTab(innerIndex: Int) {
        this.d("函数（onIntentSwitchToSquareTab），参数#innerIndex: $innerIndex")
        // The inner index is stored first so that it is pending when the square tab is selected.
        // switchToSquareTab may clear it again.
        setPendingSquareInnerTabIndex(innerIndex)
        switchToSquareTab()
    }

    fun switchToMessageTab() {
        this.d("函数（switchToMessageTab）")
        // 为Tab选择部件，选择"消息"
        binding.root.postDelayed({
            // postDelayed runs the selection 100 ms later through the root view's message queue,
            // not within this call.
            MainNavigationWidget.selectTabByName(binding.tabView, "消息")
        }, 100)
    }

    override fun switchToSquareTab() {
        this.d("函数（switchToSquareTab）")
        // With extra tabs off, the pending inner index is cleared so it is not applied later, and
        // home is shown instead.
        if (!isExtraMainTabsEnabled()) {
            setPendingSquareInnerTabIndex(null)
            switchToHomeTab()
            return
        }
        // 为Tab选择部件，选择"广场"
        binding.root.postDelayed(
            {
                MainNavigationWidget.selectTabByName(binding.tabView, "广场")
            }, 100
        )
    }
}
