/*
 * Shows user search results as a single-column RecyclerView inside a SmartRefreshLayout, with both
 * pull-to-refresh and load-more enabled. onCreateView inflates and stores the binding.
 * onViewCreated then builds the adapter from the stored click and follow callbacks, attaches swipe
 * listeners, and starts two coroutines tied to the view's lifecycle. The static onSwipeRefresh and
 * onSwipeLoadMore launch further coroutines in the fragment's own lifecycle scope. The binding and
 * adapter are late-initialized, and their getters throw until onCreateView and setupRecyclerView
 * have run.
 */
package com.valrera.petpal.ui_feature.square;

import adapter.SearchUserListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.ui_feature.square.databinding.FragmentUserListviewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 搜索中心 - 用户 Tab。
 * <p>创建用户列表的 RecyclerView 与下拉刷新/加载更多。</p>
 */
@AndroidEntryPoint
public final class SearchCenterUserFragment extends Hilt_SearchCenterUserFragment {
    /**
     * Stored by onCreateView; getBinding throws while this is still null.
     */
    protected FragmentUserListviewBinding binding;
    /**
     * Passed, together with onUserClick, to each new SearchUserListAdapter built in
     * setupRecyclerView.
     */
    private final Function2 onFollowClick;
    final Function2 onLoadMoreList;
    final Function2 onRefreshList;
    /**
     * Replaced by a new adapter each time setupRecyclerView runs, which happens on every
     * onViewCreated.
     */
    protected SearchUserListAdapter listAdapter;
    /**
     * Computed once in the constructor from the class's simple name.
     */
    private final String TAG;
    private final Function1 onUserClick;
    final SearchUserUiViewModel searchUserUiViewModel;

