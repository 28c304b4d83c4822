/*
 * Exposes the emoji action to code outside the dependency graph through a single accessor.
 */
package com.valrera.petpal.ui_feature.message_common.di;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;

public interface EmojiActionEntryPoint {
    /**
     * Emoji Action 接口
     */
    IEmojiAction emojiAction();
}
