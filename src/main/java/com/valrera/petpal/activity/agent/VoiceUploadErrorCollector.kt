/*
 * Handles voice upload errors. A non-null message is shown as a toast, and the progress indicator
 * is hidden in both cases, so a null error still ends the loading state.
 */
package com.valrera.petpal.activity.agent

import android.view.View
import com.valrera.petpal.os.help.toast
import kotlinx.coroutines.flow.FlowCollector

/** 语音上传失败时的错误处理收集器。 */
class VoiceUploadErrorCollector(
    private val activity: AgentActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            // 1.向用户展示具体的错误原因
            value.toast(activity)
        }
        // 2.隐藏进度条
        activity.binding.progressIndicator.visibility = View.GONE
    }
}
