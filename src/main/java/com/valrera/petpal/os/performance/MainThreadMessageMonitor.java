/*
 * Hooks the main Looper's message-logging printer, which is called with a ">>>>>" line before each
 * dispatched message and a "<<<<<" line after it. On a start line it records the time and the
 * parsed handler and type, and it schedules a stack sample on a background HandlerThread at the
 * slow threshold. On an end line it cancels that sample, records the duration, and records a
 * slow-operation snapshot when the duration exceeds the threshold. The last-message fields are
 * written by these callbacks on the main thread. Only slowMessageStack is written from the sampler
 * thread.
 */
package com.valrera.petpal.os.performance;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import unnamed.AppLogger;
import unnamed.StringUtils;

/**
 * 主线程消息监控器：通过Looper日志捕获主线程消息处理状态，委托给数据采样器记录
 * 仅负责Looper日志监听，数据存储和ANR诊断交给AnrFlowSnapshotCollector
 */
public final class MainThreadMessageMonitor {
    public static final MainThreadMessageMonitor INSTANCE = new MainThreadMessageMonitor();

    /**
     * Set before setup is attempted, so a failed setup is not retried by a later install call.
     */
    private static boolean isInstalled = false;
    /**
     * Updated by every valid install call. New start lines use the latest value for both the
     * sample delay and the slow check.
     */
    private static long slowOperationThresholdMs;
    /**
     * Stays 0 until the first start line, so an end line seen before any start is skipped.
     */
    private static long lastMessageStartTime = 0;
    private static String lastMessageHandler = "";
    private static String lastMessageType = "";

    /**
     * Takes the main thread's stack from its own thread once a message has run for the threshold,
     * so a slow message's snapshot shows the code still running.
     */
    private static Handler stackSampler;
    /**
     * Written on the sampler thread and read on the main thread at message end. It is reset to ""
     * at each message start.
     */
    private static volatile String slowMessageStack = "";
    /**
     * Runs on the sampler thread and stores whatever StackCompressor.compressThread returns for
     * the main thread at that moment.
     */
    private static final Runnable sampleMainStack = () ->
            slowMessageStack = StackCompressor.INSTANCE.compressThread(Looper.getMainLooper().getThread());

    private MainThreadMessageMonitor() {
    }

    /**
     * 安装监控器（仅负责Looper日志监听）
     */
    public final void install(Context context, long slowOpThresholdMs) {
        if (slowOpThresholdMs <= 0) {
            AppLogger.fail("主线程消息耗时阈值必须大于0");
            return;
        }

        // Updated before the install guard, so repeated calls only change the threshold.
        slowOperationThresholdMs = slowOpThresholdMs;
        if (!isInstalled) {
            isInstalled = true;

            try {
                // The thread is started first; getLooper then waits until that thread has its
                // Looper.
                HandlerThread samplerThread = new HandlerThread("main_message_stack");
                samplerThread.start();
                stackSampler = new Handler(samplerThread.getLooper());
                // Replaces any printer already set on the main Looper. Exceptions in this block
                // are swallowed.
                Looper.getMainLooper().setMessageLogging(MainThreadMessageMonitor::onLooperLog);
            } catch (Exception e) {
            }
        }
    }

    private static void onLooperLog(String log) {
        INSTANCE.handleLooperLog(log);
    }

    /**
     * 记录消息入队
     */
    public final void recordMessageEnqueue(String targetHandler, String messageType) {
        // Enqueue events enter the buffer only through this method; the Looper hook records only
        // start and end lines.
        AnrFlowSnapshotCollector.INSTANCE.collectMessageEnqueue(targetHandler, messageType);
    }

    /**
     * 处理Looper日志，委托给数据采样器记录
     */
    private void handleLooperLog(String log) {
        // Lines with any other prefix are ignored.
        if (log.startsWith(">>>>>")) {
            handleMessageStart(log);
        } else if (log.startsWith("<<<<<")) {
            handleMessageEnd(log);
        }
    }

    /**
     * 处理消息开始日志
     */
    private void handleMessageStart(String log) {
        lastMessageStartTime = System.currentTimeMillis();
        lastMessageHandler = extractHandlerName(log);
        lastMessageType = extractMessageType(log);
        slowMessageStack = "";
        // Example: with a 200 ms threshold, the main stack is sampled 200 ms after the message
        // starts, unless the end line cancels the sample first.
        stackSampler.postDelayed(sampleMainStack, slowOperationThresholdMs);

        // 委托给数据采样器记录消息开始
        AnrFlowSnapshotCollector.INSTANCE.collectMessageStart(lastMessageHandler, lastMessageType);
    }

    /**
     * 处理消息结束日志
     */
    private void handleMessageEnd(String log) {
        // Cancelling keeps a pending sample from capturing the stack of whatever runs after this
        // message.
        stackSampler.removeCallbacks(sampleMainStack);
        if (lastMessageStartTime > 0) {
            long currentTime = System.currentTimeMillis();
            long messageDuration = currentTime - lastMessageStartTime;

            // 委托给数据采样器记录消息结束
            AnrFlowSnapshotCollector.INSTANCE.collectMessageEnd(messageDuration);

            // 判断是否为耗时操作（交给数据采样器记录）
            if (messageDuration > slowOperationThresholdMs) {
                // Example: "消息处理#MyHandler/Runnable".
                String operationType = "消息处理#" + lastMessageHandler + "/" + lastMessageType;
                // The stack was sampled while the message ran, at the threshold; a message that
                // ends before the sample ran leaves it blank.
                String compressedStack = slowMessageStack;

                // 委托给数据采样器记录耗时操作
                AnrFlowSnapshotCollector.INSTANCE.collectSlowOperation(
                        operationType, messageDuration, compressedStack);
            }
        }
    }

    /**
     * 提取消息处理者名称
     */
    private String extractHandlerName(String log) {
        // Example: "... Handler (com.x.MyHandler) {..." yields "com.x.MyHandler" and then
        // "MyHandler". A line without "Handler (" gives an empty string and so "UnknownHandler".
        String handlerPart = StringsKt.substringAfter(log, "Handler (", "");
        String handlerFull = StringsKt.substringBefore(handlerPart, ")", "");
        String handlerSimple = StringsKt.substringAfterLast(handlerFull, ".", handlerFull);
        return StringUtils.isBlank(handlerSimple) ? "UnknownHandler" : handlerSimple;
    }

    /**
     * 提取消息类型
     */
    private String extractMessageType(String log) {
        // Matching is case-insensitive over the whole line, including the handler name, and checks
        // run in order. A line containing both "Runnable" and "what=" is therefore classed as
        // Runnable.
        if (StringsKt.contains(log, "Runnable", true)) {
            return "Runnable";
        } else if (StringsKt.contains(log, "callback", true)) {
            return "Callback";
        } else if (StringsKt.contains(log, "what=", true) || StringsKt.contains(log, "Message", true)) {
            return "Message";
        } else {
            return "Unknown";
        }
    }
}
