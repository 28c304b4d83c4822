/*
 * Screen for removing members from a group. It inflates its layout, wires navigation, two member
 * lists, a refresh layout and a Done button, and starts coroutines that watch the view model. Two
 * view models are created lazily through FragmentSupplier producers. All view wiring happens in
 * onViewCreated, which relies on onCreateView having stored the binding first; each binding read
 * re-checks it and throws UninitializedPropertyAccessException naming "binding" if it is still
 * unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.os.Bundle;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupMemberRemoveBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GroupMemberRemoveFragment extends Fragment {
    /**
     * Resolved on first getValue through FragmentSupplier 0 to 2; see the constructor.
     */
    public final ViewModelLazy groupViewModel;
    /**
     * Set in onCreateView and read by onViewCreated; null until the view is created.
     */
    public FragmentGroupMemberRemoveBinding binding;
    public final ViewModelLazy systemStateViewModel;
    /** The member rows' tap callback (GroupMemberRemoveSelectionCollector binds it): ViewActionInvoker 13 toggles the row in selectedItems. */
    public final ViewActionInvoker selectionActionCallback = new ViewActionInvoker(this, 13);

    /**
     * Producers are numbered store, extras, factory (0, 1, 2 and 3, 4, 5), but ViewModelLazy takes
     * them in the order store, factory, extras, which is why the last two arguments look swapped.
     */
    public GroupMemberRemoveFragment() {
        KClass groupViewModelClass = Reflection.getOrCreateKotlinClass(GroupMemberRemoveViewModel.class);
        FragmentSupplier storeProducer = new FragmentSupplier(this, 0);
        FragmentSupplier extrasProducer = new FragmentSupplier(this, 1);
        FragmentSupplier factoryProducer = new FragmentSupplier(this, 2);
        this.groupViewModel = new ViewModelLazy(groupViewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        FragmentSupplier systemStoreProducer = new FragmentSupplier(this, 3);
        FragmentSupplier systemExtrasProducer = new FragmentSupplier(this, 4);
        FragmentSupplier systemFactoryProducer = new FragmentSupplier(this, 5);
        this.systemStateViewModel = new ViewModelLazy(systemStateViewModelClass, systemStoreProducer, systemFactoryProducer, systemExtrasProducer);
    }

    /**
     * The first call creates or fetches the view model through the producers and caches it in the
     * lazy; later calls return the same instance.
     */
    public final GroupMemberRemoveViewModel getGroupViewModel() {
        return (GroupMemberRemoveViewModel) this.groupViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // getClass on an argument acts as a null check: a null inflater throws
        // NullPointerException here.
        layoutInflater.getClass();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentGroupMemberRemoveBinding inflate = FragmentGroupMemberRemoveBinding.inflate(layoutInflater, viewGroup, false);
        inflate.getClass();
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Collectors 5 and 6 start before any view wiring, on the scope tied to the fragment
        // itself.
        BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(this, null, 5));
        BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(this, null, 6));
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding = this.binding;
        if (fragmentGroupMemberRemoveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back navigation only calls the view model's onFinish if one is set; with none, the tap
        // does nothing.
        fragmentGroupMemberRemoveBinding.llNav.setNavigationOnClickListener(v -> {
            Function0 onFinish = getGroupViewModel().getOnFinish();
            if (onFinish != null) {
                onFinish.invoke();
            }
        });
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding2 = this.binding;
        if (fragmentGroupMemberRemoveBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentGroupMemberRemoveBinding2.llNav.setTitle("移除");
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding3 = this.binding;
        if (fragmentGroupMemberRemoveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentGroupMemberRemoveBinding3.widgetDone.setSupportCount(true);
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding4 = this.binding;
        if (fragmentGroupMemberRemoveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentGroupMemberRemoveBinding4.listVertical.setCustomViewCreator(new ResultConverter(2));
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding5 = this.binding;
        if (fragmentGroupMemberRemoveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BasicListView.setSpanCount(fragmentGroupMemberRemoveBinding5.listVertical, 1, 6);
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding6 = this.binding;
        if (fragmentGroupMemberRemoveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentGroupMemberRemoveBinding6.listHorizontal.setCustomViewCreator(new ResultConverter(3));
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding7 = this.binding;
        if (fragmentGroupMemberRemoveBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BasicListView.setSpanCount(fragmentGroupMemberRemoveBinding7.listHorizontal, 1, 4);
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding8 = this.binding;
        if (fragmentGroupMemberRemoveBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartRefreshLayout smartRefreshLayout = fragmentGroupMemberRemoveBinding8.swipeRefreshLayout;
        // Refresh and load-more each launch their own GroupMemberRemoveCollector: 3/4 run the view model's
        // onRefresh/onLoadMore, then finish the indicator.
        smartRefreshLayout.setOnRefreshListener(layout -> BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(this, null, 3)));
        smartRefreshLayout.setOnLoadMoreListener(layout -> BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(this, null, 4)));
        // Both gestures are enabled after their listeners are in place.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        // This task is launched only after the refresh layout is fully configured, because it is
        // handed smartRefreshLayout.
        // hasMore -> SnapshotUploadCollector 8: finish load-more (with no more data when false) and enable load-more.
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> getGroupViewModel().getHasMore().collect(new SnapshotUploadCollector(8, this, smartRefreshLayout), (kotlin.coroutines.Continuation) continuation));
        // Collector 2 starts last, after the lists and refresh layout are configured.
        BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(this, null, 2));
        FragmentGroupMemberRemoveBinding fragmentGroupMemberRemoveBinding9 = this.binding;
        if (fragmentGroupMemberRemoveBinding9 != null) {
            // Done removes the ticked members (the view model's onRemove, set by RemoveMembersActivity).
            fragmentGroupMemberRemoveBinding9.widgetDone.setOnActionClickListener(() -> {
                Function0 onRemove = getGroupViewModel().getOnRemove();
                if (onRemove != null) {
                    onRemove.invoke();
                }
                // The click listener is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
