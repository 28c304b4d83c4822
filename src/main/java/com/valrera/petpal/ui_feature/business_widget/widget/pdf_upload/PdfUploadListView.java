/*
 * A horizontal strip of PDF upload items: a FrameLayout that inflates its layout into itself and
 * drives that layout's RecyclerView with a PdfUploadAdapter. The adapter is built from a
 * view-binding factory and three item actions, and each action is given this view and an index
 * from 0 to 2. Four callbacks, for preview, delete, retry and add, are held in public fields
 * assigned through the setters.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPdfUploadListBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PdfUploadAdapter;
import unnamed.PdfUploadItemAction;
import unnamed.SpacingItemDecoration;
import unnamed.ViewBindingFactory;

public final class PdfUploadListView extends FrameLayout {
    public final PdfUploadAdapter adapter;
    public Function1 onPreviewClickListener;
    public Function1 onDeleteClickListener;
    public Function1 onRetryClickListener;
    public Function0 onAddClickListener;

    public PdfUploadListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with attachToParent true, so the layout's views become children of this view.
        WidgetPdfUploadListBinding binding = WidgetPdfUploadListBinding.inflate(LayoutInflater.from(context), this, true);

        // The three actions share one class; each gets this view and its own index, 0, 1 or 2.
        this.adapter = new PdfUploadAdapter(new ViewBindingFactory(this, 16),
                new PdfUploadItemAction(this, 0),
                new PdfUploadItemAction(this, 1),
                new PdfUploadItemAction(this, 2));

        RecyclerView rvPdfUpload = binding.rvPdfUpload;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        rvPdfUpload.setLayoutManager(new LinearLayoutManager(context, 0, false));
        rvPdfUpload.setAdapter(this.adapter);
        // A null item animator makes inserts, removals and changes appear at once, with no
        // animation.
        rvPdfUpload.setItemAnimator(null);
        // The 8dp spacing is converted to pixels for this context, and index -1 appends the
        // decoration after any existing ones.
        rvPdfUpload.addItemDecoration(new SpacingItemDecoration(AndroidFastFuncKt.dpToPx(8, context), 2), -1);
    }

    /**
     * Each setter only stores its callback; this class never calls them itself.
     */
    public final void setOnAddClickListener(Function0 listener) {
        this.onAddClickListener = listener;
    }

    public final void setOnDeleteClickListener(Function1 listener) {
        this.onDeleteClickListener = listener;
    }

    public final void setOnPreviewClickListener(Function1 listener) {
        this.onPreviewClickListener = listener;
    }

    public final void setOnRetryClickListener(Function1 listener) {
        this.onRetryClickListener = listener;
    }

    public PdfUploadListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PdfUploadListView(Context context) {
        this(context, null, 0);
    }
}
