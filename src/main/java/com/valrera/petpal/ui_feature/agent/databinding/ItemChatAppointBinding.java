/*
 * Binds the item_chat_appoint layout: a LinearLayout root holding one RecyclerView. inflate
 * creates the tree and passes its root to bind. bind requires that single child, stores it next to
 * the root, and reports its resource name to ExceptionThrower.fail if it is absent.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatAppointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAppointList;

    /**
     * Private, so bind is the only source of instances.
     */
    private ItemChatAppointBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvAppointList) {
        this.rootView = rootView;
        this.rvAppointList = rvAppointList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatAppointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAppointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns this layout's root; addView below performs the
        // attach, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_appoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatAppointBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported below.
        int id;
        // With only one lookup, a break always means rv_appoint_list is missing.
        missingId: {
            id = R.id.rv_appoint_list;
            RecyclerView rvAppointList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rvAppointList == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new ItemChatAppointBinding((LinearLayout) rootView, rvAppointList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns normally, and the result is then null.
        return null;
    }
}
