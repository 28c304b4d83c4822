package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.message.IChatAction;

/**
 * 提供聊天动作实例。
 */
public interface IChatActionProvider {
    IChatAction getChatAction();

    /**
     * Whether this provider's chat action can be used; the application registers the first
     * available one. Defaults to true, as the route providers do.
     */
    default boolean isAvailable() {
        return true;
    }
}
