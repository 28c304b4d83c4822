/*
 * Keeps the state of a member picker: a title, the visible member list, the set of chosen members
 * and a has-more flag, each in a state flow exposed to observers, plus paging values and listener
 * slots that outside code sets and reads. Writes made by setMemberList, appendMemberList and
 * setIsFirstInsertAtAll go through updateMemberList, which also prunes chosen entries whose user
 * id left the list, so after those calls every chosen entry has an id present in the list.
 * resetPagination empties the list without touching the chosen set. An ALLPERSON entry can be kept
 * at the head of the list through setIsFirstInsertAtAll and setMemberList, and getChosenMembers
 * joins the two flows by user id to return the picked members.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReadOnlyInstallStateFlow;
import unnamed.ResultConverter;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class SelectAvatarsUiViewModel extends ViewModel {

    private final MutableStateFlow _title = ContextStateChecks.createStateFlow("");

    private final StateFlow title = new ReadOnlyInstallStateFlow(_title);

    /**
     * Exposed as memberList without the read-only wrapper used for title, chosenIds and hasMore.
     */
    private final MutableStateFlow _memberList = ContextStateChecks.createStateFlow(EmptyList.INSTANCE);

    private final StateFlow memberList = _memberList;

    /**
     * Holds whole GroupMemberCacheEntity objects, not bare ids; the toggle, lookup and pruning
     * code matches them by getUserId, while addChosenId and removeChosenId rely on the set's own
     * equality.
     */
    private final MutableStateFlow _chosenIds = ContextStateChecks.createStateFlow(EmptySet.INSTANCE);

    private final StateFlow chosenIds = new ReadOnlyInstallStateFlow(_chosenIds);

    private final MutableStateFlow _hasMore = ContextStateChecks.createStateFlow(Boolean.TRUE);

    private final StateFlow hasMore = new ReadOnlyInstallStateFlow(_hasMore);

    /**
     * One-based page counter; no method here advances it, callers move it with setCurrentPageNo
     * and resetPagination puts it back to 1.
     */
    private int currentPageNo = 1;

    private final int pageSize;

    private final GroupMemberCacheEntity ALLPERSON;

    /**
     * When true, setMemberList prepends ALLPERSON to any list that has no entry with its user id;
     * set through setIsFirstInsertAtAll.
     */
    private boolean _isFirstInsertAtAll;

    private boolean isAutoRefresh;

    /**
     * The listener slots are only stored and returned here; no method of this class invokes them.
     */
    @org.jetbrains.annotations.Nullable()
    private Function1 onMemberClickListener;

    @org.jetbrains.annotations.Nullable()
    private Function0 onBackListener;

    @org.jetbrains.annotations.Nullable()
    private Function1 onConfirmListener;

    @org.jetbrains.annotations.Nullable()
    private Function1 onRefreshListListener;

    @org.jetbrains.annotations.Nullable()
    private Function1 onLoadMoreListListener;

    public SelectAvatarsUiViewModel() {
        pageSize = 20;
        // Pseudo member standing for "everyone" in the group
        ALLPERSON = new GroupMemberCacheEntity("All", "\u6240\u6709\u4eba", null, null, null, 28, null);
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final Function1 getOnMemberClickListener() {
        return onMemberClickListener;
    }

    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    public final Function1 getOnConfirmListener() {
        return onConfirmListener;
    }

    public final Function1 getOnRefreshListListener() {
        return onRefreshListListener;
    }

    public final Function1 getOnLoadMoreListListener() {
        return onLoadMoreListListener;
    }

    public final void setOnMemberClickListener(Function1 listener) {
        this.onMemberClickListener = listener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final void setOnConfirmListener(Function1 listener) {
        this.onConfirmListener = listener;
    }

    public final void setOnRefreshListListener(Function1 listener) {
        this.onRefreshListListener = listener;
    }

    public final void setOnLoadMoreListListener(Function1 listener) {
        this.onLoadMoreListListener = listener;
    }

    public final void setTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String title) {
        ((StateFlowImpl) _title).updateState(null, title);
    }

    public final void setHasMore(boolean has) {
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(has));
    }

    public final int getCurrentPageNo() {
        return currentPageNo;
    }

    public final void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public final boolean isAutoRefresh() {
        return isAutoRefresh;
    }

    public final void setAutoRefresh(boolean isAutoRefresh) {
        this.isAutoRefresh = isAutoRefresh;
    }

    /**
     * Records the flag and applies it at once to a copy of the current list: ALLPERSON goes in at
     * index 0 if no entry shares its id, or the all entry is removed when the flag is off. The
     * copy is published through updateMemberList, so a chosen all entry also leaves the chosen set
     * once it leaves the list.
     */
    public final void setIsFirstInsertAtAll(boolean isFirst) {
        _isFirstInsertAtAll = isFirst;
        ArrayList members = CollectionsKt.toMutableList((Collection) ((StateFlowImpl) _memberList).getValue());
        if (isFirst) {
            if (!hasAtAllMember(members)) {
                members.add(0, ALLPERSON);
            }
        } else {
            // Drops the "All" entry, see matchesAllPerson
            CollectionsKt.removeAll(members, new ResultConverter(7));
        }
        updateMemberList(members);
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getTitle() {
        return title;
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getMemberList() {
        return memberList;
    }

    /**
     * Copies rather than mutates the caller's list; with the flag on, [u1, u2] is published as
     * [ALLPERSON, u1, u2], while a list already holding an entry with ALLPERSON's id is published
     * unchanged.
     */
    public final void setMemberList(@org.jetbrains.annotations.NotNull()
    java.util.List<GroupMemberCacheEntity> members) {
        if (_isFirstInsertAtAll && !hasAtAllMember(members)) {
            ArrayList<GroupMemberCacheEntity> withAll = new ArrayList<>(members);
            withAll.add(0, ALLPERSON);
            members = withAll;
        }
        updateMemberList(members);
    }

    /**
     * Puts the new page after the current list and drops later duplicates by user id, so existing
     * entries win: current [A, B] plus new [B2, C], where B2 shares B's id, gives [A, B, C].
     */
    public final void appendMemberList(@org.jetbrains.annotations.NotNull()
    java.util.List<GroupMemberCacheEntity> newMembers) {
        ArrayList merged = CollectionsKt.toMutableList((Collection) ((StateFlowImpl) _memberList).getValue());
        merged.addAll(newMembers);
        // Keep only the first entry for each user id
        HashSet<Object> seenIds = new HashSet<>();
        ArrayList<GroupMemberCacheEntity> distinct = new ArrayList<>();
        for (Object item : merged) {
            GroupMemberCacheEntity member = (GroupMemberCacheEntity) item;
            if (seenIds.add(member.getUserId())) {
                distinct.add(member);
            }
        }
        updateMemberList(distinct);
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getChosenIds() {
        return chosenIds;
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getHasMore() {
        return hasMore;
    }

    /**
     * Linear scan by user id; an empty list returns false.
     */
    private final boolean hasAtAllMember(java.util.List<GroupMemberCacheEntity> $this$hasAtAllMember) {
        for (GroupMemberCacheEntity entity : $this$hasAtAllMember) {
            if (Intrinsics.areEqual(entity.getUserId(), ALLPERSON.getUserId())) {
                return true;
            }
        }
        return false;
    }

    @org.jetbrains.annotations.NotNull()
    public final GroupMemberCacheEntity getALLPERSON() {
        return ALLPERSON;
    }

    /**
     * Matching by user id means a different instance for an already chosen user still unselects
     * it, and the stored instance, not the argument, is the one removed; otherwise the member is
     * added through addChosenId.
     */
    public final void toggleMemberChosen(@org.jetbrains.annotations.NotNull()
    GroupMemberCacheEntity member) {
        GroupMemberCacheEntity chosen = null;
        for (Object item : (Iterable) ((StateFlowImpl) _chosenIds).getValue()) {
            if (Intrinsics.areEqual(((GroupMemberCacheEntity) item).getUserId(), member.getUserId())) {
                chosen = (GroupMemberCacheEntity) item;
                break;
            }
        }
        if (chosen != null) {
            Set chosenSet = CollectionsKt.toMutableSet((Iterable) ((StateFlowImpl) _chosenIds).getValue());
            chosenSet.remove(chosen);
            ((StateFlowImpl) _chosenIds).updateState(null, chosenSet);
            return;
        }
        addChosenId(member);
    }

    public final boolean isMemberChosen(@org.jetbrains.annotations.NotNull()
    GroupMemberCacheEntity member) {
        for (Object item : (Iterable) ((StateFlowImpl) _chosenIds).getValue()) {
            if (Intrinsics.areEqual(((GroupMemberCacheEntity) item).getUserId(), member.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removal uses the set's equality for GroupMemberCacheEntity rather than the user id match
     * used by toggleMemberChosen and isMemberChosen.
     */
    public final void removeChosenId(@org.jetbrains.annotations.NotNull()
    GroupMemberCacheEntity entity) {
        Set chosenSet = CollectionsKt.toMutableSet((Iterable) ((StateFlowImpl) _chosenIds).getValue());
        chosenSet.remove(entity);
        ((StateFlowImpl) _chosenIds).updateState(null, chosenSet);
    }

    /**
     * Copies into a new mutable set before adding, so the published value is a fresh object rather
     * than the old set changed in place.
     */
    public final void addChosenId(@org.jetbrains.annotations.NotNull()
    GroupMemberCacheEntity entity) {
        Set chosenSet = CollectionsKt.toMutableSet((Iterable) ((StateFlowImpl) _chosenIds).getValue());
        chosenSet.add(entity);
        ((StateFlowImpl) _chosenIds).updateState(null, chosenSet);
    }

    public final void clearChosenIds() {
        ((StateFlowImpl) _chosenIds).updateState(null, EmptySet.INSTANCE);
    }

    /**
     * Returns the member-list instances, not the stored chosen ones, so data from a later list
     * update shows here; if two list entries share an id, the later one wins in the map.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<GroupMemberCacheEntity> getChosenMembers() {
        Iterable members = (Iterable) ((StateFlowImpl) _memberList).getValue();
        // Sizes the map from the list size, or from 10 when the value is not a Collection, with a
        // floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(members, 10));
        Map<Object, GroupMemberCacheEntity> membersById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : members) {
            GroupMemberCacheEntity member = (GroupMemberCacheEntity) item;
            membersById.put(member.getUserId(), member);
        }
        // In chosen order, only those still present in the member list
        ArrayList<GroupMemberCacheEntity> chosenMembers = new ArrayList<>();
        for (Object item : (Iterable) ((StateFlowImpl) _chosenIds).getValue()) {
            GroupMemberCacheEntity member = membersById.get(((GroupMemberCacheEntity) item).getUserId());
            if (member != null) {
                chosenMembers.add(member);
            }
        }
        return chosenMembers;
    }

    /**
     * Writes the flows directly instead of going through updateMemberList, so chosen entries and
     * the all-entry flag are kept; a following setMemberList reinserts ALLPERSON if the flag is
     * on.
     */
    public final void resetPagination() {
        currentPageNo = 1;
        ((StateFlowImpl) _memberList).updateState(null, EmptyList.INSTANCE);
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.TRUE);
    }

    /**
     * The list is published first, then the chosen set is pruned against it.
     */
    private final void updateMemberList(java.util.List<GroupMemberCacheEntity> list) {
        ((StateFlowImpl) _memberList).setValue(list);
        removeInvisibleChosenMembers(list);
    }

    /**
     * Keeps chosen entries whose user id appears among visibleMembers; an empty list leaves the
     * chosen set empty.
     */
    private final void removeInvisibleChosenMembers(java.util.List<GroupMemberCacheEntity> visibleMembers) {
        ArrayList<Object> visibleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleMembers, 10));
        for (GroupMemberCacheEntity member : visibleMembers) {
            visibleIds.add(member.getUserId());
        }
        Set visibleIdSet = CollectionUtils.toSet(visibleIds);
        ArrayList<Object> stillVisible = new ArrayList<>();
        for (Object item : (Iterable) ((StateFlowImpl) _chosenIds).getValue()) {
            if (visibleIdSet.contains(((GroupMemberCacheEntity) item).getUserId())) {
                stillVisible.add(item);
            }
        }
        ((StateFlowImpl) _chosenIds).updateState(null, CollectionUtils.toSet(stillVisible));
    }

    /**
     * Predicate for the all entry: true for a member whose user id is the literal "All".
     */
    public static boolean matchesAllPerson(GroupMemberCacheEntity entity) {
        return setIsFirstInsertAtAll$lambda$6(entity);
    }

    private static final boolean setIsFirstInsertAtAll$lambda$6(GroupMemberCacheEntity it) {
        return Intrinsics.areEqual(it.getUserId(), "All");
    }
}
