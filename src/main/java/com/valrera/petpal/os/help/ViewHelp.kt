/*
 * Wraps view click handling so that rapid repeated taps run the action only once. It does this
 * either with a time window since the last accepted tap or by locking clicks until a posted delay
 * ends, and it also makes a card's ripple transparent.
 */
package com.valrera.petpal.os.help

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.card.MaterialCardView

/**
 * 按钮防抖
 *
 */
fun View.setClickDebounce(debounceTime: Long = 1000, onClick: () -> Unit) {
    var lastClickTime: Long = 0
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Only accepted taps restart the window: with 1000 ms, taps at 5000, 5800 and 6001 run,
        // are skipped, and run.
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            onClick()
        }
    }
}

fun <T> View.setClickDebounceWithParam(debounceTime: Long = 500, param: T, onClick: (T) -> Unit) {
    var lastClickTime: Long = 0
    val listener = View.OnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            onClick(param)
        }
    }
    setOnClickListener(listener)
}

fun MaterialCardView.disableClickRipple() {
    setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT)) // 禁用水波纹
}

/**
 * 延迟点击效果
 *
 */
fun View.setDelayedClick(delay: Long = 300, onClick: () -> Unit) {
    var canClick = true
    this.setOnClickListener {
        // Taps during the delay are dropped, not queued.
        if (canClick) {
            canClick = false
            onClick.invoke()
            postDelayed({
                canClick = true
            }, delay)
        }
    }
}
