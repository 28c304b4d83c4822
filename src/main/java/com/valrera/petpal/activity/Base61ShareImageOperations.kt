package com.valrera.petpal.activity

import android.view.View
import androidx.core.view.drawToBitmap
import com.valrera.petpal.core.entity.square.ShareResponseUiEntity
import com.valrera.petpal.ui_feature.square.ShareImageFragment

/*
 * The share-image sheet operations of the "more operation" layer (Base61MoreOperationActivity) that
 * the invitation poster uses (InvitePosterShareAction, InvitePosterActivity). Kept as extensions so
 * that the base chain itself does not depend on the share sheet.
 */

private const val SHARE_IMAGE_FRAGMENT_TAG = "ShareImageFragment"

/** Opens the invitation poster in the share sheet (InvitePosterShareAction holds the steps). */
suspend fun Base61MoreOperationActivity.operationInvitePosterShare(
    invitationChannel: String,
    invitationLink: String,
    posterBackgroundRes: Int,
    invitationContent: String,
    onDismiss: (() -> Unit)?,
) {
    InvitePosterShareAction(
        this,
        invitationChannel,
        posterBackgroundRes,
        invitationLink,
        invitationContent,
        onDismiss,
    ).run()
}

/** Shows the share sheet over the page; the sheet reads shareImageUiViewModel. Only one is shown. */
fun Base61MoreOperationActivity.attachShareImageFragment() {
    if (supportFragmentManager.findFragmentByTag(SHARE_IMAGE_FRAGMENT_TAG) != null) return
    supportFragmentManager.beginTransaction()
        .add(android.R.id.content, ShareImageFragment(), SHARE_IMAGE_FRAGMENT_TAG)
        .commitAllowingStateLoss()
}

fun Base61MoreOperationActivity.removeShareImageFragment() {
    val fragment = supportFragmentManager.findFragmentByTag(SHARE_IMAGE_FRAGMENT_TAG) ?: return
    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}

/** Saves what the share view shows as an image in the album. */
fun Base61MoreOperationActivity.saveByCanvas(activity: Base61MoreOperationActivity, view: View) {
    saveBitmapToAlbum(activity, view.drawToBitmap(), "share_${System.currentTimeMillis()}.jpg", activity)
}

/**
 * The WeChat friends / Moments button of the poster sheet: shares what the sheet shows as an image.
 * The channel config, code and label only go to the log; the WeChat image share needs none of them.
 */
fun Base61MoreOperationActivity.createInvitePosterWechatShareClick(
    shareConfig: ShareResponseUiEntity?,
    channelCode: String,
    channelName: String,
    toMoments: Boolean,
): (View) -> Unit = { view ->
    d("函数（createInvitePosterWechatShareClick），参数#channelCode: $channelCode，参数#channelName: $channelName，参数#hasConfig: ${shareConfig != null}")
    val bitmap = view.drawToBitmap()
    if (toMoments) {
        thirdViewModel.shareToWeChatWithMomentsBitmap(this, bitmap)
    } else {
        thirdViewModel.shareToWeChatWithBitmap(this, bitmap)
    }
}
