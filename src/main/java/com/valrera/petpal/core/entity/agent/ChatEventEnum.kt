package com.valrera.petpal.core.entity.agent

/**
 * Event names of the agent chat stream (the server's `event` field); [ChatUIEntity.event] holds the name.
 */
enum class ChatEventEnum {
    TEXT,
}
