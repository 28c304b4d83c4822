/*
 * Filters and orders a list of group chats for a search screen. setGroupList replaces the source
 * list and then either reruns the current search or clears the result; setSearchText stores the
 * key and searches. Each search trims the text, cancels the previous job and starts a new
 * coroutine on the view-model scope. Results are published as directory items through setResult
 * into a read-only state flow. Section keys and sort names turn a group name into a letter from A
 * to Z or '#'. Leading Chinese characters are mapped through a shared, lazily built Han-to-Latin
 * transliterator.
 */
package com.valrera.petpal.ui_feature.message_common.fragment;

import android.icu.text.Transliterator;

import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity;
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity;
import com.valrera.petpal.core.entity.message.ZChatSearchGroupClickEnter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyValue;
import unnamed.MultiCaseComparator;
import unnamed.MultiCaseSuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PlatformCompat;
import unnamed.SearchGroupEnterCompanion;
import unnamed.SortComparator;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class SearchGroupEnterUiViewModel extends ViewModel {
    private static final SearchGroupEnterCompanion Companion = new SearchGroupEnterCompanion();
    /**
     * Built once on first use and shared by all instances; toPinyinInitial and toSortName read it
     * through getValue.
     */
    private static final Lazy hanToLatinTransliterator$delegate = new LazyValue(SearchGroupEnterUiViewModel::hanToLatinTransliterator_delegate$lambda$6);
    private final MutableStateFlow _filteredGroups = ContextStateChecks.createStateFlow(null);
    private final ZChatSearchGroupClickEnter callbacks = new ZChatSearchGroupClickEnter();
    /**
     * findGroupById checks this map first; searchByText clears it when the text is blank.
     */
    public final LinkedHashMap<String, HxGroupChatInfoCacheEntity> filteredGroupMap = new LinkedHashMap<>();
    private final StateFlow filteredGroups = new ReadOnlyStateFlow(_filteredGroups);
    /**
     * Starts empty, so setGroupList resets the result until a key is set.
     */
    private String searchKey = "";
    /**
     * Holds the latest search coroutine so the next non-blank search can cancel it.
     */
    private Job searchJob;
    public final List<HxGroupChatInfoCacheEntity> sourceGroupList = new ArrayList();

    /**
     * Returns a new instance from the factory on each call, not the shared lazy one.
     */
    public static Transliterator newHanToLatinTransliterator() {
        return hanToLatinTransliterator_delegate$lambda$6();
    }

    private static final Transliterator hanToLatinTransliterator_delegate$lambda$6() {
        return PlatformCompat.createHanLatinTransliterator();
    }

    private final boolean isChineseChar(char c) {
        // True for 19968 to 40959, that is U+4E00 to U+9FFF, the CJK Unified Ideographs block;
        // characters outside it, including the extension blocks, are not treated as Chinese.
        return 19968 <= c && c < 40960;
    }

    private final void searchByText(String str) {
        String obj = StringUtils.trim(str).toString();
        // Whitespace-only text counts as empty: the map and the published result are cleared and
        // no coroutine starts.
        if (obj.length() == 0) {
            filteredGroupMap.clear();
            setResult(null);
            return;
        }
        // The previous job is cancelled before the new launch, so only the newest search is left
        // active.
        Job cancellationScope = this.searchJob;
        if (cancellationScope != null) {
            cancellationScope.cancel(null);
        }
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MultiCaseSuspendLambda(this, obj, null, 19));
    }

    public final int sectionSortOrder(String str) {
        // Returns 1 for '#' and 0 for any letter key, so used as a sort key it places the '#'
        // section after the letter sections.
        return Intrinsics.areEqual(str, "#") ? 1 : 0;
    }

    public final void setResult(List<DirectoryListItemUiEntity> list) {
        ((StateFlowImpl) this._filteredGroups).setValueInternal(list);
    }

    public final List<HxGroupChatInfoCacheEntity> sortedGroups(List<HxGroupChatInfoCacheEntity> list) {
        return CollectionUtils.sortedWith(list, new MultiCaseComparator(new SortComparator(4, new SortComparator(3, new MultiCaseComparator(this, 14), this), this), 15));
    }

    private final String toPinyinInitial(char c) {
        Companion.getClass();
        String substring = String.valueOf(c);
        Transliterator transliterator = (Transliterator) hanToLatinTransliterator$delegate.getValue();
        String transliterate = transliterator.transliterate(substring);
        // Transliterates the single character, trims the result and keeps its first character; an
        // empty result gives '#'.
        Character character = StringsKt.firstOrNull(StringUtils.trim(transliterate).toString());
        if (character == null) {
            return "#";
        }
        char upperCase = Character.toUpperCase(character.charValue());
        boolean z = false;
        // '[' follows 'Z', so only A to Z pass; an uppercased letter outside that range, such as
        // an accented one, gives '#'.
        if ('A' <= upperCase && upperCase < '[') {
            z = true;
        }
        if (!z) {
            return "#";
        }
        return String.valueOf(upperCase);
    }

    public final ZChatSearchGroupClickEnter getCallbacks() {
        return this.callbacks;
    }

    @SuppressWarnings("unchecked")
    public final StateFlow<List<DirectoryListItemUiEntity>> getFilteredGroups() {
        return (StateFlow<List<DirectoryListItemUiEntity>>) this.filteredGroups;
    }

    public final String getSearchKey() {
        return this.searchKey;
    }

    public final String toSectionKey(HxGroupChatInfoCacheEntity hxGroupChatInfoCacheEntity) {
        // Uses the first character of the trimmed name. An ASCII letter is uppercased (e.g.
        // "apple" gives "A"), a character in the CJK range goes through toPinyinInitial, and a
        // digit, symbol or empty name gives '#'.
        Character character = StringsKt.firstOrNull(StringUtils.trim(hxGroupChatInfoCacheEntity.getName()).toString());
        if (character != null) {
            char charValue = character.charValue();
            boolean z = true;
            // '[' follows 'Z' and '{' follows 'z', so these two checks are the ASCII letter
            // ranges.
            if (!('A' <= charValue && charValue < '[')) {
                if (!('a' <= charValue && charValue < '{')) {
                    z = false;
                }
            }
            if (z) {
                return String.valueOf(Character.toUpperCase(charValue));
            }
            if (isChineseChar(charValue)) {
                return toPinyinInitial(charValue);
            }
        }
        return "#";
    }

    public final String toSortName(HxGroupChatInfoCacheEntity hxGroupChatInfoCacheEntity) {
        String obj = StringUtils.trim(hxGroupChatInfoCacheEntity.getName()).toString();
        // Falls back to the trimmed id when the name is blank; if both are blank the result is an
        // empty string.
        if (StringUtils.isBlank(obj)) {
            obj = StringUtils.trim(hxGroupChatInfoCacheEntity.getId()).toString();
        }
        Character character = StringsKt.firstOrNull(obj);
        if (character != null) {
            // Only the first character decides. A name starting with a Chinese character is
            // transliterated whole, so any mixed text after it is converted too. The result is
            // uppercased with the root locale so that case mapping does not vary by device
            // language.
            if (isChineseChar(character.charValue())) {
                Companion.getClass();
                Transliterator transliterator = (Transliterator) hanToLatinTransliterator$delegate.getValue();
                String transliterate = transliterator.transliterate(obj);
                String obj2 = StringUtils.trim(transliterate).toString();
                Locale locale = Locale.ROOT;
                String upperCase = obj2.toUpperCase(locale);
                return upperCase;
            }
            String upperCase2 = obj.toUpperCase(Locale.ROOT);
            return upperCase2;
        }
        return "";
    }

    public final HxGroupChatInfoCacheEntity findGroupById(String str) {
        // Looks in the filtered map first, then scans the source list for an equal id. Returns
        // null when neither holds it, and if ids repeat the first match in the list wins.
        HxGroupChatInfoCacheEntity hxGroupChatInfoCacheEntity = this.filteredGroupMap.get(str);
        if (hxGroupChatInfoCacheEntity == null) {
            Iterator<HxGroupChatInfoCacheEntity> it = this.sourceGroupList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hxGroupChatInfoCacheEntity = null;
                    break;
                }
                hxGroupChatInfoCacheEntity = it.next();
                if (Intrinsics.areEqual(hxGroupChatInfoCacheEntity.getId(), str)) {
                    break;
                }
            }
        }
        return hxGroupChatInfoCacheEntity;
    }

    public final void setGroupList(List<HxGroupChatInfoCacheEntity> list) {
        this.sourceGroupList.clear();
        this.sourceGroupList.addAll(list);
        // A non-blank stored key reruns the search on the new list; otherwise the result is reset
        // to null rather than to the full list.
        if (!StringUtils.isBlank(this.searchKey)) {
            searchByText(this.searchKey);
        } else {
            setResult(null);
        }
    }

    public final void setSearchKey(String str) {
        // Stores the key without searching; the next setGroupList then searches with it.
        this.searchKey = str;
    }

    public final void setSearchText(String str) {
        this.searchKey = str;
        searchByText(str);
    }
}
