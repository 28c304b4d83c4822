/*
 * Binds the file-type quote preview, a MaterialCardView with a close icon and a quote text, to
 * typed fields. bind resolves the close icon, then the text, and builds the binding from the card
 * and both views. inflate creates the card from its layout, optionally adds it to a parent, and
 * then calls bind. Its ids match those of the text-type preview, but the layout resource differs.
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

public final class QuotePreviewTypeFileBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Uses R.id.tv_quote_text, the same id as the default and text previews.
     */
    @NonNull
    public final TextView tvQuoteText;

    private QuotePreviewTypeFileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteText = tvQuoteText;
    }

    @NonNull
    public static QuotePreviewTypeFileBinding bind(@NonNull View audio) {
        // Lookups are nested, so the second runs only if the first succeeds. A missing close icon
        // therefore leaves id2 at R.id.iv_quote_close.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_text;
            TextView tvQuoteText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, audio);
            if (tvQuoteText != null) {
                // The card root and the two found children are passed to the private constructor.
                // This is the only place an instance is created.
                return new QuotePreviewTypeFileBinding((MaterialCardView) audio, ivQuoteClose, tvQuoteText);
            }
        }
        // Turns the failing id into its resource name for the error text.
        String resourceName = audio.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeFileBinding quotePreviewTypeFileBinding;
        // Passing false to the inflater keeps viewInflate as the card, which bind later casts.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_file, parent, false);
        if (attachToParent) {
            // parent is used here only when attachToParent is true, and the view is added before
            // binding.
            parent.addView(viewInflate);
            quotePreviewTypeFileBinding = bind(viewInflate);
        } else {
            quotePreviewTypeFileBinding = bind(viewInflate);
        }
        return quotePreviewTypeFileBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
