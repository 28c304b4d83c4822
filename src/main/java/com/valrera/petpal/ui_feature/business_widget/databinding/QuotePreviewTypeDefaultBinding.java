/*
 * Binds the default quote-preview layout, a LinearLayout holding a close icon and a quote text, to
 * typed fields. bind finds the close icon and then the text, and builds the binding only if both
 * exist. inflate creates the layout, may add it to a parent, and then binds it. Unlike the other
 * quote previews in this package, this one has a LinearLayout root.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class QuotePreviewTypeDefaultBinding implements ViewBinding {

    /**
     * Shares the id R.id.iv_quote_close with every other quote-preview binding here, so the lookup
     * code is the same across them.
     */
    @NonNull
    public final ImageView ivQuoteClose;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQuoteText;

    private QuotePreviewTypeDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuoteClose, @NonNull TextView tvQuoteText) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteText = tvQuoteText;
    }

    @NonNull
    public static QuotePreviewTypeDefaultBinding bind(@NonNull View xml) {
        // If the close icon is missing, id2 still holds R.id.iv_quote_close when the failure
        // message is built. If only the text is missing, it holds R.id.tv_quote_text.
        int id2 = R.id.iv_quote_close;
        ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id2, xml);
        if (ivQuoteClose != null) {
            id2 = R.id.tv_quote_text;
            TextView tvQuoteText = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, xml);
            if (tvQuoteText != null) {
                // The root must be a LinearLayout for this cast to hold.
                return new QuotePreviewTypeDefaultBinding((LinearLayout) xml, ivQuoteClose, tvQuoteText);
            }
        }
        String resourceName = xml.getResources().getResourceName(id2);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @NonNull
    public static QuotePreviewTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        QuotePreviewTypeDefaultBinding quotePreviewTypeDefaultBinding;
        // attachToRoot is false so that bind gets the inflated root and not the parent.
        View viewInflate = inflater.inflate(R.layout.quote_preview_type_default, parent, false);
        if (attachToParent) {
            // Adding before binding has no effect on the lookups, which search only within
            // viewInflate.
            parent.addView(viewInflate);
            quotePreviewTypeDefaultBinding = bind(viewInflate);
        } else {
            quotePreviewTypeDefaultBinding = bind(viewInflate);
        }
        return quotePreviewTypeDefaultBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
