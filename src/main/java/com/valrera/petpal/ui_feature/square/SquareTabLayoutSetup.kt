package com.valrera.petpal.ui_feature.square

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout
import unnamed.TabItem
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val pageCallbacks = WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()

/**
 * Rebuilds the tab row from titles and links it with the pager both ways: a tab tap moves the
 * pager (smoothly), a page change selects the tab. The tab of the pager's current page (clamped
 * to the titles) is selected once the row is laid out.
 */
fun SquareTabLayout.setupWithViewPager(viewPager: ViewPager2, titles: List<String>) {
    val targetPosition = viewPager.currentItem.coerceIn(0, (titles.size - 1).coerceAtLeast(0))
    tabs.clear()
    tabContainer.removeAllViews()
    // Resetting the selection before rebuilding colours the first tab as selected.
    selectedIndex = 0
    for (title in titles) {
        @Suppress("UNCHECKED_CAST")
        (tabs as ArrayList<Any>).add(TabItem(title))
        val index = tabs.size - 1
        val padding = dpToPx(basePadding / 2.0f)
        val tabTv = TextView(context)
        tabTv.text = title
        tabTv.gravity = Gravity.CENTER
        tabTv.setPadding(padding, 0, padding, 0)
        val tabLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Only tabs after the first get a leading gap.
        if (index > 0) tabLp.marginStart = padding
        tabTv.layoutParams = tabLp
        tabTv.setTextColor(if (index == selectedIndex) selectedColor else unselectedColor)
        tabTv.setOnClickListener { selectTab(index) }
        tabTv.tag = index
        tabContainer.addView(tabTv)
        // Places the indicator under the selected tab once this tab has its size.
        tabTv.post { refreshTab(selectedIndex) }
    }
    pageCallbacks[viewPager]?.get()?.let { viewPager.unregisterOnPageChangeCallback(it) }
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setSelectedTab(position)
        }
    }
    pageCallbacks[viewPager] = WeakReference(pageCallback)
    viewPager.registerOnPageChangeCallback(pageCallback)
    setOnTabSelectedListener { position: Any? ->
        viewPager.setCurrentItem(position as Int, true)
    }
    if (titles.isNotEmpty()) {
        post { selectTab(targetPosition) }
    }
}
