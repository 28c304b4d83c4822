/*
 * Binds the feed-type quote preview, a MaterialCardView holding a close icon and a feed text, to
 * typed fields. bind looks up the close icon and then the feed text by id, and wraps both together
 * with the card. The two inflate overloads create the card from its layout, optionally add it to a
 * parent, and then call bind. getRoot returns the card.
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

public final class QuotePreviewTypeFeedBinding implements ViewBinding {

    /**
     * Typed as MaterialCardView, so getRoot gives callers card-specific methods without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    @NonNull
    public final TextView tvQuoteFeedText;

    private QuotePreviewTypeFeedBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteFeedText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteFeedText = tvQuoteFeedText;
    }

    @NonNull
    public static QuotePreviewTypeFeedBinding bind(@NonNull View app) {
        // Close icon first, feed text second. id2 is overwritten before each lookup so that the
        // failure path reports the id that failed.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, app);
        if (ivQuoteClose != null) {
            // This text view uses its own id, not the R.id.tv_quote_text shared by the text, file
            // and default previews.
            id2 = R.id.tv_quote_feed_text;
            TextView tvQuoteFeedText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, app);
            if (tvQuoteFeedText != null) {
                // Casting the root to MaterialCardView requires the bound view to be that card.
                return new QuotePreviewTypeFeedBinding((MaterialCardView) app, ivQuoteClose, tvQuoteFeedText);
            }
        }
        String resourceName = app.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeFeedBinding quotePreviewTypeFeedBinding;
        // The inflater is told not to attach, so the value it returns is the card itself.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_feed, parent, false);
        if (attachToParent) {
            // Done by hand so that the row is attached while viewInflate still refers to the card.
            parent.addView(viewInflate);
            quotePreviewTypeFeedBinding = bind(viewInflate);
        } else {
            quotePreviewTypeFeedBinding = bind(viewInflate);
        }
        return quotePreviewTypeFeedBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
