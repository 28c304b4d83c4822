/*
 * Binds the container, icon and text views of the widget_network_status layout, which is inflated
 * straight into a caller's parent. inflate adds the layout content to that parent and binds
 * against it, so getRoot returns the parent. bind can also be called directly on any view that
 * holds the three IDs. A missing ID is reported through fail by its resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNetworkStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    private WidgetNetworkStatusBinding(@NonNull View rootView, @NonNull LinearLayout container, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked even though marked @NonNull, because the layout needs a parent to inflate into.
        // fail receives the parameter name.
        if (parent == null) {
          EmptyIteratorThrower.fail("parent");
          return null;
        }
        // The two-argument form attaches to parent, so bind is given parent rather than the return
        // value.
        inflater.inflate(R.layout.widget_network_status, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetNetworkStatusBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If only tv_text is absent, id ends as R.id.tv_text and
        // only that name is reported.
        missingId: {
            id = R.id.container;
            LinearLayout container = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvText == null) {
                break missingId;
            }

            return new WidgetNetworkStatusBinding(rootView, container, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
