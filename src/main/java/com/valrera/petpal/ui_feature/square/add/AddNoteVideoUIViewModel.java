/*
 * Holds the state of a note-posting screen that carries at most one video. That state covers a
 * video slot, a note id and type, and three parallel groups of fields for a share form, a sell
 * form and a buy form, each with its own text, visibility, address names and area code. Most
 * values live in MutableStateFlow fields that are exposed read-only through StateFlow getters. The
 * video list and the health-tag list are plain lists, and each change to them is signalled by
 * bumping an Integer status flow, so observers should re-read the list whenever that flow emits.
 * The callback fields are only stored here; other code sets them and calls them.
 */
package com.valrera.petpal.ui_feature.square.add;

import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;
import java.util.UUID;

/**
 * Extends the androidx ViewModel, so every field below outlives configuration changes of the
 * owning screen for as long as that screen's scope lasts.
 */
public final class AddNoteVideoUIViewModel extends ViewModel {

    /**
     * Starts as null until setNoteId runs, and setNoteId may also store null again.
     */
    private final MutableStateFlow _noteId = ContextStateChecks.mutableStateFlowOf(null);
    private final StateFlow noteId = _noteId;

    /**
     * Exposes the same flow object as _noteId, typed read-only, so collectors see every value that
     * setNoteId stores.
     */
    public final StateFlow<String> getNoteId() {
        return this.noteId;
    }

    public final void setNoteId(String noteId) {
        ((StateFlowImpl) this._noteId).setValue(noteId);
    }

    /**
     * Stays empty until the first setVideo, deleteVideo or updateVideoListWithAddButton call,
     * since nothing rebuilds it at construction. After any rebuild it holds exactly one entry: the
     * current video or a fresh placeholder.
     */
    private final List<AddNoteVideoUIEntity> _videoList = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so callers see each rebuild in place. Edits made
     * through this reference do not advance videoListStatus.
     */
    public final List<AddNoteVideoUIEntity> getVideoList() {
        return this._videoList;
    }

    /**
     * Starts at 0 and serves as a change signal rather than data: collectors of videoListStatus
     * should re-read getVideoList each time it moves.
     */
    private final MutableStateFlow _videoListStatus = ContextStateChecks.mutableStateFlowOf(0);
    private final StateFlow videoListStatus = this._videoListStatus;

    public final StateFlow<Integer> getVideoListStatus() {
        return this.videoListStatus;
    }

    /**
     * Holds null or whatever entity setVideo received, which may itself be a placeholder. That is
     * why every reader below checks isAddVideo as well as null.
     */
    private AddNoteVideoUIEntity _video;

    public final AddNoteVideoUIEntity getVideo() {
        return this._video;
    }

    /**
     * Uses the same test as hasVideo but returns the entity, so a draft only receives a real
     * video. Both null and a placeholder give null here.
     */
    public final AddNoteVideoUIEntity getVideoForDraft() {
        AddNoteVideoUIEntity addNoteVideoUIEntity = this._video;
        return (addNoteVideoUIEntity == null || addNoteVideoUIEntity.isAddVideo()) ? null : addNoteVideoUIEntity;
    }

    /**
     * Returns true only when _video is non-null and its isAddVideo() is false.
     */
    public final boolean hasVideo() {
        return (this._video == null || this._video.isAddVideo()) ? false : true;
    }

    /**
     * 仅当存在真实视频（非“添加视频”占位）时返回其 localUri，
     * localUri 为空或空白时返回 null。
     */
    public final String getVideoUriForUpload() {
        AddNoteVideoUIEntity video = this._video;
        if (video == null) return null;
        if (video.isAddVideo()) return null;
        String localUri = video.getLocalUri();
        // A null or blank localUri gives null, so "   " yields null, while any other value is
        // returned exactly as stored, without trimming.
        return (localUri == null || StringUtils.isBlank(localUri)) ? null : localUri;
    }

