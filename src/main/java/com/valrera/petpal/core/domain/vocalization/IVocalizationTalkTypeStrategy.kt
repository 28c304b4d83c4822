package com.valrera.petpal.core.domain.vocalization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity

/**
 * 翻译对话中一种条目的列表策略：viewType、ViewHolder 的创建与绑定、局部刷新、点击与长按。
 * handleClick / handleLongClick / handlePayload 返回 false 表示未处理。
 */
interface IVocalizationTalkTypeStrategy {
    val viewType: Int

    fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder

    fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: VocalizationTalkItemUiEntity,
        isDog: Boolean,
        callbacks: VocalizationTalkClickCallbacks
    )

    fun handlePayload(
        holder: RecyclerView.ViewHolder,
        item: VocalizationTalkItemUiEntity,
        payloads: List<Any>,
        isDog: Boolean
    ): Boolean

    fun handleClick(
        item: VocalizationTalkItemUiEntity,
        holder: RecyclerView.ViewHolder,
        callbacks: VocalizationTalkClickCallbacks
    ): Boolean

    fun handleLongClick(
        item: VocalizationTalkItemUiEntity,
        holder: RecyclerView.ViewHolder,
        callbacks: VocalizationTalkClickCallbacks
    ): Boolean
}
