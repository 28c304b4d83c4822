/*
 * Binds the quote_preview_type_wiki layout, exposing its close icon and wiki text view, with the
 * MaterialCardView root available from getRoot. Both inflate overloads end in bind. bind looks up
 * the two children by ID, close icon first, and reports the first one it cannot find instead of
 * building an instance.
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

public final class QuotePreviewTypeWikiBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    @NonNull
    public final TextView tvQuoteWikiText;

    private QuotePreviewTypeWikiBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivQuoteClose,
            @NonNull TextView tvQuoteWikiText
    ) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteWikiText = tvQuoteWikiText;
    }

    @NonNull
    public static QuotePreviewTypeWikiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeWikiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false, so the view is added to parent only in the next step and only
        // on request. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.quote_preview_type_wiki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotePreviewTypeWikiBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each null check jump straight to the error path, with id naming the view
        // that was missing.
        missingId:
        {
            id = R.id.iv_quote_close;
            ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivQuoteClose == null) {
                break missingId;
            }

            id = R.id.tv_quote_wiki_text;
            // Because of the cast, a view with this ID that is not a TextView throws
            // ClassCastException rather than being reported as missing.
            TextView tvQuoteWikiText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvQuoteWikiText == null) {
                break missingId;
            }

            // The constructor is private, so this line is the only place an instance is made, and
            // only after both checks pass.
            return new QuotePreviewTypeWikiBinding((MaterialCardView) rootView, ivQuoteClose, tvQuoteWikiText);
        }
        // getResourceName yields a string such as package:id/tv_quote_wiki_text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
