/*
 * Keeps view state for a screen with two fixed tab titles and a replaceable list of search
 * filters. The filter flow replays only its newest value, so setFilterUiData seeds it and
 * updateFilterUiData later reads that replayed value, swaps one entry of its filter list and emits
 * the result. Until a filter with a non-null list has been set, updates emit nothing.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class BuyCenterEnterUiViewModel extends ViewModel {
   /**
    * Holds the two tab titles; nothing in this class writes a new value after construction.
    */
   private final MutableStateFlow<List<String>> _tabTitles;
   private final StateFlow<List<String>> tabTitles;
   private final MutableSharedFlow<BuyEnterFilterUiEntity> _bindFilterUiData;
   private final SharedFlow<BuyEnterFilterUiEntity> bindFilterUiData;

   public BuyCenterEnterUiViewModel() {
      this._tabTitles = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.listOf(new String[]{"全部", "同城"}));
      this.tabTitles = this._tabTitles;
      // A replay of 1 with no extra buffer and DROP_OLDEST means tryEmit never fails, and the
      // replay cache holds at most the latest filter, which updates build on.
      this._bindFilterUiData = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
      this.bindFilterUiData = this._bindFilterUiData;
   }

   public final SharedFlow<BuyEnterFilterUiEntity> getBindFilterUiData() {
      return this.bindFilterUiData;
   }

   public final StateFlow<List<String>> getTabTitles() {
      return this.tabTitles;
   }

   /**
    * Replaces the replayed filter outright, and later updates start from it.
    */
   public final void setFilterUiData(BuyEnterFilterUiEntity filterData) {
      Intrinsics.checkNotNullParameter(filterData, "filterData");
      this._bindFilterUiData.tryEmit(filterData);
   }

   public final void updateFilterUiData(SearchParentUiEntity searchParentUiEntity) {
      Intrinsics.checkNotNullParameter(searchParentUiEntity, "searchParentUiEntity");
      String titleCode = searchParentUiEntity.getTitleCode();
      BuyEnterFilterUiEntity updatedFilterData;
      // Switches on hashCode and then confirms with equals, so a different string with a matching
      // hash still falls to null. parentCategory edits slot 0, keepingPetExperience slot 1 and
      // livingHabit slot 2; any other code emits nothing.
      switch(titleCode.hashCode()) {
         case -1989025848:
            if (titleCode.equals("parentCategory")) {
               updatedFilterData = updateFilterUiData$updateDisplay(this, searchParentUiEntity, 0);
               break;
            }

            updatedFilterData = null;
            break;
         case 1232454828:
            if (titleCode.equals("keepingPetExperience")) {
               updatedFilterData = updateFilterUiData$updateDisplay(this, searchParentUiEntity, 1);
               break;
            }

            updatedFilterData = null;
            break;
         case 1683370059:
            if (titleCode.equals("livingHabit")) {
               updatedFilterData = updateFilterUiData$updateDisplay(this, searchParentUiEntity, 2);
               break;
            }

            updatedFilterData = null;
            break;
         default:
            updatedFilterData = null;
      }

      BuyEnterFilterUiEntity buyEnterFilterUiEntity = updatedFilterData;
      // A null here means either an unknown title code or no seeded filter, and both leave the
      // flow untouched.
      if (buyEnterFilterUiEntity != null) {
         this._bindFilterUiData.tryEmit(buyEnterFilterUiEntity);
      }
   }

   private static final BuyEnterFilterUiEntity updateFilterUiData$updateDisplay(BuyCenterEnterUiViewModel model, SearchParentUiEntity searchParentUiEntity, int position) {
      // firstOrNull gives null before any emission, since the replay cache is then empty.
      BuyEnterFilterUiEntity current = kotlin.collections.CollectionsKt.firstOrNull(model._bindFilterUiData.getReplayCache());
      if (current != null) {
         List<SearchParentUiEntity> filterList = current.getFilterList();
         if (filterList != null) {
            // Copies before editing so the list inside the already emitted filter is not changed.
            // set throws IndexOutOfBoundsException when the list is shorter than position + 1, for
            // example a two-entry list updated for livingHabit (slot 2).
            ArrayList list = new ArrayList(filterList);
            list.set(position, searchParentUiEntity);
            return new BuyEnterFilterUiEntity(list);
         }
      }

      return null;
   }
}
