/*
 * Holds the form state for composing a note. Scalar fields live in MutableStateFlows exposed as
 * read-only StateFlows. The photo list and the health-info list are plain ArrayLists, and after
 * each mutation through this class an integer counter flow is bumped so observers know to re-read
 * them. The photo methods keep an optional add-button placeholder entry (isAddPhoto) in the list
 * and leave it out when building upload data, which they split into content URIs, file paths and
 * already-uploaded image URLs. The health-info methods convert free text to and from a "+ 补充说明"
 * marker plus a separate supplementary-text flow. UI callbacks are stored as Kotlin function
 * fields for the screen to set and read, and this class never invokes them.
 */
package com.valrera.petpal.ui_feature.square.add;

import android.text.TextUtils;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.petpal.core.entity.square.RequestAddNotePhotoNetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IdGenerator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Pair2;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowHelper;
import kotlin.Triple;
import java.util.UUID;

/**
 * 添加笔记UI ViewModel
 * 保存添加笔记页面的公共状态和业务逻辑
 */
public final class AddNoteUIViewModel extends ViewModel {

    //region 通用 - 笔记标识与类型
    /** 笔记ID */
    private final MutableStateFlow _noteId = StateFlowHelper.MutableStateFlow(null);

    /**
     * Starts as null and stays null until setNoteId runs, so collectors must handle a missing id.
     */
    public final StateFlow<String> getNoteId() {
        return _noteId;
    }

    /**
     * Writes through setValue on the cast implementation, while most setters here call
     * updateState(null, value). The cast requires StateFlowHelper to return a StateFlowImpl, or a
     * ClassCastException is thrown.
     */
    public final void setNoteId(String noteId) {
        ((StateFlowImpl) _noteId).setValue(noteId);
    }

    /** 笔记类型 - 默认daily */
    private final MutableStateFlow _noteType = StateFlowHelper.MutableStateFlow("daily");

    /**
     * Starts as "daily". setNoteType accepts any string without checking it.
     */
    public final StateFlow<String> getNoteType() {
        return _noteType;
    }

    public final void setNoteType(String noteType) {
        ((StateFlowImpl) _noteType).updateState(null, noteType);
    }
    //endregion

    //region 通用 - 图片管理
    /** 照片列表 */
    private final List<AddNotePhotoUIEntity> _photoList = new ArrayList<>();

