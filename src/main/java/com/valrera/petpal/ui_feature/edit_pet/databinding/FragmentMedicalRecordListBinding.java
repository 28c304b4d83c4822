/*
 * Turns the medical-record list layout into typed references to eleven views under a
 * ConstraintLayout root. These are a filter bar with three filter text views, a refresh layout and
 * a recycler list, an empty-state block with an image and a title, and a bottom frame holding the
 * upload button. inflate produces the view tree and passes its root to bind. bind resolves each
 * view by ID in a fixed order and constructs the binding only after all eleven are non-null. The
 * first missing ID ends the chain and is reported.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordUploadButton;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMedicalRecordListBinding implements ViewBinding {
    public final FrameLayout bottom;
    public final TextView btnFilterAll;
    public final TextView btnFilterMedical;
    public final TextView btnFilterReport;
    public final MedicalRecordUploadButton btnUploadRecord;
    public final LinearLayout emptyView;
    public final LinearLayout filterBar;
    public final ImageView ivEmptyImage;
    /**
     * Typed as SmartRefreshLayout from the third-party refresh library, so the layout must declare
     * that class, or a subclass of it, at refresh_layout, or the cast in bind fails.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMedicalRecord;
    private final ConstraintLayout rootView;
    public final TextView tvEmptyTitle;

    /**
     * Views follow the root in the same alphabetical ID order that bind resolves them. Several
     * parameters share a type (four TextViews, two LinearLayouts), so swapping two of them at the
     * call in bind would still compile. The order must be matched by hand.
     */
    private FragmentMedicalRecordListBinding(ConstraintLayout rootView, FrameLayout bottom, TextView btnFilterAll, TextView btnFilterMedical, TextView btnFilterReport, MedicalRecordUploadButton btnUploadRecord, LinearLayout emptyView, LinearLayout filterBar, ImageView ivEmptyImage, SmartRefreshLayout refreshLayout, RecyclerView rvMedicalRecord, TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnFilterAll = btnFilterAll;
        this.btnFilterMedical = btnFilterMedical;
        this.btnFilterReport = btnFilterReport;
        this.btnUploadRecord = btnUploadRecord;
        this.emptyView = emptyView;
        this.filterBar = filterBar;
        this.ivEmptyImage = ivEmptyImage;
        this.refreshLayout = refreshLayout;
        this.rvMedicalRecord = rvMedicalRecord;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the root element's layout_ attributes get no parent to turn
     * them into layout params.
     */
    public static FragmentMedicalRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only for layout params during inflation. When attachToParent is
     * true the root is added afterwards, and a null parent then throws NullPointerException at
     * addView.
     */
    public static FragmentMedicalRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medical_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMedicalRecordListBinding bind(View rootView) {
        // Eleven lookups are nested eleven levels deep, and id is overwritten before each one so
        // it always names the view being resolved. If, say, iv_empty_image is absent, the seven
        // views before it are found, id becomes R.id.iv_empty_image, the null check fails, and
        // refresh_layout, rv_medical_record and tv_empty_title are never looked up.
        int id = R.id.bottom;
        FrameLayout bottom = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (bottom != null) {
            id = R.id.btn_filter_all;
            TextView btnFilterAll = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnFilterAll != null) {
                id = R.id.btn_filter_medical;
                TextView btnFilterMedical = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (btnFilterMedical != null) {
                    id = R.id.btn_filter_report;
                    TextView btnFilterReport = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (btnFilterReport != null) {
                        id = R.id.btn_upload_record;
                        MedicalRecordUploadButton btnUploadRecord = (MedicalRecordUploadButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (btnUploadRecord != null) {
                            id = R.id.empty_view;
                            // emptyView and rvMedicalRecord are both required at once. bind sets
                            // no visibility on either, so the layout must contain both.
                            LinearLayout emptyView = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (emptyView != null) {
                                id = R.id.filter_bar;
                                LinearLayout filterBar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                if (filterBar != null) {
                                    id = R.id.iv_empty_image;
                                    ImageView ivEmptyImage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (ivEmptyImage != null) {
                                        id = R.id.refresh_layout;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                        if (refreshLayout != null) {
                                            id = R.id.rv_medical_record;
                                            RecyclerView rvMedicalRecord = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                            if (rvMedicalRecord != null) {
                                                id = R.id.tv_empty_title;
                                                TextView tvEmptyTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                if (tvEmptyTitle != null) {
                                                    // The root is cast to ConstraintLayout only here. A
                                                    // root of another type throws ClassCastException
                                                    // after every child lookup has already succeeded.
                                                    return new FragmentMedicalRecordListBinding((ConstraintLayout) rootView, bottom, btnFilterAll, btnFilterMedical, btnFilterReport, btnUploadRecord, emptyView, filterBar, ivEmptyImage, refreshLayout, rvMedicalRecord, tvEmptyTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into a readable package:type/entry name for the
        // message. If throwMessage returns, the method returns null.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
