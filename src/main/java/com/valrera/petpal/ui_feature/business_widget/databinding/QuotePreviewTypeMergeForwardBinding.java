/*
 * Binds the merge-forward quote preview, a MaterialCardView with a close icon and its own text
 * view, to typed fields. bind checks the close icon, then the merge-forward text, and constructs
 * the binding only when both are present. inflate creates the card from its layout resource, may
 * add it to a parent, and then delegates to bind. getRoot returns the card.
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

public final class QuotePreviewTypeMergeForwardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Bound from R.id.tv_quote_merge_forward_text, which no other preview here uses.
     */
    @NonNull
    public final TextView tvQuoteMergeForwardText;

    private QuotePreviewTypeMergeForwardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteMergeForwardText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteMergeForwardText = tvQuoteMergeForwardText;
    }

    @NonNull
    public static QuotePreviewTypeMergeForwardBinding bind(@NonNull View app) {
        // id2 is set to each id just before its lookup. A failed lookup therefore leaves the
        // failing id in place for the error message below.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, app);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_merge_forward_text;
            TextView tvQuoteMergeForwardText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, app);
            if (tvQuoteMergeForwardText != null) {
                // Both children are found at this point. The root must be a MaterialCardView for
                // the cast.
                return new QuotePreviewTypeMergeForwardBinding((MaterialCardView) app, ivQuoteClose, tvQuoteMergeForwardText);
            }
        }
        // Builds the error text from the resource name of the id that was not found.
        String resourceName = app.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeMergeForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeMergeForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeMergeForwardBinding quotePreviewTypeMergeForwardBinding;
        // attachToRoot is false, so the inflater hands back the card itself and never the parent.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_merge_forward, parent, false);
        if (attachToParent) {
            // Attaching is done manually and before bind, so the card is already in the parent
            // when the binding is returned.
            parent.addView(viewInflate);
            quotePreviewTypeMergeForwardBinding = bind(viewInflate);
        } else {
            quotePreviewTypeMergeForwardBinding = bind(viewInflate);
        }
        return quotePreviewTypeMergeForwardBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
