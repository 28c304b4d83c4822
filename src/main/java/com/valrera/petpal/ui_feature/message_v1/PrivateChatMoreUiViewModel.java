/*
 * Holds the state of a private chat settings screen: eleven observable values about the other user
 * and the chat, and eleven callback slots. Each private MutableStateFlow is also stored, as the
 * same object, in a read-only StateFlow field. Setters write the mutable side, and the accessors
 * return the read-only side. The Boolean flows other than _isFemale start non-null and are written
 * with primitive booleans. The avatar and sex flows start null, and setUserSex alone writes
 * through setValue and accepts null. Callbacks are stored and handed back by getters; no method in
 * this class invokes them.
 */
package com.valrera.petpal.ui_feature.message_v1;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function2;

public final class PrivateChatMoreUiViewModel extends ViewModel {
    private final MutableStateFlow<Boolean> _isDisturbEnabled;
    private final MutableStateFlow<Boolean> _isPinned;
    /**
     * Starts null, so observers see null until setUserAvatar runs; the setter accepts any String
     * reference, including null.
     */
    private final MutableStateFlow<String> _avatarImage;
    /**
     * Starts as an empty string rather than null, unlike the avatar flow.
     */
    private final MutableStateFlow<String> _userNickName;
    /**
     * Holds three possible states: null at start or after setUserSex(null), true, or false.
     */
    private final MutableStateFlow<Boolean> _isFemale;
    /**
     * Two booleans that setFollowRelation writes as one value, so an observer never sees one half
     * changed without the other; starts as (false, false).
     */
    private final MutableStateFlow<Pair2<Boolean, Boolean>> _followRelationType;
    /**
     * The only visibility flag in this class that starts true; the black switch and contact action
     * flags start false.
     */
    private final MutableStateFlow<Boolean> _isFollowButtonVisible;
    private final MutableStateFlow<Boolean> _isBlackSwitchVisible;
    private final MutableStateFlow<Boolean> _isBlack;
    private final MutableStateFlow<Boolean> _isContactActionVisible;
    private final MutableStateFlow<Boolean> _isContactFriend;
    /**
     * Every callback slot starts null and stays null until its setter is called.
     */
    private Function0 onUserClickListener;
    private Function1<? super Boolean, Unit> onDisturbToggleListener;
    /**
     * Raw Function2, so neither the argument types nor the return type are checked at compile
     * time; the code that invokes it must pass what the registered lambda expects.
     */
    private Function2 onPinToggleListener;
    private Function0 onReloadUserListener;
    private Function0 onBackListener;
    private Function0 onReportListener;
    private Function0 onSendMessageClickListener;
    private Function0 onAddContactClickListener;
    private Function0 onDeleteContactClickListener;
    private Function1<? super Boolean, Unit> onFollowToggleListener;
    /**
     * Raw Function1, unlike the typed onFollowToggleListener, so any one-argument function can be
     * stored here.
     */
    private Function1 onBlackToggleListener;
    /**
     * Read-only aliases assigned in the constructor; each refers to the same object as its
     * underscored field, so it reflects every setter write.
     */
    private final StateFlow<Boolean> isDisturbEnabled;
    private final StateFlow<Boolean> isPinned;
    private final StateFlow<String> avatarImage;
    private final StateFlow<String> userNickName;
    private final StateFlow<Boolean> isFemale;
    private final StateFlow<Pair2<Boolean, Boolean>> followRelationType;
    private final StateFlow<Boolean> isFollowButtonVisible;
    private final StateFlow<Boolean> isBlackSwitchVisible;
    private final StateFlow<Boolean> isBlack;
    private final StateFlow<Boolean> isContactActionVisible;
    private final StateFlow<Boolean> isContactFriend;