    /**
     * 添加照片列表
     * 将指定数据添加到照片列表尾部
     */
    public final void addPhotoList(List<AddNotePhotoUIEntity> photoList) {
        // Appends in the caller's order after any placeholder already present. To keep the add
        // button last, updatePhotoListWithAddButton must run afterwards.
        _photoList.addAll(photoList);
        // 原子递增状态值
        StateFlowImpl statusFlow;
        // The counter's value means nothing beyond "changed". The list is a plain ArrayList that
        // collectors cannot observe, so each mutation bumps _photoListStatus to tell them to
        // re-read getPhotoList. The loop re-reads the flow and retries until compareAndAdd reports
        // success, so a concurrent bump is not lost.
        Object status;
        do {
            statusFlow = (StateFlowImpl) _photoListStatus;
            status = statusFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) status, 1, statusFlow, status));
    }

    /**
     * Returns the live internal list, not a copy. Edits made through it skip the status counter,
     * so observers are not notified of them.
     */
    public final List<AddNotePhotoUIEntity> getPhotoList() {
        return _photoList;
    }

    /**
     * Replaces the contents in place, so the instance handed out by getPhotoList stays valid.
     * Passing that same list as value would clear it before copying and leave it empty.
     */
    public final void setPhotoList(List<AddNotePhotoUIEntity> value) {
        _photoList.clear();
        _photoList.addAll(value);
        // 原子递增状态值
        StateFlowImpl statusFlow;
        Object status;
        do {
            statusFlow = (StateFlowImpl) _photoListStatus;
            status = statusFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) status, 1, statusFlow, status));
    }

    /**
     * Returns local file paths of real photos only. Placeholder entries are skipped, and entries
     * whose path is null or "" are dropped, so the result can be shorter than the photo count.
     * Unlike getPhotoClassification, an entry is included whenever it has a path, even if it also
     * has a URL or URI.
     */
    public final List<String> getPhotoPathsForUpload() {
        List<AddNotePhotoUIEntity> filtered = new ArrayList<>();
        for (AddNotePhotoUIEntity element : _photoList) {
            if (!element.isAddPhoto()) {
                filtered.add(element);
            }
        }

        List<String> result = new ArrayList<>();
        for (AddNotePhotoUIEntity element : filtered) {
            String path = element.getLocalPath();
            // TextUtils.isEmpty is true for both null and "", so either one becomes null and is
            // skipped below.
            if (TextUtils.isEmpty(path)) {
                path = null;
            }
            if (path != null) {
                result.add(path);
            }
        }
        return result;
    }

    /**
     * Same filtering as getPhotoPathsForUpload, applied to localUri. For entries {uri B}, {path
     * C}, {placeholder} the result is [B].
     */
    public final List<String> getPhotoUrisForUpload() {
        List<AddNotePhotoUIEntity> filtered = new ArrayList<>();
        for (AddNotePhotoUIEntity element : _photoList) {
            if (!element.isAddPhoto()) {
                filtered.add(element);
            }
        }

        List<String> result = new ArrayList<>();
        for (AddNotePhotoUIEntity element : filtered) {
            String uri = element.getLocalUri();
            if (TextUtils.isEmpty(uri)) {
                uri = null;
            }
            if (uri != null) {
                result.add(uri);
            }
        }
        return result;
    }

    /**
     * Each real photo goes into at most one bucket, chosen by priority: a non-empty imageUrl wins,
     * then localUri, then localPath. A photo with none of them is left out. Example: {url A}, {uri
     * B, path C}, {path D} give ([B], [D], [A with its height and width]), so C is not uploaded
     * again.
     */
    public final Triple<List<String>, List<String>, List<RequestAddNotePhotoNetEntity>> getPhotoClassification() {
        List<AddNotePhotoUIEntity> filtered = new ArrayList<>();
        for (AddNotePhotoUIEntity element : _photoList) {
            if (!element.isAddPhoto()) {
                filtered.add(element);
            }
        }

        List<String> localFilePaths = new ArrayList<>();
        List<String> localContentUris = new ArrayList<>();
        List<RequestAddNotePhotoNetEntity> networkImages = new ArrayList<>();

        for (AddNotePhotoUIEntity photo : filtered) {
            if (!TextUtils.isEmpty(photo.getImageUrl())) {
                networkImages.add(new RequestAddNotePhotoNetEntity(
                        photo.getImageUrl(), photo.getHeight(), photo.getWidth()
                ));
            } else if (!TextUtils.isEmpty(photo.getLocalUri())) {
                localContentUris.add(photo.getLocalUri());
            } else if (!TextUtils.isEmpty(photo.getLocalPath())) {
                localFilePaths.add(photo.getLocalPath());
            }
        }

        // The order is URIs first, then file paths, then network images, which differs from the
        // declaration order above. Callers must read first, second and third with that order in
        // mind.
        return new Triple<>(localContentUris, localFilePaths, networkImages);
    }

    /**
     * Builds request entries only for photos that already carry a non-empty image URL, copying
     * their height and width. Local-only photos yield nothing, so {url A}, {path D} give a single
     * entry.
     */
    public final List<RequestAddNotePhotoNetEntity> getPhotoUrls() {
        List<AddNotePhotoUIEntity> filtered = new ArrayList<>();
        for (AddNotePhotoUIEntity element : _photoList) {
            if (!element.isAddPhoto()) {
                filtered.add(element);
            }
        }

        List<RequestAddNotePhotoNetEntity> result = new ArrayList<>();
        for (AddNotePhotoUIEntity element : filtered) {
            String url = element.getImageUrl();
            String submitUrl = TextUtils.isEmpty(url) ? null : url;

            RequestAddNotePhotoNetEntity item = (submitUrl == null)
                    ? null
                    : new RequestAddNotePhotoNetEntity(
                    submitUrl,
                    element.getHeight(),
                    element.getWidth()
            );
            if (item != null) result.add(item);
        }
        return result;
    }

    /** 照片列表变更状态值 - 每次列表变化时递增 */
    private final MutableStateFlow _photoListStatus = StateFlowHelper.MutableStateFlow(0);

    /**
     * Starts at 0, and only changes in value matter. Every mutator bumps it, so even a call that
     * leaves the list unchanged, such as deleting an unknown id, emits a new value.
     */
    public final StateFlow<Integer> getPhotoListStatus() {
        return _photoListStatus;
    }

    /**
     * 从列表中删除指定id的图片
     * 根据传入的id在数组里找到对应的图片，并将其移除
     */
    public final void deletePhotoToList(String photoId) {
        // Removes every entry whose id equals photoId, using a null-aware equality, so duplicate
        // ids go together and an unknown id removes nothing. The placeholder is not re-added here.
        CollectionsKt.removeAll(_photoList, entity -> Intrinsics.areEqual(entity.getId(), photoId));
        // 原子递增状态值
        StateFlowImpl statusFlow;
        Object status;
        do {
            statusFlow = (StateFlowImpl) _photoListStatus;
            status = statusFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) status, 1, statusFlow, status));
    }

    /**
     * 重新整理照片列表末尾的添加按钮项
     */
    public final void updatePhotoListWithAddButton() {
        // 先移除已有的添加按钮项
        CollectionsKt.removeAll(_photoList, entity -> entity.isAddPhoto());

        // With no entries left, a lone placeholder is added. Otherwise one is appended only while
        // fewer than 9 real photos remain. Example: 3 photos give 4 entries, while 9 photos give 9
        // entries and no add button.
        if (_photoList.isEmpty()) {
            // Each call gives the placeholder a fresh random UUID, empty strings, zero size and
            // the add flag, so its id differs from any earlier placeholder's.
            _photoList.add(new AddNotePhotoUIEntity(UUID.randomUUID().toString(), "", "", "", 0, 0, true));
        } else if (_photoList.size() < 9 && !((AddNotePhotoUIEntity) CollectionsKt.last(_photoList)).isAddPhoto()) {
            // 不足9张且末尾不是添加按钮时追加
            _photoList.add(new AddNotePhotoUIEntity(UUID.randomUUID().toString(), "", "", "", 0, 0, true));
        }
        // 原子递增状态值
        StateFlowImpl statusFlow;
        Object status;
        do {
            statusFlow = (StateFlowImpl) _photoListStatus;
            status = statusFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) status, 1, statusFlow, status));
    }

    /** 是否包含照片（排除加号项） */
    public final boolean hasPhoto() {
        // The loop alone already returns false for an empty list or for one holding only the
        // placeholder, so this check is only a shortcut.
        if (_photoList.isEmpty()) {
            return false;
        }
        for (AddNotePhotoUIEntity entity : _photoList) {
            if (!entity.isAddPhoto()) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region 通用 - 回调
    /** 图片选择回调 */
    private Function1 onOpenImagePickerListener;

    /** 保存草稿回调 */
    private Function0 onSaveDraftToNetListener;

    /**
     * Each callback is a plain field that stays null until its setter runs. This class only stores
     * and returns callbacks, so a caller must null-check one before invoking it.
     */
    public final void setOnSaveDraftToNetListener(Function0 listener) {
        this.onSaveDraftToNetListener = listener;
    }

    public final Function0 getOnSaveDraftToNetListener() {
        return onSaveDraftToNetListener;
    }

    /** 选中变化回调 */
    private Function0 onSelectionChangedListener;

    public final void setOnSelectionChangedListener(Function0 listener) {
        this.onSelectionChangedListener = listener;
    }

    public final Function0 getOnSelectionChangedListener() {
        return onSelectionChangedListener;
    }

    /** 文本变化回调 */
    private Function0 onTextChangedListener;

    public final void setOnTextChangedListener(Function0 listener) {
        this.onTextChangedListener = listener;
    }

    public final Function0 getOnTextChangedListener() {
        return onTextChangedListener;
    }

    /** 照片变化回调 */
    private Function0 onPhotoChangedListener;

    public final void setOnPhotoChangedListener(Function0 listener) {
        this.onPhotoChangedListener = listener;
    }

    public final Function0 getOnPhotoChangedListener() {
        return onPhotoChangedListener;
    }

    /** 加载数据回调 */
    private Function0 onLoadDataListener;

    public final void setOnLoadDataListener(Function0 listener) {
        this.onLoadDataListener = listener;
    }

    public final Function0 getOnLoadDataListener() {
        return onLoadDataListener;
    }

    /**
     * Raw Function1 and Function2 types leave argument types unchecked at compile time. A mismatch
     * surfaces only as a ClassCastException inside the callback.
     */
    public final void setOnOpenImagePickerListener(Function1 listener) {
        this.onOpenImagePickerListener = listener;
    }

    public final Function1 getOnOpenImagePickerListener() {
        return onOpenImagePickerListener;
    }

    /** 添加照片回调 */
    private Function2 onAddPhotoListener;

    public final void setOnAddPhotoListener(Function2 listener) {
        this.onAddPhotoListener = listener;
    }

    public final Function2 getOnAddPhotoListener() {
        return onAddPhotoListener;
    }

    /** 删除照片回调 */
    private Function1 onDeletePhotoListener;

    public final void setOnDeletePhotoListener(Function1 listener) {
        this.onDeletePhotoListener = listener;
    }

    public final Function1 getOnDeletePhotoListener() {
        return onDeletePhotoListener;
    }

    /** 大图预览回调 */
    private Function1 onBigImageListener;

    public final void setOnBigImageListener(Function1 listener) {
        this.onBigImageListener = listener;
    }

    public final Function1 getOnBigImageListener() {
        return onBigImageListener;
    }

    /** 笔记类型点击埋点回调 */
    private Function2 onNoteTypeClickTrackListener;

    public final void setOnNoteTypeClickTrackListener(Function2 listener) {
        this.onNoteTypeClickTrackListener = listener;
    }

    public final Function2 getOnNoteTypeClickTrackListener() {
        return onNoteTypeClickTrackListener;
    }

    /** 发笔记按钮回调 */
    private Function1 onBtnAddNoteListener;

    public final void setOnBtnAddNoteListener(Function1 listener) {
        this.onBtnAddNoteListener = listener;
    }

    public final Function1 getOnBtnAddNoteListener() {
        return onBtnAddNoteListener;
    }

    private Function0 onBackListener;

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final Function0 getOnBackListener() {
        return onBackListener;
    }
    //endregion

    //region 通用 - 从子页面返回
    /** 是否刚从子页面返回 */
    private final MutableStateFlow _isReturningFromSubPage = StateFlowHelper.MutableStateFlow(false);

    /**
     * Starts false. resetSubPageFlag writes false through the same path as
     * setIsReturningFromSubPage(false).
     */
    public final StateFlow<Boolean> isReturningFromSubPage() {
        return _isReturningFromSubPage;
    }

    public final void setIsReturningFromSubPage(boolean value) {
        ((StateFlowImpl) _isReturningFromSubPage).updateState(null, value);
    }

    /** 重置isReturningFromSubPage标记 */
    public final void resetSubPageFlag() {
        ((StateFlowImpl) _isReturningFromSubPage).updateState(null, Boolean.FALSE);
    }
    //endregion

    //region 分享 - 界面UI
    /** 分享输入内容 */
    private final MutableStateFlow _editShare = StateFlowHelper.MutableStateFlow("");

    /**
     * Starts as an empty string and holds the share text exactly as set, with no trimming.
     */
    public final StateFlow<String> getEditShare() {
        return _editShare;
    }

    public final void setEditShareText(String text) {
        ((StateFlowImpl) _editShare).updateState(null, text);
    }

    /** 分享可见范围选项 */
    private final MutableStateFlow _shareVisibleTo = IdGenerator.createOption("公开可见", "open");

    /**
     * The Pair2 holds a display label followed by the raw value. It starts as ("公开可见", "open").
     */
    public final StateFlow<Pair2> getShareVisibleTo() {
        return _shareVisibleTo;
    }

    public final void setShareVisibleTo(String value) {
        // The label is "仅自己可见" only for exactly "close". "open" and any other string get "公开可见"
        // while the raw value is still stored, so "friends" would display as public. value must be
        // non-null, or equals throws a NullPointerException.
        String label = !value.equals("open") && value.equals("close") ? "仅自己可见" : "公开可见";
        ((StateFlowImpl) _shareVisibleTo).updateState(null, new Pair2(label, value));
    }
    //endregion

    //region 分享 - 下方按钮
    /** 分享地点 */
    private final MutableStateFlow _editShareAddress = StateFlowHelper.MutableStateFlow("请选择");

    /**
     * Starts as "请选择", the text shown until an address is set. The city, district and code flows
     * start empty and are set separately.
     */
    public final StateFlow<String> getEditShareAddress() {
        return _editShareAddress;
    }

    public final void setEditShareAddress(String address) {
        ((StateFlowImpl) _editShareAddress).setValue(address);
    }

    /** 分享地点 - 市 */
    private final MutableStateFlow _editShareCityName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditShareCityName() {
        return _editShareCityName;
    }

    public final void setEditShareCityName(String cityName) {
        ((StateFlowImpl) _editShareCityName).setValue(cityName);
    }

    /** 分享地点 - 区县 */
    private final MutableStateFlow _editShareAdName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditShareAdName() {
        return _editShareAdName;
    }

    public final void setEditShareAdName(String adName) {
        ((StateFlowImpl) _editShareAdName).setValue(adName);
    }

    /** 分享地点 - 城市code */
    private final MutableStateFlow _editShareAdCode = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditShareAdCode() {
        return _editShareAdCode;
    }

    public final void setEditShareAdCode(String adCode) {
        // For input of two or more characters, the last two are replaced with "00": "330106"
        // becomes "330100" and "12" becomes "00". Null, empty and one-character codes are stored
        // unchanged, so null can reach the flow.
        String code = (adCode == null || adCode.isEmpty() || adCode.length() < 2)
                ? adCode : adCode.substring(0, adCode.length() - 2) + "00";
        ((StateFlowImpl) _editShareAdCode).setValue(code);
    }
    //endregion

    //region 分享 - 回调
    private Function0 onShareLocationListener;

    /**
     * Location and visibility callbacks for the share fields. Like the ones above, they stay null
     * until set.
     */
    public final void setOnShareLocationListener(Function0 listener) {
        this.onShareLocationListener = listener;
    }

    public final Function0 getOnShareLocationListener() {
        return onShareLocationListener;
    }

    private Function1 onVisibleToListener;

    public final void setOnVisibleToListener(Function1 listener) {
        this.onVisibleToListener = listener;
    }

    public final Function1 getOnVisibleToListener() {
        return onVisibleToListener;
    }
    //endregion

    //region 出售宠物 - 通用
    /** 卖家宠物品种(label, value) - 默认"请选择" */
    private final MutableStateFlow _sellBreed = IdGenerator.createOption("请选择", "");

    public final StateFlow<Pair2> getSellBreed() {
        return _sellBreed;
    }

    /**
     * Stores label and value as given, with no fallback for an empty label, unlike setBuyBreed.
     */
    public final void setSellBreed(String label, String value) {
        ((StateFlowImpl) _sellBreed).updateState(null, new Pair2(label, value));
    }

    /** 卖家宠物性别 - 默认2 */
    private final MutableStateFlow _sellPetSex = StateFlowHelper.MutableStateFlow(2);

    /**
     * Starts at 2. setSellPetSex stores any int without a range check.
     */
    public final StateFlow<Integer> getSellPetSex() {
        return _sellPetSex;
    }

    public final void setSellPetSex(int sex) {
        ((StateFlowImpl) _sellPetSex).updateState(null, sex);
    }
    //endregion

    //region 出售宠物 - 界面UI
    /** 卖家宠物来源 - 默认"家养" */
    private final MutableStateFlow _sellSource = StateFlowHelper.MutableStateFlow("家养");

    /**
     * Starts as "家养". Any string is accepted.
     */
    public final StateFlow<String> getSellSource() {
        return _sellSource;
    }

    public final void setSellSource(String sellSource) {
        ((StateFlowImpl) _sellSource).updateState(null, sellSource);
    }

    /** 健康信息标准选项 */
    private final Set<String> standardHealthInfo = SetsKt.setOf(new String[]{
            "已疫苗", "已驱虫", "已绝育"
    });

    /** 卖家健康信息列表2 */
    private final List<String> _sellHealthInfoList2 = new ArrayList<>();

    public final List<String> getSellHealthInfoList2() {
        return _sellHealthInfoList2;
    }

    /** 卖家健康信息列表(可含"+ 补充说明") */
    private final List<String> _sellHealthInfoList = new ArrayList<>();

    /**
     * Live list that may contain the "+ 补充说明" marker in place of the supplementary text. Changes
     * made directly to it do not bump _sellHealthInfoListState.
     */
    public final List<String> getSellHealthInfoList() {
        return _sellHealthInfoList;
    }

    /** 卖家健康信息列表更新状态值 */
    private final MutableStateFlow _sellHealthInfoListState = StateFlowHelper.MutableStateFlow(0);

    /**
     * Bumped by both setSellHealthInfoList and setSellHealthInfoListFromOutside, so observers
     * re-read the list after either call.
     */
    public final StateFlow<Integer> getSellHealthInfoListState() {
        return _sellHealthInfoListState;
    }

    /** 设置卖家健康信息列表 */
    public final void setSellHealthInfoList(List<String> list) {
        // Stores the list verbatim, marker included, and leaves the supplementary text alone. Raw
        // strings that still need splitting go through setSellHealthInfoListFromOutside instead.
        _sellHealthInfoList.clear();
        _sellHealthInfoList.addAll(list);
        // 原子递增状态值
        StateFlowImpl stateFlow;
        Object state;
        do {
            stateFlow = (StateFlowImpl) _sellHealthInfoListState;
            state = stateFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) state, 1, stateFlow, state));
    }

    /** 获取对外导出的健康信息列表（"+ 补充说明"替换为实际输入文字） */
    public final List<String> getSellHealthInfoForOutside() {
        // The text is read once per call, and the output keeps the stored order with exactly one
        // entry per stored item.
        String extraText = (String) ((StateFlowImpl) _editSellHealth).getValue();
        List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_sellHealthInfoList, 10));
        for (String item : _sellHealthInfoList) {
            // Every "+ 补充说明" marker is replaced by the same supplementary text. In the example
            // above the export is ["已疫苗", "A", "B"]. When the text is empty the literal marker is
            // returned, and needSellHealthExtraText lets callers detect that case first.
            result.add(Intrinsics.areEqual(item, "+ 补充说明") && !TextUtils.isEmpty(extraText)
                    ? extraText : item);
        }
        return result;
    }

    /** 是否选了"+ 补充说明"但未填写内容 */
    public final boolean needSellHealthExtraText() {
        // True only when the marker is present and the text is null or empty. For ["已疫苗"] it is
        // false whatever the text holds.
        return _sellHealthInfoList.contains("+ 补充说明")
                && TextUtils.isEmpty((CharSequence) ((StateFlowImpl) _editSellHealth).getValue());
    }

    /** 从外部设置健康信息 - 匹配标准选项，其余归为补充说明 */
    public final void setSellHealthInfoListFromOutside(List<String> healthInfos) {
        // The first entry that is not one of the three standard options becomes the "+ 补充说明"
        // marker with its text as the supplementary text; later ones are kept as they are. For
        // ["已疫苗", "A", "B"] the list becomes ["已疫苗", "+ 补充说明", "B"] and the supplementary text
        // becomes "A". When every entry is standard, the supplementary text is reset to an empty
        // string.
        _sellHealthInfoList.clear();
        // null means no nonstandard entry has been seen yet, so only the first such entry is taken
        // as the text. An empty input string also counts as nonstandard, so it becomes the marker
        // with empty text, and needSellHealthExtraText then returns true.
        String extraText = null;
        for (String info : healthInfos) {
            // Matching is exact and case-sensitive. Duplicates are kept, and input order is
            // preserved.
            if (standardHealthInfo.contains(info)) {
                _sellHealthInfoList.add(info);
            } else if (extraText == null) {
                _sellHealthInfoList.add("+ 补充说明");
                extraText = info;
            } else {
                _sellHealthInfoList.add(info);
            }
        }
        ((StateFlowImpl) _editSellHealth).updateState(null, extraText != null ? extraText : "");
        // 原子递增状态值
        StateFlowImpl stateFlow;
        // The counter is bumped after the text flow is updated, so an observer reacting to it
        // already sees the new supplementary text.
        Object state;
        do {
            stateFlow = (StateFlowImpl) _sellHealthInfoListState;
            state = stateFlow.getValue();
        } while (!IdGenerator.compareAndAdd((Number) state, 1, stateFlow, state));
    }
    //endregion

    //region 出售宠物 - 下方按钮 - 宠物健康信息
    private final MutableStateFlow _editSellHealth = StateFlowHelper.MutableStateFlow("");

    /**
     * Holds the supplementary text that stands in for the "+ 补充说明" marker. Both
     * getSellHealthInfoForOutside and needSellHealthExtraText read it.
     */
    public final StateFlow<String> getEditSellHealth() {
        return _editSellHealth;
    }

    /**
     * Changing the text affects what getSellHealthInfoForOutside exports, but it does not bump the
     * health-info counter.
     */
    public final void setEditSellHealthText(String text) {
        ((StateFlowImpl) _editSellHealth).updateState(null, text);
    }
    //endregion

    //region 出售宠物 - 下方按钮 - 出售信息
    private final MutableStateFlow _editSell = StateFlowHelper.MutableStateFlow("");

    /**
     * Starts empty and holds the sale text exactly as set.
     */
    public final StateFlow<String> getEditSell() {
        return _editSell;
    }

    public final void setEditSellText(String text) {
        ((StateFlowImpl) _editSell).updateState(null, text);
    }
    //endregion

    //region 出售宠物 - 下方按钮 - 可见性
    /** 卖家可见范围选项 */
    private final MutableStateFlow _sellVisibleTo = IdGenerator.createOption("公开可见", "open");

    public final StateFlow<Pair2> getSellVisibleTo() {
        return _sellVisibleTo;
    }

    public final void setSellVisibleTo(String value) {
        // Same label mapping as setShareVisibleTo: only "close" shows "仅自己可见", and a null value
        // throws.
        String label = !value.equals("open") && value.equals("close") ? "仅自己可见" : "公开可见";
        ((StateFlowImpl) _sellVisibleTo).updateState(null, new Pair2(label, value));
    }
    //endregion

    //region 出售宠物 - 下方按钮 - 地点
    /** 卖家地点 */
    private final MutableStateFlow _editSellAddress = StateFlowHelper.MutableStateFlow("请选择");

    /**
     * Starts as "请选择" like the share address. The related city, district and code flows are
     * independent and start empty.
     */
    public final StateFlow<String> getEditSellAddress() {
        return _editSellAddress;
    }

    public final void setEditSellAddress(String address) {
        ((StateFlowImpl) _editSellAddress).setValue(address);
    }

    /** 卖家地点 - 市 */
    private final MutableStateFlow _editSellCityName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditSellCityName() {
        return _editSellCityName;
    }

    public final void setEditSellCityName(String cityName) {
        ((StateFlowImpl) _editSellCityName).setValue(cityName);
    }

    /** 卖家地点 - 区县 */
    private final MutableStateFlow _editSellAdName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditSellAdName() {
        return _editSellAdName;
    }

    public final void setEditSellAdName(String adName) {
        ((StateFlowImpl) _editSellAdName).setValue(adName);
    }

    /** 卖家地点 - 城市code */
    private final MutableStateFlow _editSellAdCode = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditSellAdCode() {
        return _editSellAdCode;
    }

    public final void setEditSellAdCode(String adCode) {
        // Same code handling as setEditShareAdCode, for example "440305" becomes "440300".
        String code = (adCode == null || adCode.isEmpty() || adCode.length() < 2)
                ? adCode : adCode.substring(0, adCode.length() - 2) + "00";
        ((StateFlowImpl) _editSellAdCode).setValue(code);
    }

    /** 出售宠物地点点击回调 */
    private Function0 onSellLocationListener;

    /**
     * Sell-side location and breed callbacks. They stay null until set.
     */
    public final void setOnSellLocationListener(Function0 listener) {
        this.onSellLocationListener = listener;
    }

    public final Function0 getOnSellLocationListener() {
        return onSellLocationListener;
    }

    /** 出售宠物品种点击回调 */
    private Function0 onSellBreedListener;

    public final void setOnSellBreedListener(Function0 listener) {
        this.onSellBreedListener = listener;
    }

    public final Function0 getOnSellBreedListener() {
        return onSellBreedListener;
    }
    //endregion

    //region 购买宠物 - 通用
    /** 购买者品种(label, value) - 默认"请选择" */
    private final MutableStateFlow _buyBreed = IdGenerator.createOption("请选择", "");

    public final StateFlow<Pair2> getBuyBreed() {
        return _buyBreed;
    }

    /**
     * A null or empty label falls back to "请选择", the default, while value is stored as given, so
     * ("", "x") shows the placeholder label but keeps "x".
     */
    public final void setBuyBreed(String label, String value) {
        ((StateFlowImpl) _buyBreed).updateState(null, new Pair2((TextUtils.isEmpty(label) ? "请选择" : label), value));
    }

    /** 购买者品种类型 - 默认0 */
    private final MutableStateFlow _buyBreedType = StateFlowHelper.MutableStateFlow(0);

    /**
     * Starts at 0. Any int is accepted without a check.
     */
    public final StateFlow<Integer> getBuyBreedType() {
        return _buyBreedType;
    }

    public final void setBuyBreedType(int buyBreedType) {
        ((StateFlowImpl) _buyBreedType).updateState(null, buyBreedType);
    }

    /** 购买者宠物类型(label, value) - 默认"不限" */
    private final MutableStateFlow _buyPetType =
            StateFlowHelper.MutableStateFlow(new Pair2("不限", 0));

    /**
     * Unlike the other options, this pair carries an int value. It starts as ("不限", 0).
     */
    public final StateFlow<Pair2> getBuyPetType() {
        return _buyPetType;
    }

    public final void setBuyPetType(String label, int value) {
        ((StateFlowImpl) _buyPetType).updateState(null, new Pair2(label, value));
    }
    //endregion

    //region 购买宠物 - 界面UI
    /** 购买者基本情况 - 默认"养宠小白" */
    private final MutableStateFlow _buyPersonalInfo = StateFlowHelper.MutableStateFlow("养宠小白");

    /**
     * Starts as "养宠小白", and the life flow below starts as "爱好运动". Both setters accept any string.
     */
    public final StateFlow<String> getBuyPersonalInfo() {
        return _buyPersonalInfo;
    }

    public final void setBuyPersonalInfo(String personalInfo) {
        ((StateFlowImpl) _buyPersonalInfo).updateState(null, personalInfo);
    }

    /** 购买者家庭生活 - 默认"爱好运动" */
    private final MutableStateFlow _buyLife = StateFlowHelper.MutableStateFlow("爱好运动");

    public final StateFlow<String> getBuyLife() {
        return _buyLife;
    }

    public final void setBuyLife(String life) {
        ((StateFlowImpl) _buyLife).updateState(null, life);
    }
    //endregion

    //region 购买宠物 - 下方按钮 - 补充说明
    private final MutableStateFlow _editBuy = StateFlowHelper.MutableStateFlow("");

    /**
     * Starts empty and holds the buyer's supplementary text exactly as set.
     */
    public final StateFlow<String> getEditBuy() {
        return _editBuy;
    }

    public final void setEditBuyText(String text) {
        ((StateFlowImpl) _editBuy).updateState(null, text);
    }
    //endregion

    //region 购买宠物 - 下方按钮 - 可见性
    /** 购买者可见范围选项 */
    private final MutableStateFlow _buyVisibleTo = IdGenerator.createOption("公开可见", "open");

    public final StateFlow<Pair2> getBuyVisibleTo() {
        return _buyVisibleTo;
    }

    public final void setBuyVisibleTo(String value) {
        // Same label mapping as setShareVisibleTo: only "close" shows "仅自己可见", and a null value
        // throws.
        String label = !value.equals("open") && value.equals("close") ? "仅自己可见" : "公开可见";
        ((StateFlowImpl) _buyVisibleTo).updateState(null, new Pair2(label, value));
    }
    //endregion

    //region 购买宠物 - 下方按钮 - 地点
    /** 购买者地点 */
    private final MutableStateFlow _editBuyAddress = StateFlowHelper.MutableStateFlow("请选择");

    public final StateFlow<String> getEditBuyAddress() {
        return _editBuyAddress;
    }

    /**
     * Starts as "请选择". Like the other address setters, it uses setValue rather than updateState.
     */
    public final void setEditBuyAddress(String address) {
        ((StateFlowImpl) _editBuyAddress).setValue(address);
    }

    /** 购买者地点 - 市 */
    private final MutableStateFlow _editBuyCityName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditBuyCityName() {
        return _editBuyCityName;
    }

    public final void setEditBuyCityName(String cityName) {
        ((StateFlowImpl) _editBuyCityName).setValue(cityName);
    }

    /** 购买者地点 - 区县 */
    private final MutableStateFlow _editBuyAdName = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditBuyAdName() {
        return _editBuyAdName;
    }

    public final void setEditBuyAdName(String adName) {
        ((StateFlowImpl) _editBuyAdName).setValue(adName);
    }

    /** 购买者地点 - 城市code */
    private final MutableStateFlow _editBuyAdCode = StateFlowHelper.MutableStateFlow("");

    public final StateFlow<String> getEditBuyAdCode() {
        return _editBuyAdCode;
    }

    public final void setEditBuyAdCode(String adCode) {
        // Same code handling as setEditShareAdCode: null and codes shorter than two characters
        // pass through unchanged.
        String code = (adCode == null || adCode.isEmpty() || adCode.length() < 2)
                ? adCode : adCode.substring(0, adCode.length() - 2) + "00";
        ((StateFlowImpl) _editBuyAdCode).setValue(code);
    }

    /** 购买宠物地点点击回调 */
    private Function0 onBuyLocationListener;

    /**
     * Buy-side location and breed callbacks. They stay null until set, and this class never calls
     * them.
     */
    public final void setOnBuyLocationListener(Function0 listener) {
        this.onBuyLocationListener = listener;
    }

    public final Function0 getOnBuyLocationListener() {
        return onBuyLocationListener;
    }

    /** 购买宠物品种点击回调 */
    private Function0 onBuyBreedListener;

    public final void setOnBuyBreedListener(Function0 listener) {
        this.onBuyBreedListener = listener;
    }

    public final Function0 getOnBuyBreedListener() {
        return onBuyBreedListener;
    }
    //endregion
}
