/*
 * Gates an upward pull over a wrapped child. While gateEnabled is set, onInterceptTouchEvent and
 * onTouchEvent record the press point on DOWN and pass each MOVE to handleMove. handleMove counts
 * moves past touch slop that lead mostly upward from that point, and a second consecutive one
 * locks the gesture. Locking asks the parent not to intercept, and the view then claims the rest
 * of the stream so the child gets no more of it. reportDrag turns raw upward travel into pixel
 * progress for onPullGestureChanged. UP or CANCEL reports pass or fail through
 * onPullGestureFinished, then reset clears swipeCount, pullLocked and intercepting, which both
 * touch paths share.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 像素级手势门闸，用于"上拉加载更多"（向上连续滑动 2 次 → 锁定）。
 *
 * 锁定后：请求父布局不拦截，本层消费后续事件流，内层列表拿不到本次手势；
 * 继续上滑时按 raw 坐标同步上报已滑距离，反向下行时上报距离随之回退（最小为 0）；
 * 松手时回调是否达到阈值，取消时回调 false。
 */
public final class PullLoadGestureGateView extends FrameLayout {
    /** 上滑方向连续判定的次数。 */
    public int swipeCount = 0;

    /** 动作是否已锁定到“上拉加载”方向。 */
    public boolean pullLocked = false;

    /** 当前是否正在接管触摸事件。 */
    public boolean intercepting = false;

    /** 按下点的原始屏幕坐标。 */
    public float startX = 0;
    /**
     * Press point that every offset and progress value is measured from; only DOWN rewrites it, so
     * offsets are taken from the press point rather than from the previous event.
     */
    public float startY = 0;

    /** 是否启用当前动作的手势门闸。 */
    public boolean gateEnabled;

    /** 上拉手势进度变化监听器。 */
    public Function2 onPullGestureChanged;

    /** 上拉手势锁定监听器。 */
    public Function0 onPullGestureLocked;

    /** 上拉手势结束监听器，参数表示是否通过阈值。 */
    public Function1 onPullGestureFinished;

    /** 像素阈值，外部可通过 [onPullGestureChanged] 的 true 回调知道已到阈值。 */
    public final int thresholdPx;

    /**
     * System touch slop scaled for the display; handleMove ignores a move until its offset along
     * at least one axis reaches this.
     */
    public final int touchSlop;

    public PullLoadGestureGateView(Context context) {
        this(context, null);
    }