    /**
     * Example of the starting state: getFollowRelationType().getValue() is a pair of false and
     * false, isFemale().getValue() is null, getUserNickName().getValue() is empty, and
     * isFollowButtonVisible().getValue() is true.
     */
    public PrivateChatMoreUiViewModel() {
        MutableStateFlow<Boolean> _isDisturbEnabled = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isDisturbEnabled = _isDisturbEnabled;
        StateFlow<Boolean> isDisturbEnabled = this._isDisturbEnabled;
        this.isDisturbEnabled = isDisturbEnabled;
        MutableStateFlow<Boolean> _isPinned = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isPinned = _isPinned;
        StateFlow<Boolean> isPinned = this._isPinned;
        this.isPinned = isPinned;
        // Construction succeeds only if newMutableStateFlow accepts a null start value, here and
        // for _isFemale; the setters also require it to return a StateFlowImpl.
        MutableStateFlow<String> _avatarImage = ContextStateChecks.newMutableStateFlow(null);
        this._avatarImage = _avatarImage;
        StateFlow<String> avatarImage = this._avatarImage;
        this.avatarImage = avatarImage;
        MutableStateFlow<String> _userNickName = ContextStateChecks.newMutableStateFlow("");
        this._userNickName = _userNickName;
        StateFlow<String> userNickName = this._userNickName;
        this.userNickName = userNickName;
        MutableStateFlow<Boolean> _isFemale = ContextStateChecks.newMutableStateFlow(null);
        this._isFemale = _isFemale;
        StateFlow<Boolean> isFemale = this._isFemale;
        this.isFemale = isFemale;
        MutableStateFlow<Pair2<Boolean, Boolean>> _followRelationType = ContextStateChecks.newMutableStateFlow(new Pair2(false, false));
        this._followRelationType = _followRelationType;
        StateFlow<Pair2<Boolean, Boolean>> followRelationType = this._followRelationType;
        this.followRelationType = followRelationType;
        MutableStateFlow<Boolean> _isFollowButtonVisible = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(true));
        this._isFollowButtonVisible = _isFollowButtonVisible;
        StateFlow<Boolean> isFollowButtonVisible = this._isFollowButtonVisible;
        this.isFollowButtonVisible = isFollowButtonVisible;
        MutableStateFlow<Boolean> _isBlackSwitchVisible = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isBlackSwitchVisible = _isBlackSwitchVisible;
        StateFlow<Boolean> isBlackSwitchVisible = this._isBlackSwitchVisible;
        this.isBlackSwitchVisible = isBlackSwitchVisible;
        MutableStateFlow<Boolean> _isBlack = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isBlack = _isBlack;
        StateFlow<Boolean> isBlack = this._isBlack;
        this.isBlack = isBlack;
        MutableStateFlow<Boolean> _isContactActionVisible = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isContactActionVisible = _isContactActionVisible;
        StateFlow<Boolean> isContactActionVisible = this._isContactActionVisible;
        this.isContactActionVisible = isContactActionVisible;
        MutableStateFlow<Boolean> _isContactFriend = ContextStateChecks.newMutableStateFlow(Boolean.valueOf(false));
        this._isContactFriend = _isContactFriend;
        StateFlow<Boolean> isContactFriend = this._isContactFriend;
        this.isContactFriend = isContactFriend;
    }

    /**
     * Updates only the observed flag; onDisturbToggleListener is not called from here.
     */
    public final void setDisturbState(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isDisturbEnabled;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setPinnedState(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isPinned;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Stores the url as given; passing null returns the flow to its starting value.
     */
    public final void setUserAvatar(String url) {
        MutableStateFlow<String> mutableStateFlow = this._avatarImage;
        ((StateFlowImpl<String>) mutableStateFlow).updateState(null, url);
    }

    public final void setUserNickName(String nickname) {
        MutableStateFlow<String> mutableStateFlow = this._userNickName;
        ((StateFlowImpl<String>) mutableStateFlow).updateState(null, nickname);
    }

    /**
     * Unlike the other setters, this one uses setValue and takes a boxed Boolean, so null can be
     * written back after a real value.
     */
    public final void setUserSex(Boolean female) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isFemale;
        ((StateFlowImpl<Boolean>) mutableStateFlow).setValue(female);
    }

    /**
     * In both branches the new pair's first element equals first and its second element equals
     * second, and it is written in one update.
     */
    public final void setFollowRelation(boolean first, boolean second) {
        MutableStateFlow<Pair2<Boolean, Boolean>> mutableStateFlow = this._followRelationType;
        // Example: setFollowRelation(true, false) takes the first branch and stores (true, false),
        // while setFollowRelation(false, true) takes the second and stores (false, true).
        Pair2 pair2 = first ? new Pair2(Boolean.valueOf(true), Boolean.valueOf(second)) : new Pair2(Boolean.valueOf(false), Boolean.valueOf(second));
        ((StateFlowImpl<Pair2<Boolean, Boolean>>) mutableStateFlow).updateState(null, pair2);
    }

    /**
     * Hides or shows the follow button only; the follow relation pair is left unchanged.
     */
    public final void setFollowButtonVisible(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isFollowButtonVisible;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setBlackSwitchVisible(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isBlackSwitchVisible;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Changes only the black flag; whether its switch shows at all is the separate
     * _isBlackSwitchVisible flow.
     */
    public final void setBlackState(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isBlack;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    public final void setContactActionVisible(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isContactActionVisible;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Sets the contact friend flag alone; the contact action stays hidden until
     * setContactActionVisible(true) is also called.
     */
    public final void setContactFriend(boolean value) {
        MutableStateFlow<Boolean> mutableStateFlow = this._isContactFriend;
        ((StateFlowImpl<Boolean>) mutableStateFlow).updateState(null, value);
    }

    /**
     * Replaces the stored callback; later getOnUserClickListener calls return this one, including
     * null.
     */
    public final void setOnUserClickListener(Function0 listener) {
        this.onUserClickListener = listener;
    }

    public final void setOnDisturbToggleListener(Function1<? super Boolean, Unit> listener) {
        this.onDisturbToggleListener = listener;
    }

    public final void setOnPinToggleListener(Function2 listener) {
        this.onPinToggleListener = listener;
    }

    public final void setOnReloadUserListener(Function0 listener) {
        this.onReloadUserListener = listener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final void setOnReportListener(Function0 listener) {
        this.onReportListener = listener;
    }

    public final void setOnSendMessageClickListener(Function0 listener) {
        this.onSendMessageClickListener = listener;
    }

    public final void setOnAddContactClickListener(Function0 listener) {
        this.onAddContactClickListener = listener;
    }

    public final void setOnDeleteContactClickListener(Function0 listener) {
        this.onDeleteContactClickListener = listener;
    }

    public final void setOnFollowToggleListener(Function1<? super Boolean, Unit> listener) {
        this.onFollowToggleListener = listener;
    }

    public final void setOnBlackToggleListener(Function1 listener) {
        this.onBlackToggleListener = listener;
    }

    /**
     * Returns the read-only alias of _isDisturbEnabled, so collectors see each setDisturbState
     * write.
     */
    public final StateFlow<Boolean> isDisturbEnabled() {
        return this.isDisturbEnabled;
    }

    public final StateFlow<Boolean> isPinned() {
        return this.isPinned;
    }

    public final StateFlow<String> getAvatarImage() {
        return this.avatarImage;
    }

    public final StateFlow<String> getUserNickName() {
        return this.userNickName;
    }

    /**
     * The emitted value can be null, unlike every other Boolean flow in this class, so collectors
     * must handle it.
     */
    public final StateFlow<Boolean> isFemale() {
        return this.isFemale;
    }

    /**
     * Read both elements from one emitted pair rather than combining two separate reads.
     */
    public final StateFlow<Pair2<Boolean, Boolean>> getFollowRelationType() {
        return this.followRelationType;
    }

    public final StateFlow<Boolean> isFollowButtonVisible() {
        return this.isFollowButtonVisible;
    }

    public final StateFlow<Boolean> isBlackSwitchVisible() {
        return this.isBlackSwitchVisible;
    }

    public final StateFlow<Boolean> isBlack() {
        return this.isBlack;
    }

    public final StateFlow<Boolean> isContactActionVisible() {
        return this.isContactActionVisible;
    }

    public final StateFlow<Boolean> isContactFriend() {
        return this.isContactFriend;
    }

    /**
     * Returns null until setOnUserClickListener has been called; each getOn... getter below
     * behaves the same for its own slot.
     */
    public final Function0 getOnUserClickListener() {
        return this.onUserClickListener;
    }

    public final Function1<? super Boolean, Unit> getOnDisturbToggleListener() {
        return this.onDisturbToggleListener;
    }

    /**
     * Returned raw, so invoking it needs the two arguments the registered lambda was written for.
     */
    public final Function2 getOnPinToggleListener() {
        return this.onPinToggleListener;
    }

    public final Function0 getOnReloadUserListener() {
        return this.onReloadUserListener;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function0 getOnReportListener() {
        return this.onReportListener;
    }

    public final Function0 getOnSendMessageClickListener() {
        return this.onSendMessageClickListener;
    }

    public final Function0 getOnAddContactClickListener() {
        return this.onAddContactClickListener;
    }

    public final Function0 getOnDeleteContactClickListener() {
        return this.onDeleteContactClickListener;
    }

    public final Function1<? super Boolean, Unit> getOnFollowToggleListener() {
        return this.onFollowToggleListener;
    }

    public final Function1 getOnBlackToggleListener() {
        return this.onBlackToggleListener;
    }
}
