package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * 合并转发业务层仓库接口
 *
 * 负责：
 * 1. 合并转发草稿的保存与恢复。
 * 2. 本地聚合消息结构的生成（key 替换为 messageNo）。
 * 3. 上传数据结构的映射与生成。
 */
interface IMergeForwardRepository {

    /**
     * 保存合并转发的源任务。
     *
     * @param messages 待转发的原始消息列表。
     * @param imGroupNo 源群组的唯一标识。
     * @param imGroupSeqNo 源群组的会话序列码。
     * @param imFriendNo 源好友会话的唯一标识。
     * @return String 保存成功后返回的 Task ID。
     */
    suspend fun saveMergeForwardTask(
        messages: List<MessageChatItemUiEntity>,
        imGroupNo: String,
        imGroupSeqNo: String,
        imFriendNo: String = ""
    ): String

    /**
     * 获取合并转发的源任务。
     *
     * @param taskId 任务 ID。
     * @return MergeForwardSourceTaskEntity 任务实体，若无则返回 null。
     */
    suspend fun obtainMergeForwardTask(taskId: String): MergeForwardSourceTaskEntity?

    /**
     * 移除合并转发的源任务。
     *
     * @param taskId 任务 ID。
     */
    suspend fun removeMergeForwardTask(taskId: String)

    /***
     * 处理合并转发预览列表，将 key 替换为 messageNo
     * @param taskId 任务id
     * @return List<MessageChatItemUiEntity> 预览列表
     */
    suspend fun obtainMergeForwardPreviewMessages(taskId: String): List<MessageChatItemUiEntity>

    /***
     * 创建合并转发详情数据。
     * @param messages 消息列表
     * @param soundPath 声音路径
     * @param soundText 声音文字
     * @param imageInfo 图片信息
     * @param videoInfo 视频信息
     * @return MergeForwardDetailEntity 合并转发详情实体
     */
    suspend fun createMergeForwardDetailPayload(
        messages: List<MessageChatItemUiEntity>,
        soundPath: String,
        soundText: String,
        imageInfo: String,
        videoInfo: String,
    ): MergeForwardDetailEntity?

    /***
     * 保存合并转发详情数据。
     * @param detailKey 详情标识
     * @param soundPath 声音路径
     * @param soundText 声音文字
     * @param imageInfo 图片信息
     * @param videoInfo 视频信息
     * @param messages 消息列表
     * @param fileInfo 文件信息
     * @param locationInfo 位置信息
     * @return MergeForwardDetailEntity 合并转发详情实体
     */
    suspend fun saveMergeForwardDetail(
        detailKey: String,
        soundPath: String,
        soundText: String,
        imageInfo: String,
        videoInfo: String,
        messages: List<MessageChatItemUiEntity>,
        fileInfo: String = "",
        locationInfo: String = "",
    ): MergeForwardDetailEntity?

    /***
     * 获取合并转发详情数据。
     * @return MergeForwardDetailEntity? 合并转发详情实体
     */
    suspend fun obtainMergeForwardDetail(
        soundPath: String,
        fileInfo: String,
        locationInfo: String
    ): MergeForwardDetailEntity?

    /***
     * 保存转发对话列表
     * @param contactId 联系人id
     * @param conversationList 对话列表
     */
    fun saveMergeForwardTargetConversationList(contactId: String, conversationList: List<MergeForwardTargetConversationEntity>)

    /***
     * 获取转发对话列表
     * @param contactId 联系人id
     */
    fun obtainMergeForwardTargetConversationList(contactId: String): List<MergeForwardTargetConversationEntity>
}