    public PullLoadGestureGateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLoadGestureGateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The threshold is fixed at construction as 100 dp converted to pixels. The thresholdPx >
        // 0 checks keep a zero conversion from passing every release.
        thresholdPx = AndroidFastFuncKt.dpToPx(100, context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Java/Kt 通过 property 读取上拉进度变化监听器。 */
    public final Function2 getOnPullGestureChanged() {
        return onPullGestureChanged;
    }

    /** Java/Kt 通过 property 设置上拉进度变化监听器。 */
    public final void setOnPullGestureChanged(Function2 value) {
        onPullGestureChanged = value;
    }

    /** Java/Kt 通过 property 读取上拉手势锁定监听器。 */
    public final Function0 getOnPullGestureLocked() {
        return onPullGestureLocked;
    }

    /** Java/Kt 通过 property 设置上拉手势锁定监听器。 */
    public final void setOnPullGestureLocked(Function0 value) {
        onPullGestureLocked = value;
    }

    /** Java/Kt 通过 property 读取上拉手势结束监听器。 */
    public final Function1 getOnPullGestureFinished() {
        return onPullGestureFinished;
    }

    /** Java/Kt 通过 property 设置上拉手势结束监听器。 */
    public final void setOnPullGestureFinished(Function1 value) {
        onPullGestureFinished = value;
    }

    /** Java/Kt 通过 property 读取外部使用的上拉触发阈值。 */
    public final int getThresholdPx() {
        return thresholdPx;
    }

    /** 设置当前动作是否允许进入上拉手势状态机。 */
    public final void setGateEnabled(boolean enabled) {
        gateEnabled = enabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled gate returns false for every event, so the child receives the whole stream
        // and no listener fires.
        if (!gateEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any lock and count left from the previous gesture before the new start is
                // recorded, and reports zero progress so listeners start fresh; returning false
                // below lets the child take the DOWN.
                reset();
                startX = ev.getRawX();
                startY = ev.getRawY();
                if (onPullGestureChanged != null) onPullGestureChanged.invoke(0, false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true from interception makes the framework send CANCEL to the child
                // and route the rest of the gesture to onTouchEvent.
                if (pullLocked) return true;
                handleMove(ev);
                // intercepting only becomes true together with pullLocked, so the stream is taken
                // on the very move that locks.
                if (intercepting) return true;
                break;
            case MotionEvent.ACTION_UP:
                // Progress is upward travel from the press point, floored at 0. If thresholdPx is
                // 300, a press at y=1200 released at y=900 gives 300 and passes once locked. A
                // release at y=1300 gives 0.
                int progressOnUp = Math.max((int) (startY - ev.getRawY()), 0);
                if (onPullGestureFinished != null) {
                    // An UP seen here means the child was still receiving events, so a pass also
                    // requires the lock; a long upward flick that never locked reports false.
                    onPullGestureFinished.invoke(pullLocked && thresholdPx > 0 && progressOnUp >= thresholdPx);
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel always reports a failed gesture, whatever the distance travelled.
                if (onPullGestureFinished != null) onPullGestureFinished.invoke(false);
                reset();
                break;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!gateEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                startX = ev.getRawX();
                startY = ev.getRawY();
                if (onPullGestureChanged != null) onPullGestureChanged.invoke(0, false);
                // DOWN reaches onTouchEvent only when no child consumed it; returning true keeps
                // this view as the target so later MOVEs arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // After the lock, moves only report progress; direction is no longer checked, so
                // dragging back down just lowers the reported distance.
                if (pullLocked) {
                    reportDrag(ev);
                    return true;
                }
                handleMove(ev);
                // The move that locks also reports its progress at once.
                if (intercepting) {
                    reportDrag(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                int progressOnUp = Math.max((int) (startY - ev.getRawY()), 0);
                if (onPullGestureFinished != null) {
                    // No lock is required on this path, so any release at least thresholdPx above
                    // the press point passes; with a threshold of 300, pressing at y=1200 and
                    // releasing at y=850 gives 350 and reports true.
                    onPullGestureFinished.invoke(thresholdPx > 0 && progressOnUp >= thresholdPx);
                }
                reset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (onPullGestureFinished != null) onPullGestureFinished.invoke(false);
                reset();
                return true;
        }
        return false;
    }

    /** 按 raw 坐标累计位移，达到阈值后进入上拉锁定态。 */
    public final void handleMove(MotionEvent ev) {
        if (pullLocked) return;
        float dx = ev.getRawX() - startX;
        float dy = ev.getRawY() - startY;
        // When both offsets are under slop the method returns without touching swipeCount, so
        // small jitter neither counts toward the lock nor resets it.
        if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
            return;
        }
        // A tie where |dy| equals |dx| counts as not vertical. Offsets dx=-20, dy=-30 count as an
        // upward move, while dx=40, dy=-30 is sideways and resets the count.
        boolean isVertical = Math.abs(dy) > Math.abs(dx);
        boolean isUpPull = dy < 0;
        if (isVertical && isUpPull) {
            swipeCount++;
            // The lock needs two consecutive qualifying MOVE events; a sideways or downward move
            // in between restarts the count from zero.
            if (swipeCount >= 2) {
                pullLocked = true;
                // Keeps ancestors such as a scrolling container from stealing the rest of the
                // gesture; reset releases this request.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                intercepting = true;
                if (onPullGestureLocked != null) onPullGestureLocked.invoke();
            }
        } else {
            // A sideways or downward move cancels the pending lock and reports zero progress.
            swipeCount = 0;
            intercepting = false;
            if (onPullGestureChanged != null) onPullGestureChanged.invoke(0, false);
        }
    }

    /** 将当前位移按像素量上报给业务层。 */
    public final void reportDrag(MotionEvent ev) {
        // Upward travel is positive, and moving back below the press point floors at 0. With a
        // threshold of 300 and a press at y=1200, y=1000 reports 200 with false, and y=880 reports
        // 320 with true.
        int progressPx = Math.max((int) (startY - ev.getRawY()), 0);
        boolean pass = thresholdPx > 0 && progressPx >= thresholdPx;
        if (onPullGestureChanged != null) onPullGestureChanged.invoke(progressPx, pass);
    }

    /** 恢复下一轮手势前的默认状态。 */
    public final void reset() {
        // Runs on DOWN, UP and CANCEL, and each time also lifts the parent's disallow-intercept
        // request.
        swipeCount = 0;
        pullLocked = false;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        intercepting = false;
    }
}
