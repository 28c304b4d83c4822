/*
 * Compares image URLs by string equality for both identity and content. Two equal URLs therefore
 * count as the same unchanged item, and a changed URL counts as a removal plus an insertion.
 */
package com.valrera.petpal.os.widget.navloopviewpager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * 镜像图片DiffUtil回调
 * 
 * 用于高效更新图片列表，只更新变化的项目。
 */
public final class MirrorImageDiffCallback extends DiffUtil.ItemCallback<String> {
    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // URL字符串唯一标识项目
        return oldItem.equals(newItem);
    }
    
    /**
     * Equal URLs already passed areItemsTheSame, so this never reports a content change.
     */
    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // URL相同则内容相同
        return oldItem.equals(newItem);
    }
}
