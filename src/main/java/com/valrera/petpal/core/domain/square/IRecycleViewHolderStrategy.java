package com.valrera.petpal.core.domain.square;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;

/**
 * RecyclerView ViewHolder 管理策略接口
 * <p>
 * 该接口用于定义不同类型的ViewHolder的创建、绑定和处理事件的逻辑。
 */
public interface IRecycleViewHolderStrategy {

    /**
     * 获取ViewHolder类型
     *
     * @return ViewHolder类型
     */
    int getViewType();

    /**
     * 创建ViewHolder实例
     *
     * @param parent        父容器
     * @param layoutInflater 布局解析器
     * @param viewType      视图类型
     * @return 创建的ViewHolder实例
     */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType);

    /**
     * 绑定数据到ViewHolder
     *
     * @param holder   ViewHolder实例
     * @param feedItem 数据项
     */
    void bindViewHolder(RecyclerView.ViewHolder holder, FeedItemV2UiEntity feedItem);

    /**
     * 是否支持长按
     *
     * @return true支持长按，false不支持
     */
    default boolean supportsLongClick() {
        // Long press is on by default. A strategy that should ignore long presses must override
        // this to return false, or handleLongClick may still be reached for its items.
        return true;
    }

    /**
     * 处理点击事件
     *
     * @param feedItem 数据项
     * @param holder    ViewHolder实例
     * @return true处理点击事件，false不处理
     */
    boolean handleClick(FeedItemV2UiEntity feedItem, RecyclerView.ViewHolder holder);

    /**
     * 处理长按事件
     *
     * @param feedItem 数据项
     * @param holder    ViewHolder实例
     * @return true处理长按事件，false不处理
     */
    boolean handleLongClick(FeedItemV2UiEntity feedItem, RecyclerView.ViewHolder holder);
}
