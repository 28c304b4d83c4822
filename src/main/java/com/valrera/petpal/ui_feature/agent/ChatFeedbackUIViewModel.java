/*
 * Keeps the feedback option groups in a plain list and signals changes through an integer
 * StateFlow. The flow starts at 0 and changes on each whole-list replacement or single-position
 * update. Consumers watch the counter and then read the list through the getters. The two
 * listeners are plain fields that the fragment reads when the user clicks.
 */
package com.valrera.petpal.ui_feature.agent;

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function2;

public final class ChatFeedbackUIViewModel extends ViewModel {

    /**
     * Not observable by itself; getChatFeedbackList returns this same list, so callers see, and
     * can change, its live content.
     */
    private final List<ChatFeedbackListUIEntity> _chatFeedbackList;
    private final MutableStateFlow _chatFeedbackListStatus;
    /**
     * The same object as _chatFeedbackListStatus, exposed under the read-only type.
     */
    private final StateFlow chatFeedbackListStatus;
    private Function2 onFeedbackClickListener;
    private Function2 onConfirmFeedbackClickListener;

    public ChatFeedbackUIViewModel() {
        super();
        this._chatFeedbackList = new ArrayList<>();
        this._chatFeedbackListStatus = ContextStateChecks.create(0);
        this.chatFeedbackListStatus = _chatFeedbackListStatus;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size - 1.
     */
    public final ChatFeedbackListUIEntity getChatFeedbackByPosition(int position) {
        return this._chatFeedbackList.get(position);
    }

    public final List<ChatFeedbackListUIEntity> getChatFeedbackList() {
        return this._chatFeedbackList;
    }

    public final StateFlow<Integer> getChatFeedbackListStatus() {
        return this.chatFeedbackListStatus;
    }

    public final Function2 getOnConfirmFeedbackClickListener() {
        return this.onConfirmFeedbackClickListener;
    }

    public final Function2 getOnFeedbackClickListener() {
        return this.onFeedbackClickListener;
    }

    /**
     * Clears before copying, so passing the list returned by getChatFeedbackList leaves it empty,
     * because the source is cleared before addAll reads it; a null list makes addAll throw
     * NullPointerException.
     */
    public final void setChatFeedbackList(List<ChatFeedbackListUIEntity> list) {
        this._chatFeedbackList.clear();
        this._chatFeedbackList.addAll(list);
        // Bump the status counter so observers refresh
        MutableStateFlow $this$updateState$iv = this._chatFeedbackListStatus;
        // Retries with a freshly read value until compareAndSetOffset reports success, and the
        // loop has no other exit. A new value matters because a StateFlow does not re-emit a value
        // equal to its current one.
        while (true) {
            StateFlowImpl $this$update$iv$iv = (StateFlowImpl) $this$updateState$iv;
            Object oldValue$iv$iv = $this$update$iv$iv.getValue();
            if (MessageBuilder.compareAndSetOffset((Number) oldValue$iv$iv, 1, $this$update$iv$iv, oldValue$iv$iv)) {
                return;
            }
        }
    }

    public final void setOnConfirmFeedbackClickListener(Function2 onConfirmFeedbackClickListener) {
        this.onConfirmFeedbackClickListener = onConfirmFeedbackClickListener;
    }

    public final void setOnFeedbackClickListener(Function2 onFeedbackClickListener) {
        this.onFeedbackClickListener = onFeedbackClickListener;
    }

    /**
     * Replaces one group in place, then moves the status counter the same way setChatFeedbackList
     * does; an index outside the list throws IndexOutOfBoundsException before the counter changes.
     */
    public final void updateChatFeedbackByPosition(int position, ChatFeedbackListUIEntity entity) {
        this._chatFeedbackList.set(position, entity);
        MutableStateFlow $this$updateState$iv = this._chatFeedbackListStatus;
        while (true) {
            StateFlowImpl $this$update$iv$iv = (StateFlowImpl) $this$updateState$iv;
            Object oldValue$iv$iv = $this$update$iv$iv.getValue();
            if (MessageBuilder.compareAndSetOffset((Number) oldValue$iv$iv, 1, $this$update$iv$iv, oldValue$iv$iv)) {
                return;
            }
        }
    }

}
