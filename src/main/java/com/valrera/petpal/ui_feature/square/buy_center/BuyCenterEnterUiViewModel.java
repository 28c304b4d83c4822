/*
 * Keeps the buy center entry screen's tab titles and its filter state. The filter is sent through
 * a flow, and the first of its replay values is read back as the current filter. setFilterUiData
 * sends a whole filter. updateFilterUiData copies the current filter, swaps one entry chosen by
 * the item's titleCode and sends the copy. A separate lastAppliedFilter keeps the filter the host
 * last committed, and getPrefillFilterData prefers it. Tab titles start as two entries, and
 * setTabTitles rewrites only the second one, in a compare-and-set loop.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.BuyCenterEnterListener;
import unnamed.CoroutineScopeFactory;
import unnamed.ContextStateChecks;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class BuyCenterEnterUiViewModel extends ViewModel {
    /**
     * Stored and returned for the host; this class never calls it.
     */
    private BuyCenterEnterListener listener;
    /**
     * Seeded by the first setFilterUiData call and replaced only by saveAppliedFilter;
     * updateFilterUiData leaves it alone.
     */
    private BuyEnterFilterUiEntity lastAppliedFilter;

    // Tab 标题
    private final MutableStateFlow tabTitlesFlow = ContextStateChecks.of(CollectionsKt.listOf(new String[]{"全部", "全国"}));
    private final StateFlow tabTitles = tabTitlesFlow;

    // 筛选 UI 绑定数据
    private final MatchingFlowCollector bindFilterUiDataFlow = CoroutineScopeFactory.createChannel(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * Created with 1, 0 and DROP_OLDEST, and its first replay value serves as the current filter.
     */
    private final ItemListSource bindFilterUiData = bindFilterUiDataFlow;

    /** 基于当前筛选数据，替换指定位置的筛选项；无数据时返回 null */
    private static final BuyEnterFilterUiEntity buildUpdatedFilter(BuyCenterEnterUiViewModel model,
            SearchParentUiEntity searchParentUiEntity, int index) {
        // Returns null, and so sends nothing, when no filter has been sent yet or its list is
        // null.
        BuyEnterFilterUiEntity current = (BuyEnterFilterUiEntity) CollectionsKt.firstOrNull(model.bindFilterUiDataFlow.replayValues());
        if (current != null) {
            List<SearchParentUiEntity> filterList = current.getFilterList();
            if (filterList != null) {
                ArrayList<SearchParentUiEntity> list = new ArrayList<>(filterList);
                // The list is a copy, so the sent entity is not changed; an index past the list's
                // end throws IndexOutOfBoundsException, e.g. index 2 on a two-item list.
                list.set(index, searchParentUiEntity);
                return new BuyEnterFilterUiEntity(list);
            }
        }
        return null;
    }

    public final SharedFlow<BuyEnterFilterUiEntity> getBindFilterUiData() {
        return bindFilterUiDataFlow;
    }

    public final BuyCenterEnterListener getListener() {
        return listener;
    }

    /** 获取上次筛选数据用于预填充 */
    public final BuyEnterFilterUiEntity getPrefillFilterData() {
        BuyEnterFilterUiEntity entity = lastAppliedFilter;
        // Falls back to the replayed filter only while nothing has been saved or seeded, and
        // returns null if neither exists.
        return entity == null ? (BuyEnterFilterUiEntity) CollectionsKt.firstOrNull(bindFilterUiDataFlow.replayValues()) : entity;
    }

    public final StateFlow getTabTitles() {
        return tabTitles;
    }

    /** 保存最终生效的筛选数据 */
    public final void saveAppliedFilter(BuyEnterFilterUiEntity filterUiEntity) {
        filterUiEntity.getClass();
        lastAppliedFilter = filterUiEntity;
    }

    public final void setFilterUiData(BuyEnterFilterUiEntity filterUiEntity) {
        filterUiEntity.getClass();
        bindFilterUiDataFlow.tryEmit(filterUiEntity);
        // Only the first filter seeds the applied filter, so later sends do not overwrite what the
        // host saved.
        if (lastAppliedFilter == null) {
            lastAppliedFilter = filterUiEntity;
        }
    }

    public final void setListener(BuyCenterEnterListener buyCenterEnterListener) {
        listener = buyCenterEnterListener;
    }

    /** 替换第二个 Tab 的标题 */
    public final void setTabTitles(String str) {
        str.getClass();
        MutableStateFlow mutableStateFlow = this.tabTitlesFlow;
        while (true) {
            StateFlowImpl stateFlowImpl = (StateFlowImpl) mutableStateFlow;
            List list = (List) stateFlowImpl.getValue();
            Iterable oldListItems = list;
            // collectionSizeOrDefault uses the list's size as the capacity, or 10 if the iterable
            // is not a Collection.
            Collection newListItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldListItems, 10));
            Iterator it = oldListItems.iterator();
            int index = 0;
            while (it.hasNext()) {
                int incrementOffset = index + 1;
                // Guards the int counter against wrapping negative, which would misplace the
                // replacement.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String title = (String) it.next();
                // Only position 1 is swapped: titles [全部, 全国] with str "X" give [全部, X]; a list
                // shorter than two is copied unchanged.
                newListItems.add(index == 1 ? str : title);
                index = incrementOffset;
            }
            // Succeeds only if the flow still holds the list read above; if another writer changed
            // it meanwhile, the loop reads the new value and rebuilds.
            if (stateFlowImpl.compareAndSetValue(list, newListItems)) {
                return;
            }
        }
    }

    /** 按 titleCode 替换对应位置的筛选项，并发射新的筛选数据 */
    public final void updateFilterUiData(SearchParentUiEntity searchParentUiEntity) {
        BuyEnterFilterUiEntity updatedFilter = null;
        searchParentUiEntity.getClass();
        String titleCode = searchParentUiEntity.getTitleCode();
        // A string switch: the hash case only narrows the choice and equals confirms it, mapping
        // parentCategory to 0, keepingPetExperience to 1 and livingHabit to 2; a null titleCode
        // throws here.
        switch (titleCode.hashCode()) {
            case -1989025848:
                if (titleCode.equals("parentCategory")) {
                    updatedFilter = buildUpdatedFilter(this, searchParentUiEntity, 0);
                }
                break;
            case 1232454828:
                if (titleCode.equals("keepingPetExperience")) {
                    updatedFilter = buildUpdatedFilter(this, searchParentUiEntity, 1);
                }
                break;
            case 1683370059:
                if (titleCode.equals("livingHabit")) {
                    updatedFilter = buildUpdatedFilter(this, searchParentUiEntity, 2);
                }
                break;
        }
        BuyEnterFilterUiEntity buyEnterFilterUiEntity = updatedFilter;
        // An unknown titleCode or a missing current filter leaves updatedFilter null, and nothing
        // is sent.
        if (buyEnterFilterUiEntity != null) {
            bindFilterUiDataFlow.tryEmit(buyEnterFilterUiEntity);
        }
    }
}
