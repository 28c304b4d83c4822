/*
 * Drives a real-name identity verification screen as a Hilt entry-point Fragment. onCreateView
 * inflates the binding. onViewCreated then runs setupUI (safe-area coroutine, agreement text with
 * a clickable span, submit button colours and initial enabled state), followed by setupObservers
 * and setupClickListeners, and finally fires the view model's onCreateListener. Both view models
 * are created lazily through ViewModelLazy, with RealNameAuthStoreProvider producers picked by an
 * integer index. Click handlers either forward to callbacks held in UserRealNameAuthUIViewModel,
 * flip its rule-checked flag, or launch coroutines in the view lifecycle scope whose bodies come
 * from RealNameAuthImageCollector.block.
 */
package com.valrera.petpal.ui_feature.user;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserRealNameAuthBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AgreementClickSpan;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Pair2;
import unnamed.RealNameAuthImageCollector;
import unnamed.RealNameAuthStoreProvider;
import unnamed.RealNameClickListener;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 实名认证页面
 * <p>
 * 功能特性：
 * - 安全区域适配（SystemStateViewModel）
 * - 身份证正面/背面上传
 * - 实名认证协议勾选
 */
@AndroidEntryPoint
public final class UserRealNameAuthFragment extends Hilt_UserRealNameAuthFragment {

   /**
    * ViewBinding 实例
    */
   public FragmentUserRealNameAuthBinding binding;

   /**
    * 系统状态 ViewModel
    */
   private final Lazy systemStateViewModel$delegate;

   /**
    * 实名认证 ViewModel
    */
   private final Lazy userAuthUIViewModel$delegate;

