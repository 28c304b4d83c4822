/*
 * Implements one click callback shared by many screens: kind picks a branch, and that branch casts
 * first, second and, where used, arg to the types it expects, so a mismatched kind and value pair
 * fails with a ClassCastException when the click fires, not when the object is built. Every branch
 * returns Unit. Most branches read a callback from a holder or widget and call it with the
 * entity's data. Several branches do nothing when the callback or value they need is null. The
 * listed no-op kinds ignore every input, and any kind without a branch of its own falls through to
 * the pet voice handler.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.runtime.R
import com.valrera.petai.PetaiStartupActivity
import com.valrera.petpal.activity.pet.PetDailyLogListActivity
import com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity
import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity
import com.valrera.petpal.core.domain.stream.StreamStatus
import com.valrera.petpal.core.domain.stream.StreamViewModel
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.perception.MonologueUIEntity
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity
import com.valrera.petpal.core.entity.perception.RecommendVoiceUIEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType
import com.valrera.petpal.sdk.alioss.OssSDKManager
import com.valrera.petpal.sdk.alioss.core.OssClient
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarWithAddIcon
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget
import com.valrera.petpal.ui_feature.business_widget.pet.SmallPetCardView
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordListItemView
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget
import com.valrera.petpal.ui_feature.business_widget.widget.SwipeRevealLayout
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Unit

// Shared callback for many screens: kind selects the handler, first and second are its captured values.
class ViewClickDispatcher2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 22 and stores the avatar as first and the provider as second, the order that
     * branch 22 casts them in.
     */
    constructor(isAddIconVisible: (() -> Boolean)?, userAvatarWithAddIcon: UserAvatarWithAddIcon) :
        this(22, userAvatarWithAddIcon, isAddIconVisible)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The first tap on an open swipe row only closes it; the row's action runs only when
            // the row is already closed.
            0 -> {
                val swipeRevealLayout: SwipeRevealLayout = first as MedicalRecordListItemView
                val action = second as Function0<*>
                if (swipeRevealLayout.isOpen) {
                    swipeRevealLayout.close()
                } else {
                    action.invoke()
                }
                Unit
            }
            // A recall entity without a message is ignored, so no quote callback fires.
            1 -> {
                val messageChatItemWithRecallUiEntity = first as MessageChatItemWithRecallUiEntity
                val messageClickCallbacks = second as MessageClickCallbacks
                val message = messageChatItemWithRecallUiEntity.message
                if (message != null) {
                    messageClickCallbacks.onQuoteClick.invoke(message)
                }
                Unit
            }
            // Kinds 2, 3, 5-8, 10, 11, 14, 16, 18, 20, 21 and 24-27 (other versions' screens and holders:
            // the static lambda bodies, holder fields and helpers they call exist nowhere in this tree)
            // stand in ViewClickDispatcher2OtherVersion.kt; nothing builds them. Nothing to run.
            2, 3, 5, 6, 7, 8, 10, 11, 14, 16, 18, 20, 21, 24, 25, 26, 27 -> Unit
            // arg must be the pushed token as a String. A non-empty token goes to the handler; an
            // empty one is only logged as a warning, using the application context so no activity
            // is held.
            4 -> {
                val pushTokenHandler = first as PushTokenHandler
                val context = second as Context
                val safeToken = arg as String
                if (safeToken.length > 0) {
                    pushTokenHandler.invoke(safeToken)
                } else {
                    val applicationContext = context.applicationContext
                    PushFullFlowLogger.logWarning(applicationContext, "OfflinePushDeviceTokenRequester", "厂商Token", "VIVO token回调为空", "来源#getRegisterID")
                }
                Unit
            }
            // The adapter's source is cast unchecked to a one-argument function, so a wrong type
            // there fails only when it is called with the clicked entity.
            9 -> {
                val compositeRecyclerAdapter = first as CompositeRecyclerAdapter
                val petMedicalHistorySecondItemNetEntity = second as PetMedicalHistorySecondItemNetEntity
                // This version's type-0 adapter keeps the row click callback in `source` (the dialog's lambda; the
                // other version's MedicalHistoryChooseHandler `handler`).
                (compositeRecyclerAdapter.source as (PetMedicalHistorySecondItemNetEntity) -> Unit).invoke(petMedicalHistorySecondItemNetEntity)
                Unit
            }
            // Shows or hides the post widget's add icon according to the provider's current
            // answer.
            12 -> {
                val postWidget = first as PostWidget
                val isAddIconVisible = second as Function0<*>
                // The provider is read on every invocation, and a non-Boolean result throws.
                postWidget.binding.ivAddIcon.visibility = if (isAddIconVisible.invoke() as Boolean) View.VISIBLE else View.GONE
                Unit
            }
            // arg is the clicked item view, passed on with the entity to the holder's click
            // method.
            13 -> {
                val realPeopleInquiryViewHolder = first as RealPeopleInquiryViewHolder
                val entity = second as RealPeopleInquiryNetEntity
                val itemView = arg as View
                realPeopleInquiryViewHolder.onItemClicked(entity, itemView)
                Unit
            }
            // arg is the list of selected item names. Each child is copied with isSelected set to
            // whether its name is in that list: children A, B and C with arg [B] give only B
            // selected. The parent is copied with the new children and passed to onSelect, so the
            // original entity is left unchanged.
            15 -> {
                val searchParentUiEntity = first as SearchParentUiEntity
                val searchFilterViewHolder = second as SearchFilterViewHolder
                val selectedItems = arg as List<*>
                val items = searchParentUiEntity.items.map { searchChildUiEntity ->
                    searchChildUiEntity.copy(isSelected = selectedItems.contains(searchChildUiEntity.itemName))
                }
                searchFilterViewHolder.onSelect.invoke(searchParentUiEntity.copy(items = items))
                Unit
            }
            // Here first is the callback and second the card, the reverse of most kinds; arg is
            // ignored and the card itself is passed.
            17 -> {
                val onCardClick = first as (Any?) -> Any?
                val smallPetCardView = second as SmallPetCardView
                onCardClick.invoke(smallPetCardView)
                Unit
            }
            // With no handler set the click is dropped; otherwise the handler gets only the pet's
            // id.
            19 -> {
                val switchPetViewHolder = first as SwitchPetViewHolder
                val entity4 = second as PetDisplayInfoUiEntity
                val handler = switchPetViewHolder.handler
                if (handler != null) {
                    handler.invoke(entity4.id)
                }
                Unit
            }
            // A missing provider hides the icon; a provider returning a non-Boolean throws.
            22 -> {
                val isAddIconVisible = second as Function0<*>?
                val userAvatarWithAddIcon = first as UserAvatarWithAddIcon
                val showAddIcon = if (isAddIconVisible != null) isAddIconVisible.invoke() as Boolean else false
                userAvatarWithAddIcon.binding.ivAddIcon.visibility = if (showAddIcon) View.VISIBLE else View.GONE
                Unit
            }
            // Acts only for a logged-in user. The suspend block runs in the lifecycle scope of the
            // owner found from the video widget, so it is cancelled when that owner is destroyed;
            // if no owner is found, nothing is launched.
            23 -> {
                val videoPageStrategy = first as VideoPageStrategy
                var view: View? = second as VidVideoItemWidget
                val value = arg as String
                if (videoPageStrategy.accountViewModel.hasUserLogin()) {
                    // Walks up the view tree, across disjoint parents, to the nearest lifecycle owner: the
                    // decompiled loop was androidx lifecycle's own findViewTreeLifecycleOwner (its disjoint-parent
                    // tag lives in androidx.core.viewtree, not in this build), so the library call is used.
                    val lifecycleOwner: LifecycleOwner? = view?.findViewTreeLifecycleOwner()
                    if (lifecycleOwner != null) {
                        val block = MultiCaseSuspendLambda(videoPageStrategy, value, null, 27)
                        lifecycleOwner.lifecycleScope.launch { block.invoke(this) }
                    }
                }
                Unit
            }
            // The callback gets the holder's current text together with the entity; a null
            // callback drops the click.
            28 -> {
                val nurseSuggestionViewHolder = first as NurseSuggestionViewHolder
                val nurseSuggestionUIEntity = second as NurseSuggestionUIEntity
                val callback = nurseSuggestionViewHolder.callback
                if (callback != null) {
                    callback.invoke(nurseSuggestionViewHolder.text, nurseSuggestionUIEntity)
                }
                Unit
            }
            else -> {
                val petVoiceViewHolder = first as PetVoiceViewHolder
                val petVoiceUIEntity = second as PetVoiceUIEntity
                petVoiceViewHolder.callback.invoke(petVoiceUIEntity.id)
                Unit
            }
        }
    }
}
