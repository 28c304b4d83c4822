/*
 * Binds the end consultation button layout, a FrameLayout root with one text view that serves as
 * the button. inflate builds the layout detached and optionally attaches it before bind checks for
 * the text view. bind reports the view's resource name if it is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetEndConsultationButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvEndConsultation;

    private WidgetEndConsultationButtonBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvEndConsultation) {
        this.rootView = rootView;
        this.tvEndConsultation = tvEndConsultation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetEndConsultationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller is expected to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetEndConsultationButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's root, which is what bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.widget_end_consultation_button, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true is not guarded here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetEndConsultationButtonBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only early exit from this block is a missing tv_end_consultation.
        missingId: {
            id = R.id.tv_end_consultation;
            TextView tvEndConsultation = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvEndConsultation == null) {
                break missingId;
            }
            // The root is cast to FrameLayout after the child is found, so a root of another type
            // fails with a cast error.
            return new WidgetEndConsultationButtonBinding((FrameLayout) rootView, tvEndConsultation);
        }
        // The error text is the fixed prefix followed by the full resource name of
        // tv_end_consultation.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
