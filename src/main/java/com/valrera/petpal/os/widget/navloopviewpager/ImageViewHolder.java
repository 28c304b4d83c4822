/*
 * A ViewHolder whose item view is a single ImageView, kept in a typed field so binding code can
 * reach it without casting itemView.
 */
package com.valrera.petpal.os.widget.navloopviewpager;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片 ViewHolder
 * <p>
 * 承载 ImageView。
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Same object as itemView, stored with its concrete type.
     */
    private final ImageView imageView;

    public ImageViewHolder(@NonNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @NonNull
    public final ImageView getImageView() {
        return imageView;
    }
}
