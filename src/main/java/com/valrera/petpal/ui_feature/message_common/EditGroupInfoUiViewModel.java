/*
 * Holds the editable state of a group's info screen as state flows: name, intro, category label
 * and code, avatar, a read-only flag and avatar-card visibility. It also stores click callbacks
 * for the screen's owner. Each value lives in a private mutable flow, which the constructor also
 * exposes as a read-only StateFlow field. Setters and the two init methods write through those
 * private flows. The avatar is a single pair flow, so setting a local path clears the remote part,
 * while setting a remote url keeps the local part. Callbacks are only stored and returned here and
 * are never invoked by this class.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.ViewModelSupport;

public final class EditGroupInfoUiViewModel extends ViewModel {

    /**
     * Read-only views over the underscore flows below; the constructor assigns each one the same
     * object as its private counterpart, so reads see every setter's writes.
     */
    private final StateFlow groupAvatar;

    private final StateFlow groupCategory;

    private final StateFlow groupCategoryCode;

    private final StateFlow groupIntro;

    private final StateFlow groupName;

    private final StateFlow isReadOnly;

    /**
     * Each callback stays null until its setter runs, so every listener getter may return null and
     * callers must check before invoking.
     */
    private Function0 onAvatarClickListener;

    private Function1<? super String, Unit> onAvatarPreviewListener;

    private Function0 onBackListener;

    private Function0 onCategoryClickListener;

    private Function0 onSaveListener;

    private final StateFlow showAvatarCard;

    // Holds the avatar as (local path, remote url).
    private final MutableStateFlow _groupAvatar = ViewModelSupport.pairStateFlow("", "");
    /**
     * The text fields start empty, so collectors see empty strings rather than null before
     * initGroupInfo or a setter runs.
     */
    private final MutableStateFlow _groupName = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _groupIntro = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _groupCategory = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _groupCategoryCode = StateFlowHelper.MutableStateFlow("");
    /**
     * Editing starts enabled and with the avatar card shown, until setReadOnly or
     * setShowAvatarCard changes them.
     */
    private final MutableStateFlow _isReadOnly = StateFlowHelper.MutableStateFlow(false);
    private final MutableStateFlow _showAvatarCard = StateFlowHelper.MutableStateFlow(true);

    /**
     * Runs after the field initializers, so the underscore flows already exist when they are
     * aliased here.
     */
    public EditGroupInfoUiViewModel() {
        this.groupAvatar = this._groupAvatar;
        this.groupName = this._groupName;
        this.groupIntro = this._groupIntro;
        this.groupCategory = this._groupCategory;
        this.groupCategoryCode = this._groupCategoryCode;
        this.isReadOnly = this._isReadOnly;
        this.showAvatarCard = this._showAvatarCard;
    }

    public final StateFlow getGroupAvatarFlow() {
        return this.groupAvatar;
    }

    // Prefers the remote avatar and falls back to the local one.
    public final String getGroupAvatar() {
        // The cast assumes the helper-made flow is a StateFlowImpl holding a Pair2 of strings; any
        // other value type fails here with ClassCastException.
        Pair2 pair = (Pair2) ((StateFlowImpl) this._groupAvatar).getValue();
        String local = (String) pair.first;
        String remote = (String) pair.second;
        // Example: ("p", "r") returns "r"; ("p", "") returns "p"; after initGroupInfo with an
        // empty url the pair is ("", "") and "" is returned.
        if (StringUtils.isBlank(remote)) {
            remote = null;
        }
        return remote == null ? local : remote;
    }

    public final StateFlow<String> getGroupName() {
        return this.groupName;
    }

    public final StateFlow<String> getGroupIntro() {
        return this.groupIntro;
    }

    public final StateFlow<String> getGroupCategory() {
        return this.groupCategory;
    }

    public final StateFlow<String> getGroupCategoryCode() {
        return this.groupCategoryCode;
    }

    public final StateFlow<Boolean> isReadOnly() {
        return this.isReadOnly;
    }

    public final StateFlow<Boolean> getShowAvatarCard() {
        return this.showAvatarCard;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final Function0 getOnSaveListener() {
        return this.onSaveListener;
    }

    public final void setOnSaveListener(Function0 listener) {
        this.onSaveListener = listener;
    }

    public final Function0 getOnAvatarClickListener() {
        return this.onAvatarClickListener;
    }

    public final void setOnAvatarClickListener(Function0 listener) {
        this.onAvatarClickListener = listener;
    }

    public final Function1<? super String, Unit> getOnAvatarPreviewListener() {
        return this.onAvatarPreviewListener;
    }

    public final void setOnAvatarPreviewListener(Function1<? super String, Unit> listener) {
        this.onAvatarPreviewListener = listener;
    }

    public final Function0 getOnCategoryClickListener() {
        return this.onCategoryClickListener;
    }

    public final void setOnCategoryClickListener(Function0 listener) {
        this.onCategoryClickListener = listener;
    }

    /**
     * Loads existing values: the avatar url goes into the remote slot with an empty local path.
     * The category code flow is left as it was; initGroupInfoWithCode also sets the code.
     */
    public final void initGroupInfo(String name, String intro, String avatarUrl, String category) {
        // Runs before any flow is written, so if it throws, no state has changed yet.
        ViewModelSupport.checkNotNull(name, intro, avatarUrl, category);
        ((StateFlowImpl) this._groupName).updateState(null, name);
        ((StateFlowImpl) this._groupIntro).updateState(null, intro);
        ((StateFlowImpl) this._groupAvatar).updateState(null, new Pair2("", avatarUrl));
        ((StateFlowImpl) this._groupCategory).updateState(null, category);
    }

    /**
     * Same as initGroupInfo but also writes categoryCode, keeping the code consistent with the
     * label loaded alongside it.
     */
    public final void initGroupInfoWithCode(String name, String intro, String avatarUrl, String category, String categoryCode) {
        StringUtils2.checkNotNull(name, intro, avatarUrl, category, categoryCode);
        ((StateFlowImpl) this._groupName).updateState(null, name);
        ((StateFlowImpl) this._groupIntro).updateState(null, intro);
        ((StateFlowImpl) this._groupAvatar).updateState(null, new Pair2("", avatarUrl));
        ((StateFlowImpl) this._groupCategory).updateState(null, category);
        ((StateFlowImpl) this._groupCategoryCode).updateState(null, categoryCode);
    }

    public final void setGroupName(String name) {
        // getClass() throws NullPointerException on null, which stops the method before the flow
        // is written; the other setters use the same guard.
        name.getClass();
        ((StateFlowImpl) this._groupName).updateState(null, name);
    }

    public final void setGroupIntro(String intro) {
        intro.getClass();
        ((StateFlowImpl) this._groupIntro).updateState(null, intro);
    }

    /**
     * Code and label are two separate writes, so a collector of both flows can briefly see the new
     * code beside the old label.
     */
    public final void setGroupCategory(String categoryCode, String categoryLabel) {
        categoryCode.getClass();
        categoryLabel.getClass();
        ((StateFlowImpl) this._groupCategoryCode).updateState(null, categoryCode);
        ((StateFlowImpl) this._groupCategory).updateState(null, categoryLabel);
    }

    /**
     * Replaces the whole pair and empties the remote part, so getGroupAvatar returns this local
     * path until setRemoteGroupAvatar runs.
     */
    public final void setLocalGroupAvatar(String localPath) {
        localPath.getClass();
        ((StateFlowImpl) this._groupAvatar).updateState(null, new Pair2(localPath, ""));
    }

    /**
     * Keeps the current local part: setLocalGroupAvatar("p") then setRemoteGroupAvatar("r") leaves
     * ("p", "r"), and getGroupAvatar returns "r".
     */
    public final void setRemoteGroupAvatar(String remoteUrl) {
        remoteUrl.getClass();
        MutableStateFlow mutableStateFlow = this._groupAvatar;
        ((StateFlowImpl) mutableStateFlow).updateState(null, new Pair2(((Pair2) ((StateFlowImpl) mutableStateFlow).getValue()).first, remoteUrl));
    }

    /**
     * Only stores the flag; none of this class's own setters consult it.
     */
    public final void setReadOnly(boolean readOnly) {
        ((StateFlowImpl) this._isReadOnly).updateState(null, Boolean.valueOf(readOnly));
    }

    public final void setShowAvatarCard(boolean show) {
        ((StateFlowImpl) this._showAvatarCard).updateState(null, Boolean.valueOf(show));
    }
}
