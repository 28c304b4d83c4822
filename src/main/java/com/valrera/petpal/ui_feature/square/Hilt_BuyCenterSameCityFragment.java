/*
 * Adds Hilt injection to a PostFragment subclass for BuyCenterSameCityFragment and forwards the
 * thirteen callbacks and the PostUiViewModel unchanged. The component is not held here: inject
 * casts the instance to GeneratedComponentManagerHolder and asks it for the component, which it
 * then casts to BuyCenterSameCityFragment_GeneratedInjector. On attach the context wrapper is
 * built before injection, and the layout inflater is cloned with a wrapper bound to this fragment.
 */
package com.valrera.petpal.ui_feature.square;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_BuyCenterSameCityFragment extends PostFragment {
   /**
    * Created on the first initialization and kept afterwards; it also records which activity the
    * fragment first attached to.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected;

   public Hilt_BuyCenterSameCityFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, PostUiViewModel postUiViewModel) {
      super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, postUiViewModel);
      this.disableGetContextFix = false;
      this.injected = false;
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null while the real context is null, unless the fix is disabled. In that case the
      // flag could only have been set alongside a wrapper, so the cached wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // The flag flips first, so only the first of the two possible onAttach calls injects.
         this.injected = true;
         ((BuyCenterSameCityFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBuyCenterSameCityFragment((BuyCenterSameCityFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // The check uses the wrapper saved by any earlier attach. A null wrapper passes, and a
      // different activity fails with an IllegalStateException.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
