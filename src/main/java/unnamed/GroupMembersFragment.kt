package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupMembersBinding
import com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel
import kotlinx.coroutines.launch

/**
 * 群成员列表 (GroupMembersActivity's screen). Written from its pieces: GroupMembersRoutine (insets
 * on rootMembers, the three collectors, refresh/load-more awaiting the activity's suspend listeners
 * before finishing the indicator), GroupMembersCollector (title "群成员 (n)", rows "nick(role)",
 * has-more -> finishLoadMore / no more data) and the row style of SelectGroupMembersFragment
 * (UserHorizontalBar with 16dp start padding). Avatar tap -> onAvatarClickListener, row tap ->
 * onMemberListener, navigation -> onBackListener.
 */
class GroupMembersFragment : Fragment() {

    lateinit var binding: FragmentGroupMembersBinding

    val groupMembersUiViewModel: GroupMembersUiViewModel by activityViewModels()

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    fun viewModel(): GroupMembersUiViewModel = groupMembersUiViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llNav.setNavigationOnClickListener { groupMembersUiViewModel.onBackListener?.invoke() }
        binding.listMembers.setCustomViewCreator { context -> createMemberRow(context) }
        setupInsets()
        setupSwipeRefresh()
        observeUi()
        // The first page is loaded through the refresh listener, after the layout is measured.
        binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.autoRefresh() }
    }

    private fun createMemberRow(context: Context): View {
        val frameLayout = FrameLayout(context)
        frameLayout.setPadding(dpToPx(16, context), 0, 0, 0)
        frameLayout.addView(
            UserHorizontalBar(context),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return frameLayout
    }

    private fun setupInsets() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { systemStateViewModel.setListener4ViewPaddingTop(binding.rootMembers) }
                launch { systemStateViewModel.setListener4ViewPaddingBottom(binding.rootMembers) }
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    groupMembersUiViewModel.onRefreshListListener?.invoke()
                    // Finished even when no listener is set.
                    binding.swipeRefreshLayout.finishRefresh()
                }
            }
            setOnLoadMoreListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    groupMembersUiViewModel.onLoadMoreListListener?.invoke()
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
                launch {
                    groupMembersUiViewModel.memberCount.collect { count ->
                        binding.llNav.title = "群成员 ($count)"
                    }
                }
                launch {
                    groupMembersUiViewModel.memberList.collect { members ->
                        binding.listMembers.setItems(members.map { it.toMemberRow() })
                    }
                }
                launch {
                    groupMembersUiViewModel.hasMore.collect { hasMore ->
                        if (hasMore) {
                            binding.swipeRefreshLayout.finishLoadMore(true)
                        } else {
                            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.swipeRefreshLayout.setEnableLoadMore(hasMore)
                    }
                }
            }
        }
    }

    /** A non-blank role is appended in brackets: nickname A with role B shows as "A(B)". */
    // Not private: GroupMembersCollector (Java, kind 1) builds the rows with it.
    fun GroupMemberCacheEntity.toMemberRow(): BasicData {
        val member = this
        val shownName = if (roleDesc.isNotBlank()) "$nickName($roleDesc)" else nickName
        return BasicData(
            itemID = userId,
            itemName = shownName,
            imageUrl = userImage,
            onBindCallback = { data, view, _ -> bindMemberRow(member, data, view) },
            onItemClick = { _, _ -> groupMembersUiViewModel.onMemberListener?.invoke(member) },
        )
    }

    private fun bindMemberRow(member: GroupMemberCacheEntity, data: BasicData, view: View) {
        val bar = (view as? ViewGroup)?.getChildAt(0) as? UserHorizontalBar ?: view as? UserHorizontalBar ?: return
        if (bar.titleText != data.itemName) {
            bar.titleText = data.itemName
        }
        bar.setImageUrl(data.imageUrl)
        bar.setFollowedButtonVisible(false)
        bar.setOnAvatarClickListener { groupMembersUiViewModel.onAvatarClickListener?.invoke(member) }
        view.setOnClickListener { groupMembersUiViewModel.onMemberListener?.invoke(member) }
    }
}
