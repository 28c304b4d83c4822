/*
 * Decides the race between cancelling a file-picker launch and starting it, using one atomic
 * state. tryStartLaunch moves the state from pending to launched. A cancel moves it to one of two
 * terminal cancelled states, and its return value tells the caller whether the system picker had
 * already begun starting.
 */
package com.valrera.petpal.activity.file;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ThrowingResultMapper;

/**
 * 文件选择启动门只负责回答“系统选择器有没有开始启动”。
 *
 * <p>本门在“取消”和“启动”之间做单调裁决：取消先于启动时终态为“启动前取消”，此后无法再启动；
 * 启动之后再取消，终态为“启动后取消”。
 */
public final class FilePickerLaunchGate {
    @Deprecated
    public static final int STATE_PENDING = 0;
    @Deprecated
    public static final int STATE_LAUNCHED = 1;
    @Deprecated
    public static final int STATE_CANCELED_BEFORE_LAUNCH = 2;
    @Deprecated
    public static final int STATE_CANCELED_AFTER_LAUNCH = 3;

    /**
     * Every change is a compare-and-set from a known value, so moves only go forward: pending to
     * launched or cancelled-before, and launched to cancelled-after.
     */
    private final AtomicInteger state = new AtomicInteger(STATE_PENDING);

    /**
     * Succeeds only from pending. A second call, or a call after any cancel, returns false because
     * the state is no longer pending.
     */
    public boolean tryStartLaunch() {
        return state.compareAndSet(STATE_PENDING, STATE_LAUNCHED);
    }

    public boolean cancelAndCheckLaunchStarted() {
        // The loop retries when another thread changes the state between get() and the
        // compare-and-set. For example, a cancel that reads pending while a launch wins the race
        // rereads launched and returns true.
        while (true) {
            int current = state.get();
            switch (current) {
                case STATE_PENDING:
                    // Pending cancelled first: the result is false, and any later tryStartLaunch
                    // fails.
                    if (cancelPending()) {
                        return false;
                    }
                    break;
                case STATE_LAUNCHED:
                    if (cancelLaunched()) {
                        return true;
                    }
                    break;
                case STATE_CANCELED_BEFORE_LAUNCH:
                    // Repeated cancels return the same answer as the first one.
                    return false;
                case STATE_CANCELED_AFTER_LAUNCH:
                    return true;
                default:
                    ThrowingResultMapper.reportUnexpectedValue(current, "未知的文件选择启动状态：");
                    return false;
            }
        }
    }

    private boolean cancelPending() {
        return state.compareAndSet(STATE_PENDING, STATE_CANCELED_BEFORE_LAUNCH);
    }

    private boolean cancelLaunched() {
        return state.compareAndSet(STATE_LAUNCHED, STATE_CANCELED_AFTER_LAUNCH);
    }
}
