package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3TitleFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the chat list view model's flows into the fragment, chosen by [caseIndex].
 * CoreChatListObserversCoroutine launches it as a suspend block (model, fragment, completion, index), indexes 0-7.
 */
class CoreChatListCollectCoroutine(
    private val model: CoreChatListUiViewModel,
    private val fragment: CoreChatList3TitleFragment,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each case suspends in collect until the flow completes or the caller is cancelled; any
        // index outside 0 to 6, including negatives, collects isVoicePlaying.
        when (caseIndex) {
            1 -> return model.topName.collect(CoreChatHeaderCollector(fragment, 1))
            2 -> return model.titleSubtitle.collect(CoreChatHeaderCollector(fragment, 2))
            3 -> return model.doctorConsultationTitleUiState.collect(CoreChatHeaderCollector(fragment, 3))
            4 -> return model.isCenterNickName.collect(CoreChatHeaderCollector(fragment, 4))
            // This collector is built without a case index, unlike cases 6 and above.
            5 -> return model.isMeJoinedGroup.collect(ChatFlagCollector(model, fragment))
            // Cases 6 and 7 feed the voice state manager (VoiceStateCollector: kind 0 the playing id,
            // kind 1 the playing flag); the chat list fragment is a CoreChatList5MessageListFragment.
            6 -> return model.playingVoiceMessageId.collect(VoiceStateCollector(fragment as CoreChatList5MessageListFragment, model, 0))
            0 -> return model.topImage.collect(CoreChatHeaderCollector(fragment, 0))
            else -> return model.isVoicePlaying.collect(VoiceStateCollector(fragment as CoreChatList5MessageListFragment, model, 1))
        }
    }
}

/**
 * The group-membership state of the title bar: the "more" button opens the group's more page, which
 * ChatGroupActivity.handleMore refuses when the state is an explicit false (removed from the group), so the button
 * is hidden then; null (still loading) and true leave it as the header state set it.
 */
private class ChatFlagCollector(
    private val model: CoreChatListUiViewModel,
    private val fragment: CoreChatList3TitleFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == false) fragment.binding.imgMore.visibility = android.view.View.GONE
    }
}
