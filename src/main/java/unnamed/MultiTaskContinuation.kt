/*
 * Runs timed UI work for whatever object target is: a one-second resend countdown for the bind or
 * login phone view models, or a delayed smooth scroll for a chat list fragment. durationSeconds is
 * the countdown length, or the argument to smoothScrollToBottom. Each method casts target and
 * throws ClassCastException for any other type.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel
import com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiTaskContinuation(
    private val durationSeconds: Int,
    private val target: Any
) {
    suspend fun countdownBind() {
        val bindPhoneUIViewModel = target as BindPhoneUIViewModel
        bindPhoneUIViewModel.startTime = System.currentTimeMillis()

        while (true) {
            // Remaining time comes from wall-clock time since startTime rather than from loop
            // counts, so delay drift does not build up; e.g. 60 with 2.4 s elapsed gives 60 - 2 =
            // 58s.
            val elapsedTime = (System.currentTimeMillis() - bindPhoneUIViewModel.startTime) / 1000
            val remainingTime = durationSeconds - elapsedTime

            // A zero or negative durationSeconds shows the reset label at once and exits.
            if (remainingTime <= 0) {
                bindPhoneUIViewModel._verifyCodeCountdown.value = "获取验证码"
                break
            } else {
                bindPhoneUIViewModel._verifyCodeCountdown.value = "${remainingTime}s 后重试"
            }
            delay(1000)
        }
    }

    suspend fun scrollToBottom() {
        val coreChatList4InputAreaFragment = target as CoreChatList4InputAreaFragment
        delay(20)
        (coreChatList4InputAreaFragment.binding.rvMessages.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            coreChatList4InputAreaFragment.scrollToBottomJob?.cancel()
            // The job runs in the fragment's lifecycleScope, so it outlives this call.
            coreChatList4InputAreaFragment.scrollToBottomJob = coreChatList4InputAreaFragment.lifecycleScope.launch {
                coreChatList4InputAreaFragment.smoothScrollToBottom(durationSeconds)
            }
        }
    }

    suspend fun countdownLogin() {
        // Same countdown as countdownBind, driving the login view model's label instead.
        val loginPhoneUIViewModel = target as LoginPhoneUIViewModel
        loginPhoneUIViewModel.startTime = System.currentTimeMillis()

        while (true) {
            val elapsedTime = (System.currentTimeMillis() - loginPhoneUIViewModel.startTime) / 1000
            val remainingTime = durationSeconds - elapsedTime

            if (remainingTime <= 0) {
                loginPhoneUIViewModel._verifyCodeCountdown.value = "获取验证码"
                break
            } else {
                loginPhoneUIViewModel._verifyCodeCountdown.value = "${remainingTime}s 后重试"
            }
            delay(1000)
        }
    }
}
