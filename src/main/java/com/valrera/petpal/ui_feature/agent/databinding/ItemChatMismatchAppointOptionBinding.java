/*
 * Binds the item_chat_mismatch_appoint_option layout, exposing a LinearLayout root and four
 * children: the option content LinearLayout, a ShadowLayout wrapper, and the title and description
 * TextViews. Callers either inflate it fresh through one of the inflate overloads or wrap an
 * existing tree with bind. Both paths yield a holder only when all four ids resolve. The first id
 * found missing is turned into its resource name for the failure message.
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
import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatMismatchAppointOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOptionContent;

    @NonNull
    public final ShadowLayout shadowLayoutWrapper;

    @NonNull
    public final TextView tvAppointCardOptionTitle;

    @NonNull
    public final TextView tvAppointCardOptionTitleDesc;

    /**
     * Private so that a holder exists only after bind has confirmed all four children.
     */
    private ItemChatMismatchAppointOptionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOptionContent, @NonNull ShadowLayout shadowLayoutWrapper,
            @NonNull TextView tvAppointCardOptionTitle,
            @NonNull TextView tvAppointCardOptionTitleDesc) {
        this.rootView = rootView;
        this.llOptionContent = llOptionContent;
        this.shadowLayoutWrapper = shadowLayoutWrapper;
        this.tvAppointCardOptionTitle = tvAppointCardOptionTitle;
        this.tvAppointCardOptionTitleDesc = tvAppointCardOptionTitleDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMismatchAppointOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMismatchAppointOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_mismatch_appoint_option, parent, false);
        // Adding the root after inflation keeps bind working on the layout's own root rather than
        // on the parent. attachToParent true needs a non-null parent for this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMismatchAppointOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup stores its id first, so a break out of this block leaves id naming the
            // missing child. ll_option_content is checked first, then shadow_layout_wrapper, then
            // the two titles.
            id = R.id.ll_option_content;
            LinearLayout llOptionContent = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llOptionContent == null) {
                break missingId;
            }

            id = R.id.shadow_layout_wrapper;
            // The cast to ShadowLayout throws ClassCastException if the view under this id has
            // another class. That case does not reach the missing-id message.
            ShadowLayout shadowLayoutWrapper = (ShadowLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (shadowLayoutWrapper == null) {
                break missingId;
            }

            id = R.id.tv_appoint_card_option_title;
            TextView tvAppointCardOptionTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvAppointCardOptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_appoint_card_option_title_desc;
            TextView tvAppointCardOptionTitleDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvAppointCardOptionTitleDesc == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root is cast to LinearLayout, and
            // every field is final, so the holder's references never change afterwards.
            return new ItemChatMismatchAppointOptionBinding((LinearLayout) rootView, llOptionContent,
                    shadowLayoutWrapper, tvAppointCardOptionTitle, tvAppointCardOptionTitleDesc);
        }
        // The numeric id becomes its readable resource name in the message. The null return runs
        // only if that call returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
