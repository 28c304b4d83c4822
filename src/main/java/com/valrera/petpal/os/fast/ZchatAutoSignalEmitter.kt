/*
 * Sends named automation events, each with a status and a detail string, to a signal store found
 * by reflection at run time, so this code compiles without that class. The lookup runs once, on
 * the first emit with a non-blank event and status, under a synchronized lazy. If the class, its
 * INSTANCE field or its publish(String, String, String) method is missing, or the instance is
 * null, the cached result is null and every later emit does nothing. The named methods only fix an
 * event name and a status of start, success or failed, and errors thrown by publish are discarded.
 */
package com.valrera.petpal.os.fast

import java.lang.reflect.Method

/**
 * zchat 后台自动化信号发射器。
 *
 * 设计原则：
 * 1. 通过反射连接 `zchat` 的测试信号存储，避免当前工程强依赖测试代码。
 * 2. 当 `zchat` 未运行、类不存在或信号存储未初始化时，方法必须静默失败，不影响正常业务流程。
 */
object ZchatAutoSignalEmitter {
    /** `zchat` 测试信号存储的目标类名。 */
    private const val SIGNAL_STORE_CLASS = "com.yeshi.zchat.testhook.ZchatTestSignalStore"

    /** 信号存储单例字段名。 */
    private const val SIGNAL_STORE_INSTANCE_FIELD = "INSTANCE"

    /** 反射调用得到的发布入口。 */
    data class PublishInvoker(
        val storeInstance: Any,
        val publishMethod: Method,
    )

