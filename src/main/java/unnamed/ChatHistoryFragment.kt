package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentChatHistoryBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatHistoryBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemHistoryMonthTitleBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The agent screen's chat-history side drawer. AgentActivity adds it over its fragment container
 * (tag "ChatHistoryFragment"), sets isFirstRequest/isRefresh on the view model and opens the drawer
 * on viewLeft. The history list itself is loaded by the activity through onRefresh/onLoadMore; the
 * fragment only shows ChatHistoryUIViewModel's list and reports clicks.
 *
 * Written from its callers: AgentActivity.getChatHistoryFragment (constructor order), the original
 * click dispatcher (CallbackDispatcher4 case 11: onItemClick(id, view) then dismiss()) and the
 * decompiled collectors of unnamed/ChatHistoryCollector.kt (list status, refresh/load-more pairs,
 * bottom bar padding on llMain, top bar padding on llTitle).
 */
class ChatHistoryFragment(
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
    val onItemClick: (String, View) -> Unit,
    val onDeleteClick: (String) -> Unit,
    val systemStateViewModel: SystemStateViewModel,
    val viewModel: ChatHistoryUIViewModel,
) : Fragment() {

    lateinit var binding: FragmentChatHistoryBinding

    lateinit var chatHistoryAdapter: ChatHistoryListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatHistoryAdapter = ChatHistoryListAdapter(
            onItemClick = { id, itemView ->
                // The callback runs before dismiss, so it sees the click while the fragment is
                // still showing.
                onItemClick(id, itemView)
                dismiss()
            },
            onDeleteClick = { id -> onDeleteClick(id) },
        )
        binding.rvChatHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChatHistory.adapter = chatHistoryAdapter

        binding.refreshLayout.setOnRefreshListener { viewModel.setIsRefresh(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.setIsLoadMore(true) }
        binding.ivClose.setClickDebounce { dismiss() }
        binding.historyDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectChatHistoryList() }
                launch { collectRefreshState() }
                launch { collectLoadMoreState() }
                launch { collectTopbarHeight() }
                launch { collectBottombarHeight() }
            }
        }
    }

    /** The status value only signals a change; the list is re-read and copied for the adapter. */
    private suspend fun collectChatHistoryList() {
        viewModel.chatHistoryListStatus.collect {
            chatHistoryAdapter.setItems(viewModel.chatHistoryList.toList())
        }
    }

    /** (refresh, firstRequest): a refresh request asks the activity to reload; an idle pair ends the spinner. */
    private suspend fun collectRefreshState() {
        combine(viewModel.isRefresh, viewModel.isFirstRequest) { refresh, first -> refresh to first }.collect {
            val (isRefreshing, isFirstRequest) = it
            if (isRefreshing) {
                onRefresh()
            } else if (!isFirstRequest) {
                binding.refreshLayout.finishRefresh(true)
            }
        }
    }

    /** (loadMore, noneData): load more, end with "no more data", or end the load-more spinner. */
    private suspend fun collectLoadMoreState() {
        combine(viewModel.isLoadMore, viewModel.isNoneData) { loadMore, noneData -> loadMore to noneData }.collect {
            val (isLoadingMore, isNoneData) = it
            if (isLoadingMore && !isNoneData) {
                onLoadMore()
            } else if (!isLoadingMore && isNoneData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (!isLoadingMore && !isNoneData) {
                binding.refreshLayout.finishLoadMore(true)
            }
        }
    }

    private suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topPadding ->
            binding.llTitle.setPadding(
                binding.llTitle.paddingLeft, topPadding, binding.llTitle.paddingRight, binding.llTitle.paddingBottom
            )
        }
    }

    private suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect { bottomHeight ->
            binding.llMain.setPadding(
                binding.llMain.paddingLeft, binding.llMain.paddingTop, binding.llMain.paddingRight, bottomHeight
            )
        }
    }

    /** Closes the drawer screen: removes this fragment (AgentActivity added it on the back stack). */
    fun dismiss() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

/**
 * History rows of ChatHistoryFragment: type 1 is a month title, every other type a chat row
 * (selected row highlighted; tap opens the session, the swipe-revealed delete removes it).
 */
class ChatHistoryListAdapter(
    private val onItemClick: (String, View) -> Unit,
    private val onDeleteClick: (String) -> Unit,
) : BaseListAdapter<ChatHistoryUIEntity, RecyclerView.ViewHolder>(DIFF) {

    class ItemHolder(val binding: ItemChatHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    class MonthTitleHolder(val binding: ItemHistoryMonthTitleBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ChatHistoryUIEntity>) {
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position).type == 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            MonthTitleHolder(ItemHistoryMonthTitleBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(ItemChatHistoryBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ItemHolder -> holder.binding.apply {
                tvHistoryContentTrack38.text = item.firstMessage
                // Both branches set a background, because a recycled holder would otherwise keep
                // the previous item's selection style.
                tvHistoryContentTrack38.setBackgroundResource(
                    if (item.isSelect) R.drawable.style262_bg_box_primary_8 else R.drawable.style124_bg_gray2_8
                )
                tvHistoryContentTrack38.setClickDebounce { view -> onItemClick(item.id, view) }
                rlHistoryDelete.setClickDebounce { onDeleteClick(item.id) }
            }

            is MonthTitleHolder -> holder.binding.tvMonthTitle.text = item.title
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatHistoryUIEntity>() {
            override fun areItemsTheSame(oldItem: ChatHistoryUIEntity, newItem: ChatHistoryUIEntity) =
                oldItem.id == newItem.id && oldItem.type == newItem.type && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: ChatHistoryUIEntity, newItem: ChatHistoryUIEntity) =
                oldItem == newItem
        }
    }
}
