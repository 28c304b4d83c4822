/*
 * Hosts two tab frames and a ViewPager2 from an inflated layout and exposes them so callers can
 * wire up the pager and the tab clicks. Tab highlighting is not tied to the pager here. Callers
 * must call updateTabs when the page changes or a tab is clicked to keep the tabs and the pager in
 * sync.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetArchivePanelBinding

class ArchivePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetArchivePanelBinding.inflate(LayoutInflater.from(context), this, true)

    val tabHealth: FrameLayout = binding.tabHealth

    val tabMedical: FrameLayout = binding.tabMedical

    val viewPager: ViewPager2 = binding.vpArchive

    /**
     * Each call replaces the tab's debounced click handler instead of adding another.
     */
    fun setOnTabHealthClickListener(listener: (View) -> Unit) {
        binding.tabHealth.setClickDebounce { listener(it) }
    }

    fun setOnTabMedicalClickListener(listener: (View) -> Unit) {
        binding.tabMedical.setClickDebounce { listener(it) }
    }

    /** Selects the tab of [position] (0 health records, anything else medical records). */
    fun updateTabs(position: Int) = Companion.updateTabs(this, position)

    companion object {
        /**
         * 切换 Tab 选中状态
         * @param position 0 表示选中健康档案, 其他值表示选中医疗档案
         */
        @JvmStatic
        fun updateTabs(view: ArchivePanelView, position: Int) {
            // Only 0 means health, while 1, 2 or -1 all select medical, so exactly one background
            // is visible and one label is selected at a time.
            val isHealth = position == 0
            view.binding.apply {
                ivTabHealthBg.isVisible = isHealth
                tvTabHealth.isSelected = isHealth
                ivTabMedicalBg.isVisible = !isHealth
                tvTabMedical.isSelected = !isHealth
            }
        }
    }
}
