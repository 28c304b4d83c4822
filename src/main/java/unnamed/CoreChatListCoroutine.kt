/*
 * Pairs each emitted message list and scroll action with whether the user is viewing the latest
 * messages. Every combined value goes to handler4MessageListChange, and only the newest processing
 * job is kept alive.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine

// sendSelectedFilePath() lives in CoreChatListFileSend.kt (moved, so that CoreChatList4InputAreaFragment,
// which calls it, does not depend on collectMessageListWithScroll below).

suspend fun CoreChatListUiViewModel.collectMessageListWithScroll() {

    messageListWithScroll
        .combine(isUserViewingLatestMessages) { (messages, scrollAction), isViewingBottom ->
            messages to scrollAction to isViewingBottom
        }
        .collect { (messageListWithScroll, isViewingLatest) ->

            val (messageList, action) = messageListWithScroll

            val job: Job? =
                latestMessageListProcessingJob

            // A newer emission supersedes work still running, so the old job is cancelled before
            // the new one is stored. Because combine emits when either flow changes, a change in
            // the viewing flag alone also restarts processing.
            if (job?.isActive == true) {
                job.cancel()
            }

            scrollLog("submit into DiffUtil")

            latestMessageListProcessingJob =


                handler4MessageListChange(
                    messageList,
                    isViewingLatest,
                    action
                )
        }
}
