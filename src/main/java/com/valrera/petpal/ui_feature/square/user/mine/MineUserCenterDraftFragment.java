/*
 * Supplies the feed list with a MineUserCenterDraftUiViewModel held behind a ViewModelLazy and
 * copied into the inherited feedUiViewModel slot. The constructor only wires the lazy, and
 * onCreate resolves it and stores it via setFeedUiViewModel. Because of that order,
 * getFeedUiViewModel succeeds only once onCreate has run.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FragmentSupplier;
import unnamed.FeedListViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class MineUserCenterDraftFragment extends Hilt_MineUserCenterDraftFragment {
   protected FeedListViewModel feedUiViewModel;
   private final Lazy feedUiViewModelDelegate;

   public MineUserCenterDraftFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(MineUserCenterDraftUiViewModel.class);
      FragmentSupplier storeProducer = new FragmentSupplier(this, 0);
      FragmentSupplier extrasProducer = new FragmentSupplier(this, 1);
      FragmentSupplier factoryProducer = new FragmentSupplier(this, 2);
      // ViewModelLazy takes its store, factory and extras producers in that order, so
      // factoryProducer is passed before extrasProducer; nothing is resolved here yet.
      this.feedUiViewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public FeedListViewModel getFeedUiViewModel() {
      FeedListViewModel feedUiViewModel = this.feedUiViewModel;
      if (feedUiViewModel != null) {
         return feedUiViewModel;
      } else {
         // Reached when the getter runs before onCreate; this throws Kotlin's
         // UninitializedPropertyAccessException, so the throw null after it is never hit.
         Intrinsics.throwUninitializedPropertyAccessException("feedUiViewModel");
         throw null;
      }
   }

   private MineUserCenterDraftUiViewModel get_feedUiViewModel() {
      return (MineUserCenterDraftUiViewModel)this.feedUiViewModelDelegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Resolved here rather than in the constructor because the fragment's view model store is
      // only usable once the fragment is attached.
      this.setFeedUiViewModel(this.get_feedUiViewModel());
   }

   @Override
   public void setFeedUiViewModel(FeedListViewModel feedUiViewModel) {
      this.feedUiViewModel = feedUiViewModel;
   }
}
