/*
 * Binds the widget_network_state_switch layout: a FrameLayout root with an ImageView, an
 * OpenCloseImageButton and a CircularSmallLoadingView. Both inflate overloads feed bind, which
 * resolves the three IDs in order and builds the binding only when all are present. Otherwise it
 * passes fail the first missing ID's resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.business_widget.loading.CircularSmallLoadingView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNetworkStateSwitchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final OpenCloseImageButton switchToggle;

    @NonNull
    public final CircularSmallLoadingView viewLoading;

    /**
     * Private, so instances exist only once bind has found all three views.
     */
    private WidgetNetworkStateSwitchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivError, @NonNull OpenCloseImageButton switchToggle, @NonNull CircularSmallLoadingView viewLoading) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.switchToggle = switchToggle;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNetworkStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached and
        // without layout params from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNetworkStateSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here keeps the return value the layout root. parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.widget_network_state_switch, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNetworkStateSwitchBinding bind(@NonNull View rootView) {
        int id;
        // If switch_toggle is missing, iv_error resolves, id is then set to R.id.switch_toggle,
        // and the break carries that ID to the message.
        missingId: {
            id = R.id.iv_error;
            ImageView ivError = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.switch_toggle;
            OpenCloseImageButton switchToggle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (switchToggle == null) {
                break missingId;
            }

            id = R.id.view_loading;
            CircularSmallLoadingView viewLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (viewLoading == null) {
                break missingId;
            }

            // The view passed to bind must be a FrameLayout for this cast to succeed.
            return new WidgetNetworkStateSwitchBinding((FrameLayout) rootView, ivError, switchToggle, viewLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
