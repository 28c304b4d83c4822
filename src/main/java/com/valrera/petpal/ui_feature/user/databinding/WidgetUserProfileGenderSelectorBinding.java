/*
 * Binds the widget_user_profile_gender_selector layout: a LinearLayout root holding three
 * AppCompatTextView children fetched by the ids tv_female, tv_male and tv_secret. The inflate
 * overloads inflate the layout unattached, attach it to parent only if asked, and pass the root to
 * bind. bind builds the binding once all three views are found and otherwise reports the first
 * missing one by resource name.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R$id;
import com.valrera.petpal.ui_feature.user.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserProfileGenderSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvFemale;
    @NonNull
    public final AppCompatTextView tvMale;
    @NonNull
    public final AppCompatTextView tvSecret;

    /**
     * Private; instances come only from bind, so all three text views are present in any binding.
     */
    private WidgetUserProfileGenderSelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView tvMale, @NonNull AppCompatTextView tvSecret) {
        this.rootView = rootView;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvSecret = tvSecret;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetUserProfileGenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUserProfileGenderSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R$layout.widget_user_profile_gender_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetUserProfileGenderSelectorBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go female, male, secret, and id tracks the id of the lookup that came back null.
        // Example: if tv_male is absent, id becomes id2, the message names tv_male, and tv_secret
        // is never looked up.
        int id = R$id.tv_female;
        AppCompatTextView tvFemale = (AppCompatTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvFemale != null) {
            int id2 = R$id.tv_male;
            AppCompatTextView tvMale = (AppCompatTextView) MediaAuditUtilsKt.findViewInChildren(id2, rootView);
            if (tvMale != null) {
                int id3 = R$id.tv_secret;
                AppCompatTextView tvSecret = (AppCompatTextView) MediaAuditUtilsKt.findViewInChildren(id3, rootView);
                if (tvSecret != null) {
                    // The cast to LinearLayout happens after all three lookups, so a root of
                    // another type fails here rather than during the lookups.
                    return new WidgetUserProfileGenderSelectorBinding((LinearLayout) rootView, tvFemale, tvMale, tvSecret);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
