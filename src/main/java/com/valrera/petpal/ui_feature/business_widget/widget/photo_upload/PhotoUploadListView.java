/*
 * A horizontal strip of photo upload items: a FrameLayout that inflates its layout into itself and
 * drives that layout's RecyclerView with a PhotoUploadAdapter. The adapter is built from a
 * view-binding factory and three item actions, and each action receives this view and an index
 * from 0 to 2. Four callbacks, for delete, add, retry and image clicks, are held in public fields
 * assigned through the setters.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.photo_upload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPhotoUploadListBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PhotoUploadItemAction;
import unnamed.PhotoUploadAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.ViewBindingFactory;

public final class PhotoUploadListView extends FrameLayout {
    public final PhotoUploadAdapter adapter;
    public Function1 onDeleteClickListener;
    public Function0 onAddClickListener;
    public Function1 onRetryClickListener;
    public Function1 onImageClickListener;

    public PhotoUploadListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with attachToParent true, so the layout's views become children of this view.
        WidgetPhotoUploadListBinding binding = WidgetPhotoUploadListBinding.inflate(LayoutInflater.from(context), this, true);

        // The three actions share one class and differ only by the index they are given, 0, 1 or
        // 2.
        this.adapter = new PhotoUploadAdapter(new ViewBindingFactory(this, 19),
                new PhotoUploadItemAction(this, 0),
                new PhotoUploadItemAction(this, 1),
                new PhotoUploadItemAction(this, 2));

        RecyclerView rvPhotoUpload = binding.rvPhotoUpload;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        rvPhotoUpload.setLayoutManager(new LinearLayoutManager(context, 0, false));
        rvPhotoUpload.setAdapter(this.adapter);
        // Without an item animator, changes to the photo list show at once rather than animating.
        rvPhotoUpload.setItemAnimator(null);
        // The 8dp gap is converted to pixels here, and index -1 appends this decoration after any
        // already added.
        rvPhotoUpload.addItemDecoration(new SpacingItemDecoration(AndroidFastFuncKt.dpToPx(8, context), 3), -1);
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

    public final void setOnImageClickListener(Function1 listener) {
        this.onImageClickListener = listener;
    }

    public final void setOnRetryClickListener(Function1 listener) {
        this.onRetryClickListener = listener;
    }

    public PhotoUploadListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PhotoUploadListView(Context context) {
        this(context, null, 0);
    }
}
