/*
 * Declares one accessor that supplies an IEmojiAction instance.
 */
package com.valrera.petpal.ui_feature.business_widget.di;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;

public interface EmojiActionEntryPoint {
  IEmojiAction emojiAction();
}
