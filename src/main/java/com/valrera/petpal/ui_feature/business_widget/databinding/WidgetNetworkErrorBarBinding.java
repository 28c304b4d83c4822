/*
 * Binds five views of the widget_network_error_bar layout, which is inflated directly into a
 * caller's parent rather than under its own root. inflate adds the layout's content to the parent
 * and then binds against the parent, so getRoot returns that parent and the five lookups search
 * its children. The lookups run in a fixed order, and the first ID not found is reported through
 * fail.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNetworkErrorBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView iconWarning;

    @NonNull
    public final TextView textMessage;

    /**
     * Declared as a plain View, so any view type carrying the topLine ID satisfies the binding.
     */
    @NonNull
    public final View topLine;

    private WidgetNetworkErrorBarBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout, @NonNull FrameLayout iconContainer, @NonNull ImageView iconWarning, @NonNull TextView textMessage, @NonNull View topLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconContainer = iconContainer;
        this.iconWarning = iconWarning;
        this.textMessage = textMessage;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNetworkErrorBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked despite the @NonNull annotation, since with no parent there is nothing to
        // inflate into. fail gets the parameter name.
        if (parent == null) {
          EmptyIteratorThrower.fail("parent");
          return null;
        }
        // The two-argument inflate attaches the content to parent, so bind runs on parent instead
        // of on the returned view.
        inflater.inflate(R.layout.widget_network_error_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetNetworkErrorBarBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves the missing ID in id. If iconWarning
        // is absent, contentLayout and iconContainer are found first, and R.id.iconWarning is the
        // one named.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iconContainer;
            FrameLayout iconContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.iconWarning;
            ImageView iconWarning = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (iconWarning == null) {
                break missingId;
            }

            id = R.id.textMessage;
            TextView textMessage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (topLine == null) {
                break missingId;
            }

            // No cast is made on rootView here, so any View, including the parent passed by
            // inflate, is accepted as the root.
            return new WidgetNetworkErrorBarBinding(rootView, contentLayout, iconContainer, iconWarning, textMessage, topLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
