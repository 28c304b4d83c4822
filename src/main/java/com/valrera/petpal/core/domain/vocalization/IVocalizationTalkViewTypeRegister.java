/*
 * Declares a registry that maps each VocalizationTalkItemType to an IVocalizationTalkTypeStrategy.
 * Strategies can be looked up either by item type or by an integer view type, and the registry can
 * list, test, remove or clear registered types.
 */
package com.valrera.petpal.core.domain.vocalization;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;

import java.util.Set;

public interface IVocalizationTalkViewTypeRegister {
    void register(VocalizationTalkItemType type, IVocalizationTalkTypeStrategy strategy);

    boolean unregister(VocalizationTalkItemType type);

    IVocalizationTalkTypeStrategy getStrategy(VocalizationTalkItemType type);

    IVocalizationTalkTypeStrategy findStrategyByViewType(int viewType);

    Set<VocalizationTalkItemType> getAllTypes();

    boolean isTypeRegistered(VocalizationTalkItemType type);

    void clear();
}
