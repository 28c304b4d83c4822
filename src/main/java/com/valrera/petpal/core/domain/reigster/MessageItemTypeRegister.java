/*
 * Registers one message strategy per content type and also indexes each strategy by the two
 * numbers it reports from getViewType(false) and getViewType(true). register, unregister and clear
 * change both maps together, so lookups by type and by view type stay consistent as long as
 * changes go through these methods.
 */
package com.valrera.petpal.core.domain.reigster;

import com.valrera.petpal.core.domain.message.IMessageTypeStrategy;
import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister;
import com.valrera.petpal.core.entity.message.HxMessageContentType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * [MessageItemTypeRegister] 是消息列表的注册中心。
 *
 * - 以 `HxMessageContentType` 为注册 key（业务类型）
 * - 同时以 viewType 为映射 key（每个策略对应 `false/true` 两个 viewType 变体）
 */
public class MessageItemTypeRegister extends BaseRegister<HxMessageContentType, IMessageTypeStrategy> implements IMessageViewTypeRegister {
    private final Map<Integer, IMessageTypeStrategy> viewTypeToStrategy = new LinkedHashMap();

    /**
     * When two strategies report the same view type, the later one overwrites the earlier in this
     * map, while both remain in the type map. When false and true give the same number, only one
     * entry is stored.
     */
    private final void updateViewTypeMapping(IMessageTypeStrategy strategy) {
        int notCurrentUser = strategy.getViewType(false);
        int currentUser = strategy.getViewType(true);
        this.viewTypeToStrategy.put(notCurrentUser, strategy);
        this.viewTypeToStrategy.put(currentUser, strategy);
    }

    @Override
    public void clear() {
        super.clear();
        this.viewTypeToStrategy.clear();
    }

    /**
     * 通过 viewType 查找策略。
     *
     * 该映射覆盖 `false/true` 两个变体。
     */
    public final IMessageTypeStrategy findStrategyByHxMessageContentType(int viewType) {
        // Example: a strategy reporting 3 for false and 4 for true is found with either 3 or 4. A
        // number that was never registered returns null.
        return this.viewTypeToStrategy.get(Integer.valueOf(viewType));
    }

    public final Set<HxMessageContentType> getAllTypes() {
        return getAllKeys();
    }

    public final IMessageTypeStrategy getStrategy(HxMessageContentType type) {
        return findRegisterObjByKey(type);
    }

    public final boolean isTypeRegistered(HxMessageContentType type) {
        return isRegistered(type);
    }


    @Override
    public void register(HxMessageContentType type, IMessageTypeStrategy strategy) {
        // Re-registering a type with a different strategy adds the new view types but leaves the
        // old strategy's numbers mapped, unless the new strategy reports the same ones.
        super.register(type, strategy);
        updateViewTypeMapping(strategy);
    }

    @Override
    public boolean unregister(HxMessageContentType type) {
        // Removes from the underlying map directly instead of calling super.unregister, because
        // the removed strategy is needed to compute which view-type entries to drop.
        IMessageTypeStrategy removed = getItems().remove(type);
        if (removed == null) {
            return false;
        }
        int notCurrentUser = removed.getViewType(false);
        int currentUser = removed.getViewType(true);
        // Removes by number only, so another strategy sharing that view type also loses its entry
        // here.
        this.viewTypeToStrategy.remove(Integer.valueOf(notCurrentUser));
        this.viewTypeToStrategy.remove(Integer.valueOf(currentUser));
        return true;
    }
}
