/*
 * Defines a Hilt entry-point fragment built from thirteen Kotlin function callbacks plus a
 * BuyAllUiViewModel, and hands all fourteen unchanged to its Hilt_BuyCenterAllFragment base. The
 * callbacks cover post likes, comments, the more menu, user and content taps, image and
 * more-images taps, three header buttons, follow, list refresh and load-more. A second constructor
 * takes a bit mask and swaps each flagged callback for a default object before delegating to the
 * first. The static default methods route to private bodies that only null-check their object
 * arguments and then return Unit.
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
public final class BuyCenterAllFragment extends Hilt_BuyCenterAllFragment {
   /**
    * Each argument is checked by name before the base class receives it, so a null callback or
    * view model fails with an exception naming that parameter. The fourteen values reach the base
    * in this same order.
    */
   public BuyCenterAllFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, BuyAllUiViewModel buyAllUiViewModel) {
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
      Intrinsics.checkNotNullParameter(buyAllUiViewModel, "buyAllUiViewModel");
      super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, buyAllUiViewModel);
   }

   // Static entry points through which the shared callback classes reach the no-op defaults below.
   public static Unit defaultAddFollowClick(PostItemUiEntity entity) {
      // Runs the one-argument no-op body, so a null entity fails and any other entity yields Unit.
      return _init_$lambda$10(entity);
   }

   /**
    * The header defaults take no input, so nothing can fail, and each returns Unit at once.
    */
   public static Unit defaultHeaderBtn1Click() {
      return _init_$lambda$7();
   }

   public static Unit defaultHeaderBtn3Click() {
      return _init_$lambda$9();
   }

   /**
    * Neither value is read. The entity must still be non-null, while liked, being a primitive,
    * needs no check.
    */
   private static final Unit _init_$lambda$0(PostItemUiEntity entity, boolean liked) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Bodies 1, 2, 3, 4 and 10 are identical: a null check on the post entity, then Unit.INSTANCE.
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
    * position is a primitive int, so only the entity and the image URL are checked, and none of
    * the three is used after that.
    */
   private static final Unit _init_$lambda$5(PostItemUiEntity entity, int position, String imageUrl) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      Intrinsics.checkNotNullParameter(imageUrl, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Only the entity can be null here; position is ignored.
    */
   private static final Unit _init_$lambda$6(PostItemUiEntity entity, int position) {
      Intrinsics.checkNotNullParameter(entity, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Bodies 7, 8 and 9 take no arguments and only return Unit.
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
    * The comment, content, user and more defaults each pass their entity straight to a
    * one-argument body and return its Unit.
    */
   public static Unit defaultCommentClick(PostItemUiEntity entity) {
      return _init_$lambda$1(entity);
   }

   public static Unit defaultContentClick(PostItemUiEntity entity) {
      return _init_$lambda$4(entity);
   }

   public static Unit defaultUserClick(PostItemUiEntity entity) {
      return _init_$lambda$3(entity);
   }

   /**
    * The int position is forwarded but never read by the body.
    */
   public static Unit defaultMoreImagesClick(PostItemUiEntity entity, int position) {
      return _init_$lambda$6(entity, position);
   }

   public static Unit defaultImageClick(PostItemUiEntity entity, int position, String imageUrl) {
      return _init_$lambda$5(entity, position, imageUrl);
   }

   public static Unit defaultHeaderBtn2Click() {
      return _init_$lambda$8();
   }

   public static Unit defaultLikeClick(PostItemUiEntity entity, boolean liked) {
      return _init_$lambda$0(entity, liked);
   }

   public static Unit defaultMoreClick(PostItemUiEntity entity) {
      return _init_$lambda$2(entity);
   }

   // Replaces every callback whose bit is set in defaultMask with its default.
   public BuyCenterAllFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, BuyAllUiViewModel buyAllUiViewModel, int defaultMask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for onLikeClick up to 0x1000 for onLoadMoreList. The
      // view model has no bit and is always passed through, and marker is never read. For example,
      // a mask of 0xC01 (1 + 0x400 + 0x800) replaces onLikeClick, onAddFollowClick and
      // onRefreshList with new TwoArgCallbacks(7), OneArgCallbacks(2) and SuspendListCallbacks(2,
      // 0, null), while the other ten arguments go through as given. A mask of 0 changes nothing,
      // and any unflagged null still fails in the delegated constructor's checks.
      this((defaultMask & 1) != 0 ? new TwoArgCallbacks(7) : onLikeClick,
            (defaultMask & 2) != 0 ? new OneArgCallbacks(3) : onCommentClick,
            (defaultMask & 4) != 0 ? new OneArgCallbacks(4) : onMoreClick,
            (defaultMask & 8) != 0 ? new OneArgCallbacks(5) : onUserClick,
            (defaultMask & 0x10) != 0 ? new OneArgCallbacks(6) : onContentClick,
            (defaultMask & 0x20) != 0 ? new ThreeArgCallbacks(2) : onImageClick,
            (defaultMask & 0x40) != 0 ? new TwoArgCallbacks(8) : onMoreImagesClick,
            (defaultMask & 0x80) != 0 ? new NoArgCallbacks(13) : onHeaderBtn1Click,
            (defaultMask & 0x100) != 0 ? new NoArgCallbacks(14) : onHeaderBtn2Click,
            (defaultMask & 0x200) != 0 ? new NoArgCallbacks(12) : onHeaderBtn3Click,
            (defaultMask & 0x400) != 0 ? new OneArgCallbacks(2) : onAddFollowClick,
            (defaultMask & 0x800) != 0 ? new SuspendListCallbacks(2, 0, null) : onRefreshList,
            (defaultMask & 0x1000) != 0 ? new SuspendListCallbacks(2, 1, null) : onLoadMoreList,
            buyAllUiViewModel);
   }
}
