/*
 * Shows a bottom sheet with a comment list, a total count and an input bar that can carry one
 * photo, all driven by a view model scoped to the host activity. onViewCreated builds the views
 * first, then starts the flow collectors, then attaches click handlers, so the adapter and binding
 * exist before any emission or tap reaches them. Most user actions call nullable listener lambdas
 * held on the view model; when one is null, the action does nothing. Collectors run only while the
 * view is at least STARTED and restart when it returns. Dismissing the sheet clears the view
 * model's data.
 */
package com.valrera.petpal.ui_feature.square.comment

import unnamed.MultiTextWatcher
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentCommentBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.CommentAdapter
import unnamed.PplogHelper

/**
 * 评论页面主 Fragment（BottomSheet 形式）。
 * 负责组装评论列表、评论输入框和相关交互。
 */
@AndroidEntryPoint
class CommentBottomSheetFragment : Hilt_CommentBottomSheetFragment() {
    var TAG = "CommentBottomSheetFragment"

    /**
     * Scoped to the activity, so this instance outlives the sheet and keeps its state after the
     * sheet closes; onDismiss clears it for that reason.
     */
    val commentBottomSheetUIViewModel: CommentBottomSheetUIViewModel by activityViewModels()

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Assigned in onCreateViewBinding; every setup method reads it, so that method must have run
     * before onViewCreated, or the access throws.
     */
    lateinit var binding: FragmentCommentBottomSheetBinding
    /**
     * Stays null until setupCommentAdapter runs, which is why the list collector reaches it
     * through safe calls.
     */
    var commentAdapter: CommentAdapter? = null

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentCommentBottomSheetBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The order matters: setupUI creates the adapter that the list collector submits to.
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    /**
     * 显示键盘.
     */
    fun EditText.showKeyboard() {
        // setupAddCommentUI turns focus off so that taps reach the click listener; focus has to be
        // turned back on here, or requestFocus fails and no keyboard appears.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        // Puts the cursor after the last character, for example at position 2 for a draft "hi",
        // since setText resets it.
        setSelection(text.length)
        val imm = context.getSystemService(InputMethodManager::class.java)
        // SHOW_IMPLICIT is only a request, and the system may decline it; a null manager skips the
        // call.
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏键盘.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(InputMethodManager::class.java)
        // Flags 0 hide the keyboard unconditionally for the window this view is attached to.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setupClickListeners() {
        binding.ivClose.setClickDebounce { dismiss() }
        // Tapping this row and tapping the input both start a first-level comment.
        binding.llEdit.setClickDebounce { commentBottomSheetUIViewModel.startFirstLevelComment() }
        // 点击遮罩层收起键盘
        binding.viewOverlay.setClickDebounce { commentBottomSheetUIViewModel.requestHideKeyboard() }
        // 添加评论图片
        binding.ivAddCommentPhoto.setClickDebounce {
            // Runs in the view lifecycle scope, so the picker call may suspend and is cancelled
            // when the view is destroyed. A null listener or a null result leaves the draft photo
            // unchanged.
            viewLifecycleOwner.lifecycleScope.launch {
                // The activity's picker returns the one picked photo, which becomes the draft photo.
                commentBottomSheetUIViewModel.onSelectImageListener?.invoke(true)
                    ?.let { commentBottomSheetUIViewModel.setEditCommentPhoto(it) }
            }
        }
        // 发送评论按钮
        binding.tvCommentSendNoteTrack45.setClickDebounce {
            // The button is only restyled, never disabled, so it stays clickable; the check is
            // repeated here at tap time. The tapped view is passed to the listener.
            if (commentBottomSheetUIViewModel.canSendComment()) {
                commentBottomSheetUIViewModel.onAddCommentListener?.invoke(it)
            }
        }
    }

    private fun setupAddCommentUI() {
        // Without focus, the first tap goes to the click listener below instead of the text field.
        // The keyboard then appears only when the collectors call showKeyboard.
        binding.etAddComment.isFocusable = false
        binding.etAddComment.isFocusableInTouchMode = false
        binding.etAddComment.setOnClickListener { commentBottomSheetUIViewModel.startFirstLevelComment() }
        // 添加文本变化监听器，实时更新发送按钮状态
        binding.etAddComment.addTextChangedListener(MultiTextWatcher(this, 4))
        // Restyles the send button after every text change, including the changes made by setText
        // in the editComment collector.
        binding.etAddComment.addTextChangedListener { updateSendButtonStyle() }
        binding.pevAddCommentPhoto.apply {
            setEnableClearButton(true)
            setEnableEditButton(false)
            // Loads through Glide bound to this fragment's lifecycle; the cast throws if the
            // preview passes a view that is not an ImageView.
            setImageLoader { imageView, uri ->
                Glide.with(this@CommentBottomSheetFragment).load(uri).into(imageView as ImageView)
            }
            // Clearing the photo empties editCommentPhoto, and its collector then hides the
            // container.
            setOnClearClickListener { commentBottomSheetUIViewModel.clearEditCommentPhoto() }
        }
    }

