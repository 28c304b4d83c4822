/*
 * Maps a chat login result code, and optionally the server's text, to a title and a body for a
 * failure prompt. Both methods run the HxErrorCodePolicy checks in the same order and fall back to
 * a generic text when none match. The singleton holds no state.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.entity.message.HxErrorCodePolicy;

import unnamed.StringUtils;

public final class HxLoginFailurePromptResolver {
  public static final HxLoginFailurePromptResolver INSTANCE = new HxLoginFailurePromptResolver();

  private HxLoginFailurePromptResolver() {
  }

  public final String resolveTitle(Integer resultCode) {
    if (HxErrorCodePolicy.INSTANCE.isAppKeyNetworkCacheMissing(resultCode)) {
        return "网络连接异常";
    }
    if (HxErrorCodePolicy.INSTANCE.isAccountBanned(resultCode)) {
        return "账号已被封禁";
    }
    if (HxErrorCodePolicy.INSTANCE.isTokenError(resultCode)) {
        return "聊天账号验证失败";
    }
    if (HxErrorCodePolicy.INSTANCE.isServiceOrConfigError(resultCode)) {
        return "聊天服务暂时不可用";
    }
    return "聊天服务登录失败";
  }

  public final String resolveMessage(Integer resultCode, String serverOutput) {
    // Null or blank server output counts as absent, so it never appears in the prompt.
    String safeServerOutput = (serverOutput == null || StringUtils.isBlank(serverOutput)) ? null : serverOutput;
    if (HxErrorCodePolicy.INSTANCE.isAppKeyNetworkCacheMissing(resultCode)) {
        return "聊天服务配置获取失败，请检查网络后重试。";
    }
    if (HxErrorCodePolicy.INSTANCE.isAccountBanned(resultCode)) {
        return "你的账号被封禁，消息功能暂时无法使用。如有疑问，请联系客服处理。";
    }
    // Code 304 gets its own fixed text and takes precedence over any server output.
    if (resultCode != null && resultCode.intValue() == 304) {
        return "聊天服务配置获取失败，消息功能暂时无法使用。请稍后重试。";
    }
    // For example, output "x" with code 5 yields "x" followed by the code in parentheses, output
    // alone is returned unchanged, and a code alone yields a generic text ending in that code.
    if (safeServerOutput != null && resultCode != null) {
        return safeServerOutput + "（错误码：" + resultCode + "）";
    }
    if (safeServerOutput != null) {
        return safeServerOutput;
    }
    if (resultCode != null) {
        return "环信登录失败，错误码：" + resultCode;
    }
    return "环信登录失败，未返回错误码";
  }
}
