/*
 * Shows a bottom comment sheet for a pet encyclopedia entry: a paged comment list, a
 * like/comment/share bar and an input area that sits above the soft keyboard. Nearly all state
 * lives in the activity-scoped PetEncyclopediaUIViewModel. The fragment collects that model's
 * flows while its view is at least STARTED and forwards taps to nullable listener callbacks on it.
 * onViewCreated runs UI setup, then observers, then click handlers. The input field stays
 * unfocusable until the keyboard height flow reports a positive height; then a container sized to
 * the keyboard appears and the field takes focus, and onResume resets this state whenever the
 * sheet comes back.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia

import unnamed.MultiTextWatcher
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaCommentBinding
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.PetEncyclopediaCommentObserver
import unnamed.CommentAdapter as PetEncyclopediaCommentAdapter

@AndroidEntryPoint
class PetEncyclopediaCommentFragment : Hilt_PetEncyclopediaCommentFragment() {
    /**
     * Log tag passed to every AppLogger call in this fragment.
     */
    var TAG = "PetEncyclopediaCommentFragment"

    /**
     * Assigned in onCreateViewBinding; every other method reads it, so none of them may run before
     * the view has been created.
     */
    lateinit var binding: FragmentPetEncyclopediaCommentBinding
    /**
     * Activity-scoped, so the bottom bar and keyboard heights come from state shared with the host
     * activity rather than measured here.
     */
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Activity-scoped as well, so the comment text, photo, list state and listener callbacks
     * persist across this fragment's view being recreated.
     */
    val petEncyclopediaUIViewModel: PetEncyclopediaUIViewModel by activityViewModels()

    /**
     * Assigned in setupCommentAdapter; collectCommentListState submits every list update into it.
     */
    lateinit var commentAdapter: PetEncyclopediaCommentAdapter

    // ========== 键盘管理 ==========

    fun showKeyboard(editText: EditText) {
        // 确保 EditText 可以获得焦点
        editText.isFocusable = true
        // Both focus flags must be switched back on first, because setupAddCommentUI and onResume
        // turn them off and requestFocus on an unfocusable view does nothing.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Puts the caret after the existing text, e.g. with "Cute" typed the selection lands at
        // index 4.
        editText.setSelection(editText.text.length)

        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the system service is not an InputMethodManager, the safe call skips the request and
        // no keyboard appears.
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The token can be null when the view is not attached to a window.
        val windowToken: IBinder? = view.windowToken
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    // ========== 生命周期 ==========
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first so the lateinit commentAdapter is assigned before any collector
        // started in setupObservers can submit to it.
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // Inflated without a parent; the returned root is the fragment's view.
        binding = FragmentPetEncyclopediaCommentBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug(TAG, "onResume - 设置弹窗显示状态为 true")
        // Marks the sheet as visible in the shared view model; onPause clears the same flag.
        petEncyclopediaUIViewModel.setCommentDialogShowing(true)

        // 弹窗显示时，自动收起键盘
        petEncyclopediaUIViewModel.requestHideKeyboard()

        // 重置键盘相关UI状态
        binding.flComment.isGone = true
        // Making the field unfocusable again means the next tap reaches its click listener and
        // starts a first-level comment instead of opening the keyboard directly.
        binding.etAddComment.isFocusable = false
        binding.etAddComment.isFocusableInTouchMode = false
        binding.etAddComment.clearFocus()
        // Hides the keyboard directly as well as through the request above, so the reset does not
        // wait for the hide request's collector.
        hideKeyboard(binding.etAddComment)
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debug(TAG, "onPause - 设置弹窗显示状态为 false")
        // Cleared on every pause, so the view model sees the sheet as hidden whenever another
        // screen covers it.
        petEncyclopediaUIViewModel.setCommentDialogShowing(false)
    }

    suspend fun collectBottomBarHeight() {
        // Only logs the height; no layout is adjusted from it.
        systemStateViewModel.bottombarHeight.collect { height ->
            AppLogger.info(TAG, "底部栏高度更新: $height")
        }
    }

    suspend fun collectCommentListState() {
        // The emitted value itself is ignored; each emission is a signal to re-read the list
        // through getCommentList.
        petEncyclopediaUIViewModel.commentListState.collect {
            AppLogger.info(
                TAG,
                "commentListState 更新: commentCount=${petEncyclopediaUIViewModel.getCommentList().size}, hasMoreCommentData=${!petEncyclopediaUIViewModel.hasNoMoreData.value}"
            )
            // toList hands the adapter its own snapshot, so later changes to the view model's list
            // do not alter what was already submitted.
            commentAdapter.submitList(petEncyclopediaUIViewModel.getCommentList().toList())
        }
    }

    suspend fun collectEditComment() {
        petEncyclopediaUIViewModel.editComment.collect(PetEncyclopediaCommentObserver(this, 2))
    }

    fun updateSendButtonStyle() {
        // Only the look changes here; the send click handler checks canSendComment again itself
        // before sending.
        val canSend = petEncyclopediaUIViewModel.canSendComment()

        if (canSend) {
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color065_pet_encyclopedia_comment_send_text_enabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(
                R.drawable.style308_comment_sheet_send_button_bg_enabled
            )
        } else {
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color064_pet_encyclopedia_comment_send_text_disabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(
                R.drawable.style149_bg_gray1_24
            )
        }
    }

    suspend fun collectEditCommentPhoto() {
        petEncyclopediaUIViewModel.editCommentPhoto.collect(PetEncyclopediaCommentObserver(this, 3))
    }

    suspend fun collectHasNoMoreData() {
        petEncyclopediaUIViewModel.hasNoMoreData.collect { hasNoMoreData ->
            AppLogger.info(TAG, "hasNoMoreData 更新: $hasNoMoreData")
            // Only true acts; a false emission is logged and leaves the footer's no-more-data
            // state as it was.
            if (hasNoMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    suspend fun collectIsFinishLoadMore() {
        petEncyclopediaUIViewModel.isFinishLoadMore.collect { isFinishLoadMore ->
            AppLogger.info(TAG, "isFinishLoadMore 更新: $isFinishLoadMore")
            if (isFinishLoadMore) {
                // Reports the load as successful; false emissions are ignored.
                binding.refreshLayout.finishLoadMore(true)
            }
        }
    }

    suspend fun collectIsLoadMoreEnabled() {
        petEncyclopediaUIViewModel.isLoadMoreEnabled.collect { isLoadMoreEnabled ->
            AppLogger.info(TAG, "isLoadMoreEnabled 更新: $isLoadMoreEnabled")

            // Every emission is applied as-is, so the view model alone decides whether pulling up
            // can load more.
            binding.refreshLayout.setEnableLoadMore(isLoadMoreEnabled)
        }
    }

    suspend fun collectKeyboardHeight() {
        systemStateViewModel.softKeyboardHeight.collect { height ->
            AppLogger.info(TAG, "键盘高度更新: $height")
            // A positive height means the keyboard is up; e.g. a reported 840 becomes an
            // 840-pixel-tall container under the input, while 0 or less hides the container.
            if (height > 0) {
                // 键盘弹出
                binding.flComment.isVisible = true

                val layoutParams = binding.flComment.layoutParams
                layoutParams.height = height
                binding.flComment.layoutParams = layoutParams

                // 布局完成后再请求焦点
                val editText = binding.etAddComment
                // doOnPreDraw fires once, just before the next frame, after the container has been
                // laid out at its new height, so focus is requested on the final layout.
                binding.root.doOnPreDraw {
                    requireActivity().runOnUiThread {
                        // 确保 EditText 可以获得焦点
                        editText.isFocusable = true
                        editText.isFocusableInTouchMode = true
                        editText.requestFocus()
                        // The safe call puts the caret at 0 when the text is null.
                        editText.setSelection(editText.text?.length ?: 0)
                    }
                }
            } else {
                // 键盘收起
                binding.flComment.isGone = true
            }
        }
    }

    suspend fun collectNoteCommentTotalCount() {
        petEncyclopediaUIViewModel.noteCommentTotalCount.collect(PetEncyclopediaCommentObserver(this, 8))
    }

    suspend fun collectNoteIsLike() {
        petEncyclopediaUIViewModel.noteIsLike.collect(PetEncyclopediaCommentObserver(this, 9))
    }

    suspend fun collectNoteLikeTotalCount() {
        petEncyclopediaUIViewModel.noteLikeTotalCount.collect { count ->
            AppLogger.info(TAG, "noteLikeTotalCount 更新: $count")
            // The like toggle shows whatever count the view model emits.
            binding.toggleLikeNote.setCount(count)
        }
    }

    suspend fun collectRequestHideKeyboard() {
        petEncyclopediaUIViewModel.requestHideKeyboard.collect {
            AppLogger.info(TAG, "请求收起键盘")
            // Runs for every hide request, including the one onResume makes.
            hideKeyboard(binding.etAddComment)
        }
    }

    suspend fun collectRequestShowKeyboard() {
        petEncyclopediaUIViewModel.requestShowKeyboard.collect {
            AppLogger.info(TAG, "请求弹出键盘")
            // Uses showKeyboard, which re-enables focus on the field before requesting the
            // keyboard.
            showKeyboard(binding.etAddComment)
        }
    }

    // ========== 设置方法 ==========

    private fun setupUI() {
        // ========== 设置安全区域 ==========
        setupSafeArea()

        // ========== 设置底部UI ==========
        setupBottomUI()

        // ========== 设置评论列表 ==========
        setupCommentAdapter()

        // ========== 设置添加评论 ==========
        setupAddCommentUI()
    }

    /**
     * 设置底部安全区域
     */
    private fun setupSafeArea() {
        // repeatOnLifecycle cancels the collector when the view drops below STARTED and restarts
        // it on the next start, so nothing collects into a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听底部栏高度
                launch { collectBottomBarHeight() }
            }
        }
    }

    /**
     * 设置底部UI
     */
    private fun setupBottomUI() {
        // 设置底部按钮的图标大小
        binding.toggleLikeNote.setIconSize(28f)
        binding.toggleComment.iconSize = 28f
        binding.toggleShare.setIconSize(28f)
    }

    /**
     * 设置评论适配器
     */
    private fun setupCommentAdapter() {
        // The callbacks are positional: avatar, reply, comment like, more replies, image, comment
        // long press, sub-comment long press; their order must match the adapter's constructor.
        val adapter = PetEncyclopediaCommentAdapter(
            { userId ->
                handleUserAvatarClick(userId)
            },
            { comment ->
                // 二级评论回复
                handleReplyClick(comment)
            },
            { comment ->
                // 评论点赞切换
                handleCommentLikeClick(comment)
            },
            { comment ->
                // 更多回复
                handleMoreRepliesClick(comment)
            },
            { comment, imageUrl ->
                handleCommentImageClick(comment, imageUrl)
            },
            { comment ->
                // 评论长按操作
                handleCommentLongClick(comment)
            },
            { subComment ->
                // 子评论长按操作
                handleCommentSubLongClick(subComment)
            }
        )

        commentAdapter = adapter

        binding.rvComment.adapter = commentAdapter
        // Vertical linear list built from the RecyclerView's own context.
        binding.rvComment.layoutManager = LinearLayoutManager(binding.rvComment.context)

        // 设置上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            AppLogger.info(TAG, "触发上拉加载更多")
            // The load itself belongs to the host's callback; completion comes back through
            // isFinishLoadMore and hasNoMoreData, not from this listener.
            petEncyclopediaUIViewModel.onLoadMoreCommentDataListener?.invoke()
        }

        // 评论区弹窗只需要加载更多
        binding.refreshLayout.setEnableRefresh(false)
    }

    private fun handleUserAvatarClick(userId: String) {
        // Like most handlers here it calls a nullable listener, so the tap does nothing when the
        // host has set none.
        petEncyclopediaUIViewModel.onUserAvatarListener?.invoke(userId)
    }

    private fun handleReplyClick(comment: PostCommentUIEntity) {
        // Replying goes through a view model method rather than a host callback, so the
        // sub-comment state stays inside the view model.
        petEncyclopediaUIViewModel.startSecondLevelComment(comment)
    }

    private fun handleCommentLikeClick(comment: PostCommentUIEntity) {
        petEncyclopediaUIViewModel.onCommentLikeListener?.invoke(comment)
    }

    private fun handleMoreRepliesClick(comment: PostCommentUIEntity) {
        petEncyclopediaUIViewModel.onLoadSubCommentDataListener?.invoke(comment)
    }

    private fun handleCommentImageClick(comment: PostCommentUIEntity, imageUrl: String) {
        petEncyclopediaUIViewModel.onBigImageListener?.invoke(imageUrl)
    }

    private fun handleCommentLongClick(comment: PostCommentUIEntity) {
        petEncyclopediaUIViewModel.onCommentLongClickListener?.invoke(comment)
    }

    private fun handleCommentSubLongClick(subComment: PostCommentSubUIEntity) {
        petEncyclopediaUIViewModel.onCommentSubLongClickListener?.invoke(subComment)
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 关闭按钮
        binding.ivClose.setClickDebounce {
            // Closes the sheet; onPause then clears the showing flag.
            dismiss()
        }

        // 编辑按钮
        binding.llEdit.setClickDebounce {
            // The edit row, the comment toggle and a tap on the input field all start the same
            // first-level comment.
            petEncyclopediaUIViewModel.startFirstLevelComment()
        }

        // 点赞按钮
        binding.toggleLikeNote.setClickDebounce {
            petEncyclopediaUIViewModel.onLikeListener?.invoke(it)
        }

        // 评论按钮（点击后输入一级评论）
        binding.toggleComment.setClickDebounce {
            petEncyclopediaUIViewModel.startFirstLevelComment()
        }

        // 分享按钮
        binding.toggleShare.setClickDebounce {
            petEncyclopediaUIViewModel.onMoreListener?.invoke()
        }

        // 空白区域点击收起键盘
        binding.viewOverlay.setClickDebounce {
            // Hides via the view model, so the actual hide happens in collectRequestHideKeyboard.
            petEncyclopediaUIViewModel.requestHideKeyboard()
        }

        // 添加评论图片
        binding.ivAddCommentPhoto.setClickDebounce {
            // Launched on the view's lifecycle scope, so the suspended pick is cancelled if the
            // view is destroyed while the picker is open.
            viewLifecycleOwner.lifecycleScope.launch {
                // The host's picker returns the photo; a blank result sets none.
                val photo = petEncyclopediaUIViewModel.onSelectImageListener?.invoke(false)
                if (!photo.isNullOrBlank()) {
                    petEncyclopediaUIViewModel.setEditCommentPhoto(photo)
                }
            }
        }

        // 发送评论按钮
        binding.tvCommentSendNoteTrack45.setClickDebounce {
            // Sending only happens when canSendComment agrees, whatever style the button currently
            // shows.
            if (petEncyclopediaUIViewModel.canSendComment()) {
                petEncyclopediaUIViewModel.onAddCommentListener?.invoke(it)
            }
        }
    }

    /**
     * 设置添加评论UI
     */
    private fun setupAddCommentUI() {
        // 设置焦点模式（初始不可获取焦点）
        binding.etAddComment.isFocusable = false
        // Starting unfocusable keeps a tap from opening the keyboard straight away; focus is
        // granted only in showKeyboard or once the keyboard height turns positive.
        binding.etAddComment.isFocusableInTouchMode = false

        // 点击输入框开始一级评论
        binding.etAddComment.setOnClickListener {
            petEncyclopediaUIViewModel.startFirstLevelComment()
        }

        // 监听输入文本变化
        binding.etAddComment.addTextChangedListener(MultiTextWatcher(this, 11))
        binding.etAddComment.addTextChangedListener { editable: Editable? ->
            // 发送按钮状态会自动通过 editComment 更新
        }

        // 设置 PhotoEditorView 的图片加载
        binding.pevAddCommentPhoto.setImageLoader { imageView, imageUrl ->
            loadCommentImage(imageView as ShapeableImageView, imageUrl as String)
        }

        // 启用清除按钮，禁用编辑按钮
        binding.pevAddCommentPhoto.enableClearButton = true
        binding.pevAddCommentPhoto.enableEditButton = false

        // 设置清除按钮点击回调
        binding.pevAddCommentPhoto.setOnClearClickListener {
            // Clears through the view model so editCommentPhoto emits and the observers update the
            // view.
            petEncyclopediaUIViewModel.clearEditCommentPhoto()
        }
    }

    private fun loadCommentImage(imageView: ShapeableImageView, imageUrl: String) {
        // Glide.with(this) ties the request to the fragment's lifecycle, so loading stops when the
        // fragment stops.
        Glide.with(this)
            .load(imageUrl)
            .into(imageView)
    }

    /**
     * Each group below runs its own repeatOnLifecycle block; all of them start and stop together
     * with the view's STARTED state.
     */
    private fun setupObservers() {
        // 监听评论和底部区域
        setupCommentAndBottomObservers()

        // 监听评论列表
        setupCommentListObservers()

        // 监听加载更多
        setupLoadMoreObservers()

        // 监听添加评论
        setupAddCommentObservers()
    }

    private fun setupCommentAndBottomObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each launch is a separate child coroutine, so a collector that never completes does
            // not block the others in the block.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectNoteLikeTotalCount() }
                launch { collectNoteIsLike() }
                launch { collectNoteCommentTotalCount() }
                // Show-keyboard requests are collected here while hide requests are collected in
                // the add-comment group; both are active only while STARTED.
                launch { collectRequestShowKeyboard() }
            }
        }
    }

    private fun setupCommentListObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听 commentListState
                launch { collectCommentListState() }
            }
        }
    }

    private fun setupLoadMoreObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听上拉加载完成
                launch { collectIsFinishLoadMore() }

                // 监听上拉加载启用/禁用
                launch { collectIsLoadMoreEnabled() }

                // 监听是否没有更多评论数据
                launch { collectHasNoMoreData() }
            }
        }
    }

    private fun setupAddCommentObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Text, photo, keyboard height and hide requests are grouped together because they all
            // drive the input area.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听评论文本
                launch { collectEditComment() }

                // 监听评论图片
                launch { collectEditCommentPhoto() }

                // 监听键盘高度
                launch { collectKeyboardHeight() }

                // 监听收起键盘请求
                launch { collectRequestHideKeyboard() }
            }
        }
    }
}
