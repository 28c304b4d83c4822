/*
 * Handles like and dislike feedback on pet voice translation talk items, sending each choice to
 * the network through agentViewModel inside lifecycleScope coroutines. A like toggles between
 * "like" and "cancel" based on the item's current isLikeSelected flag. A disliked item is
 * cancelled the same way, while an item not yet disliked first loads dislike reasons, stores them
 * in the feedback UI view model and opens a feedback sheet whose confirm callback posts the chosen
 * reason ids. The local talk state and the cached talk list change only when the server result is
 * exactly true.
 */
package com.valrera.petpal.activity.vocalization

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class Vocalization18LikeActivity : Hilt_Vocalization18LikeActivity() {
    /**
     * Kept as a var so setTAG can replace the default name; getTAG returns whatever value was last
     * set.
     */
    private var TAG = "Vocalization18LikeActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onTalkLikeClick(item: VocalizationTalkItemUiEntity) {
        requestTalkLike(item.id)
    }

    override fun onTalkDislikeClick(item: VocalizationTalkItemUiEntity) {
        // Dislike acts as a toggle: an item that is already disliked is cancelled directly,
        // without showing the sheet.
        if (obtainCurrentTalkDislikeState(item.id)) {
            requestTalkDisLikeCancel(item.id)
        }else {
            requestTalkDisLike(item.id)
        }
    }

    private fun requestTalkDisLike(id: String) {
        // Load the dislike reasons, then show the feedback sheet
        lifecycleScope.launch {
            // A null list ends the coroutine, so no sheet is shown and the dislike state stays as
            // it was.
            val chatFeedbackListNetList =
                agentViewModel.requestChatFeedbackListFromNetwork(CHANNEL_PET_VOICE_TRANSLATE)
                    ?: return@launch

            vocalizationVideoAnalyzeFeedbackUIViewModel.setChatFeedbackList(
                chatFeedbackListNetList.map { it.toChatFeedbackListUIEntity() })

            // The dislike is not recorded here; it is recorded only after the user confirms in the
            // sheet.
            showTranslateFeedbackFragment(id)
        }
    }

    private fun requestTalkLike(id: String) {
        lifecycleScope.launch {
            // The state is read inside the coroutine. For example, isLiked false sends "like" and,
            // on success, stores true.
            val isLiked = obtainCurrentTalkLikeState(id)
            val action = if (isLiked) {
                "cancel"
            } else {
                "like"
            }

            val commandResult =
                agentViewModel.setChatStarsFromNetwork(id, CHANNEL_PET_VOICE_TRANSLATE, action)

            // Comparing with true means a null or false result leaves both the local list and the
            // cache untouched.
            if (commandResult == true) {
                updateTalkFeedbackState(id, !isLiked)
                cacheTranslateTalkList()
            }
        }
    }

    private fun requestTalkDisLikeCancel(id: String) {
        lifecycleScope.launch {
            val commandResult =
                agentViewModel.setChatStarsFromNetwork(
                    id,
                    CHANNEL_PET_VOICE_TRANSLATE,
                    "cancel"
                )

            if (commandResult == true) {
                updateTalkFeedbackState(id, isDisliked = false)
                cacheTranslateTalkList()
            }
        }
    }

    /**
     * Returns false when no talk item has this id, so an unknown id counts as not liked and the
     * next action is "like".
     */
    private fun obtainCurrentTalkLikeState(id: String): Boolean {
        val currentValue =
            vocalizationTranslateUIViewModel.talkMessageList.value.find { it.id == id }

        return currentValue?.isLikeSelected ?: false
    }

    private fun obtainCurrentTalkDislikeState(id: String): Boolean {
        val currentValue =
            vocalizationTranslateUIViewModel.talkMessageList.value.find { it.id == id }

        return currentValue?.isDislikeSelected ?: false
    }

    private fun showTranslateFeedbackFragment(id: String): Unit {
        vocalizationVideoAnalyzeFeedbackUIViewModel.apply {
            // Both listeners are set before the sheet is shown so its clicks reach this activity.
            // The confirm lambda captures id, tying the feedback to the talk item being disliked.
            onFeedbackClickListener = { position, subIndex ->
                handleTranslateFeedbackItemClick(position, subIndex)
            }

            onConfirmFeedbackClickListener = { feedback, feedbackConfigString, _ ->
                handleTranslateFeedbackConfirmClick(
                    id,
                    feedback,
                    feedbackConfigString
                )
            }
        }

        VocalizationVideoAnalyzeFeedbackFragment()
            .show(
                supportFragmentManager,
                "VocalizationVideoAnalyzeFeedbackFragment",
            )
    }

    /**
     * position indexes the chat feedback list and subIndex is passed to the toggle. The item at
     * position is then replaced with the toggled copy.
     */
    private fun handleTranslateFeedbackItemClick(position: Int, subIndex: Int): Unit {
        // Get clicked item
        val clickedItem =
            vocalizationVideoAnalyzeFeedbackUIViewModel.getChatFeedbackItem(position)

        // Toggle selection using use case
        val updatedItem = vocalizationVideoAnalyzeUseCaseViewModel
            .toggleFeedbackSelection(clickedItem, subIndex)

        // Update UI
        vocalizationVideoAnalyzeFeedbackUIViewModel.updateChatFeedbackItem(position, updatedItem)
    }

    private fun handleTranslateFeedbackConfirmClick(
        id: String,
        feedback: String,
        feedbackConfigString: String?,
    ) {
        lifecycleScope.launch {
            // Collect selected feedback IDs
            val selectedIds =
                vocalizationVideoAnalyzeUseCaseViewModel.collectSelectedFeedbackIds(
                    vocalizationVideoAnalyzeFeedbackUIViewModel.chatFeedbackList
                )

            // Confirming needs at least one selected reason or a non-null config string. An empty
            // string still passes this check.
            if (selectedIds.isEmpty() && feedbackConfigString == null) {
                toast("请填写内容反馈", this@Vocalization18LikeActivity)
                return@launch
            }

            val commandResult =
                agentViewModel.sendChatFeedbackFromNetwork(
                    CHANNEL_PET_VOICE_TRANSLATE,
                    id,
                    feedback,
                    selectedIds,
                    feedbackConfigString
                )

            if (commandResult == true) {
                // On success the item is marked disliked and the talk list is cached again.
                updateTalkFeedbackState(id, isDisliked = true)
                cacheTranslateTalkList()
            }
        }
    }

    companion object {
        /**
         * This channel value is sent with every like, cancel, feedback-list and feedback request.
         */
        private const val CHANNEL_PET_VOICE_TRANSLATE = "pet_voice_translate"
    }
}
