/*
 * Holds editable user and pet profile state: an avatar pair, nickname, sex code, pet character and
 * preference strings, each kept in a private mutable flow and exposed as a read-only StateFlow,
 * plus two lists of tag entities each paired with a counter that rises on every replacement. A
 * screen registers click and image callbacks through setters and reads them back through getters;
 * this class stores them but never calls them. getSelectedPetTagIds merges the two tag lists into
 * one id list, persona tags first.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StateFlowSupport;
import kotlin.jvm.functions.Function2;

public final class UserInfoUIViewModel extends ViewModel {
    
    /**
     * Pair of local image path and image URL, both empty at start; setUserLocationImage writes the
     * first slot and clears the second, setUserImageUrl keeps the first and replaces the second.
     */
    private final MutableStateFlow _userAvatar = StateFlowSupport.pairStateFlow("", "");
    private final StateFlow userAvatar = _userAvatar;
    
    private final MutableStateFlow _userNickname = StateFlowHelper.MutableStateFlow("");
    private final StateFlow userNickname = _userNickname;
    
    /**
     * Sex code starting at 0; setUserSex stores any int as given, with no range check.
     */
    private final MutableStateFlow _userSex = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow userSex = _userSex;
    
    private final MutableStateFlow _petCharacter = StateFlowHelper.MutableStateFlow("");
    private final StateFlow petCharacter = _petCharacter;
    
    private final MutableStateFlow _petPreference = StateFlowHelper.MutableStateFlow("");
    private final StateFlow petPreference = _petPreference;
    
    /**
     * All six callbacks are null until set, so their getters may return null and callers must
     * check before invoking.
     */
    private Function1 onBackListener;
    private Function1 onSaveUserInfoListener;
    private Function1 onPetCharacterListener;
    private Function1 onPetPreferenceListener;
    private Function1 onBigImageListener;
    private Function2 onSelectImageListener;
    
    /**
     * Tag lists are plain ArrayLists handed out directly by their getters; each has its own
     * counter flow, starting at 0, that rises only when its setter replaces the contents, so edits
     * made through a getter go unannounced.
     */
    private final List<UserTagMineCacheEntity> _keepPetRreTags = new ArrayList<>();
    private final MutableStateFlow _keepPetRreTagsStatue = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow keepPetRreTagsStatue = _keepPetRreTagsStatue;
    
    private final List<UserTagMineCacheEntity> _keepPetPersonaTags = new ArrayList<>();
    private final MutableStateFlow _keepPetPersonaTagsStatue = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow keepPetPersonaTagsStatue = _keepPetPersonaTagsStatue;
    
    public UserInfoUIViewModel() {
        super();
    }
    
    public final void setOnSaveUserInfoListener(Function1<android.view.View, kotlin.Unit> listener) {
        onSaveUserInfoListener = listener;
    }
    
    public final void setOnPetCharacterListener(Function1<android.view.View, kotlin.Unit> listener) {
        onPetCharacterListener = listener;
    }
    
    public final void setOnPetPreferenceListener(Function1<android.view.View, kotlin.Unit> listener) {
        onPetPreferenceListener = listener;
    }
    
    public final void setOnBigImageListener(Function1<String, kotlin.Unit> listener) {
        onBigImageListener = listener;
    }
    
    public final void setOnSelectImageListener(Function2 listener) {
        onSelectImageListener = listener;
    }
    
    public final StateFlow<Pair2> getUserAvatar() {
        return userAvatar;
    }
    
    public final StateFlow<String> getUserNickname() {
        return userNickname;
    }
    
    public final StateFlow<Integer> getUserSex() {
        return userSex;
    }
    
    public final StateFlow<String> getPetCharacter() {
        return petCharacter;
    }
    
    public final StateFlow<String> getPetPreference() {
        return petPreference;
    }
    
    public final Function1<android.view.View, kotlin.Unit> getOnSaveUserInfoListener() {
        return onSaveUserInfoListener;
    }
    
    public final Function1<android.view.View, kotlin.Unit> getOnPetCharacterListener() {
        return onPetCharacterListener;
    }
    
    public final Function1<android.view.View, kotlin.Unit> getOnPetPreferenceListener() {
        return onPetPreferenceListener;
    }
    
    public final Function1<String, kotlin.Unit> getOnBigImageListener() {
        return onBigImageListener;
    }
    
    public final Function2 getOnSelectImageListener() {
        return onSelectImageListener;
    }
    
    public final void setUserNickname(String nickname) {
        ((StateFlowImpl) _userNickname).updateState(null, nickname);
    }
    
    public final void setUserSex(int sex) {
        ((StateFlowImpl) _userSex).updateState(null, sex);
    }
    
    public final void setPetCharacter(String character) {
        ((StateFlowImpl) _petCharacter).updateState(null, character);
    }
    
    public final void setPetPreference(String preference) {
        ((StateFlowImpl) _petPreference).updateState(null, preference);
    }
    
    /**
     * Starts a new avatar choice by resetting the URL slot, e.g. ("a.jpg", "u1") becomes ("b.jpg",
     * ""), so a URL from an earlier image never stays attached to a new one.
     */
    public final void setUserLocationImage(String path) {
        ((StateFlowImpl) _userAvatar).updateState(null, new Pair2(path, ""));
    }
    
    /**
     * Reads the current pair and writes a new one keeping its path, e.g. ("b.jpg", "") becomes
     * ("b.jpg", "u2"); read and write are separate steps, and a later setUserLocationImage call
     * drops this URL again, so the path must be set before the URL.
     */
    public final void setUserImageUrl(String url) {
        Pair2 current = (Pair2) ((StateFlowImpl) _userAvatar).getValue();
        ((StateFlowImpl) _userAvatar).updateState(null, new Pair2(current.first, url));
    }
    
    public final Function1<android.view.View, kotlin.Unit> getOnBackListener() {
        return onBackListener;
    }
    
    public final void setOnBackListener(Function1<android.view.View, kotlin.Unit> listener) {
        onBackListener = listener;
    }
    
    /**
     * Builds a fresh list on each call, persona tag ids first and then Rre tag ids, keeping order
     * and duplicates, e.g. persona [p1, p2] and Rre [r1] give [p1, p2, r1]; two empty lists give
     * an empty result.
     */
    public final List<String> getSelectedPetTagIds() {
        List<String> ids = new ArrayList<>();
        
        // 添加宠物性格标签IDs
        for (UserTagMineCacheEntity pTag : getKeepPetPersonaTags()) {
            ids.add(pTag.getId());
        }
        
        // 添加宠物偏好标签IDs
        for (UserTagMineCacheEntity ptTag : getKeepPetRreTags()) {
            ids.add(ptTag.getId());
        }
        
        return ids;
    }
    
    public final List<UserTagMineCacheEntity> getKeepPetRreTags() {
        return _keepPetRreTags;
    }
    
    public final StateFlow getKeepPetRreTagsStatue() {
        return keepPetRreTagsStatue;
    }

    /**
     * Replaces the Rre tags wholesale, then raises its counter by one, e.g. from 0 to 1; the list
     * is filled before the bump so a collector reacting to the new count reads the new tags.
     */
    public final void setKeepPetRreTags(List<UserTagMineCacheEntity> keepPetRreTags) {
        _keepPetRreTags.clear();
        _keepPetRreTags.addAll(keepPetRreTags);
        // bump the status counter until the compare-and-set succeeds
        StateFlowImpl statusFlow;
        Object current;
        // Each pass re-reads the counter, so a failed attempt retries with the latest value.
        do {
            statusFlow = (StateFlowImpl) _keepPetRreTagsStatue;
            current = statusFlow.getValue();
        } while (!StateFlowSupport.compareAndSetAdded((Number) current, 1, statusFlow, current));
    }
    
    public final List<UserTagMineCacheEntity> getKeepPetPersonaTags() {
        return _keepPetPersonaTags;
    }
    
    public final StateFlow getKeepPetPersonaTagsStatue() {
        return keepPetPersonaTagsStatue;
    }

    /**
     * Same replace-then-bump sequence for persona tags, with a separate counter, so collectors of
     * one counter are not woken by changes to the other list.
     */
    public final void setKeepPetPersonaTags(List<UserTagMineCacheEntity> keepPetPersonaTags) {
        _keepPetPersonaTags.clear();
        _keepPetPersonaTags.addAll(keepPetPersonaTags);
        // bump the status counter until the compare-and-set succeeds
        StateFlowImpl statusFlow;
        Object current;
        do {
            statusFlow = (StateFlowImpl) _keepPetPersonaTagsStatue;
            current = statusFlow.getValue();
        } while (!StateFlowSupport.compareAndSetAdded((Number) current, 1, statusFlow, current));
    }
}
