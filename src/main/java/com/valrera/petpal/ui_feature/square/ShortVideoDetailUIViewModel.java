/*
 * Holds the display state of a short-video detail screen as separate state flows: video fields,
 * author info, like, collect and comment counts, and button visibility flags. Each flow is a
 * private mutable field exposed through a read-only getter and written by its own setter. Most
 * listener setters store a Kotlin function object and then call updateButtonVisibility, which
 * derives eight of the visibility flags from whether their listeners are non-null. The
 * follow-button, seek-progress and AI-declaration flags are set directly instead. Defaults are
 * empty strings, zeros and false, except bizType ("daily") and feedId and petCardInfo (null).
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PetCardUiEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import androidx.lifecycle.ViewModel;

/**
 *    desc   : 短视频详情 ViewModel
 */
public final class ShortVideoDetailUIViewModel extends ViewModel {
    /**
     * Starts as an empty string rather than null, so collectors of getCurrentUserId receive a
     * non-null String before setCurrentUserId is ever called.
     */
    private final MutableStateFlow _currentUserId = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _videoId = StateFlowHelper.MutableStateFlow("");
    /**
     * Each read-only field aliases the same object as its mutable field, and it must be declared
     * after that field: Java runs field initializers in textual order, so an alias placed earlier
     * would capture null.
     */
    private final StateFlow currentUserId = _currentUserId;
    private final MutableStateFlow _videoUrl = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _videoCover = StateFlowHelper.MutableStateFlow("");
    private final StateFlow videoId = _videoId;
    /**
     * Returns the same flow object that setCurrentUserId writes, typed as a read-only
     * StateFlow<String>, so collectors see every later write.
     */
    public final StateFlow<String> getCurrentUserId() {
        return currentUserId;
    }
    public final StateFlow<String> getVideoId() {
        return videoId;
    }
    private final StateFlow videoUrl = _videoUrl;
    private final StateFlow videoCover = _videoCover;
    public final StateFlow<String> getVideoUrl() {
        return videoUrl;
    }
    public final StateFlow<String> getVideoCover() {
        return videoCover;
    }

