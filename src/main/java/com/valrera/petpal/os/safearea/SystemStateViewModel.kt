/*
 * Holds app-wide soft-keyboard state and top-bar and bottom-bar heights as observable state, and
 * applies the bar heights to views as padding or height. Code elsewhere writes new values through
 * the setters. Views either take the current value once or collect a flow so they follow later
 * changes. Each apply method uses the larger of the bar height and a minimum given in dp and
 * passed through dpToPx, so a view never gets less than that minimum.
 */
package com.valrera.petpal.os.safearea

import android.content.Context
import android.view.View
import com.valrera.petpal.os.fast.dpToPx
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ByteUtils
import kotlinx.coroutines.flow.StateFlow as ObservableFlow

/**
 * 用以在应用的最顶层来统一发送大部分组件需要的状态更改
 */
class SystemStateViewModel(
    @ApplicationContext private val content: Context
) : BaseViewModel() {
    companion object {
        /**
         * Used only as the tag for the debug log in setListener4ViewPaddingBottom.
         */
        private const val TAG = "SystemStateViewModel"
    }

    /**
     * 是否展示了软键盘
     */
    private val _isSoftKeyboardOpen = ByteUtils.createMutableState(false)
    /**
     * Read-only view of the private state, so only the setters in this class can change it.
     */
    val isSoftKeyboardOpen: ObservableFlow<Boolean> = _isSoftKeyboardOpen
    /**
     * Despite its general name, this sets only the keyboard-open flag.
     */
    fun setSystemState(isOpen: Boolean) {
        _isSoftKeyboardOpen.value = isOpen
    }

    /**
     * 软键盘的当前高度
     */
    private val _softKeyboardHeight = ByteUtils.createMutableState(0)
    val softKeyboardHeight: ObservableFlow<Int> = _softKeyboardHeight
    fun setSoftKeyboardHeight(height: Int) {
        _softKeyboardHeight.value = height
    }

    /**
     * 顶部导航栏的当前高度
     */
    private val _topbarHeight = ByteUtils.createMutableState(0)
    val topbarHeight: ObservableFlow<Int> = _topbarHeight
    fun setTopbarHeight(height: Int) {
        _topbarHeight.value = height
    }

    /**
     * 状态栏高度: the top system-bar inset, i.e. the same value as topbarHeight (Base21SafeAreaActivity
     * publishes the status-bar inset there). Screens that size a status-bar spacer read it under this name.
     */
    val statusBarHeight: ObservableFlow<Int> get() = topbarHeight

    /**
     * 底部导航栏的当前高度
     */
    private val _bottombarHeight = ByteUtils.createMutableState(0)
    val bottombarHeight: ObservableFlow<Int> = _bottombarHeight
    fun setBottombarHeight(height: Int) {
        _bottombarHeight.value = height
    }

    /**
     * 处理：底端安全区 Padding
     */
    fun setViewPaddingBottom(view: View, secureSpace: Int = 0) {
        // Reads a single snapshot, so later bar-height changes are not applied; use
        // setListener4ViewPaddingBottom to follow them.
        val bottombarHeight = bottombarHeight.value
        val secureSpacePx = dpToPx(secureSpace, content)
        // Takes the larger value. For example, a 66 px bar against a minimum that converts to 48
        // px gives 66, and a 0 px bar gives 48.
        val bottomPadding = if (bottombarHeight > secureSpacePx) {
            bottombarHeight
        } else {
            secureSpacePx
        }
        // Left, top and right are copied from the view's current padding, so only the bottom
        // changes.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
    }

    /**
     * 处理：底端安全区 Padding
     */
    suspend fun setListener4ViewPaddingBottom(view: View, secureSpace: Int = 0) {
        // A StateFlow gives its current value first, so padding is applied at once and again on
        // each distinct change. collect never returns, so the caller must cancel the coroutine. It
        // should run on the main thread because the block touches the view.
        bottombarHeight.collect { sourceBottomHeight ->
            val secureSpacePx = dpToPx(secureSpace, content)
            val bottomPadding = if (sourceBottomHeight > secureSpacePx) {
                sourceBottomHeight
            } else {
                secureSpacePx
            }
            AppLogger.debug(
                TAG, "函数（setListener4ViewPaddingBottom），开始#应用【底部安全区Padding】" +
                        "，参数#view: ${view.javaClass.simpleName}" +
                        "，参数#sourceBottomHeight: $sourceBottomHeight" +
                        "，参数#finalBottomPadding: $bottomPadding")
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        }
    }
    /**
     * 处理：底端安全区 Padding
     */
    fun cancelViewPaddingBottom(view: View, sourcePadding: Int = 0) {
        // sourcePadding is written as-is in pixels, unlike secureSpace. This does not stop a
        // running listener, which would reapply padding on its next emission.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sourcePadding)
    }

    /**
     * 处理：顶端安全区 Padding
     */
    fun setViewPaddingTop(view: View, secureSpace: Int = 0) {
        // Single snapshot of the top height, as in setViewPaddingBottom.
        val topbarHeight = topbarHeight.value
        val secureSpacePx = dpToPx(secureSpace, content)
        // The value named bottomPadding goes into the top padding slot.
        val bottomPadding = if (topbarHeight > secureSpacePx) {
            topbarHeight
        } else {
            secureSpacePx
        }
        view.setPadding(view.paddingLeft, bottomPadding, view.paddingRight, view.paddingBottom)
    }
    /**
     * 处理：顶端安全区 Padding
     */
    suspend fun setListener4ViewPaddingTop(view: View, secureSpace: Int = 0) {
        // Top-edge counterpart of setListener4ViewPaddingBottom, with the same cancellation and
        // thread needs.
        topbarHeight.collect { topHeight ->
            val secureSpacePx = dpToPx(secureSpace, content)
            val bottomPadding = if (topHeight > secureSpacePx) {
                topHeight
            } else {
                secureSpacePx
            }
            view.setPadding(view.paddingLeft, bottomPadding, view.paddingRight, view.paddingBottom)
        }
    }

    /**
     * 处理：顶端安全区 高度
     */
    suspend fun setListener4ViewHeightTop(view: View, secureSpace: Int = 0) {
        topbarHeight.collect { topHeight ->
            val secureSpacePx = dpToPx(secureSpace, content)
            val finalHeight = if (topHeight > secureSpacePx) {
                topHeight
            } else {
                secureSpacePx
            }
            // Sets the height directly on the view's existing layout params.
            view.layoutParams.height = finalHeight
            // Changing the params field alone does not trigger a new measure, so the layout is
            // requested explicitly.
            view.requestLayout()
        }
    }

    /**
     * 处理：底端安全区 高度
     */
    suspend fun setListener4ViewHeightBottom(view: View, secureSpace: Int = 0) {
        // Bottom-bar counterpart of setListener4ViewHeightTop.
        bottombarHeight.collect { bottomHeight ->
            val secureSpacePx = dpToPx(secureSpace, content)
            val finalHeight = if (bottomHeight > secureSpacePx) {
                bottomHeight
            } else {
                secureSpacePx
            }
            view.layoutParams.height = finalHeight
            view.requestLayout()
        }
    }
}
