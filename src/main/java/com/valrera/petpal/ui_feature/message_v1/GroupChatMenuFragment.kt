/*
 * Shows a small group-chat menu whose two buttons pass taps to callbacks kept in a view model
 * shared with the host activity. onCreateView inflates the layout. onViewCreated then wires the
 * buttons and gives the background layer a rounded drawable. The fragment keeps no state of its
 * own, so what the activity stores in the view model decides what each tap does.
 */
package com.valrera.petpal.ui_feature.message_v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.createGradientDrawable4Dp
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupChatMenuBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 群聊菜单 Fragment
 */
@AndroidEntryPoint
class GroupChatMenuFragment : Hilt_GroupChatMenuFragment() {

    private lateinit var binding: FragmentGroupChatMenuBinding

    /**
     * Scoped to the activity, so the activity and this fragment share one instance and its
     * callbacks.
     */
    private val groupChatMenuUIViewModel: GroupChatMenuUIViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupChatMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        binding.bgLayout.background = requireContext().createGradientDrawable4Dp(
            radiusDp = 8
        )
    }

    private fun setupClickListeners() {
        // 创建群组
        binding.btnCreateGroup.setClickDebounce {
            // Because of ?.invoke, a tap does nothing while the activity has left this callback
            // null.
            groupChatMenuUIViewModel.onCreateGroupListener?.invoke()
        }

        // 拍照
        binding.btnCamera.setClickDebounce {
            groupChatMenuUIViewModel.onCameraListener?.invoke()
        }
    }


}
