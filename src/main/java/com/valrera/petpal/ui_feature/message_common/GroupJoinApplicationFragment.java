/*
 * Shows the group join application screen: a toolbar and a ViewPager2 whose pages are linked to a
 * TabLayout with two tab labels. onCreateView inflates the binding and keeps it until
 * onDestroyView clears it. onViewCreated then, in order, starts a safe-area coroutine, routes the
 * toolbar navigation click to the UI view model's back listener, and attaches the pager adapter
 * and tab mediator. Both view models are created lazily, on first access, through ViewModelLazy.
 */
package com.valrera.petpal.ui_feature.message_common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupJoinApplicationBinding;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ClickDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.GroupJoinInsetsCollector;
import unnamed.GroupJoinPagerAdapter;
import unnamed.GroupJoinStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hilt injects this fragment through the Hilt_GroupJoinApplicationFragment superclass it extends.
 */
@AndroidEntryPoint
public final class GroupJoinApplicationFragment extends Hilt_GroupJoinApplicationFragment {

    /**
     * Resolved on first getValue rather than in the constructor, because the fragment is not yet
     * attached and cannot supply a store while it is being constructed.
     */
    private final Lazy uiViewModel$delegate;

    private final Lazy systemStateViewModel$delegate;

    public GroupJoinApplicationFragment() {
        KClass uiViewModelClass = Reflection.getOrCreateKotlinClass(GroupJoinApplicationUIViewModel.class);
        GroupJoinStoreProvider groupJoinStoreProvider = new GroupJoinStoreProvider(this, 0);
        GroupJoinStoreProvider groupJoinStoreProvider2 = new GroupJoinStoreProvider(this, 1);
        GroupJoinStoreProvider groupJoinStoreProvider3 = new GroupJoinStoreProvider(this, 2);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so
        // providers 0, 2 and 1 fill those roles in that order.
        this.uiViewModel$delegate = new ViewModelLazy(uiViewModelClass, groupJoinStoreProvider, groupJoinStoreProvider3, groupJoinStoreProvider2);
        KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        GroupJoinStoreProvider groupJoinStoreProvider4 = new GroupJoinStoreProvider(this, 3);
        GroupJoinStoreProvider groupJoinStoreProvider5 = new GroupJoinStoreProvider(this, 4);
        GroupJoinStoreProvider groupJoinStoreProvider6 = new GroupJoinStoreProvider(this, 5);
        // Same pattern for the system state view model: providers 3, 5 and 4 act as store, factory
        // and extras producers.
        this.systemStateViewModel$delegate = new ViewModelLazy(systemStateViewModelClass, groupJoinStoreProvider4, groupJoinStoreProvider6, groupJoinStoreProvider5);
    }

    // Entry point used by the toolbar navigation click listener.
    public static void onToolbarNavigationClick(GroupJoinApplicationFragment fragment, View view) {
        // Static bridge so code outside the class can reach the private lambda.
        setupToolbar$lambda$1$lambda$0(fragment, view);
    }

    // Entry point used by the tab configuration strategy.
    public static void configureTab(TabLayout.Tab tab, int position) {
        setupViewPager$lambda$2(tab, position);
    }

    private final GroupJoinApplicationUIViewModel getUiViewModel() {
        return (GroupJoinApplicationUIViewModel) this.uiViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    /**
     * Non-null only between onCreateView and onDestroyView; setupToolbar and setupViewPager throw
     * if they run outside that window.
     */
    public FragmentGroupJoinApplicationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentGroupJoinApplicationBinding inflate = FragmentGroupJoinApplicationBinding.inflate(inflater, container, false);
        inflate.getClass();
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, which setupToolbar and setupViewPager require.
        setupSafeArea();
        setupToolbar();
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding because the fragment can outlive its view, and it should not keep the
        // destroyed view hierarchy reachable.
        this.binding = null;
    }

    private final void setupSafeArea() {
        // getViewLifecycleOwner is valid here because this runs from onViewCreated, after
        // onCreateView has returned a view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupJoinInsetsCollector(this, null, 2));
    }

    private final void setupToolbar() {
        FragmentGroupJoinApplicationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 4));
    }

    private static final void setupToolbar$lambda$1$lambda$0(GroupJoinApplicationFragment this$0, View view) {
        Function0 onBackClickListener = this$0.getUiViewModel().getOnBackClickListener();
        // With no back listener set on the view model, the navigation click does nothing.
        if (onBackClickListener != null) {
            onBackClickListener.invoke();
        }
    }

    private final void setupViewPager() {
        GroupJoinPagerAdapter groupJoinPagerAdapter = new GroupJoinPagerAdapter(this, 0);
        FragmentGroupJoinApplicationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is set first because TabLayoutMediator.attach throws IllegalStateException
        // when the pager has no adapter.
        binding.viewPager.setAdapter(groupJoinPagerAdapter);
        FragmentGroupJoinApplicationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = binding1.tabLayout;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = binding1.viewPager;
        // attach creates one tab per adapter page and keeps tab selection and pager position in
        // step.
        new TabLayoutMediator(tabLayout, viewPager, GroupJoinApplicationFragment::setupViewPager$lambda$2).attach();
    }

    private static final void setupViewPager$lambda$2(TabLayout.Tab tab, int i) {
        tab.getClass();
        // Position 0 gets the first label and every other position gets the second.
        tab.setText(i == 0 ? "待处理" : "已处理");
    }
}
