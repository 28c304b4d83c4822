/*
 * Shows posts in a single-column RecyclerView inside a refresh layout that supports both
 * pull-to-refresh and load-more. Every click callback passed to the constructor is stored
 * unchanged and handed to a PostListAdapter. The refresh and load-more gestures launch
 * PostLoadCoroutine jobs in the fragment's lifecycle scope. The binding is set in onCreateView and
 * the adapter in onViewCreated, and their getters throw until then, so onCreateView must run
 * before any setup method.
 */
package com.valrera.petpal.ui_feature.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PostListAdapter;
import com.valrera.petpal.activity.agent.DefaultImageClickHandler;
import com.valrera.petpal.activity.square.DefaultPostActionHandler;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.ui_feature.square.databinding.FragmentUserListviewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Left open, with protected binding and adapter fields, so subclasses can reach the inflated views
 * and the adapter.
 */
@AndroidEntryPoint
public class PostFragment extends Hilt_PostFragment {
    /**
     * Null until onCreateView calls setBinding; read it through getBinding, which throws while it
     * is unset.
     */
    protected FragmentUserListviewBinding binding;
    /**
     * Null until setupRecyclerView runs during onViewCreated.
     */
    protected PostListAdapter listAdapter;
    private final String TAG;
    private final Function1 onAddFollowClick;
    private final Function0 onHeaderBtn1Click;
    private final Function0 onHeaderBtn2Click;
    private final Function0 onHeaderBtn3Click;
    private final Function3 onImageClick;
    private final Function1 onCommentClick;
    private final Function1 onContentClick;
    private final Function2 onLikeClick;
    /**
     * Unlike the click callbacks, this field, onRefreshList and postUiViewModel are
     * package-private, so classes in this package can read them; none of the three is handed to
     * the adapter.
     */
    final Function2 onLoadMoreList;
    private final Function1 onMoreClick;
    private final Function2 onMoreImagesClick;
    final Function2 onRefreshList;
    final LocalUiViewModel postUiViewModel;
    private final Function1 onUserClick;

