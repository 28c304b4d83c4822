/*
 * Binds the image-type quote preview, a MaterialCardView with a close icon, a thumbnail image and
 * a quote text, to typed fields. bind looks up the three children in a fixed order, and any
 * missing one sends it to the failure path, which names that id. inflate creates the card from its
 * layout, optionally adds it to a parent, and calls bind. This preview is the only one here with a
 * third child.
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

public final class QuotePreviewTypeImageBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    /**
     * Exists only in the image preview. The other quote previews bind just a close icon and a
     * text.
     */
    @NonNull
    public final ImageView ivQuoteThumb;

    @NonNull
    public final TextView tvQuoteText;

    private QuotePreviewTypeImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivQuoteClose, @NonNull ImageView ivQuoteThumb, @NonNull TextView tvQuoteText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.ivQuoteThumb = ivQuoteThumb;
        this.tvQuoteText = tvQuoteText;
    }

    @NonNull
    public static QuotePreviewTypeImageBinding bind(@NonNull View app) {
        // Three nested lookups: close icon, thumbnail, then text. If the close icon and thumbnail
        // are found but the text is not, id2 ends as R.id.tv_quote_text.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, app);
        if (ivQuoteClose != null) {
            id2 = R.id.iv_quote_thumb;
            ImageView ivQuoteThumb = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, app);
            if (ivQuoteThumb != null) {
                id2 = R.id.tv_quote_text;
                TextView tvQuoteText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, app);
                if (tvQuoteText != null) {
                    // Reached only when all three lookups are non-null. The root is cast to
                    // MaterialCardView.
                    return new QuotePreviewTypeImageBinding((MaterialCardView) app, ivQuoteClose, ivQuoteThumb, tvQuoteText);
                }
            }
        }
        // Uses whichever id was last assigned, which is always the lookup that failed.
        String resourceName = app.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeImageBinding quotePreviewTypeImageBinding;
        // The inflater does not attach, so viewInflate is the card, which bind requires.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the card is added to the parent before binding, and
            // this does not affect the lookups.
            parent.addView(viewInflate);
            quotePreviewTypeImageBinding = bind(viewInflate);
        } else {
            quotePreviewTypeImageBinding = bind(viewInflate);
        }
        return quotePreviewTypeImageBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
