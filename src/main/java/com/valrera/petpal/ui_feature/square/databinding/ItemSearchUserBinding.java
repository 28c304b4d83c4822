/*
 * Ties the item_search_user layout to a typed holder whose only child reference is the
 * UserItemWidget under the root. Both inflate methods build the view tree and then call bind. bind
 * wraps the root as a LinearLayout, or throws NullPointerException naming the resource of the
 * missing widget.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.widget.UserItemWidget;
import com.valrera.petpal.ui_feature.square.R;

import unnamed.MediaAuditUtilsKt;

public final class ItemSearchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UserItemWidget userItemWidget;

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name.
        int id;
        // Breaking out of the labelled block skips the return and falls through to the error path
        // below, with id still set to the widget that was not found.
        missingId: {
            id = R.id.userItemWidget;
            UserItemWidget userItemWidget = (UserItemWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (userItemWidget == null) {
                break missingId;
            }
            return new ItemSearchUserBinding((LinearLayout) rootView, userItemWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // attaching the view; attachment then happens through addView, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSearchUserBinding(@NonNull LinearLayout rootView,
            @NonNull UserItemWidget userItemWidget) {
        this.rootView = rootView;
        this.userItemWidget = userItemWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
