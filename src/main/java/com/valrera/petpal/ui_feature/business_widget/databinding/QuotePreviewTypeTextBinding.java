/*
 * Binds the text-type quote preview, a MaterialCardView with a close icon and a quote text, to
 * typed fields. bind finds the close icon and then the text, and wraps them with the card only if
 * both exist. inflate builds the card from its layout, optionally adds it to a parent, and calls
 * bind. The child ids match those of the file preview.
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

public final class QuotePreviewTypeTextBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Shares R.id.tv_quote_text with the default and file previews.
     */
    @NonNull
    public final TextView tvQuoteText;

    private QuotePreviewTypeTextBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteText = tvQuoteText;
    }

    @NonNull
    public static QuotePreviewTypeTextBinding bind(@NonNull View audio) {
        // The close icon is looked up first. If it is missing, the text lookup never runs and the
        // message names R.id.iv_quote_close.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_text;
            TextView tvQuoteText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
            if (tvQuoteText != null) {
                // The root is cast to MaterialCardView, so the bound view must be that card type.
                return new QuotePreviewTypeTextBinding((MaterialCardView) audio, ivQuoteClose, tvQuoteText);
            }
        }
        // The resource name of id2, the id that failed, forms the error text.
        String resourceName = audio.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeTextBinding quotePreviewTypeTextBinding;
        // Inflating with attachToRoot false returns the card and not the parent, which bind
        // depends on.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_text, parent, false);
        if (attachToParent) {
            // When attaching, the card joins the parent first and is then bound.
            parent.addView(viewInflate);
            quotePreviewTypeTextBinding = bind(viewInflate);
        } else {
            quotePreviewTypeTextBinding = bind(viewInflate);
        }
        return quotePreviewTypeTextBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
