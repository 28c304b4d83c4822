/*
 * Binds the goods-type quote preview, a MaterialCardView with a close icon and a goods text, to
 * typed fields. bind finds each child by id, in order, and returns a binding only if both are
 * found. Otherwise it reports the missing id's resource name. inflate creates the card from its
 * layout and routes it through bind, adding it to a parent first if asked.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class QuotePreviewTypeGoodsBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Bound from R.id.tv_quote_goods_text, an id specific to this preview type.
     */
    @NonNull
    public final TextView tvQuoteGoodsText;

    private QuotePreviewTypeGoodsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteGoodsText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteGoodsText = tvQuoteGoodsText;
    }

    @NonNull
    public static QuotePreviewTypeGoodsBinding bind(@NonNull View audio) {
        // Each failed step leaves id2 at the id just tried. If the close icon is found but the
        // goods text is not, the message names R.id.tv_quote_goods_text.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_goods_text;
            TextView tvQuoteGoodsText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
            if (tvQuoteGoodsText != null) {
                // The bound view must itself be a MaterialCardView, or this cast fails.
                return new QuotePreviewTypeGoodsBinding((MaterialCardView) audio, ivQuoteClose, tvQuoteGoodsText);
            }
        }
        String resourceName = audio.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for building a detached card with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeGoodsBinding quotePreviewTypeGoodsBinding;
        // attachToRoot stays false so that the inflater's return value is the card and not the
        // parent.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_goods, parent, false);
        if (attachToParent) {
            // Manual attachment before bind. bind searches only inside the card, so the order does
            // not change which views are found.
            parent.addView(viewInflate);
            quotePreviewTypeGoodsBinding = bind(viewInflate);
        } else {
            quotePreviewTypeGoodsBinding = bind(viewInflate);
        }
        return quotePreviewTypeGoodsBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
