/*
 * Base chat fragment that inflates the chat layout into `binding` and exposes the view models that
 * subclasses use. `binding` must be set in onCreateView before any code reads it.
 */
package com.valrera.petpal.ui_feature.message_v1.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChatBinding
import com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CoreChatList0Fragment : Hilt_CoreChatList0Fragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance.
     */
    val coreChatListUiViewModel by activityViewModels<CoreChatListUiViewModel>()

    /**
     * Scoped to this fragment, so a new instance is created for each fragment.
     */
    val systemStateViewModel by viewModels<SystemStateViewModel>()

    val emojiPanelViewModel by viewModels<EmojiPanelViewModel>()

    lateinit var binding: FragmentMessageChatBinding

    /**
     * Does nothing by default, so subclasses override it to scroll.
     */
    open suspend fun handleScrollToListBottom(
        animated: Boolean = true,
        force: Boolean = true,
    ) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false so the view is not attached here; the fragment system adds the returned
        // root itself.
        binding = FragmentMessageChatBinding.inflate(inflater, container, false)
        return binding.root
    }
}
