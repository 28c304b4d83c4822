/*
 * Builds the group management screen: it sizes spacers for the system insets, turns row taps into
 * callbacks, and shows view model state in the rows. The view model is shared with the activity,
 * which supplies the callbacks and the state values, and the fragment reads and writes only
 * through it. onViewCreated sets up insets, then click wiring, then collection, all after
 * onCreateView has assigned the binding.
 */
package com.valrera.petpal.ui_feature.message_v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.observeBottomInset
import unnamed.observeTopInset
import unnamed.observeAllStopTalkState
import unnamed.observeForbidPrivateChatState
import unnamed.observeForbidPrivateChatVisibleState

/**
 * 群管理页面
 */
@AndroidEntryPoint
class GroupManagementFragment : Hilt_GroupManagementFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentGroupManagementBinding

    /**
     * Activity-scoped, so callbacks and state set by the activity reach this fragment.
     */
    val groupManagementUIViewModel: GroupManagementUIViewModel by activityViewModels()

    // SystemStateViewModel 获取系统状态信息
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupClickListeners()
        observeViewModel()
    }

    private fun initView() {
        // Tied to the view lifecycle, so both collectors stop when the view is destroyed, even if
        // the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // The top and bottom spacers take the safe-area heights (GroupManagementObserveLambda).
            launch { observeTopInset() }
            launch { observeBottomInset() }
        }
    }

    private fun setupClickListeners() {
        // 返回
        binding.llNav.setNavigationOnClickListener {
            // Does nothing while the activity has not set this callback.
            groupManagementUIViewModel.onBackClickListener?.invoke()
        }

        // 加群方式
        binding.llJoinType.setClickDebounce {
            groupManagementUIViewModel.onJoinTypeListener?.invoke()
        }

        // 入群申请
        binding.llJoinApplication.setClickDebounce {
            groupManagementUIViewModel.onJoinApplicationListener?.invoke()
        }

        // 全员禁言
        binding.btnAllStopTalk.setClickDebounce {
            // The new value is the opposite of what the switch shows now, so a switch shown off
            // gives true. The view model is updated first, then the activity's listener gets the
            // same value. The switch itself is not flipped here.
            val newValue = !binding.btnAllStopTalk.selected
            groupManagementUIViewModel.setAllStopTalk(newValue)
            groupManagementUIViewModel.onAllStopTalkToggleListener?.invoke(newValue)
        }

        // 禁止私聊
        binding.btnForbidPrivateChat.setClickDebounce {
            // Same order as the mute toggle: invert the shown state, store it in the view model,
            // then notify the listener.
            val newValue = !binding.btnForbidPrivateChat.selected
            groupManagementUIViewModel.setForbidPrivateChat(newValue)
            groupManagementUIViewModel.onForbidPrivateChatToggleListener?.invoke(newValue)
        }
    }

    private fun observeViewModel() {
        // Each collector runs in its own child coroutine, so one never-ending collect does not
        // block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            // The rows show the view model's state, which the activity sets from the group info and reverts on a failed request.
            launch { groupManagementUIViewModel.joinType.collect { binding.tvJoinType.text = it } }
            launch { observeAllStopTalkState() }
            launch { observeForbidPrivateChatState() }
            launch { observeForbidPrivateChatVisibleState() }
        }
    }

}
