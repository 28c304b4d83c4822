package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.user.ConversationHorizontalBar
import com.valrera.petpal.ui_feature.message.databinding.FragmentConversationListBinding
import com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel
import kotlinx.coroutines.launch

/**
 * 选择会话（转发）列表 — the screen of ForwardConversationListActivity (createInitFragment).
 * Written from its pieces: unnamed/CallbackDispatcher4 case 12 (a row tap toggles its id in
 * selectedIds, the ConversationHorizontalBar shows the choose state, then notifySelectionChanged),
 * DismissListenerInvoker (action bar cancel/done -> the view model's listeners),
 * ConversationListCollector2 (title/cancel/done texts, list, appended list, has-more and
 * permission-checking flows) and FragmentConversationListBinding.
 */
class ConversationListHandler : Fragment() {

    lateinit var binding: FragmentConversationListBinding

    val conversationListUiViewModel: ConversationListUiViewModel by activityViewModels()

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /** The conversations shown, in list order. */
    var conversations: List<ConversationListItemUiEntity> = emptyList()

    /** Ids of the conversations the user ticked. */
    val selectedIds: MutableSet<String> = LinkedHashSet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listMembers.setCustomViewCreator { context -> createRow(context) }
        binding.conversationActionBar.setOnCancelClickListener { conversationListUiViewModel.onCancelListener?.invoke() }
        binding.conversationActionBar.setOnDoneClickListener { conversationListUiViewModel.onDoneListener?.invoke() }
        setupSwipeRefresh()
        observeUi()
        binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.autoRefresh() }
    }

    private fun createRow(context: Context): View {
        val bar = ConversationHorizontalBar(context)
        bar.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return bar
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    conversationListUiViewModel.onRefreshListListener?.invoke()
                    binding.swipeRefreshLayout.finishRefresh()
                }
            }
            setOnLoadMoreListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    conversationListUiViewModel.onLoadMoreListListener?.invoke()
                    binding.swipeRefreshLayout.finishLoadMore()
                }
            }
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
    }

    private fun observeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { systemStateViewModel.setListener4ViewPaddingTop(binding.rootConversationList) }
                launch { systemStateViewModel.setListener4ViewHeightBottom(binding.bottom) }
                launch { conversationListUiViewModel.conversationList.collect { showConversations(it) } }
                launch { conversationListUiViewModel.title.collect { binding.conversationActionBar.setTitleText(it) } }
                launch { conversationListUiViewModel.cancelText.collect { binding.conversationActionBar.setCancelText(it) } }
                launch { conversationListUiViewModel.doneText.collect { binding.conversationActionBar.setDoneText(it) } }
                launch {
                    conversationListUiViewModel.hasMore.collect { hasMore ->
                        binding.swipeRefreshLayout.setNoMoreData(!hasMore)
                    }
                }
                launch {
                    conversationListUiViewModel.isPermissionChecking.collect { checking ->
                        binding.pbForwardLoading.isVisible = checking
                    }
                }
            }
        }
    }

    /** Shows the list; ticks of conversations no longer listed are dropped. */
    private fun showConversations(list: List<ConversationListItemUiEntity>) {
        conversations = list
        val ids = list.mapTo(HashSet()) { it.id }
        if (selectedIds.retainAll(ids)) {
            notifySelectionChanged()
        }
        binding.ivEmptyForward.isVisible = list.isEmpty()
        binding.listMembers.setItems(list.map { it.toRow() })
    }

    private fun ConversationListItemUiEntity.toRow(): BasicData {
        val item = this
        return BasicData(
            itemID = id,
            itemName = title,
            imageUrl = icon,
            isChoose = id in selectedIds,
            onBindCallback = { data, view, _ -> bindRow(item, data, view) },
        )
    }

    private fun bindRow(item: ConversationListItemUiEntity, data: BasicData, view: View) {
        val bar = view as? ConversationHorizontalBar ?: return
        val isGroup = item.imConversationExtraData?.chatType == HxChatType.GroupChat
        bar.groupMode = isGroup
        bar.binding.groupBar.isVisible = isGroup
        bar.binding.userBar.isVisible = !isGroup
        if (isGroup) {
            bar.binding.groupBar.titleText = data.itemName
            bar.binding.groupBar.setImageUrl(data.imageUrl)
            bar.binding.groupBar.setFollowedButtonVisible(false)
            bar.binding.groupBar.setEnabledChooseIcon(true)
        } else {
            bar.binding.userBar.titleText = data.itemName
            bar.binding.userBar.setImageUrl(data.imageUrl)
            bar.binding.userBar.setFollowedButtonVisible(false)
            bar.binding.userBar.setEnabledChooseIcon(true)
        }
        bar.setChoose(item.id in selectedIds)
        bar.setOnClickListener { toggleSelection(item, bar) }
    }

    /** A tap toggles the conversation's tick; listeners are told once the set holds the new state. */
    private fun toggleSelection(item: ConversationListItemUiEntity, bar: ConversationHorizontalBar) {
        if (conversations.none { it.id == item.id }) return
        val nowChosen = !selectedIds.contains(item.id)
        bar.setChoose(nowChosen)
        if (nowChosen) selectedIds.add(item.id) else selectedIds.remove(item.id)
        notifySelectionChanged()
    }

    /** Publishes the ticked conversations (list order) to the view model for Done. */
    fun notifySelectionChanged() {
        conversationListUiViewModel.setChosenConversations(conversations.filter { it.id in selectedIds })
    }
}
