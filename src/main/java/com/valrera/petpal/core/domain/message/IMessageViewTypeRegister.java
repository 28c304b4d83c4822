package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.HxMessageContentType;

import java.util.Set;

/**
 * A registry that maps each HxMessageContentType to a message strategy, and each strategy's two
 * viewTypes back to it.
 */
public interface IMessageViewTypeRegister {
    void register(HxMessageContentType type, IMessageTypeStrategy strategy);

    boolean unregister(HxMessageContentType type);

    IMessageTypeStrategy getStrategy(HxMessageContentType type);

    IMessageTypeStrategy findStrategyByHxMessageContentType(int viewType);

    Set<HxMessageContentType> getAllTypes();

    boolean isTypeRegistered(HxMessageContentType type);

    void clear();
}
