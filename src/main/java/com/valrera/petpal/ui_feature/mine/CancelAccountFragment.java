/*
 * Drives the account cancellation screen: onCreateView inflates the binding, then onViewCreated
 * fills the rule texts with the app name, makes the bracketed part of the agreement line
 * clickable, starts two coroutines tied to the view lifecycle and attaches the three tap
 * listeners. The taps hold no logic of their own; each reads a callback or the check flag from
 * CancelAccountUIViewModel, so the ViewModel's owner decides what back and cancel do. Both
 * ViewModels are created lazily on first access.
 */
package com.valrera.petpal.ui_feature.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentLogoutAccountBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.CancelAccountClickListener;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.CancelNoteClickSpan;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CancelAccountCollector;
import unnamed.FragmentSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtils;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 注销账户页面：
 * - 顶部 TopBar：返回
 * - 正文三段 + 底部可点击协议复选框
 * - 注销按钮
 */
@AndroidEntryPoint
public final class CancelAccountFragment extends Hilt_CancelAccountFragment {

    /**
     * Set in onCreateView; every setup method reads it, so none of them may run before the view is
     * inflated.
     */
    public FragmentLogoutAccountBinding binding;

    private final Lazy cancelAccountUIViewModelDelegate;

    private final Lazy systemStateViewModelDelegate;

    public CancelAccountFragment() {
        // 延迟创建页面所需的 ViewModel
        KClass cancelAccountViewModelClass = Reflection.getOrCreateKotlinClass(CancelAccountUIViewModel.class);
        FragmentSupplier cancelAccountStoreProducer = new FragmentSupplier(this, 0);
        FragmentSupplier cancelAccountExtrasProducer = new FragmentSupplier(this, 1);
        FragmentSupplier cancelAccountFactoryProducer = new FragmentSupplier(this, 2);
        // ViewModelLazy takes the class, then the store, factory and extras producers in that
        // order, so the supplier tagged 2 goes third and the one tagged 1 goes last; the ViewModel
        // is built on the first getValue and reused afterwards.
        cancelAccountUIViewModelDelegate = new ViewModelLazy(cancelAccountViewModelClass, cancelAccountStoreProducer,
                cancelAccountFactoryProducer, cancelAccountExtrasProducer);
        KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        FragmentSupplier systemStateStoreProducer = new FragmentSupplier(this, 3);
        FragmentSupplier systemStateExtrasProducer = new FragmentSupplier(this, 4);
        FragmentSupplier systemStateFactoryProducer = new FragmentSupplier(this, 5);
        // Same argument order for the system state ViewModel: store tag 3, factory tag 5, extras
        // tag 4.
        systemStateViewModelDelegate = new ViewModelLazy(systemStateViewModelClass, systemStateStoreProducer,
                systemStateFactoryProducer, systemStateExtrasProducer);
    }

    /**
     * 获取取消账户UI的ViewModel实例
     *
     * @return CancelAccountUIViewModel 取消账户UI的ViewModel
     */
    public final CancelAccountUIViewModel getCancelAccountUIViewModel() {
        return (CancelAccountUIViewModel) cancelAccountUIViewModelDelegate.getValue();
    }