    // ================================= SafeArea =================================

    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Called again each time the view comes back to STARTED, and cancelled on stop
                    // if it suspends.
                    systemStateViewModel.setListener4ViewPaddingBottom(binding.llBottom)
                }
            }
        }
    }

    // ================================= CommentAdapter =================================

    private fun setupCommentAdapter() {
        // Replies start a second-level comment in the view model. Every other callback goes to a
        // nullable listener, so a null listener makes that action a no-op. onBigImageClick
        // forwards only the URL and drops its first argument.
        commentAdapter =
            CommentAdapter(
                onUserAvatarClick = { commentBottomSheetUIViewModel.onUserAvatarListener?.invoke(it) },
                onReply = { commentBottomSheetUIViewModel.startSecondLevelComment(it) },
                onCommentLike = { commentBottomSheetUIViewModel.onCommentLikeListener?.invoke(it) },
                onLoadSubComments = { commentBottomSheetUIViewModel.onLoadSubCommentDataListener?.invoke(it) },
                onBigImageClick = { _, url -> commentBottomSheetUIViewModel.onBigImageListener?.invoke(url) },
                onLongClick = { commentBottomSheetUIViewModel.onCommentLongClickListener?.invoke(it) },
                onSubCommentLongClick = { commentBottomSheetUIViewModel.onCommentSubLongClickListener?.invoke(it) },
            )
        binding.rvComment.apply {
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // 设置上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            PplogHelper.info(TAG, "触发上拉加载更多")
            commentBottomSheetUIViewModel.onLoadMoreCommentDataListener?.invoke()
        }

        // 禁用下拉刷新
        binding.refreshLayout.setEnableRefresh(false)
    }

    // ================================= Observers =================================

    private fun setupObservers() {
        // Five independent collectors, each tied to the view lifecycle, so the order here has no
        // effect.
        setupCommentAndBottomObservers()
        setupCommentListObservers()
        setupLoadMoreObservers()
        setupAddCommentObservers()
        setupProgressIndicatorObservers()
    }

    private fun setupProgressIndicatorObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    commentBottomSheetUIViewModel.isProgressIndicatorVisible.collect { show ->
                        binding.progressIndicator.isVisible = show
                    }
                }
            }
        }
    }

    private fun setupLoadMoreObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    commentBottomSheetUIViewModel.hasNoMoreData.collect { hasNoMoreData ->
                        // Stop loading when there is no more data
                        if (hasNoMoreData) {
                            binding.refreshLayout.setNoMoreData(true)
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            // Resets the no-more state so that pull-up loading can trigger again
                            // once more data exists.
                            binding.refreshLayout.setNoMoreData(false)
                        }
                    }
                }
                launch {
                    commentBottomSheetUIViewModel.isLoadMoreEnabled.collect { enabled ->
                        binding.refreshLayout.setEnableLoadMore(enabled)
                    }
                }
                launch {
                    // Only true ends the load-more animation.
                    commentBottomSheetUIViewModel.isFinishLoadMore.collect { finished ->
                        if (finished) binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun setupCommentListObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The emitted value is ignored and serves only as a signal; the list is read
                    // from getCommentList instead.
                    commentBottomSheetUIViewModel.commentListState.collect { _ ->
                        val it = commentBottomSheetUIViewModel.getCommentList()
                        // toList hands the adapter a separate copy, so later changes to the view
                        // model's list do not alter what the adapter holds.
                        commentAdapter?.submitList(it.toList())
                        // Rebinds every row from 0 to size minus 1, for example positions 0
                        // through 19 for 20 comments, so visible rows redraw even when their items
                        // compare equal.
                        commentAdapter?.notifyItemRangeChanged(0, it.size)
                    }
                }
            }
        }
    }

    private fun setupCommentAndBottomObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // 更新评论数量显示
                    commentBottomSheetUIViewModel.noteCommentTotalCount.collect {
                        // The count is shown as plain digits, for example 0 becomes "0".
                        binding.tvCommentAllTotalCount.text = it.toString()
                    }
                }
            }
        }
    }

    private fun setupAddCommentObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    commentBottomSheetUIViewModel.editComment.collect {
                        binding.etAddComment.setText(it)
                        // An empty draft closes the keyboard and a non-empty one opens it, so
                        // clearing the draft in the view model also closes the input.
                        if (it.isEmpty()) {
                            binding.etAddComment.hideKeyboard()
                        } else {
                            binding.etAddComment.showKeyboard()
                        }
                    }
                }
                // the view model counts requests up from 0, so only positive values act
                launch { commentBottomSheetUIViewModel.requestShowKeyboard.collect { if (it > 0) binding.etAddComment.showKeyboard() } }
                launch { commentBottomSheetUIViewModel.requestHideKeyboard.collect { if (it > 0) binding.etAddComment.hideKeyboard() } }
                launch {
                    commentBottomSheetUIViewModel.editCommentPhoto.collect { photoUrl ->
                        val isVisible = photoUrl.isNotEmpty()
                        binding.photoContainer.isVisible = isVisible
                        binding.pevAddCommentPhoto.setImageUrl(photoUrl)
                        updateSendButtonStyle()
                    }
                }
            }
        }
    }

    // ================================= 底部评论发送按钮样式 =================================

    fun updateSendButtonStyle() {
        // canSendComment is the only input here; its result picks one of two text-colour and
        // background pairs.
        val canSend = commentBottomSheetUIViewModel.canSendComment()

        if (canSend) {
            // 发送按钮可用样式
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color062_comment_bottom_sheet_send_button_text_enabled),
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style308_comment_sheet_send_button_bg_enabled)
            // Returning early keeps the enabled style from being overwritten by the disabled style
            // below.
            return
        }

        binding.tvCommentSendNoteTrack45.setTextColor(
            requireContext().getColor(R.color.color061_comment_bottom_sheet_send_button_text_disabled),
        )
        binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style149_bg_gray1_24)
    }

    // ================================= otherwise =================================

    private fun setupUI() {
        // The safe-area padding listener, the adapter and the input bar are set up independently
        // of each other.
        setupSafeArea()
        setupCommentAdapter()
        setupAddCommentUI()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 清除所有数据
        commentBottomSheetUIViewModel.clearAllData()
    }
}
