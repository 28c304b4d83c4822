/*
 * Shows a vertical list of home-page buttons under a top bar and forwards user actions to
 * callbacks held on HomeMoreUIViewModel instead of handling them itself. The view model, a
 * SystemStateViewModel and the button adapter are all created lazily. onCreateView inflates and
 * stores the binding. onViewCreated then sets up the safe-area coroutine, the list, the observer
 * coroutine and the back button, in that order. Both coroutines are launched in a scope taken from
 * the view's lifecycle owner. Item clicks and back clicks look up the current listener at click
 * time and do nothing when it is null.
 */
package com.valrera.petpal.ui_feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.home.databinding.FragmentHomeMoreBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import kotlin.reflect.KClass;
import unnamed.ClickDispatcher;
import kotlinx.coroutines.BuildersKt;
import unnamed.DispatchingSuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HomeMoreButtonAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LazyValue;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.SuspendFragmentJob;
import kotlin.Unit;
import unnamed.ViewBindingFactory2;
import androidx.lifecycle.ViewModelLazy;
import unnamed.FragmentSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class HomeMoreFragment extends Hilt_HomeMoreFragment {
    /**
     * Assigned in onCreateView; setupRecyclerView and setupClickListeners throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentHomeMoreBinding binding;
    private String TAG = "HomeMoreFragment";
    private final Lazy homeMoreUIViewModel$delegate;
    private final Lazy systemStateViewModel$delegate;
    private final Lazy adapter$delegate;

    /**
     * Each view model passes its selectors as store, default factory and extras, in the order 0,
     * 2, 1 and 3, 5, 4; they come from the host activity, which sets the listeners on the shared
     * HomeMoreUIViewModel. The adapter is built on the first getAdapter() call and then reused.
     */
    public HomeMoreFragment() {
        KClass homeMoreViewModelClass = Reflection.getOrCreateKotlinClass(HomeMoreUIViewModel.class);
        FragmentSupplier storeSource = new FragmentSupplier(this, 0);
        FragmentSupplier extrasSource = new FragmentSupplier(this, 1);
        FragmentSupplier defaultFactorySource = new FragmentSupplier(this, 2);
        this.homeMoreUIViewModel$delegate = new ViewModelLazy(homeMoreViewModelClass, storeSource, defaultFactorySource, extrasSource);
        KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        FragmentSupplier storeSource1 = new FragmentSupplier(this, 3);
        FragmentSupplier extrasSource1 = new FragmentSupplier(this, 4);
        FragmentSupplier defaultFactorySource1 = new FragmentSupplier(this, 5);
        this.systemStateViewModel$delegate = new ViewModelLazy(systemStateViewModelClass, storeSource1, defaultFactorySource1, extrasSource1);
        ViewBindingFactory2 adapterFactory = new ViewBindingFactory2(this, 18);
        this.adapter$delegate = new LazyValue(adapterFactory);
    }

    private final HomeMoreUIViewModel getHomeMoreUIViewModel() {
        return (HomeMoreUIViewModel) homeMoreUIViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) systemStateViewModel$delegate.getValue();
    }

    public final HomeMoreButtonAdapter getAdapter() {
        return (HomeMoreButtonAdapter) adapter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container only for layout params and not attached; the fragment
        // framework adds the returned root itself.
        FragmentHomeMoreBinding inflate = FragmentHomeMoreBinding.inflate(inflater, container, false);
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupUI runs before setupObservers, so the RecyclerView already has its layout manager
        // and adapter by the time the observer coroutine is launched.
        setupUI();
        setupObservers();
        setupClickListeners();
    }

    private final void setupUI() {
        setupSafeArea();
        setupRecyclerView();
    }

    private final void setupSafeArea() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SuspendFragmentJob block = new SuspendFragmentJob(this, null, 6);
        BuildersKt.launch(AppUtils.lifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private final void setupRecyclerView() {
        FragmentHomeMoreBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A LinearLayoutManager given only a context lays the items out vertically in a single
        // column.
        binding.rvMore.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentHomeMoreBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is held in a fragment field rather than in the binding, so every view this
        // fragment creates is given the adapter from adapter$delegate.
        binding2.rvMore.setAdapter(getAdapter());
    }

    public static final HomeMoreButtonAdapter adapter_delegate$lambda$1(HomeMoreFragment this$0) {
        HomeMoreButtonAdapter adapter;
        // The lambda captures the fragment, not the listener, so the listener is read again on
        // every click.
        adapter = new HomeMoreButtonAdapter(item -> adapter_delegate$lambda$1$lambda$0(this$0, item));
        return adapter;
    }

    /**
     * Returns Unit to satisfy Function1; a click that arrives while onItemClickListener is null is
     * dropped.
     */
    public static final Unit adapter_delegate$lambda$1$lambda$0(HomeMoreFragment this$0, HomePageMoreBtnUIEntity item) {
        Function1 onItemClickListener = this$0.getHomeMoreUIViewModel().getOnItemClickListener();
        if (onItemClickListener != null) {
            onItemClickListener.invoke(item);
        }
        return Unit.INSTANCE;
    }

    private final void setupObservers() {
        HomeMoreUIViewModel homeMoreUIViewModel = getHomeMoreUIViewModel();
        // The view model is resolved here, once, and handed to the block together with the
        // fragment.
        DispatchingSuspendLambda block = new DispatchingSuspendLambda(homeMoreUIViewModel, this, null, 27);
        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    private final void setupClickListeners() {
        FragmentHomeMoreBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.topbar.setNavigationOnClickListener(new ClickDispatcher(this, 11));
    }

    /**
     * Reads onBackClickListener at click time and does nothing when none is set; the clicked view
     * is not used.
     */
    public static final void setupClickListeners$lambda$3(HomeMoreFragment this$0, View it) {
        Function0 onBackClickListener = this$0.getHomeMoreUIViewModel().getOnBackClickListener();
        if (onBackClickListener != null) {
            onBackClickListener.invoke();
        }
    }
}