    /**
     * Every argument is null-checked before any field is assigned, so a null aborts construction
     * with an exception naming that parameter.
     */
    public PostFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick,
                        Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick,
                        Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click,
                        Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList,
                        LocalUiViewModel postUiViewModel) {
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        Intrinsics.checkNotNullParameter(onHeaderBtn1Click, "onHeaderBtn1Click");
        Intrinsics.checkNotNullParameter(onHeaderBtn2Click, "onHeaderBtn2Click");
        Intrinsics.checkNotNullParameter(onHeaderBtn3Click, "onHeaderBtn3Click");
        Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        Intrinsics.checkNotNullParameter(postUiViewModel, "postUiViewModel");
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
        this.postUiViewModel = postUiViewModel;
        // getClass() returns the runtime class, so a subclass instance gets its own simple name
        // rather than PostFragment. Kotlin returns null for classes without a simple name, such as
        // anonymous ones, and the tag then falls back to an empty one.
        String tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        this.TAG = tag == null ? "" : tag;
    }

    /**
     * The liked flag is ignored; a null entity throws with the parameter reported as unused, and
     * otherwise the call has no effect.
     */
    private static final Unit noOpLikeClick(PostItemUiEntity entity, boolean liked) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit noOpCommentClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpAddFollowClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpMoreClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpUserClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpContentClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    /**
     * Checks both object arguments and ignores position; nothing else happens.
     */
    private static final Unit noOpImageClick(PostItemUiEntity entity, int position, String image) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        Intrinsics.checkNotNullParameter(image, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit noOpMoreImagesClick(PostItemUiEntity entity, int position) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Header-button no-ops have no parameters and never throw.
     */
    private static final Unit noOpHeaderBtn1Click() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpHeaderBtn2Click() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpHeaderBtn3Click() {
        return Unit.INSTANCE;
    }

    /**
     * Each public default method delegates to its private no-op and returns Unit.INSTANCE, so its
     * only behavior is rejecting null object arguments.
     */
    public static Unit defaultAddFollowClick(PostItemUiEntity entity) {
        return noOpAddFollowClick(entity);
    }

    public static Unit defaultHeaderBtn2Click() {
        return noOpHeaderBtn2Click();
    }

    public static Unit defaultUserClick(PostItemUiEntity entity) {
        return noOpUserClick(entity);
    }

    public static Unit defaultCommentClick(PostItemUiEntity entity) {
        return noOpCommentClick(entity);
    }

    public static Unit defaultHeaderBtn1Click() {
        return noOpHeaderBtn1Click();
    }

    /**
     * Public bridge to the private refreshList, giving code outside this class a way to trigger a
     * refresh for a given fragment.
     */
    public static void invokeRefreshList(PostFragment fragment, RefreshLayout layout) {
        refreshList(fragment, layout);
    }

    public static Unit defaultHeaderBtn3Click() {
        return noOpHeaderBtn3Click();
    }

    public static Unit defaultMoreClick(PostItemUiEntity entity) {
        return noOpMoreClick(entity);
    }

    /**
     * Public bridge to the private loadMoreList, mirroring invokeRefreshList.
     */
    public static void invokeLoadMoreList(PostFragment fragment, RefreshLayout layout) {
        loadMoreList(fragment, layout);
    }

    public static Unit defaultLikeClick(PostItemUiEntity entity, boolean liked) {
        return noOpLikeClick(entity, liked);
    }

    public static Unit defaultContentClick(PostItemUiEntity entity) {
        return noOpContentClick(entity);
    }

    public static Unit defaultImageClick(PostItemUiEntity entity, int position, String image) {
        return noOpImageClick(entity, position, image);
    }

    public static Unit defaultMoreImagesClick(PostItemUiEntity entity, int position) {
        return noOpMoreImagesClick(entity, position);
    }

    /**
     * Both jobs are launched in the fragment's own lifecycle scope rather than its view's, so they
     * are cancelled when the fragment is destroyed, not when only its view is. The two
     * PostLoadCoroutine instances differ only in their last constructor argument, 0 and 1.
     */
    private void setupObservers() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostLoadCoroutine(this, null, 0));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostLoadCoroutine(this, null, 1));
    }

    /**
     * The adapter takes the callbacks in a different order from the constructor, with
     * onAddFollowClick before onImageClick, so keep this call in step with the adapter's parameter
     * list when adding callbacks.
     */
    private void setupRecyclerView() {
        setListAdapter(new PostListAdapter(onLikeClick, onCommentClick,
                onMoreClick, onUserClick, onContentClick, onAddFollowClick, onImageClick,
                onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click));

        RecyclerView rv = getBinding().recyclerView;
        // A grid with a span count of 1 lays out one item per row, giving a plain vertical list.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 1));
        // Reads the adapter through its getter, so this must follow setListAdapter or the getter
        // throws.
        rv.setAdapter(getListAdapter());
    }

    /**
     * Separate SwipeRefreshCallback instances, both bound to this fragment, serve the refresh and
     * load-more gestures, and both gestures are explicitly enabled.
     */
    private void setupSwipeRefresh() {
        var swipeRefreshLayout = getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshCallback(this));
        swipeRefreshLayout.setOnLoadMoreListener(new SwipeRefreshCallback(this));
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setEnableRefresh(true);
    }

    /**
     * The layout argument is only null-checked. The work runs in a PostLoadCoroutine with last
     * argument 2, launched in the fragment's lifecycle scope, so this call returns before loading
     * finishes.
     */
    private static final void refreshList(PostFragment fragment, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "it");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostLoadCoroutine(fragment, null, 2));
    }

    /**
     * Same as refreshList, but launches the coroutine with last argument 3.
     */
    private static final void loadMoreList(PostFragment fragment, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "it");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostLoadCoroutine(fragment, null, 3));
    }

    /**
     * Both steps read getBinding, so this can run only after onCreateView has stored the binding.
     */
    private void setupUI() {
        setupRecyclerView();
        setupSwipeRefresh();
    }

    /**
     * Returns the stored binding or throws an UninitializedPropertyAccessException naming binding,
     * which happens if views are accessed before onCreateView.
     */
    public final FragmentUserListviewBinding getBinding() {
        FragmentUserListviewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable: the preceding call always throws, and this statement only lets the method
        // compile without a return value.
        throw null;
    }

    public final PostListAdapter getListAdapter() {
        PostListAdapter postListAdapter = this.listAdapter;
        if (postListAdapter != null) {
            return postListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }

    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        FragmentUserListviewBinding inflate = FragmentUserListviewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupUI runs before setupObservers, so the adapter and refresh listeners exist before
        // the two observer coroutines are launched.
        setupUI();
        setupObservers();
    }

    /**
     * Rejects null, so through this setter the field can only move from unset to a real binding,
     * never back to null.
     */
    public final void setBinding(FragmentUserListviewBinding fragmentUserListviewBinding) {
        Intrinsics.checkNotNullParameter(fragmentUserListviewBinding, "<set-?>");
        this.binding = fragmentUserListviewBinding;
    }

    /**
     * Same contract as setBinding, applied to the adapter.
     */
    public final void setListAdapter(PostListAdapter postListAdapter) {
        Intrinsics.checkNotNullParameter(postListAdapter, "<set-?>");
        this.listAdapter = postListAdapter;
    }

    // Substitutes a default callback for every argument whose bit is set in defaultsMask.
    public PostFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick,
                        Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick,
                        Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click,
                        Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList,
                        LocalUiViewModel postUiViewModel, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for onLikeClick to 0x1000 for onLoadMoreList;
        // postUiViewModel has no bit, and marker is not read. For example, defaultsMask 0x380
        // replaces exactly the three header-button callbacks with DefaultClickCallback instances
        // and keeps every other argument as passed.
        this((defaultsMask & 1) != 0 ? new DefaultPostActionHandler(25) : onLikeClick,
                (defaultsMask & 2) != 0 ? new DefaultItemCallback(18) : onCommentClick,
                (defaultsMask & 4) != 0 ? new DefaultItemCallback(19) : onMoreClick,
                (defaultsMask & 8) != 0 ? new DefaultItemCallback(20) : onUserClick,
                (defaultsMask & 0x10) != 0 ? new DefaultItemCallback(21) : onContentClick,
                (defaultsMask & 0x20) != 0 ? new DefaultImageClickHandler(11) : onImageClick,
                (defaultsMask & 0x40) != 0 ? new DefaultPostActionHandler(26) : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? new DefaultClickCallback(9) : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0 ? new DefaultClickCallback(10) : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0 ? new DefaultClickCallback(8) : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0 ? new DefaultItemCallback(17) : onAddFollowClick,
                (defaultsMask & 0x800) != 0 ? new DefaultSuspendCallback(2, 18, null) : onRefreshList,
                (defaultsMask & 0x1000) != 0 ? new DefaultSuspendCallback(2, 19, null) : onLoadMoreList,
                postUiViewModel);
    }
}
