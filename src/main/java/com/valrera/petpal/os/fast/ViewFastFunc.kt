/*
 * Extension functions for Android views: click listeners that drop repeated taps, either by
 * comparing timestamps or by a flag that postDelayed turns back on, a depth-first search for the
 * first view of a given class, a layout-size setter, and removal of a card's ripple. Each click
 * helper keeps its state in a local variable captured by the listener it installs, so calling it
 * again on the same view replaces the listener and starts with fresh state.
 */
package com.valrera.petpal.os.fast

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView

fun View.setClickDebounce(debounceTime: Long = 1000, action: (View) -> Unit) {
    // 记录上次有效点击的时间戳
    var lastClickTime = 0L

    this.setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Dropped taps leave lastClickTime unchanged, so the window runs from the last accepted
        // tap. With 1000 ms, taps at +0, +600 and +1200 ms fire, are dropped and fire. A tap
        // exactly 1000 ms later is dropped because the test is strict.
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            action(view)
        }
    }
}

/**
 * Same timestamp gate, but the action receives the param captured at setup instead of the clicked
 * view.
 */
fun <T> View.setClickDebounceWithParam(
    debounceTime: Long = 500,
    param: T,
    action: (T) -> Unit
) {
    var lastClickTime = 0L
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            action(param)
        }
    }
}

fun View.setDelayedClick(delayTime: Long = 300, action: () -> Unit) {
    // 控制当前是否允许点击
    var clickEnabled = true

    this.setOnClickListener {
        if (clickEnabled) {
            // The flag is cleared before the action runs, so clicks made during the action are
            // ignored. The delay is posted only after the action returns.
            clickEnabled = false
            action()
            // 延迟后恢复点击功能
            this.postDelayed({ clickEnabled = true }, delayTime)
        }
    }
}

/**
 * Pre-order, depth-first: the receiver itself is tested first, then each child subtree in index
 * order.
 */
fun View.findViewByView(clazz: Class<out View>): View? {
    // 如果当前视图是目标类型，直接返回
    if (clazz.isInstance(this)) return this
    
    // 如果是ViewGroup，递归查找子视图
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An IllegalStateException from one child's subtree skips only that child; the search
            // continues with its siblings.
            try {
                val found = child.findViewByView(clazz)
                if (found != null) return found
            } catch (e: IllegalStateException) {
                // 捕获异常并继续查找其他子节点
                continue
            }
        }
    }
    return null
}

fun View.setSize(
    width: Int? = ViewGroup.LayoutParams.WRAP_CONTENT, 
    height: Int? = ViewGroup.LayoutParams.WRAP_CONTENT
) {
    // With no existing params, plain wrap-content params are created. A null argument keeps the
    // current value for that dimension.
    val layoutParams = (this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT
    )).apply {
        width?.let { this.width = it }
        height?.let { this.height = it }
    }
    this.layoutParams = layoutParams
}

fun MaterialCardView.disableClickRipple() {
    this.rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
}
