package unnamed

// Moved verbatim from ViewClickDispatcher2.kt: kinds 2, 3, 5, 6, 7, 8, 10, 11, 14, 16, 18, 20, 21,
// 24, 25, 26 and 27, written against other versions of their screens and holders (for example
// LocalMsgMainIdMapRepository.findMsgMainId, NotificationSettingFragment.onLocalPushToggleClick,
// OssSDKManager.onUploadError, ReportReasonOptionViewHolder, PetCardClickHandler,
// SymptomItemViewHolder and StreamViewModel.handleAgentStreamStatus exist nowhere in this tree);
// the tree builds ViewClickDispatcher2 only with kinds 15 and 23. This file STAYS OUT of the build.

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

@Suppress("UNCHECKED_CAST")
private fun runOtherVersionKind(kind: Int, first: Any?, second: Any?, arg: Any?): Any? {
        return when (kind) {
            2 -> {
                val localMsgMainIdMapRepository = first as LocalMsgMainIdMapRepository
                val list = second as List<HxMessageCacheEntity>
                val database = arg as SQLiteDatabase
                // All lookups share one transaction on the given database.
                // setTransactionSuccessful is reached only after the whole list is mapped, so if
                // any lookup or copy throws, endTransaction rolls it back and the exception
                // propagates.
                database.beginTransaction()
                try {
                    val result = list.map { hxMessageCacheEntity ->
                        val mapResult = localMsgMainIdMapRepository.findMsgMainId(database, hxMessageCacheEntity.hxMessageId)
                        // A failed lookup yields an empty id rather than dropping the message, so
                        // the result keeps the input's size and order.
                        hxMessageCacheEntity.copy(if (mapResult.isSuccess) mapResult.msgMainId else "")
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
            }
            3 -> NotificationSettingFragment.onLocalPushToggleClick(first as ToggleIconView, second as NotificationSettingFragment, arg as View)
            5 -> OssSDKManager.onUploadError(first as AtomicBoolean, second as OssClient, arg as Throwable)
            6 -> PetArchiveFragment.onPetClick(first as PetArchiveFragment, second as PetCacheEntity, arg as View)
            7 -> PetDailyEntryFragment.onDailyEntrySelected(first as List<*>, second as PetDailyEntryFragment, arg as Int?)
            8 -> PetDailyLogListActivity.onRecordClick(first as PetDailyLogListActivity, second as String, arg as PetRecordDetailUiEntity)
            10 -> PetaiStartupActivity.onPageSelected(first as PetaiStartupActivity, second as List<*>, arg as Int?)
            11 -> PostDiagnosisTrackerListFragment.onBigImageClick(first as PostDiagnosisTrackerListFragment, second as String, arg as View)
            14 -> {
                val reportReasonOptionViewHolder = first as ReportReasonOptionViewHolder
                val entity2 = second as ReportReasonOptionUiEntity
                reportReasonOptionViewHolder.onOptionClick.invoke(entity2)
                Unit
            }
            16 -> {
                val petCardClickHandler = first as PetCardClickHandler
                val entity3 = second as PetDisplayInfoUiEntity
                petCardClickHandler.onPetClick.invoke(entity3)
                Unit
            }
            18 -> StreamViewModel.handleAgentStreamStatus(first as StreamViewModel, second as Function2<*, *, *>, arg as StreamStatus)
            20 -> {
                val symptomItemViewHolder = first as SymptomItemViewHolder
                val symptomListItemCacheEntity = second as SymptomListItemCacheEntity
                // The callback gets the holder's root view along with the item.
                symptomItemViewHolder.callback.invoke(symptomListItemCacheEntity, symptomItemViewHolder.binding.root)
                Unit
            }
            21 -> {
                val titleSubtitleTopToastWidget = first as TitleSubtitleTopToastWidget
                val titleSubtitleTopToastLifecycleConfig = second as TitleSubtitleTopToastLifecycleConfig
                // The toast is dismissed before onClick is handed to safeInvokeCallback.
                titleSubtitleTopToastWidget.dismiss()
                titleSubtitleTopToastWidget.safeInvokeCallback("click", titleSubtitleTopToastLifecycleConfig.onClick)
                Unit
            }
            24 -> Vocalization15ChatActivity.updateTalkItem(first as Boolean?, second as Boolean?, arg as VocalizationTalkItemUiEntity)
            25 -> Vocalization17TranslateFlowActivity.updateTalkItemNetworkStatus(
                first as String,
                second as VocalizationTalkNetworkStatusType,
                arg as VocalizationTalkItemUiEntity,
            )
            26 -> {
                val videoAnalyzeResultViewHolder = first as VideoAnalyzeResultViewHolder
                val monologueUIEntity = second as MonologueUIEntity
                videoAnalyzeResultViewHolder.feedbackListener.invoke(monologueUIEntity.videoUrl)
                Unit
            }
            27 -> {
                val interactionSuggestionViewHolder = first as InteractionSuggestionViewHolder
                val recommendVoiceUIEntity = second as RecommendVoiceUIEntity
                interactionSuggestionViewHolder.listener.invoke(interactionSuggestionViewHolder.item, recommendVoiceUIEntity.voiceUrl)
                Unit
            }
            else -> Unit
        }
}
