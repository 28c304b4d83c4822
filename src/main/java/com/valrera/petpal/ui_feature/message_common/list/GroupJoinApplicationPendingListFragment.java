/*
 * Shows group join applications in a refreshable list and hands agree and reject clicks to a
 * shared view model. onCreateView inflates the binding. onViewCreated then installs an item
 * factory that builds GroupJoinApplicationItemWidget rows, sets item spacing, wires
 * pull-to-refresh and load-more, starts collecting the list and posts a deferred runnable to the
 * refresh layout. Refresh, load-more and list collection each run as coroutines on the view
 * lifecycle scope, so they need the view to exist. onBindCallback fills each row and switches it
 * between pending buttons and a final status label, based on the item's tag map.
 */
package com.valrera.petpal.ui_feature.message_common.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetGroupJoinApplicationItemBinding;
import com.valrera.petpal.ui_feature.business_widget.user.GroupJoinApplicationItemWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupJoinApplicationListBinding;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import unnamed.AppUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.DispatchRunnable2;
import kotlin.jvm.functions.Function1;
import unnamed.GroupJoinApplicationAction2;
import unnamed.GroupJoinPendingCoroutine;
import unnamed.PendingItemsCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import unnamed.SwipeCallbacks;
import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelOwnerLookup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public class GroupJoinApplicationPendingListFragment extends Hilt_GroupJoinApplicationPendingListFragment {
    /**
     * Set in onCreateView and read through getBinding, which throws while it is still null.
     */
    public FragmentGroupJoinApplicationListBinding binding;
    /**
     * Created on first access through ViewModelLazy, which takes the class plus store, factory and
     * extras producers; the three lookup objects supply those.
     */
    private final Lazy groupJoinApplicationUIViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GroupJoinApplicationUIViewModel.class),
            new ViewModelOwnerLookup(this, 0),
            new ViewModelOwnerLookup(this, 2),
            new ViewModelOwnerLookup(this, 1));

    /**
     * Public pass-throughs that let code outside this class call the private static helpers below.
     */
    public static void accessAutoRefreshOnCreate(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment) {
        autoRefreshOnCreate(groupJoinApplicationPendingListFragment);
    }

    public static Unit accessHandleRejectClick(GroupJoinApplicationUIViewModel groupJoinApplicationVM, BasicData basicData) {
        return handleRejectClick(groupJoinApplicationVM, basicData);
    }

    public static void accessRefreshFromSwipe(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, RefreshLayout layout) {
        refreshFromSwipe(groupJoinApplicationPendingListFragment, layout);
    }

    public static View accessBuildItemWidget(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, Context context) {
        return buildItemWidget(groupJoinApplicationPendingListFragment, context);
    }

    public static void accessLoadMoreFromSwipe(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, RefreshLayout layout) {
        loadMoreFromSwipe(groupJoinApplicationPendingListFragment, layout);
    }

    public static Unit accessHandleAgreeClick(GroupJoinApplicationUIViewModel groupJoinApplicationUIViewModel, BasicData basicData) {
        return GroupJoinApplicationPendingListFragment.handleAgreeClick(groupJoinApplicationUIViewModel, basicData);
    }

    /**
     * Forwards the item to the view model's agree listener if one is set; with no listener the
     * click does nothing. Returns Unit either way.
     */
    private static final Unit handleAgreeClick(GroupJoinApplicationUIViewModel groupJoinApplicationVM, BasicData data) {
        Function1 onAgreeClickListener = groupJoinApplicationVM.getOnAgreeClickListener();
        if (onAgreeClickListener != null) {
            onAgreeClickListener.invoke(data);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as handleAgreeClick, but for the reject listener.
     */
    private static final Unit handleRejectClick(GroupJoinApplicationUIViewModel groupJoinApplicationVM, BasicData data) {
        Function1 onRejectClickListener = groupJoinApplicationVM.getOnRejectClickListener();
        if (onRejectClickListener != null) {
            onRejectClickListener.invoke(data);
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores the context argument and uses requireContext, so it throws if the fragment is not
     * attached. Each call creates a new widget.
     */
    private static final View buildItemWidget(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, Context context) {
        return new GroupJoinApplicationItemWidget(Objects.requireNonNull(groupJoinApplicationPendingListFragment.requireContext()), null, 6, 0);
    }

    /**
     * Starts the refresh layout's automatic refresh; it reaches the layout through getBinding, so
     * the view must already be created.
     */
    private static final void autoRefreshOnCreate(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment) {
        groupJoinApplicationPendingListFragment.getBinding().swipeRefreshLayout.autoRefresh();
    }

    /**
     * Launches the refresh work on the view lifecycle scope; the layout argument is not used.
     */
    private static final void refreshFromSwipe(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, RefreshLayout layout) {
        LifecycleOwner viewLifecycleOwner = groupJoinApplicationPendingListFragment.getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupJoinPendingCoroutine(groupJoinApplicationPendingListFragment, null, 0));
    }

    /**
     * Same as refreshFromSwipe, but launches the load-more work.
     */
    private static final void loadMoreFromSwipe(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment, RefreshLayout layout) {
        LifecycleOwner viewLifecycleOwner = groupJoinApplicationPendingListFragment.getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupJoinPendingCoroutine(groupJoinApplicationPendingListFragment, null, 1));
    }

    /**
     * Throws the Kotlin uninitialized-property exception when called before onCreateView has set
     * the binding.
     */
    public final FragmentGroupJoinApplicationListBinding getBinding() {
        FragmentGroupJoinApplicationListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final GroupJoinApplicationUIViewModel getGroupJoinApplicationUIViewModel() {
        return (GroupJoinApplicationUIViewModel) this.groupJoinApplicationUIViewModel$delegate.getValue();
    }

    /**
     * Collects the view model's items in a coroutine on the view lifecycle scope.
     * getViewLifecycleOwner throws when there is no view, so call this only from onViewCreated or
     * later.
     */
    public void observeList() {
        GroupJoinApplicationUIViewModel groupJoinApplicationUIViewModel = getGroupJoinApplicationUIViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingItemsCollector(this, groupJoinApplicationUIViewModel, null));
    }

    /**
     * The view must be a GroupJoinApplicationItemWidget, as built by the factory set in
     * onViewCreated; any other view type makes the cast throw.
     */
    public final void onBindCallback(BasicData data, View view, boolean pendingText) {
        GroupJoinApplicationUIViewModel groupJoinApplicationUIViewModel = getGroupJoinApplicationUIViewModel();
        GroupJoinApplicationItemWidget groupJoinApplicationItemWidget = (GroupJoinApplicationItemWidget) view;
        groupJoinApplicationItemWidget.setNickname(data.getItemName());
        groupJoinApplicationItemWidget.setAvatarUrl(data.getImageUrl());
        // Listeners are replaced on every bind and capture this item's data, so a reused widget
        // acts on the item it currently shows.
        groupJoinApplicationItemWidget.setOnAgreeClickListener(
                new GroupJoinApplicationAction2(groupJoinApplicationUIViewModel, data, 0));
        groupJoinApplicationItemWidget.setOnRejectClickListener(
                new GroupJoinApplicationAction2(groupJoinApplicationUIViewModel, data, 1));

        // A missing isPending tag counts as pending. Boolean.parseBoolean is true only for "true"
        // in any letter case, so a value like "yes" counts as not pending.
        String str = data.getItemTag().get("isPending");
        boolean boolean_pending;
        if (str != null) {
            boolean_pending = Boolean.parseBoolean(str);
        } else {
            boolean_pending = true;
        }
        String indexData = data.getItemTag().get("isAgreed");
        // A missing isAgreed tag counts as rejected once the item is no longer pending.
        boolean agreeOrReject = indexData != null ? Boolean.parseBoolean(indexData) : false;
        WidgetGroupJoinApplicationItemBinding binding = groupJoinApplicationItemWidget.binding;
        // E.g. tags isPending=false and isAgreed=true skip this branch, hide both buttons and the
        // spacer, and show the status label with the agreed text.
        if (boolean_pending) {
            View btnAgree = binding.btnAgree;
            // Pending items show both buttons and hide the status label.
            btnAgree.setVisibility(View.VISIBLE);
            View btnReject = binding.btnReject;
            btnReject.setVisibility(View.VISIBLE);
            View spaceButtons = binding.spaceButtons;
            spaceButtons.setVisibility(View.VISIBLE);
            View btnStatus = binding.btnStatus;
            btnStatus.setVisibility(View.GONE);
            binding.btnAgree.setClickable(true);
            binding.btnReject.setClickable(true);
            return;
        }
        // Decided items hide the buttons and show a non-clickable status label: 已同意 (agreed) when
        // isAgreed is true, 已拒绝 (rejected) otherwise.
        View btnAgree = binding.btnAgree;
        btnAgree.setVisibility(View.GONE);
        View btnReject = binding.btnReject;
        btnReject.setVisibility(View.GONE);
        View spaceButtons = binding.spaceButtons;
        spaceButtons.setVisibility(View.GONE);
        View btnStatus = binding.btnStatus;
        btnStatus.setVisibility(View.VISIBLE);
        binding.btnStatus.setText(agreeOrReject ? "已同意" : "已拒绝");
        binding.btnStatus.setClickable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here; the fragment manager adds the returned root to the
        // container.
        FragmentGroupJoinApplicationListBinding binding = FragmentGroupJoinApplicationListBinding.inflate(inflater,
                container, false);
        setBinding(binding);
        FrameLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory must be set before items arrive, so that every row is a
        // GroupJoinApplicationItemWidget, which onBindCallback casts to.
        getBinding().listView.setCustomViewCreator(context -> accessBuildItemWidget(this, context));
        BasicListView listView = getBinding().listView;
        Context context = requireContext();
        // Passes 12 dp, converted to pixels for this context's density, as the spacing.
        BasicListView.setItemSpacing(listView, 0, AndroidFastFuncKt.dpToPx(12, context), 5);
        setupSwipeRefresh();
        observeList();
        // Posted to the refresh layout's message queue, so it runs after onViewCreated returns
        // rather than inside it.
        getBinding().swipeRefreshLayout.post(new DispatchRunnable2(this, 19));
    }

    public final void setBinding(FragmentGroupJoinApplicationListBinding binding) {
        this.binding = binding;
    }

    public void setupSwipeRefresh() {
        SmartRefreshLayout smartRefresh = getBinding().swipeRefreshLayout;
        // Separate SwipeCallbacks instances serve the refresh listener and the load-more listener.
        smartRefresh.setOnRefreshListener(new SwipeCallbacks(this));
        smartRefresh.setOnLoadMoreListener(new SwipeCallbacks(this));
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(true);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Starts another coroutine on the view lifecycle scope, once, when the listeners are
        // wired.
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupJoinPendingCoroutine(this, null, 3));
    }
}
