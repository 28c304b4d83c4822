package com.valrera.petpal.activity.web

import android.app.Activity
import com.valrera.petpal.activity.invite.InvitePosterActivity

/** H5 "DOWNLOAD_APP" share with channel app_invitation: the app invitation poster page. */
fun Activity.toInviteAppPosterActivity() {
    startActivity(InvitePosterActivity.createIntent(this, InvitePosterActivity.CHANNEL_APP))
}

/** H5 "DOWNLOAD_APP" share with channel mini_invitation: the mini-program invitation poster page. */
fun Activity.toInviteMiniProgramPosterActivity() {
    startActivity(InvitePosterActivity.createIntent(this, InvitePosterActivity.CHANNEL_WECHAT))
}
