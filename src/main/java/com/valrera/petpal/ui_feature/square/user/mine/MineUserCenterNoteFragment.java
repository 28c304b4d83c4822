/*
 * Wires a MineUserCenterNoteUiViewModel into the base fragment's feedUiViewModel property. A
 * ViewModelLazy built in the constructor defers creation, and onCreate resolves it and passes it
 * to setFeedUiViewModel. getFeedUiViewModel throws if it is read before that step.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FeedListViewModel;
import unnamed.MineNoteStoreLambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class MineUserCenterNoteFragment extends Hilt_MineUserCenterNoteFragment {
   protected FeedListViewModel feedUiViewModel;
   private final Lazy feedUiViewModelDelegate;

   public MineUserCenterNoteFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(MineUserCenterNoteUiViewModel.class);
      MineNoteStoreLambda storeProducer = new MineNoteStoreLambda(this, 0);
      MineNoteStoreLambda extrasProducer = new MineNoteStoreLambda(this, 1);
      MineNoteStoreLambda factoryProducer = new MineNoteStoreLambda(this, 2);
      // ViewModelLazy's parameters run store, factory, extras, so the producer built with 2 goes
      // second and the one built with 1 goes last.
      this.feedUiViewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public FeedListViewModel getFeedUiViewModel() {
      FeedListViewModel feedUiViewModel = this.feedUiViewModel;
      if (feedUiViewModel != null) {
         return feedUiViewModel;
      } else {
         // Fails with Kotlin's UninitializedPropertyAccessException until onCreate has stored the
         // view model; the throw null is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("feedUiViewModel");
         throw null;
      }
   }

   private MineUserCenterNoteUiViewModel get_feedUiViewModel() {
      return (MineUserCenterNoteUiViewModel)this.feedUiViewModelDelegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The store lookup happens here, after attachment; any later getValue call returns the
      // cached instance.
      this.setFeedUiViewModel(this.get_feedUiViewModel());
   }

   @Override
   public void setFeedUiViewModel(FeedListViewModel feedUiViewModel) {
      this.feedUiViewModel = feedUiViewModel;
   }
}
