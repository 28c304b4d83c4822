@file:JvmName("Main100NavigationCollectors")

package com.valrera.petpal.activity.main.petai

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The two collectors Main100NavigationActivity.initMainActivity starts (javac cannot write a
 * coroutine body): the tab bar's bottom system-state spacer follows the system navigation bar
 * height, and the bar style is refreshed whenever the square's inner (feed) tab changes.
 */
fun launchBottomBarHeightCollector(
    owner: LifecycleOwner,
    systemStateViewModel: SystemStateViewModel,
    tabView: MainNavigationWidget
) {
    owner.lifecycleScope.launch {
        systemStateViewModel.bottombarHeight.collect { tabView.setBottomSystemStateHeight(it) }
    }
}

fun launchSquareInnerTabCollector(
    owner: LifecycleOwner,
    currentSquareInnerTab: StateFlow<String>,
    tabView: MainNavigationWidget
) {
    owner.lifecycleScope.launch {
        currentSquareInnerTab.collect { tabView.refreshNavigationStyle(tabView.currentTabIndex, it) }
    }
}
