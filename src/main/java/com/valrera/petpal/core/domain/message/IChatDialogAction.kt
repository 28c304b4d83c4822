package com.valrera.petpal.core.domain.message

import androidx.fragment.app.FragmentActivity
import com.valrera.petpal.core.entity.message.ItemForwardConfirmDialogEntity
import com.valrera.petpal.core.entity.message.MergeForwardConfirmDialogEntity

/**
 * 聊天相关弹窗操作接口
 * 处理聊天相关的弹窗操作
 */
interface IChatDialogAction {

    /**
     * 展示菜单弹窗
     */
    suspend fun showCroupMenuDialog(activity: FragmentActivity): String

    /**
     * 展示菜单V2弹窗
     */
    suspend fun showCroupMenuV2Dialog(activity: FragmentActivity): String

    /**
     * 展示逐条转发确认弹窗
     */
    fun showItemForwardConfirmDialog(
        activity: FragmentActivity,
        entity: ItemForwardConfirmDialogEntity,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    )

    /**
     * 展示合并转发确认弹窗
     *
     * @param activity [FragmentActivity] 弹窗展示的Activity
     * @param entity [MergeForwardConfirmDialogEntity] 弹窗事件实体
     * @param onConfirm (() -> Unit)? 确认回调
     * @param onCancel (() -> Unit)? 取消回调
     */
    fun showMergeForwardConfirmDialog(
        activity: FragmentActivity,
        entity: MergeForwardConfirmDialogEntity,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    )

}
