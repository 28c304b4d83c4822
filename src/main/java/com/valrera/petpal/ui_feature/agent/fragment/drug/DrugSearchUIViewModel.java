/*
 * Drives the drug search screen. It holds a list of drug categories for display, a map from
 * category name to drug names, the typed text, a search-mode flag and the search results.
 * setDrugTypeCacheList must run first, since it rebuilds both the categories and the map for a
 * given pet type. onInputChanged then stores the text and either leaves search mode or filters the
 * map into result rows. Each result row carries a click callback that forwards the row to the
 * search-result listener, which is read at click time.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

import android.view.View;

import com.valrera.petpal.core.entity.agent.DrugTypeCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.core.entity.widget.listview.ViewData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import unnamed.ConcatFormatter;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import kotlin.Unit;

public final class DrugSearchUIViewModel extends ViewModel {
    private Function0 onCameraListener;

    private Function1 onCategoryChosenListener;

    private Function1 onSearchResultItemListener;

    private Function0 onBackListener;

    private final MutableStateFlow _categoryList;

    private final StateFlow categoryList;

    /**
     * Plain map, not a flow. Insertion order is kept, so search results follow the order of the
     * type list last loaded.
     */
    private final Map<String, List<String>> drugs;

    private final MutableStateFlow _searchText;

    private final StateFlow searchText;

    private final MutableStateFlow _inSearchMode;

    private final StateFlow inSearchMode;

    private final MutableStateFlow _searchResultList;

    private final StateFlow searchResultList;

    /**
     * Static entry point used by the result rows' click callbacks; it passes the row through and
     * returns Unit.
     */
    public static Unit dispatchSearchResultClick(DrugSearchUIViewModel thisObj, BasicData item, View it) {
        return performSearch$lambda$4$lambda$3$lambda$2(thisObj, item, it);
    }

    public DrugSearchUIViewModel() {
        this.drugs = new LinkedHashMap<>();
        this._categoryList = ContextStateChecks.create(EmptyList.INSTANCE);
        this.categoryList = this._categoryList;
        this._searchText = ContextStateChecks.create("");
        this.searchText = this._searchText;
        this._inSearchMode = ContextStateChecks.create(false);
        this.inSearchMode = this._inSearchMode;
        this._searchResultList = ContextStateChecks.create(EmptyList.INSTANCE);
        this.searchResultList = this._searchResultList;
    }

    public final Function0 getOnCameraListener() {
        return this.onCameraListener;
    }

    public final void setOnCameraListener(Function0 function0) {
        this.onCameraListener = function0;
    }

    public final Function1 getOnCategoryChosenListener() {
        return this.onCategoryChosenListener;
    }

    public final void setOnCategoryChosenListener(Function1 function1) {
        this.onCategoryChosenListener = function1;
    }

    public final Function1 getOnSearchResultItemListener() {
        return this.onSearchResultItemListener;
    }

    public final void setOnSearchResultItemListener(Function1 function1) {
        this.onSearchResultItemListener = function1;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 function0) {
        this.onBackListener = function0;
    }

    public final StateFlow<List<BasicData>> getCategoryList() {
        return this.categoryList;
    }

    public final StateFlow<String> getSearchText() {
        return this.searchText;
    }

    public final StateFlow<Boolean> getInSearchMode() {
        return this.inSearchMode;
    }

    public final StateFlow<List<BasicData>> getSearchResultList() {
        return this.searchResultList;
    }

    public final void setDrugTypeCacheList(String petType, List<DrugTypeCacheEntity> typeList) {
        // Builds one category row per type, carrying its id, name and image; the other fields are
        // blank or default.
        ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
        for (DrugTypeCacheEntity entity : typeList) {
            categories.add(new BasicData(entity.getId(), "", "", entity.getName(), entity.getImage(), "",
                    new LinkedHashMap<>(), false, 0L, null, null, new ViewData()));
        }
        ((StateFlowImpl) this._categoryList).updateState(null, categories);
        // Cleared before refilling, so categories from an earlier load do not linger. If two types
        // share a name, only the later one's drugs stay in the map.
        this.drugs.clear();

        for (DrugTypeCacheEntity element : typeList) {
            String category = element.getName();
            List list;
            // "1": cat, "2": dog, otherwise only the common drugs
            if (petType.equals("1")) {
                list = CollectionUtils.plus((Collection) element.getCatDrugs(), (Iterable) element.getCommonDrugs());
            } else if (petType.equals("2")) {
                list = CollectionUtils.plus((Collection) element.getDogDrugs(), (Iterable) element.getCommonDrugs());
            } else {
                list = element.getCommonDrugs();
            }

            this.drugs.put(category, list);
        }

    }

    public final List<String> obtainDrugListByCategory(String category) {
        // An unknown or stale category name gives an empty list rather than null.
        List drugList = this.drugs.get(category);
        return drugList != null ? drugList : EmptyList.INSTANCE;
    }

    /**
     * Searches every drug name in every category, ignoring case, and replaces the result list with
     * the matches. A drug listed under two categories yields two rows, one per category. For
     * example, with Antibiotics holding Amoxicillin and Doxycycline, keyword "AMOX" gives one row
     * named Amoxicillin, whose subtitle is the fixed label joined to Antibiotics. Every result row
     * uses id 0.
     */
    private final void performSearch(String keyword) {
        ArrayList results = new ArrayList<>();

        for (Map.Entry<String, List<String>> drug : this.drugs.entrySet()) {
            String categoryName = drug.getKey();

            for (String drugName : drug.getValue()) {
                if (StringsKt.contains(drugName, keyword, true)) {
                    // The item click hands the clicked row to the search-result listener.
                    results.add(new BasicData(0, "", "", drugName, "", ConcatFormatter.concat("所属分类: ", categoryName),
                            new LinkedHashMap<>(), false, 0L, null,
                            (Integer position, BasicData data) -> dispatchSearchResultClick(this, data, null),
                            new ViewData()));
                }
            }
        }

        ((StateFlowImpl) this._searchResultList).updateState(null, results);
    }

    private static final Unit performSearch$lambda$4$lambda$3$lambda$2(DrugSearchUIViewModel thisObj, BasicData item,
            View it) {
        // The listener is read when the row is clicked, not when the row is built, so replacing it
        // later affects existing rows. With no listener set, the click does nothing.
        Function1 listener = thisObj.onSearchResultItemListener;
        if (listener != null) {
            listener.invoke(item);
        }

        return Unit.INSTANCE;
    }

    private final void setInputText(String input) {
        ((StateFlowImpl) this._searchText).setValue(input);
    }

    /**
     * The text is stored first, whatever it is. Blank input, empty or spaces only, then turns
     * search mode off and empties the results without searching. Any other input turns search mode
     * on and reruns the full search on each change.
     */
    public final void onInputChanged(String content) {
        this.setInputText(content);
        if (StringUtils.isBlank(content)) {
            ((StateFlowImpl) this._inSearchMode).updateState(null, Boolean.FALSE);
            ((StateFlowImpl) this._searchResultList).updateState(null, EmptyList.INSTANCE);
        } else {
            ((StateFlowImpl) this._inSearchMode).updateState(null, Boolean.TRUE);
            this.performSearch(content);
        }

    }
}
