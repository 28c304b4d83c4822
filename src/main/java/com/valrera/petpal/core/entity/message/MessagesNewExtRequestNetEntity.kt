package com.valrera.petpal.core.entity.message

/**
 * 修改消息时的新扩展字段（RequestUpdateMessageNetEntity.newExt）。No caller in the tree sets any field,
 * so it carries none and goes out as an empty object.
 */
class MessagesNewExtRequestNetEntity
