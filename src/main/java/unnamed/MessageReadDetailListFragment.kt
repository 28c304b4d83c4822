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
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageReadDetailListBinding
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel
import kotlinx.coroutines.launch

/**
 * One page of MessageReadDetailEnterFragment's pager (EnterPagerAdapter): the members who have read the message
 * (read = true, tab 0 "已读") or not yet (tab 1 "未读"), from the activity's MessageReadDetailUiViewModel, which the
 * enter fragment shares. Written from its pieces (the class existed nowhere in the tree): the layout
 * fragment_message_read_detail_list (one BasicListView, list_users), the view model's readUsers / unreadUsers and its
 * avatar and user click listeners, and the member row style of GroupMembersFragment (UserHorizontalBar with 16dp start
 * padding, no follow button).
 */
class MessageReadDetailListFragment : Fragment() {

    lateinit var binding: FragmentMessageReadDetailListBinding

    val uiViewModel: MessageReadDetailUiViewModel by activityViewModels()

    private val isReadPage: Boolean
        get() = arguments?.getBoolean(ARG_READ, true) ?: true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageReadDetailListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listUsers.setCustomViewCreator { context -> createUserRow(context) }
        val users = if (isReadPage) uiViewModel.readUsers else uiViewModel.unreadUsers
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                users.collect { members -> binding.listUsers.setItems(members.map { it.toUserRow() }) }
            }
        }
    }

    private fun createUserRow(context: Context): View {
        val frameLayout = FrameLayout(context)
        frameLayout.setPadding(dpToPx(16, context), 0, 0, 0)
        frameLayout.addView(
            UserHorizontalBar(context),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return frameLayout
    }

    private fun GroupMemberCacheEntity.toUserRow(): BasicData {
        val member = this
        return BasicData(
            itemID = userId,
            itemName = nickName,
            imageUrl = userImage,
            onBindCallback = { data, view, _ -> bindUserRow(member, data, view) },
            onItemClick = { _, _ -> uiViewModel.onUserClickListener?.invoke(member) },
        )
    }

    private fun bindUserRow(member: GroupMemberCacheEntity, data: BasicData, view: View) {
        val bar = (view as? ViewGroup)?.getChildAt(0) as? UserHorizontalBar ?: view as? UserHorizontalBar ?: return
        if (bar.titleText != data.itemName) {
            bar.titleText = data.itemName
        }
        if (data.imageUrl.isNotEmpty()) {
            bar.setImageUrl(data.imageUrl)
        } else {
            bar.setImageUrl("")
        }
        bar.setFollowedButtonVisible(false)
        bar.setOnAvatarClickListener { uiViewModel.onAvatarClickListener?.invoke(member) }
        view.setOnClickListener { uiViewModel.onUserClickListener?.invoke(member) }
    }

    companion object {
        private const val ARG_READ = "read"

        @JvmStatic
        fun newInstance(read: Boolean): MessageReadDetailListFragment =
            MessageReadDetailListFragment().apply { arguments = Bundle().apply { putBoolean(ARG_READ, read) } }
    }
}
