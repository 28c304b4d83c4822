/*
 * Holds the state of a conversation list screen: header texts, the conversation list, pagination,
 * the chosen conversations, a permission-check flag and the set of user IDs confirmed able to
 * talk, plus the cancel, done, refresh and load-more callbacks. Each value lives in a private
 * mutable flow and is exposed through a ReadOnlyInstallStateFlow wrapper, so outside code changes
 * it only through the setters. Only setConversationList and appendConversationList write the
 * conversation list, and both drop repeated IDs, so the list never holds two items with the same
 * ID; appendConversationList also passes its result to a separate append stream.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import unnamed.CoroutineScopeFactory;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import unnamed.ReadOnlyInstallStateFlow;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class ConversationListUiViewModel extends ViewModel {
    private final MutableStateFlow _title;
    private final StateFlow title;
    private final MutableStateFlow _cancelText;
    private final StateFlow cancelText;
    private final MutableStateFlow _doneText;
    private final StateFlow doneText;
    private final MutableStateFlow _conversationList;
    private final StateFlow conversationList;
    private final MatchingFlowCollector _appendConversationList;
    private final ItemListSource appendConversationList;
    private final MutableStateFlow _hasMore;
    private final StateFlow hasMore;
    private final MutableStateFlow _chosenConversations;
    private final StateFlow chosenConversations;
    private final MutableStateFlow _isPermissionChecking;
    private final StateFlow isPermissionChecking;
    private final MutableStateFlow _confirmedCanTalkUserIds;
    private final StateFlow confirmedCanTalkUserIds;
    /**
     * Callbacks are null until set, and the getters return them as stored for the screen to
     * invoke.
     */
    private Function0 onCancelListener;
    private Function0 onDoneListener;
    private Function1 onRefreshListListener;
    private Function1 onLoadMoreListListener;

    public ConversationListUiViewModel() {
        super();
        // The title, cancel and done texts start from built-in default strings, which setTitle,
        // setCancelText and setDoneText can replace.
        this._title = ContextStateChecks.newStateFlow("\u8f6c\u53d1");
        this.title = new ReadOnlyInstallStateFlow(this._title);
        this._cancelText = ContextStateChecks.newStateFlow("\u53d6\u6d88");
        this.cancelText = new ReadOnlyInstallStateFlow(this._cancelText);
        this._doneText = ContextStateChecks.newStateFlow("\u53d1\u9001");
        this.doneText = new ReadOnlyInstallStateFlow(this._doneText);
        this._conversationList = ContextStateChecks.newStateFlow(CollectionsKt.emptyList());
        this.conversationList = new ReadOnlyInstallStateFlow(this._conversationList);
        // Unlike the other flows, the append stream is built by
        // CoroutineScopeFactory.newSharedFlow and receives only the lists produced by
        // appendConversationList; setConversationList does not feed it.
        this._appendConversationList = CoroutineScopeFactory.newSharedFlow(0, 1, 5);
        this.appendConversationList = this._appendConversationList;
        // hasMore starts as true, and resetPagination sets it back to true.
        this._hasMore = ContextStateChecks.newStateFlow(true);
        this.hasMore = new ReadOnlyInstallStateFlow(this._hasMore);
        this._chosenConversations = ContextStateChecks.newStateFlow(CollectionsKt.emptyList());
        this.chosenConversations = new ReadOnlyInstallStateFlow(this._chosenConversations);
        this._isPermissionChecking = ContextStateChecks.newStateFlow(false);
        this.isPermissionChecking = new ReadOnlyInstallStateFlow(this._isPermissionChecking);
        this._confirmedCanTalkUserIds = ContextStateChecks.newStateFlow(SetsKt.emptySet());
        this.confirmedCanTalkUserIds = new ReadOnlyInstallStateFlow(this._confirmedCanTalkUserIds);
    }

    /**
     * Appends a page of conversations to the current list and returns true only if at least one
     * item with a new ID was added. Empty input returns false at once, without writing the list or
     * passing anything to the append stream.
     */
    public final boolean appendConversationList(final List<ConversationListItemUiEntity> items) {
        boolean b = false;
        if (items.isEmpty()) {
            return false;
        }
        final List list = (List) ((StateFlowImpl) this._conversationList).getValue();
        final Collection collection = list;
        // Existing items come first, so when an incoming item repeats an ID already in the list,
        // the existing item is kept and the incoming one is dropped.
        final List merged = CollectionUtils.concat(collection, (Iterable) items);
        final Set set = new HashSet();
        final ArrayList<ConversationListItemUiEntity> list2 = new ArrayList<ConversationListItemUiEntity>();
        for (final Object next : merged) {
            final ConversationListItemUiEntity conversationListItemUiEntity = (ConversationListItemUiEntity)next;
            final Object id = conversationListItemUiEntity.getId();
            int n;
            // Set.add returns false for an ID already seen, which marks the item as a duplicate to
            // skip; IDs are compared with equals and hashCode, and among items with a null ID only
            // the first is kept.
            if (!set.add(id)) {
                n = 0;
            }
            else {
                n = 1;
            }
            if (n == 0) {
                continue;
            }
            list2.add(conversationListItemUiEntity);
        }
        // Because the current list holds no repeated IDs, the list grows by exactly the number of
        // new IDs. Example: current [A, B] plus incoming [B, C] merges to [A, B, B, C] and
        // deduplicates to [A, B, C], and 3 > 2 gives true; incoming [A] gives [A, B], and since 2
        // is not greater than 2 the result is false.
        if (list2.size() > collection.size()) {
            b = true;
        }
        ((StateFlowImpl) this._conversationList).updateState(null, list2);
        this._appendConversationList.matches(list2);
        return b;
    }

    public final ItemListSource getAppendConversationList() {
        return this.appendConversationList;
    }

    public final StateFlow getCancelText() {
        return this.cancelText;
    }

    /**
     * Reads the current chosen list once instead of observing it; getChosenConversationsFlow gives
     * the observable form.
     */
    public final List<ConversationListItemUiEntity> getChosenConversations() {
        return (List) ((StateFlowImpl) this._chosenConversations).getValue();
    }

    public final StateFlow getChosenConversationsFlow() {
        return this.chosenConversations;
    }

    public final StateFlow getConfirmedCanTalkUserIds() {
        return this.confirmedCanTalkUserIds;
    }

    public final StateFlow getConversationList() {
        return this.conversationList;
    }

    public final StateFlow getDoneText() {
        return this.doneText;
    }

    public final StateFlow getHasMore() {
        return this.hasMore;
    }

    public final Function0 getOnCancelListener() {
        return this.onCancelListener;
    }

    public final Function0 getOnDoneListener() {
        return this.onDoneListener;
    }

    public final Function1 getOnLoadMoreListListener() {
        return this.onLoadMoreListListener;
    }

    public final Function1 getOnRefreshListListener() {
        return this.onRefreshListListener;
    }

    public final StateFlow getTitle() {
        return this.title;
    }

    public final StateFlow isPermissionChecking() {
        return this.isPermissionChecking;
    }

    /**
     * Only hasMore is reset; the conversation list and the append stream are left as they are.
     */
    public final void resetPagination() {
        ((StateFlowImpl) this._hasMore).updateState(null, true);
    }

    public final void setCancelText(final String text) {
        ((StateFlowImpl) this._cancelText).updateState(null, text);
    }

    /**
     * Stores the list as given, without removing repeated IDs, unlike setConversationList.
     */
    public final void setChosenConversations(final List<ConversationListItemUiEntity> list) {
        ((StateFlowImpl) this._chosenConversations).updateState(null, list);
    }

    public final void setConfirmedCanTalkUserIds(final Set<String> set) {
        ((StateFlowImpl) this._confirmedCanTalkUserIds).updateState(null, set);
    }

    /**
     * Replaces the whole list, keeping the first item for each ID in input order and dropping
     * later repeats; for example, [A, B, A2], where A2 has A's ID, becomes [A, B]. An empty input
     * clears the list. Nothing is passed to the append stream, and hasMore is not changed.
     */
    public final void setConversationList(final List<ConversationListItemUiEntity> list) {
        final MutableStateFlow conversationList = this._conversationList;
        final Set set = new HashSet();
        final ArrayList<ConversationListItemUiEntity> list2 = new ArrayList<ConversationListItemUiEntity>();
        for (final Object next : list) {
            final ConversationListItemUiEntity conversationListItemUiEntity = (ConversationListItemUiEntity)next;
            final Object id = conversationListItemUiEntity.getId();
            int n;
            if (!set.add(id)) {
                n = 0;
            }
            else {
                n = 1;
            }
            if (n == 0) {
                continue;
            }
            list2.add(conversationListItemUiEntity);
        }
        ((StateFlowImpl) conversationList).updateState(null, list2);
    }

    public final void setDoneText(final String text) {
        ((StateFlowImpl) this._doneText).updateState(null, text);
    }

    public final void setHasMore(final boolean b) {
        ((StateFlowImpl) this._hasMore).updateState(null, b);
    }

    public final void setOnCancelListener(final Function0 onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public final void setOnDoneListener(final Function0 onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    public final void setOnLoadMoreListListener(final Function1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    public final void setOnRefreshListListener(final Function1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }

    public final void setPermissionChecking(final boolean b) {
        ((StateFlowImpl) this._isPermissionChecking).updateState(null, b);
    }

    public final void setTitle(final String text) {
        ((StateFlowImpl) this._title).updateState(null, text);
    }
}
