/*
 * Drives a refreshable, pageable list whose rows are UserHorizontalBar views. onCreateView
 * inflates the binding, and onViewCreated then, in order, sets up the row creator, hooks the
 * navigation tap to the view model's back callback, wires refresh and load-more to
 * BlacklistRefreshTask coroutines, starts the observers and posts an automatic refresh. Each of
 * these steps except observeViewModel reads binding, so none may run before onCreateView has set
 * it. Both view models are created lazily on first access, and every coroutine launched here runs
 * in the view lifecycle scope, which is cancelled when the view is destroyed.
 */
package com.valrera.petpal.ui_feature.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentBlacklistBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.BlacklistFragmentCoroutine;
import unnamed.BlacklistRefreshTask;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import unnamed.FragmentViewModelProducer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class BlacklistFragment extends Hilt_BlacklistFragment {
    /**
     * Set in onCreateView and read by the setup steps and callbacks; nothing here clears it, so it
     * keeps the last inflated layout.
     */
    public FragmentBlacklistBinding binding;
    private final Lazy blacklistUIViewModel$delegate;
    private final Lazy systemStateViewModel$delegate;

    public BlacklistFragment() {
        KClass classReference = Reflection.getOrCreateKotlinClass(BlacklistUIViewModel.class);

        // ViewModelLazy takes the store, factory and creation-extras producers in that order; the
        // view model is not built until getBlacklistUIViewModel first reads it.
        this.blacklistUIViewModel$delegate = new ViewModelLazy(classReference, new FragmentViewModelProducer(this, 0), new FragmentViewModelProducer(this, 2), new FragmentViewModelProducer(this, 1));

        KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);

        // SystemStateViewModel is wired the same way, with its own producers 3, 5 and 4.
        this.systemStateViewModel$delegate = new ViewModelLazy(systemStateViewModelClass, new FragmentViewModelProducer(this, 3), new FragmentViewModelProducer(this, 5), new FragmentViewModelProducer(this, 4));
    }

    // Entry points used by the shared listener and creator classes.
    public static View createUserBarView(Context context) {
        return initView$lambda$1(context);
    }

    public static void onLoadMoreRequested(BlacklistFragment fragment, RefreshLayout layout) {
        setupSwipeRefresh$lambda$5$lambda$4(fragment, layout);
    }

    public static void onNavigationClicked(BlacklistFragment fragment, View view) {
        setupClickListeners$lambda$2(fragment, view);
    }

    public static void onRefreshRequested(BlacklistFragment fragment, RefreshLayout layout) {
        setupSwipeRefresh$lambda$5$lambda$3(fragment, layout);
    }

    /**
     * Runs the same autoRefresh as the runnable posted in onViewCreated.
     */
    public static void autoRefreshList(BlacklistFragment fragment) {
        onViewCreated$lambda$0(fragment);
    }

    public final BlacklistUIViewModel getBlacklistUIViewModel() {
        return (BlacklistUIViewModel) this.blacklistUIViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlacklistBinding fragmentBlacklistBindingInflate = FragmentBlacklistBinding.inflate(inflater, container, false);

        this.binding = fragmentBlacklistBindingInflate;
        return fragmentBlacklistBindingInflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setupClickListeners();
        setupSwipeRefresh();
        observeViewModel();
        FragmentBlacklistBinding fragmentBlacklistBinding = this.binding;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached; the same guard is repeated in each method that reads binding.
        if (fragmentBlacklistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBlacklistBinding = null;
        }
        // Posting defers the automatic refresh until onViewCreated has returned and the listeners
        // above are in place, so the refresh listener from setupSwipeRefresh handles it.
        fragmentBlacklistBinding.swipeRefreshLayout.post(() -> onViewCreated$lambda$0(this));
    }

    private final void initView() {
        FragmentBlacklistBinding fragmentBlacklistBinding = this.binding;
        if (fragmentBlacklistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBlacklistBinding = null;
        }

        // The list builds each row through initView$lambda$1, one new UserHorizontalBar per call,
        // using the context it is handed.
        fragmentBlacklistBinding.listBlacklist.setCustomViewCreator(context -> initView$lambda$1(context));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Built by block with selector 2 in the view lifecycle scope, so it ends when the view is
        // destroyed, and a new one is launched each time onViewCreated runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BlacklistFragmentCoroutine.block(this, 2));
    }

    private void setupClickListeners() {
        FragmentBlacklistBinding fragmentBlacklistBinding = this.binding;
        if (fragmentBlacklistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBlacklistBinding = null;
        }

        fragmentBlacklistBinding.llNav.setNavigationOnClickListener(view -> setupClickListeners$lambda$2(this, view));
    }

    private void setupSwipeRefresh() {
        FragmentBlacklistBinding fragmentBlacklistBinding = this.binding;
        if (fragmentBlacklistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBlacklistBinding = null;
        }

        SmartRefreshLayout smartRefreshLayout = fragmentBlacklistBinding.swipeRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(layout -> setupSwipeRefresh$lambda$5$lambda$3(this, layout));
        smartRefreshLayout.setOnLoadMoreListener(layout -> setupSwipeRefresh$lambda$5$lambda$4(this, layout));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Another view-scoped coroutine from block, this one with selector 7, started after both
        // listeners are set.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BlacklistFragmentCoroutine.block(this, 7));
    }

    private void observeViewModel() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observers, from block with selector 5, are launched before the automatic refresh is
        // posted.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BlacklistFragmentCoroutine.block(this, 5));
    }

    private static final void onViewCreated$lambda$0(BlacklistFragment blacklistFragment) {
        FragmentBlacklistBinding fragmentBlacklistBinding = blacklistFragment.binding;
        if (fragmentBlacklistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBlacklistBinding = null;
        }
        // autoRefresh starts a refresh in SmartRefreshLayout as if the list were pulled, which
        // reaches the refresh listener.
        fragmentBlacklistBinding.swipeRefreshLayout.autoRefresh();
    }

    private static final View initView$lambda$1(Context context) {
        return new UserHorizontalBar(context);
    }

    private static final void setupClickListeners$lambda$2(BlacklistFragment blacklistFragment, View it) {
        // The back callback is null until the view model's owner sets it, and until then a tap
        // does nothing.
        Function0 listener = blacklistFragment.getBlacklistUIViewModel().getOnBackListener();
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Each pull launches its own BlacklistRefreshTask coroutine with mode 0 in the view lifecycle
     * scope.
     */
    private static final void setupSwipeRefresh$lambda$5$lambda$3(BlacklistFragment blacklistFragment, RefreshLayout it) {
        LifecycleOwner viewLifecycleOwner = blacklistFragment.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlacklistRefreshTask(blacklistFragment, null, 0));
    }

    /**
     * The same launch as the refresh handler but with mode 1, the load-more case.
     */
    private static final void setupSwipeRefresh$lambda$5$lambda$4(BlacklistFragment blacklistFragment, RefreshLayout it) {
        LifecycleOwner viewLifecycleOwner = blacklistFragment.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlacklistRefreshTask(blacklistFragment, null, 1));
    }
}
