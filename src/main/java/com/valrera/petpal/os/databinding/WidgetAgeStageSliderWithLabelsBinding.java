/*
 * Binds the widget_age_stage_slider_with_labels layout: a LinearLayout root holding an
 * AgeStageSlider, three stage-name TextViews and three age markers named age1, age15 and
 * age15_above. Each marker id has matching _bg ImageView and _text TextView ids, and all of them
 * are fetched separately, so the binding exposes thirteen child views. inflate builds the layout
 * and hands the root to bind. bind needs every one of these ids and throws on the first that is
 * absent.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.widget.AgeStageSlider;

import unnamed.MediaAuditUtilsKt;

public final class WidgetAgeStageSliderWithLabelsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout age1;

    @NonNull
    public final FrameLayout age15;

    @NonNull
    public final FrameLayout age15Above;

    @NonNull
    public final ImageView age15AboveBg;

    @NonNull
    public final TextView age15AboveText;

    @NonNull
    public final ImageView age15Bg;

    @NonNull
    public final TextView age15Text;

    @NonNull
    public final ImageView age1Bg;

    @NonNull
    public final TextView age1Text;

    @NonNull
    public final AgeStageSlider ageStageSlider;

    @NonNull
    public final TextView stageName0;

    @NonNull
    public final TextView stageName1;

    @NonNull
    public final TextView stageName2;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root and the thirteen children unchanged; nothing is checked here because bind
     * has already rejected any missing view.
     */
    private WidgetAgeStageSliderWithLabelsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout age1, @NonNull FrameLayout age15, @NonNull FrameLayout age15Above,
            @NonNull ImageView age15AboveBg, @NonNull TextView age15AboveText,
            @NonNull ImageView age15Bg, @NonNull TextView age15Text, @NonNull ImageView age1Bg,
            @NonNull TextView age1Text, @NonNull AgeStageSlider ageStageSlider,
            @NonNull TextView stageName0, @NonNull TextView stageName1,
            @NonNull TextView stageName2) {
        this.rootView = rootView;
        this.age1 = age1;
        this.age15 = age15;
        this.age15Above = age15Above;
        this.age15AboveBg = age15AboveBg;
        this.age15AboveText = age15AboveText;
        this.age15Bg = age15Bg;
        this.age15Text = age15Text;
        this.age1Bg = age1Bg;
        this.age1Text = age1Text;
        this.ageStageSlider = ageStageSlider;
        this.stageName0 = stageName0;
        this.stageName1 = stageName1;
        this.stageName2 = stageName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding, so the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the manual add below keeps the return value
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.widget_age_stage_slider_with_labels, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Thirteen lookups run in a fixed order, and the first null breaks out with id still
        // naming that view.
        missingId: {
            id = R.id.age1;
            FrameLayout age1 = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age1 == null) {
                break missingId;
            }

            id = R.id.age15;
            FrameLayout age15 = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15 == null) {
                break missingId;
            }

            id = R.id.age15_above;
            FrameLayout age15Above = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15Above == null) {
                break missingId;
            }

            id = R.id.age15_above_bg;
            ImageView age15AboveBg = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15AboveBg == null) {
                break missingId;
            }

            id = R.id.age15_above_text;
            TextView age15AboveText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15AboveText == null) {
                break missingId;
            }

            id = R.id.age15_bg;
            ImageView age15Bg = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15Bg == null) {
                break missingId;
            }

            id = R.id.age15_text;
            TextView age15Text = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age15Text == null) {
                break missingId;
            }

            // The age1_bg and age1_text lookups come after the whole age15 group, matching
            // alphabetical resource-name order. A layout missing both age1_text and age15_text
            // therefore reports age15_text.
            id = R.id.age1_bg;
            ImageView age1Bg = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age1Bg == null) {
                break missingId;
            }

            id = R.id.age1_text;
            TextView age1Text = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (age1Text == null) {
                break missingId;
            }

            id = R.id.age_stage_slider;
            // Cast to AgeStageSlider, so the view with this id must be that widget or a subclass;
            // any other type throws ClassCastException before the null check.
            AgeStageSlider ageStageSlider = (AgeStageSlider) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ageStageSlider == null) {
                break missingId;
            }

            id = R.id.stage_name_0;
            TextView stageName0 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (stageName0 == null) {
                break missingId;
            }

            id = R.id.stage_name_1;
            TextView stageName1 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (stageName1 == null) {
                break missingId;
            }

            id = R.id.stage_name_2;
            TextView stageName2 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (stageName2 == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly. Several neighbouring
            // parameters share a type, so a swap would still compile yet wire the wrong view.
            return new WidgetAgeStageSliderWithLabelsBinding((LinearLayout) rootView, age1, age15,
                    age15Above, age15AboveBg, age15AboveText, age15Bg, age15Text, age1Bg, age1Text,
                    ageStageSlider, stageName0, stageName1, stageName2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is the first absent view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
