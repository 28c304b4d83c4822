package com.valrera.petpal.ui_feature.square;

import callbacks.ClickListenerAdapter;
import com.valrera.petpal.activity.agent.AgentLambdas;
import com.valrera.petpal.activity.square.SquareLambdas;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.widget.navloopviewpager.NavLoopLambdas;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Post list fragment that lets the caller supply all three header button callbacks. Every
 * behaviour comes from the callbacks and view model passed in.
 */
@AndroidEntryPoint
public final class LocalFragment extends Hilt_LocalFragment {
    /**
     * Each argument is passed to z6.j_2.e with its own parameter name before the superclass
     * constructor runs.
     */
    public LocalFragment(y6.p_2 onLikeClick, y6.l_2 onCommentClick, y6.l_2 onMoreClick, y6.l_2 onUserClick, y6.l_2 onContentClick, y6.q_2 onImageClick, y6.p_2 onMoreImagesClick, y6.a_2 onHeaderBtn1Click, y6.a_2 onHeaderBtn2Click, y6.a_2 onHeaderBtn3Click, y6.l_2 onAddFollowClick, y6.p_2 onRefreshList, y6.p_2 onLoadMoreList, PostUiViewModel localUiViewModel) {
        z6.j_2.e(onLikeClick, "onLikeClick");
        z6.j_2.e(onCommentClick, "onCommentClick");
        z6.j_2.e(onMoreClick, "onMoreClick");
        z6.j_2.e(onUserClick, "onUserClick");
        z6.j_2.e(onContentClick, "onContentClick");
        z6.j_2.e(onImageClick, "onImageClick");
        z6.j_2.e(onMoreImagesClick, "onMoreImagesClick");
        z6.j_2.e(onHeaderBtn1Click, "onHeaderBtn1Click");
        z6.j_2.e(onHeaderBtn2Click, "onHeaderBtn2Click");
        z6.j_2.e(onHeaderBtn3Click, "onHeaderBtn3Click");
        z6.j_2.e(onAddFollowClick, "onAddFollowClick");
        z6.j_2.e(onRefreshList, "onRefreshList");
        z6.j_2.e(onLoadMoreList, "onLoadMoreList");
        z6.j_2.e(localUiViewModel, "localUiViewModel");
        // The order must match the superclass parameters, which share types. For example, swapping
        // two y6.l_2 callbacks would still compile but wire the wrong click.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, localUiViewModel);
    }

    // Every callback whose bit is set in i is replaced by its default; the view model is always taken as given.
    public LocalFragment(y6.p_2 onLikeClick, y6.l_2 onCommentClick, y6.l_2 onMoreClick, y6.l_2 onUserClick, y6.l_2 onContentClick, y6.q_2 onImageClick, y6.p_2 onMoreImagesClick, y6.a_2 onHeaderBtn1Click, y6.a_2 onHeaderBtn2Click, y6.a_2 onHeaderBtn3Click, y6.l_2 onAddFollowClick, y6.p_2 onRefreshList, y6.p_2 onLoadMoreList, PostUiViewModel localUiViewModel, int i, z6.f_2 marker) {
        // Bits 1 through 4096 map to the thirteen callbacks in parameter order. For example, i =
        // 6144 (2048 | 4096) replaces only onRefreshList and onLoadMoreList, and i = 0 keeps every
        // argument. The marker parameter is never read.
        this((i & 1) != 0 ? new SquareLambdas(15) : onLikeClick,
                (i & 2) != 0 ? new NavLoopLambdas(23) : onCommentClick,
                (i & 4) != 0 ? new NavLoopLambdas(24) : onMoreClick,
                (i & 8) != 0 ? new NavLoopLambdas(25) : onUserClick,
                (i & 16) != 0 ? new NavLoopLambdas(26) : onContentClick,
                (i & 32) != 0 ? new AgentLambdas(6) : onImageClick,
                (i & 64) != 0 ? new SquareLambdas(16) : onMoreImagesClick,
                (i & 128) != 0 ? new ClickListenerAdapter(26) : onHeaderBtn1Click,
                (i & 256) != 0 ? new ClickListenerAdapter(27) : onHeaderBtn2Click,
                (i & 512) != 0 ? new ClickListenerAdapter(25) : onHeaderBtn3Click,
                (i & 1024) != 0 ? new NavLoopLambdas(22) : onAddFollowClick,
                (i & 2048) != 0 ? new PostListLambdas(2, 8, null) : onRefreshList,
                (i & 4096) != 0 ? new PostListLambdas(2, 9, null) : onLoadMoreList,
                localUiViewModel);
    }

    /**
     * Each default below ignores its input after passing any object argument to z6.j_2.e. Each one
     * returns l6.m_2.a.
     */
    private static final l6.m_2 emptyLikeClickLambda(PostItemUiEntity postItemUiEntity, boolean flag) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyContentClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyAddFollowClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyCommentClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyMoreClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyUserClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    /**
     * Both object arguments go through z6.j_2.e; the int does not.
     */
    private static final l6.m_2 emptyHeaderTextClickLambda(PostItemUiEntity postItemUiEntity, int i, String str) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        z6.j_2.e(str, "<unused var>");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyMoreImagesClickLambda(PostItemUiEntity postItemUiEntity, int i) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        return l6.m_2.a;
    }

    /**
     * The defaults with no arguments have nothing to pass to z6.j_2.e.
     */
    private static final l6.m_2 emptyLoadMoreActionLambda() {
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyHeaderBtnClickLambda() {
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyRefreshActionLambda() {
        return l6.m_2.a;
    }

    // Entry points used by the default callback classes.
    public static l6.m_2 emptyHeaderTextClick(PostItemUiEntity entity, int i, String str) {
        return emptyHeaderTextClickLambda(entity, i, str);
    }

    public static l6.m_2 emptyRefreshAction() {
        return emptyRefreshActionLambda();
    }

    public static l6.m_2 emptyCommentClick(PostItemUiEntity entity) {
        return emptyCommentClickLambda(entity);
    }

    public static l6.m_2 emptyLikeClick(PostItemUiEntity entity, boolean flag) {
        return emptyLikeClickLambda(entity, flag);
    }

    public static l6.m_2 emptyContentClick(PostItemUiEntity entity) {
        return emptyContentClickLambda(entity);
    }

    public static l6.m_2 emptyMoreClick(PostItemUiEntity entity) {
        return emptyMoreClickLambda(entity);
    }

    public static l6.m_2 emptyMoreImagesClick(PostItemUiEntity entity, int i) {
        return emptyMoreImagesClickLambda(entity, i);
    }

    public static l6.m_2 emptyHeaderBtnClick() {
        return emptyHeaderBtnClickLambda();
    }

    public static l6.m_2 emptyUserClick(PostItemUiEntity entity) {
        return emptyUserClickLambda(entity);
    }

    public static l6.m_2 emptyAddFollowClick(PostItemUiEntity entity) {
        return emptyAddFollowClickLambda(entity);
    }

    public static l6.m_2 emptyLoadMoreAction() {
        return emptyLoadMoreActionLambda();
    }
}
