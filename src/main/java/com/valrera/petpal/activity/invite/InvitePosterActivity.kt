/*
 * Shows an invitation poster for one channel and then closes. onCreate calls requestInvitePoster,
 * which checks the channel extra and then the login state. It then fetches that channel's link
 * inside lifecycleScope. The link, a channel-specific background drawable and the display text are
 * handed to operationInvitePosterShare, whose callback finishes the activity. Each failure path
 * shows a toast or redirects to login, and then finishes.
 */
package com.valrera.petpal.activity.invite

import com.valrera.petpal.activity.operationInvitePosterShare
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * description: 邀请海报页
 */
@AndroidEntryPoint
class InvitePosterActivity : Hilt_InvitePosterActivity() {

    private var TAG = "InvitePosterActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    //邀请渠道，仅接受 app 或 wechat
    private val invitationChannel by lazy {
        // A missing extra and any value other than the two channel constants both give null, which
        // requestInvitePoster treats as an error.
        val channel = intent.getStringExtra(EXTRA_INVITATION_CHANNEL) ?: return@lazy null
        channel.takeIf { it == CHANNEL_APP || it == CHANNEL_WECHAT }
    }

    private fun obtainPosterBackgroundRes(invitationChannel: String): Int {
        // Any channel other than wechat, in practice app, gets the app poster background.
        return if (invitationChannel == CHANNEL_WECHAT) {
            R.drawable.style935_invite_mini_program_poster_bg
        } else {
            R.drawable.style934_invite_app_poster_bg
        }
    }

    private fun requestInvitePoster() {
        val channel = invitationChannel
        // The channel is checked before login, so an invalid extra never leads to a login
        // redirect.
        if (channel == null) {
            toast("邀请渠道错误", this)
            finish()
            return
        }
        if(!userViewModel.hasUserLogin()){
            toLoginActivity()
            finish()
            return
        }
        lifecycleScope.launch {
            val linkInfo = userViewModel.requestGetChannelInvitationLinkFromNetwork(channel)
            // Each channel reads its own URL field. A null response or a null field becomes ""
            // through orEmpty and is caught by the blank check.
            val invitationLink = when (channel) {
                CHANNEL_APP -> linkInfo?.appUrlLink
                CHANNEL_WECHAT -> linkInfo?.wechatUrlLink
                else -> null
            }.orEmpty()
            //邀请链接
            if (invitationLink.isBlank()) {
                toast("邀请链接获取失败，请稍后重试", this@InvitePosterActivity)
                finish()
                return@launch
            }
            val invitationContent = when (channel) {
                // The app showId is grouped in fours for display, so "AB12CD34E" becomes "AB12
                // CD34 E". The wechat poster shows the expiry description instead.
                CHANNEL_APP -> (linkInfo?.showId ?: "").trim().chunked(4).joinToString(" ")
                CHANNEL_WECHAT -> (linkInfo?.expireDesc ?: "").trim()
                else -> ""
            }
            val posterBgResId = obtainPosterBackgroundRes(channel)
            // The trailing lambda is the callback given to the share operation, and running it
            // closes this activity.
            operationInvitePosterShare(channel, invitationLink, posterBgResId, invitationContent) {
                finish()
            }
        }
    }


    companion object {

        const val CHANNEL_APP = "app"
        const val CHANNEL_WECHAT = "wechat"

        const val EXTRA_INVITATION_CHANNEL = "extra_invitation_channel"

        /**
         * Callers should pass CHANNEL_APP or CHANNEL_WECHAT. Any other value makes the activity
         * show a toast and close.
         */
        fun createIntent(context: Context, invitationChannel: String): Intent {
            return Intent(context, InvitePosterActivity::class.java).apply {
                putExtra(EXTRA_INVITATION_CHANNEL, invitationChannel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestInvitePoster()
    }

}
