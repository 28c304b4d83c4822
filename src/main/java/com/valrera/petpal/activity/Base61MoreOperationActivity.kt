package com.valrera.petpal.activity

import androidx.activity.viewModels
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.ui_feature.square.VisibleToUIViewModel

/**
 * The "more operation" layer of the base chain (share, edit, delete, report and block actions of a
 * post or user). Its actions live in the helpers of this package that take this class
 * (EditPostSetup, PostShareAction, InvitePosterShareAction, SetupAddBlackUserList, ...).
 */
open class Base61MoreOperationActivity : Base60NetEventActivity() {
    private var TAG = "Base61MoreOperationActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    val visibleToUIViewModel: VisibleToUIViewModel by viewModels()

    /** Shares an image into the chat with the picked user or group; the sending layer (Base72) does it. */
    open fun privateTalkShareImage(
        shareImageUrl: String,
        entity: SearchUserItemUiEntity,
    ) {
    }
}