    /**
     * 仅当存在真实视频（非“添加视频”占位）时返回其本地路径，
     * 本地路径为空或空白时返回 null。
     */
    public final String getVideoPathForUpload() {
        AddNoteVideoUIEntity video = this._video;
        if (video == null) return null;
        if (video.isAddVideo()) return null;
        String localPath = video.getLocalPath();
        // Applies the same rule as getVideoUriForUpload, but to getLocalPath: a placeholder, a
        // missing path or a blank path all give null.
        return (localPath == null || StringUtils.isBlank(localPath)) ? null : localPath;
    }

    /**
     * 编辑用的视频 URI：优先 localUri，其次本地路径；都没有时为 null（AddNoteVideoFragment 的编辑按钮读它）。
     */
    public final String getVideoEditUri() {
        // A blank localUri with the path "/a.mp4" gives "/a.mp4", and if both are blank the result
        // is null. A placeholder video gives null straight away because both helpers reject it.
        String localUri = getVideoUriForUpload();
        return localUri != null ? localUri : getVideoPathForUpload();
    }

    /** 编辑视频回调，参数是 getVideoEditUri 的结果；未设置时为 null */
    private Function1 onEditVideoListener;

    /**
     * Only stores and returns the callback; nothing in this class invokes it, so it stays null
     * until setOnEditVideoListener runs.
     */
    public final Function1 getOnEditVideoListener() {
        return onEditVideoListener;
    }

    public final void setOnEditVideoListener(Function1 listener) {
        this.onEditVideoListener = listener;
    }

    /**
     * 仅当存在真实视频（非“添加视频”占位）时返回其 videoUrl，
     * videoUrl 为空或空白时返回 null。
     */
    public final String getVideoUrlForUpload() {
        // Follows the same null, placeholder and blank checks as the other upload getters, here
        // applied to the remote videoUrl.
        AddNoteVideoUIEntity video = this._video;
        if (video == null) return null;
        if (video.isAddVideo()) return null;
        String videoUrl = video.getVideoUrl();
        return (videoUrl == null || StringUtils.isBlank(videoUrl)) ? null : videoUrl;
    }

    /**
     * Rebuilds the list immediately, so the list and the status flow always follow _video. Passing
     * null has the same effect as deleteVideo.
     */
    public final void setVideo(AddNoteVideoUIEntity video) {
        this._video = video;
        updateVideoListWithAddButton();
    }

    public final void deleteVideo() {
        this._video = null;
        updateVideoListWithAddButton();
    }

