/*
 * Adapts a list of image URL strings for looping, with mirror mapping: N ≥ 2 URLs become N+2
 * positions, while one-item and empty lists get no padding. Each holder is a full-size,
 * center-cropped ImageView built in code. Binding hands that view and the mapped URL to a
 * caller-supplied two-argument loader. New lists go through updateImageUrls, which diffs with
 * MirrorImageDiffCallback and then rebinds everything.
 */
package com.valrera.petpal.os.widget.navloopviewpager;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * 无限循环图片适配器
 * 
 * 通过镜像逻辑实现无限循环播放，在两端提供镜像内容。
 * 
 * 镜像逻辑：
 * - position 0: 显示数据 N (最后一个)
 * - position 1...N: 显示数据 0...N-1 (顺序)
 * - position N+1: 显示数据 0 (第一个)
 * 
 * 图片加载函数由外部传入，适配器只负责调用。
 */
public final class MirrorImageAdapter extends ListAdapter<String, ImageViewHolder> {
    /**
     * May be null. In that case binding leaves the ImageView untouched, so a recycled holder keeps
     * whatever image it showed before.
     */
    private final Function2 externalImageLoader;
    
    public MirrorImageAdapter(Function2 imageLoader) {
        super(new MirrorImageDiffCallback());
        this.externalImageLoader = imageLoader;
    }
    
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.widget.ImageView imageView = new android.widget.ImageView(parent.getContext()); // 默认填充父容器
        // Fills the parent in both directions; CENTER_CROP then scales the image to cover that
        // area and trims the overflow instead of leaving empty bars.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // 确定实际数据位置
        int actualPosition;
        int dataSize = getCurrentList().size();
        
        // Nothing to bind, since getItemCount is 0 for an empty list.
        if (dataSize == 0) {
            return;
        }
        
        // Worked example: for URLs [a, b] the count is 4, and positions 0 to 3 show b, a, b, a.
        if (dataSize == 1) {
            // 单图片：显示图片0
            actualPosition = 0;
        } else {
            // 多图片：实现镜像逻辑
            if (position == 0) {
                // 第0位显示数据N（最后一个）
                actualPosition = dataSize - 1;
            } else if (position == dataSize + 1) {
                // 第N+1位显示数据0（第一个）
                actualPosition = 0;
            } else {
                // 其他位置顺序显示
                actualPosition = position - 1;
            }
        }
        
        // 加载图片
        String imageUrl = getCurrentList().get(actualPosition);
        if (externalImageLoader != null) {
            // The loader decides how and when the image appears; this adapter only passes the view
            // and the URL.
            externalImageLoader.invoke(holder.getImageView(), imageUrl);
        }
    }
    
    @Override
    public int getItemCount() {
        int dataSize = getCurrentList().size();
        if (dataSize == 0) {
            return 0;
        } else if (dataSize == 1) {
            return 1;
        } else {
            // N+2 only for two or more URLs; for example, 5 URLs give 7 positions.
            return dataSize + 2; // +2 for mirror positions
        }
    }
    
    /**
     * 更新图片数据 - 使用DiffUtil进行高效更新
     * 
     * @param newImageUrls 新的图片URL列表
     */
    public final void updateImageUrls(@NonNull List<String> newImageUrls) {
        // Diff results arrive at list indices, which are shifted by one from adapter positions and
        // skip the mirror slots, so the commit callback rebinds every position.
        submitList(newImageUrls, this::notifyDataSetChanged);
    }
}
