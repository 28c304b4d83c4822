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
        return when (caseIndex) {
            0 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    MultiCaseInsetTransform(3, 4, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseFlowCollector(payload as InsetOwner, 24))
                Unit
            }
            1 -> {
                val holder = receiver as ChannelGateHolder
                holder.gate.awaitOpen()
                holder.gate.deliver(payload)
                Unit
            }
            2 -> {
                val scope = argument as CoroutineScope
                val logManager = payload as LogManager
                // Re-checked on each pass. The loop stops once the scope is cancelled or the
                // manager stops writing.
                while (scope.isActive && logManager.isWriting) {
                    try {
                        logManager.writePendingLogs()
                        delay(100L)
                    } catch (e: Exception) {
                        Log.e("LogManager", "写入日志循环异常", e)
                        delay(100L)
                    }
                }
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
                    logUploadService.enqueueUploadRequestToManager(
                        logUploadService.toUploadSnapshotRequest(pending),
                    )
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
                    payload as StateFlow<*>,
                    MultiCaseTopInsetTransform(3, 5, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseFlowCollector(fragment, 25))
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
                snapshotFlow.collect(MultiCaseFlowCollector(payload as MainNavigationWidget, 26))
            }
            8 -> {
                val fragment = receiver as MainPetCirclePostFragment
                combine(
                    fragment.systemStateViewModel.topbarHeight,
                    payload as StateFlow<*>,
                    MultiCaseTopInsetTransform(3, 6, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseFlowCollector(fragment, 27))
                Unit
            }
            9 -> {
                val fragment = receiver as MainSameCityPostFragment
                combine(
                    fragment.systemStateViewModel.topbarHeight,
                    payload as StateFlow<*>,
                    MultiCaseTopInsetTransform(3, 7, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseFlowCollector(fragment, 28))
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
                val repository = receiver as UserTokenRepository
                repository.tokenStore.saveToken(payload as UserTokenCacheEntity)
                Unit
            }
            14 -> {
                val preferences = argument as MutablePreferences
                // Both keys are set in the same edit. A number passed through the two-argument
                // constructor is 0.
                preferences[PreferenceKeys.TEXT_KEY] = payload as String
                preferences[PreferenceKeys.NUMBER_KEY] = intValue
                Unit
            }
            15 -> {
                val fragment = receiver as PetBodyResultFragment
                fragment.submitBcsResult(payload as BcsResultData)
                Unit
            }
            16 -> {
                val repository = receiver as TextLookupRepository
                // The fetch result is returned as the block's value, unlike the cases that return
                // Unit.
                repository.remoteSource.fetch(payload as String)
            }
            17 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    MultiCaseInsetTransform(3, 6, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseStateCollector(payload as InsetPanel, 4))
                Unit
            }
            18 -> {
                val page = receiver as RefreshHostPage
                val refreshState = page.pageViewModel().refreshState
                refreshState.events.collect(MultiCaseRefreshCollector(8, page, payload as SmartRefreshLayout))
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

                val highlightKeyword = payload as String
                vm.setResult(
                    searchResult.map {
                        it.toDirectoryGroupItem().copy(searchKeyword = highlightKeyword)
                    },
                )
                Unit
            }
            20 -> {
                val repository = receiver as QueryRepository
                // The query result is returned as the block's value.
                repository.source.query(payload as String)
            }
            21 -> {
                val systemState = receiver as SystemStateViewModel
                combine(
                    systemState.bottombarHeight,
                    systemState.isSoftKeyboardOpen,
                    MultiCaseInsetTransform(3, 7, null) as suspend (Any?, Any?) -> Any?,
                ).collect(MultiCaseStateCollector(payload as InsetSheet, 7))
                Unit
            }
            22 -> {
                val consumer = payload as ChannelConsumer
                // Holds only while the active count is above zero. With a count of 3, exactly
                // three items are received and handled before the loop ends.
                check(consumer.activeCount.count.get() > 0)
                // Handle one received item per pass until the active count drops to zero.
                while (true) {
                    // Checked before each receive, so a cancelled scope stops the loop before it
                    // takes another item off the channel.
                    consumer.scope.coroutineContext.ensureActive()
                    val action = consumer.action
                    val item = consumer.channel.receive()
                    action(item)
                    // The count drops only after the action has returned. If the action throws,
                    // the loop exits without decrementing.
                    if (consumer.activeCount.count.decrementAndGet() == 0) {
                        break
                    }
                }
                Unit
            }
            23 -> {
                val vm = receiver as SymptomSelectionUIViewModel
                vm.selectedItems.collect(MultiCaseStateCollector(payload as SymptomPicker, 10))
            }
            24 -> {
                val teenGuardService = payload as TeenModeGlobalGuardService
                val scope = argument as CoroutineScope
                teenGuardService.eventChannel.receiveAsFlow()
                    .collect(MultiCaseStateCollector(scope, teenGuardService))
                Unit
            }
            25 -> {
                val flowCollector = payload as FlowCollector<Any?>
                // Forwards the invocation argument, not a captured value, to the captured
                // collector.
                flowCollector.emit(argument)
                Unit
            }
            26 -> {
                val owner = receiver as StateOwner
                owner.state.collect(MultiCaseItemCollector(payload as StateView, 3))
            }
            else -> {
                val reporter = receiver as FeedExposureReporter
                val requestEntity = RequestSquareFeedExposureNetEntity(payload as String)
                reporter.squareNetViewModel.requestFeedExposureFromNet(requestEntity)
                Unit
            }
        }
    }
}
