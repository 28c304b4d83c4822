package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.valrera.perception.breed.BreedShootingGuideFragment
import com.valrera.petpal.core.entity.emoji.EmojiIndexEntity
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
import kotlinx.coroutines.delay
import kotlin.Unit
import kotlinx.coroutines.flow.Flow as el1
import kotlin.jvm.functions.Function2 as ar1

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
        when (caseIndex) {
            0 -> {
                f as AddPetLogFragment
                p1 as PhotoEditorView
                val str =
                    f.addPetLogUiViewModel.openImagePickerListener?.invoke() as String?
                if (str != null) {
                    p1.setImageUri(Uri.parse(str))
                    f.addPetLogUiViewModel.setImage(nf3(str, null))
                }
            }

            1 -> {
                f as SystemStateViewModel
                p1 as e9
                mt1.d(
                    w(p1, 2),
                    hm1.a,
                    zl1(d9(3, 0, null), null, 3),
                    arrayOf<el1>(f.bottombarHeight, f.isSoftKeyboardOpen)
                )
            }

            2 -> {
                f as AgentUIViewModel
                p1 as String
                f.agentFormSelectionRepository.clearFormSelection(f.currentPetId, p1)
            }

            3 -> {
                f as qt
                p1 as Context
                // If the coroutine is cancelled during the delay, f.g is never called.
                delay(16L)
                f.g(p1)
            }

            4 -> {
                f as ws0
                p1 as yz2
                (p1.c as DispatchingSuspendLambda).invoke(wj2(p1.b as rs0, f.v()))
                (p1.e as cc).invoke()
            }

            5 -> {
                f as BreedShootingGuideFragment
                p1 as View
                // A missing listener or a null result becomes an empty string, so the check always
                // gets a non-null value.
                val stringValue = f.shootingGuideUIViewModel.onSelectSingleImageListener?.invoke() as String? ?: ""
                if (!ck4.V(stringValue)) {
                    f.shootingGuideUIViewModel.onStartShootingListener?.invoke(stringValue, p1)
                }
            }

            6 -> {
                f as wt3
                p1 as kc0
                p1.e(f)
            }

            7 -> {
                f as gl1
                p1 as lc0
                p1.h(f)
            }

            8 -> {
                f as el1
                p1 as n94
                f.collect(p1)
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
                p1 as vk0
                mt1.d(
                    w(p1, 8),
                    hm1.a,
                    zl1(d9(3, 1, null), null, 3),
                    arrayOf<el1>(f.bottombarHeight, f.isSoftKeyboardOpen)
                )
            }

            11 -> {
                f as CoreChatList4InputAreaFragment
                p1 as ib1
                f.collectEmojiUiState(p1)
            }

            12 -> {
                f as CoreChatList5MessageListFragment
                p1 as ny3
                f.emojiPanelViewModel.observeInstallState()
                    .collect(vq0(1, p1, f))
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
                mt1.d(
                    w(p1, 13),
                    hm1.a,
                    zl1(d9(3, 2, null), null, 3),
                    arrayOf<el1>(
                        f.isNewMessageIndicatorVisible,
                        f.unreadNewMessageCount
                    )
                )
            }

            15 -> {
                f as ar1
                p1 as iv0
                // The only case that returns the listener's result; every other case ends with
                // Unit or its own early return.
                return f.invoke(p1.payload)
            }

            16 -> {
                f as ww2
                p1 as ow0
                p1.d(f)
            }

            17 -> {
                f as SystemStateViewModel
                p1 as t71
                val spaceBinding = p1.binding.top
                f.setListener4ViewHeightTop(spaceBinding)
            }

            18 -> {
                f as ra1
                // Returns the emoji's file, or null when there is no index, no directory for its
                // version, no entry for the emoji, or the target is missing or is not a regular
                // file.
                val entity = f.c() as EmojiIndexEntity?
                if (entity == null) return null
                val verison = entity.version
                val versionDir = f.e(verison)
                if (versionDir == null) return null
                val emoji = p1 as String
                val relPath = entity.index[emoji] ?: return null
                // relPath is resolved inside the version directory, so an entry "a/b.png" becomes
                // versionDir/a/b.png.
                val target = File(versionDir, relPath)
                return if (target.exists() && target.isFile) target else null
            }

            19 -> {
                p1 as ra1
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
                val str2 = f.feedbackUiViewModel.onSelectImageListener?.invoke() as String? ?: return Unit
                p1.setImageUri(Uri.parse(str2))
                f.feedbackUiViewModel.setImage(str2)
            }

            21 -> {
                f as wt3
                p1 as el1
                p1.collect(w(f, 19))
            }

            22 -> {
                f as wj2
                p1 as bi4
                p1.collect(w(f, 20))
            }

            23 -> {
                f as tm1
                p1 as Activity
                val intents = i8(f.a, p1, null, 24)
                val observeFlow = b40(intents, yb1.a, -2, g20.SUSPEND)
                val dispatchedFlow = cu4.q(observeFlow, zo2.a)
                xz1.i(rl1(dispatchedFlow, f))
                    .collect(w(f, 21))
            }

            24 -> {
                f as SystemStateViewModel
                p1 as ym1
                mt1.d(
                    w(p1, 22),
                    hm1.a,
                    zl1(d9(3, 3, null), null, 3),
                    arrayOf<el1>(f.bottombarHeight, f.isSoftKeyboardOpen)
                )
            }

            25 -> {
                // The casts are inside the try, so a type mismatch is printed and dropped just
                // like a reporting failure.
                try {
                    f as kp1
                    p1 as TrackReportEventCommRequest
                    f.a.reportTrackEvent(p1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            26 -> {
                p1 as GroupChatMoreUiViewModel
                f as GroupChatMoreFragment
                val newValue = !(f.groupChatSettingUiViewModel.isTopChat.value as Boolean)
                // Applies the toggled value at once. If the listener returns a Boolean, that value
                // replaces it.
                p1.setTopChat(newValue)

                val onToggle = p1.onTopChatToggleListener
                // With no listener, or a null result, the value set just above stays.
                var needTop = onToggle?.invoke(newValue) as Boolean? ?: return Unit
                p1.setTopChat(needTop)
                return Unit
            }

            27 -> {
                p1 as HomeMoreFragment
                f as HomeMoreUIViewModel
                f.moreList.collect(s02(p1, 0))
            }

            28 -> {
                vn.b(f as String, p1 as String)
            }

            else -> {
                // Reached for every caseIndex not listed above, including negative values.
                f as ImageSelectionConfirmActivity
                p1 as List<*>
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
