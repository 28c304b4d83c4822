/*
 * Emoji operations with Kotlin coroutine signatures: each method taking a Continuation returns
 * Object, which is either the result or the coroutine suspension marker, while render and isReady
 * are plain synchronous calls.
 */
package com.valrera.petpal.core.domain.emoji;

import com.valrera.petpal.core.entity.emoji.EmojiItemEntity;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

//Emoji相关业务接口
public interface IEmojiAction {
    //获取Emoji列表
    Object getEmojiList(Continuation<? super List<EmojiItemEntity>> continuation);

    //根据name查找对应的emoji文件
    Object findEmojiFileByName(String emojiName, Continuation<? super File> continuation);

    /**
     * 渲染Emoji
     *
     * @param rawText 文本
     * @param textSize 文本大小
     */
    CharSequence render(CharSequence rawText, float textSize);

    /**
     * 是否就绪
     */
    boolean isReady();

    Object ensureInstalled(Continuation<? super Unit> continuation);

    /**
     * Returns a raw StateFlow, so the install state's element type is not declared here.
     */
    StateFlow observeInstallState();
}
