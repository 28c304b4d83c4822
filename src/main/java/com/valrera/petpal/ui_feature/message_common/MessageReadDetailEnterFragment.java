package com.valrera.petpal.ui_feature.message_common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageReadDetailEnterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;
import unnamed.EnterPagerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.MessageReadDetailEnterCoroutine;
import unnamed.ReadDetailSupplier;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.AppUtils;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewPagerDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class MessageReadDetailEnterFragment extends Hilt_MessageReadDetailEnterFragment {
    public FragmentMessageReadDetailEnterBinding binding;

    private final Lazy systemStateViewModelLazy;
    private final Lazy uiViewModelLazy;

    public MessageReadDetailEnterFragment() {
        // view model class, then store, factory and extras producers
        this.uiViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MessageReadDetailUiViewModel.class),
                new ReadDetailSupplier(this, 0),
                new ReadDetailSupplier(this, 2),
                new ReadDetailSupplier(this, 1)
        );
        this.systemStateViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SystemStateViewModel.class),
                new ReadDetailSupplier(this, 3),
                new ReadDetailSupplier(this, 5),
                new ReadDetailSupplier(this, 4)
        );
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModelLazy.getValue();
    }

    public final MessageReadDetailUiViewModel getUiViewModel() {
        return (MessageReadDetailUiViewModel) this.uiViewModelLazy.getValue();
    }

    private final void setupViewPager() {
        FragmentMessageReadDetailEnterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setAdapter(new EnterPagerAdapter(this, 1));
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.registerOnPageChangeCallback(new ViewPagerDispatcher(this, 4));
    }

    private final void selectUnreadTab() {
        FragmentMessageReadDetailEnterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setCurrentItem(1);
    }

    private final void setupTopBar() {
        FragmentMessageReadDetailEnterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewTopBar.setTitle("消息详情");
        binding.viewTopBar.setOnBackClickListener(() -> {
            handleBack();
            return Unit.INSTANCE;
        });
        binding.viewTabRead.setOnTabClickListener(() -> {
            selectReadTab();
            return Unit.INSTANCE;
        });
        binding.viewTabUnread.setOnTabClickListener(() -> {
            selectUnreadTab();
            return Unit.INSTANCE;
        });
    }

    private final void handleBack() {
        Function0<Unit> onBackClickListener = getUiViewModel().getOnBackClickListener();
        if (onBackClickListener != null) {
            onBackClickListener.invoke();
        }
    }

    private final void selectReadTab() {
        FragmentMessageReadDetailEnterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMessageReadDetailEnterBinding.inflate(layoutInflater, container, false);
        LinearLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupTopBar();
        setupViewPager();
        observeUi();
        observeSafeArea();
    }

    private final void observeUi() {
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageReadDetailEnterCoroutine(this, null, 6));
    }

    private final void observeSafeArea() {
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageReadDetailEnterCoroutine(this, null, 2));
    }
}
