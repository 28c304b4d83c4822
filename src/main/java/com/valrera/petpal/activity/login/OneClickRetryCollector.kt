/*
 * Handles a retry signal after an invalid invitation code by resubmitting one-click login with the
 * stored carrier token, then reporting completion.
 */
package com.valrera.petpal.activity.login

import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLogger

/** 收到【邀请码无效重试】信号后的处理。 */
internal class OneClickRetryCollector(private val activity: Login10Activity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            val retryToken = activity.pendingRetryToken
            // A null or blank token leaves nothing to retry, but completion is still signalled
            // before returning.
            if (retryToken.isNullOrBlank()) {
                AppLogger.debug(activity.TAG, "dev0101，#收到【邀请码无效重试】信号但token为空，跳过")
                OneClickLoginViewModel.emitRetryLoginFinished()
                return
            }
            // The channel is read here, before the pending fields are reset below.
            val registerChannel = activity.pendingRetryRegisterChannel
            // Clearing both fields first means a repeated signal finds no token and takes the skip
            // branch.
            activity.pendingRetryToken = null
            activity.pendingRetryRegisterChannel = ""
            // 清空已输入的邀请码，运营商 token 置空后重新提交
            AppLogger.debug(activity.TAG, "dev0101，#收到【邀请码无效重试】信号，开始清空邀请码并重新提交登录")
            activity.oneClickLoginViewModel.clearInvitationCode()
            // Same resubmit as Login10's inline collector: no invitation code, no second retry.
            activity.submitOneClickLogin(retryToken, "", "", registerChannel, false)
            OneClickLoginViewModel.emitRetryLoginFinished()
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(activity.TAG, "dev0101，#处理【邀请码无效重试】信号异常", e)
            // Completion is signalled on every path: the skip branch, the successful resubmission
            // and any caught exception.
            OneClickLoginViewModel.emitRetryLoginFinished()
        }
    }
}
