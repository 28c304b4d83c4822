package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.message.IChatAction;

/**
 * 提供聊天动作实例。
 */
public interface IChatActionProvider {
    IChatAction getChatAction();
}
