/*
 * Runs one of several suspend routines chosen by caseIndex, each applied to the single captured
 * object after casting it to the type that routine expects. invoke is the only entry point, and it
 * ignores the scope it is given. Each private helper reads or drives state owned by the captured
 * view model, fragment, activity or helper. Most helpers return Unit; the emoji loader returns a
 * list, and case 4 returns whatever the captured lambda returns.
 */
package unnamed

import android.content.Context
import com.valrera.perception.breed.BreedAnalyzeUIViewModel
import com.valrera.petai.PetaiStartupActivity
import com.valrera.petpal.core.entity.emoji.EmojiItemEntity
import com.valrera.petpal.databinding.ActivityMainSplashBinding
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.service.LogUploadService
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel
import com.valrera.petpal.ui_feature.agent.ChatPhotoGuideFragment
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList7NewMessageIndicatorFragment
import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment
import com.valrera.petpal.usercase.RecordVoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.Unit

class CaseSuspendLambda(
    val captured: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * The result depends only on caseIndex, fixed at construction. If captured is not the type a
     * branch casts to, a ClassCastException is thrown before that branch does any work. Branches
     * whose call has no useful value yield Unit explicitly, so every branch gives the when an Any?
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> clearSelections(captured as AgentUIViewModel)
        1 -> {
            (captured as HxSdkInitializer).initialize()
            Unit
        }
        // Case 2 was androidx lifecycle-livedata's BlockRunner.cancel() (after the timeout, cancel the running block
        // when the LiveData has no active observers) that a merging tool had put into this class; it stands in this
        // class's library-copies file, out of the build, and only the library's BlockRunner copy builds case 2.
        3 -> rotateDescriptions(captured as BreedAnalyzeUIViewModel)
        // Case 4 runs captured as a no-argument suspend function and passes its result straight
        // through.
        4 -> (captured as suspend () -> Any?)()
        5 -> {
            (captured as CacheMutex).lock()
            Unit
        }
        6 -> observeGuide(captured as ChatPhotoGuideFragment)
        7 -> {
            (captured as CoreChatList7NewMessageIndicatorFragment).handleScrollToListBottom()
            Unit
        }
        // collect keeps suspending for as long as the flow keeps emitting, so this branch finishes
        // only when the flow completes or the coroutine is cancelled.
        8 -> (captured as DepartmentSelectionFragment).viewModel.departmentListItems.collect(FlowCollectorAdapter2(captured, 15))
        9 -> loadEmojiItems(captured as EmojiActionImpl)
        10 -> {
            @Suppress("UNCHECKED_CAST")
            QuotePreviewHelper.styleWork.collectPinnedWithRetry(captured as MutableSet<String>?)
        }
        11 -> {
            // This version's ConfigSyncer takes the service's Context (its log settings come from local resources).
            ConfigSyncer.sync(captured as LogUploadService)
            Unit
        }
        12 -> observeUserInfo(captured as MessageReadDetailUiViewModel)
        13 -> bindDevice(captured as Context)
        14 -> confirmMedicalHistory(captured as PetMedicalHistoryChooseDialog)
        15 -> showSplash(captured as PetaiStartupActivity)
        16 -> finishVoiceRecord(captured as RecordVoiceViewModel)
        17 -> reserveBottomSpace(captured as ShortVideoDetailFragment)
        else -> {
            (captured as VideoItemViewHolder).autoPlay()
            Unit
        }
    }

    private suspend fun clearSelections(model: AgentUIViewModel) {
        model.agentFormSelectionRepository.clearPetFormSelections(model.currentPetId)
    }

    private suspend fun rotateDescriptions(model: BreedAnalyzeUIViewModel) {
        // With no Job in the context, the elvis default keeps the loop going, and it ends only
        // when delay throws on cancellation. An empty descMessages makes the modulo throw
        // ArithmeticException.
        while (coroutineContext[Job]?.isActive ?: true) {
            // The modulo wraps the growing counter onto the list: with 3 messages and descIndex 4,
            // it shows the message at index 1.
            model._descText.value = model.descMessages[model.descIndex % model.descMessages.size]
            model.descIndex++
            delay(5000)
        }
    }

    private suspend fun observeGuide(fragment: ChatPhotoGuideFragment) {
        // collectLatest cancels a bindGuide call that is still suspended when a newer guide value
        // arrives, so only the latest value finishes binding.
        fragment.viewModel.guide.collectLatest { p1 ->
            // This version's fragment shows a guide through bindGuide (titles and step lists).
            fragment.bindGuide(p1)
        }
    }

    private suspend fun loadEmojiItems(emojiAction: EmojiActionImpl): List<EmojiItemEntity> {
        // An empty list comes back early when there is no index, no directory for its version, or
        // no entries in the index.
        val entity = emojiAction.loadIndex() ?: return emptyList()
        val file = emojiAction.getVersionDir(entity.version) ?: return emptyList()
        if (entity.index.isEmpty()) return emptyList()
        var result = mutableListOf<EmojiItemEntity>()
        for ((key, value) in entity.index) {
            val itemFile = File(file, value)
            // Entries whose file is missing or is not a regular file are skipped. An index with
            // entries a and b, where only a's file exists, yields one item keyed a.
            if (itemFile.exists() && itemFile.isFile) {
                result.add(EmojiItemEntity(key, itemFile.absolutePath))
            }
        }
        return result
    }

    private suspend fun observeUserInfo(model: MessageReadDetailUiViewModel) {
        // This version's view model has no user-info LiveData: a changed user refreshes the read/unread members
        // (what its own init block does with the same flow).
        model.userInfoRepository.observeUserBasicInfoChanges().collectLatest { users ->
            users?.let { model.refreshUsersByUserInfo(it) }
        }
    }

    private suspend fun bindDevice(context: Context) {
        // Any exception from building the id or binding the token is caught here, logged, and then
        // reported with the caller's context. It never reaches the caller of invoke.
        try {
            val thirdPartyId = OffLinePushActionImpl.instance.buildDeviceId()
            val applicationContext = context.applicationContext
            DeviceTokenBinder.bindDeviceToken(applicationContext, thirdPartyId)
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                "OffLinePushActionImpl",
                "${"函数（bindHxDeviceToken），绑定设备token异常"}: ${e.message}",
                e
            )
            OffLinePushActionImpl.instance.reportError(
                context,
                "环信设备绑定",
                "环信设备token绑定异常",
                "error=${e.message}",
                e
            )
        }
    }

    /**
     * The dialog's confirm: this version's PetMedicalHistoryChooseDialog hands the picked second-level ids and their
     * names to its onConfirm and closes (its confirmSelection, which the confirm button runs).
     */
    private suspend fun confirmMedicalHistory(dialog: PetMedicalHistoryChooseDialog) {
        dialog.confirmSelection()
    }

    private suspend fun showSplash(activity: PetaiStartupActivity) = suspendCancellableCoroutine<Unit> { cont ->
        activity.splashBinding = ActivityMainSplashBinding.inflate(activity.layoutInflater)
        activity.setContentView(activity.splashBinding.root)

        val pager = activity.splashBinding.navLoopViewPager
        activity.setupPager(pager)

        // The coroutine stays suspended until the start button is tapped, and the tap resumes it
        // with Unit.
        activity.splashBinding.btnStart.setClickDebounce(action = {
            cont.resume(Unit)
        })
    }

    private suspend fun finishVoiceRecord(model: RecordVoiceViewModel) {
        // A failure while stopping is ignored, so the read loop still ends and the file is still
        // deleted. If getAudioFile throws, null is passed to deleteRecordFile.
        runCatching { model.recordVoiceSdkAction.stopRecording() }
        model.finishReadLoop()
        val audioFile = runCatching { model.recordVoiceSdkAction.getAudioFile() }.getOrNull()
        model.deleteRecordFile(audioFile)
    }

    private suspend fun reserveBottomSpace(fragment: ShortVideoDetailFragment) {
        // The fragment's bottom view is handed to the system-state view model together with the
        // fixed value 20.
        fragment.systemStateViewModel.setListener4ViewHeightBottom(
            fragment.binding.bottom,
            20
        )
    }
}