    /**
     * Public so the screen can force a rebuild, for example before its first display while the
     * list is still empty. Each call replaces the contents and then advances the status flow, so
     * it emits even when the video has not changed.
     */
    public final void updateVideoListWithAddButton() {
        this._videoList.clear();
        AddNoteVideoUIEntity addNoteVideoUIEntity = this._video;
        if (addNoteVideoUIEntity == null) {
            // Builds a new placeholder with a random UUID, empty strings, zero numbers and a final
            // true flag on every call, so its id differs after each rebuild.
            this._videoList.add(new AddNoteVideoUIEntity(UUID.randomUUID().toString(), "", "", "", "", "", 0, 0, 0, true));
        } else {
            this._videoList.add(addNoteVideoUIEntity);
        }
        // 原子地将状态计数加一以通知变化
        StateFlowImpl status;
        Object current;
        // Reads the current status value and passes it, with an offset of 1, to
        // compareAndSetOffset. If that call returns false, the loop reads the value again and
        // retries.
        do {
            status = (StateFlowImpl) this._videoListStatus;
            current = status.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) current, 1, status, current));
    }

    /**
     * Defaults to "daily" until setNoteType stores another type.
     */
    private final MutableStateFlow _noteType = ContextStateChecks.mutableStateFlowOf("daily");
    private final StateFlow noteType = this._noteType;

    public final StateFlow<String> getNoteType() {
        return this.noteType;
    }

    public final void setNoteType(String noteType) {
        ((StateFlowImpl) this._noteType).updateState(null, noteType);
    }

    /**
     * Starts as false; resetSubPageFlag and setIsReturningFromSubPage(false) store the same value.
     */
    private final MutableStateFlow _isReturningFromSubPage = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);
    private final StateFlow isReturningFromSubPage = _isReturningFromSubPage;

    public final StateFlow<Boolean> isReturningFromSubPage() {
        return isReturningFromSubPage;
    }

    public final void setIsReturningFromSubPage(boolean z) {
        ((StateFlowImpl) _isReturningFromSubPage).updateState(null, Boolean.valueOf(z));
    }

    public final void resetSubPageFlag() {
        ((StateFlowImpl) _isReturningFromSubPage).updateState(null, Boolean.FALSE);
    }

    /**
     * The share text starts empty and holds whatever setEditShareText stores.
     */
    private final MutableStateFlow _editShare = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editShare = this._editShare;

    public final StateFlow<String> getEditShare() {
        return this.editShare;
    }

    public final void setEditShareText(String text) {
        ((StateFlowImpl) this._editShare).updateState(null, text);
    }

    /**
     * Built from the same label and key that setShareVisibleTo("open") puts into its Pair2.
     */
    private final MutableStateFlow _shareVisibleTo = MessageBuilder.createStateFlow("公开可见", "open");
    private final StateFlow shareVisibleTo = this._shareVisibleTo;

    public final StateFlow<Pair2> getShareVisibleTo() {
        return this.shareVisibleTo;
    }

    /**
     * Maps the key to a label: "open" gives "公开可见", "close" gives "仅自己可见", and any other key also
     * gets "公开可见" but is stored unchanged. For example, "friends" yields Pair2("公开可见", "friends").
     * A null key throws a NullPointerException at key.equals.
     */
    public final void setShareVisibleTo(String key) {
        String value = "公开可见";
        if (!key.equals("open")) {
            if (key.equals("close")) {
                value = "仅自己可见";
            } else {
                value = "公开可见";
            }
        }

        ((StateFlowImpl) this._shareVisibleTo).updateState(null, new Pair2(value, key));
    }

    /**
     * Starts at the prompt "请选择" until an address is set. The city, ad name and ad code flows
     * below are written separately, so they can disagree with this address.
     */
    private final MutableStateFlow _editShareAddress = ContextStateChecks.mutableStateFlowOf("请选择");
    private final StateFlow editShareAddress = this._editShareAddress;

    public final StateFlow<String> getEditShareAddress() {
        return this.editShareAddress;
    }

    public final void setEditShareAddress(String address) {
        ((StateFlowImpl) this._editShareAddress).setValue(address);
    }

    /**
     * Starts empty and takes whatever string setEditShareCityName stores, with no check.
     */
    private final MutableStateFlow _editShareCityName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editShareCityName = this._editShareCityName;

    public final StateFlow<String> getEditShareCityName() {
        return this.editShareCityName;
    }

    public final void setEditShareCityName(String address) {
        ((StateFlowImpl) this._editShareCityName).setValue(address);
    }

    /**
     * Starts empty and takes whatever string setEditShareAdName stores, with no check.
     */
    private final MutableStateFlow _editShareAdName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editShareAdName = this._editShareAdName;

    public final StateFlow<String> getEditShareAdName() {
        return this.editShareAdName;
    }

    public final void setEditShareAdName(String address) {
        ((StateFlowImpl) this._editShareAdName).setValue(address);
    }

    private final MutableStateFlow _editShareAdCode = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editShareAdCode = this._editShareAdCode;

    public final StateFlow<String> getEditShareAdCode() {
        return this.editShareAdCode;
    }

    public final void setEditShareAdCode(String address) {
        // Replaces the last two characters with "00": "123456" becomes "123400" and "12" becomes
        // "00". A one-character code, "" and null are stored unchanged.
        if (address != null && address.length() != 0 && address.length() >= 2) {
            String substring = address.substring(0, address.length() - 2);
            address = substring + "00";
        }
        ((StateFlowImpl) this._editShareAdCode).setValue(address);
    }

    /**
     * Starts with the prompt label and an empty code. setSellBreed stores the breed as given,
     * whereas setBuyBreed swaps a blank name for the prompt.
     */
    private final MutableStateFlow _sellBreed = MessageBuilder.createStateFlow("请选择", "");
    private final StateFlow sellBreed = this._sellBreed;

    public final StateFlow<Pair2> getSellBreed() {
        return this.sellBreed;
    }

    public final void setSellBreed(String breed, String breedCode) {
        ((StateFlowImpl) this._sellBreed).updateState(null, new Pair2(breed, breedCode));
    }

    /**
     * Starts at 2; setSellPetSex stores any int without a range check.
     */
    private final MutableStateFlow _sellPetSex = ContextStateChecks.mutableStateFlowOf(2);
    private final StateFlow sellPetSex = this._sellPetSex;

    public final StateFlow<Integer> getSellPetSex() {
        return this.sellPetSex;
    }

    public final void setSellPetSex(int petSex) {
        ((StateFlowImpl) this._sellPetSex).updateState(null, Integer.valueOf(petSex));
    }

    /**
     * Defaults to "家养" until setSellSource stores another source.
     */
    private final MutableStateFlow _sellSource = ContextStateChecks.mutableStateFlowOf("家养");
    private final StateFlow sellSource = this._sellSource;

    public final StateFlow<String> getSellSource() {
        return this.sellSource;
    }

    public final void setSellSource(String source) {
        ((StateFlowImpl) this._sellSource).updateState(null, source);
    }

    // 标准健康信息标签
    private final Set<String> standardHealthInfo = SetsKt.setOf(new String[]{
            "已疫苗", "已驱虫", "已绝育"
    });

    // 健康信息标签列表（用于UI显示）
    private final List<String> _sellHealthInfoList = new ArrayList<>();
    
    // 健康信息标签列表状态（用于监听变化）
    private final MutableStateFlow _sellHealthInfoListState = ContextStateChecks.mutableStateFlowOf(0);
    /**
     * Counter flow for _sellHealthInfoList; each of the three list-writing methods advances it
     * after changing the list.
     */
    private final StateFlow sellHealthInfoListState = _sellHealthInfoListState;

    /**
     * Returns the live list. Edits made through it do not advance the state flow, and any "+ 补充说明"
     * entries in it have not been replaced by the input text.
     */
    public final List<String> getSellHealthInfoList() {
        return _sellHealthInfoList;
    }

    public final StateFlow<Integer> getSellHealthInfoListState() {
        return sellHealthInfoListState;
    }

    /**
     * Copies the given tags in as they are and leaves _editSellHealth alone, so a "+ 补充说明" entry
     * keeps whatever input text is already there. setSellHealthInfoListFromOutside does rewrite
     * that input text.
     */
    public final void setSellHealthInfoList(List<String> healthInfoList) {
        _sellHealthInfoList.clear();
        _sellHealthInfoList.addAll(healthInfoList);
        // 更新状态以通知变化
        StateFlowImpl state;
        Object current;
        do {
            // Uses the same read-and-retry loop as the video list counter.
            state = (StateFlowImpl) _sellHealthInfoListState;
            current = state.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) current, 1, state, current));
    }

    // 从外部设置现有标签（用于编辑模式）
    public final void setSellHealthInfoListFromOutside(List<String> existingTags) {
        // Clears the list first, so an empty existingTags leaves the list empty and the input box
        // set to "".
        _sellHealthInfoList.clear();
        
        // Holds the first non-standard tag, which is shown through the input box.
        String extraText = null;
        // The first tag outside standardHealthInfo becomes the "+ 补充说明" entry; later ones are kept
        // as they are. For example, ["已疫苗", "A", "B"] gives the list ["已疫苗", "+ 补充说明", "B"] with
        // "A" in the input box. getSellHealthInfoForOutside then returns ["已疫苗", "A", "B"].
        for (String tag : existingTags) {
            // Membership is an exact string match, so "已疫苗 " with a trailing space is treated as
            // non-standard. Duplicate standard tags are all kept.
            if (standardHealthInfo.contains(tag)) {
                // 标准标签直接显示
                _sellHealthInfoList.add(tag);
            } else if (extraText == null) {
                // 非标准标签以“+ 补充说明”显示
                _sellHealthInfoList.add("+ 补充说明");
                // 自动回显到输入框
                extraText = tag;
            } else {
                // Later non-standard tags are shown verbatim as their own entries, so only the
                // first one can be edited through the input box.
                _sellHealthInfoList.add(tag);
            }
        }
        
        // 强制更新输入框内容
        ((StateFlowImpl) _editSellHealth).updateState(null, extraText != null ? extraText : "");
        
        // Advances the counter only after the input text has been written, so an observer reacting
        // to the bump already finds the extra text in _editSellHealth.
        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _sellHealthInfoListState;
            current = state.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) current, 1, state, current));
    }

    // 检查是否选择了“补充说明”但输入框内容为空
    public final boolean needSellHealthExtraText() {
        // Returns true for a list containing "+ 补充说明" with input "" or "  ". Without that entry it
        // returns false whatever the input holds.
        return _sellHealthInfoList.contains("+ 补充说明")
                && StringUtils.isBlank((CharSequence) ((StateFlowImpl) _editSellHealth).getValue());
    }

    // 对外暴露的健康信息标签列表
    // 规则：若存在"+ 补充说明"且输入框文本非空，用输入框文本替换该项
    public final List<String> getSellHealthInfoForOutside() {
        // Reads the input text once, before the loop, so every replacement uses the same value.
        String extraText = (String) ((StateFlowImpl) _editSellHealth).getValue();
        List<String> list = _sellHealthInfoList;
        // collectionSizeOrDefault returns the list's size because a List is a Collection, so the
        // capacity matches the result; the 10 applies only to non-collection iterables.
        ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (String t : list) {
            String value;
            // Replaces every "+ 补充说明" entry, not just the first. A blank input keeps the
            // placeholder, so ["已驱虫", "+ 补充说明"] with text "  " comes back unchanged, while the
            // text "温顺" gives ["已驱虫", "温顺"].
            value  = "+ 补充说明".equals(t) && !StringUtils.isBlank(extraText) ? extraText : t;
            result.add(value);
        }

        return result;
    }

    /**
     * Starts empty and is written by setEditSellHealthText and by
     * setSellHealthInfoListFromOutside; the latter overwrites any typed text.
     */
    private final MutableStateFlow _editSellHealth = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editSellHealth = this._editSellHealth;

    public final StateFlow<String> getEditSellHealth() {
        return this.editSellHealth;
    }

    public final void setEditSellHealthText(String content) {
        ((StateFlowImpl) this._editSellHealth).updateState(null, content);
    }

    /**
     * The sell text starts empty and holds whatever setEditSellText stores.
     */
    private final MutableStateFlow _editSell = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editSell = this._editSell;

    public final StateFlow<String> getEditSell() {
        return editSell;
    }

    public final void setEditSellText(String content) {
        ((StateFlowImpl) this._editSell).updateState(null, content);
    }

    /**
     * Built from the same label and key that setSellVisibleTo("open") would store.
     */
    private final MutableStateFlow _sellVisibleTo = MessageBuilder.createStateFlow("公开可见", "open");
    private final StateFlow sellVisibleTo = this._sellVisibleTo;

    public final StateFlow<Pair2> getSellVisibleTo() {
        return sellVisibleTo;
    }

    /**
     * Uses the same key-to-label mapping and the same null behaviour as setShareVisibleTo, but
     * writes to the sell flow.
     */
    public final void setSellVisibleTo(String key) {
        String value = "公开可见";
        if (!key.equals("open")) {
            if (key.equals("close")) {
                value = "仅自己可见";
            } else {
                value = "公开可见";
            }
        }

        ((StateFlowImpl) this._sellVisibleTo).updateState(null, new Pair2(value, key));
    }

    /**
     * Starts at the prompt "请选择" and is independent of the sell city, ad name and ad code flows.
     */
    private final MutableStateFlow _editSellAddress = ContextStateChecks.mutableStateFlowOf("请选择");
    private final StateFlow editSellAddress = this._editSellAddress;

    public final StateFlow<String> getEditSellAddress() {
        return this.editSellAddress;
    }

    public final void setEditSellAddress(String address) {
        ((StateFlowImpl) this._editSellAddress).setValue(address);
    }

    private final MutableStateFlow _editSellCityName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editSellCityName = this._editSellCityName;

    public final StateFlow<String> getEditSellCityName() {
        return this.editSellCityName;
    }

    public final void setEditSellCityName(String address) {
        ((StateFlowImpl) this._editSellCityName).setValue(address);
    }

    private final MutableStateFlow _editSellAdName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editSellAdName = this._editSellAdName;

    public final StateFlow<String> getEditSellAdName() {
        return this.editSellAdName;
    }

    public final void setEditSellAdName(String address) {
        ((StateFlowImpl) this._editSellAdName).setValue(address);
    }

    private final MutableStateFlow _editSellAdCode = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editSellAdCode = this._editSellAdCode;

    public final StateFlow<String> getEditSellAdCode() {
        return this.editSellAdCode;
    }

    public final void setEditSellAdCode(String address) {
        // Uses the same last-two-characters rewrite as setEditShareAdCode: "654321" becomes
        // "654300", and null, "" and one-character codes pass through unchanged.
        if (address != null && address.length() != 0 && address.length() >= 2) {
            String substring = address.substring(0, address.length() - 2);
            address = substring + "00";
        }
        ((StateFlowImpl) this._editSellAdCode).setValue(address);
    }

    /**
     * Starts with the prompt label and an empty code, the same as the sell breed.
     */
    private final MutableStateFlow _buyBreed = MessageBuilder.createStateFlow("请选择", "");
    private final StateFlow buyBreed = this._buyBreed;

    public final StateFlow<Pair2> getBuyBreed() {
        return this.buyBreed;
    }

    /**
     * A blank breed name shows the prompt, while breedCode is stored as given: ("", "x") yields
     * Pair2("请选择", "x").
     */
    public final void setBuyBreed(String breed, String breedCode) {
        String value = "请选择";
        if (!StringUtils.isBlank(breed)) {
            value = breed;
        }

        ((StateFlowImpl) this._buyBreed).updateState(null, new Pair2(value, breedCode));
    }

    /**
     * Starts at 0; setBuyBreedType stores any int without a check.
     */
    private final MutableStateFlow _buyBreedType = ContextStateChecks.mutableStateFlowOf(0);
    private final StateFlow buyBreedType = this._buyBreedType;

    public final StateFlow<Integer> getBuyBreedType() {
        return this.buyBreedType;
    }

    public final void setBuyBreedType(int buyBreedType) {
        ((StateFlowImpl) this._buyBreedType).updateState(null, Integer.valueOf(buyBreedType));
    }

    /**
     * Starts with the label "不限" and code 0.
     */
    private final MutableStateFlow _buyPetType = ContextStateChecks.mutableStateFlowOf(new Pair2("不限", 0));
    private final StateFlow buyPetType = this._buyPetType;

    public final StateFlow<Pair2> getBuyPetType() {
        return this.buyPetType;
    }

    /**
     * Stores the text and code as given, with no blank check, unlike setBuyBreed.
     */
    public final void setBuyPetType(String buyPetTypeText, int buyPetTypeCode) {
        String value = buyPetTypeText;
        ((StateFlowImpl) this._buyPetType).updateState(null, new Pair2(value, buyPetTypeCode));
    }

    /**
     * Defaults to "养宠小白" until setBuyPersonalInfo stores another value.
     */
    private final MutableStateFlow _buyPersonalInfo = ContextStateChecks.mutableStateFlowOf("养宠小白");
    private final StateFlow buyPersonalInfo = this._buyPersonalInfo;

    public final StateFlow<String> getBuyPersonalInfo() {
        return this.buyPersonalInfo;
    }

    public final void setBuyPersonalInfo(String personalInfo) {
        ((StateFlowImpl) this._buyPersonalInfo).updateState(null, personalInfo);
    }

    /**
     * Defaults to "爱好运动" until setBuyLife stores another value.
     */
    private final MutableStateFlow _buyLife = ContextStateChecks.mutableStateFlowOf("爱好运动");
    private final StateFlow buyLife = this._buyLife;

    public final StateFlow<String> getBuyLife() {
        return this.buyLife;
    }

    public final void setBuyLife(String buyLife) {
        ((StateFlowImpl) this._buyLife).updateState(null, buyLife);
    }

    /**
     * The buy text starts empty and holds whatever setEditBuyText stores.
     */
    private final MutableStateFlow _editBuy = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editBuy = this._editBuy;

    public final StateFlow<String> getEditBuy() {
        return editBuy;
    }

    public final void setEditBuyText(String content) {
        ((StateFlowImpl) this._editBuy).updateState(null, content);
    }

    /**
     * Built from the same label and key that setBuyVisibleTo("open") would store.
     */
    private final MutableStateFlow _buyVisibleTo = MessageBuilder.createStateFlow("公开可见", "open");
    private final StateFlow buyVisibleTo = this._buyVisibleTo;

    public final StateFlow<Pair2> getBuyVisibleTo() {
        return buyVisibleTo;
    }

    /**
     * Uses the same key-to-label mapping as the share and sell setters, including the fallback
     * label for unknown keys.
     */
    public final void setBuyVisibleTo(String key) {
        String value = "公开可见";
        if (!key.equals("open")) {
            if (key.equals("close")) {
                value = "仅自己可见";
            } else {
                value = "公开可见";
            }
        }

        ((StateFlowImpl) this._buyVisibleTo).updateState(null, new Pair2(value, key));
    }

    /**
     * Starts at the prompt "请选择" and is independent of the buy city, ad name and ad code flows.
     */
    private final MutableStateFlow _editBuyAddress = ContextStateChecks.mutableStateFlowOf("请选择");
    private final StateFlow editBuyAddress = this._editBuyAddress;

    public final StateFlow<String> getEditBuyAddress() {
        return this.editBuyAddress;
    }

    public final void setEditBuyAddress(String address) {
        ((StateFlowImpl) this._editBuyAddress).setValue(address);
    }

    /**
     * Starts empty and takes whatever string setEditBuyCityName stores, with no check.
     */
    private final MutableStateFlow _editBuyCityName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editBuyCityName = this._editBuyCityName;

    public final StateFlow<String> getEditBuyCityName() {
        return this.editBuyCityName;
    }

    public final void setEditBuyCityName(String address) {
        ((StateFlowImpl) this._editBuyCityName).setValue(address);
    }

    private final MutableStateFlow _editBuyAdName = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editBuyAdName = this._editBuyAdName;

    public final StateFlow<String> getEditBuyAdName() {
        return this.editBuyAdName;
    }

    public final void setEditBuyAdName(String address) {
        ((StateFlowImpl) this._editBuyAdName).setValue(address);
    }

    private final MutableStateFlow _editBuyAdCode = ContextStateChecks.mutableStateFlowOf("");
    private final StateFlow editBuyAdCode = this._editBuyAdCode;

    public final StateFlow<String> getEditBuyAdCode() {
        return this.editBuyAdCode;
    }

    public final void setEditBuyAdCode(String address) {
        // Uses the same rewrite as the other two ad-code setters, so all three forms store codes
        // ending in "00" once they have at least two characters.
        if (address != null && address.length() != 0 && address.length() >= 2) {
            String substring = address.substring(0, address.length() - 2);
            address = substring + "00";
        }
        ((StateFlowImpl) this._editBuyAdCode).setValue(address);
    }

    // 回调接口
    private Function2 onAddVideoListener;
    /**
     * Nothing in this class invokes any of these callbacks. Each getter returns null until its
     * setter runs, so callers must check for null before invoking.
     */
    private Function2 onNoteTypeClickTrackListener;
    private Function1 onOpenVideoPickerListener;
    private Function0 onShareLocationListener;
    private Function0 onSellLocationListener;
    private Function0 onBuyLocationListener;
    private Function0 onSellBreedListener;
    private Function0 onBuyBreedListener;
    private Function0 onLoadDataListener;
    private Function1 onBigVideoListener;
    private Function1 onVisibleToListener;
    private Function1 onBtnAddNoteListener;
    private Function0 onSaveDraftToNetListener;
    private Function0 onBackListener;
    private Function0 onVideoChangedListener;
    private Function0 onSelectionChangedListener;
    private Function0 onTextChangedListener;
    private Function1 onDeleteVideoListener;

    // Getter/Setter 方法
    public final Function2 getOnAddVideoListener() {
        return this.onAddVideoListener;
    }

    /**
     * Accepts a typed Function2 but keeps it in a raw field, so the getter hands back a raw
     * Function2 whose arguments are not type-checked at the call site.
     */
    public final void setOnAddVideoListener(Function2<String, String, kotlin.Unit> listener) {
        this.onAddVideoListener = listener;
    }

    public final Function2 getOnNoteTypeClickTrackListener() {
        return this.onNoteTypeClickTrackListener;
    }

    /**
     * Declared to take a String and an Integer, but stored and returned raw, like
     * onAddVideoListener.
     */
    public final void setOnNoteTypeClickTrackListener(Function2<String, Integer, kotlin.Unit> listener) {
        this.onNoteTypeClickTrackListener = listener;
    }

    public final Function1 getOnOpenVideoPickerListener() {
        return onOpenVideoPickerListener;
    }

    /**
     * The parameter is a raw Function1, so any single-argument function is accepted.
     */
    public final void setOnOpenVideoPickerListener(Function1 listener) {
        this.onOpenVideoPickerListener = listener;
    }

    public final Function0 getOnShareLocationListener() {
        return onShareLocationListener;
    }

    public final void setOnShareLocationListener(Function0 listener) {
        this.onShareLocationListener = listener;
    }

    public final Function0 getOnSellLocationListener() {
        return onSellLocationListener;
    }

    public final void setOnSellLocationListener(Function0 listener) {
        this.onSellLocationListener = listener;
    }

    public final Function0 getOnBuyLocationListener() {
        return onBuyLocationListener;
    }

    public final void setOnBuyLocationListener(Function0 listener) {
        this.onBuyLocationListener = listener;
    }

    public final Function0 getOnSellBreedListener() {
        return onSellBreedListener;
    }

    public final void setOnSellBreedListener(Function0 listener) {
        this.onSellBreedListener = listener;
    }

    public final Function0 getOnBuyBreedListener() {
        return onBuyBreedListener;
    }

    public final void setOnBuyBreedListener(Function0 listener) {
        this.onBuyBreedListener = listener;
    }

    public final Function0 getOnLoadDataListener() {
        return onLoadDataListener;
    }

    public final void setOnLoadDataListener(Function0 listener) {
        this.onLoadDataListener = listener;
    }

    public final Function1 getOnBigVideoListener() {
        return onBigVideoListener;
    }

    public final void setOnBigVideoListener(Function1 listener) {
        this.onBigVideoListener = listener;
    }

    public final Function1 getOnVisibleToListener() {
        return onVisibleToListener;
    }

    /**
     * Declared to take a String, but stored and returned raw like the other callbacks.
     */
    public final void setOnVisibleToListener(Function1<String, kotlin.Unit> listener) {
        this.onVisibleToListener = listener;
    }

    public final Function1 getOnBtnAddNoteListener() {
        return onBtnAddNoteListener;
    }

    public final void setOnBtnAddNoteListener(Function1 listener) {
        this.onBtnAddNoteListener = listener;
    }

    public final Function0 getOnSaveDraftToNetListener() {
        return onSaveDraftToNetListener;
    }

    public final void setOnSaveDraftToNetListener(Function0 listener) {
        this.onSaveDraftToNetListener = listener;
    }

    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    /**
     * Passing null clears the callback, after which getOnBackListener returns null again.
     */
    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final Function0 getOnVideoChangedListener() {
        return onVideoChangedListener;
    }

    public final void setOnVideoChangedListener(Function0 listener) {
        this.onVideoChangedListener = listener;
    }

    public final Function0 getOnSelectionChangedListener() {
        return onSelectionChangedListener;
    }

    public final void setOnSelectionChangedListener(Function0 listener) {
        this.onSelectionChangedListener = listener;
    }

    public final Function0 getOnTextChangedListener() {
        return onTextChangedListener;
    }

    public final void setOnTextChangedListener(Function0 listener) {
        this.onTextChangedListener = listener;
    }

    public final Function1 getOnDeleteVideoListener() {
        return onDeleteVideoListener;
    }

    /**
     * Replaces any earlier callback; only the most recent listener is kept.
     */
    public final void setOnDeleteVideoListener(Function1 listener) {
        this.onDeleteVideoListener = listener;
    }

}
