/*
 * Shows a comment action menu with reply, copy, report, delete and cancel entries. The host screen
 * drives it entirely through an activity-scoped view model. Four visibility flags from that view
 * model show or hide the matching rows while the view exists. Each action click calls the matching
 * listener stored in the view model and then closes the menu. Cancel only closes it.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.databinding.FragmentCommentMoreBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentMoreFragment : Hilt_CommentMoreFragment() {

    /**
     * Set in onCreateViewBinding, so the collectors and click handlers below must only run after
     * the view has been created.
     */
    lateinit var binding: FragmentCommentMoreBinding

    /**
     * Activity-scoped: the host screen sets the visibility flags and listeners on its own instance.
     */
    private val commentMoreUIViewModel: CommentMoreUIViewModel by activityViewModels()

    private var TAG = "CommentMoreFragment"

    /**
     * 设置复制评论按钮可见性
     */
    suspend fun collectCopyVisible() {
        // This call does not return while the flow keeps emitting, so it has to run in its own
        // coroutine.
        commentMoreUIViewModel.isCopyVisible.collect { visible ->
            binding.tvCopyComment.isVisible = visible
        }
    }

    /**
     * 设置删除评论按钮可见性
     */
    suspend fun collectDeleteVisible() {
        commentMoreUIViewModel.isDeleteVisible.collect { visible ->
            binding.tvDeleteComment.isVisible = visible
        }
    }

    /**
     * 设置回复评论按钮可见性
     */
    suspend fun collectReplyVisible() {
        commentMoreUIViewModel.isReplyVisible.collect { visible ->
            binding.tvReplyComment.isVisible = visible
        }
    }

    /**
     * 设置举报评论按钮可见性
     */
    suspend fun collectReportVisible() {
        commentMoreUIViewModel.isReportVisible.collect { visible ->
            binding.tvReportComment.isVisible = visible
        }
    }

    /**
     * 设置所有ViewModel状态观察者
     */
    private fun setupObservers() {
        // Each collector gets its own child coroutine because collecting in sequence would leave
        // only the first one running. All four are cancelled together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectCopyVisible() }
            launch { collectDeleteVisible() }
            launch { collectReplyVisible() }
            launch { collectReportVisible() }
        }
    }

    /**
     * 设置所有点击事件监听器
     */
    private fun setupClickListeners() {
        binding.tvReplyComment.setClickDebounce {
            // The listener runs before the menu closes. A missing listener still closes the menu.
            commentMoreUIViewModel.onReplyListener?.invoke()
            dismiss()
        }
        binding.tvCopyComment.setClickDebounce {
            commentMoreUIViewModel.onCopyListener?.invoke()
            dismiss()
        }
        binding.tvReportComment.setClickDebounce {
            commentMoreUIViewModel.onReportListener?.invoke()
            dismiss()
        }
        binding.tvDeleteComment.setClickDebounce {
            commentMoreUIViewModel.onDeleteListener?.invoke()
            dismiss()
        }
        binding.tvCancel.setClickDebounce {
            dismiss()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // Inflated without a parent, so the root takes no layout parameters from a container.
        binding = FragmentCommentMoreBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListeners()
    }
}
