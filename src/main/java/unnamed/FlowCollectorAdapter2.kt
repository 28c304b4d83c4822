package unnamed

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.valrera.perception.breed.BreedIdentificationFragment
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget
import com.valrera.petpal.ui_feature.dev.DevFragment
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiState
import com.valrera.petpal.ui_feature.home.AiDataFromFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList1SystemStateFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3ConsultationInputFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList6QuoteFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList7NewMessageIndicatorFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import com.valrera.petpal.ui_feature.mine.AboutUsFragment
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainFollowPostFragment
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostFragment
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostFragment
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class FlowCollectorAdapter2(
    val target: Any,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val i = View.GONE
        val target = this.target
        when (caseIndex) {
            0 -> {
                val value = value as Boolean
                (target as AboutUsFragment).binding.viewRedDot.setVisibility(if (value == true) View.VISIBLE else i)
            }

            1 -> {
                val value = value as String?
                (target as AccountManagerFragment).binding.includePhoneNumber.tvText2.setText(value)
            }

            2 -> {
                val value = (value as Number).toInt()
                val binder = target as AddressSearchLastRowViewHolder
                val binding = binder.binding2
                val root33Track50 = binding.root33Track50
                root33Track50.setPadding(
                    root33Track50.paddingLeft,
                    root33Track50.paddingTop,
                    root33Track50.paddingRight,
                    value
                )
            }

            3 -> {
                val value = value as Pair2
                val firstText = value.first as String?
                val secondText = value.second as String?
                val onRefreshListener = (target as AddressSearchUiViewModel).getOnRefreshListener()
                onRefreshListener?.invoke()
            }

            4 -> {
                val list = value as List<Nothing>
                val aiDataFromFragment = target as AiDataFromFragment
                val str = aiDataFromFragment.convertToHtml(list)
                aiDataFromFragment.binding.tvHtmlContent.setText(Html.fromHtml(str, 63))
            }

            5 -> {
                val windowLayoutInfo = value as androidx.window.layout.WindowLayoutInfo
                BaseBottomDialogFragment.handleWindowLayoutInfo(target as BaseBottomDialogFragment, windowLayoutInfo)
            }

            6 -> {
                val value = (value as Number).toInt()
                val breedIdentificationFragment = target as BreedIdentificationFragment
                breedIdentificationFragment.binding.llTitle
                    .let { view ->
                        val paddingLeft = breedIdentificationFragment.binding.llTitle.paddingLeft
                        val paddingRight = breedIdentificationFragment.binding.llTitle.paddingRight
                        val paddingBottom =
                            breedIdentificationFragment.binding.llTitle.paddingBottom
                        view.setPadding(paddingLeft, value, paddingRight, paddingBottom)
                    }
            }

            7 -> {
                (value as Number).toInt()
                val chatFeedbackFragment = target as ChatFeedbackFragment
                val chatFeedbackList = chatFeedbackFragment.getChatFeedbackUIViewModel().getChatFeedbackList()
                chatFeedbackFragment.chatFeedbackAdapter.submitList(CollectionUtils.toList(chatFeedbackList))
            }

            8 -> {
                val value = (value as Number).toInt()
                // The comment list's last-row holder (CommentMessageAdapter): its row view takes the bottom bar's height.
                val adapter = target as CommentMessageAdapter.CommentViewHolder
                val containerView = adapter.messageBar
                containerView.setPadding(
                    containerView.paddingLeft,
                    containerView.paddingTop,
                    containerView.paddingRight,
                    value
                )
            }

            9 -> {
                val value = value as Pair2
                val bottomInset = (value.first as Number).toInt()
                val keyboardHeight = (value.second as Number).toInt()
                val max = Math.max(bottomInset, keyboardHeight)
                val fragment = target as CoreChatList1SystemStateFragment
                val context = fragment.requireContext()
                val bottomHeight = Math.max(max, dpToPx(10, context))
                val bottom = fragment.binding.bottom
                bottom.setSize(height = bottomHeight)
                val keyboardJustOpened = fragment.lastKeyboardHeight == 0 && keyboardHeight > 0
                fragment.lastKeyboardHeight = keyboardHeight
                if (keyboardJustOpened && fragment.binding.editText.hasFocus()) {
                    fragment.onKeyboardJustOpened()
                }
            }

            10 -> {
                val expanded = value as Boolean
                val fragment2 = target as CoreChatList3ConsultationInputFragment
                val consultationInputMask = fragment2.binding.consultationInputMask
                consultationInputMask.setVisibility(if (expanded == true) View.VISIBLE else i)
                if (expanded) {
                    fragment2.closeConsultationInputInteractions()
                }
            }

            11 -> {
                val value = value as HxQuotePreviewUiEntity?
                val fragmentQuoteFragment = target as CoreChatList6QuoteFragment
                val controller =
                    fragmentQuoteFragment.getQuotePreviewHostController()
                if (controller != null) {
                    val container = controller.container
                    if (value == null) {
                        container.removeAllViews()
                        container.setVisibility(View.GONE)
                        controller.styleKey = null
                        controller.renderer = null
                        controller.binding = null
                    } else {
                        val styleKey = value.styleKey
                        // Inflate a new preview only when the quote style changes
                        if (controller.styleKey != styleKey) {
                            val newRenderer: QuotePreviewBinder = when (styleKey) {
                                "QUOTE_GOODS" -> ActiveLogUploadDelayStore(18)
                                "QUOTE_IMAGE" -> ImageWikiQuoteRenderer(18)
                                "QUOTE_VOICE" -> QuotePreviewBinder2(19)
                                "QUOTE_MERGE_FORWARD" -> PplogHelper(18)
                                "QUOTE_USER_CARD" -> PplogHelper(19)
                                "QUOTE_FEED" -> QuotePreviewHelper(17)
                                "QUOTE_FILE" -> QuotePreviewHelper(18)
                                "QUOTE_TEXT" -> ActiveLogUploadDelayStore(19)
                                "QUOTE_WIKI" -> ImageWikiQuoteRenderer(19)
                                "QUOTE_WORK" -> QuotePreviewHelper(19)
                                else -> QuotePreviewBinder2(18)
                            }
                            val inflater = LayoutInflater.from(container.getContext())
                            val newBinding = newRenderer.inflateBinding(inflater, container)
                            container.removeAllViews()
                            container.addView(newBinding.getRoot())
                            controller.styleKey = styleKey
                            controller.renderer = newRenderer
                            controller.binding = newBinding
                        }
                        val renderer = controller.renderer
                        if (renderer != null) {
                            val binding = controller.binding
                            if (binding != null) {
                                renderer.bindQuotePreview(binding, value, controller.listener)
                            }
                        }
                        container.setVisibility(View.VISIBLE)
                    }
                }
            }

            12 -> {
                val value = value as Pair2
                val groupChatViewModel = target as CoreChatListUiViewModel
                val messages = value.first as List<MessageChatItemUiEntity>
                val isAtBottom = value.second as Boolean?
                if (messages.isEmpty()) {
                    groupChatViewModel.clearUnreadNewMessageCount()
                    groupChatViewModel.setLastSeenMessageId(null)
                } else {
                    val lastMessage = messages.lastOrNull()
                    if (lastMessage != null) {
                        if (isAtBottom == true) {
                            groupChatViewModel.setLastSeenMessageId(lastMessage.msgMainId)
                            groupChatViewModel.clearUnreadNewMessageCount()
                        } else {
                            val lastSeenId = groupChatViewModel.lastSeenMessageId.value
                            if (lastSeenId != null && lastMessage.msgMainId != lastSeenId) {
                                groupChatViewModel.setUnreadNewMessageCount(
                                    groupChatViewModel.calculateNewMessageCount(
                                        lastSeenId,
                                        messages
                                    )
                                )
                            } else if (lastSeenId == null) {
                                groupChatViewModel.setLastSeenMessageId(lastMessage.msgMainId)
                                groupChatViewModel.clearUnreadNewMessageCount()
                            }
                        }
                    }
                }
            }

            13 -> {
                val value = value as Pair2
                val hasNew = value.first as Boolean
                val count = (value.second as Number).toInt()
                val fragment3 = target as CoreChatList7NewMessageIndicatorFragment
                if (hasNew && count > 0) {
                    fragment3.binding.tvNewMessageCount.setText(
                        if (count == 1) "1 \u6761\u65b0\u6d88\u606f" else "$count \u6761\u65b0\u6d88\u606f"
                    )
                    if (fragment3.binding.fabNewMessageIndicator.getAlpha() == 0.0f || fragment3.binding.fabNewMessageIndicator.getVisibility() != View.VISIBLE) {
                        fragment3.binding.fabNewMessageIndicator.setAlpha(0.0f)
                        fragment3.binding.fabNewMessageIndicator.setVisibility(View.VISIBLE)
                        fragment3.binding.fabNewMessageIndicator.animate()
                            .alpha(1.0f).setDuration(300).start()
                    }
                } else if (fragment3.binding.fabNewMessageIndicator.getVisibility() == View.VISIBLE && fragment3.binding.fabNewMessageIndicator.getAlpha() > 0.0f) {
                    fragment3.binding.fabNewMessageIndicator.animate().alpha(0.0f)
                        .setDuration(300).withEndAction(DispatchRunnable2(fragment3, 2))
                        .start()
                } else {
                    fragment3.binding.fabNewMessageIndicator.setVisibility(View.GONE)
                }
            }

            // Case 14 (androidx.datastore's DataStoreImpl update-notification collector: on each Unit from the
            // coordinator's updateNotifications, unless the in-memory cache is in its Final state, re-read the data and
            // update the cache with the lock) was the library's own collector; it stands in this class's
            // library-copies file, out of the build (nothing of the app builds case 14; the served datastore runs it).

            15 -> {
                val departments = value as List<Nothing>
                (target as DepartmentSelectionFragment).adapter.submitList(departments)
            }

            16 -> {
                val arr = value as List<Nothing>
                val devFragment = target as DevFragment
                devFragment.binding.listDev.setItems(arr)
            }

            17 -> {
                val selectedItem = value as SymptomChosenItemCacheEntity?
                (target as DrugSymptomChosenFragment).updateConfirmButton(selectedItem != null)
            }

            18 -> {
                val value = (value as Number).toInt()
                val binding = (target as FansEnterFragment).binding
                val toolbar = binding.toolbar
                toolbar.setPadding(
                    toolbar.paddingLeft,
                    value,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )
            }

            // Cases 19 (kotlinx.coroutines' shared-flow collector start), 20 (kotlinx.coroutines' channel-flow
            // collect in another context) and 21 (androidx.slidingpanelayout's fold-state collector that re-lays the
            // pane with a transition) were the libraries' own flow collectors that a merging tool had put into this
            // class; they stand in this class's library-copies file, out of the build (nothing of the app builds
            // them; the served libraries collect these flows themselves).

            22 -> {
                val value = (value as Number).toInt()
                // The follow-message list's last-row holder (FollowMessageAdapter): its row view takes the bottom bar's height.
                val holder3 = target as FollowMessageAdapter.FollowMessageViewHolder
                val contentView = holder3.bar
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    value
                )
            }

            23 -> {
                val archiveIntegrateNetData = value as PetArchiveIntegrateNetEntity?
                if (archiveIntegrateNetData != null) {
                    (target as HealthInfoFragment).bindArchive(archiveIntegrateNetData)
                }
            }

            24 -> {
                val value = (value as Number).toInt()
                // The like-message list's last-row holder (LikeMessageAdapter): its row view takes the bottom bar's height.
                val adapter = target as LikeMessageAdapter.LikeMessageViewHolder
                val containerView = adapter.bar
                containerView.setPadding(
                    containerView.paddingLeft,
                    containerView.paddingTop,
                    containerView.paddingRight,
                    value
                )
            }

            25 -> {
                val height = (value as Number).toInt()
                val mainFollowPostFragment = target as MainFollowPostFragment
                mainFollowPostFragment.feedUiViewModel.setTopTabBarHeight(height)
            }

            26 -> {
                val currentTabId = value as String
                val mainNavigationWidget = target as MainNavigationWidget
                val index = mainNavigationWidget.getCurrentTabIndex()
                mainNavigationWidget.refreshNavigationStyle(index, currentTabId)
            }

            27 -> {
                val height = (value as Number).toInt()
                val mainPetCirclePostFragment = target as MainPetCirclePostFragment
                mainPetCirclePostFragment.postUiViewModel.setTopTabBarHeight(height)
            }

            28 -> {
                val value = (value as Number).toInt()
                val mainSameCityPostFragment = target as MainSameCityPostFragment
                mainSameCityPostFragment.feedUiViewModel.setTopTabBarHeight(value)
            }

            else -> {
                value as MedicalRecordListUiState
                (target as MedicalRecordListFragment).renderState()
            }
        }
    }
}
