/*
 * Sets up and shows the invite-poster share sheet by reusing the activity's share-image fragment.
 * run first fetches the share channel configuration. It then removes any existing fragment, resets
 * the share-image UI view model, fills it with the poster background, channel, QR content,
 * description and click listeners, and finally attaches the fragment. The companion helpers back
 * the download and back listeners: one saves the view through the activity's canvas save, and the
 * other removes the fragment before calling the optional dismiss callback.
 */
package com.valrera.petpal.activity

import android.view.View
import com.valrera.petpal.core.entity.map.toShareResponseUIEntity
import com.valrera.petpal.os.fast.toast
import unnamed.ShareCardType

class InvitePosterShareAction(
    private val activity: Base61MoreOperationActivity,
    private val invitationChannel: String,
    private val posterBackgroundRes: Int,
    private val inviteQrContent: String,
    private val inviteDescriptionText: String,
    private val onDismiss: (() -> Unit)?,
) {

    suspend fun run() {
        activity.d("函数（operationInvitePosterShare），参数#invitationChannel: $invitationChannel")
        // 查询分享渠道配置
        val queryShareNetEntity = activity.shareNetViewModel
            .requestQueryShare4DownloadAppFromNet()
        val queryShareUIEntity = queryShareNetEntity?.toShareResponseUIEntity()
        // A failed lookup only shows a toast; run still continues and passes the null entity to
        // both WeChat click builders.
        if (queryShareUIEntity == null) {
            toast("分享渠道获取失败", activity)
        }
        // 打开邀请海报内容模式，複用 ShareImageFragment
        activity.removeShareImageFragment()
        activity.shareImageUiViewModel.reset()
        activity.shareImageUiViewModel.let { shareImageUiViewModel ->
            shareImageUiViewModel.setShareContentMode(ShareCardType.INVITE_POSTER)
            shareImageUiViewModel.setInvitePosterBackgroundRes(posterBackgroundRes)
            shareImageUiViewModel.setInvitationChannel(invitationChannel)
            shareImageUiViewModel.setInviteQrContent(inviteQrContent)
            shareImageUiViewModel.setInviteDescription(inviteDescriptionText)
            shareImageUiViewModel.onBackListener = { dismissSharePosterAndRun(activity, onDismiss) }
            // Private messaging is not offered for posters.
            shareImageUiViewModel.onPrivateMessageListener = null
            shareImageUiViewModel.onDownloadImageListener = { view -> saveCanvasClick(activity, view as View) }
            shareImageUiViewModel.onWeChatFriendsListener = activity.createInvitePosterWechatShareClick(
                queryShareUIEntity,
                "wx",
                "微信",
                false
            )
            shareImageUiViewModel.onMomentsListener = activity.createInvitePosterWechatShareClick(
                queryShareUIEntity,
                "wxm",
                "朋友圈",
                true
            )
        }
        activity.attachShareImageFragment()
    }

    companion object {
        fun saveCanvasClick(activity: Base61MoreOperationActivity, view: View) {
            activity.saveByCanvas(activity, view)
        }

        fun dismissSharePosterAndRun(activity: Base61MoreOperationActivity, onDismiss: (() -> Unit)?) {
            activity.removeShareImageFragment()
            onDismiss?.invoke()
        }
    }
}
