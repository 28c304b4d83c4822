package com.valrera.petpal.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The IM sign-in failure dialog's message: fixed text for 304, else server text and code. */
public class HxLoginFailurePromptResolverTest {
    private final HxLoginFailurePromptResolver resolver = HxLoginFailurePromptResolver.INSTANCE;

    @Test
    public void messageCombinesServerTextAndCode() {
        assertEquals("聊天服务配置获取失败，消息功能暂时无法使用。请稍后重试。", resolver.resolveMessage(304, "ignored"));
        assertEquals("timeout（错误码：500）", resolver.resolveMessage(500, "timeout"));
        assertEquals("环信登录失败，错误码：500", resolver.resolveMessage(500, "  "));
        assertEquals("timeout", resolver.resolveMessage(null, "timeout"));
        assertEquals("环信登录失败，未返回错误码", resolver.resolveMessage(null, null));
        assertEquals("聊天服务登录失败", resolver.resolveTitle(null));
    }
}
