/*
 * Binds widget_age_stage_slider_with_labels, a LinearLayout root holding an AgeStageSlider, three
 * stage name text views, and three FrameLayouts with matching _bg image views and _text text views
 * under the age1, age15 and age15_above ID prefixes. inflate inflates the layout and passes the
 * root to bind. bind resolves thirteen children by ID in the order of the assignments below and
 * stops at the first missing one. The public fields are final and set only through the private
 * constructor, so any instance holds every one of these views.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.os.widget.AgeStageSlider;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetAgeStageSliderWithLabelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    /**
     * bind casts to this custom view type, so a different kind of view under age_stage_slider
     * throws ClassCastException.
     */
    @NonNull
    public final AgeStageSlider ageStageSlider;

    /**
     * stage_name_0 through stage_name_2 are three separate views, each bound by its own lookup
     * rather than as an array.
     */
    @NonNull
    public final TextView stageName0;

    @NonNull
    public final TextView stageName1;

    @NonNull
    public final TextView stageName2;

    /**
     * Private, so bind is the only way to obtain an instance; it is called only after all thirteen
     * lookups succeed.
     */
    private WidgetAgeStageSliderWithLabelsBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout age1,
            @NonNull FrameLayout age15,
            @NonNull FrameLayout age15Above,
            @NonNull ImageView age15AboveBg,
            @NonNull TextView age15AboveText,
            @NonNull ImageView age15Bg,
            @NonNull TextView age15Text,
            @NonNull ImageView age1Bg,
            @NonNull TextView age1Text,
            @NonNull AgeStageSlider ageStageSlider,
            @NonNull TextView stageName0,
            @NonNull TextView stageName1,
            @NonNull TextView stageName2
    ) {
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

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only lends layout parameters to the inflated root. Attaching is done by addView
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_age_stage_slider_with_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAgeStageSliderWithLabelsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the string order of the ID names, so age15 and its parts come before
        // age1_bg and age1_text. id is updated before each lookup, so a break carries the missing
        // ID to the error path.
        missingId:
        {
            id = R.id.age1;
            FrameLayout age1 = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age1 == null) {
                break missingId;
            }

            id = R.id.age15;
            FrameLayout age15 = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15 == null) {
                break missingId;
            }

            id = R.id.age15_above;
            FrameLayout age15Above = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15Above == null) {
                break missingId;
            }

            id = R.id.age15_above_bg;
            ImageView age15AboveBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15AboveBg == null) {
                break missingId;
            }

            id = R.id.age15_above_text;
            TextView age15AboveText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15AboveText == null) {
                break missingId;
            }

            id = R.id.age15_bg;
            ImageView age15Bg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15Bg == null) {
                break missingId;
            }

            id = R.id.age15_text;
            TextView age15Text = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age15Text == null) {
                break missingId;
            }

            id = R.id.age1_bg;
            ImageView age1Bg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age1Bg == null) {
                break missingId;
            }

            id = R.id.age1_text;
            TextView age1Text = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (age1Text == null) {
                break missingId;
            }

            id = R.id.age_stage_slider;
            // A view with this ID that is not an AgeStageSlider fails the cast with
            // ClassCastException, not with the missing-view message.
            AgeStageSlider ageStageSlider = (AgeStageSlider) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ageStageSlider == null) {
                break missingId;
            }

            // For example, if stage_name_1 is absent, the ten lookups above and stage_name_0 pass,
            // id becomes R.id.stage_name_1, the break skips stage_name_2, and the message names
            // stage_name_1.
            id = R.id.stage_name_0;
            TextView stageName0 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (stageName0 == null) {
                break missingId;
            }

            id = R.id.stage_name_1;
            TextView stageName1 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (stageName1 == null) {
                break missingId;
            }

            id = R.id.stage_name_2;
            TextView stageName2 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (stageName2 == null) {
                break missingId;
            }

            // Of the thirteen arguments, six are TextViews and three each are ImageViews and
            // FrameLayouts. Order must match the constructor exactly, since a swap within one type
            // still compiles.
            return new WidgetAgeStageSliderWithLabelsBinding(
                    (LinearLayout) rootView,
                    age1,
                    age15,
                    age15Above,
                    age15AboveBg,
                    age15AboveText,
                    age15Bg,
                    age15Text,
                    age1Bg,
                    age1Text,
                    ageStageSlider,
                    stageName0,
                    stageName1,
                    stageName2
            );
        }
        // Converts the failing int ID to a resource name such as package:id/stage_name_1 for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Returns the root typed as LinearLayout, the same view that was cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
