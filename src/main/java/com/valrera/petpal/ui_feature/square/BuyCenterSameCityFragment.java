/*
 * Defines a Hilt entry-point fragment built from thirteen Kotlin callbacks for post, header,
 * follow, refresh and load-more actions plus a BuyLocalUiViewModel, all handed unchanged to the
 * Hilt_BuyCenterSameCityFragment base. Its structure matches BuyCenterAllFragment, except that the
 * null checks run after the base call and the mask constructor's default objects are built with
 * other numbers. The static default methods send their arguments to private bodies that reject a
 * null object argument and otherwise just return Unit.
 */
package com.valrera.petpal.ui_feature.square;

import callbacks.NoArgCallbacks;

import com.valrera.petpal.activity.agent.ThreeArgCallbacks;
import com.valrera.petpal.activity.square.TwoArgCallbacks;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.widget.navloopviewpager.OneArgCallbacks;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class BuyCenterSameCityFragment extends Hilt_BuyCenterSameCityFragment {
   /**
    * Every callback and the view model must be non-null. Each is checked by name right after the
    * base constructor call, which must come first.
    */
   public BuyCenterSameCityFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, BuyLocalUiViewModel buyLocalUiViewModel) {
      // Arguments reach the base in declaration order, with the view model last.
      super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, buyLocalUiViewModel);
      Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
      Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
      Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
      Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
      Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
      Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
      Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
      Intrinsics.checkNotNullParameter(onHeaderBtn1Click, "onHeaderBtn1Click");
      Intrinsics.checkNotNullParameter(onHeaderBtn2Click, "onHeaderBtn2Click");
      Intrinsics.checkNotNullParameter(onHeaderBtn3Click, "onHeaderBtn3Click");
      Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
      Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
      Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
      Intrinsics.checkNotNullParameter(buyLocalUiViewModel, "buyLocalUiViewModel");
   }

   // Static entry points through which the shared callback classes reach the no-op defaults below.
   public static Unit defaultMoreClick(PostItemUiEntity entity) {
      // Routes to body 2, which only null-checks the entity.
      return _init_$lambda$2(entity);
   }

   public static Unit defaultContentClick(PostItemUiEntity entity) {
      return _init_$lambda$4(entity);
   }

   public static Unit defaultAddFollowClick(PostItemUiEntity entity) {
      return _init_$lambda$10(entity);
   }

   /**
    * Neither parameter is used. The entity is checked for null only, and the primitive liked needs
    * no check.
    */
   private static final Unit _init_$lambda$0(PostItemUiEntity entity, boolean liked) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Bodies 1, 2, 3, 4 and 10 are identical: they reject a null entity and return Unit.INSTANCE.
    */
   private static final Unit _init_$lambda$1(PostItemUiEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$10(PostItemUiEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$2(PostItemUiEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$3(PostItemUiEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$4(PostItemUiEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Checks the entity and imageUrl but not the primitive position, and the result is Unit
    * whatever the values.
    */
   private static final Unit _init_$lambda$5(PostItemUiEntity entity, int position, String imageUrl) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      Intrinsics.checkNotNullParameter(imageUrl, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Only the entity is checked; position is ignored.
    */
   private static final Unit _init_$lambda$6(PostItemUiEntity entity, int position) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Bodies 7, 8 and 9 have no parameters, so they can never fail.
    */
   private static final Unit _init_$lambda$7() {
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$8() {
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$9() {
      return Unit.INSTANCE;
   }

   /**
    * Header button 2 and 3 defaults map to bodies 8 and 9, and button 1 to body 7.
    */
   public static Unit defaultHeaderBtn2Click() {
      return _init_$lambda$8();
   }

   public static Unit defaultHeaderBtn3Click() {
      return _init_$lambda$9();
   }

   /**
    * position is forwarded untouched, and the body never reads it.
    */
   public static Unit defaultMoreImagesClick(PostItemUiEntity entity, int position) {
      return _init_$lambda$6(entity, position);
   }

   public static Unit defaultImageClick(PostItemUiEntity entity, int position, String imageUrl) {
      return _init_$lambda$5(entity, position, imageUrl);
   }

   public static Unit defaultCommentClick(PostItemUiEntity entity) {
      return _init_$lambda$1(entity);
   }

   public static Unit defaultUserClick(PostItemUiEntity entity) {
      return _init_$lambda$3(entity);
   }

   /**
    * Returns Unit for any non-null entity, whatever liked is.
    */
   public static Unit defaultLikeClick(PostItemUiEntity entity, boolean liked) {
      return _init_$lambda$0(entity, liked);
   }

   public static Unit defaultHeaderBtn1Click() {
      return _init_$lambda$7();
   }

   // Replaces every callback whose bit is set in defaultMask with its default.
   public BuyCenterSameCityFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, BuyLocalUiViewModel buyLocalUiViewModel, int defaultMask, DefaultConstructorMarker marker) {
      // Bit n replaces the n-th callback in parameter order, from 1 for onLikeClick to 0x1000 for
      // onLoadMoreList. The view model has no bit, and marker is never read. For example, 0x380
      // (0x80 + 0x100 + 0x200) swaps all three header callbacks for new NoArgCallbacks(20),
      // NoArgCallbacks(21) and NoArgCallbacks(19) and leaves the other ten as passed. A null
      // argument whose bit is clear is caught by the delegated constructor's checks.
      this((defaultMask & 1) != 0 ? new TwoArgCallbacks(11) : onLikeClick,
            (defaultMask & 2) != 0 ? new OneArgCallbacks(13) : onCommentClick,
            (defaultMask & 4) != 0 ? new OneArgCallbacks(14) : onMoreClick,
            (defaultMask & 8) != 0 ? new OneArgCallbacks(15) : onUserClick,
            (defaultMask & 0x10) != 0 ? new OneArgCallbacks(16) : onContentClick,
            (defaultMask & 0x20) != 0 ? new ThreeArgCallbacks(4) : onImageClick,
            (defaultMask & 0x40) != 0 ? new TwoArgCallbacks(12) : onMoreImagesClick,
            (defaultMask & 0x80) != 0 ? new NoArgCallbacks(20) : onHeaderBtn1Click,
            (defaultMask & 0x100) != 0 ? new NoArgCallbacks(21) : onHeaderBtn2Click,
            (defaultMask & 0x200) != 0 ? new NoArgCallbacks(19) : onHeaderBtn3Click,
            (defaultMask & 0x400) != 0 ? new OneArgCallbacks(12) : onAddFollowClick,
            (defaultMask & 0x800) != 0 ? new SuspendListCallbacks(2, 4, null) : onRefreshList,
            (defaultMask & 0x1000) != 0 ? new SuspendListCallbacks(2, 5, null) : onLoadMoreList,
            buyLocalUiViewModel);
   }
}
