package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity
import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity

/**
 * 本地消息主 ID 与环信消息 ID 的映射仓库（按账号分库）。
 */
interface IMsgMainIdLocalMapRepository {
    fun createNewMsgMainId(): String

    suspend fun createForNewLocalMessage( bindContext: MsgMainIdBindContextEntity, hxMessageId: String ): MsgMainIdMapResultEntity

    suspend fun createForCopiedLocalMessage( bindContext: MsgMainIdBindContextEntity, hxMessageId: String, sourceMsgMainId: String ): MsgMainIdMapResultEntity

    suspend fun bindHxMessageId( bindContext: MsgMainIdBindContextEntity, msgMainId: String, hxMessageId: String ): MsgMainIdMapResultEntity

    suspend fun mergeSendHxMessageId( bindContext: MsgMainIdBindContextEntity, sendMsgMainId: String, previousHxMessageId: String, targetHxMessageId: String ): MsgMainIdMapResultEntity

    suspend fun findHxMessageIdByMsgMainId( bindContext: MsgMainIdBindContextEntity, msgMainId: String ): String?

    suspend fun findMsgMainIdByHxMessageId( bindContext: MsgMainIdBindContextEntity, hxMessageId: String ): String?

    suspend fun ensureMsgMainIdForHxMessage( bindContext: MsgMainIdBindContextEntity, message: HxMessageCacheEntity ): HxMessageCacheEntity

    suspend fun ensureMsgMainIdForHxMessages( bindContext: MsgMainIdBindContextEntity, messages: List<HxMessageCacheEntity> ): List<HxMessageCacheEntity>

    fun closeAccountDb(accountUid: String)

    fun closeAllAccountDb()
}
