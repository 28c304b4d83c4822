package com.valrera.petpal.ui_feature.business_widget.widget.photo_upload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPhotoUploadListBinding;

import unnamed.ClickCallback;
import unnamed.ItemActionCallback;
import unnamed.PhotoActionListener;
import unnamed.PhotoUploadAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.ViewBindingFactory;

/**
 * Horizontal list of photo upload items. The adapter is created once in the constructor and never
 * replaced, and the three PhotoActionListener instances are its item actions.
 */
public final class PhotoUploadListView extends FrameLayout {
    public final PhotoUploadAdapter adapter;
    public ItemActionCallback onDeleteClickListener;
    public ClickCallback onAddClickListener;
    public ItemActionCallback onRetryClickListener;
    public ItemActionCallback onImageClickListener;

    public PhotoUploadListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // attachToParent is true, so the inflated root is added under this FrameLayout and nothing
        // else needs to add it.
        WidgetPhotoUploadListBinding binding = WidgetPhotoUploadListBinding.inflate(LayoutInflater.from(context), this, true);

        this.adapter = new PhotoUploadAdapter(new ViewBindingFactory(this, 19),
                new PhotoActionListener(this, 0),
                new PhotoActionListener(this, 1),
                new PhotoActionListener(this, 2));

        RecyclerView rvPhotoUpload = binding.rvPhotoUpload;
        // 0 is HORIZONTAL, not reversed, so photos scroll sideways in a single row.
        rvPhotoUpload.setLayoutManager(new LinearLayoutManager(context, 0, false));
        rvPhotoUpload.setAdapter(this.adapter);
        // The item animator is removed, so updates to an item redraw in place without change
        // animations.
        rvPhotoUpload.setItemAnimator(null);
        // 8dp spacing decoration. -1 appends it after any existing decorations.
        rvPhotoUpload.addItemDecoration(new SpacingItemDecoration(AndroidFastFuncKt.dpToPx(8, context), 3), -1);
    }

    public final void setOnAddClickListener(ClickCallback listener) {
        this.onAddClickListener = listener;
    }

    public final void setOnDeleteClickListener(ItemActionCallback listener) {
        this.onDeleteClickListener = listener;
    }

    public final void setOnImageClickListener(ItemActionCallback listener) {
        this.onImageClickListener = listener;
    }

    public final void setOnRetryClickListener(ItemActionCallback listener) {
        this.onRetryClickListener = listener;
    }

    public PhotoUploadListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PhotoUploadListView(Context context) {
        this(context, null, 0);
    }
}
