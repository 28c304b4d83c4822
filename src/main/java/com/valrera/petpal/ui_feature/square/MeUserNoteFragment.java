package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 我发布的内容 Fragment。
 */
@AndroidEntryPoint
public final class MeUserNoteFragment extends Hilt_MeUserNoteFragment {

    /**
     * Passes all thirteen callbacks and the view model unchanged to the generated Hilt base class.
     */
    public MeUserNoteFragment(
            v6.p_2 onLikeClick,
            v6.l_2 onCommentClick,
            v6.l_2 onMoreClick,
            v6.l_2 onUserClick,
            v6.l_2 onContentClick,
            v6.q_2 onImageClick,
            v6.p_2 onMoreImagesClick,
            v6.a_2 onHeaderBtn1Click,
            v6.a_2 onHeaderBtn2Click,
            v6.a_2 onHeaderBtn3Click,
            v6.l_2 onAddFollowClick,
            v6.p_2 onRefreshList,
            v6.p_2 onLoadMoreList,
            MeUserNoteUiViewModel meUserNoteUiViewModel
    ) {
        super(
                onLikeClick,
                onCommentClick,
                onMoreClick,
                onUserClick,
                onContentClick,
                onImageClick,
                onMoreImagesClick,
                onHeaderBtn1Click,
                onHeaderBtn2Click,
                onHeaderBtn3Click,
                onAddFollowClick,
                onRefreshList,
                onLoadMoreList,
                meUserNoteUiViewModel
        );
    }

    /**
     * 每个在 defaultsMask 中置位的回调都替换为空操作。
     */
    public MeUserNoteFragment(
            v6.p_2 onLikeClick,
            v6.l_2 onCommentClick,
            v6.l_2 onMoreClick,
            v6.l_2 onUserClick,
            v6.l_2 onContentClick,
            v6.q_2 onImageClick,
            v6.p_2 onMoreImagesClick,
            v6.a_2 onHeaderBtn1Click,
            v6.a_2 onHeaderBtn2Click,
            v6.a_2 onHeaderBtn3Click,
            v6.l_2 onAddFollowClick,
            v6.p_2 onRefreshList,
            v6.p_2 onLoadMoreList,
            MeUserNoteUiViewModel meUserNoteUiViewModel,
            int defaultsMask,
            w6.f_2 marker
    ) {
        // Bit assignments in defaultsMask are 1 like, 2 comment, 4 more, 8 user, 0x10 content,
        // 0x20 image, 0x40 more images, 0x80, 0x100 and 0x200 for header buttons 1 to 3, 0x400 add
        // follow, 0x800 refresh and 0x1000 load more. For example, a mask of 0x1801 replaces like,
        // refresh and load more, and uses the other arguments as given. A mask of 0 uses every
        // argument, and bits above 0x1000 change nothing. An argument whose bit is set is never
        // read, so it may be null. The replacement lambdas cast their arguments, so an entity that
        // is not a PostItemUiEntity throws ClassCastException. A null liked or index throws
        // NullPointerException when it is unboxed. The refresh and load-more replacements ignore
        // both arguments.
        this(
                (defaultsMask & 1) != 0
                        ? (entity, liked) -> ignoreLikeClick((PostItemUiEntity) entity, (Boolean) liked)
                        : onLikeClick,
                (defaultsMask & 2) != 0
                        ? entity -> ignoreCommentClick((PostItemUiEntity) entity)
                        : onCommentClick,
                (defaultsMask & 4) != 0
                        ? entity -> ignoreMoreClick((PostItemUiEntity) entity)
                        : onMoreClick,
                (defaultsMask & 8) != 0
                        ? entity -> ignoreUserClick((PostItemUiEntity) entity)
                        : onUserClick,
                (defaultsMask & 0x10) != 0
                        ? entity -> ignoreContentClick((PostItemUiEntity) entity)
                        : onContentClick,
                (defaultsMask & 0x20) != 0
                        ? (entity, index, value) -> ignoreImageClick((PostItemUiEntity) entity, (Integer) index,
                                (String) value)
                        : onImageClick,
                (defaultsMask & 0x40) != 0
                        ? (entity, index) -> ignoreMoreImagesClick((PostItemUiEntity) entity, (Integer) index)
                        : onMoreImagesClick,
                (defaultsMask & 0x80) != 0
                        ? () -> ignoreHeaderBtn1Click()
                        : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0
                        ? () -> ignoreHeaderBtn2Click()
                        : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0
                        ? () -> ignoreHeaderBtn3Click()
                        : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0
                        ? entity -> ignoreAddFollowClick((PostItemUiEntity) entity)
                        : onAddFollowClick,
                (defaultsMask & 0x800) != 0
                        ? (controller, continuation) -> i6.m_2.a
                        : onRefreshList,
                (defaultsMask & 0x1000) != 0
                        ? (controller, continuation) -> i6.m_2.a
                        : onLoadMoreList,
                meUserNoteUiViewModel
        );
    }

    /**
     * These helpers discard their arguments and all return the same i6.m_2.a value. They back the
     * replacements chosen by defaultsMask above.
     */
    private static i6.m_2 ignoreLikeClick(PostItemUiEntity entity, boolean liked) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreCommentClick(PostItemUiEntity entity) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreMoreClick(PostItemUiEntity entity) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreUserClick(PostItemUiEntity entity) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreContentClick(PostItemUiEntity entity) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreImageClick(PostItemUiEntity entity, int index, String value) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreMoreImagesClick(PostItemUiEntity entity, int index) {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreHeaderBtn1Click() {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreHeaderBtn2Click() {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreHeaderBtn3Click() {
        return i6.m_2.a;
    }

    private static i6.m_2 ignoreAddFollowClick(PostItemUiEntity entity) {
        return i6.m_2.a;
    }
}
