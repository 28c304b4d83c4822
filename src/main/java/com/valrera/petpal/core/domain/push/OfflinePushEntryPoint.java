/*
 * Implementers expose the two repositories through no-argument accessors, so callers obtain them
 * without constructing either one.
 */
package com.valrera.petpal.core.domain.push;

import com.valrera.petpal.core.domain.message.IMessageRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

/**
 * 入口点：提供消息仓库与账户仓库实例。
 */
public interface OfflinePushEntryPoint {

    IMessageRepository messageRepository();

    IMyAccountRepository myAccountRepository();
}
