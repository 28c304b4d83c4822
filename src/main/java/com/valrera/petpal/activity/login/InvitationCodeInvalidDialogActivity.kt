/*
 * Shows a LoginPromptDialog for an invalid invitation code and turns the user's choice into this
 * activity's result. The continue button disables both buttons, puts a spinner on the secondary
 * button and asks OneClickLoginViewModel to retry without the code. The activity then stays open
 * until retryLoginFinished emits, which sets RESULT_OK and finishes. The other button, or a
 * dismiss with no earlier choice, sets RESULT_CANCELED. All three paths share hasResult, so the
 * dismiss listener never overrides a result already chosen.
 */
package com.valrera.petpal.activity.login

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LoginPromptDialog

/**
 description: 无效的邀请码提示
 */
@AndroidEntryPoint
class InvitationCodeInvalidDialogActivity : Hilt_InvitationCodeInvalidDialogActivity() {

    private var TAG = "InvitationCodeInvalidDialogActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 标记是否已有结果返回，避免 dismiss 监听与其他分支重复处理。
    private var hasResult = false

    // 页面只处理结果，具体文案和按钮交给 LoginPromptDialog。
    private fun showInvitationCodeInvalidDialog() {
        // lateinit lets the listeners, which are built inside the constructor call, refer to the
        // dialog they belong to.
        lateinit var dialog: LoginPromptDialog
        dialog = LoginPromptDialog(
            activity = this,
            // 主按钮：进入加载态并重试。
            onContinueListener = {
                hasResult = true
                dialog.binding.primaryButton.isEnabled = false
                dialog.binding.secondaryButton.isEnabled = false
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val iconSize = (20f * dialog.context.resources.displayMetrics.density).toInt()
                val loadingDrawable = ProgressBar(dialog.context).indeterminateDrawable.mutate().apply {
                    // The bounds use the pixel size from 20dp, which is 60 px at density 3. mutate
                    // keeps these changes off any drawable state shared with other ProgressBars.
                    setBounds(0, 0, iconSize, iconSize)
                    (this as? Animatable)?.start()
                }
                dialog.binding.secondaryButton.apply {
                    icon = loadingDrawable
                    this.iconSize = iconSize
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    // Clearing the text leaves only the spinner visible on the button.
                    text = ""
                }
                // 通知重新执行一键登录链路
                OneClickLoginViewModel.emitRetryWithoutInvitationCode()
            },
            // 次按钮：直接关闭当前页。
            onRetryListener = {
                hasResult = true
                setResult(RESULT_CANCELED)
                finish()
            },
        )
        // 通过 dismiss 监听兜底关闭当前 activity
        // 注意：不要在回调内再次调用 dismiss（避免递归触发 dismiss）
        dialog.setOnDismissListener {
            // After the continue button, hasResult is already true. A dismiss at that point leaves
            // the activity waiting for retryLoginFinished.
            if (!hasResult) {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
        toShow(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInvitationCodeInvalidDialog()
        lifecycleScope.launch {
            // Any emission ends the activity with RESULT_OK. Collection stops when lifecycleScope
            // is cancelled on destroy.
            OneClickLoginViewModel.retryLoginFinished.collect {
                hasResult = true
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
