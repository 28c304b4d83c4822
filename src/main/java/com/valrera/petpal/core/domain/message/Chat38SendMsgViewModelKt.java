/*
 * Holds one private long constant used as the minimum size for a voice file.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat38SendMsgViewModelKt {
    // 语音文件校验阈值
    private static final long MIN_VALID_VOICE_FILE_SIZE = 44L;
}
