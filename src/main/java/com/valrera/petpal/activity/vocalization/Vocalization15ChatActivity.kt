/*
 * Routes clicks on chat message items to overridable methods. onCreate installs a
 * VocalizationTalkClickCallbacks built from this activity's method references into the translate
 * view model. onDestroy replaces it with a default instance, so the view model stops holding this
 * activity's methods. Like and dislike toggle a flag through updateTalkFeedbackState, which edits
 * the matching message through updateTalkMessageItemById, and the remaining handlers are empty
 * hooks for subclasses.
 */
package com.valrera.petpal.activity.vocalization

import android.os.Bundle
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 语言互译页的消息气泡事件集中挂在这里。
 *
 * 子 Activity 可以直接覆写 [onTalkLikeClick]、[onTalkTextAudioClick] 等方法。
 */
@AndroidEntryPoint
open class Vocalization15ChatActivity : Hilt_Vocalization15ChatActivity() {

    private var TAG = "Vocalization15ChatActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTalkCallbacks()
    }

    override fun onDestroy() {
        vocalizationTranslateUIViewModel.vocalizationTalkClickCallbacks = VocalizationTalkClickCallbacks()
        super.onDestroy()
    }

    private fun setupTalkCallbacks() {
        // The references are bound to this instance and dispatch virtually, so a subclass override
        // receives the click.
        vocalizationTranslateUIViewModel.vocalizationTalkClickCallbacks = VocalizationTalkClickCallbacks(
            onAvatarClick = ::onTalkAvatarClick,
            onLikeClick = ::onTalkLikeClick,
            onDislikeClick = ::onTalkDislikeClick,
            onVideoClick = ::onTalkVideoClick,
            onTextAudioClick = ::onTalkTextAudioClick,
            onOriginalUrlAudioClick = ::onTalkOriginalUrlAudioClick,
            onUrlAudioClick = ::onTalkUrlAudioClick,
            onRetryClick = ::onTalkRetryClick,
            onItemClick = ::onTalkItemClick,
            onItemLongClick = ::onTalkItemLongClick,
            // onPreview = { null } //预览图片 (VocalizationTalkClickCallbacks has no preview callback)
        )
    }

    open fun onTalkAvatarClick(item: VocalizationTalkItemUiEntity) {}

    open fun onTalkLikeClick(item: VocalizationTalkItemUiEntity) {
        // Flips only the like flag, for example from true to false, and passes no dislike value,
        // so the dislike flag keeps its current state.
        val nextLiked = !item.isLikeSelected
        updateTalkFeedbackState(
            itemId = item.id,
            isLiked = nextLiked
        )
    }

    open fun onTalkDislikeClick(item: VocalizationTalkItemUiEntity) {
        // Mirror of the like toggle: flips only the dislike flag and leaves the like flag
        // unchanged.
        val nextDisliked = !item.isDislikeSelected
        updateTalkFeedbackState(
            itemId = item.id,
            isDisliked = nextDisliked
        )
    }

    open fun onTalkVideoClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkTextAudioClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkOriginalUrlAudioClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkUrlAudioClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkRetryClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkItemClick(item: VocalizationTalkItemUiEntity) {
    }

    open fun onTalkItemLongClick(item: VocalizationTalkItemUiEntity) {
    }

    /**
     * A null argument keeps that flag's current value; the two flags are set independently, so
     * setting one here does not clear the other.
     */
    fun updateTalkFeedbackState(
        itemId: String,
        isLiked: Boolean? = null,
        isDisliked: Boolean? = null
    ) {
        // Receiver lambda applied to the item whose id matches, producing the item to store in its
        // place.
        val itemUiFun: VocalizationTalkItemUiEntity.() -> VocalizationTalkItemUiEntity = {
            val nextLiked = isLiked ?: isLikeSelected
            val nextDisliked = isDisliked ?: isDislikeSelected
            // Unchanged items keep the same instance
            if (isLikeSelected == nextLiked && isDislikeSelected == nextDisliked) {
                this
            } else {
                copy(
                    isLikeSelected = nextLiked,
                    isDislikeSelected = nextDisliked
                )
            }
        }
        vocalizationTranslateUIViewModel.updateTalkMessageItemById(itemId, itemUiFun)
    }
}
