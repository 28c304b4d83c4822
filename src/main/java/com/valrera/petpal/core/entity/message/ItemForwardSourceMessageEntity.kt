package com.valrera.petpal.core.entity.message

/**
 * 转发任务中的单条源消息条目。
 */
data class ItemForwardSourceMessageEntity(
    val hxBaseData: ItemForwardHxBaseDataEntity = ItemForwardHxBaseDataEntity(),
    val customExtData: ItemForwardCustomExtDataEntity = ItemForwardCustomExtDataEntity()
)
