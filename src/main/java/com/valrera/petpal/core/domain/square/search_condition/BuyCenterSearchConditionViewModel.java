/*
 * Adds no members to BaseSearchConditionViewModel. It only forwards the square net to the base
 * constructor, so it differs from the base class by type alone.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import com.valrera.petpal.core.domain.square.ISquareNet;

public final class BuyCenterSearchConditionViewModel extends BaseSearchConditionViewModel {
    public BuyCenterSearchConditionViewModel(ISquareNet net) {
        super(net);
    }
}