   /**
    * ViewModelLazy takes (class, store, factory, extras), so the first delegate uses indices 0, 2
    * and 1 in that order and the second uses 3, 5 and 4. Nothing is resolved until a getter first
    * calls getValue.
    */
   public UserRealNameAuthFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(UserRealNameAuthUIViewModel.class);
      RealNameAuthStoreProvider storeProducer = new RealNameAuthStoreProvider(this, 0);
      RealNameAuthStoreProvider extrasProducer = new RealNameAuthStoreProvider(this, 1);
      RealNameAuthStoreProvider factoryProducer = new RealNameAuthStoreProvider(this, 2);
      this.userAuthUIViewModel$delegate = (Lazy) new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      viewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
      storeProducer = new RealNameAuthStoreProvider(this, 3);
      factoryProducer = new RealNameAuthStoreProvider(this, 5);
      this.systemStateViewModel$delegate = (Lazy)(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, new RealNameAuthStoreProvider(this, 4)));
   }

   /**
    * 获取图片数据（优先返回非空的第二项，否则返回第一项，均为空时返回空字符串）
    */
   public final String getImageData(Pair2 pair) {
      // Worked cases: ("a","b") gives "b", ("a","") gives "a", and (null,null) gives "".
      String first = (String)pair.first;
      String second = (String)pair.second;
      String result = "";
      boolean hasSecond;
      // Only null or length 0 counts as missing, so a whitespace-only second value still wins.
      if (second != null && second.length() > 0) {
         hasSecond = true;
      } else {
         hasSecond = false;
      }

      if (hasSecond) {
         result = second;
      } else if (first != null) {
         result = first;
      }

      return result;
   }

   /**
    * The delegate creates the view model on the first call and returns the cached instance after
    * that.
    */
   public final SystemStateViewModel getSystemStateViewModel() {
      return (SystemStateViewModel)this.systemStateViewModel$delegate.getValue();
   }

   public final UserRealNameAuthUIViewModel getUserAuthUIViewModel() {
      return (UserRealNameAuthUIViewModel)this.userAuthUIViewModel$delegate.getValue();
   }

   /**
    * 设置协议文本的特殊格式（《》部分支持点击）
    */
   private void setupAgreementView() {
      // The text is 15 characters long, so the colour span from 0 to 15 covers all of it. Flag 33
      // is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
      SpannableString agreementText = new SpannableString("我已阅读并同意《实名认证协议》");
      ForegroundColorSpan bodyColorSpan = new ForegroundColorSpan(this.requireContext().getColor(R.color.color074_real_name_auth_body_text));
      agreementText.setSpan(bodyColorSpan, 0, 15, 33);
      AgreementClickSpan clickSpan = new AgreementClickSpan(this);
      // 《 is at index 7 and 》 at index 14, so the click span runs from 7 to 15 and covers the
      // bracketed title together with both brackets.
      int start = StringsKt.indexOf("我已阅读并同意《实名认证协议》", "《", 0, false);
      byte spanFlags = 33;
      int end = StringsKt.indexOf("我已阅读并同意《实名认证协议》", "》", 0, false) + 1;
      agreementText.setSpan(clickSpan, start, end, spanFlags);
      // Each binding access repeats this check, which throws UninitializedPropertyAccessException
      // naming "binding" if the method runs before onCreateView; the null assignment after the
      // throw is never reached.
      FragmentUserRealNameAuthBinding currentBinding = this.binding;
      FragmentUserRealNameAuthBinding checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.tvRuler.setText((CharSequence)agreementText);
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // Without LinkMovementMethod the TextView does not pass taps to the click span in its text.
      checkedBinding.tvRuler.setMovementMethod(LinkMovementMethod.getInstance());
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // A highlight colour of 0 is fully transparent, so tapping the span does not flash a
      // background.
      checkedBinding.tvRuler.setHighlightColor(0);
   }

   /**
    * 设置所有点击事件监听器
    */
   private void setupClickListeners() {
      // Each listener gets this fragment and an index; the handler bodies are the
      // setupClickListeners$lambda methods at the end of the class.
      FragmentUserRealNameAuthBinding currentBinding = this.binding;
      FragmentUserRealNameAuthBinding checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.topbar.setNavigationOnClickListener(new RealNameClickListener(this, 0));
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.tvFrontUpload.setOnClickListener(new RealNameClickListener(this, 1));
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.tvBackUpload.setOnClickListener(new RealNameClickListener(this, 2));
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.cbRuler.setOnClickListener(new RealNameClickListener(this, 3));
      FragmentUserRealNameAuthBinding submitBinding = this.binding;
      currentBinding = submitBinding;
      if (submitBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.btnSubmit.setOnClickListener(new RealNameClickListener(this, 4));
   }

   /**
    * 设置观察者（监听 ViewModel 状态变化）
    */
   private void setupObservers() {
      // Launching in the view lifecycle scope ties the collection to the view, so it is cancelled
      // when the view is destroyed.
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      viewLifecycleOwner.getClass();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(this, 7));
   }

   /**
    * 设置安全区域适配
    */
   private void setupSafeArea() {
      // Like setupObservers, this launches in the view lifecycle scope, but with a different block
      // index.
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      viewLifecycleOwner.getClass();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(this, 10));
   }

   /**
    * 设置 UI 组件（安全区域、协议文本、按钮颜色等）
    */
   private void setupUI() {
      // Runs first among the setup steps; the button state is settled at the end by
      // updateConfirmButtonEnabled.
      this.setupSafeArea();
      this.setupAgreementView();
      int buttonTextColor = this.requireContext().getColor(R.color.color075_real_name_auth_button_text);
      // 16842910 is android.R.attr.state_enabled, and its negation matches the disabled state.
      // Both states get the same colour, so a disabled button is dimmed only through the alpha set
      // in updateConfirmButtonEnabled.
      ColorStateList textColors = new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{buttonTextColor, buttonTextColor});
      FragmentUserRealNameAuthBinding currentBinding = this.binding;
      FragmentUserRealNameAuthBinding checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.btnSubmit.setTextColor(textColors);
      this.updateConfirmButtonEnabled();
   }

   /**
    * 更新确认按钮的启用状态（基于认证信息和协议勾选状态）
    */
   public final void updateConfirmButtonEnabled() {
      // Reads the current values of both StateFlows. Only when both are true is the button
      // enabled: showAuthInfo true with the rule unchecked still gives a disabled button at alpha
      // 0.5.
      boolean enabled;
      if ((Boolean)this.getUserAuthUIViewModel().getShowAuthInfo().getValue() && (Boolean)this.getUserAuthUIViewModel().isRuleChecked().getValue()) {
         enabled = true;
      } else {
         enabled = false;
      }

      FragmentUserRealNameAuthBinding currentBinding = this.binding;
      FragmentUserRealNameAuthBinding checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.btnSubmit.setEnabled(enabled);
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      // Clickable is kept in step with enabled, and alpha gives the visual cue of 1.0 or 0.5.
      checkedBinding.btnSubmit.setClickable(enabled);
      currentBinding = this.binding;
      checkedBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      }

      checkedBinding.btnSubmit.setAlpha(enabled ? 1.0F : 0.5F);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      // attachToParent is false, so the view returned here is left for the fragment framework to
      // attach.
      FragmentUserRealNameAuthBinding inflated = FragmentUserRealNameAuthBinding.inflate(inflater, container, false);
      inflated.getClass();
      this.binding = inflated;
      ConstraintLayout root = inflated.getRoot();
      root.getClass();
      return (View)root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      // The setup steps need the binding assigned in onCreateView. The host's onCreateListener is
      // invoked last, once the view is fully wired, and is skipped if it is null.
      this.setupUI();
      this.setupObservers();
      this.setupClickListeners();
      Function0 onCreateListener = this.getUserAuthUIViewModel().getOnCreateListener();
      if (onCreateListener != null) {
         onCreateListener.invoke();
      }

   }

   // Static forwarders to the click-listener bodies below
   public static void onBackUploadClick(UserRealNameAuthFragment fragment, View view) {
      // Each forwarder only calls its matching lambda body, so the listeners can reach the private
      // handlers.
      setupClickListeners$lambda$2(fragment, view);
   }

   public static void onBackClick(UserRealNameAuthFragment fragment, View view) {
      setupClickListeners$lambda$0(fragment, view);
   }

   public static void onSubmitClick(UserRealNameAuthFragment fragment, View view) {
      setupClickListeners$lambda$4(fragment, view);
   }

   public static void onFrontUploadClick(UserRealNameAuthFragment fragment, View view) {
      setupClickListeners$lambda$1(fragment, view);
   }

   public static void onRuleClick(UserRealNameAuthFragment fragment, View view) {
      setupClickListeners$lambda$3(fragment, view);
   }

   /**
    * The clicked view is passed to onBackListener; when no listener is set the click does nothing.
    */
   private static final void setupClickListeners$lambda$0(UserRealNameAuthFragment fragment, View view) {
      Function1 onBackListener = fragment.getUserAuthUIViewModel().getOnBackListener();
      if (onBackListener != null) {
         view.getClass();
         onBackListener.invoke(view);
      }

   }

   /**
    * Starts a coroutine with block index 1 in the view lifecycle scope, so the work is cancelled
    * if the view is destroyed before it finishes.
    */
   private static final void setupClickListeners$lambda$2(UserRealNameAuthFragment fragment, View view) {
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      viewLifecycleOwner.getClass();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(fragment, 1));
   }

   /**
    * Invokes the confirm callback if one is set; this handler does not check the agreement flag
    * itself.
    */
   private static final void setupClickListeners$lambda$4(UserRealNameAuthFragment fragment, View view) {
      Function0 onConfirmActionListener = fragment.getUserAuthUIViewModel().getOnConfirmActionListener();
      if (onConfirmActionListener != null) {
         onConfirmActionListener.invoke();
      }

   }

   /**
    * Same as the other upload handler but with block index 0.
    */
   private static final void setupClickListeners$lambda$1(UserRealNameAuthFragment fragment, View view) {
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      viewLifecycleOwner.getClass();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(fragment, 0));
   }

   /**
    * Only flips the flag in the view model and does not itself call updateConfirmButtonEnabled.
    */
   private static final void setupClickListeners$lambda$3(UserRealNameAuthFragment fragment, View view) {
      fragment.getUserAuthUIViewModel().toggleRuleChecked();
   }
}