    /** 延迟解析的 `zchat` 信号存储反射入口，不可用时为 `null`。 */
    private val publishInvoker: PublishInvoker? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        /**
         * runCatching turns any Throwable here, including ClassNotFoundException,
         * NoSuchFieldException, NoSuchMethodException and the explicit IllegalArgumentException,
         * into a null result. Lazy caches that null, so the lookup is never retried.
         */
        runCatching {
            val signalStoreClass = Class.forName(SIGNAL_STORE_CLASS)
            // get(null) reads a static field; INSTANCE is the static field through which a Kotlin
            // object exposes its single instance.
            val storeInstance = signalStoreClass
                .getField(SIGNAL_STORE_INSTANCE_FIELD)
                .get(null)
                ?: throw IllegalArgumentException("zchat signal store instance is null")
            // The lookup succeeds only for a public method taking exactly three String parameters,
            // matching the argument order used in emit.
            val publishMethod = signalStoreClass.getMethod(
                "publish",
                String::class.java,
                String::class.java,
                String::class.java,
            )
            PublishInvoker(storeInstance = storeInstance, publishMethod = publishMethod)
        }.getOrNull()
    }

    /**
     * 向 `zchat` 发射一条自动化信号。
     *
     * @param eventName 事件名。
     * @param status 事件状态。
     * @param detail 可选说明。
     */
    fun emit(eventName: String, status: String, detail: String = "") {
        // Event and status are trimmed before the blank check, so " login " is sent as "login".
        // Detail is passed on untrimmed.
        val normalizedEvent = eventName.trim()
        val normalizedStatus = status.trim()
        if (normalizedEvent.isBlank() || normalizedStatus.isBlank()) {
            return
        }
        // The lazy lookup is first reached here, after validation, so calls with a blank event or
        // status never trigger reflection.
        val invoker = publishInvoker ?: return
        // Whatever publish returns or throws, such as an InvocationTargetException, is ignored, so
        // callers never see a failure.
        runCatching {
            invoker.publishMethod.invoke(
                invoker.storeInstance,
                normalizedEvent,
                normalizedStatus,
                detail,
            )
        }
    }

    /**
     * 启动链路开始。
     */
    fun startupFlowStart() {
        emit(eventName = "startup_flow_start", status = "start")
    }

    /**
     * 启动链路结束。
     *
     * @param elapsedMillis 本轮链路总耗时。
     */
    fun startupFlowFinish(elapsedMillis: Long) {
        // For elapsedMillis = 850, the detail sent is "elapsed_ms=850".
        emit(
            eventName = "startup_flow_finish",
            status = "success",
            detail = "elapsed_ms=$elapsedMillis",
        )
    }

    /**
     * 启动 Activity 已创建。
     */
    fun startupActivityCreated(activityName: String) {
        emit(
            eventName = "startup_activity_created",
            status = "success",
            detail = activityName,
        )
    }

    /**
     * 准备启动主 Activity。
     */
    fun startupMainActivityStart(targetActivityName: String) {
        emit(
            eventName = "startup_main_activity_start",
            status = "success",
            detail = targetActivityName,
        )
    }

    /**
     * 登录请求开始。
     */
    fun loginSubmitStart(detail: String) {
        // login_submit uses one event name for its start, success and failed calls, which differ
        // only in status. sms_request follows the same pattern.
        emit(eventName = "login_submit", status = "start", detail = detail)
    }

    /**
     * 短信验证码请求开始。
     */
    fun smsRequestStart(detail: String) {
        emit(eventName = "sms_request", status = "start", detail = detail)
    }

    /**
     * 登录请求成功。
     */
    fun loginSubmitSuccess(detail: String) {
        emit(eventName = "login_submit", status = "success", detail = detail)
    }

    /**
     * 登录页已就绪。
     */
    fun loginPageReady() {
        emit(eventName = "login_page_ready", status = "success")
    }

    /**
     * 短信验证码请求成功。
     */
    fun smsRequestSuccess(detail: String) {
        emit(eventName = "sms_request", status = "success", detail = detail)
    }

    /**
     * 登录请求失败。
     */
    fun loginSubmitFailed(detail: String) {
        emit(eventName = "login_submit", status = "failed", detail = detail)
    }

    /**
     * 短信验证码请求失败。
     */
    fun smsRequestFailed(detail: String) {
        emit(eventName = "sms_request", status = "failed", detail = detail)
    }

    /**
     * 主导航已经完成初始化。
     */
    fun mainNavigationInitialized() {
        emit(eventName = "main_navigation_initialized", status = "success")
    }

    /**
     * 发起主界面底部导航切换。
     */
    fun mainTabSwitchRequest(destinationName: String) {
        // The request is sent with status start, and mainTabSwitched later reports the same
        // destination with status success.
        emit(
            eventName = "main_tab_switch_request",
            status = "start",
            detail = destinationName,
        )
    }

    /**
     * 主界面底部导航已经切换完成。
     */
    fun mainTabSwitched(destinationName: String) {
        emit(
            eventName = "main_tab_switched",
            status = "success",
            detail = destinationName,
        )
    }

    /**
     * “我的”页容器已创建。
     */
    fun minePageFragmentReady() {
        emit(eventName = "mine_page_fragment_ready", status = "success")
    }

    /**
     * “我的”页 Fragment 已恢复可见。
     */
    fun minePageFragmentResumed() {
        emit(eventName = "mine_page_fragment_resumed", status = "success")
    }

    /**
     * “我的”页账号与设置入口被点击。
     */
    fun mineAccountSettingsClicked() {
        emit(eventName = "mine_account_settings_click", status = "success")
    }

    /**
     * “我的”页已可见。
     */
    fun minePageVisible(detail: String = "") {
        emit(eventName = "mine_page_visible", status = "success", detail = detail)
    }

    /**
     * “我的”页跳转到登录页。
     */
    fun mineRouteToLogin() {
        emit(eventName = "mine_route_to_login", status = "success")
    }

    /**
     * “我的”页跳转到设置页。
     */
    fun mineRouteToSetting() {
        emit(eventName = "mine_route_to_setting", status = "success")
    }

    /**
     * “我的”标签页已可见。
     */
    fun mineTabVisible() {
        // Unlike the other mine methods, the event name here begins with main_tab_ rather than
        // mine_.
        emit(eventName = "main_tab_mine_visible", status = "success")
    }
}
