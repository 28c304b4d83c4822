/*
 * Holds the display state of one user summary: an avatar URL, a nickname, a pair of persona
 * strings, a gender flag, follow, like and fan counts as text, a pair of follow flags, a pet list
 * and two block flags. Each value sits in a private MutableStateFlow. The public StateFlow field
 * beside it is the same object, so anything collecting through a getter sees what each setter
 * writes. Setters write by casting the mutable flow to StateFlowImpl. The click listener is a
 * plain field, so replacing it notifies no collector.
 */
package com.valrera.petpal.ui_feature.square.user.other;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;

import java.util.List;

import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import unnamed.FeedClickListenerB;
import androidx.lifecycle.ViewModel;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class OtherUserCenterEnterUiViewModel extends ViewModel {

    /**
     * Starts null and stays null until setListener is called, so callers of getListener must
     * handle a missing listener.
     */
    private FeedClickListenerB listener;

    private final MutableStateFlow<String> _avatarUrl = ContextStateChecks.create("");
    /**
     * Read-only alias of _avatarUrl, holding the same reference. Every pair below repeats this
     * pattern, so no second flow or copy of the state is made.
     */
    private final StateFlow<String> avatarUrl = _avatarUrl;

    private final MutableStateFlow<String> _nickName = ContextStateChecks.create("");
    private final StateFlow<String> nickName = _nickName;

    private final MutableStateFlow<kotlin.Pair<String, String>> _persona = ContextStateChecks.create(new kotlin.Pair<>("", ""));
    private final StateFlow<kotlin.Pair<String, String>> persona = _persona;

    /**
     * Three-state value: it is null until setFemale is called and then true or false, so readers
     * must not unbox it without a null check.
     */
    private final MutableStateFlow<Boolean> _isFemale = ContextStateChecks.create(null);
    private final StateFlow<Boolean> isFemale = _isFemale;

    /**
     * Counts are kept as display strings that each start at "0", so no number parsing or
     * formatting happens in this class.
     */
    private final MutableStateFlow<String> _followQty = ContextStateChecks.create("0");
    private final StateFlow<String> followQty = _followQty;

    private final MutableStateFlow<String> _likeQty = ContextStateChecks.create("0");
    private final StateFlow<String> likeQty = _likeQty;

    private final MutableStateFlow<String> _fanQty = ContextStateChecks.create("0");
    private final StateFlow<String> fanQty = _fanQty;

    /**
     * Both flags start false. setFollowedRelation replaces the pair as a whole rather than
     * changing one side.
     */
    private final MutableStateFlow<kotlin.Pair<Boolean, Boolean>> _followedRelation = ContextStateChecks.create(new kotlin.Pair<>(false, false));
    private final StateFlow<kotlin.Pair<Boolean, Boolean>> followedRelation = _followedRelation;

    /**
     * Starts as Kotlin's shared empty list; setPetList hands on whatever list object it receives.
     */
    private final MutableStateFlow<List<PetDisplayInfoUiEntity>> _petList = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<PetDisplayInfoUiEntity>> petList = _petList;

    /**
     * Both block flags start false, and setIsBlack and setIsBeBlack set them independently of each
     * other.
     */
    private final MutableStateFlow<Boolean> _isBlack = ContextStateChecks.create(false);
    private final StateFlow<Boolean> isBlack = _isBlack;

    private final MutableStateFlow<Boolean> _isBeBlack = ContextStateChecks.create(false);
    private final StateFlow<Boolean> isBeBlack = _isBeBlack;

    public OtherUserCenterEnterUiViewModel() {
    }

    public final StateFlow<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    public final StateFlow<String> getFanQty() {
        return this.fanQty;
    }

    public final StateFlow<String> getFollowQty() {
        return this.followQty;
    }

    public final StateFlow<kotlin.Pair<Boolean, Boolean>> getFollowedRelation() {
        return this.followedRelation;
    }

    public final StateFlow<String> getLikeQty() {
        return this.likeQty;
    }

    public final FeedClickListenerB getListener() {
        return this.listener;
    }

    public final StateFlow<String> getNickName() {
        return this.nickName;
    }

    public final StateFlow<kotlin.Pair<String, String>> getPersona() {
        return this.persona;
    }

    public final StateFlow<List<PetDisplayInfoUiEntity>> getPetList() {
        return this.petList;
    }

    public final StateFlow<Boolean> isBeBlack() {
        return this.isBeBlack;
    }

    public final StateFlow<Boolean> isBlack() {
        return this.isBlack;
    }

    public final StateFlow<Boolean> isFemale() {
        return this.isFemale;
    }

    /**
     * Every setter casts its MutableStateFlow to StateFlowImpl, so ContextStateChecks.create must
     * return that type or the cast throws ClassCastException.
     */
    public final void setAvatarUrl(String avatarUrl) {
        ((StateFlowImpl) this._avatarUrl).updateState(null, avatarUrl);
    }

    public final void setFanQty(String fanQty) {
        ((StateFlowImpl) this._fanQty).updateState(null, fanQty);
    }

    /**
     * Unlike the other setters, this one writes through setValueInternal. It takes a boxed
     * Boolean, so it can be passed null, the same value the flow starts with.
     */
    public final void setFemale(Boolean male) {
        ((StateFlowImpl) this._isFemale).setValueInternal(male);
    }

    public final void setFollowQty(String followQty) {
        ((StateFlowImpl) this._followQty).updateState(null, followQty);
    }

    /**
     * Copies both fields into a fresh pair so the stored state never shares the caller's pair; a
     * null argument throws NullPointerException.
     */
    public final void setFollowedRelation(kotlin.Pair<Boolean, Boolean> followed) {
        ((StateFlowImpl) this._followedRelation).updateState(null, new kotlin.Pair<>(followed.getFirst(), followed.getSecond()));
    }

    public final void setIsBeBlack(boolean isBlack) {
        ((StateFlowImpl) this._isBeBlack).updateState(null, isBlack);
    }

    public final void setIsBlack(boolean isBlack) {
        ((StateFlowImpl) this._isBlack).updateState(null, isBlack);
    }

    public final void setLikeQty(String likeQty) {
        ((StateFlowImpl) this._likeQty).updateState(null, likeQty);
    }

    /**
     * Only replaces the field. No flow is updated, so nothing observing the state is told about
     * the change.
     */
    public final void setListener(FeedClickListenerB feedClickListenerB) {
        this.listener = feedClickListenerB;
    }

    public final void setNickName(String nickName) {
        ((StateFlowImpl) this._nickName).updateState(null, nickName);
    }

    /**
     * The pair keeps argument order, with lifeState first and traits second, and it replaces the
     * whole ("", "") default at once.
     */
    public final void setPersona(String lifeState, String traits) {
        ((StateFlowImpl) this._persona).updateState(null, new kotlin.Pair<>(lifeState, traits));
    }

    /**
     * No copy is made here; the caller's list object goes straight into the flow call.
     */
    public final void setPetList(List<PetDisplayInfoUiEntity> showList) {
        ((StateFlowImpl) this._petList).updateState(null, showList);
    }
}
