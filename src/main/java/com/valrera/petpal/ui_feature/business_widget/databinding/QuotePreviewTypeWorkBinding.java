/*
 * Provides typed access to the quote_preview_type_work layout: a MaterialCardView root holding a
 * close icon and a work text view. inflate(inflater) defers to the three-argument overload with no
 * parent, and that overload inflates and then calls bind. bind fetches both children by ID and
 * either returns the filled binding or builds an error message from the first ID it could not
 * resolve.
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

public final class QuotePreviewTypeWorkBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    @NonNull
    public final TextView tvQuoteWorkText;

    private QuotePreviewTypeWorkBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivQuoteClose,
            @NonNull TextView tvQuoteWorkText
    ) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteWorkText = tvQuoteWorkText;
    }

    @NonNull
    public static QuotePreviewTypeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeWorkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only lends layout parameters here; attaching, if wanted, is done by addView
        // on the next lines, which needs a non-null parent.
        View root = inflater.inflate(R.layout.quote_preview_type_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotePreviewTypeWorkBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order below and stop at the first null. id is reassigned before
        // each one, so after a break it names the absent view.
        missingId:
        {
            id = R.id.iv_quote_close;
            ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivQuoteClose == null) {
                break missingId;
            }

            // For example, if only tv_quote_work_text is absent, the close icon is found, id
            // becomes R.id.tv_quote_work_text, and the break sends that ID to the message.
            id = R.id.tv_quote_work_text;
            TextView tvQuoteWorkText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvQuoteWorkText == null) {
                break missingId;
            }

            // Every field passed to the private constructor has passed its null check, which is
            // what backs the @NonNull annotations on the public fields.
            return new QuotePreviewTypeWorkBinding((MaterialCardView) rootView, ivQuoteClose, tvQuoteWorkText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning the root as a MaterialCardView.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
