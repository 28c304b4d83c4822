/*
 * Binds the widget_multi_image_display layout: a ConstraintLayout root with four CardViews, four
 * ImageViews, a LinearLayout and a count TextView for the extra-images tile. inflate builds the
 * tree and passes the root to bind. bind looks up ten child IDs in field order and builds the
 * binding only if every one is found. The first missing ID stops the lookups and is reported by
 * resource name through EmptyIteratorThrower.fail. All fields are final and required, so an
 * instance always holds every one of these views.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMultiImageDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cardImage1 and cardImage2 pair with ivImage1 and ivImage2 by name only; the binding itself
     * links no field to another.
     */
    @NonNull
    public final CardView cardImage1;

    @NonNull
    public final CardView cardImage2;

    @NonNull
    public final CardView cardMoreImages;

    /**
     * Every card field is required, so a layout that drops, for example, card_single_image fails
     * bind rather than yielding a partial binding.
     */
    @NonNull
    public final CardView cardSingleImage;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivMoreIcon;

    @NonNull
    public final ImageView ivSingleImage;

    @NonNull
    public final LinearLayout layoutMoreImages;

    /**
     * A TextView, so any count must be set on it as text by the caller.
     */
    @NonNull
    public final TextView tvMoreCount;

    private WidgetMultiImageDisplayBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardImage1, @NonNull CardView cardImage2,
            @NonNull CardView cardMoreImages, @NonNull CardView cardSingleImage,
            @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
            @NonNull ImageView ivMoreIcon, @NonNull ImageView ivSingleImage,
            @NonNull LinearLayout layoutMoreImages, @NonNull TextView tvMoreCount) {
        this.rootView = rootView;
        this.cardImage1 = cardImage1;
        this.cardImage2 = cardImage2;
        this.cardMoreImages = cardMoreImages;
        this.cardSingleImage = cardSingleImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivMoreIcon = ivMoreIcon;
        this.ivSingleImage = ivSingleImage;
        this.layoutMoreImages = layoutMoreImages;
        this.tvMoreCount = tvMoreCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMultiImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMultiImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.widget_multi_image_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMultiImageDisplayBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup into the failure message after a break.
        int id;
        missingId: {
            // Ten lookups run in field order; with card_image2 and tv_more_count both absent, the
            // second lookup breaks and card_image2 is the only ID reported.
            id = R.id.card_image1;
            CardView cardImage1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cardImage1 == null) {
                break missingId;
            }

            id = R.id.card_image2;
            CardView cardImage2 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cardImage2 == null) {
                break missingId;
            }

            id = R.id.card_more_images;
            CardView cardMoreImages = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cardMoreImages == null) {
                break missingId;
            }

            id = R.id.card_single_image;
            CardView cardSingleImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cardSingleImage == null) {
                break missingId;
            }

            id = R.id.iv_image1;
            ImageView ivImage1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView ivImage2 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_more_icon;
            ImageView ivMoreIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivMoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_single_image;
            ImageView ivSingleImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivSingleImage == null) {
                break missingId;
            }

            id = R.id.layout_more_images;
            LinearLayout layoutMoreImages = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (layoutMoreImages == null) {
                break missingId;
            }

            id = R.id.tv_more_count;
            TextView tvMoreCount = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvMoreCount == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups; a root of another type throws
            // ClassCastException here.
            return new WidgetMultiImageDisplayBinding((ConstraintLayout) rootView, cardImage1,
                    cardImage2, cardMoreImages, cardSingleImage, ivImage1, ivImage2, ivMoreIcon,
                    ivSingleImage, layoutMoreImages, tvMoreCount);
        }
        // getResourceName expands id to its full resource name for the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
