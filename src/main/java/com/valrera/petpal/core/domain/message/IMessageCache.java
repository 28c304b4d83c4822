package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity;

import java.util.List;

/**
 * 消息缓存接口
 */
public interface IMessageCache {
    /**
     * 保存消息列表
     */
    void saveMessages(List<MessageParentItemCacheEntity> messages);

    /**
     * 获取消息列表
     */
    List<MessageParentItemCacheEntity> obtainMessages();

    /**
     * 清除所有消息缓存
     */
    void clearAll();

    /**
     * 保存最后更新时间
     */
    void saveLastUpdateTime(long timestamp);

    /**
     * 获取最后更新时间
     */
    Long obtainLastUpdateTime();
}
