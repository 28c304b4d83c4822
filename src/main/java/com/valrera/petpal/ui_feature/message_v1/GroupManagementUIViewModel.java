/*
 * Holds the state of a group management screen: seven observable values and five callback slots.
 * Each private MutableStateFlow is also stored, as the same object, in a read-only StateFlow
 * field. Setters write the mutable side and the accessors return the read-only side, so anyone
 * collecting a flow sees every write. Callbacks are plain fields that are registered through the
 * setOn... methods and read back through the getOn... getters; no method in this class invokes
 * them.
 */
package com.valrera.petpal.ui_feature.message_v1;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class GroupManagementUIViewModel extends ViewModel {
    /**
     * Backing flow for the join type text; it starts as an empty string rather than null, and only
     * setJoinType writes it.
     */
    private final MutableStateFlow<String> _joinType;
    /**
     * Each toggle flag has a companion ...Loading flag with its own setter; nothing here keeps the
     * pair consistent, so the caller must update both.
     */
    private final MutableStateFlow<Boolean> _isAllStopTalk;
    private final MutableStateFlow<Boolean> _isAllStopTalkLoading;
    private final MutableStateFlow<Boolean> _isForbidPrivateChat;
    private final MutableStateFlow<Boolean> _isForbidPrivateChatLoading;
    /**
     * Stays false until setForbidPrivateChatVisible(true) is called, whatever value the private
     * chat flag itself holds.
     */
    private final MutableStateFlow<Boolean> _isForbidPrivateChatVisible;
    private final MutableStateFlow<Boolean> _isJoinTypeLoading;
    /**
     * Callback slots start null and stay null until registered, so code that reads them through
     * the getters must check for null before invoking.
     */
    private Function0 onBackClickListener;
    private Function0 onJoinApplicationListener;
    private Function0 onJoinTypeListener;
    /**
     * Toggle callbacks receive the new Boolean and return Unit, so a Kotlin (Boolean) -> Unit
     * lambda fits them directly.
     */
    private Function1<? super Boolean, Unit> onAllStopTalkToggleListener;
    private Function1<? super Boolean, Unit> onForbidPrivateChatToggleListener;

    /**
     * Returns the read-only alias of _joinType; it is the same object, so collectors receive every
     * value written by setJoinType.
     */
    public final StateFlow<String> getJoinType() {
        return this.joinType;
    }

    /**
     * Read-only aliases assigned in the constructor; the StateFlow type offers no write method, so
     * the setters are the write path in this class's API.
     */
    private final StateFlow<String> joinType;
    private final StateFlow<Boolean> isJoinTypeLoading;
    private final StateFlow<Boolean> isAllStopTalkLoading;
    private final StateFlow<Boolean> isForbidPrivateChatLoading;
    private final StateFlow<Boolean> isAllStopTalk;
    private final StateFlow<Boolean> isForbidPrivateChat;
    private final StateFlow<Boolean> isForbidPrivateChatVisible;

    /**
     * Gives each flow its starting value and aliases it in one step: loading flags start true, the
     * two toggles and the visibility flag start false, and the join type starts empty. Example:
     * before any setter runs, getJoinTypeLoading() returns true and getAllStopTalk() returns
     * false.
     */
    public GroupManagementUIViewModel() {
        // Every setter casts its flow to StateFlowImpl, so newMutableStateFlow has to return that
        // type or each setter throws ClassCastException.
        MutableStateFlow<String> _joinType = ContextStateChecks.newMutableStateFlow("");
        this._joinType = _joinType;
        StateFlow<String> joinType = this._joinType;
        this.joinType = joinType;
        MutableStateFlow<Boolean> _isJoinTypeLoading = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(true));
        this._isJoinTypeLoading = _isJoinTypeLoading;
        StateFlow<Boolean> isJoinTypeLoading = this._isJoinTypeLoading;
        this.isJoinTypeLoading = isJoinTypeLoading;
        MutableStateFlow<Boolean> _isAllStopTalkLoading = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(true));
        this._isAllStopTalkLoading = _isAllStopTalkLoading;
        StateFlow<Boolean> isAllStopTalkLoading = this._isAllStopTalkLoading;
        this.isAllStopTalkLoading = isAllStopTalkLoading;
        MutableStateFlow<Boolean> _isForbidPrivateChatLoading = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(true));
        this._isForbidPrivateChatLoading = _isForbidPrivateChatLoading;
        StateFlow<Boolean> isForbidPrivateChatLoading = this._isForbidPrivateChatLoading;
        this.isForbidPrivateChatLoading = isForbidPrivateChatLoading;
        MutableStateFlow<Boolean> _isAllStopTalk = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isAllStopTalk = _isAllStopTalk;
        StateFlow<Boolean> isAllStopTalk = this._isAllStopTalk;
        this.isAllStopTalk = isAllStopTalk;
        MutableStateFlow<Boolean> _isForbidPrivateChat = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isForbidPrivateChat = _isForbidPrivateChat;
        StateFlow<Boolean> isForbidPrivateChat = this._isForbidPrivateChat;
        this.isForbidPrivateChat = isForbidPrivateChat;
        MutableStateFlow<Boolean> _isForbidPrivateChatVisible = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isForbidPrivateChatVisible = _isForbidPrivateChatVisible;
        StateFlow<Boolean> isForbidPrivateChatVisible = this._isForbidPrivateChatVisible;
        this.isForbidPrivateChatVisible = isForbidPrivateChatVisible;
    }

    /**
     * Hands the value straight to the backing flow; collectors of getJoinType() receive it from
     * the same object.
     */
    public final void setJoinType(String value) {
        MutableStateFlow<String> mutableStateFlow = this._joinType;
        ((StateFlowImpl<String>) mutableStateFlow).updateState(null, value);
    }

    /**
     * The parameter is a primitive boolean, boxed on write, so this flow never holds null and
     * getJoinTypeLoading can unbox it without a null check.
     */
    public final void setJoinTypeLoading(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isJoinTypeLoading;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setAllStopTalkLoading(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isAllStopTalkLoading;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setForbidPrivateChatLoading(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isForbidPrivateChatLoading;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setForbidPrivateChatVisible(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isForbidPrivateChatVisible;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Changes only the observed flag; it does not call onAllStopTalkToggleListener, so a UI toggle
     * and this setter are separate paths.
     */
    public final void setAllStopTalk(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isAllStopTalk;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Writes the value alone; clearing the spinner afterwards needs a separate
     * setForbidPrivateChatLoading(false) call.
     */
    public final void setForbidPrivateChat(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isForbidPrivateChat;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Current values of the flags that the setters above write, so Kotlin callers can use them as properties.
     */
    public final boolean getJoinTypeLoading() {
        // Unboxes the current value; the flow cannot hold null because it starts non-null and is
        // written only with primitive booleans.
        return this._isJoinTypeLoading.getValue();
    }

    public final boolean getAllStopTalkLoading() {
        return this._isAllStopTalkLoading.getValue();
    }

    public final boolean getForbidPrivateChatLoading() {
        return this._isForbidPrivateChatLoading.getValue();
    }

    public final boolean getForbidPrivateChatVisible() {
        return this._isForbidPrivateChatVisible.getValue();
    }

    public final boolean getAllStopTalk() {
        return this._isAllStopTalk.getValue();
    }

    public final boolean getForbidPrivateChat() {
        return this._isForbidPrivateChat.getValue();
    }

    /**
     * Replaces any earlier callback; passing null clears the slot.
     */
    public final void setOnBackClickListener(Function0 listener) {
        this.onBackClickListener = listener;
    }

    public final void setOnJoinTypeListener(Function0 listener) {
        this.onJoinTypeListener = listener;
    }

    public final void setOnJoinApplicationListener(Function0 listener) {
        this.onJoinApplicationListener = listener;
    }

    public final void setOnAllStopTalkToggleListener(Function1<? super Boolean, Unit> listener) {
        this.onAllStopTalkToggleListener = listener;
    }

    public final void setOnForbidPrivateChatToggleListener(Function1<? super Boolean, Unit> listener) {
        this.onForbidPrivateChatToggleListener = listener;
    }

    /**
     * Returns the flow for observers; getJoinTypeLoading() gives the current value instead.
     */
    public final StateFlow<Boolean> isJoinTypeLoading() {
        return this.isJoinTypeLoading;
    }

    public final StateFlow<Boolean> isAllStopTalkLoading() {
        return this.isAllStopTalkLoading;
    }

    public final StateFlow<Boolean> isForbidPrivateChatLoading() {
        return this.isForbidPrivateChatLoading;
    }

    public final StateFlow<Boolean> isAllStopTalk() {
        return this.isAllStopTalk;
    }

    public final StateFlow<Boolean> isForbidPrivateChat() {
        return this.isForbidPrivateChat;
    }

    public final StateFlow<Boolean> isForbidPrivateChatVisible() {
        return this.isForbidPrivateChatVisible;
    }

    /**
     * Returns null while no callback is registered; the same holds for each getOn... getter below.
     */
    public final Function0 getOnBackClickListener() {
        return this.onBackClickListener;
    }

    public final Function0 getOnJoinTypeListener() {
        return this.onJoinTypeListener;
    }

    public final Function0 getOnJoinApplicationListener() {
        return this.onJoinApplicationListener;
    }

    public final Function1<? super Boolean, Unit> getOnAllStopTalkToggleListener() {
        return this.onAllStopTalkToggleListener;
    }

    public final Function1<? super Boolean, Unit> getOnForbidPrivateChatToggleListener() {
        return this.onForbidPrivateChatToggleListener;
    }
}
