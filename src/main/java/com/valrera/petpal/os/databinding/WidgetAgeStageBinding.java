/*
 * Binds the widget_age_stage layout: a LinearLayout root holding three TextViews for the adult,
 * juvenile and senior labels. inflate builds the layout and hands it to bind. bind requires all
 * three children and, if any is absent, throws naming the first missing one.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;

import unnamed.MediaAuditUtilsKt;

public final class WidgetAgeStageBinding implements ViewBinding {
    @NonNull
    public final TextView tvAdult;

    @NonNull
    public final TextView tvJuvenile;

    @NonNull
    public final TextView tvSenior;

    @NonNull
    private final LinearLayout rootView;

    private WidgetAgeStageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdult,
            @NonNull TextView tvJuvenile, @NonNull TextView tvSenior) {
        this.rootView = rootView;
        this.tvAdult = tvAdult;
        this.tvJuvenile = tvJuvenile;
        this.tvSenior = tvSenior;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetAgeStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAgeStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below so bind
        // always gets the inflated root.
        View root = inflater.inflate(R.layout.widget_age_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAgeStageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both tv_adult and tv_senior are
            // missing, only tv_adult is named.
            id = R.id.tv_adult;
            TextView tvAdult = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvAdult == null) {
                break missingId;
            }

            id = R.id.tv_juvenile;
            TextView tvJuvenile = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvJuvenile == null) {
                break missingId;
            }

            id = R.id.tv_senior;
            TextView tvSenior = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvSenior == null) {
                break missingId;
            }

            // Cast to LinearLayout, so a root of any other type throws ClassCastException instead
            // of returning a binding.
            return new WidgetAgeStageBinding((LinearLayout) rootView, tvAdult, tvJuvenile, tvSenior);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name found for id, not the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
