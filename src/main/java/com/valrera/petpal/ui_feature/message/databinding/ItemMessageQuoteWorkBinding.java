/*
 * Holds typed references to the card, image and text view of the item_message_quote_work layout,
 * under a LinearLayout root. inflate inflates the layout and delegates to bind. bind resolves the
 * three children in a fixed order and constructs the holder only when all three are present.
 * Otherwise it reports the first id whose lookup came back null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteWorkBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardQuoteContent;

    @NonNull
    public final ImageView ivVideoImage;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQuoteWorkText;

    /**
     * Private, so bind is the only way to create an instance. Each argument is stored as given,
     * and the root is kept for getRoot.
     */
    private ItemMessageQuoteWorkBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cardQuoteContent = materialCardView;
        this.ivVideoImage = imageView;
        this.tvQuoteWorkText = textView;
    }

    @NonNull
    public static ItemMessageQuoteWorkBinding bind(@NonNull View view) {
        // Lookups run card, image, text, and id is overwritten just before each one. If the card
        // and image resolve but the text view does not, id ends as tv_quote_work_text, and that
        // resource name goes into the message.
        int id = R.id.card_quote_content;
        MaterialCardView materialCardView = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (materialCardView != null) {
            id = R.id.iv_video_image;
            ImageView imageView = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (imageView != null) {
                id = R.id.tv_quote_work_text;
                TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                if (textView != null) {
                    // Casting the bound view to LinearLayout throws ClassCastException if the
                    // layout's root is another type.
                    return new ItemMessageQuoteWorkBinding((LinearLayout) view, materialCardView, imageView, textView);
                }
            }
        }
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Only reached when throwMissingView returns without throwing.
        return null;
    }

    @NonNull
    public static ItemMessageQuoteWorkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; addView attaches the view afterwards when
        // asked. Either way the inflated view, not the parent, is what gets bound.
        View inflate = inflater.inflate(R.layout.item_message_quote_work, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageQuoteWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent is allowed here only because attachToParent is false, which
        // skips addView.
        return inflate(inflater, null, false);
    }
}
