/*
 * Shows one pet encyclopedia note (title, HTML body in a WebView, author, tags, like and comment
 * counts) with a paged comment list and an inline comment editor, all driven by an activity-scoped
 * PetEncyclopediaUIViewModel. onViewCreated builds the views, starts one coroutine per view-model
 * flow under the view lifecycle, wires click handlers, and then fires the note and comment load
 * listeners. User actions flow the other way: clicks and text edits call view-model methods or
 * invoke its nullable listener callbacks, which do nothing while unset. Soft keyboard height and
 * the comment dialog flag together decide whether the inline editor and its overlay appear. That
 * same state decides whether the edit and comment buttons start an inline comment or ask for the
 * comment dialog.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import com.valrera.petpal.os.help.getScreenHeight
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaBinding
import com.valrera.petpal.ui_feature.square.databinding.ItemNoteTextTagBinding
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.CommentAdapter
import unnamed.PetEncyclopediaEmitter
import unnamed.PplogHelper

@AndroidEntryPoint
class PetEncyclopediaFragment : Hilt_PetEncyclopediaFragment() {

    /**
     * Uses activityViewModels, so this instance is shared with the host activity and any other
     * fragment of that activity. The host sets the many on*Listener callbacks this fragment
     * invokes.
     */
    val petEncyclopediaUIViewModel: PetEncyclopediaUIViewModel by activityViewModels()

    /** 系统状态ViewModel */
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /** 日志标签 */
    val TAG = "PetEncyclopediaFragment"

    /** 视图绑定 */
    lateinit var binding: FragmentPetEncyclopediaBinding

    /** 评论适配器 */
    lateinit var commentAdapter: CommentAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        // binding is lateinit and is first assigned here, so no method that touches binding may
        // run before onCreateView.
        binding = FragmentPetEncyclopediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. setupUI creates commentAdapter before setupObservers launches
     * collectCommentListState, which calls commentAdapter.submitList. The load listeners fire
     * last, so every collector is already running when new data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupClickListeners()

        // 触发加载数据
        petEncyclopediaUIViewModel.onLoadNoteDataListener?.invoke()
        // Each ?.invoke is skipped silently when the host has not set that listener, so with
        // nothing set no data is requested.
        petEncyclopediaUIViewModel.onLoadCommentDataListener?.invoke()
    }


    /**
     * 设置UI组件
     */
    private fun setupUI() {
        // 设置安全区域，获取底部栏和软键盘高度
        setupSafeArea()

        // 设置WebView
        setupWebView()

        // 设置底部UI
        setupBottomUI()

        // 设置评论展示
        setupCommentAdapter()

        // 设置添加评论UI
        setupAddCommentUI()
    }


    /**
     * 设置安全区域，获取顶部栏、底部栏和软键盘高度
     */
    private fun setupSafeArea() {
        // Each collect suspends for as long as its flow lives, so every collector needs its own
        // child launch. Placed one after another in a single coroutine, only the first would ever
        // run. lifecycleScope of viewLifecycleOwner cancels them all when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopBarHeight() }
            launch { collectBottomBarHeight() }
            launch { collectKeyboardAndDialogState() }
        }
    }

    /**
     * 设置WebView
     */
    private fun setupWebView() {
        // The WebView renders static note HTML only. It never takes focus, scrolls or zooms on its
        // own, so scrolling is left to the surrounding nestedScrollView.
        binding.wvNoteContent.apply {
            // 使用显示缩放策略配置WebView
            AppDisplayScalePolicy.configureWebView(this)

            // With JavaScript off, any script inside the note HTML is ignored. The transparent
            // background lets the fragment's own background show behind the text.
            settings.javaScriptEnabled = false // 不执行JS脚本
            setBackgroundColor(Color.TRANSPARENT)
            settings.setSupportZoom(false) // 禁止缩放
            settings.builtInZoomControls = false // 禁止缩放
            settings.displayZoomControls = false // 禁止显示缩放控件
            settings.useWideViewPort = false

            // useWideViewPort is off, so the page lays out to the WebView width. Together with the
            // device-width viewport meta tag in loadHtmlToWebView, content fits the screen without
            // zooming.
            settings.loadWithOverviewMode = true // 加载时缩小到全局

            // 使用文字自动缩放布局
            settings.layoutAlgorithm =
                android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            // 隐藏滚动条，禁止过度滚动
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // OVER_SCROLL_NEVER stops the WebView from drawing an edge glow when the outer scroll
            // view reaches an end.
            overScrollMode = View.OVER_SCROLL_NEVER

            // 不获取焦点
            isFocusable = false
            // A focusable WebView could pull focus and scroll position away from the comment
            // EditText or the scroll view.
            isFocusableInTouchMode = false

            // 不作为滚动容器
            isScrollContainer = false
            // These settings keep the WebView from acting as a nested scroll target inside
            // nestedScrollView.
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    /**
     * 设置底部UI
     */
    private fun setupBottomUI() {
        // Gives the like, comment and share toggles the same icon size. The 28f value is passed
        // through as is, in whatever unit those toggle views expect.
        binding.apply {
            // 设置点赞、评论、分享按钮图标大小
            toggleLikeNote.setIconSize(28f)
            toggleComment.iconSize = 28f
            toggleShare.setIconSize(28f)

        }
    }

    /**
     * 设置评论适配器
     */
    private fun setupCommentAdapter() {
        // 创建并设置评论适配器
        commentAdapter = CommentAdapter(
            {
                // 用户头像点击
                handleUserAvatarClick(it)
            }, { handleReplyClick(it) }, // 回复按钮点击
            {
                // 评论点赞点击
                handleCommentLikeClick(it)
            }, {
                // 更多回复点击
                handleMoreRepliesClick(it)
            }, { entity, path ->
                // 评论图片点击
                handleCommentImageClick(entity, path)
            }, {
                // 评论长按
                handleCommentLongClick(it)
            }, {
                // 子评论长按
                handleCommentSubLongClick(it)
            })

        // 配置RecyclerView
        binding.rvComment.apply {
            // A vertical LinearLayoutManager lays comments out in list order inside the scroll
            // content.
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 配置刷新布局
        binding.refreshLayout.apply {
            // 设置上拉加载更多监听器
            setOnLoadMoreListener {
                // 直接在UI层处理上拉加载更多
                PplogHelper.info(TAG, "触发上拉加载更多")
                // Paging is left to the host through this listener. The refresh layout's state is
                // reset later only by collectIsFinishLoadMore and collectHasNoMoreData.
                petEncyclopediaUIViewModel.onLoadMoreCommentDataListener?.invoke()
            }

            // 禁用下拉刷新
            setEnableRefresh(false)
        }

    }

    /**
     * 处理用户头像点击
     */
    private fun handleUserAvatarClick(userId: String) {
        // Each handler below forwards one adapter event to the matching view-model member. Only
        // handleReplyClick calls a view-model method directly instead of an optional listener.
        petEncyclopediaUIViewModel.onUserAvatarListener?.invoke(userId)
    }

    /**
     * 处理回复点击，进入二级评论
     */
    private fun handleReplyClick(commentId: PostCommentUIEntity) {
        // Starts a reply to this comment in the view model, which may then emit
        // requestShowKeyboard or requestScrollToComment for this fragment to act on.
        petEncyclopediaUIViewModel.startSecondLevelComment(commentId)
    }

    /**
     * 处理评论点赞点击
     */
    private fun handleCommentLikeClick(commentId: PostCommentUIEntity) {
        // The whole comment entity is passed, so the host can read whatever identifier or like
        // state it needs.
        petEncyclopediaUIViewModel.onCommentLikeListener?.invoke(commentId)
    }


    /**
     * 处理更多回复点击
     */
    private fun handleMoreRepliesClick(commentId: PostCommentUIEntity) {
        // Asks the host for more replies of the given top-level comment, through the listener that
        // also loads sub-comments.
        petEncyclopediaUIViewModel.onLoadSubCommentDataListener?.invoke(commentId)
    }

    /**
     * 处理评论图片点击
     */
    fun handleCommentImageClick(entity: PostCommentUIEntity, imageUrl: String) {
        // Only the image URL reaches the listener; the entity argument is not forwarded.
        petEncyclopediaUIViewModel.onBigImageListener?.invoke(imageUrl)
    }

    /**
     * 处理评论长按
     */
    private fun handleCommentLongClick(comment: PostCommentUIEntity) {
        // Long presses on top-level comments and on replies use separate listeners because their
        // entity types differ.
        petEncyclopediaUIViewModel.onCommentLongClickListener?.invoke(comment)
    }

    /**
     * 处理子评论长按
     */
    private fun handleCommentSubLongClick(subComment: PostCommentSubUIEntity) {
        // Forwards the reply entity unchanged to the host's long-press handler.
        petEncyclopediaUIViewModel.onCommentSubLongClickListener?.invoke(subComment)
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupClickListeners() {
        // Every handler here is attached through setClickDebounce. Most only invoke a nullable
        // view-model listener, so a tap does nothing until the host sets it.
        binding.apply {
            // 顶部栏点击事件
            ivClose.setClickDebounce {
                // 处理关闭按钮点击
                petEncyclopediaUIViewModel.onBackListener?.invoke()
            }

            // 编辑按钮：评论区域可见时直接启用评论编辑状态，否则显示评论弹窗
            llEdit.setClickDebounce {
                // If the comment section is already up on screen, the inline editor is used.
                // Otherwise, or when the dialog or inline editor is already open, the host is
                // asked to show the comment dialog.
                if (isCommentAreaVisibleOnScreen()) {
                    petEncyclopediaUIViewModel.startFirstLevelComment()
                } else {
                    petEncyclopediaUIViewModel.onShowCommentFragmentListener?.invoke()
                }
            }

            // 用户头像点击
            uawNoteUserAvatar.setClickDebounce {
                // 处理用户头像点击
                petEncyclopediaUIViewModel.onNoteUserAvatarListener?.invoke()
            }


            // 底部栏点击事件
            toggleLikeNote.setClickDebounce {
                // 处理点赞按钮点击
                petEncyclopediaUIViewModel.onLikeListener?.invoke(it)
            }

            // Follows the same decision as llEdit, so the bottom comment toggle and the edit field
            // behave the same way.
            toggleComment.setClickDebounce {
                // 处理评论按钮点击：评论区域可见时直接启用评论编辑状态，否则显示评论弹窗
                if (isCommentAreaVisibleOnScreen()) {
                    petEncyclopediaUIViewModel.startFirstLevelComment()
                } else {
                    petEncyclopediaUIViewModel.onShowCommentFragmentListener?.invoke()
                }
            }

            // Both toggleShare and ivShare invoke onMoreListener, so the two share controls do the
            // same thing.
            toggleShare.setClickDebounce {
                // 处理分享按钮点击
                petEncyclopediaUIViewModel.onMoreListener?.invoke()
            }

            // Overlay点击事件
            viewOverlay.setClickDebounce {
                // 处理遮罩层点击，请求隐藏软键盘
                petEncyclopediaUIViewModel.requestHideKeyboard()
            }

            // 添加评论图片按钮
            ivAddCommentPhoto.setClickDebounce {
                // The suspend call runs in the view lifecycle scope, so waiting for the picker
                // ends if the view is destroyed first. The photo stays null when
                // onSelectImageListener is unset.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The host's picker returns the photo; a blank result sets none.
                    val photo = petEncyclopediaUIViewModel.onSelectImageListener?.invoke(false)
                    // isNullOrBlank covers both a missing listener and a cancelled pick, so the
                    // current photo is kept in either case.
                    if (!photo.isNullOrBlank()) {
                        petEncyclopediaUIViewModel.setEditCommentPhoto(photo)
                    }
                }
            }

            // 发送按钮
            tvCommentSendNoteTrack45.setClickDebounce {
                // 处理发送按钮点击 - 使用 ViewModel 检查状态
                if (petEncyclopediaUIViewModel.canSendComment()) {
                    // 调用回调通知外部处理
                    petEncyclopediaUIViewModel.onAddCommentListener?.invoke(it)
                }
            }

            // 分享按钮
            ivShare.setClickDebounce {
                petEncyclopediaUIViewModel.onMoreListener?.invoke()
            }

            // 我要做卡片按钮
            ivCard.setClickDebounce {
                // 处理我要做卡片按钮点击
                petEncyclopediaUIViewModel.onCardClickListener?.invoke()
            }
        }
    }

    /**
     * 设置ViewModel观察者
     */
    private fun setupObservers() {
        // Each group launches its own collectors. The groups are independent of each other, but
        // all of them must start after setupUI has run.
        setupTopObservers()
        setupNoteContentObservers()
        setupCommentAndBottomObservers()
        setupCommentListObservers()
        setupLoadMoreObservers()
        setupAddCommentObservers()
    }

    /**
     * 设置添加评论相关观察者
     */
    private fun setupAddCommentObservers() {
        // The keyboard and scroll requests are collected as events. Any show, hide or scroll
        // emitted before these collectors start depends on how the view model's flows buffer
        // values.
        viewLifecycleOwner.lifecycleScope.launch {
            // 编辑评论内容和图片观察
            launch { collectEditComment() }
            launch { collectEditCommentPhoto() }
            // 软键盘显示、隐藏请求观察
            launch { collectRequestShowKeyboard() }
            launch { collectRequestHideKeyboard() }
            // 请求滚动到评论观察
            launch { collectRequestScrollToComment() }
        }
    }

    /**
     * 设置添加评论UI组件
     */
    private fun setupAddCommentUI() {
        // 设置编辑框文本变化监听器
        binding.etAddComment.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is stored in the view model first and the button style is refreshed
                // afterwards, so any check in canSendComment that reads the text sees the latest
                // value.
                petEncyclopediaUIViewModel.setEditCommentText(s.toString())
                updateSendButtonStyle()
            }
        })

        // 设置图片编辑视图
        binding.pevAddCommentPhoto.apply {
            // 清空按钮始终显示
            setEnableClearButton(true)
            // Only clearing is offered on the attached photo. Clearing goes through
            // clearEditCommentPhoto, so the view model stays the source of the photo state.
            setEnableEditButton(false)

            // 设置图片加载回调
            setImageLoader { imageView, url ->
                loadCommentImage(imageView as ShapeableImageView, url as String)
            }

            // 设置清空按钮点击回调
            setOnClearClickListener {
                // The view is not emptied directly here. Any change has to come back through the
                // editCommentPhoto collector.
                petEncyclopediaUIViewModel.clearEditCommentPhoto()
            }
        }
    }


    /**
     * The safe cast leaves the call as a no-op if no InputMethodManager is returned. Flags 0 hides
     * the keyboard whether it was opened explicitly or implicitly.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 显示软键盘
     */
    fun showKeyboard(editText: EditText) {
        // The EditText is made focusable again before requestFocus, because requestFocus fails on
        // a view that cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // 将光标定位到文本末尾
        editText.setSelection(editText.text.length)

        val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it. The earlier setSelection puts
        // the caret after any draft text, for example at 5 for "hello".
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * 滚动到评论区域
     */
    fun scrollToCommentArea() {
        // Public entry point; it runs the same scroll logic that requestScrollToComment triggers.
        scrollToCommentAreaIntelligently()
    }


    /**
     * 将评论区域滚动到屏幕中间，超出范围时滚动到最大位置
     */
    private fun scrollToCommentAreaIntelligently() {
        // 在布局完成后执行滚动
        binding.nestedScrollView.post {
            // post defers the work until after the next layout pass, so top and the scroll child
            // height reflect current content. tvCommentAllTotalCount marks where the comment
            // section starts, and top is taken relative to that view's parent.
            val commentCountView = binding.tvCommentAllTotalCount

            // 最大可滚动距离
            val maxScrollY = getMaxScrollY()

            // 将评论区域移动到屏幕 50% 的位置
            val screenHeight = requireContext().getScreenHeight()
            // Example: screen height 2400 gives a target of 1200; a count view at top 1800 gives
            // targetScrollY 600.
            val targetPosition = screenHeight / 2 // 屏幕中间位置

            // 计算目标滚动位置
            // targetScrollY = 评论区域在内容中的位置 - 目标位置
            val targetScrollY = commentCountView.top - targetPosition
            // A section closer to the top than half a screen would give a negative value, for
            // example 500 - 1200 = -700, which becomes 0.
            val clampedScrollY = if (targetScrollY < 0) 0 else targetScrollY

            // These logs are written under the literal tag "NoteFragment", not under TAG.
            PplogHelper.info(
                "NoteFragment",
                "滚动到评论区域 - targetScrollY: $targetScrollY, maxScrollY: $maxScrollY"
            )
            PplogHelper.info(
                "NoteFragment",
                "评论区域位置 - top: ${commentCountView.top}, bottom: ${commentCountView.bottom}"
            )
            PplogHelper.info("NoteFragment", "屏幕高度: $screenHeight")
            PplogHelper.info("NoteFragment", "屏幕中间位置: $targetPosition")

            // 如果目标位置在可滚动范围内，执行滚动
            if (clampedScrollY <= maxScrollY) {
                PplogHelper.info("NoteFragment", "执行滚动到屏幕中间: $clampedScrollY")
                binding.nestedScrollView.smoothScrollTo(0, clampedScrollY)
            } else {
                // 如果目标位置超出范围，滚动到最大位置
                PplogHelper.info("NoteFragment", "目标位置超出范围，滚动到最大位置: $maxScrollY")
                binding.nestedScrollView.smoothScrollTo(0, maxScrollY)
            }
        }
    }

    /**
     * 获取 NestedScrollView 的最大可滚动距离
     */
    private fun getMaxScrollY(): Int {
        val scrollView = binding.nestedScrollView
        // A NestedScrollView holds a single direct child, and that child's height is the full
        // content height.
        val scrollChild = scrollView.getChildAt(0)

        val viewHeight = scrollView.height
        val totalHeight = scrollChild.height
        // Uses the scroll view's own height, not the screen height. Example: child 3000px, view
        // 2400px gives 600. A child shorter than the view gives 0, never a negative value.
        return max(0, totalHeight - viewHeight)
    }


    /**
     * 判断评论区域是否在屏幕上方
     * 通过获取评论区域相对于底部分区的位置，判断是否在底部分区的上方
     */
    private fun isCommentAreaVisibleOnScreen(): Boolean {
        // 如果评论弹窗已显示，直接返回 false
        if (petEncyclopediaUIViewModel.isCommentDialogShowing.value) return false

        // 如果 flComment 可见，返回 false
        if (binding.flComment.visibility == View.VISIBLE) return false

        // 获取底部分区的位置
        val bottomLocation = IntArray(2)
        // Both positions are taken in screen coordinates with getLocationOnScreen, so the
        // comparison does not depend on scroll offset or on which parents the views sit in.
        binding.llBottom.getLocationOnScreen(bottomLocation)
        val bottomTop = bottomLocation[1] // 底部分区顶部的Y坐标

        // 获取评论区域的位置（根据显示状态决定获取哪个视图的位置）
        val commentLocation = IntArray(2)
        // The visible view is measured: the list when comments exist, otherwise the empty-page
        // image that takes its place.
        val commentTop = if (binding.rvComment.visibility == View.VISIBLE) {
            // 显示评论列表，获取 rvComment 的位置
            binding.rvComment.getLocationOnScreen(commentLocation)
            commentLocation[1] // 评论区域顶部的Y坐标
        } else {
            // 显示 EmptyPage，获取 ivCommentEmptyPage 的位置
            binding.ivCommentEmptyPage.getLocationOnScreen(commentLocation)
            commentLocation[1] // EmptyPage 顶部的Y坐标
        }

        // 设置安全缓冲区（避免过于敏感的判断）
        val buffer = 50 * resources.displayMetrics.density // 50dp 的缓冲区

        // 如果评论区域的顶部位置小于底部分区顶部位置减去缓冲区，说明评论区域在屏幕上方
        val isAboveBottom = commentTop < (bottomTop - buffer)

        PplogHelper.debug(
            TAG,
            "判断评论区域是否可见 - commentTop: $commentTop, bottomTop: $bottomTop, buffer: $buffer, isAboveBottom: $isAboveBottom"
        )

        // When false, the edit and comment buttons ask the host for the comment dialog instead of
        // opening the inline editor.
        return isAboveBottom
    }

    /**
     * 加载WebView
     */
    fun loadHtmlToWebView(html: String) {
        // 包装HTML代码，添加CSS样式
        val wrappedHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    * {
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        word-break: break-all;
                        max-width: 100%;
                        box-sizing: border-box;
                    }
                    body {
                        margin: 0;
                        padding: 0;
                        width: 100%;
                        overflow-x: hidden;
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        word-break: break-all;
                        line-height: 1.5;
                    }
                    img {
                        max-width: 100% !important;
                        height: auto !important;
                        display: block;
                    }
                    a {
                        color: #15CCC0;
                        text-decoration: none;
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                    }
                    p, div, span {
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        word-break: break-all;
                        max-width: 100%;
                        line-height: 1.5;
                    }
                    table {
                        width: 100% !important;
                        max-width: 100% !important;
                        table-layout: fixed;
                    }
                    pre, code {
                        white-space: pre-wrap;
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        max-width: 100%;
                    }
                </style>
            </head>
            <body>
                $html
            </body>
            </html>
        """.trimIndent()

        // 加载HTML代码到WebView
        binding.wvNoteContent.loadDataWithBaseURL(
            null, wrappedHtml, "text/html", "UTF-8", null
        )
    }

    /**
     * Each note field has its own flow and collector, so one field's update only touches its own
     * view.
     */
    private fun setupNoteContentObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 笔记标题和内容观察
            launch { collectNoteTitle() }
            launch { collectNoteContent() }
            // 笔记所有者信息观察
            launch { collectNoteUserAvatar() }
            launch { collectNoteUserNickname() }
            launch { collectNoteDate() }
        }
    }

    /**
     * The comment total goes to a PetEncyclopediaEmitter. The like count and like state go
     * straight to toggleLikeNote.
     */
    private fun setupCommentAndBottomObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 评论总数观察
            launch { collectNoteCommentTotalCount() }

            // 底部状态观察
            launch { collectNoteLikeTotalCount() }
            launch { collectNoteIsLike() }
        }
    }

    /**
     * Only a single collector, but it is kept in its own group like the others.
     */
    private fun setupCommentListObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 评论列表状态观察
            launch { collectCommentListState() }
        }
    }

    /**
     * These three flows drive refreshLayout's footer: whether loading is allowed, when a load
     * ends, and whether the end has been reached.
     */
    private fun setupLoadMoreObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 是否可以加载更多观察
            launch { collectIsLoadMoreEnabled() }
            // 是否完成上拉加载观察
            launch { collectIsFinishLoadMore() }
            // 是否无更多数据观察
            launch { collectHasNoMoreData() }
        }
    }

    /**
     * Starts the tag and card-type collectors, which control the chip row and the card button at
     * the top.
     */
    private fun setupTopObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 笔记标签观察
            launch { collectNoteTagsState() }
            // 卡片样式观察
            launch { collectCardType() }
        }
    }

    // - - - - - 数据收集 - - - - -

    suspend fun collectTopBarHeight() {
        // The top bar height becomes top padding on the root, so content starts below the top bar.
        systemStateViewModel.topbarHeight.collect { height ->
            binding.root.updatePadding(top = height)
        }
    }

    suspend fun collectBottomBarHeight() {
        // The padding goes on llBottom rather than the root, so the bottom bar's background stays
        // under the bottom system bar while its buttons sit above it.
        systemStateViewModel.bottombarHeight.collect { height ->
            binding.llBottom.updatePadding(bottom = height)
        }
    }

    /** 同时观察软键盘高度和评论弹窗显示状态 */
    private suspend fun collectKeyboardAndDialogState() {
        // combine emits only once both flows have produced a value, and again whenever either
        // changes.
        combine(
            systemStateViewModel.softKeyboardHeight,
            petEncyclopediaUIViewModel.isCommentDialogShowing
        ) { keyboardHeight, isDialogShowing ->
            keyboardHeight to isDialogShowing
        }.collect { (keyboardHeight, isDialogShowing) ->
            val isEditing = keyboardHeight > 0 && !isDialogShowing
            binding.flComment.visibility = if (isEditing) View.VISIBLE else View.GONE
            binding.viewOverlay.visibility = if (isEditing) View.VISIBLE else View.GONE
        }
    }

    /**
     * Assigns each emitted title to the title TextView.
     */
    suspend fun collectNoteTitle() {
        petEncyclopediaUIViewModel.noteTitle.collect { title ->
            binding.tvNoteTitle.text = title
        }
    }

    /**
     * Each emission reloads the whole WebView document, so frequent emissions cause full
     * re-renders.
     */
    private suspend fun collectNoteContent() {
        petEncyclopediaUIViewModel.noteContent.collect { content ->
            loadHtmlToWebView(content)
        }
    }

    /**
     * Hands each avatar value to the avatar view's setUrl.
     */
    private suspend fun collectNoteUserAvatar() {
        petEncyclopediaUIViewModel.noteUserAvatar.collect { avatar ->
            binding.uawNoteUserAvatar.setUrl(avatar)
        }
    }

    /**
     * Assigns each emitted nickname to the nickname TextView.
     */
    private suspend fun collectNoteUserNickname() {
        petEncyclopediaUIViewModel.noteUserNickname.collect { nickname ->
            binding.tvNoteNickName.text = nickname
        }
    }

    /**
     * The date arrives ready for display and is shown as is.
     */
    suspend fun collectNoteDate() {
        petEncyclopediaUIViewModel.noteDate.collect { date ->
            binding.tvNoteDate.text = date
        }
    }

    private suspend fun collectNoteTagsState() {
        // The emitted value is not used; each emission only triggers a rebuild from noteTags,
        // which is read at that moment.
        petEncyclopediaUIViewModel.noteTagsStatue.collect {
            addTextViewsToChipGroupWithBinding(binding.chipGroupTag, petEncyclopediaUIViewModel.noteTags)
        }
    }

    suspend fun collectCardType() {
        // A null cardType hides the card button; any non-null value shows it.
        petEncyclopediaUIViewModel.cardType.collect { type ->
            binding.ivCard.visibility = if (type != null) View.VISIBLE else View.GONE
        }
    }

    private suspend fun collectNoteCommentTotalCount() {
        // The count is collected by a PetEncyclopediaEmitter built with this fragment and 8. The
        // editor flows below use the same type with 2 and 3.
        petEncyclopediaUIViewModel.noteCommentTotalCount.collect(PetEncyclopediaEmitter(this, 8))
    }

    private suspend fun collectNoteLikeTotalCount() {
        // Passes each emitted count to setCount on toggleLikeNote.
        petEncyclopediaUIViewModel.noteLikeTotalCount.collect { count ->
            binding.toggleLikeNote.setCount(count)
        }
    }

    private suspend fun collectNoteIsLike() {
        // Keeps the like toggle's state in step with the view model after each emission.
        petEncyclopediaUIViewModel.noteIsLike.collect { isLike ->
            binding.toggleLikeNote.setLike(isLike)
        }
    }

    private suspend fun collectCommentListState() {
        // The state is a change counter; the list itself is read from the view model.
        petEncyclopediaUIViewModel.commentListState.collect {
            // toList hands the adapter a separate list, so later changes to the view model's own
            // list do not alter what the adapter was given.
            commentAdapter.submitList(petEncyclopediaUIViewModel.getCommentList().toList())
        }
    }

    private suspend fun collectIsLoadMoreEnabled() {
        // Allows or blocks pull-up loading to follow the view model's value.
        petEncyclopediaUIViewModel.isLoadMoreEnabled.collect { enabled ->
            binding.refreshLayout.setEnableLoadMore(enabled)
        }
    }

    suspend fun collectIsFinishLoadMore() {
        // Only true ends the loading footer; false emissions are ignored.
        petEncyclopediaUIViewModel.isFinishLoadMore.collect { finished ->
            if (finished) binding.refreshLayout.finishLoadMore()
        }
    }

    suspend fun collectHasNoMoreData() {
        // True switches the footer to its no-more-data state, and false takes it out of that
        // state.
        petEncyclopediaUIViewModel.hasNoMoreData.collect { noMoreData ->
            binding.refreshLayout.setNoMoreData(noMoreData)
        }
    }

    private suspend fun collectEditComment() {
        // Editor text flows to a PetEncyclopediaEmitter with 2 and the editor photo flows to one
        // with 3.
        petEncyclopediaUIViewModel.editComment.collect(PetEncyclopediaEmitter(this, 2))
    }

    private suspend fun collectEditCommentPhoto() {
        petEncyclopediaUIViewModel.editCommentPhoto.collect(PetEncyclopediaEmitter(this, 3))
    }

    private suspend fun collectRequestShowKeyboard() {
        // Every emission refocuses etAddComment and asks for the keyboard; the emitted value
        // itself is ignored.
        petEncyclopediaUIViewModel.requestShowKeyboard.collect {
            showKeyboard(binding.etAddComment)
        }
    }

    private suspend fun collectRequestHideKeyboard() {
        // The keyboard is hidden using etAddComment's window token. The resulting height change
        // then hides flComment and the overlay through collectKeyboardAndDialogState.
        petEncyclopediaUIViewModel.requestHideKeyboard.collect {
            hideKeyboard(binding.etAddComment)
        }
    }

    private suspend fun collectRequestScrollToComment() {
        // Uses the same centring logic as scrollToCommentArea.
        petEncyclopediaUIViewModel.requestScrollToComment.collect {
            scrollToCommentAreaIntelligently()
        }
    }

    fun updateSendButtonStyle() {
        // The same canSendComment check also guards the send click, so the button's look and
        // whether a tap sends always follow one rule.
        if (petEncyclopediaUIViewModel.canSendComment()) {
            // 可以发送状态：使用 enabled 文字颜色
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color067_pet_encyclopedia_send_text_enabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style308_comment_sheet_send_button_bg_enabled)
        } else {
            // 不可发送状态：使用 disabled 文字颜色
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color066_pet_encyclopedia_send_text_disabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style149_bg_gray1_24)
        }
    }

    /** 加载评论图片 */
    fun loadCommentImage(ivImage: ShapeableImageView, url: String) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so loads stop when the
        // fragment stops.
        Glide.with(this)
            .load(url)
            .into(ivImage)
    }


    /**
     * 遍历文本内容并依次添加到 ChipGroup 中
     * 使用ViewBinding布局实现
     */
    fun addTextViewsToChipGroupWithBinding(chipGroup: ChipGroup, textList: List<String>) {
        // 清除已有的视图
        chipGroup.removeAllViews()
        
        // 遍历数组中的所有内容
        textList.forEach { content ->
            // 使用ViewBinding加载布局文件
            val textViewBinding = ItemNoteTextTagBinding.inflate(
                LayoutInflater.from(chipGroup.context), 
                chipGroup, 
                false
            )
            
            // 设置TextView的文本内容
            textViewBinding.tvTagTitle.text = content
            
            // 将TextView添加到ChipGroup中
            chipGroup.addView(textViewBinding.root,)
        }
    }

}
