/*
 * Defines an open base view model that passes the application context, config network and OSS
 * action up to OssViewModel. It exposes three overridable hooks for converting conversations,
 * refreshing the conversation list and recording send results. Every default body does nothing, so
 * subclasses supply all real behaviour.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxMessageContentType
import dagger.hilt.android.qualifiers.ApplicationContext

open class Chat0ViewModel(
    val configNet: IConfigNet,
    val ossAction: IOssAction,
    @param:ApplicationContext val context: Context,
) : OssViewModel(context, configNet, ossAction) {

    open suspend fun updateConversion(
            conversationList: List<HxConversationCacheEntity>
    ): List<ConversationListItemUiEntity> {
        // The default drops every input entry and yields an empty list, so any caller needing real
        // items depends on a subclass override.
        return emptyList()
    }

    open fun updateConversationsList(conversationsList: List<ConversationListItemUiEntity>) {}

    open suspend fun updateSendResult(
            localHxMessageId: String,
            isSuccess: Boolean,
            serverHxMesssageId: String?,
            messageType: HxMessageContentType?,
            failedReason: String? = null,
    ) {}
}
