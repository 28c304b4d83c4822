/*
 * Builds the note tab of the search center on Hilt_SearchCenterNoteFragment, passing ten caller
 * callbacks and a SearchNoteUiViewModel to its constructor. The three header-button slots are not
 * parameters: the constructor always fills them with new HeaderButtonCallback objects, so callers
 * cannot change them. A bitmask constructor swaps chosen callbacks for fixed defaults before
 * delegating to the main one. The ignoreNote* methods are static no-ops that null-check their
 * object arguments and return Unit.INSTANCE.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.activity.agent.ImageClickCallback;
import com.valrera.petpal.activity.square.PostItemBiCallback;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索中心 - 笔记 Tab。
 */
@AndroidEntryPoint
public final class SearchCenterNoteFragment extends Hilt_SearchCenterNoteFragment {

    /**
     * 构造函数，传入各种回调和 SearchNoteUiViewModel
     */
    public SearchCenterNoteFragment(
        Function2 onLikeClick,
        Function1 onCommentClick,
        Function1 onMoreClick,
        Function1 onUserClick,
        Function1 onContentClick,
        Function3 onImageClick,
        Function2 onMoreImagesClick,
        Function1 onAddFollowClick,
        Function2 onRefreshList,
        Function2 onLoadMoreList,
        SearchNoteUiViewModel searchNoteUiViewModel
    ) {
        // The three HeaderButtonCallback objects fill the header positions of the superclass
        // constructor, between onMoreImagesClick and onAddFollowClick. A new set is created for
        // each fragment instance.
        super(
            onLikeClick,
            onCommentClick,
            onMoreClick,
            onUserClick,
            onContentClick,
            onImageClick,
            onMoreImagesClick,
            new HeaderButtonCallback(14),
            new HeaderButtonCallback(15),
            new HeaderButtonCallback(16),
            onAddFollowClick,
            onRefreshList,
            onLoadMoreList,
            searchNoteUiViewModel
        );
        // These checks run only after the superclass constructor has received the arguments,
        // because super must come first; a null argument still makes construction throw with the
        // parameter name.
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        Intrinsics.checkNotNullParameter(searchNoteUiViewModel, "searchNoteUiViewModel");
    }

    /**
     * Like every public ignoreNote* method, this only forwards to its private implementation and
     * returns Unit.INSTANCE.
     */
    public static Unit ignoreNoteCommentClick(PostItemUiEntity entity) {
        return ignoreNoteCommentClickImpl(entity);
    }

    public static Unit ignoreNoteMoreClick(PostItemUiEntity entity) {
        return ignoreNoteMoreClickImpl(entity);
    }

    public static Unit ignoreNoteUserClick(PostItemUiEntity entity) {
        return ignoreNoteUserClickImpl(entity);
    }

    /**
     * The boolean is a primitive and cannot be null, so only the entity is verified.
     */
    private static final Unit ignoreNoteLikeClickImpl(PostItemUiEntity entity, boolean z) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteCommentClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteMoreClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteUserClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteAddFollowClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Checks entity and url; index is a primitive, and none of the values is used further.
     */
    private static final Unit ignoreNoteMoreImagesClickImpl(PostItemUiEntity entity, int index, String url) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        Intrinsics.checkNotNullParameter(url, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Checks only the entity and ignores the index. The constructor's header slots come from
     * HeaderButtonCallback, not from this method.
     */
    private static final Unit ignoreNoteHeaderClickImpl(PostItemUiEntity entity, int index) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteContentClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Takes no arguments, so it does nothing but return Unit.INSTANCE.
     */
    private static final Unit ignoreNoteHeaderBtn3ClickImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteRefreshListImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreNoteLoadMoreListImpl() {
        return Unit.INSTANCE;
    }

    public static Unit ignoreNoteMoreImagesClick(PostItemUiEntity entity, int index, String url) {
        return ignoreNoteMoreImagesClickImpl(entity, index, url);
    }

    public static Unit ignoreNoteHeaderClick(PostItemUiEntity entity, int index) {
        return ignoreNoteHeaderClickImpl(entity, index);
    }

    public static Unit ignoreNoteRefreshList() {
        return ignoreNoteRefreshListImpl();
    }

    public static Unit ignoreNoteLoadMoreList() {
        return ignoreNoteLoadMoreListImpl();
    }

    public static Unit ignoreNoteHeaderBtn3Click() {
        return ignoreNoteHeaderBtn3ClickImpl();
    }

    public static Unit ignoreNoteLikeClick(PostItemUiEntity entity, boolean z) {
        return ignoreNoteLikeClickImpl(entity, z);
    }

    public static Unit ignoreNoteContentClick(PostItemUiEntity entity) {
        return ignoreNoteContentClickImpl(entity);
    }

    public static Unit ignoreNoteAddFollowClick(PostItemUiEntity entity) {
        return ignoreNoteAddFollowClickImpl(entity);
    }

    /**
     * 缺省参数构造：i 的各位标记哪些回调改用默认实现。
     */
    public SearchCenterNoteFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, SearchNoteUiViewModel searchNoteUiViewModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 0x200 map in parameter order to the ten callbacks, and a set bit replaces
        // that argument with a newly created default object. For example i = 0x18 sets bits 3 and
        // 4, so onUserClick becomes new NoteClickCallbackAdapter(0) and onContentClick becomes new
        // NoteClickCallbackAdapter(1). With i = 0 every argument passes through unchanged. The
        // ViewModel is always the caller's, and the marker is not read.
        this(
            (i & 1) != 0 ? new PostItemBiCallback(29) : onLikeClick,
            (i & 2) != 0 ? new PostItemCallback(28) : onCommentClick,
            (i & 4) != 0 ? new PostItemCallback(29) : onMoreClick,
            (i & 8) != 0 ? new NoteClickCallbackAdapter(0) : onUserClick,
            (i & 0x10) != 0 ? new NoteClickCallbackAdapter(1) : onContentClick,
            (i & 0x20) != 0 ? new ImageClickCallback(13) : onImageClick,
            (i & 0x40) != 0 ? new ConsumeLambda(0) : onMoreImagesClick,
            (i & 0x80) != 0 ? new PostItemCallback(27) : onAddFollowClick,
            (i & 0x100) != 0 ? new DefaultArgumentsHandler(2, 23, null) : onRefreshList,
            (i & 0x200) != 0 ? new DefaultArgumentsHandler(2, 22, null) : onLoadMoreList,
            searchNoteUiViewModel);
    }
}