    /**
     * 构造函数，传入列表交互回调与 SearchUserUiViewModel。
     *
     * @param onUserClick 项点击回调
     * @param onFollowClick 关注按钮回调
     * @param onRefreshList 刷新回调
     * @param onLoadMoreList 加载更多回调
     * @param searchUserUiViewModel 用户搜索 ViewModel
     */
    public SearchCenterUserFragment(Function1 onUserClick, Function2 onFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, SearchUserUiViewModel searchUserUiViewModel) {
        // super() has to come first. Each check then throws with the parameter name when an
        // argument is null, before any field is assigned.
        super();
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onFollowClick, "onFollowClick");
        Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        Intrinsics.checkNotNullParameter(searchUserUiViewModel, "searchUserUiViewModel");
        this.onUserClick = onUserClick;
        this.onFollowClick = onFollowClick;
        this.onRefreshList = onRefreshList;
        this.onLoadMoreList = onLoadMoreList;
        this.searchUserUiViewModel = searchUserUiViewModel;
        // Kotlin's getSimpleName returns null for anonymous or local classes, so the next line
        // falls back to an empty string.
        String simpleName = Reflection.getOrCreateKotlinClass(SearchCenterUserFragment.class).getSimpleName();
        this.TAG = simpleName == null ? "" : simpleName;
    }

    private static final Unit ignoreUserItemClickImpl(SearchUserItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreUserFollowClickImpl(SearchUserItemUiEntity entity, boolean z) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * The fragment is passed in explicitly because this static method has no receiver; the work is
     * done by onSwipeRefreshImpl.
     */
    public static void onSwipeRefresh(SearchCenterUserFragment fragment, RefreshLayout layout) {
        onSwipeRefreshImpl(fragment, layout);
    }

    public static Unit ignoreUserItemClick(SearchUserItemUiEntity entity) {
        return ignoreUserItemClickImpl(entity);
    }

    public static void onSwipeLoadMore(SearchCenterUserFragment fragment, RefreshLayout layout) {
        onSwipeLoadMoreImpl(fragment, layout);
    }

    public static Unit ignoreUserFollowClick(SearchUserItemUiEntity entity, boolean z) {
        return ignoreUserFollowClickImpl(entity, z);
    }

    /**
     * The scope belongs to the view's lifecycle, not the fragment's. These coroutines therefore
     * run until the view is destroyed, and every onViewCreated launches a fresh pair.
     */
    private final void setupObservers() {
        // EmptyCoroutineContext adds nothing, so each coroutine inherits the lifecycle scope's
        // context, and CoroutineStart.DEFAULT schedules it at once. The two launches differ only
        // in their last int argument.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchUserLoadCoroutine(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchUserLoadCoroutine(this, null, 1));
    }

    private final void setupRecyclerView() {
        SearchCenterUserFragment searchCenterUserFragment = this;
        Function1<SearchUserItemUiEntity, Unit> onUserClick = this.onUserClick;
        Function2<? super SearchUserItemUiEntity, ? super Boolean, Unit> onFollowClick = this.onFollowClick;
        // A new adapter is built on every call, so after the view is recreated the previous
        // adapter is replaced rather than reused.
        searchCenterUserFragment.setListAdapter(new SearchUserListAdapter(onUserClick, onFollowClick));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        // A GridLayoutManager with span count 1 lays the items out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
        recyclerView.setAdapter(getListAdapter());
    }

    private final void setupSwipeRefresh() {
        SmartRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        // Two separate SwipeRefreshListener instances, each built from this fragment, serve as the
        // refresh listener and the load-more listener.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        swipeRefreshLayout.setOnLoadMoreListener(new SwipeRefreshListener(this));
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setEnableRefresh(true);
    }

    private static final void onSwipeRefreshImpl(SearchCenterUserFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike setupObservers, this uses the fragment's lifecycle scope, so the coroutine is
        // cancelled when the fragment is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchUserLoadCoroutine(fragment, null, 2));
    }

    private static final void onSwipeLoadMoreImpl(SearchCenterUserFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the same fragment scope as the refresh path; only the int argument passed to
        // SearchUserLoadCoroutine differs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchUserLoadCoroutine(fragment, null, 3));
    }

    private final void setupUI() {
        // Both steps read getBinding, so onCreateView must already have stored the binding. The
        // adapter is created here before the refresh listeners are attached.
        setupRecyclerView();
        setupSwipeRefresh();
    }

    /**
     * 获取 ViewBinding 引用，用于访问 RecyclerView 与 SmartRefreshLayout。
     *
     * @return FragmentUserListviewBinding 实例
     */
    public final FragmentUserListviewBinding getBinding() {
        FragmentUserListviewBinding fragmentUserListviewBinding = this.binding;
        // A null field means onCreateView has not stored a binding yet.
        if (fragmentUserListviewBinding != null) {
            return fragmentUserListviewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // throwUninitializedPropertyAccessException always throws, so this statement only
        // completes a path that never returns normally.
        throw null;
    }

    /**
     * 获取 RecyclerView Adapter。
     *
     * @return 用户列表的 Adapter
     */
    public final SearchUserListAdapter getListAdapter() {
        SearchUserListAdapter searchUserListAdapter = this.listAdapter;
        // Null until setupRecyclerView has run during onViewCreated.
        if (searchUserListAdapter != null) {
            return searchUserListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }

    /** 获取 Fragment 的简单类名，取不到时为空字符串。 */
    public final String getTAG() {
        return this.TAG;
    }

    /**
     * 生成视图并保存 Binding。
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentUserListviewBinding binding = FragmentUserListviewBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * 视图创建完成后触发 UI 与数据订阅，使用 lifecycleScope 绑定生命周期。
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // setupUI runs before setupObservers so that the adapter and the swipe listeners exist
        // before the observer coroutines start; getListAdapter would throw if it were called
        // before setupRecyclerView.
        setupUI();
        setupObservers();
    }

    /**
     * 设置 ViewBinding，供内部统一访问。
     *
     * @param fragmentUserListviewBinding 自动生成的布局绑定
     */
    public final void setBinding(FragmentUserListviewBinding fragmentUserListviewBinding) {
        Intrinsics.checkNotNullParameter(fragmentUserListviewBinding, "<set-?>");
        this.binding = fragmentUserListviewBinding;
    }

    /**
     * 设置 RecyclerView Adapter。
     *
     * @param searchUserListAdapter 用户列表适配器
     */
    public final void setListAdapter(SearchUserListAdapter searchUserListAdapter) {
        Intrinsics.checkNotNullParameter(searchUserListAdapter, "<set-?>");
        this.listAdapter = searchUserListAdapter;
    }

    /**
     * 缺省参数构造：i 的各位标记哪些回调改用默认实现。
     */
    public SearchCenterUserFragment(Function1 onUserClick, Function2 onFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, SearchUserUiViewModel searchUserUiViewModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 replace onUserClick, onFollowClick, onRefreshList and onLoadMoreList,
        // in that order, with new default objects. For example i = 0b1100 keeps both click
        // callbacks and replaces the refresh and load-more handlers with
        // DefaultArgumentsHandler(2, 24, null) and DefaultArgumentsHandler(2, 25, null). With i =
        // 0 every argument is forwarded. The ViewModel always comes from the caller, and the
        // marker is not read.
        this(
            (i & 1) != 0 ? new NoteClickCallbackAdapter(2) : onUserClick, 
            (i & 2) != 0 ? new ConsumeLambda(1) : onFollowClick, 
            (i & 4) != 0 ? new DefaultArgumentsHandler(2, 24, null) : onRefreshList, 
            (i & 8) != 0 ? new DefaultArgumentsHandler(2, 25, null) : onLoadMoreList, 
            searchUserUiViewModel);
    }
}
