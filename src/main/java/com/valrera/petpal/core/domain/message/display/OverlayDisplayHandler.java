/*
 * Writes and clears a temporary display overlay on one message by forwarding each call unchanged
 * to the chat memory repository passed in. The handler has no state, so a single instance can
 * serve any number of conversations.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.domain.message.IChatDataMemoryRepository;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity;

/**
 * 消息展示“临时视角（Overlay）”统一处理器
 * <p>
 * 只负责通过仓库写入/清理 overlay。
 */
public final class OverlayDisplayHandler {

    /**
     * The repository, user, conversation, chat type and message id all come from the caller.
     * Nothing is checked or cached here.
     */
    public final void updateOverlay(
            IChatDataMemoryRepository myRepository,
            String hxUserIden,
            String currentChatObjectIden,
            HxChatType currentHxChatType,
            String msgId,
            MessageDisplayOverlayEntity overlay
    ) {
        myRepository.updateMessageOverlay(
                hxUserIden,
                currentChatObjectIden,
                currentHxChatType,
                msgId,
                overlay
        );
    }

    /**
     * The required marker is passed on unchanged. How it limits the clearing is decided by the
     * repository's clearMessageOverlay.
     */
    public final void clearOverlay(
            IChatDataMemoryRepository myRepository,
            String hxUserIden,
            String currentChatObjectIden,
            HxChatType currentHxChatType,
            String msgId,
            String requiredMarker
    ) {
        myRepository.clearMessageOverlay(
                hxUserIden,
                currentChatObjectIden,
                currentHxChatType,
                msgId,
                requiredMarker
        );
    }
}
