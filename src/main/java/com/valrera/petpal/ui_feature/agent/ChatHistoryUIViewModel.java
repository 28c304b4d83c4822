/*
 * Holds state for a chat-history list screen: four boolean flags (refresh, first request, load
 * more, empty data), a list of ChatHistoryUIEntity items and a counter flow. The list is a plain
 * ArrayList, so each method that changes it (replace all, update by id, delete by id) also raises
 * the counter. Collectors of getChatHistoryListStatus can then re-read getChatHistoryList. Lookups
 * match by id and take the first match, and type 0 entries count as history records.
 */
package com.valrera.petpal.ui_feature.agent;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class ChatHistoryUIViewModel extends ViewModel {
    private final MutableStateFlow _isRefreshState;

    private final MutableStateFlow _isFirstRequestState;

    private final MutableStateFlow _isLoadMoreState;

    private final MutableStateFlow _isNoneDataState;


    /**
     * This is a version counter, not the list. It starts at 0 and rises by one per list change, so
     * after setChatHistoryList and one successful delete it reads 2.
     */
    private final MutableStateFlow _chatHistoryListStatusState;
    private final List<ChatHistoryUIEntity> chatHistoryList = new ArrayList<>();

    /**
     * Starts null and changes only through setLastId; nothing else in this class reads it.
     */
    private String lastId;

    public final StateFlow<Boolean> isRefresh() {
        return _isRefreshState;
    }

    /**
     * Each setter writes through the StateFlowImpl cast because the fields are typed as
     * MutableStateFlow, while the getters hand out the same objects as read-only StateFlow.
     */
    public final void setIsRefresh(boolean refresh) {
        ((StateFlowImpl) _isRefreshState).updateState(null, refresh);
    }


    public final StateFlow<Boolean> isFirstRequest() {
        return _isFirstRequestState;
    }

    public final void setIsFirstRequest(boolean firstRequest) {
        ((StateFlowImpl) _isFirstRequestState).updateState(null, firstRequest);
    }

    public final StateFlow<Boolean> isLoadMore() {
        return _isLoadMoreState;
    }

    public final void setIsLoadMore(boolean loadMore) {
        ((StateFlowImpl) _isLoadMoreState).updateState(null, loadMore);
    }

    public final StateFlow<Boolean> isNoneData() {
        return _isNoneDataState;
    }

    public final void setIsNoneData(boolean noneData) {
        ((StateFlowImpl) _isNoneDataState).updateState(null, noneData);
    }

    /**
     * Returns the live list, so edits made through it do not raise the status counter.
     */
    public final List<ChatHistoryUIEntity> getChatHistoryList() {
        return chatHistoryList;
    }

    public final StateFlow<Integer> getChatHistoryListStatus() {
        return _chatHistoryListStatusState;
    }

    /**
     * Replaces the contents rather than the list object, so references returned earlier by
     * getChatHistoryList see the new items.
     */
    public final void setChatHistoryList(List<ChatHistoryUIEntity> chatHistoryList) {
        this.chatHistoryList.clear();
        this.chatHistoryList.addAll(chatHistoryList);
        // 状态计数原子加一
        StateFlowImpl statusFlow = (StateFlowImpl) _chatHistoryListStatusState;
        Object status;
        // Reads the current count and retries until the compare-and-set call reports success, so a
        // concurrent increment is not lost.
        do {
            status = statusFlow.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) status, 1, statusFlow, status));
    }

    /**
     * Linear search by id using null-safe equality; with duplicate ids the first one wins, and
     * null is returned when none matches.
     */
    public final ChatHistoryUIEntity getChatHistory(@NonNull String id) {
        int index = -1;
        for (int i = 0; i < chatHistoryList.size(); i++) {
            if (Intrinsics.areEqual(chatHistoryList.get(i).getId(), id)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            return chatHistoryList.get(index);
        } else {
            return null;
        }
    }

    public final void updateChatHistory(@NonNull String id, @NonNull ChatHistoryUIEntity chatHistory) {
        int index = -1;
        for (int i = 0; i < chatHistoryList.size(); i++) {
            if (Intrinsics.areEqual(chatHistoryList.get(i).getId(), id)) {
                index = i;
                break;
            }
        }
        // An unknown id changes nothing and leaves the counter as it was.
        if (index != -1) {
            // 修改为这个对象 index 在的位置，而不是添加新的对象
            chatHistoryList.set(index, chatHistory);
            // 状态计数原子加一
            StateFlowImpl statusFlow = (StateFlowImpl) _chatHistoryListStatusState;
            Object status;
            do {
                status = statusFlow.getValue();
            } while (!MessageBuilder.compareAndSetOffset((Number) status, 1, statusFlow, status));
        }
    }

    public final void deleteChatHistory(@NonNull String id) {
        int index = -1;
        for (int i = 0; i < chatHistoryList.size(); i++) {
            if (Intrinsics.areEqual(chatHistoryList.get(i).getId(), id)) {
                index = i;
                break;
            }
        }
        // Only the first entry with this id is removed, and remove(int) removes by position.
        if (index != -1) {
            chatHistoryList.remove(index);
            // 状态计数原子加一
            StateFlowImpl statusFlow = (StateFlowImpl) _chatHistoryListStatusState;
            Object status;
            do {
                status = statusFlow.getValue();
            } while (!MessageBuilder.compareAndSetOffset((Number) status, 1, statusFlow, status));
        }
    }

    public final String getFirstHistoryRecordSessionId() {
        // 找到第一个类型为0的 ChatHistoryUIEntity，如果存在则返回其 id，否则返回 null
        ChatHistoryUIEntity firstHistoryRecord = chatHistoryList.stream()
                .filter(chatHistory -> chatHistory.getType() == 0)
                .findFirst()
                .orElse(null);
        return firstHistoryRecord != null ? firstHistoryRecord.getId() : null;
    }


    // 判断是否有历史记录
    public final boolean hasHistoryRecord() {
        // Uses the same type 0 test as getFirstHistoryRecordSessionId, so this is true exactly
        // when that method finds a type 0 entry; an empty list gives false.
        return chatHistoryList.stream()
                .anyMatch(chatHistory -> chatHistory.getType() == 0);
    }

    public final String getLastId() {
        return lastId;
    }

    public final void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Starts in the refreshing, first-request state, with the load-more and empty-data flags off.
     */
    public ChatHistoryUIViewModel() {
        _isRefreshState = ContextStateChecks.mutableStateFlowOf(Boolean.TRUE);

        _isFirstRequestState = ContextStateChecks.mutableStateFlowOf(Boolean.TRUE);

        _isLoadMoreState = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

        _isNoneDataState = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

        _chatHistoryListStatusState = ContextStateChecks.mutableStateFlowOf(0);
    }

}
