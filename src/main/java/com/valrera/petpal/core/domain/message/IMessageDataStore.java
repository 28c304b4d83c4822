package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 消息数据存储接口
 */
public interface IMessageDataStore {
    /**
     * 保存消息列表
     */
    Object saveMessages(List<MessageParentItemCacheEntity> messages, Continuation<? super Unit> continuation);

    /**
     * 获取消息列表
     */
    Object obtainMessages(Continuation<? super List<MessageParentItemCacheEntity>> continuation);

    /**
     * 获取未读消息数量
     */
    Object obtainUnreadCount(Continuation<? super Integer> continuation);

    /**
     * 标记消息为已读
     */
    Object markMessageAsRead(String messageId, Continuation<? super Unit> continuation);

    /**
     * 清除所有消息
     */
    Object clearAll(Continuation<? super Unit> continuation);
}
