/*
 * Holds typed references to the card and text view of the item_message_quote_wiki layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass it to bind. bind
 * looks up each child by id and builds the holder only when every lookup returns a view. getRoot
 * then gives back the view that was bound.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteWikiBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardQuoteContent;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQuoteWikiText;

    private ItemMessageQuoteWikiBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cardQuoteContent = materialCardView;
        this.tvQuoteWikiText = textView;
    }

    @NonNull
    public static ItemMessageQuoteWikiBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a null result it still holds the id that
        // failed. For example, if the card is found but the text view is not, the message below
        // names tv_quote_wiki_text.
        int id = R.id.card_quote_content;
        MaterialCardView materialCardView = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (materialCardView != null) {
            id = R.id.tv_quote_wiki_text;
            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (textView != null) {
                // The bound view itself must be a LinearLayout; any other root type makes this
                // cast throw ClassCastException.
                return new ItemMessageQuoteWikiBinding((LinearLayout) view, materialCardView, textView);
            }
        }
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if throwMissingView returns normally.
        return null;
    }

    @NonNull
    public static ItemMessageQuoteWikiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false still lets viewGroup supply layout params for the
        // root. Attachment is done separately by addView, so bind always receives the inflated
        // root rather than the parent.
        View inflate = inflater.inflate(R.layout.item_message_quote_wiki, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageQuoteWikiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, addView is never called on null, and no
        // container supplies layout params for the root.
        return inflate(inflater, null, false);
    }
}
