/*
 * Wraps the quote_preview_type_voice layout so callers get typed, non-null references to its close
 * icon and voice text view, under a MaterialCardView root. inflate creates the view tree and hands
 * its root to bind. bind can also be called on a tree inflated elsewhere, and it returns an
 * instance only after every required child has been found.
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

public final class QuotePreviewTypeVoiceBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivQuoteClose;

    @NonNull
    public final TextView tvQuoteVoiceText;

    private QuotePreviewTypeVoiceBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivQuoteClose,
            @NonNull TextView tvQuoteVoiceText
    ) {
        this.rootView = rootView;
        this.ivQuoteClose = ivQuoteClose;
        this.tvQuoteVoiceText = tvQuoteVoiceText;
    }

    @NonNull
    public static QuotePreviewTypeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotePreviewTypeVoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so it can supply layout parameters. When attachToParent is
        // true the view is added in a separate step, so parent must then be non-null.
        View root = inflater.inflate(R.layout.quote_preview_type_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotePreviewTypeVoiceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing ID, so only
        // the first missing child is reported.
        missingId:
        {
            id = R.id.iv_quote_close;
            ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivQuoteClose == null) {
                break missingId;
            }

            id = R.id.tv_quote_voice_text;
            TextView tvQuoteVoiceText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvQuoteVoiceText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException.
            return new QuotePreviewTypeVoiceBinding((MaterialCardView) rootView, ivQuoteClose, tvQuoteVoiceText);
        }
        // The int ID is turned into a name of the form package:id/entry for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the MaterialCardView without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
