/*
 * Carries a waiting-state chat card as text, image URLs, a button with its jump link, and a
 * business ID.
 */
package com.valrera.petpal.core.entity.agent

/**
 * All eight fields are required non-null Strings with no defaults, so every value must be supplied
 * when the card is built.
 */
data class RequestAiAgentChatCardDTONetEntity(
    /**
     * 等待中卡片标题
     */
    val title: String,
    /**
     * 等待中卡片内容
     */
    val content: String,
    /**
     * 等待中卡片提示
     */
    val awaitHint: String,
    /**
     * 等待中卡片图标URL
     */
    val icon: String,
    /**
     * 等待中卡片左侧条背景URL
     */
    val background: String,
    /**
     * 含跳转链接的按钮内容
     */
    val button: String,
    /**
     * 配置的跳转链接
     */
    val jumpUrl: String,
    /**
     * 业务ID
     */
    val bizId: String
)
