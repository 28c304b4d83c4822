/*
 * Routes every value of a flow to one UI update, chosen by caseIndex and fixed at construction
 * together with the first constructor argument. Each branch casts that argument and the value to
 * the types it expects, so a mismatched pairing throws ClassCastException on the first emission.
 * Most branches set text, padding, margins or visibility on a view binding. Case 11 forwards teen
 * mode events through dispatchLifecycleEvent, and case 12 passes cache entities to a switch
 * coordinator. Any index not listed falls through to the feedback list refresh.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.service.TeenModeGlobalGuardService
import com.valrera.petpal.ui_feature.agent.databinding.FragmentSymptomSelectionBinding
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadProgressDialog
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity

class UiUpdateCollector(
    val f: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Builds the case 11 collector around the service; the scope argument is not stored.
     */
    constructor(
        scope: CoroutineScope,
        service: TeenModeGlobalGuardService
    ) : this(service, 11)

    /**
     * Casts the stored object to the service and calls the handler matching the event type.
     * runCatching discards any exception a handler throws, so one failing event does not end the
     * collection.
     */
    suspend fun dispatchLifecycleEvent(event: TeenModeEvent) {
        val manager = f as TeenModeGlobalGuardService
        runCatching {
            // This version's service events are TeenModeEvent with a LifecycleEvent2 type.
            when (event.type) {
                LifecycleEvent2.ACTIVITY_STARTED -> manager.handleActivityStarted(event)
                LifecycleEvent2.ACTIVITY_RESUMED -> manager.handleActivityResumed(event)
                LifecycleEvent2.ACTIVITY_STOPPED -> manager.handleActivityStopped(event)
                LifecycleEvent2.BOUNDARY_CHECK -> manager.handleBoundaryCheck(event)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // This version's view model holds (current, total) as a Pair2.
                val (current, total) = value as Pair2
                // Text changes only for multi-item uploads: (2, 5) appends 2/5 to the description,
                // while a total of 1 leaves the description unchanged.
                if ((total as Int) > 1) {
                    val dialog = f as MedicalRecordUploadProgressDialog
                    dialog.binding.tvDesc.text = "上传过程中关闭会导致上传失败，请耐心等待（${current}/$total）"
                }
            }
            // Case 1 (another version's MessageReadDetailListPage and BasicData fields) stands in
            // UiUpdateCollectorOtherVersion.kt.
            2 -> {
                val it = value as String
                val fragment = f as PetBodyResultFragment
                fragment.binding.tvBcsScore.text = it
            }
            // The emitted value is ignored, and any emission dismisses the fragment.
            3 -> (f as PetBreedFragment).dismiss()
            4 -> {
                val it = value as Int
                // The post holder (PostWidgetBinder: its PostWidget, bottom inset of the last post).
                val viewHolder = f as PostWidgetBinder
                val container = viewHolder.widget

                // Only the bottom padding follows the emitted inset; left, top and right are read
                // back so they stay unchanged.
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    it
                )
            }
            5 -> {
                val it = value as Int
                val fragment = f as PrivateTalkEnterFragment
                // Top padding takes the emitted value, so the toolbar content moves down by that
                // amount.
                fragment.binding.toolbar.setPadding(
                    fragment.binding.toolbar.paddingLeft,
                    it,
                    fragment.binding.toolbar.paddingRight,
                    fragment.binding.toolbar.paddingBottom
                )
            }
            6 -> {
                // This version's search results are directory rows (the fragment's own collector).
                val it = value as List<DirectoryListItemUiEntity>?
                val fragment = f as SearchGroupEnterFragment
                fragment.getAdapter().submitList(it)
                // The list, null included, is submitted first. Null hides both views, an empty
                // list shows only the empty layout, and a non-empty list shows only the
                // conversations.
                if (it == null) {
                    fragment.binding.rvConversations.visibility = View.GONE
                    fragment.binding.emptyLayout.visibility = View.GONE
                } else if (it.isEmpty()) {
                    fragment.binding.rvConversations.visibility = View.GONE
                    fragment.binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.rvConversations.visibility = View.VISIBLE
                    fragment.binding.emptyLayout.visibility = View.GONE
                }
            }
            7 -> {
                val it = value as Int
                // The user bar holder (MultiCaseSuspendLambda case 21 passes UserHorizontalBarStateBinder).
                val viewHolder = f as UserHorizontalBarStateBinder
                val container = viewHolder.bar

                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    it
                )
            }
            8 -> {
                val it = value as Int
                val fragment = f as ShareCenterEnterFragment
                // The cast requires the toolbar's parent to be a LinearLayout; params of any other
                // type would throw here.
                val params = fragment.binding.toolbar.layoutParams as LinearLayout.LayoutParams
                // setMargins zeroes the left, right and bottom margins and keeps only the emitted
                // top margin. Assigning the params back makes the toolbar lay out again.
                params.setMargins(0, it, 0, 0)
                fragment.binding.toolbar.layoutParams = params
            }
            9 -> {
                val it = value as String
                val fragment = f as StressPhotoGuideFragment
                // A blank string hides the label. The text is still written, so the label is
                // current when it is shown again.
                fragment.binding.tvMemberCheck.visibility = if (!it.isBlank()) View.VISIBLE else View.GONE
                fragment.binding.tvMemberCheck.text = it
            }
            10 -> {
                val it: List<*> = value as List<*>
                // Only the list size is used; three items give a label ending in （3）.
                val selectCount = it.size
                val dialog = f as SymptomSelectionFragment

                val binding: FragmentSymptomSelectionBinding = dialog.binding
                binding.tvConfirmBottom.text = "确认选择（$selectCount）"
            }
            11 -> {
                val it: TeenModeEvent = value as TeenModeEvent
                dispatchLifecycleEvent(it)
            }
            12 -> {
                // checkTeenModeEnabled takes a non-null cache entity in this version.
                val teenModeCacheEntity = value as TeenModeCacheEntity
                val coordinator = f as TeenModeGuardSwitchCoordinator
                // The same label string is passed with every cache entity.
                coordinator.checkTeenModeEnabled("监听青少年模式状态流", teenModeCacheEntity)
            }
            else -> {
                // The cast requires an Int value, though the branch works from the view model's
                // list.
                val count: Int = value as Int
                val fragment = f as VocalizationVideoAnalyzeFeedbackFragment
                val adapter = fragment.adapter
                // A new mutable copy is submitted each time, not the view model's list itself.
                adapter.submitList(fragment.viewModel.chatFeedbackList.toMutableList())
                val configList: List<ChatFeedbackListUIEntity> = fragment.viewModel.chatFeedbackList
                val selectList: MutableList<ChatFeedbackUIEntity> = mutableListOf()
                // Each group's configList is flattened into one list, and a null configList is
                // treated as empty.
                configList.forEach { feedbackList ->
                    selectList.addAll(elements = feedbackList.configList ?: listOf())
                }
                val selectItem = selectList.filter { it.isSelect }
                val selectIds = selectItem.map { it.id }
                // If any preset option is selected and the free-text field holds non-blank text,
                // the field is cleared, so choosing an option wipes typed feedback.
                if (selectIds.isNotEmpty() && !fragment.binding.etFeedbackOther.text.toString().isBlank()) {
                    fragment.binding.etFeedbackOther.setText("")
                }
            }
        }
    }
}
