/*
 * Drives startup on each emission: with privacy consent it loads resources and initializes the
 * main activity once, otherwise it shows the privacy dialog.
 */
package com.valrera.petpal.activity.main

import kotlinx.coroutines.flow.FlowCollector

class OnCreateCollector  (private val activity: MainActivity2) : FlowCollector<Boolean> {
    /**
     * 收集方法，处理程序启动和隐私协议同意后的初始化逻辑
     *
     * 该方法是 Flow 的收集器：
     * 1. 如果已同意隐私协议，加载资源
     * 2. 为了确保主 Activity 的初始化只执行一次，这里避免重复调用
     * 3. 初始化主 Activity
     * 4. 如果未同意隐私协议，则显示隐私协议对话框
     */
    override suspend fun emit(value: Boolean) {
        // The emitted value is unused; consent is re-read from globalViewModel each time.
        if (activity.globalViewModel.isPrivacyAgreed()) {
            activity.loadResource()
            if (!activity.isInitMainActivityExecuted) {
                activity.isInitMainActivityExecuted = true
                activity.initMainActivity()
            }
        } else {
            // 如果隐私协议未同意，显示隐私协议对话框
            activity.showPrivacyDialog()
        }
    }
}
