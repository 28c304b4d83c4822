/*
 * A RecyclerView list adapter for any item type that pads a list of N items (N ≥ 2) with one copy
 * at each end, so that position 0 shows the last item and position N+1 shows the first, which lets
 * a pager wrap around. View creation and binding come from Kotlin function objects. The
 * one-argument function builds a holder from the parent, and the three-argument one receives the
 * holder, the mapped item and the adapter position. Lists are replaced through updateData, which
 * submits through ListAdapter and then forces a full rebind.
 */
package com.valrera.petpal.os.widget.navloopviewpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * 通用镜像适配器类
 * <p>
 * 继承自ListAdapter，使用DiffUtil进行高效的数据更新。
 * 实现镜像逻辑，支持任意类型的数据和ViewHolder。
 */
@SuppressWarnings("unchecked")
public final class GenericMirrorAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Invoked with the parent ViewGroup; its result is cast to RecyclerView.ViewHolder, so any
     * other return type throws ClassCastException on creation.
     */
    private final Function1 viewHolderFactory;
    /**
     * Receives the holder, the item after mirror mapping, and the raw adapter position, which is
     * not the data index.
     */
    private final Function3 viewBinder;

    public GenericMirrorAdapter(
            @NonNull Function1 viewHolderFactory,
            @NonNull Function3 viewBinder,
            @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.viewHolderFactory = viewHolderFactory;
        this.viewBinder = viewBinder;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) viewHolderFactory.invoke(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 确定实际数据位置（处理镜像逻辑）
        int actualPosition;
        // Worked example: with 3 items the count is 5, and positions 0 to 4 show data 2, 0, 1, 2,
        // 0.
        int dataSize = getCurrentList().size();

        // getItemCount is 0 for an empty list, so no bind should arrive; returning also avoids
        // calling get on an empty list.
        if (dataSize == 0) {
            // 数据为空，不应该到达这里
            return;
        }

        // A single item gets no mirror copies, so the count is 1 and position 0 is the only
        // position.
        if (dataSize == 1) {
            // 单数据：显示数据0
            actualPosition = 0;
        } else {
            // 多数据：实现镜像逻辑
            if (position == 0) {
                // 第0位显示数据N（最后一个数据）
                actualPosition = dataSize - 1;
            } else if (position == dataSize + 1) {
                // 第N+1位显示数据0（第一个数据）
                actualPosition = 0;
            } else {
                // 其他位置顺序显示
                actualPosition = position - 1;
            }
        }

        // 获取数据并绑定
        T data = getCurrentList().get(actualPosition);
        // The binder gets the adapter position, so it can tell a mirror slot from the real item
        // even though both show the same data.
        viewBinder.invoke(holder, data, position);
    }

    @Override
    public int getItemCount() {
        int dataSize = getCurrentList().size();
        if (dataSize == 0) {
            return 0;
        } else if (dataSize == 1) {
            return 1;
        } else {
            // Two extra slots are added only when there is something to wrap; for example, 4 items
            // give 6 positions.
            return dataSize + 2; // +2 for mirror positions
        }
    }

    /**
     * 公开的数据更新方法
     */
    public final void updateData(@NonNull List<? extends T> newData) {
        // ListAdapter reports diff changes at list indices, which here are off by one from adapter
        // positions and leave out the mirror slots. The full refresh in the commit callback
        // therefore rebinds every position. The raw cast lets a list of a subtype be submitted.
        submitList((List) newData, this::notifyDataSetChanged);
    }
}
