/*
 * Renders a group chat's settings screen: a grid of member avatar tiles, the group's name, avatar,
 * tag and description, two toggle switches, and rows and buttons whose visibility depends on
 * management permission. Data flows one way, from flows on a view model shared with the host
 * activity into the views, through coroutines that run only while the view lifecycle is at least
 * STARTED. Clicks go the other way, mostly by invoking nullable listener properties on that same
 * view model; the do-not-disturb switch also writes state back. The binding must be inflated in
 * onCreateView before onViewCreated configures the grid and starts the observers.
 */
package com.valrera.petpal.ui_feature.message_v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.user.UserAvatarNicknameVerticalButton
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupChatSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupChatMoreFragment : Hilt_GroupChatMoreFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, which is why every use sits in onViewCreated or in
     * code it starts.
     */
    lateinit var binding: FragmentGroupChatSettingBinding

    /**
     * Scoped to the host activity, so listeners and flows set up there or by other fragments of
     * that activity are the same instances read here.
     */
    val groupChatSettingUiViewModel: GroupChatMoreUiViewModel by activityViewModels()

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentGroupChatSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Converted once and captured by the creator lambda below, so every tile the grid creates
        // gets the same 4 dp padding.
        val paddingPx = 4.dpToPx(requireContext())
        
        binding.blvGroupMembers.apply {
            // Vertical grid of 5 (the 6 was the defaults mask: bit 2 = vertical, see BasicListView.setSpanCount).
            configureGrid(5)
            // Called by the list view for each tile it creates; every tile is a
            // UserAvatarNicknameVerticalButton, which is what the onBindCallbacks in
            // updateMemberList check for before binding.
            setCustomViewCreator { context ->
                UserAvatarNicknameVerticalButton(context).apply {
                    setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                }
            }
        }

        // The grid is configured first, so the first member list emission reaches a grid that
        // already has its creator.
        observeSystemView()

        setupClickListeners()

        observeViewModel()
    }

    /**
     * 监听系统状态变化
     */
    private fun observeSystemView() {
        // The view lifecycle scope is cancelled when the view is destroyed; repeatOnLifecycle
        // cancels collection when the lifecycle drops below STARTED and restarts it on the next
        // start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                systemStateViewModel.topbarHeight.collect {
                    // The emitted value is unused; any change in system state only triggers a
                    // refresh of the status bar appearance.
                    // The top inset as the root's top padding (the decompiled GroupChatMoreCollector case 0).
                    systemStateViewModel.setViewPaddingTop(binding.root)
                }
            }
        }
    }

    /**
     * Each handler takes the view model as a parameter and ignores the view, doing the same as the
     * matching click in setupClickListeners but without the debounce.
     */
    companion object {
        /** The disband button (GroupChatMoreClickHandler action 0): its listener, as its own click does. */
        @JvmStatic
        fun onDisbandGroupClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onDisbandGroupListener?.invoke()
        }

        /** The VIP upgrade button (GroupChatMoreClickHandler action 1): its listener, as its own click does. */
        @JvmStatic
        fun onVipUpgradeClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onVipUpgradeClickListener?.invoke()
        }

        /** The all-members row (GroupChatMoreClickHandler action 2): its listener, as its own click does. */
        @JvmStatic
        fun onAllMembersClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onAllMembersListener?.invoke()
        }

        /** The share-invitation row (GroupChatMoreClickHandler action 3): its listener, as its own click does. */
        @JvmStatic
        fun onShareInvitationClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onShareInvitationListener?.invoke()
        }

        /** The related-notes row (GroupChatMoreClickHandler action 4): its listener, as its own click does. */
        @JvmStatic
        fun onRelatedNotesClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onRelatedNotesListener?.invoke()
        }

        /** The group-management row (GroupChatMoreClickHandler action 5): its listener, as its own click does. */
        @JvmStatic
        fun onGroupManagementClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onGroupManagementListener?.invoke()
        }

        /** The report row (GroupChatMoreClickHandler action 6): its listener, as its own click does. */
        @JvmStatic
        fun onReportClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onReportListener?.invoke()
        }

        /** The group-rules row (GroupChatMoreClickHandler action 7): its listener, as its own click does. */
        @JvmStatic
        fun onGroupRulesClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onGroupRulesListener?.invoke()
        }

        /** The delete-and-quit button (GroupChatMoreClickHandler other actions): its listener, as its own click does. */
        @JvmStatic
        fun onDeleteAndQuitClick(viewModel: GroupChatMoreUiViewModel, view: View) {
            viewModel.onDeleteAndQuitListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        // Local alias captured by every click lambda below.
        val viewModel = groupChatSettingUiViewModel
        // The back navigation is the only click here without setClickDebounce.
        binding.llNav.setNavigationOnClickListener { viewModel.onBackListener?.invoke() }
        binding.ivEdit.setClickDebounce {
            // Read when the click happens, not when the listener is set, so a permission change
            // after setup is passed on correctly.
            val hasGroupManagePermission = groupChatSettingUiViewModel.hasManagementPermission.value
            viewModel.onEditGroupListener?.invoke(hasGroupManagePermission)
        }
        binding.tvAllMembers.setClickDebounce { viewModel.onAllMembersListener?.invoke() }
        binding.llShareInvitation.setClickDebounce { viewModel.onShareInvitationListener?.invoke() }
        binding.llRelatedNotes.setClickDebounce { viewModel.onRelatedNotesListener?.invoke() }
        binding.llGroupManagement.setClickDebounce { viewModel.onGroupManagementListener?.invoke() }
        binding.btnDisturbFree.setClickDebounce {
            // The new value is the opposite of the switch's current selected state; the view model
            // is updated before the listener hears it, and collectIsDisturbFree then calls setOpen
            // with the stored value.
            val isDisturbFree = !binding.btnDisturbFree.selected
            viewModel.setDisturbFree(isDisturbFree)
            viewModel.onDisturbFreeToggleListener?.invoke(isDisturbFree)
        }
        binding.btnTopChat.setClickDebounce {
            // onTopChatClick suspends, so it runs on the fragment's lifecycleScope rather than the
            // view's, which keeps it running if the view is destroyed while the fragment lives.
            lifecycleScope.launch { viewModel.onTopChatClick() }
        }
        binding.llReport.setClickDebounce { viewModel.onReportListener?.invoke() }
        binding.llGroupRules.setClickDebounce { viewModel.onGroupRulesListener?.invoke() }
        binding.btnDeleteAndQuit.setClickDebounce { viewModel.onDeleteAndQuitListener?.invoke() }
        binding.btnDisbandGroup.setClickDebounce { viewModel.onDisbandGroupListener?.invoke() }
        binding.llVipUpgradeBtn.setClickDebounce { viewModel.onVipUpgradeClickListener?.invoke() }
    }

    /**
     * Each flow gets its own child coroutine because collect suspends until its flow ends, so
     * collectors called in sequence would start one after another. All children are cancelled
     * together when the lifecycle leaves STARTED and are relaunched on the next start. The names
     * only label the coroutines for debugging.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(CoroutineName("GroupChatMore_CollectGroupName")) {
                    collectGroupName()
                }

                launch(CoroutineName("GroupChatMore_CollectGroupAvatarUrl")) {
                    collectGroupAvatarUrl()
                }

                launch(CoroutineName("GroupChatMore_CollectGroupTag")) {
                    collectGroupTag()
                }

                launch(CoroutineName("GroupChatMore_CollectGroupDescription")) {
                    collectGroupDescription()
                }

                launch(CoroutineName("GroupChatMore_CollectMemberCount")) {
                    collectMemberCount()
                }

                launch(CoroutineName("GroupChatMore_CollectMemberList")) {
                    collectMemberList()
                }

                launch(CoroutineName("GroupChatMore_CollectIsDisturbFree")) {
                    collectIsDisturbFree()
                }

                launch(CoroutineName("GroupChatMore_CollectIsTopChat")) {
                    collectIsTopChat()
                }

                launch(CoroutineName("GroupChatMore_CollectGroupManagementVisible")) {
                    collectGroupManagementVisible()
                }

                launch(CoroutineName("GroupChatMore_CollectDeleteAndQuitVisible")) {
                    collectDeleteAndQuitVisible()
                }

                launch(CoroutineName("GroupChatMore_CollectVipUpgradeVisible")) {
                    collectVipUpgradeVisible()
                }
            }
        }
    }

    /**
     * Each collect function suspends for as long as its flow is collected and writes every emitted
     * value straight into one view.
     */
    suspend fun collectGroupName() {
        groupChatSettingUiViewModel.groupName.collect { groupName ->
            binding.llNav.setTitle(groupName)
        }
    }

    suspend fun collectGroupAvatarUrl() {
        groupChatSettingUiViewModel.groupAvatarUrl.collect { imageUrl ->
            binding.ivGroupAvatar.setUrl(imageUrl)
        }
    }

    suspend fun collectGroupTag() {
        groupChatSettingUiViewModel.groupTag.collect { tag ->
            binding.tvGroupTag.text = tag
        }
    }

    suspend fun collectGroupDescription() {
        groupChatSettingUiViewModel.groupDescription.collect { description ->
            binding.tvGroupDescription.text = description
        }
    }

    suspend fun collectMemberCount() {
        groupChatSettingUiViewModel.memberCount.collect { count ->
            // The member section title with the count, as the members screen titles itself.
            binding.tvMemberTitle.text = "群成员 ($count)"
        }
    }

    /**
     * The threshold matches the tile cap in updateMemberList: 7 members give no "more" tile, 8
     * give one. Permission and removal are left at false here, so the add and remove tiles appear
     * only when other callers pass true.
     */
    suspend fun collectMemberList() {
        groupChatSettingUiViewModel.memberList.collect { memberList ->
            updateMemberList(memberList, hasMoreMember = memberList.size > 7)
        }
    }

    suspend fun collectIsDisturbFree() {
        groupChatSettingUiViewModel.isDisturbFree.collect { isDisturbFree ->
            binding.btnDisturbFree.setOpen(isDisturbFree)
        }
    }

    suspend fun collectIsTopChat() {
        groupChatSettingUiViewModel.isTopChat.collect { isTopChat ->
            binding.btnTopChat.setOpen(isTopChat)
        }
    }

    /**
     * This and collectDeleteAndQuitVisible collect the same flow separately. With permission, the
     * management row and disband button show and delete-and-quit is hidden; without it, the
     * reverse. So once the flow has emitted, exactly one of disband and delete-and-quit is
     * visible.
     */
    suspend fun collectGroupManagementVisible() {
        groupChatSettingUiViewModel.hasManagementPermission.collect { hasManagementPermission ->
            binding.llGroupManagement.isVisible = hasManagementPermission
            binding.btnDisbandGroup.isVisible = hasManagementPermission
        }
    }

    suspend fun collectDeleteAndQuitVisible() {
        groupChatSettingUiViewModel.hasManagementPermission.collect { hasManagementPermission ->
            binding.btnDeleteAndQuit.isVisible = !hasManagementPermission
        }
    }

    suspend fun collectVipUpgradeVisible() {
        groupChatSettingUiViewModel.isVipUpgradeVisible.collect { isVipUpgradeVisible ->
            binding.llVipUpgradeBtn.isVisible = isVipUpgradeVisible
        }
    }

    /**
     * Builds the tiles in a fixed order: members, then add, then more, then remove. It replaces
     * the grid's contents each call, so every emission rebuilds the whole list. Names, icons and
     * URLs are written into views only when the grid binds a tile through its onBindCallback.
     */
    fun updateMemberList(
        memberList: List<GroupMemberCacheEntity>,
        hasGroupManagePermission: Boolean = false,
        isRemovingMember: Boolean = false,
        hasMoreMember: Boolean = false
    ) {
        // At most 7 members get tiles, whatever the list size. With
        // what collectMemberList passes, 10 members give 7 member tiles plus the "more" tile, so 8 items.
        val memberCount = 7
        // A new list per call, so no earlier emission's items survive into the next.
        val items = mutableListOf<BasicData>()
        memberList
            .take(memberCount)
            .forEach { member ->
                items.add(
                    BasicData(
                        itemID = member.userId,
                        itemName = member.nickName,
                        imageUrl = member.userImage,
                        onBindCallback = { data, view, _ ->
                            if (view is UserAvatarNicknameVerticalButton) {
                                // Reads the name and URL from the bound data rather than from the
                                // captured member, so the view shows what the item carries.
                                view.setNickname(data.itemName)
                                view.setUrl(data.imageUrl)
                            }
                        },
                        onItemClick = { _, _ -> groupChatSettingUiViewModel.onMemberListener?.invoke(member.userId) }
                    )
                )
            }

        // The add tile goes after the member tiles and before the "more" tile; its click starts
        // the add-member flow instead of opening a member.
        if (hasGroupManagePermission) {
            items.add(
                BasicData(
                    itemId = 0,
                    itemType = "option",
                    itemName = "添加成员",
                    onBindCallback = { _, view, _ ->
                        if (view is UserAvatarNicknameVerticalButton) {
                            view.setNickname("添加")
                            view.setIcon(R.drawable.style309_group_chat_more_ic_add_member)
                        }
                    },
                    onItemClick = { _, _ ->
                        groupChatSettingUiViewModel.onAddMemberListener?.invoke()
                    }
                )
            )
        }

        // This tile is added only when hasMoreMember is true. collectMemberList sets it when the
        // list has more members than get tiles. Its click opens the full member list.
        if (hasMoreMember) {
            items.add(
                BasicData(
                    itemId = 0,
                    itemType = "option",
                    itemName = "更多成员",
                    onBindCallback = { _, view, _ ->
                        if (view is UserAvatarNicknameVerticalButton) {
                            view.setNickname("")
                            view.setIcon(R.drawable.style310_group_chat_more_ic_more_member)
                        }
                    },
                    onItemClick = { _, _ ->
                        groupChatSettingUiViewModel.onAllMembersListener?.invoke()
                    }
                )
            )
        }

        // Placed last, after the "more" tile when both are shown; its click invokes the
        // remove-member listener, not the member listener.
        if (isRemovingMember) {
            items.add(
                BasicData(
                    itemId = 1161540277,
                    itemType = "remove",
                    itemName = "移除成员",
                    onBindCallback = { _, view, _ ->
                        if (view is UserAvatarNicknameVerticalButton) {
                            view.setNickname("移除")
                            view.setIcon(R.drawable.style311_group_chat_more_ic_remove_member)
                        }
                    },
                    onItemClick = { _, _ ->
                        groupChatSettingUiViewModel.onRemoveMemberListener?.invoke()
                    }
                )
            )
        }

        // Hands the full list to the grid in one call, after every conditional tile has been
        // appended.
        binding.blvGroupMembers.setItems(items)
    }

}
