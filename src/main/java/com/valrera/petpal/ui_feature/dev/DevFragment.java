/*
 * Hosts a developer screen made of a list whose rows are DevInfoItemView instances and a
 * navigation bar whose click is forwarded to the DevUIViewModel's back listener. Two view models
 * are obtained lazily through ViewModelLazy, each with store, extras and factory producers built
 * from this fragment. onCreateView inflates and stores the binding, and onViewCreated then sets up
 * the list and the click listener and launches two coroutines in the scope of the view lifecycle
 * owner. The binding must be set before initView or setupClickListeners run, or they throw.
 */
package com.valrera.petpal.ui_feature.dev;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.dev.databinding.FragmentDevBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import unnamed.DevFragmentInsetsJob;
import unnamed.DevFragmentOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hilt supplies the generated Hilt_DevFragment base class that performs injection.
 */
@AndroidEntryPoint
public final class DevFragment extends Hilt_DevFragment {
   /**
    * Set in onCreateView; initView and setupClickListeners throw
    * UninitializedPropertyAccessException if it is still null.
    */
   public FragmentDevBinding binding;
   private final Lazy devUIViewModel$delegate;
   private final Lazy systemStateViewModel$delegate;

   public DevFragment() {
      super();
      KClass devUIViewModelClass = Reflection.getOrCreateKotlinClass(DevUIViewModel.class);
      DevFragmentOwner storeProducer = new DevFragmentOwner(this, 0);
      DevFragmentOwner extrasProducer = new DevFragmentOwner(this, 1);
      DevFragmentOwner factoryProducer = new DevFragmentOwner(this, 2);
      // ViewModelLazy creates or fetches DevUIViewModel on the first getValue call, taking the
      // store, factory and extras producers in that argument order; the three producers differ
      // only in their index argument, 0 to 2.
      this.devUIViewModel$delegate = new ViewModelLazy(devUIViewModelClass, storeProducer, factoryProducer, extrasProducer);
      KClass systemStateViewModelClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
      DevFragmentOwner systemStoreProducer = new DevFragmentOwner(this, 3);
      DevFragmentOwner systemExtrasProducer = new DevFragmentOwner(this, 4);
      DevFragmentOwner systemFactoryProducer = new DevFragmentOwner(this, 5);
      // Follows the same pattern for SystemStateViewModel, with producer indices 3 to 5.
      this.systemStateViewModel$delegate = new ViewModelLazy(systemStateViewModelClass, systemStoreProducer, systemFactoryProducer, systemExtrasProducer);
   }

   // Entry points used by the generated lambda classes.
   public static View createDevInfoItemView(Context context) {
      // Static bridge called by the creator lambda in initView; each call returns a new
      // DevInfoItemView for the given context.
      return initView$lambda$0(context);
   }

   public static void onNavigationClick(DevFragment fragment, View view) {
      // Forwards a navigation click to the back-listener handler below.
      setupClickListeners$lambda$1(fragment, view);
   }

   public final DevUIViewModel getDevUIViewModel() {
      // The first call resolves the view model through the delegate, and later calls return the
      // same instance.
      return (DevUIViewModel)this.devUIViewModel$delegate.getValue();
   }

   public final SystemStateViewModel getSystemStateViewModel() {
      return (SystemStateViewModel)this.systemStateViewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentDevBinding inflated = FragmentDevBinding.inflate(inflater, container, false);
      // Kept in a field so the later setup methods can reach the list and the navigation view.
      this.binding = inflated;
      ConstraintLayout root = inflated.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Runs only after onCreateView has set the binding, which both initView and
      // setupClickListeners read.
      this.initView();
      this.setupClickListeners();
      this.observeViewModel();
   }

   private final void initView() {
      FragmentDevBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Every row the list builds is a fresh DevInfoItemView.
      currentBinding.listDev.setCustomViewCreator(context -> createDevInfoItemView(context));
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Launches DevFragmentInsetsJob with index 2 straight away (CoroutineStart.DEFAULT), in the
      // scope obtained for the view lifecycle owner rather than the fragment itself.
      BuildersKt.launch(AppUtils.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevFragmentInsetsJob(this, null, 2));
   }

   private static final View initView$lambda$0(Context context) {
      return new DevInfoItemView(context);
   }

   private final void observeViewModel() {
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Makes the same kind of launch in the same scope, with index 4.
      BuildersKt.launch(AppUtils.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevFragmentInsetsJob(this, null, 4));
   }

   private final void setupClickListeners() {
      FragmentDevBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.llNav.setNavigationOnClickListener(v -> onNavigationClick(this, v));
   }

   private static final void setupClickListeners$lambda$1(DevFragment fragment, View view) {
      // The listener is optional; when none is set, a click does nothing.
      Function0 onBackListener = fragment.getDevUIViewModel().getOnBackListener();
      if (onBackListener != null) {
         onBackListener.invoke();
      }

   }
}
