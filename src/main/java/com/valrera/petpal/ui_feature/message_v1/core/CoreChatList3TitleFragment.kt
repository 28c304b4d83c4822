package com.valrera.petpal.ui_feature.message_v1.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.VoiceStateManager

/**
 * 函数:
 *  - [onViewCreated] 启动协程
 *
 * 初始化:
 * - 初始化标题
 */
open class CoreChatList3TitleFragment : CoreChatList2EditTextFragment() {
    lateinit var voiceStateManager: VoiceStateManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
    }

    companion object {
        /** The title's back icon (ChatListViewDispatcher action 0): its listener, as its own click does. */
        @JvmStatic
        fun onBackClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onBackListener?.invoke()
        }

        /** The title's more icon (ChatListViewDispatcher action 1): its listener, as its own click does. */
        @JvmStatic
        fun onMoreClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onMoreListener?.invoke()
        }

        /** The title's user name (ChatListViewDispatcher action 2): its listener, as its own click does. */
        @JvmStatic
        fun onTopAvatarAndNameClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onTopAvatarAndNameClickListener?.invoke()
        }

        /** The title's user avatar (ChatListViewDispatcher action 3): its listener, as its own click does. */
        @JvmStatic
        fun onTopAvatarClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onTopAvatarAndNameClickListener?.invoke()
        }

        /** The title's end-consultation button (ChatListViewDispatcher action 4): its listener, as its own click does. */
        @JvmStatic
        fun onEndConsultationClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onEndConsultationClickListener?.invoke()
        }
    }

    open fun setupTitle() {
        val viewModel = coreChatListUiViewModel
        // 标题相关
        binding.ivBack.setClickDebounce { viewModel.onBackListener?.invoke() }
        // Listeners are read at click time, so ones set after setup still apply; a null listener
        // makes the click a no-op.
        binding.imgMore.setClickDebounce { viewModel.onMoreListener?.invoke() }
        binding.tvUserName.setClickDebounce { viewModel.onTopAvatarAndNameClickListener?.invoke() }
        binding.imgUserAvatar.setClickDebounce { viewModel.onTopAvatarAndNameClickListener?.invoke() }
        binding.endConsultationButton.setClickDebounce { viewModel.onEndConsultationClickListener?.invoke() }

        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed,
        // not the fragment.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(
            block = CoreChatListObserversCoroutine(this@CoreChatList3TitleFragment, viewModel, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
