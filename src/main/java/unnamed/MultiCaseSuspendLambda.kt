package unnamed

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.valrera.petpal.core.entity.config.PassiveLogUploadPendingRequestEntity
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity
import com.valrera.petpal.core.entity.map2.toDirectoryGroupItem
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.square.RequestSquareFeedExposureNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.service.LogUploadService
import com.valrera.petpal.service.TeenModeGlobalGuardService
import com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainFollowPostFragment
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostFragment
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlin.Unit

/**
 * Suspend block whose work is chosen by [caseIndex]. [receiver], [payload] and [intValue]
 * are the values it captured; some cases use the invocation argument instead.
 */
class MultiCaseSuspendLambda private constructor(
    val caseIndex: Int,
    val receiver: Any?,
    val payload: Any?,
    val intValue: Int,
) : suspend (Any?) -> Any? {

    /**
     * The continuation is ignored. The block keeps only its captured values and caseIndex.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(payload: Any?, intValue: Int, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, payload, intValue)

    /**
     * intValue is fixed at 0 and receiver at null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(payload: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, payload, 0)

    /**
     * intValue is fixed at 0.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(receiver: Any?, payload: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, receiver, payload, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // Each case casts the captured values to the types it expects. A mismatched caseIndex
        // throws ClassCastException at the first cast.
        // Cases 1 and 22 (kotlinx.coroutines' channel-flow collect, androidx.datastore SimpleActor's consumer) are
        // library internals: moved as they were to MultiCaseSuspendLambdaLibraryCopies.kt (out of the build).
        // Case 2 (LogWriter's flush loop; nothing constructs a LogWriter, the app writes its logs
        // through PplogFileLogger) and cases 16, 20 and 26 (no caller; their classes exist nowhere
        // in the tree) are in MultiCaseSuspendLambdaOtherVersion.kt.
        return when (caseIndex) {
            0 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    // ToggleSuspendLambda case 4: the height while the keyboard is closed, else 0.
                ) { height, keyboardOpen -> if (!keyboardOpen) height else 0 }
                    // FlowCollectorAdapter2 case 24: the like-message row holder's bottom padding.
                    .collect(FlowCollectorAdapter2(payload as LikeMessageAdapter.LikeMessageViewHolder, 24))
                Unit
            }
            3 -> {
                val logUploadService = receiver as LogUploadService
                logUploadService.enqueueUploadRequestToManager(payload as UploadSnapshotRequestEntity)
                Unit
            }
            4 -> {
                val pending = payload as PassiveLogUploadPendingRequestEntity
                val logUploadService = receiver as LogUploadService
                try {
                    // Waits until the pending request's due time before enqueueing it. The
                    // snapshot is built only after that wait.
                    logUploadService.delayUntil(pending.dueTimeMs)
                    // A pending request whose stored times fail validation gives no snapshot and is
                    // dropped, as in the service's own scheduleDelayedPassiveUpload.
                    val snapshotRequest = logUploadService.toUploadSnapshotRequest(pending)
                    if (snapshotRequest != null) {
                        logUploadService.enqueueUploadRequestToManager(snapshotRequest)
                    }
                } finally {
                    // Runs on success, failure or cancellation during the wait, so the pending key
                    // never outlives its job.
                    logUploadService.passiveUploadDelayJobs.remove(pending.key)
                }
                Unit
            }
            5 -> {
                val fragment = receiver as MainFollowPostFragment
                combine(
                    fragment.systemStateViewModel.topbarHeight,
                    payload as StateFlow<Int>,
                    // The list header sits under the status bar and the square's tab layout.
                ) { topbarHeight, tabLayoutHeight -> topbarHeight + tabLayoutHeight }
                    .collect(FlowCollectorAdapter2(fragment, 25))
                Unit
            }
            6 -> {
                val systemState = receiver as SystemStateViewModel
                val bottomNavigationLine = (payload as MainNavigationWidget).binding.bottomNavigationLine
                systemState.setListener4ViewHeightBottom(bottomNavigationLine, 20)
                Unit
            }
            7 -> {
                val snapshotFlow = receiver as StateFlow<*>
                // Collecting a StateFlow never completes normally, so this case ends only by
                // cancellation.
                snapshotFlow.collect(FlowCollectorAdapter2(payload as MainNavigationWidget, 26))
            }
            8 -> {
                val fragment = receiver as MainPetCirclePostFragment
                combine(
                    fragment.systemStateViewModel.topbarHeight,
                    payload as StateFlow<Int>,
                    // The list header sits under the status bar and the square's tab layout.
                ) { topbarHeight, tabLayoutHeight -> topbarHeight + tabLayoutHeight }
                    .collect(FlowCollectorAdapter2(fragment, 27))
                Unit
            }
            9 -> {
                val fragment = receiver as MainSameCityPostFragment
                combine(
                    fragment.systemStateViewModel.topbarHeight,
                    payload as StateFlow<Int>,
                    // The list header sits under the status bar and the square's tab layout.
                ) { topbarHeight, tabLayoutHeight -> topbarHeight + tabLayoutHeight }
                    .collect(FlowCollectorAdapter2(fragment, 28))
                Unit
            }
            10 -> {
                // Writes only into the preferences passed in as the argument. Persisting them is
                // up to whoever supplies that object.
                val preferences = argument as MutablePreferences
                preferences[payload as Preferences.Key<Int>] = intValue
                Unit
            }
            11 -> {
                val userInfo = argument as UserBasicInfoCacheEntity
                (payload as MessageReadDetailUiViewModel).refreshUsersByUserInfo(userInfo)
                Unit
            }
            12 -> {
                val onMessageDoubleClick = (receiver as MessageClickCallbacks).onMessageDoubleClick
                onMessageDoubleClick(payload as MessageChatItemUiEntity, -1)
                Unit
            }
            13 -> {
                val repository = receiver as AccountRepositoryImpl
                repository.localStore.saveUserSession(payload as UserTokenCacheEntity)
                Unit
            }
            14 -> {
                val preferences = argument as MutablePreferences
                // Both keys are set in the same edit. A number passed through the two-argument
                // constructor is 0.
                // NetworkQualityProbeCursorStore.saveNextProbeStartIndex: the config signature and the
                // next probe start index.
                preferences[NetworkProbeCursorStore.configSignatureKey] = payload as String
                preferences[NetworkProbeCursorStore.nextProbeStartIndexKey] = intValue
                Unit
            }
            15 -> {
                val fragment = receiver as PetBodyResultFragment
                fragment.submitBcsResult(payload as suspend () -> Boolean)
                Unit
            }
            17 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    // ToggleSuspendLambda case 6: the height while the keyboard is closed, else 0.
                ) { height, keyboardOpen -> if (!keyboardOpen) height else 0 }
                    // UiUpdateCollector case 4 casts the holder itself.
                    .collect(UiUpdateCollector(payload, 4))
                Unit
            }
            18 -> {
                val page = receiver as GroupMemberRemoveFragment
                // SnapshotUploadCollector case 8: finish load-more and enable it by hasMore.
                page.getGroupViewModel().hasMore.collect(SnapshotUploadCollector(8, page, payload as SmartRefreshLayout))
            }
            19 -> {
                val vm = receiver as SearchGroupEnterUiViewModel
                // This pause comes before any filtering. If the block is cancelled within these
                // 180 ms, the map and the shown result are left unchanged.
                delay(180L)

                val keyword = payload as String
                val searchResult =
                    vm.sortedGroups(vm.sourceGroupList).filter { groupItem ->
                        groupItem.name.contains(keyword, true)
                    }

                // Cleared before the refill so the map holds only the current matches. Groups
                // sharing an id keep the last one.
                vm.filteredGroupMap.clear()
                for (group in searchResult) {
                    vm.filteredGroupMap[group.id] = group
                }

                val highlightKeyword = payload
                vm.setResult(
                    searchResult.map {
                        toDirectoryGroupItem(it).copy(highlightText = highlightKeyword)
                    },
                )
                Unit
            }
            21 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    // ToggleSuspendLambda case 7: the height while the keyboard is closed, else 0.
                ) { height, keyboardOpen -> if (!keyboardOpen) height else 0 }
                    // UiUpdateCollector case 7: the user bar holder's bottom padding.
                    .collect(UiUpdateCollector(payload as UserHorizontalBarStateBinder, 7))
                Unit
            }
            23 -> {
                val vm = receiver as SymptomSelectionUIViewModel
                vm.selectedItems.collect(UiUpdateCollector(payload, 10))
            }
            24 -> {
                val teenGuardService = payload as TeenModeGlobalGuardService
                val scope = argument as CoroutineScope
                teenGuardService.eventChannel.receiveAsFlow()
                    .collect(UiUpdateCollector(scope, teenGuardService))
                Unit
            }
            25 -> {
                val flowCollector = payload as FlowCollector<Any?>
                // Forwards the invocation argument, not a captured value, to the captured
                // collector.
                flowCollector.emit(argument)
                Unit
            }
            else -> {
                // ViewClickDispatcher2 builds this case (27) with the video page's strategy.
                val reporter = receiver as VideoPageStrategy
                val requestEntity = RequestSquareFeedExposureNetEntity(payload as String)
                reporter.netViewModel.requestFeedExposureFromNet(requestEntity)
                Unit
            }
        }
    }
}
