/*
 * Wraps the widget_age_stage layout: a LinearLayout root with three text views exposed as tvAdult,
 * tvJuvenile and tvSenior. inflate creates the tree and hands it to bind. bind looks up tv_adult,
 * tv_juvenile and tv_senior in that order and builds an instance only when all three are present.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetAgeStageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdult;

    @NonNull
    public final TextView tvJuvenile;

    @NonNull
    public final TextView tvSenior;

    private WidgetAgeStageBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvAdult,
            @NonNull TextView tvJuvenile,
            @NonNull TextView tvSenior
    ) {
        this.rootView = rootView;
        this.tvAdult = tvAdult;
        this.tvJuvenile = tvJuvenile;
        this.tvSenior = tvSenior;
    }

    @NonNull
    public static WidgetAgeStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAgeStageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching; parent, when given, only supplies
        // layout parameters. addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.widget_age_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAgeStageBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds the ID of the first missing text view. With tv_adult present and
        // tv_juvenile absent, the message names tv_juvenile, and tv_senior is never looked up.
        missingId:
        {
            id = R.id.tv_adult;
            TextView tvAdult = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvAdult == null) {
                break missingId;
            }

            id = R.id.tv_juvenile;
            TextView tvJuvenile = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvJuvenile == null) {
                break missingId;
            }

            id = R.id.tv_senior;
            TextView tvSenior = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvSenior == null) {
                break missingId;
            }

            // All three views are TextViews, so the argument order must match the constructor's
            // parameters by hand. A swap compiles but binds the wrong view to a field.
            return new WidgetAgeStageBinding(
                    (LinearLayout) rootView,
                    tvAdult,
                    tvJuvenile,
                    tvSenior
            );
        }
        // The numeric ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Returns the root typed as LinearLayout instead of ViewBinding's plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
