/*
 * Hosts a paged feed screen that is built with four view models and fourteen click and list
 * callbacks. onViewCreated wires it up, and the pager adapter receives thirteen of those callbacks
 * and two of the view models. A second constructor uses a bit mask to swap chosen callbacks for
 * new default objects. The public static default...Click methods each return kotlin.Unit.INSTANCE
 * through the matching lambda$new$ method. All setup happens between onCreateView, which creates
 * binding, and onDestroyView, which clears it. The two coroutines launched during setup run in the
 * view lifecycle scope, so they end with the view.
 */
package com.valrera.petpal.ui_feature.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.activity.agent.DefaultImageClickHandler;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.FragmentShareEnter100Binding;

import dagger.hilt.android.AndroidEntryPoint;
import listener.ViewClickListener;
import pager.ShareCenterPagerAdapter;

/**
 * Fragment入口
 */
@AndroidEntryPoint
public final class ShareCenterEnterFragment extends Hilt_ShareCenterEnterFragment {
    /**
     * Package-private, like shareEnterUiViewModel and binding, so code in this package that is
     * handed this fragment can read it; nothing in this class reads this field.
     */
    final SystemStateViewModel systemStateViewModel;
    //====== TabState&Data ===========================================================
    final ShareCenterEnterUiViewModel shareEnterUiViewModel;
    /**
     * These two view models are read only by setupViewPager, which hands them to the pager
     * adapter.
     */
    private final ShareAllUiViewModel shareAllUiViewModel;
    private final ShareLocalUiViewModel shareLocalUiViewModel;
    //=== 事件回调 ===
    private final kotlin.jvm.functions.Function2 onLikeClick;
    private final kotlin.jvm.functions.Function1 onCommentClick;
    private final kotlin.jvm.functions.Function1 onMoreClick;
    private final kotlin.jvm.functions.Function1 onUserClick;
    private final kotlin.jvm.functions.Function1 onContentClick;
    private final kotlin.jvm.functions.Function3 onImageClick;
    private final kotlin.jvm.functions.Function2 onMoreImagesClick;
    private final kotlin.jvm.functions.Function0 onHeaderBtn1Click;
    private final kotlin.jvm.functions.Function0 onHeaderBtn2Click;
    private final kotlin.jvm.functions.Function0 onHeaderBtn3Click;
    private final kotlin.jvm.functions.Function1 onAddFollowClick;
    private final kotlin.jvm.functions.Function2 onRefreshList;
    private final kotlin.jvm.functions.Function2 onLoadMoreList;
    private final kotlin.jvm.functions.Function0 onBackClick;
    //====== ViewPager ================================================================
    private ShareCenterPagerAdapter pagerAdapter;
    /**
     * Non-null only from onCreateView until onDestroyView; any use outside that window throws
     * NullPointerException.
     */
    FragmentShareEnter100Binding binding;

