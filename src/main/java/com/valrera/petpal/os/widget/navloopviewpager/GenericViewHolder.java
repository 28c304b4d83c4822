/*
 * A bare ViewHolder that wraps whatever view it is given and adds nothing, leaving creation and
 * binding to outside code.
 */
package com.valrera.petpal.os.widget.navloopviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder
 * <p>
 * 用于包装任意类型的 View，由外部控制 View 的创建和绑定逻辑。
 */
public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
