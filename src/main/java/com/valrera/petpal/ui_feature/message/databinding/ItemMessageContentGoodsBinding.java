/*
 * Wraps the item_message_content_goods layout so its views are available as fields: a LinearLayout
 * root holding a ShapeableImageView, three TextViews and a plain View. The inflate overloads build
 * the layout and pass the root to bind. bind verifies the five ids in order and builds the binding
 * only when all are found; otherwise it names the first missing id.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeableImageView from Material Components; bind casts the view found under img_goods_cover
   * to it.
   */
  @NonNull
  public final ShapeableImageView imgGoodsCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPetCardTitle;

  /**
   * Kept as a plain View, so whatever view carries view_pet_divider is accepted without a cast.
   */
  @NonNull
  public final View viewPetDivider;

  /**
   * Private; the only caller here, bind, passes these views in field order after checking each for
   * null.
   */
  private ItemMessageContentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgGoodsCover, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvPetCardTitle,
      @NonNull View viewPetDivider) {
    this.rootView = rootView;
    this.imgGoodsCover = imgGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPetCardTitle = tvPetCardTitle;
    this.viewPetDivider = viewPetDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own LinearLayout; addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_content_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // Setting id before each lookup lets the break carry the failing id out. For example, if
    // img_goods_cover is found but tv_goods_name is missing, id ends as R.id.tv_goods_name and the
    // three later ids are never checked.
    missingId: {
      id = R.id.img_goods_cover;
      ShapeableImageView imgGoodsCover = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imgGoodsCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pet_card_title;
      TextView tvPetCardTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetCardTitle == null) {
        break missingId;
      }

      id = R.id.view_pet_divider;
      // No cast here, unlike the other lookups, so a null result is the only way this step can
      // fail.
      View viewPetDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewPetDivider == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMessageContentGoodsBinding((LinearLayout) rootView, imgGoodsCover,
          tvGoodsName, tvGoodsPrice, tvPetCardTitle, viewPetDivider);
    }
    // Turns the failing id into its full resource name for the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