    /**
     * Writing goes through a cast to StateFlowImpl, so the flow created by StateFlowHelper must be
     * an instance of that class or the cast throws ClassCastException; the other updateState
     * setters have the same requirement.
     */
    public final void setCurrentUserId(String str) {
        MutableStateFlow flow = this._currentUserId;
        ((StateFlowImpl) flow).updateState(null, str);
    }
    public final void setVideoId(String str) {
        MutableStateFlow flow = this._videoId;
        ((StateFlowImpl) flow).updateState(null, str);
    }
    public final void setVideoUrl(String str) {
        MutableStateFlow flow = this._videoUrl;
        ((StateFlowImpl) flow).updateState(null, str);
    }
    public final void setVideoCover(String str) {
        MutableStateFlow flow = this._videoCover;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    /**
     * The initial value is 0L so the flow holds a Long from the start; a plain 0 would box to
     * Integer and break consumers of getVideoDuration that read the value as a Long.
     */
    private final MutableStateFlow _videoDuration = StateFlowHelper.MutableStateFlow(0L);
    private final StateFlow videoDuration = _videoDuration;
    public final StateFlow<Long> getVideoDuration() {
        return videoDuration;
    }
    /**
     * Long.valueOf keeps the stored type Long, matching the 0L initial value.
     */
    public final void setVideoDuration(long l) {
        MutableStateFlow flow = this._videoDuration;
        ((StateFlowImpl) flow).updateState(null, Long.valueOf(l));
    }

    private final MutableStateFlow _videoWidth = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow videoWidth = _videoWidth;
    public final StateFlow<Integer> getVideoWidth() {
        return videoWidth;
    }
    public final void setVideoWidth(int i) {
        MutableStateFlow flow = this._videoWidth;
        ((StateFlowImpl) flow).updateState(null, Integer.valueOf(i));
    }

    private final MutableStateFlow _videoHeight = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow videoHeight = _videoHeight;
    public final StateFlow<Integer> getVideoHeight() {
        return videoHeight;
    }
    public final void setVideoHeight(int i) {
        MutableStateFlow flow = this._videoHeight;
        ((StateFlowImpl) flow).updateState(null, Integer.valueOf(i));
    }

    /**
     * Unlike the other string flows, feedId starts as null, so collectors of getFeedId must handle
     * null until setFeedId is called.
     */
    private final MutableStateFlow _feedId = StateFlowHelper.MutableStateFlow(null);
    private final StateFlow feedId = _feedId;
    public final StateFlow<String> getFeedId() {
        return feedId;
    }
    /**
     * Writes through setValue rather than updateState(null, ...) as most other setters do.
     */
    public final void setFeedId(String str) {
        ((StateFlowImpl) this._feedId).setValue(str);
    }

    /**
     * Holds "daily" until setBizType replaces it.
     */
    private final MutableStateFlow _bizType = StateFlowHelper.MutableStateFlow("daily");
    private final StateFlow bizType = _bizType;
    public final StateFlow<String> getBizType() {
        return bizType;
    }
    public final void setBizType(String str) {
        MutableStateFlow flow = this._bizType;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    // 用户信息相关 StateFlow
    private final MutableStateFlow _userId = StateFlowHelper.MutableStateFlow("");
    /**
     * Kept separate from currentUserId; writing one of the two never changes the other.
     */
    private final StateFlow userId = _userId;
    public final StateFlow<String> getUserId() {
        return userId;
    }
    public final void setUserId(String str) {
        MutableStateFlow flow = this._userId;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    private final MutableStateFlow _userAvatar = StateFlowHelper.MutableStateFlow("");
    private final StateFlow userAvatar = _userAvatar;
    public final StateFlow<String> getUserAvatar() {
        return userAvatar;
    }
    public final void setUserAvatar(String str) {
        MutableStateFlow flow = this._userAvatar;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    private final MutableStateFlow _userNickname = StateFlowHelper.MutableStateFlow("");
    private final StateFlow userNickname = _userNickname;
    public final StateFlow<String> getUserNickname() {
        return userNickname;
    }
    public final void setUserNickname(String str) {
        MutableStateFlow flow = this._userNickname;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    private final MutableStateFlow _content = StateFlowHelper.MutableStateFlow("");
    private final StateFlow content = _content;
    public final StateFlow<String> getContent() {
        return content;
    }
    public final void setContent(String str) {
        MutableStateFlow flow = this._content;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    private final MutableStateFlow _date = StateFlowHelper.MutableStateFlow("");
    private final StateFlow date = _date;
    public final StateFlow<String> getDate() {
        return date;
    }
    public final void setDate(String str) {
        MutableStateFlow flow = this._date;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    private final MutableStateFlow _location = StateFlowHelper.MutableStateFlow("");
    private final StateFlow location = _location;
    public final StateFlow<String> getLocation() {
        return location;
    }
    public final void setLocation(String str) {
        MutableStateFlow flow = this._location;
        ((StateFlowImpl) flow).updateState(null, str);
    }

    // 点赞相关 StateFlow
    private final MutableStateFlow _likeCount = StateFlowHelper.MutableStateFlow(0);
    /**
     * likeCount and isLike are independent flows, so a caller changing one must also set the other
     * to keep them consistent, for example setIsLike(true) together with setLikeCount(5) when the
     * count was 4.
     */
    private final StateFlow likeCount = _likeCount;
    public final StateFlow<Integer> getLikeCount() {
        return likeCount;
    }
    public final void setLikeCount(int i) {
        MutableStateFlow flow = this._likeCount;
        ((StateFlowImpl) flow).updateState(null, Integer.valueOf(i));
    }

    private final MutableStateFlow _isLike = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isLike = _isLike;
    /**
     * The method returns the flow, not a boolean, and shares its name with the field, which Java
     * allows because fields and methods have separate namespaces.
     */
    public final StateFlow<Boolean> isLike() {
        return isLike;
    }
    public final void setIsLike(boolean z) {
        MutableStateFlow flow = this._isLike;
        ((StateFlowImpl) flow).updateState(null, Boolean.valueOf(z));
    }

    // 收藏相关 StateFlow
    private final MutableStateFlow _collectCount = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow collectCount = _collectCount;
    public final StateFlow<Integer> getCollectCount() {
        return collectCount;
    }
    public final void setCollectCount(int i) {
        MutableStateFlow flow = this._collectCount;
        ((StateFlowImpl) flow).updateState(null, Integer.valueOf(i));
    }

    private final MutableStateFlow _isCollect = StateFlowHelper.MutableStateFlow(false);
    /**
     * Like isLike, this flag is separate from collectCount and only changes through setIsCollect.
     */
    private final StateFlow isCollect = _isCollect;
    public final StateFlow<Boolean> isCollect() {
        return isCollect;
    }
    public final void setIsCollect(boolean z) {
        MutableStateFlow flow = this._isCollect;
        ((StateFlowImpl) flow).updateState(null, Boolean.valueOf(z));
    }

    // 评论相关 StateFlow
    private final MutableStateFlow _commentCount = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow commentCount = _commentCount;
    public final StateFlow<Integer> getCommentCount() {
        return commentCount;
    }
    public final void setCommentCount(int i) {
        MutableStateFlow flow = this._commentCount;
        ((StateFlowImpl) flow).updateState(null, Integer.valueOf(i));
    }

    // 进度条 StateFlow
    private final MutableStateFlow _isShowSeekVideoProgress = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isShowSeekVideoProgress = _isShowSeekVideoProgress;
    /**
     * False until setIsShowSeekVideoProgress(true) is called.
     */
    public final StateFlow<Boolean> isShowSeekVideoProgress() {
        return isShowSeekVideoProgress;
    }
    public final void setIsShowSeekVideoProgress(boolean z) {
        MutableStateFlow flow = this._isShowSeekVideoProgress;
        ((StateFlowImpl) flow).updateState(null, Boolean.valueOf(z));
    }

    // 按钮可见性相关 StateFlow
    private final MutableStateFlow _isBackButtonVisible = StateFlowHelper.MutableStateFlow(false);
    /**
     * Has no public setter: only updateButtonVisibility writes it, so the back button flag is
     * false until a non-null onBackListener is set.
     */
    private final StateFlow isBackButtonVisible = _isBackButtonVisible;
    public final StateFlow<Boolean> isBackButtonVisible() {
        return isBackButtonVisible;
    }

    private final MutableStateFlow _isMoreButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isMoreButtonVisible = _isMoreButtonVisible;
    public final StateFlow<Boolean> isMoreButtonVisible() {
        return isMoreButtonVisible;
    }

    private final MutableStateFlow _isUserAvatarVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isUserAvatarVisible = _isUserAvatarVisible;
    public final StateFlow<Boolean> isUserAvatarVisible() {
        return isUserAvatarVisible;
    }

    /**
     * Unlike the other button flags, updateButtonVisibility never writes this one, so it stays
     * false until setIsFollowButtonVisible(true) is called, whether or not a follow listener is
     * set.
     */
    private final MutableStateFlow _isFollowButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isFollowButtonVisible = _isFollowButtonVisible;
    public final StateFlow<Boolean> isFollowButtonVisible() {
        return isFollowButtonVisible;
    }
    public final void setIsFollowButtonVisible(boolean z) {
        MutableStateFlow flow = this._isFollowButtonVisible;
        ((StateFlowImpl) flow).updateState(null, Boolean.valueOf(z));
    }

    /**
     * Written only by updateButtonVisibility, from whether onLikeListener is null.
     */
    private final MutableStateFlow _isLikeButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isLikeButtonVisible = _isLikeButtonVisible;
    public final StateFlow<Boolean> isLikeButtonVisible() {
        return isLikeButtonVisible;
    }

    private final MutableStateFlow _isFavoriteButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isFavoriteButtonVisible = _isFavoriteButtonVisible;
    public final StateFlow<Boolean> isFavoriteButtonVisible() {
        return isFavoriteButtonVisible;
    }

    private final MutableStateFlow _isCommentButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isCommentButtonVisible = _isCommentButtonVisible;
    public final StateFlow<Boolean> isCommentButtonVisible() {
        return isCommentButtonVisible;
    }

    private final MutableStateFlow _isShareButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isShareButtonVisible = _isShareButtonVisible;
    public final StateFlow<Boolean> isShareButtonVisible() {
        return isShareButtonVisible;
    }

    private final MutableStateFlow _isSearchButtonVisible = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isSearchButtonVisible = _isSearchButtonVisible;
    public final StateFlow<Boolean> isSearchButtonVisible() {
        return isSearchButtonVisible;
    }

    // AI 声明 StateFlow
    private final MutableStateFlow _isAiDeclarationVisible = StateFlowHelper.MutableStateFlow(false);
    /**
     * Independent of every listener; only setIsAiDeclarationVisible changes it.
     */
    private final StateFlow isAiDeclarationVisible = _isAiDeclarationVisible;
    public final StateFlow<Boolean> isAiDeclarationVisible() {
        return isAiDeclarationVisible;
    }
    public final void setIsAiDeclarationVisible(boolean z) {
        MutableStateFlow flow = this._isAiDeclarationVisible;
        ((StateFlowImpl) flow).updateState(null, Boolean.valueOf(z));
    }

    // 宠物卡片 StateFlow
    private final MutableStateFlow _petCardInfo = StateFlowHelper.MutableStateFlow(null);
    /**
     * Starts as null and is exposed as a raw StateFlow, so collectors must handle null and cast
     * the value to PetCardUiEntity themselves.
     */
    private final StateFlow petCardInfo = _petCardInfo;
    public final StateFlow getPetCardInfo() {
        return petCardInfo;
    }
    /**
     * Like setFeedId, this writes through setValue instead of updateState.
     */
    public final void setPetCardInfo(PetCardUiEntity petCardUiEntity) {
        ((StateFlowImpl) this._petCardInfo).setValue(petCardUiEntity);
    }

    // 事件监听器
    private Function0 onBackListener;
    /**
     * Null until setOnBackListener is called; callers of this getter must check for null before
     * invoking it.
     */
    public final Function0 getOnBackListener() {
        return onBackListener;
    }
    /**
     * Recomputes the visibility flags right after storing, so passing null hides the back button
     * again.
     */
    public final void setOnBackListener(Function0 function0) {
        onBackListener = function0;
        updateButtonVisibility();
    }

    private Function0 onMoreClickClickListener;
    public final Function0 getOnMoreClickClickListener() {
        return onMoreClickClickListener;
    }
    public final void setOnMoreClickClickListener(Function0 function0) {
        onMoreClickClickListener = function0;
        updateButtonVisibility();
    }

    private Function0 onUserAvatarListener;
    public final Function0 getOnUserAvatarListener() {
        return onUserAvatarListener;
    }
    public final void setOnUserAvatarListener(Function0 function0) {
        onUserAvatarListener = function0;
        updateButtonVisibility();
    }

    private Function1 onFollowBtnListener;
    /**
     * Takes a Boolean argument and returns Unit.
     */
    public final Function1<Boolean, kotlin.Unit> getOnFollowBtnListener() {
        return onFollowBtnListener;
    }
    public final void setOnFollowBtnListener(Function1<Boolean, kotlin.Unit> function1) {
        // This triggers a recompute of the other eight flags, but the follow button flag itself is
        // unaffected by this listener.
        onFollowBtnListener = function1;
        updateButtonVisibility();
    }

    private Function1 onLikeListener;
    /**
     * Takes a Boolean and returns a Boolean; the favorite listener has the same shape.
     */
    public final Function1<Boolean, Boolean> getOnLikeListener() {
        return onLikeListener;
    }
    public final void setOnLikeListener(Function1<Boolean, Boolean> function1) {
        onLikeListener = function1;
        updateButtonVisibility();
    }

    private Function1 onFavoriteListener;
    public final Function1<Boolean, Boolean> getOnFavoriteListener() {
        return onFavoriteListener;
    }
    public final void setOnFavoriteListener(Function1<Boolean, Boolean> function1) {
        onFavoriteListener = function1;
        updateButtonVisibility();
    }

    private Function0 onCommentListener;
    public final Function0 getOnCommentListener() {
        return onCommentListener;
    }
    public final void setOnCommentListener(Function0 function0) {
        onCommentListener = function0;
        updateButtonVisibility();
    }

    private Function0 onShareListener;
    public final Function0 getOnShareListener() {
        return onShareListener;
    }
    public final void setOnShareListener(Function0 function0) {
        onShareListener = function0;
        updateButtonVisibility();
    }

    private Function0 onSearchClickListener;
    public final Function0 getOnSearchClickListener() {
        return onSearchClickListener;
    }
    public final void setOnSearchClickListener(Function0 function0) {
        onSearchClickListener = function0;
        updateButtonVisibility();
    }

    private Function0 onLongClickListener;
    public final Function0 getOnLongClickListener() {
        return onLongClickListener;
    }
    /**
     * Only stores the listener; long click has no visibility flag, so no recompute happens.
     */
    public final void setOnLongClickListener(Function0 function0) {
        onLongClickListener = function0;
    }

    private Function0 onLoadVideoDataListener;
    /**
     * Nothing in this class invokes this listener; it is only stored and handed back through this
     * getter.
     */
    public final Function0 getOnLoadVideoDataListener() {
        return onLoadVideoDataListener;
    }
    public final void setOnLoadVideoDataListener(Function0 function0) {
        onLoadVideoDataListener = function0;
    }

    private Function0 onPetCardClickListener;
    public final Function0 getOnPetCardClickListener() {
        return onPetCardClickListener;
    }
    /**
     * Stored without a visibility recompute, so the pet card's display depends on petCardInfo, not
     * on this listener.
     */
    public final void setOnPetCardClickListener(Function0 function0) {
        onPetCardClickListener = function0;
    }

    // 按钮仅在设置了对应监听器时可见
    private final void updateButtonVisibility() {
        // Every call recomputes all eight listener-driven flags, not only the one whose listener
        // changed, so the order in which listener setters run does not affect the result.
        MutableStateFlow stateFlow = this._isBackButtonVisible;
        Function0 function0 = this.onBackListener;
        // z starts false and is flipped only by the search-listener check below; the other seven
        // flags use their own locals.
        boolean z = false;
        boolean booleanValue = function0 != null;
        ((StateFlowImpl) stateFlow).updateState(null, Boolean.valueOf(booleanValue));
        MutableStateFlow stateFlow2 = this._isMoreButtonVisible;
        boolean booleanValue2 = this.onMoreClickClickListener != null;
        ((StateFlowImpl) stateFlow2).updateState(null, Boolean.valueOf(booleanValue2));
        MutableStateFlow stateFlow3 = this._isUserAvatarVisible;
        boolean booleanValue3 = this.onUserAvatarListener != null;
        ((StateFlowImpl) stateFlow3).updateState(null, Boolean.valueOf(booleanValue3));
        MutableStateFlow stateFlow4 = this._isLikeButtonVisible;
        boolean booleanValue4 = this.onLikeListener != null;
        ((StateFlowImpl) stateFlow4).updateState(null, Boolean.valueOf(booleanValue4));
        MutableStateFlow stateFlow5 = this._isFavoriteButtonVisible;
        boolean booleanValue5 = this.onFavoriteListener != null;
        ((StateFlowImpl) stateFlow5).updateState(null, Boolean.valueOf(booleanValue5));
        MutableStateFlow stateFlow6 = this._isCommentButtonVisible;
        boolean booleanValue6 = this.onCommentListener != null;
        ((StateFlowImpl) stateFlow6).updateState(null, Boolean.valueOf(booleanValue6));
        MutableStateFlow stateFlow7 = this._isShareButtonVisible;
        boolean booleanValue7 = this.onShareListener != null;
        ((StateFlowImpl) stateFlow7).updateState(null, Boolean.valueOf(booleanValue7));
        MutableStateFlow stateFlow8 = this._isSearchButtonVisible;
        // Example: after setOnSearchClickListener(f) with a non-null f, z becomes true and the
        // search button flag is true; a later setOnSearchClickListener(null) leaves z false and
        // hides it.
        if (this.onSearchClickListener != null) {
            z = true;
        }
        ((StateFlowImpl) stateFlow8).updateState(null, Boolean.valueOf(z));
    }
}
