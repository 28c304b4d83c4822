/*
 * Implements one flow collector whose kind picks among unrelated behaviors: emoji panel and
 * install-state UI updates, quote preview teardown, home bubbles, load-more paging, predicate
 * forwarding or capture that ends collection early, user filtering and snapshot upload. Every emit
 * casts primary and secondary back to the types its kind expects, so a mismatched pairing fails
 * with ClassCastException. Kind 7 hands off to uploadSnapshot, which waits for a subscriber on
 * ConfigSyncer.uploadRequestFlow before emitting. The file-level suppressions let the code reach
 * the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.config.LogUploadRequestEntity
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity
import com.valrera.petpal.core.entity.emoji.EmojiInstallState
import com.valrera.petpal.core.entity.emoji.EmojiInstallStateEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.ui_feature.home.HomeFragment
import com.valrera.petpal.ui_feature.home.HomeUIViewModel
import com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelUiState
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList6QuoteFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException

// kind selects which collector behavior runs; primary and secondary hold its captured values
class SnapshotUploadCollector(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Builds kind 7 with the context as primary and the upload function as secondary, the two
     * values uploadSnapshot casts back.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        uploadFunction: (UploadSnapshotRequestEntity) -> Unit
    ) : this(7, context, uploadFunction)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as EmojiPanelUiState
                // This version's panel adapter (EmojiPanelAdapter) keeps its rows in `emojis`.
                val adapter = primary as EmojiPanelAdapter
                val emojis = state.emojis
                // Replaces every row with the state's list and redraws the whole list before the
                // input fragment preloads icons.
                adapter.emojis.clear()
                adapter.emojis.addAll(emojis)
                adapter.notifyDataSetChanged()
                (secondary as CoreChatList4InputAreaFragment).preloadEmojiIconsIfNeeded(state.emojis)
            }
            1 -> {
                val entity = value as EmojiInstallStateEntity
                val fragment = secondary as CoreChatList5MessageListFragment
                val state = entity.state
                // The Ref keeps the last state across emissions, so only a change from another
                // state into READY triggers the refresh; repeated READY values do nothing.
                val lastState = primary as Ref.ObjectRef<Any?>
                val previous = lastState.element
                val ready = EmojiInstallState.READY
                val becameReady = previous != ready && state == ready
                lastState.element = state
                if (becameReady) {
                    val manager = fragment.binding.rvMessages.layoutManager as? LinearLayoutManager
                    val itemCount = fragment.messageAdapter.itemCount
                    if (itemCount > 0 && manager != null) {
                        val firstVisible = manager.findFirstVisibleItemPosition()
                        val lastVisible = manager.findLastVisibleItemPosition()
                        // Example: 100 items with rows 40 to 50 visible redraws 32 to 58, 27 rows;
                        // 15 items with rows 3 to 10 visible clamps to 0 to 14, all 15.
                        if (firstVisible >= 0 && lastVisible >= firstVisible) {
                            // refresh the visible rows plus a margin of 8 on each side
                            val start = max(0, firstVisible - 8)
                            val end = min(itemCount - 1, lastVisible + 8)
                            fragment.messageAdapter.notifyItemRangeChanged(start, end - start + 1)
                        } else {
                            // The manager reports -1 when nothing is visible, so every row
                            // refreshes.
                            fragment.messageAdapter.notifyItemRangeChanged(0, itemCount)
                        }
                    } else if (itemCount > 0) {
                        fragment.messageAdapter.notifyItemRangeChanged(0, itemCount)
                    }
                    val text = fragment.binding.editText.text?.toString() ?: ""
                    if (!text.isBlank()) {
                        // The cursor is read before setText replaces the content and is then
                        // clamped to the new text length.
                        var selectionStart = fragment.binding.editText.selectionStart
                        if (selectionStart < 0) {
                            selectionStart = 0
                        }
                        // Re-renders the input at 22f so installed emoji display; a result that is
                        // not Spanned leaves the text alone.
                        val rendered = fragment.emojiPanelViewModel.render(text, 22.0f)
                        if (rendered is Spanned) {
                            fragment.binding.editText.setText(rendered)
                            val editText = fragment.binding.editText
                            val current = fragment.binding.editText.text
                            editText.setSelection(selectionStart.coerceIn(0, current?.length ?: 0))
                        }
                    }
                }
            }
            2 -> {
                // Tears down only when both the view model's current quote preview and the emitted
                // value are null.
                if ((primary as CoreChatListUiViewModel).quotePreviewUiEntity.value == null && value == null) {
                    val controller = (secondary as CoreChatList6QuoteFragment).quotePreviewHostController
                    if (controller != null) {
                        val container = controller.container
                        container.removeAllViews()
                        container.visibility = View.GONE
                        // This version's controller keeps the shown style, its renderer and binding
                        // (the same teardown as the quote collector, FlowCollectorAdapter2 case 11).
                        controller.styleKey = null
                        controller.renderer = null
                        controller.binding = null
                    }
                }
            }
            3 -> {
                // Forwards values while the predicate holds; the first failing value throws
                // AbortFlowException owned by this collector, ending collection in the manner of
                // takeWhile.
                val predicate = primary as suspend (Any?) -> Boolean
                var emitted = false
                if (predicate(value)) {
                    (secondary as FlowCollector<Any?>).emit(value)
                    emitted = true
                }
                if (!emitted) {
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Stores the first accepted value in the shared Ref and aborts, so the caller
                // reads the match from the Ref; rejected values are skipped.
                val predicate = primary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Kind 5 (androidx.slidingpanelayout FoldingFeatureObserver's window-layout collector: the first
            // FoldingFeature of each WindowLayoutInfo) is a library internal: moved as it was to
            // SnapshotUploadCollectorLibraryCopies.kt (out of the build; built only by OperatorFlow id 4, the same copy).
            // The emitted value only has to be a Number. The bubbles come from the view model, not
            // from the value.
            6 -> {
                (value as Number).toInt()
                (primary as HomeFragment).updateBubblesWithData((secondary as HomeUIViewModel).bubbles)
            }
            7 -> uploadSnapshot(value as UploadSnapshotRequestEntity)
            8 -> {
                // true finishes the current load-more as successful, false marks no more data;
                // either way load-more on the secondary layout stays enabled only while more
                // remains.
                val hasMore = value as Boolean
                val binding = (primary as GroupMemberRemoveFragment).binding
                if (hasMore) {
                    binding.swipeRefreshLayout.finishLoadMore(true)
                } else {
                    binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                (secondary as SmartRefreshLayout).setEnableLoadMore(hasMore)
            }
            else -> {
                // Every other kind forwards a user cache entry only when its userId equals the
                // captured id, two nulls counting as equal.
                val downstream = primary as FlowCollector<Any?>
                if ((value as UserBasicInfoCacheEntity).userId == secondary as String?) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Builds a log snapshot for the request, waits for a subscriber, then emits a
     * LogUploadRequestEntity combining the request's timing, source, feature point, incident and
     * retry fields with the snapshot's log files and collect errors. Any failure other than
     * cancellation is logged and the original request goes to the fallback held in secondary.
     */
    suspend fun uploadSnapshot(uploadRequestEntity: UploadSnapshotRequestEntity) {
        val context = primary as Context
        try {
            val logSnapshotEntity = ConfigSyncer.buildSnapshot(context, uploadRequestEntity)
            // wait until the upload request flow has a subscriber before emitting
            ConfigSyncer.uploadRequestFlow.subscriptionCount.first { it > 0 }
            val logUploadRequestEntity = LogUploadRequestEntity(
                uploadRequestEntity.signalTimeMs,
                uploadRequestEntity.collectEndTimeMs,
                logSnapshotEntity.logFiles,
                logSnapshotEntity.collectErrorItems,
                uploadRequestEntity.uploadSource,
                uploadRequestEntity.featurePointName,
                uploadRequestEntity.incidentMetas,
                uploadRequestEntity.retryCount,
                uploadRequestEntity.firstRetryTimeMs
            )
            ConfigSyncer.uploadRequestFlow.emit(logUploadRequestEntity)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels and the fallback does not
            // run for it.
            if (e is CancellationException) {
                throw e
            }
            PplogHelper.logError(
                "LogUploadServiceManager",
                "函数（bindSnapshotQueue），构建上传快照失败",
                e
            )
            // LogUploadFunction (or any fallback) is a Function1 of the request.
            (secondary as (UploadSnapshotRequestEntity) -> Unit).invoke(uploadRequestEntity)
        }
    }

}
