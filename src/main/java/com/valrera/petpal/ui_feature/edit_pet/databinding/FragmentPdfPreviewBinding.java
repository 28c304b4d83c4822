/*
 * Turns the PDF preview layout into typed references to a PDF viewer from the barteksc pdfviewer
 * library, a loading progress bar, a toolbar and a page indicator text, all under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * the four views by ID and constructs the binding only if all are found. Otherwise it reports the
 * first missing ID.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPdfPreviewBinding implements ViewBinding {
    /**
     * Typed as the library's PDFView, so the cast in bind fails unless the layout declares that
     * class at pdf_view.
     */
    public final PDFView pdfView;
    public final ProgressBar progressLoading;
    private final ConstraintLayout rootView;
    public final MaterialToolbar titleBar;
    public final TextView tvPageIndicator;

    private FragmentPdfPreviewBinding(ConstraintLayout rootView, PDFView pdfView, ProgressBar progressLoading, MaterialToolbar titleBar, TextView tvPageIndicator) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.progressLoading = progressLoading;
        this.titleBar = titleBar;
        this.tvPageIndicator = tvPageIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPdfPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only shapes layout params during inflation, and attaching happens
     * afterwards through addView. A true flag with a null parent throws NullPointerException.
     */
    public static FragmentPdfPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPdfPreviewBinding bind(View rootView) {
        // Only four lookups run. If title_bar is missing, pdf_view and progress_loading are
        // resolved, id is left at R.id.title_bar, and tv_page_indicator is never looked up.
        int id = R.id.pdf_view;
        PDFView pdfView = (PDFView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (pdfView != null) {
            id = R.id.progress_loading;
            ProgressBar progressLoading = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (progressLoading != null) {
                id = R.id.title_bar;
                MaterialToolbar titleBar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (titleBar != null) {
                    id = R.id.tv_page_indicator;
                    TextView tvPageIndicator = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (tvPageIndicator != null) {
                        return new FragmentPdfPreviewBinding((ConstraintLayout) rootView, pdfView, progressLoading, titleBar, tvPageIndicator);
                    }
                }
            }
        }
        // Reports the failed view by its resource name. If throwMessage returns, callers get null
        // instead of a binding.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
