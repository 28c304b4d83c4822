/*
 * Holds the state of a talk translation screen as StateFlows: the translate mode, whether the talk
 * layout is shown, whether a talk task is running, and the list of talk items. The list is never
 * changed in place. Each edit builds a new list and assigns it, so observers of talkMessageList
 * get each change as a new value. Edits that target an item by id act only on the first item with
 * that id, and an id that matches nothing leaves the list untouched. Click callbacks are plain
 * mutable fields that the view sets and invokes.
 */
package com.valrera.vocalization

import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkViewTypeRegister
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VocalizationTranslateUIViewModel(val vocalizationTalkViewTypeMapper: IVocalizationTalkViewTypeRegister) :
    BaseViewModel() {

    /**
     * Starts in dog mode; toggleTranslateMode flips whatever value it holds now.
     */
    private val _isDogMode = MutableStateFlow(true)
    val isDogMode: StateFlow<Boolean> = _isDogMode.asStateFlow()

    private val _showTalkLayout = MutableStateFlow(false)
    val showTalkLayout: StateFlow<Boolean> = _showTalkLayout.asStateFlow()

    private val _isTalkTaskRunning = MutableStateFlow(false)
    val isTalkTaskRunning: StateFlow<Boolean> = _isTalkTaskRunning.asStateFlow()

    private val _talkMessageList = MutableStateFlow<List<VocalizationTalkItemUiEntity>>(emptyList())
    val talkMessageList: StateFlow<List<VocalizationTalkItemUiEntity>> = _talkMessageList.asStateFlow()

    var vocalizationTalkClickCallbacks: VocalizationTalkClickCallbacks = VocalizationTalkClickCallbacks()

    var onGalleryClickListener: (() -> Unit)? = null
    var onCameraClickListener: (() -> Unit)? = null
    var onMicClickListener: (() -> Unit)? = null

    fun setTranslateMode(isDogMode: Boolean) {
        _isDogMode.value = isDogMode
    }

    fun setShowTalkLayout(show: Boolean) {
        _showTalkLayout.value = show
    }

    fun setTalkTaskRunning(isRunning: Boolean) {
        _isTalkTaskRunning.value = isRunning
    }

    fun toggleTranslateMode() {
        _isDogMode.value = !_isDogMode.value
    }

    fun addTalkMessageItem(item: VocalizationTalkItemUiEntity) {
        // Builds a new list with the item appended at the end. Duplicate ids are not checked, so
        // later id lookups reach only the first copy.
        _talkMessageList.value = _talkMessageList.value + item
    }

    fun setTalkMessageList(items: List<VocalizationTalkItemUiEntity>) {
        _talkMessageList.value = items
    }

    fun clearTalkMessageList() {
        _talkMessageList.value = emptyList()
    }

    fun removeTalkMessageItemById(itemId: String) {
        val currentList = _talkMessageList.value
        // Only the first item whose id matches is removed. If none matches, the method returns
        // without assigning, so nothing is emitted.
        val targetPosition = currentList.indexOfFirst { it.id == itemId }
        if (targetPosition < 0) return
        // Works on a copy so that the list held as the current value is never mutated under
        // observers that still hold it.
        val updatedList = ArrayList(currentList)
        updatedList.removeAt(targetPosition)
        _talkMessageList.value = updatedList
    }

    fun updateTalkMessageItemById(
        itemId: String,
        transform: (item: VocalizationTalkItemUiEntity) -> VocalizationTalkItemUiEntity
    ) {
        val currentList = _talkMessageList.value
        val targetPosition = currentList.indexOfFirst { it.id == itemId }
        if (targetPosition < 0) return
        val updatedList = ArrayList(currentList)
        // The transform sees only the first matching item. If it returns an equal item, the new
        // list equals the old one, and StateFlow then does not emit it.
        updatedList[targetPosition] = transform(updatedList[targetPosition])
        _talkMessageList.value = updatedList
    }

    // Marks which item's url audio / text audio is playing; the list is only published when something changed.
    fun updateAudioPlayState(activeAudioTaskId: String?, isAudioPlaying: Boolean) {
        val currentList = _talkMessageList.value
        if (currentList.isEmpty()) return

        var hasChanged = false
        // Each item's flags are recomputed from scratch. An item that is no longer the active task
        // is switched off, and the active one is switched on.
        val updatedList = currentList.map { item ->
            val urlAudioTaskId = resolveUrlAudioTaskId(item)
            val textAudioTaskId = resolveTextAudioTaskId(item)
            // Example: with activeAudioTaskId "a" and isAudioPlaying true, a PET_TO_HUMAN item
            // whose originalVoiceUrl is "a" gets isUrlAudioPlaying true, and every other flag
            // becomes false. A null or blank id, or isAudioPlaying false, clears every flag.
            val urlAudioPlaying = isAudioPlaying && !activeAudioTaskId.isNullOrBlank() &&
                activeAudioTaskId == urlAudioTaskId
            val textAudioPlaying = isAudioPlaying && !activeAudioTaskId.isNullOrBlank() &&
                activeAudioTaskId == textAudioTaskId
            if (item.isUrlAudioPlaying != urlAudioPlaying || item.isTextAudioPlaying != textAudioPlaying) {
                hasChanged = true
                item.copy(
                    isUrlAudioPlaying = urlAudioPlaying,
                    isTextAudioPlaying = textAudioPlaying
                )
            } else {
                item
            }
        }

        if (hasChanged) {
            _talkMessageList.value = updatedList
        }
    }

    /**
     * An item's audio URL doubles as its audio task id. For HUMAN_TO_PET the translated voice is
     * the "url audio", while for PET_TO_HUMAN it is the original voice. NETWORK_STATUS items have
     * no id, so they never count as playing.
     */
    private fun resolveUrlAudioTaskId(item: VocalizationTalkItemUiEntity): String? {
        return when (item.type) {
            VocalizationTalkItemType.PET_TO_HUMAN -> item.originalVoiceUrl
            VocalizationTalkItemType.HUMAN_TO_PET -> item.translatedVoiceUrl
            VocalizationTalkItemType.NETWORK_STATUS -> null
        }
    }

    /**
     * For HUMAN_TO_PET the original voice counts as the text audio. If that URL equals the
     * translated one, both flags turn on together.
     */
    private fun resolveTextAudioTaskId(item: VocalizationTalkItemUiEntity): String? {
        return when (item.type) {
            VocalizationTalkItemType.PET_TO_HUMAN -> item.textToAudioUrl
            VocalizationTalkItemType.HUMAN_TO_PET -> item.originalVoiceUrl
            VocalizationTalkItemType.NETWORK_STATUS -> null
        }
    }
}
