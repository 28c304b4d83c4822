/*
 * Binds the user-card quote preview, a MaterialCardView with a close icon and a user-card text, to
 * typed fields. bind looks the two children up by id and constructs the binding from them and the
 * card. If a lookup fails, it reports that id's resource name instead. The inflate overloads
 * create the card, add it to a parent if asked, and then call bind. getRoot returns the card.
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

public final class QuotePreviewTypeUserCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Bound from R.id.tv_quote_user_card_text, an id distinct from every other preview's text id.
     */
    @NonNull
    public final TextView tvQuoteUserCardText;

    private QuotePreviewTypeUserCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteUserCardText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteUserCardText = tvQuoteUserCardText;
    }

    @NonNull
    public static QuotePreviewTypeUserCardBinding bind(@NonNull View app) {
        // id2 follows the lookups in order. With the close icon found and the user-card text
        // missing, the failure text names R.id.tv_quote_user_card_text.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, app);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_user_card_text;
            TextView tvQuoteUserCardText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, app);
            if (tvQuoteUserCardText != null) {
                // Only reached with both children found. The root cast requires a
                // MaterialCardView.
                return new QuotePreviewTypeUserCardBinding((MaterialCardView) app, ivQuoteClose, tvQuoteUserCardText);
            }
        }
        // Uses the resource name so that the message shows which layout id was missing.
        String resourceName = app.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeUserCardBinding quotePreviewTypeUserCardBinding;
        // The inflater never attaches, which keeps viewInflate as the card for bind's cast.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_user_card, parent, false);
        if (attachToParent) {
            // With attachToParent true, the card is placed in the parent before it is bound.
            parent.addView(viewInflate);
            quotePreviewTypeUserCardBinding = bind(viewInflate);
        } else {
            quotePreviewTypeUserCardBinding = bind(viewInflate);
        }
        return quotePreviewTypeUserCardBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
