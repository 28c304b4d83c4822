/*
 * Binds the views of the logout-account layout to typed, final fields: a logout button, a rule
 * checkbox image and its row, three description texts, a top bar and a rule label. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by id and is
 * the only caller of the private constructor. The root view itself also serves as the llMain
 * field, so this layout's root must be a LinearLayout. Bind stops at the first child it cannot
 * find and reports that child's resource name.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentLogoutAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ShapeableImageView cbRuler;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llRuler;

    @NonNull
    public final TextView logoutRuleDescTv;

    @NonNull
    public final TextView logoutSectionConsultDescTv;

    @NonNull
    public final TextView logoutSectionPrivacyDescTv;

    @NonNull
    public final MaterialToolbar topbar;

    @NonNull
    public final TextView tvRuler;

    private FragmentLogoutAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
            @NonNull ShapeableImageView cbRuler, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llRuler, @NonNull TextView logoutRuleDescTv,
            @NonNull TextView logoutSectionConsultDescTv,
            @NonNull TextView logoutSectionPrivacyDescTv, @NonNull MaterialToolbar topbar,
            @NonNull TextView tvRuler) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.cbRuler = cbRuler;
        this.llMain = llMain;
        this.llRuler = llRuler;
        this.logoutRuleDescTv = logoutRuleDescTv;
        this.logoutSectionConsultDescTv = logoutSectionConsultDescTv;
        this.logoutSectionPrivacyDescTv = logoutSectionPrivacyDescTv;
        this.topbar = topbar;
        this.tvRuler = tvRuler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand lets bind always receive
        // the layout root. LayoutInflater would hand back the parent if true were passed.
        View root = inflater.inflate(R$layout.fragment_logout_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogoutAccountBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Labeled block: a failed lookup breaks out with id naming the missing child, and only
        // complete success returns from inside it.
        missingId: {
            id = R$id.btn_logout;
            // A null lookup result means missing. A view that has this id but another type throws
            // ClassCastException at the cast instead.
            Button btnLogout = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (btnLogout == null) {
                break missingId;
            }

            id = R$id.cb_ruler;
            ShapeableImageView cbRuler = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (cbRuler == null) {
                break missingId;
            }

            // Taken directly from the root with no lookup or null check and no change to id. A
            // root that is not a LinearLayout fails here with ClassCastException rather than with
            // the missing-view message.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R$id.ll_ruler;
            LinearLayout llRuler = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llRuler == null) {
                break missingId;
            }

            id = R$id.logout_rule_desc_tv;
            TextView logoutRuleDescTv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (logoutRuleDescTv == null) {
                break missingId;
            }

            id = R$id.logout_section_consult_desc_tv;
            TextView logoutSectionConsultDescTv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (logoutSectionConsultDescTv == null) {
                break missingId;
            }

            id = R$id.logout_section_privacy_desc_tv;
            TextView logoutSectionPrivacyDescTv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (logoutSectionPrivacyDescTv == null) {
                break missingId;
            }

            id = R$id.topbar;
            MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (topbar == null) {
                break missingId;
            }

            id = R$id.tv_ruler;
            TextView tvRuler = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvRuler == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as llMain, so getRoot() and llMain return
            // the same view.
            return new FragmentLogoutAccountBinding((LinearLayout) rootView, btnLogout, cbRuler,
                    llMain, llRuler, logoutRuleDescTv, logoutSectionConsultDescTv,
                    logoutSectionPrivacyDescTv, topbar, tvRuler);
        }
        // id still holds the child that failed. For example, a missing tv_ruler leaves id at
        // R$id.tv_ruler, and getResourceName turns that id into the readable resource name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
