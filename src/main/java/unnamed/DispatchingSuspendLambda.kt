package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.valrera.perception.breed.BreedShootingGuideFragment
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.core.entity.track.TrackReportEventCommRequest
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.track.ClickTrackerViewModel
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment
import com.valrera.petpal.ui_feature.home.HomeMoreFragment
import com.valrera.petpal.ui_feature.home.HomeMoreUIViewModel
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList7NewMessageIndicatorFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity
import com.luck.picture.lib.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine

/**
 * A single suspend function whose behaviour is chosen by caseIndex. f and p1 are untyped captured
 * values that each case casts to what it needs, so a value of the wrong type fails with
 * ClassCastException when the case runs, not when the object is built.
 */
class DispatchingSuspendLambda(
    val f: Any?,
    val p1: Any?,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves f null. Cases in the create list replace it with the invocation argument, and case 19
     * never reads it.
     */
    constructor(p1: Any?, caseIndex: Int) : this(null, p1, caseIndex)

    /**
     * The form the Java callers use (HomeMoreFragment, AddressSearchLastRowViewHolder): the continuation is
     * ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(f: Any?, p1: Any?, continuation: Continuation<*>?, caseIndex: Int) : this(f, p1, caseIndex)

    /**
     * (p1, continuation, caseIndex): f stays null until create replaces it (the library copies'
     * form, e.g. RetryJobController's `DispatchingSuspendLambda(s, null, 4)`).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(p1: Any?, continuation: Continuation<*>?, caseIndex: Int) : this(null, p1, caseIndex)

    // Cases built from a single captured value take the invocation argument as their first value.
    fun create(value: Any?): DispatchingSuspendLambda {
        return when (caseIndex) {
            // All other cases ignore the invocation argument and reuse the captured f.
            4, 6, 7, 16, 19, 21, 22 -> DispatchingSuspendLambda(value, p1, caseIndex)
            else -> DispatchingSuspendLambda(f, p1, caseIndex)
        }
    }

    override suspend fun invoke(value: Any?): Any? {
        // Runs on a fresh instance, so the captured f of this object is never overwritten by an
        // invocation.
        return create(value).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        // Cases 3, 4, 6, 7, 8, 15, 16, 21, 22, 23 and 28 are library internals (kotlinx.coroutines' channel
        // flows, androidx.lifecycle's BlockRunner, androidx.datastore, androidx.slidingpanelayout's
        // FoldingFeatureObserver, ...) that a merging tool had put into this class: moved as they were to
        // DispatchingSuspendLambdaLibraryCopies.kt (out of the build); they are absent from this `when`.
        when (caseIndex) {
            0 -> {
                f as AddPetLogFragment
                p1 as PhotoEditorView
                // The host's picker is a suspend listener (suspend () -> path), as AddPetLogFragment calls it.
                val str = f.addPetLogUiViewModel.openImagePickerListener?.invokeSuspend<String?>()
                if (str != null) {
                    p1.setImageUri(Uri.parse(str))
                    // (local path, no url yet), as AddPetLogFragment sets it.
                    f.addPetLogUiViewModel.setImage(Pair(str, null))
                }
            }

            1 -> {
                f as SystemStateViewModel
                p1 as AddressSearchLastRowViewHolder
                // Built by AddressSearchLastRowViewHolder. ToggleSuspendLambda case 0: the bottom bar's height while
                // the keyboard is closed, else 0; FlowCollectorAdapter2 case 2 pads the holder's row with it.
                combine(f.bottombarHeight, f.isSoftKeyboardOpen) { height, keyboardOpen ->
                    if (!keyboardOpen) height else 0
                }.collect(FlowCollectorAdapter2(p1, 2))
            }

            2 -> {
                f as AgentUIViewModel
                p1 as String
                f.agentFormSelectionRepository.clearFormSelection(f.currentPetId, p1)
            }

            5 -> {
                f as BreedShootingGuideFragment
                p1 as View
                // A missing listener or a null result becomes an empty string, so the check always
                // gets a non-null value.
                val stringValue = f.shootingGuideUIViewModel.onSelectSingleImageListener?.invokeSuspend<String?>() ?: ""
                if (!stringValue.isBlank()) {
                    f.shootingGuideUIViewModel.onStartShootingListener?.invoke(stringValue, p1)
                }
            }

            9 -> {
                // The casts are inside the try, so a type mismatch is printed and dropped just
                // like a reporting failure.
                try {
                    f as ClickTrackerViewModel
                    p1 as TrackReportEventCommRequest
                    f.trackNet.reportTrackEvent(p1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                f as SystemStateViewModel
                p1 as CommentMessageAdapter.CommentViewHolder
                // ToggleSuspendLambda case 1 (same transform as case 1 here); FlowCollectorAdapter2 case 8
                // pads the comment row holder's view.
                combine(f.bottombarHeight, f.isSoftKeyboardOpen) { height, keyboardOpen ->
                    if (!keyboardOpen) height else 0
                }.collect(FlowCollectorAdapter2(p1, 8))
            }

            11 -> {
                f as CoreChatList4InputAreaFragment
                p1 as EmojiPanelAdapter
                f.collectEmojiUiState(p1)
            }

            12 -> {
                f as CoreChatList5MessageListFragment
                // The last seen install state: SnapshotUploadCollector kind 1 refreshes the visible rows
                // when it turns READY.
                @Suppress("UNCHECKED_CAST")
                p1 as Ref.ObjectRef<Any?>
                f.emojiPanelViewModel.observeInstallState()
                    .collect(SnapshotUploadCollector(1, p1, f))
            }

            13 -> {
                f as CoreChatList5MessageListFragment
                p1 as MessageListWithScrollUIEntity
                f.handleScrollToListBottom(
                    p1.needScrollBottom,
                    p1.needScrollBottomWithAnimation
                )
            }

            14 -> {
                f as CoreChatListUiViewModel
                p1 as CoreChatList7NewMessageIndicatorFragment
                // ToggleSuspendLambda case 2: the pair (visible, count); FlowCollectorAdapter2 case 13 reads
                // it as the tree's Pair2 and shows or hides the new-message indicator.
                combine(f.isNewMessageIndicatorVisible, f.unreadNewMessageCount) { visible, count ->
                    Pair2(visible, count)
                }.collect(FlowCollectorAdapter2(p1, 13))
            }

            17 -> {
                f as SystemStateViewModel
                // The merged cases run in class-name order; between the datastore cases (15, 16) and
                // EmojiActionImpl (18, 19), and built as (view model, fragment) like its own
                // DepartmentSelectionInsetsApplier: DepartmentSelectionFragment (binding.top is its Space).
                p1 as DepartmentSelectionFragment
                val spaceBinding = p1.binding.top
                f.setListener4ViewHeightTop(spaceBinding)
            }

            18 -> {
                f as EmojiActionImpl
                // Returns the emoji's file, or null when there is no index, no directory for its
                // version, no entry for the emoji, or the target is missing or is not a regular
                // file.
                val entity = f.loadIndex()
                if (entity == null) return null
                val verison = entity.version
                val versionDir = f.getVersionDir(verison)
                if (versionDir == null) return null
                val emoji = p1 as String
                val relPath = entity.index[emoji] ?: return null
                // relPath is resolved inside the version directory, so an entry "a/b.png" becomes
                // versionDir/a/b.png.
                val target = File(versionDir, relPath)
                return if (target.exists() && target.isFile) target else null
            }

            19 -> {
                p1 as EmojiActionImpl
                try {
                    p1.ensureInstalled()
                } catch (e: Throwable) {
                    // installation failures are ignored
                }
            }

            20 -> {
                f as FeedbackFragment
                p1 as PhotoEditorView
                // With no listener or no path, the function returns before the view is touched.
                val str2 = f.feedbackUiViewModel.onSelectImageListener?.invokeSuspend<String?>() ?: return Unit
                p1.setImageUri(Uri.parse(str2))
                f.feedbackUiViewModel.setImage(str2)
            }

            24 -> {
                f as SystemStateViewModel
                p1 as FollowMessageAdapter.FollowMessageViewHolder
                // ToggleSuspendLambda case 3 (same transform as case 1); FlowCollectorAdapter2 case 22 pads
                // the follow-message row holder's view.
                combine(f.bottombarHeight, f.isSoftKeyboardOpen) { height, keyboardOpen ->
                    if (!keyboardOpen) height else 0
                }.collect(FlowCollectorAdapter2(p1, 22))
            }

            25 -> {
                // The casts are inside the try, so a type mismatch is printed and dropped just
                // like a reporting failure.
                try {
                    // The fragment page tracker (PageTrackerModule.provideFragmentPageTracker = TrackHost);
                    // its first field is the track net.
                    f as TrackHost
                    p1 as TrackReportEventCommRequest
                    f.trackNet.reportTrackEvent(p1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            26 -> {
                p1 as GroupChatMoreUiViewModel
                f as GroupChatMoreFragment
                val newValue = !f.groupChatSettingUiViewModel.isTopChat.value
                // Applies the toggled value at once. If the listener returns a Boolean, that value
                // replaces it.
                p1.setTopChat(newValue)

                val onToggle = p1.onTopChatToggleListener
                // With no listener, or a null result, the value set just above stays.
                var needTop = onToggle?.invoke(newValue) ?: return Unit
                p1.setTopChat(needTop)
                return Unit
            }

            27 -> {
                p1 as HomeMoreFragment
                f as HomeMoreUIViewModel
                // HomeMorePaddingCollector id 0 submits the list to the fragment's adapter.
                f.moreList.collect(HomeMorePaddingCollector(p1, 0))
            }

            else -> {
                // Reached for every caseIndex not listed above, including negative values.
                f as ImageSelectionConfirmActivity
                @Suppress("UNCHECKED_CAST")
                p1 as List<String>
                var pickerResult: MediaPickerResult
                try {
                    pickerResult = f.buildPickerResult(p1)
                } catch (cancellationException: CancellationException) {
                    // Cancellation is rethrown, so it is never shown to the user as a processing
                    // failure.
                    throw cancellationException
                } catch (ignored: Exception) {
                    // Resets the completing state so the user can confirm again after the toast.
                    f.setCompletingState(false)
                    Toast.makeText(
                        f,
                        R.string.ps_image_selection_process_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    return Unit
                }
                try {
                    // setResult and finish share one handler. A failure in either one resets the
                    // state and shows the same toast.
                    f.setResult(
                        Activity.RESULT_OK,
                        MediaPickerContract.putMediaPickerResult(Intent(), pickerResult)
                    )
                    f.finish()
                } catch (cancellationException: CancellationException) {
                    throw cancellationException
                } catch (ignored: Exception) {
                    f.setCompletingState(false)
                    Toast.makeText(
                        f,
                        R.string.ps_image_selection_process_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Every case that does not return earlier yields Unit.
        return Unit
    }
}
