/*
 * Shows the account screen. It labels four included rows (phone number, WeChat, Douyin, logout
 * account) and passes row clicks and back clicks to optional callbacks held by
 * AccountManagerUIViewModel. For WeChat and Douyin, the ViewModel's current flag decides at click
 * time whether the bind or the unbind callback runs. onCreateView sets the binding and
 * onDestroyView clears it. onViewCreated runs setup in this order: UI, then observers, then click
 * handlers. Collectors run on the view lifecycle owner's scope, while onResume starts a separate
 * coroutine on the fragment's own scope.
 */
package com.valrera.petpal.ui_feature.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentAccountManagerBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AccountManagerClickListener;
import unnamed.AccountManagerCoroutine;
import unnamed.FragmentSupplier;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 账户管理Fragment
 * 用于管理用户的账户信息，包括手机号、微信账号、抖音账号和注销账号
 */
@AndroidEntryPoint
public final class AccountManagerFragment extends Hilt_AccountManagerFragment {


    /**
     * Same rule as other fragments: set in onCreateView, null-checked on every read, and
     * cleared when the view is destroyed.
     */
    public FragmentAccountManagerBinding binding;

    /**
     * Created on the first getValue. The FragmentSupplier indices 0, 2 and 1 supply the store,
     * factory and extras to ViewModelLazy, in that order.
     */
    private final Lazy accountManagerUIViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountManagerUIViewModel.class), new FragmentSupplier(this, 0), new FragmentSupplier(this, 2), new FragmentSupplier(this, 1));
    /**
     * Same lazy pattern for SystemStateViewModel, using indices 3, 5 and 4.
     */
    private final Lazy systemStateViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new FragmentSupplier(this, 3), new FragmentSupplier(this, 5), new FragmentSupplier(this, 4));
    private String TAG = "AccountManagerFragment";

    public AccountManagerFragment() {
    }

    /**
     * Public static bridge that lets code outside the class reach the private logout handler.
     */
    public static void dispatchLogoutClick(AccountManagerFragment fragment, View view) {
        setIncludeViewClick$lambda$3(fragment, view);
    }

    /**
     * Public static bridge to the private back handler; a click does nothing when no back callback
     * is set.
     */
    public static void dispatchNavigationClick(AccountManagerFragment fragment, View view) {
        setupNavigationClick$lambda$0(fragment, view);
    }

    public final AccountManagerUIViewModel getAccountManagerUIViewModel() {
        return (AccountManagerUIViewModel) this.accountManagerUIViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    /**
     * Public static bridge to the WeChat row handler, which picks bind or unbind at click time.
     */
    public static void dispatchWechatClick(AccountManagerFragment fragment, View view) {
        setIncludeViewClick$lambda$1(fragment, view);
    }

    /**
     * Public static bridge to the Douyin row handler, which follows the same bind-or-unbind rule.
     */
    public static void dispatchDouyinClick(AccountManagerFragment fragment, View view) {
        setIncludeViewClick$lambda$2(fragment, view);
    }

    /**
     * Sets the fixed row captions. The first three rows write tvText1, while the logout row writes
     * tvText and also takes its text color from a resource.
     */
    private final void setIncludeView() {
        FragmentAccountManagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includePhoneNumber.tvText1.setText("手机号");
        FragmentAccountManagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.includeWechatAccount.tvText1.setText("微信账号");

        FragmentAccountManagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.includeDouyinAccount.tvText1.setText("抖音账号");

        FragmentAccountManagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.includeLogoutAccount.tvText.setText("注销账号");

        FragmentAccountManagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.includeLogoutAccount.tvText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color055_account_manager_logout_text));
    }

    /**
     * Each row's root view gets a listener object built with its own index: 0 for WeChat, 1 for
     * Douyin and 2 for logout. setupNavigationClick uses index 3.
     */
    private final void setIncludeViewClick() {
        FragmentAccountManagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeWechatAccount.getRoot().setOnClickListener(new AccountManagerClickListener(this, 0));
        FragmentAccountManagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.includeDouyinAccount.getRoot().setOnClickListener(new AccountManagerClickListener(this, 1));
        FragmentAccountManagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.includeLogoutAccount.getRoot().setOnClickListener(new AccountManagerClickListener(this, 2));
    }

    /**
     * WeChat row: isWechat is read when the click happens. True runs the unbind callback and false
     * runs the bind callback; for example, an already linked account (true) leads to
     * onWeChatBindCancelListener. A missing callback makes the click do nothing.
     */
    private static final void setIncludeViewClick$lambda$1(AccountManagerFragment accountManagerFragment, View view) {
        if (((Boolean) accountManagerFragment.getAccountManagerUIViewModel().isWechat().getValue()).booleanValue()) {
            Function0 onWeChatBindCancelListener = accountManagerFragment.getAccountManagerUIViewModel().getOnWeChatBindCancelListener();
            if (onWeChatBindCancelListener != null) {
                onWeChatBindCancelListener.invoke();
            }
        } else {
            Function0 onWeChatBindListener = accountManagerFragment.getAccountManagerUIViewModel().getOnWeChatBindListener();
            if (onWeChatBindListener != null) {
                onWeChatBindListener.invoke();
            }
        }
    }

    /**
     * Douyin row: follows the same rule, using isDouyin with the Douyin bind and cancel callbacks.
     */
    private static final void setIncludeViewClick$lambda$2(AccountManagerFragment accountManagerFragment, View view) {
        if (((Boolean) accountManagerFragment.getAccountManagerUIViewModel().isDouyin().getValue()).booleanValue()) {
            Function0 onDouyinBindCancelListener = accountManagerFragment.getAccountManagerUIViewModel().getOnDouyinBindCancelListener();
            if (onDouyinBindCancelListener != null) {
                onDouyinBindCancelListener.invoke();
            }
        } else {
            Function0 onDouyinBindListener = accountManagerFragment.getAccountManagerUIViewModel().getOnDouyinBindListener();
            if (onDouyinBindListener != null) {
                onDouyinBindListener.invoke();
            }
        }
    }

    /**
     * Logout row: invokes the logout callback only if one is set.
     */
    private static final void setIncludeViewClick$lambda$3(AccountManagerFragment accountManagerFragment, View view) {
        Function0 onLogoutAccountListener = accountManagerFragment.getAccountManagerUIViewModel().getOnLogoutAccountListener();
        if (onLogoutAccountListener != null) {
            onLogoutAccountListener.invoke();
        }
    }

    /**
     * Navigation is wired before the rows. Both steps read the binding, so this must run after
     * onCreateView.
     */
    private final void setupClickListeners() {
        setupNavigationClick();
        setIncludeViewClick();
    }

    private final void setupNavigationClick() {
        FragmentAccountManagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.topbar.setNavigationOnClickListener(new AccountManagerClickListener(this, 3));
    }

    /**
     * Back click: the callback is looked up at click time, and nothing happens if none is set.
     */
    private static final void setupNavigationClick$lambda$0(AccountManagerFragment accountManagerFragment, View view) {
        Function0 onBackClickListener = accountManagerFragment.getAccountManagerUIViewModel().getOnBackClickListener();
        if (onBackClickListener != null) {
            onBackClickListener.invoke();
        }
    }

    /**
     * Launches blocks 1, 2 and 3 as separate coroutines, so one that suspends indefinitely does
     * not hold up the others.
     */
    private final void setupObservers() {
        // These three use the view lifecycle owner's scope, like setupSafeArea.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AccountManagerCoroutine.block(this, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AccountManagerCoroutine.block(this, 2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AccountManagerCoroutine.block(this, 3));
    }

    /**
     * Launches block 5 on the view lifecycle owner's scope, like the observers.
     */
    private final void setupSafeArea() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AccountManagerCoroutine.block(this, 5));
    }

    /**
     * The safe-area coroutine is launched before the static captions are set.
     */
    private final void setupUI() {
        this.setupSafeArea();
        this.setIncludeView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        this.binding = FragmentAccountManagerBinding.inflate(inflater, container, false);
        FragmentAccountManagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.getRoot();
    }

    /**
     * The binding is cleared after super, so any later read hits the uninitialized-access check
     * and throws instead of reaching the old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AccountManagerCoroutine.block(this, 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupUI();
        this.setupObservers();
        this.setupClickListeners();
    }
}
