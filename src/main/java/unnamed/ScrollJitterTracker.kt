/*
 * Compares a before and an after snapshot of a list's item count, first visible position, that
 * item's top offset and scroll Y, and publishes whether the view jumped. The result is a nullable
 * StateFlow, where null means no verdict yet. Callers record the old position, set the new count,
 * then report the new position; that call runs the check and rolls the new values into the old
 * ones.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 抖动检测逻辑抽象
 * 用于监控列表控件的滚动稳定性，hasJitter 为 true 表示存在抖动。
 */
abstract class ScrollJitterTracker : BaseViewModel() {

    /**
     * Stays null until a verdict is reached. checkJitter never writes null back, so an undecided
     * check keeps the previous verdict.
     */
    private val _hasJitter = MutableStateFlow<Boolean?>(null)
    val hasJitter: StateFlow<Boolean?> = _hasJitter

    private var oldItemCount = 0
    private var newItemCount = 0

    private var oldFirstVisiblePos = -1
    private var newFirstVisiblePos = -1

    private var oldFirstVisibleTop = 0
    private var newFirstVisibleTop = 0

    private var oldScrollY = 0
    private var newScrollY = 0

    /**
     * 获取当前数据源的条目数
     */
    abstract fun getCurrentItemCount(): Int

    /**
     * 主检测逻辑：根据前后对比数据判断是否存在“闪动”
     *
     * @param isLatestMessageListLoadedInNextPage 是否认定处于加载最新消息状态
     */
    fun checkJitter(isLatestMessageListLoadedInNextPage: Boolean = false) {
        val itemDiff = newItemCount - oldItemCount

        val firstVisibleChanged = oldFirstVisiblePos != newFirstVisiblePos
        // A value of -1 on either side means the position is unknown, so the index shift counts as
        // zero.
        val firstVisibleIndexDiff = if (oldFirstVisiblePos >= 0 && newFirstVisiblePos >= 0)
            newFirstVisiblePos - oldFirstVisiblePos else 0

        val topOffsetChanged = oldFirstVisibleTop != newFirstVisibleTop
        val scrollYChanged = oldScrollY != newScrollY

        // "Near bottom" means the first visible index is within five of the count; for example,
        // position 96 of 100 items qualifies.
        val isNearBottomOld = oldFirstVisiblePos >= 0 &&
                oldItemCount > 0 &&
                oldFirstVisiblePos >= oldItemCount - 5

        val isNearBottomNew = newFirstVisiblePos >= 0 &&
                newItemCount > 0 &&
                newFirstVisiblePos >= newItemCount - 5

        val hasJitter: Boolean? = when {
            // The first matching branch wins. Starting from an empty list, gaining items means no
            // jitter, and staying empty gives no verdict.
            oldItemCount == 0 -> if (newItemCount > 0) false else null

            isNearBottomOld && isLatestMessageListLoadedInNextPage -> true

            // A large insert that moves the first visible index down by no more than the number of
            // added items counts as stable. For example, with 20 items added, a move from position
            // 30 to 45 is stable.
            itemDiff > 10 &&
                    firstVisibleIndexDiff > 0 &&
                    firstVisibleIndexDiff <= itemDiff -> false

            itemDiff < -10 -> false

            else -> firstVisibleChanged ||
                    (topOffsetChanged && abs(oldFirstVisibleTop - newFirstVisibleTop) > 10) ||
                    scrollYChanged
        }

        hasJitter?.let { _hasJitter.value = it }

        // 更新旧值
        oldItemCount = newItemCount
        oldFirstVisiblePos = newFirstVisiblePos
        oldFirstVisibleTop = newFirstVisibleTop
        oldScrollY = newScrollY
    }

    /**
     * 记录新的滚动位置和项索引，并立即执行抖动检测
     *
     * @param newFirstVisiblePos      当前第一个可见 item 的索引
     * @param newFirstVisibleTop      当前第一个可见 item 距离顶部的偏移量
     * @param newScrollY              当前滚动的 Y 轴偏移
     * @param isLatestMessageListLoadedInNextPage 是否在下一页加载了最新消息
     */
    fun reportNewScrollPositionAndCheckJitter(
        newFirstVisiblePos: Int,
        newFirstVisibleTop: Int,
        newScrollY: Int,
        isLatestMessageListLoadedInNextPage: Boolean = false
    ) {
        this.newFirstVisiblePos = newFirstVisiblePos
        this.newFirstVisibleTop = newFirstVisibleTop
        this.newScrollY = newScrollY
        checkJitter(isLatestMessageListLoadedInNextPage)
    }

    /**
     * 记录旧的滚动位置和项索引
     */
    fun reportOldScrollPosition(
        oldFirstVisiblePos: Int,
        oldFirstVisibleTop: Int,
        oldScrollY: Int
    ) {
        this.oldFirstVisiblePos = oldFirstVisiblePos
        this.oldFirstVisibleTop = oldFirstVisibleTop
        this.oldScrollY = oldScrollY
    }

    /**
     * 主动更新 item 数量
     */
    fun updateItemCount(newItemCount: Int) {
        this.newItemCount = newItemCount
        // The old count is read from the data source. If the source already holds the new items,
        // both counts match and itemDiff is zero.
        oldItemCount = getCurrentItemCount()

        if (oldItemCount == 0 && this.newItemCount > 0) {
            // 初次加载，视为无抖动
            if (hasJitter.value == null) {
                _hasJitter.value = false
            }
        }
    }
}
