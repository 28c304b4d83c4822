/*
 * Receives bottom-line values from a Flow and passes each to the tab widget, raised to at least
 * 20dp in pixels so the widget never gets a smaller value.
 */
package com.valrera.petpal.activity.main

import android.content.Context
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.widget.naviagtionbar.MultiTabWidget
import kotlinx.coroutines.flow.FlowCollector

/**
 * 底部边界线收集器
 */
class BottomLineCollector(
    private val activity: MainActivity2,
    private val widget: MultiTabWidget
) : FlowCollector<Int> {
    override suspend fun emit(bottomLine: Int) {
        val context: Context = activity.applicationContext
        // 底部边界线至少为20dp
        val minBottomLine = 20.dpToPx(context)
        // For example, on a screen where 20dp is 60px, an emitted 45 becomes 60, while an emitted
        // 80 is set unchanged.
        if (bottomLine < minBottomLine) {
            widget.setBottomLine(minBottomLine)
        } else {
            widget.setBottomLine(bottomLine)
        }
    }
}
