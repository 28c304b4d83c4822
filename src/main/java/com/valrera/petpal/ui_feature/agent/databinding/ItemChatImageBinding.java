/*
 * Holds the item_chat_image layout's LinearLayout root and its single ShapeableImageView child,
 * sivPhoto. Both inflate overloads create the tree and pass it to bind. bind fails with the
 * resource name of siv_photo when that child cannot be found.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView sivPhoto;

    private ItemChatImageBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView sivPhoto) {
        this.rootView = rootView;
        this.sivPhoto = sivPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only to resolve the root's layout params. Attachment is deferred
        // to the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, siv_photo is the only id the failure path can ever report.
            id = R.id.siv_photo;
            ShapeableImageView sivPhoto = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (sivPhoto == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type throws
            // ClassCastException instead of producing the missing-id message.
            return new ItemChatImageBinding((LinearLayout) rootView, sivPhoto);
        }
        // The id's resource name goes into the failure message. The null return is reached only if
        // that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
