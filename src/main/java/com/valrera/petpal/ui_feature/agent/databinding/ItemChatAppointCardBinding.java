/*
 * Binds the item_chat_appoint_card layout, whose root is a ShadowLayout. inflate creates the tree
 * and passes its root to bind. bind requires four children: a divider ImageView, a nested
 * RecyclerView, a content TextView and a GradientTextView title. Each is null-checked in order and
 * stored in a final field. The first absent child stops the process and its resource name is given
 * to ExceptionThrower.fail in place of a binding.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.agent.GradientTextView;
import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatAppointCardBinding implements ViewBinding {
    /**
     * Typed as ShadowLayout so that getRoot hands back the concrete container type.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivLine;

    /**
     * A RecyclerView nested inside this card, separate from any list that hosts the card.
     */
    @NonNull
    public final RecyclerView rvAppointSubCard;

    @NonNull
    public final TextView tvAppointCardContent;

    @NonNull
    public final GradientTextView tvAppointCardTitle;

    /**
     * Built only by bind, with every argument already checked for null.
     */
    private ItemChatAppointCardBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivLine,
            @NonNull RecyclerView rvAppointSubCard, @NonNull TextView tvAppointCardContent,
            @NonNull GradientTextView tvAppointCardTitle) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.rvAppointSubCard = rvAppointSubCard;
        this.tvAppointCardContent = tvAppointCardContent;
        this.tvAppointCardTitle = tvAppointCardTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatAppointCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAppointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attach is false so the result is the card root,
        // and attaching is done below when requested.
        View root = inflater.inflate(R.layout.item_chat_appoint_card, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatAppointCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // The lookup order is iv_line, rv_appoint_sub_card, tv_appoint_card_content,
        // tv_appoint_card_title. If only the title is missing, the first three lookups succeed and
        // the break leaves id at R.id.tv_appoint_card_title, which is the name reported.
        missingId: {
            id = R.id.iv_line;
            ImageView ivLine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.rv_appoint_sub_card;
            RecyclerView rvAppointSubCard = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rvAppointSubCard == null) {
                break missingId;
            }

            id = R.id.tv_appoint_card_content;
            TextView tvAppointCardContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvAppointCardContent == null) {
                break missingId;
            }

            id = R.id.tv_appoint_card_title;
            GradientTextView tvAppointCardTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvAppointCardTitle == null) {
                break missingId;
            }

            // The bound view must be a ShadowLayout, or this cast throws ClassCastException.
            return new ItemChatAppointCardBinding((ShadowLayout) rootView, ivLine,
                    rvAppointSubCard, tvAppointCardContent, tvAppointCardTitle);
        }
        // Gives the resource entry name, such as tv_appoint_card_title, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns instead of throwing, and the caller then gets null.
        return null;
    }
}
