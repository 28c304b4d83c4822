/*
 * Registers one talk-item strategy per VocalizationTalkItemType and indexes it by the single
 * number from getViewType(). register, unregister and clear keep both maps in step.
 * findStrategyByViewType reads only the view-type map.
 */
package com.valrera.petpal.core.domain.reigster;

import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkTypeStrategy;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class VocalizationTalkItemTypeRegister extends BaseRegister<VocalizationTalkItemType, IVocalizationTalkTypeStrategy> {
    private final Map<Integer, IVocalizationTalkTypeStrategy> viewTypeToStrategy = new LinkedHashMap();


    @Override
    public void clear() {
        super.clear();
        this.viewTypeToStrategy.clear();
    }

    public final IVocalizationTalkTypeStrategy findStrategyByViewType(int viewType) {
        return this.viewTypeToStrategy.get(Integer.valueOf(viewType));
    }

    public final Set<VocalizationTalkItemType> getAllTypes() {
        return getAllKeys();
    }

    public final IVocalizationTalkTypeStrategy getStrategy(VocalizationTalkItemType type) {
        return findRegisterObjByKey(type);
    }

    public final boolean isTypeRegistered(VocalizationTalkItemType type) {
        return isRegistered(type);
    }


    @Override
    public void register(VocalizationTalkItemType type, IVocalizationTalkTypeStrategy strategy) {
        super.register(type, strategy);
        // A later strategy with the same view type replaces the earlier one here. For example, if
        // two types both report 7, only the second is found by 7.
        this.viewTypeToStrategy.put(Integer.valueOf(strategy.getViewType()), strategy);
    }

    @Override
    public boolean unregister(VocalizationTalkItemType type) {
        // Bypasses super.unregister so the removed strategy is available to compute the view type
        // to drop.
        IVocalizationTalkTypeStrategy removed = getItems().remove(type);
        if (removed == null) {
            return false;
        }
        // Removal uses the number getViewType returns at this moment, so the strategy must report
        // the same view type it had when it was registered.
        this.viewTypeToStrategy.remove(Integer.valueOf(removed.getViewType()));
        return true;
    }
}
