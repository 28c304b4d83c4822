/*
 * Binds the department card layout, whose MaterialCardView root doubles as the cardView field,
 * along with two text views for the department name and its disease list. inflate builds the
 * layout detached, attaches it if asked, and passes the root to bind. bind takes the card from the
 * root itself and looks up only the two text views, failing on whichever is missing first.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetDepartmentCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This field holds the same object as rootView, because bind assigns both from the root.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvDiseaseList;

    private WidgetDepartmentCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView, @NonNull TextView tvDepartmentName,
            @NonNull TextView tvDiseaseList) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDiseaseList = tvDiseaseList;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDepartmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDepartmentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_department_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDepartmentCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id lookup is made for the card: the root itself is cast, so a root that is not a
            // MaterialCardView fails here, before any child is checked.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // id is first assigned here. That is enough for the error path, because no break can
            // happen before this point.
            id = R.id.tvDepartmentName;
            TextView tvDepartmentName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvDepartmentName == null) {
                break missingId;
            }

            // If the name view exists but the disease list does not, id now holds
            // R.id.tvDiseaseList and the error names that entry.
            id = R.id.tvDiseaseList;
            TextView tvDiseaseList = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvDiseaseList == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cardView, so getRoot and
            // cardView return the same view.
            return new WidgetDepartmentCardBinding((MaterialCardView) rootView, cardView,
                    tvDepartmentName, tvDiseaseList);
        }
        // The message carries the full resource name of whichever text view was not found.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
