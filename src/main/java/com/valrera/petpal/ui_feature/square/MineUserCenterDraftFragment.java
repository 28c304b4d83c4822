package com.valrera.petpal.ui_feature.square;

import callbacks.ClickListenerAdapter;
import com.valrera.petpal.activity.agent.AgentLambdas;
import com.valrera.petpal.activity.square.SquareLambdas;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.widget.navloopviewpager.NavLoopLambdas;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Draft list fragment that takes ten callbacks. The superclass still receives fourteen arguments,
 * with the header buttons filled in here.
 */
@AndroidEntryPoint
public final class MineUserCenterDraftFragment extends Hilt_MineUserCenterDraftFragment {
    /**
     * Each argument is passed to z6.j_2.e with its own parameter name before the superclass
     * constructor runs.
     */
    public MineUserCenterDraftFragment(y6.p_2 onLikeClick, y6.l_2 onCommentClick, y6.l_2 onMoreClick, y6.l_2 onUserClick, y6.l_2 onContentClick, y6.q_2 onImageClick, y6.p_2 onMoreImagesClick, y6.l_2 onAddFollowClick, y6.p_2 onRefreshList, y6.p_2 onLoadMoreList, MeUserDraftUiViewModel meUserDraftUiViewModel) {
        z6.j_2.e(onLikeClick, "onLikeClick");
        z6.j_2.e(onCommentClick, "onCommentClick");
        z6.j_2.e(onMoreClick, "onMoreClick");
        z6.j_2.e(onUserClick, "onUserClick");
        z6.j_2.e(onContentClick, "onContentClick");
        z6.j_2.e(onImageClick, "onImageClick");
        z6.j_2.e(onMoreImagesClick, "onMoreImagesClick");
        z6.j_2.e(onAddFollowClick, "onAddFollowClick");
        z6.j_2.e(onRefreshList, "onRefreshList");
        z6.j_2.e(onLoadMoreList, "onLoadMoreList");
        z6.j_2.e(meUserDraftUiViewModel, "meUserDraftUiViewModel");
        // The header buttons always get fixed callbacks here.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, new ClickListenerAdapter(29), new HeaderButtonLambdas(0), new ClickListenerAdapter(28), onAddFollowClick, onRefreshList, onLoadMoreList, meUserDraftUiViewModel);
    }

    // Every callback whose bit is set in i is replaced by its default; the view model is always taken as given.
    public MineUserCenterDraftFragment(y6.p_2 onLikeClick, y6.l_2 onCommentClick, y6.l_2 onMoreClick, y6.l_2 onUserClick, y6.l_2 onContentClick, y6.q_2 onImageClick, y6.p_2 onMoreImagesClick, y6.l_2 onAddFollowClick, y6.p_2 onRefreshList, y6.p_2 onLoadMoreList, MeUserDraftUiViewModel meUserDraftUiViewModel, int i, z6.f_2 marker) {
        // The bits differ from LocalFragment from 128 onward. Here 128 selects onAddFollowClick,
        // 256 onRefreshList and 512 onLoadMoreList. So i = 768 replaces both list actions, and any
        // bit above 512 has no effect. The marker parameter is never read.
        this((i & 1) != 0 ? new SquareLambdas(17) : onLikeClick,
                (i & 2) != 0 ? new NavLoopLambdas(27) : onCommentClick,
                (i & 4) != 0 ? new NavLoopLambdas(28) : onMoreClick,
                (i & 8) != 0 ? new NavLoopLambdas(29) : onUserClick,
                (i & 16) != 0 ? new PostItemLambdas(0) : onContentClick,
                (i & 32) != 0 ? new AgentLambdas(7) : onImageClick,
                (i & 64) != 0 ? new SquareLambdas(18) : onMoreImagesClick,
                (i & 128) != 0 ? new PostItemLambdas(1) : onAddFollowClick,
                (i & 256) != 0 ? new PostListLambdas(2, 11, null) : onRefreshList,
                (i & 512) != 0 ? new PostListLambdas(2, 10, null) : onLoadMoreList,
                meUserDraftUiViewModel);
    }

    /**
     * Unlike the two-argument like default in LocalFragment, this one takes only the entity. The
     * two-argument form is emptyToggleClickLambda.
     */
    private static final l6.m_2 emptyLikeClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    /**
     * Only the entity goes through z6.j_2.e; the boolean is not checked.
     */
    private static final l6.m_2 emptyToggleClickLambda(PostItemUiEntity postItemUiEntity, boolean flag) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyContentClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyHeaderBtnClickLambda() {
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
    private static final l6.m_2 emptyTextClickLambda(PostItemUiEntity postItemUiEntity, int i, String str) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        z6.j_2.e(str, "<unused var>");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyAddFollowClickLambda(PostItemUiEntity it) {
        z6.j_2.e(it, "it");
        return l6.m_2.a;
    }

    /**
     * Only the entity goes through z6.j_2.e; the index is not checked.
     */
    private static final l6.m_2 emptyImageIndexClickLambda(PostItemUiEntity postItemUiEntity, int i) {
        z6.j_2.e(postItemUiEntity, "<unused var>");
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyRefreshActionLambda() {
        return l6.m_2.a;
    }

    private static final l6.m_2 emptyLoadMoreActionLambda() {
        return l6.m_2.a;
    }

    // Entry points used by the default callback classes.
    public static l6.m_2 emptyImageIndexClick(PostItemUiEntity entity, int i) {
        return emptyImageIndexClickLambda(entity, i);
    }

    public static l6.m_2 emptyRefreshAction() {
        return emptyRefreshActionLambda();
    }

    public static l6.m_2 emptyLoadMoreAction() {
        return emptyLoadMoreActionLambda();
    }

    public static l6.m_2 emptyLikeClick(PostItemUiEntity entity) {
        return emptyLikeClickLambda(entity);
    }

    public static l6.m_2 emptyToggleClick(PostItemUiEntity entity, boolean flag) {
        return emptyToggleClickLambda(entity, flag);
    }

    public static l6.m_2 emptyHeaderBtnClick() {
        return emptyHeaderBtnClickLambda();
    }

    public static l6.m_2 emptyMoreClick(PostItemUiEntity entity) {
        return emptyMoreClickLambda(entity);
    }

    public static l6.m_2 emptyAddFollowClick(PostItemUiEntity entity) {
        return emptyAddFollowClickLambda(entity);
    }

    public static l6.m_2 emptyTextClick(PostItemUiEntity entity, int i, String str) {
        return emptyTextClickLambda(entity, i, str);
    }

    public static l6.m_2 emptyUserClick(PostItemUiEntity entity) {
        return emptyUserClickLambda(entity);
    }

    public static l6.m_2 emptyContentClick(PostItemUiEntity entity) {
        return emptyContentClickLambda(entity);
    }
}
