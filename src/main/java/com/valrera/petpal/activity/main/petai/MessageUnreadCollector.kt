/*
 * Turns unread message counts into the badge on the tab named "消息". A null count is treated as
 * zero, and zero or less hides the badge. Counts up to 99 show as digits and larger counts show as
 * "99+". For example, 150 becomes "99+", 7 becomes "7", and 0 gives null text.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView
import kotlinx.coroutines.flow.FlowCollector

class MessageUnreadCollector(
    private val activity: Main103TabMessageActivity
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val count = value ?: 0
        val text = if (count > 0) {
            if (count > 99) {
                "99+"
            } else {
                count.toString()
            }
        } else {
            null
        }

        val navigationView = activity.binding.tabView
        // If no tab is registered under that name, or the value is not an Int, the update is
        // skipped.
        val messageTabIndex = navigationView.tabIndexByName["消息"] as? Int

        if (messageTabIndex != null) {
            val tabItemViews = navigationView.tabItemViews
            val isCountOnly = !text.isNullOrBlank()
            // Both flags come down to the text being non-blank, so the badge shows exactly when a
            // positive count was formatted.
            val badgeVisible = isCountOnly && !text.isNullOrBlank()
            // The bounds check keeps a stale index from going past the item list.
            if (messageTabIndex in tabItemViews.indices) {
                val tabItem = tabItemViews[messageTabIndex] as BaseTabItemView
                tabItem.badgeText = text
                tabItem.badgeVisible = badgeVisible
                tabItem.updateBadge()
            }
        }
    }
}
