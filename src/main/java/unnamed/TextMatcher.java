package unnamed;

import androidx.emoji2.text.EmojiMetadata;

/**
 * 文本匹配器接口
 */
public interface TextMatcher {
    /**
     * 对文本的指定范围进行匹配
     *
     * @param text    文本
     * @param start   开始位置
     * @param end     结束位置
     * @param builder 构建器
     * @return 是否匹配成功
     */
    boolean matchRange(CharSequence text, int start, int end, EmojiMetadata builder);

    /**
     * 获取结果
     */
    Object getResult();
}
