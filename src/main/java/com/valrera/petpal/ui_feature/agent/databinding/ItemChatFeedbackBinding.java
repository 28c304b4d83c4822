/*
 * Wraps the item_chat_feedback layout so callers reach its LinearLayout root, a FlexboxLayout and
 * a title TextView through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the holder only when all of them are
 * present. Otherwise bind reports the first id it could not find.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView tvTitle;

    private ItemChatFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flexboxLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. Attaching
        // is kept false here and done by the explicit addView below when asked.
        View root = inflater.inflate(R.layout.item_chat_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break out of this labeled block leaves id naming
        // the view that was not found. If both children are absent, only flexboxLayout is
        // reported.
        missingId: {
            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = (FlexboxLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChatFeedbackBinding((LinearLayout) rootView, flexboxLayout, tvTitle);
        }
        // getResourceName turns the integer id back into its package:type/entry name for the
        // message. The null return is reached only if the call before it returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