    /**
     * 获取系统状态视图模型
     *
     * @return SystemStateViewModel 系统状态视图模型
     */
    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) systemStateViewModelDelegate.getValue();
    }

    /**
     * 设置协议和隐私视图
     */
    private void setupAgreementPrivacyView() {
        // 获取注销相关的规则描述文本
        String fullAgreeDesc = getString(R.string.logout_rule_agree);
        // 创建一个可设置样式的字符串对象
        SpannableString spannableString = new SpannableString(fullAgreeDesc);

        //设置整体字符样式
        spannableString.setSpan(
                new ForegroundColorSpan(
                        requireContext().getColor(R.color.color057_cancel_account_body_text)
                ),
                0,
                fullAgreeDesc.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 设置可点击的高亮协议部分
        String keyHighLight1 = "《";
        String keyHighLight2 = "》";

        // Case-sensitive search from index 0 for the first 《 and the first 》; end adds 1 so the
        // closing bracket falls inside the end-exclusive span, e.g. 《 at 4 and 》 at 9 give a span
        // covering indices 4 to 9.
        int start = StringsKt.indexOf(fullAgreeDesc, keyHighLight1, 0,
                false
        );
        int end = StringsKt.indexOf(fullAgreeDesc, keyHighLight2, 0,
                false
        ) + 1;

        // A missing 《 leaves start at -1 and a missing 》 makes end 0, so either case, or a 》
        // placed before the 《, leaves the line with only its color and nothing clickable.
        if (start != -1 && end > start) {
            // Laid over the full-length color span; what a tap does is up to CancelNoteClickSpan,
            // which is given this fragment.
            spannableString.setSpan(new CancelNoteClickSpan(this),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将设置好样式的文本应用到 TextView
        binding.tvRuler.setText(spannableString);
        // 设置 TextView 以支持链接点击
        binding.tvRuler.setMovementMethod(LinkMovementMethod.getInstance());
        // 移除默认高亮颜色
        binding.tvRuler.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // 设置返回按钮的点击监听器
        binding.topbar.setNavigationOnClickListener(new CancelAccountClickListener(this, 0));

        // 设置规则检查框的点击监听器
        binding.cbRuler.setOnClickListener(new CancelAccountClickListener(this, 1));

        // 设置注销按钮的点击监听器
        binding.btnLogout.setOnClickListener(new CancelAccountClickListener(this, 2));
    }

    // 供点击监听器调用
    public static void onBackClick(CancelAccountFragment fragment, View view) {
        // The listener class lives outside this type and cannot call the private handlers, so
        // these public wrappers forward to them.
        handleBackClick(fragment, view);
    }

    public static void onRuleCheckClick(CancelAccountFragment fragment, View view) {
        handleRuleCheckClick(fragment, view);
    }

    public static void onCancelButtonClick(CancelAccountFragment fragment, View view) {
        handleCancelButtonClick(fragment, view);
    }

    private static final void handleBackClick(CancelAccountFragment fragment, View view) {
        // 获取返回按钮的点击监听器
        Function0 onBackClickListener = fragment.getCancelAccountUIViewModel().getOnBackClickListener();
        // The callback stays null until the ViewModel's owner calls setOnBackClickListener; until
        // then a back tap does nothing.
        if (onBackClickListener != null) {
            // 执行返回按钮的点击操作
            onBackClickListener.invoke();
        }

    }

    private static final void handleRuleCheckClick(CancelAccountFragment fragment, View view) {
        // 获取CancelAccountUIViewModel实例，并切换checkRule的状态
        CancelAccountUIViewModel cancelAccountUIViewModel = fragment.getCancelAccountUIViewModel();
        // Inverts the flag held in the ViewModel rather than reading the checkbox; the flow starts
        // at false, so the first tap stores true and the next one false.
        cancelAccountUIViewModel.setCheckRule(!((Boolean) cancelAccountUIViewModel.isCheckRule().getValue()).booleanValue());
    }

    private static final void handleCancelButtonClick(CancelAccountFragment fragment, View view) {
        Function1 onBtnCancelClickListener = fragment.getCancelAccountUIViewModel().getOnBtnCancelClickListener();
        if (onBtnCancelClickListener != null) {
            // Unlike the back callback, this one receives the tapped button; a null callback makes
            // the tap a no-op.
            onBtnCancelClickListener.invoke(view);
        }

    }

    /**
     * 设置观察者
     */
    private void setupObservers() {
        // 在 Fragment 视图的生命周期作用域内启动一个协程进行观察
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelAccountCollector(this, null, 0));
    }

    /**
     * 设置安全区域
     */
    private void setupSafeArea() {
        // 获取生命周期所有者
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // 在viewLifecycleOwner的生命周期作用域内，启动一个协程，收集安全区域的数据
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelAccountCollector(this, null, 3));
    }

    /**
     * 设置字符串
     * */
    private void setupStrings() {
        // Read once and passed as the format argument of each of the three rule paragraphs.
        String appName = getString(R.string.app_name);

        binding.logoutRuleDescTv.setText(getString(R.string.logout_rule_desc, appName));
        binding.logoutSectionConsultDescTv.setText(getString(R.string.logout_section_consult_desc, appName));
        binding.logoutSectionPrivacyDescTv.setText(getString(R.string.logout_section_privacy_desc, appName));
    }

    /**
     * 设置UI
     */
    private void setupUI() {
        // setupSafeArea needs the view lifecycle owner, which Android only provides while the
        // fragment has a view, and the other two steps write into binding, so setupUI must run
        // from onViewCreated.
        setupSafeArea();
        setupStrings();
        setupAgreementPrivacyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentLogoutAccountBinding fragmentLogoutAccountBinding = FragmentLogoutAccountBinding.inflate(inflater, container, false);
        this.binding = fragmentLogoutAccountBinding;
        View root = fragmentLogoutAccountBinding.getRoot();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Coroutines launched here end when this view is destroyed and are launched again for each
        // new view, since onViewCreated runs once per view.
        setupUI();
        // Observers and safe-area collection both run in the view's lifecycle scope.
        setupObservers();
        setupClickListeners();
    }

    private String TAG = "CancelAccountFragment";
}