    // 构造参数的默认回调（空实现）
    private static kotlin.Unit lambda$new$0(PostItemUiEntity entity, boolean isLiked) {
        // The arguments are never read, so a null entity is harmless here. Every default below
        // likewise just returns kotlin.Unit.INSTANCE and does nothing.
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$1(PostItemUiEntity it) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$2(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$3(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$4(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$5(PostItemUiEntity entity, int imageIndex, String imageUrl) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$6(PostItemUiEntity entity, int index) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$7() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$8() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$9() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$10(PostItemUiEntity it) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$11() {
        return kotlin.Unit.INSTANCE;
    }

    // 供默认回调类和点击监听调用的入口
    public static kotlin.Unit defaultContentClick(PostItemUiEntity entity) {
        return lambda$new$4(entity);
    }

    public static kotlin.Unit defaultImageClick(PostItemUiEntity entity, int i, String s) {
        return lambda$new$5(entity, i, s);
    }

    public static kotlin.Unit defaultCommentClick(PostItemUiEntity entity) {
        return lambda$new$1(entity);
    }

    public static kotlin.Unit defaultHeaderBtn3Click() {
        return lambda$new$9();
    }

    public static kotlin.Unit defaultHeaderBtn1Click() {
        return lambda$new$7();
    }

    public static kotlin.Unit defaultBackClick() {
        return lambda$new$11();
    }

    public static kotlin.Unit defaultMoreImagesClick(PostItemUiEntity entity, int i) {
        return lambda$new$6(entity, i);
    }

    /**
     * Unlike the default...Click methods, this one has an effect: it ignores the view and runs
     * fragment.onBackClick, so that field must be non-null when it is called.
     */
    public static void toolbarNavigationClick(ShareCenterEnterFragment fragment, View view) {
        setupClickListeners$lambda$0(fragment, view);
    }

    public static kotlin.Unit defaultMoreClick(PostItemUiEntity entity) {
        return lambda$new$2(entity);
    }

    public static kotlin.Unit defaultAddFollowClick(PostItemUiEntity entity) {
        return lambda$new$10(entity);
    }

    public static kotlin.Unit defaultUserClick(PostItemUiEntity entity) {
        return lambda$new$3(entity);
    }

    /**
     * The boolean is passed through but never read, so true and false give the same result.
     */
    public static kotlin.Unit defaultLikeClick(PostItemUiEntity entity, boolean z) {
        return lambda$new$0(entity, z);
    }

    public static kotlin.Unit defaultHeaderBtn2Click() {
        return lambda$new$8();
    }

    /**
     * Stores each argument exactly as given, without null checks, so a null only shows up when
     * that field is first used.
     */
    public ShareCenterEnterFragment(
            SystemStateViewModel systemStateViewModel,
            ShareCenterEnterUiViewModel shareEnterUiViewModel,
            ShareAllUiViewModel shareAllUiViewModel,
            ShareLocalUiViewModel shareLocalUiViewModel,
            kotlin.jvm.functions.Function2 onLikeClick,
            kotlin.jvm.functions.Function1 onCommentClick,
            kotlin.jvm.functions.Function1 onMoreClick,
            kotlin.jvm.functions.Function1 onUserClick,
            kotlin.jvm.functions.Function1 onContentClick,
            kotlin.jvm.functions.Function3 onImageClick,
            kotlin.jvm.functions.Function2 onMoreImagesClick,
            kotlin.jvm.functions.Function0 onHeaderBtn1Click,
            kotlin.jvm.functions.Function0 onHeaderBtn2Click,
            kotlin.jvm.functions.Function0 onHeaderBtn3Click,
            kotlin.jvm.functions.Function1 onAddFollowClick,
            kotlin.jvm.functions.Function2 onRefreshList,
            kotlin.jvm.functions.Function2 onLoadMoreList,
            kotlin.jvm.functions.Function0 onBackClick
    ) {
        this.systemStateViewModel = systemStateViewModel;
        this.shareEnterUiViewModel = shareEnterUiViewModel;
        this.shareAllUiViewModel = shareAllUiViewModel;
        this.shareLocalUiViewModel = shareLocalUiViewModel;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onMoreClick = onMoreClick;
        this.onUserClick = onUserClick;
        this.onContentClick = onContentClick;
        this.onImageClick = onImageClick;
        this.onMoreImagesClick = onMoreImagesClick;
        this.onHeaderBtn1Click = onHeaderBtn1Click;
        this.onHeaderBtn2Click = onHeaderBtn2Click;
        this.onHeaderBtn3Click = onHeaderBtn3Click;
        this.onAddFollowClick = onAddFollowClick;
        this.onRefreshList = onRefreshList;
        this.onLoadMoreList = onLoadMoreList;
        this.onBackClick = onBackClick;
    }

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    public ShareCenterEnterFragment() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The mask i decides, for each callback, whether the passed value is used or replaced by a new
     * default object. Bits 16 through 131072 map in parameter order to onLikeClick through
     * onBackClick. Bits 1 to 8, which would cover the four view models, are never tested, so the
     * view models always pass through. The marker argument is not read.
     */
    public ShareCenterEnterFragment(SystemStateViewModel systemStateViewModel, ShareCenterEnterUiViewModel shareEnterUiViewModel, ShareAllUiViewModel shareAllUiViewModel, ShareLocalUiViewModel shareLocalUiViewModel, kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, kotlin.jvm.functions.Function0 onBackClick, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 16 | 131072 = 131088 replaces onLikeClick with new
        // DefaultPostPairCallback(8) and onBackClick with new DefaultClickCallback(2), even if
        // non-null values were passed for them. The other twelve callbacks keep their arguments,
        // and i = 0 uses every argument as passed.
        this(systemStateViewModel, shareEnterUiViewModel, shareAllUiViewModel, shareLocalUiViewModel, (i & 16) != 0 ? new DefaultPostPairCallback(8) : onLikeClick, (i & 32) != 0 ? new DefaultPostCallback(19) : onCommentClick, (i & 64) != 0 ? new DefaultPostCallback(20) : onMoreClick, (i & 128) != 0 ? new DefaultPostCallback(21) : onUserClick, (i & 256) != 0 ? new DefaultPostCallback(22) : onContentClick, (i & 512) != 0 ? new DefaultImageClickHandler(17) : onImageClick, (i & 1024) != 0 ? new DefaultPostPairCallback(9) : onMoreImagesClick, (i & 2048) != 0 ? new DefaultClickCallback(3) : onHeaderBtn1Click, (i & 4096) != 0 ? new DefaultClickCallback(0) : onHeaderBtn2Click, (i & 8192) != 0 ? new DefaultClickCallback(1) : onHeaderBtn3Click, (i & 16384) != 0 ? new DefaultPostCallback(18) : onAddFollowClick, (32768 & i) != 0 ? new DefaultListCallback(2, 2, null) : onRefreshList, (65536 & i) != 0 ? new DefaultListCallback(2, 3, null) : onLoadMoreList, (i & 131072) != 0 ? new DefaultClickCallback(2) : onBackClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; attaching it here as well would give the view two parents and fail.
        binding = FragmentShareEnter100Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only this one field is tested. Returning right after the removal keeps the setup steps,
        // which read the callbacks and binding, from running.
        if (shareEnterUiViewModel == null) {
            // commit() runs the removal later, so the view lingers briefly, with nothing set up on
            // it.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // setupViewPager runs before setupTabLayout. lifecycleScope dispatches on the main thread
        // without posting, so the tab coroutine starts while the pager already holds its adapter.
        setupObservers();
        setupViewPager();
        setupTabLayout();
        setupClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is released while the fragment instance can live on, for example on
        // the back stack. Coroutines launched in the view lifecycle scope are cancelled as the
        // view is destroyed.
        binding = null;
    }

//====== 点击事件 ========
    private void setupClickListeners() {
        // The navigation listener receives this fragment and the selector 10; which fragment code
        // it runs is decided inside ViewClickListener.
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 10));
    }

    private static final void setupClickListeners$lambda$0(ShareCenterEnterFragment fragment, View it) {
        // The clicked view is ignored and the Unit returned by the callback is discarded.
        fragment.onBackClick.invoke();
    }
//====== Setup ===============================================================
    private void setupObservers() {
        // Launched in the view lifecycle owner's scope rather than the fragment's, so this block,
        // given this fragment and selector 0, is cancelled when the view is destroyed, and a later
        // onViewCreated starts a new one.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareCenterLaunchBlock(this, null, 0));
    }

    private void setupTabLayout() {
        // Same launch pattern with selector 1. Each call adds another coroutine, so calling this
        // twice for one view would run two.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareCenterLaunchBlock(this, null, 1));
    }

    private void setupViewPager() {
        // Passes this fragment, thirteen of the fourteen callbacks (all but onBackClick) and the
        // two list view models. Many parameters share raw types such as Function1 and Function2,
        // so the compiler cannot catch a swapped pair, and the order must match the adapter's
        // constructor exactly.
        pagerAdapter = new ShareCenterPagerAdapter(this,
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
                shareAllUiViewModel,
                shareLocalUiViewModel
        );
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
