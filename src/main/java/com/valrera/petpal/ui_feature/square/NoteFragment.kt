package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dp2px
import com.valrera.petpal.os.fast.getScreenHeight
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentNoteBinding
import com.google.android.material.imageview.ShapeableImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.math.max
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import androidx.fragment.app.Fragment as BaseFragment

@AndroidEntryPoint
class NoteFragment : BaseFragment() {

    lateinit var binding: FragmentNoteBinding
    val noteUIViewModel: NoteUIViewModel by viewModels()

    private val systemStateViewModel: SystemStateViewModel by viewModels()

    lateinit var commentAdapter: CommentAdapter
    var TAG="NoteFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Loading is started only after all collectors are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before setupObservers, because the comment list collector calls
        // submitList on the lateinit commentAdapter, which setupCommentAdapter creates.
        setupUI()
        setupObservers()
        setupClickListeners()

        // 加载帖子数据
        noteUIViewModel.onLoadNoteDataListener?.invoke()
        // 加载评论数据
        noteUIViewModel.onLoadCommentDataListener?.invoke()
    }

    // 设置安全区域适配
    private fun setupSafeArea() {
        // Each padding listener runs in its own child coroutine so that one suspending call does
        // not hold back the others.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectTopbarHeightForSafeArea()
            }
            launch {
                collectBottomBarHeightForBottom()
            }
            launch {
                collectBottomBarHeightForPhotoContainer()
            }
        }
    }

    // 顶部栏适配安全区域
    suspend fun collectTopbarHeightForSafeArea() {
        systemStateViewModel.setListener4ViewPaddingTop(binding.llTop)
    }

    // 底部栏适配安全区域
    suspend fun collectBottomBarHeightForBottom() {
        systemStateViewModel.setListener4ViewPaddingBottom(binding.llBottom)
    }

    // 图片容器适配底部安全区域
    suspend fun collectBottomBarHeightForPhotoContainer() {
        systemStateViewModel.setListener4ViewPaddingBottom(binding.photoContainer)
    }

    // 隐藏软键盘
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)
        // Hiding goes through the view's window token. If the manager is null, nothing happens.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 显示软键盘
    fun showKeyboard(editText: EditText) {
        // The field is made focusable before requesting focus, and the cursor goes to the end of
        // the text before the keyboard is requested. A missing InputMethodManager makes the call a
        // no-op.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        val inputMethodManager = editText.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // 设置UI
    private fun setupUI() {
        setupSafeArea()
        setupBannerUI()
        setupBottomUI()
        setupCommentAdapter()
        setupAddCommentUI()
    }

    // 设置轮播图UI
    private fun setupBannerUI() {
        // 设置轮播图
        viewLifecycleOwner.lifecycle.addObserver(binding.imageCarousel)
        
        // 轮播图过度滚动隐藏，底部/左侧/右侧的惯性过度滚动阴影
        try {
            // The carousel's inner view is read through a private field by reflection. If the
            // field is missing or is not a RecyclerView, the carousel keeps its default
            // overscroll. Any reflection error is caught and printed.
            val field = ImageCarousel::class.java.getDeclaredField("c")
            field.isAccessible = true
            val viewPager = field.get(binding.imageCarousel) as? RecyclerView
            viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // 设置自定义指示器
        binding.imageCarousel.setIndicator(binding.customIndicator)
        
        val carouselListener = object : CarouselListener {
            override fun onPositionChanged(position: Int, carouselItemPositionOffset: Float) {
            }
        }
        // 注册轮播图监听器
        binding.imageCarousel.setCarouselListener(carouselListener)
    }

    // 设置底部UI
    private fun setupBottomUI() {
        // 设置点赞按钮图标大小
        binding.toggleLikeNoteTrack44.setIconSize(28f)
        // 设置收藏按钮图标大小
        binding.toggleStartNoteTrack46.setIconSize(28f)
        // 设置评论按钮图标大小
        binding.toggleComment.setIconSize(28f)
    }

    // 设置评论适配器
    private fun setupCommentAdapter() {
        commentAdapter = CommentAdapter(
            { userId -> onUserAvatarClick(userId) },
            { comment -> onReplyCommentClick(comment) },
            { comment -> onCommentLikeClick(comment) },
            { comment -> onLoadSubCommentsClick(comment) },
            { comment, imageUrl -> onCommentBigImageClick(comment, imageUrl) },
            { comment -> onCommentLongClick(comment) },
            { subComment -> onSubCommentLongClick(subComment) }
        )
        binding.rvComment.adapter = commentAdapter
        binding.rvComment.layoutManager = LinearLayoutManager(binding.rvComment.context)

        // 添加上拉加载更多功能
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMoreComments(refreshLayout)
        }
        
        // 禁用下拉刷新，只保留上拉加载更多
        binding.refreshLayout.setEnableRefresh(false)
    }

    // 用户头像点击事件处理
    private fun onUserAvatarClick(userId: String) {
        noteUIViewModel.onUserAvatarListener?.invoke(userId)
    }

    // 评论回复点击事件处理
    private fun onReplyCommentClick(comment: PostCommentUIEntity) {
        noteUIViewModel.startSecondLevelComment(comment)
    }

    // 评论点赞点击事件处理
    private fun onCommentLikeClick(comment: PostCommentUIEntity) {
        noteUIViewModel.onCommentLikeListener?.invoke(comment)
    }

    // 加载子评论点击事件处理
    private fun onLoadSubCommentsClick(comment: PostCommentUIEntity) {
        noteUIViewModel.onLoadSubCommentDataListener?.invoke(comment)
    }

    // 评论大图点击事件处理
    private fun onCommentBigImageClick(comment: PostCommentUIEntity, imageUrl: String) {
        noteUIViewModel.onBigImageListener?.invoke(imageUrl)
    }

    // 评论长按点击事件处理
    private fun onCommentLongClick(comment: PostCommentUIEntity) {
        noteUIViewModel.onCommentLongClickListener?.invoke(comment)
    }

    // 子评论长按点击事件处理
    private fun onSubCommentLongClick(subComment: PostCommentSubUIEntity) {
        noteUIViewModel.onCommentSubLongClickListener?.invoke(subComment)
    }

    // 加载更多评论点击事件处理
    private fun onLoadMoreComments(refreshLayout: RefreshLayout) {
        AppLogger.info(TAG, "触发上拉加载更多")
        noteUIViewModel.onLoadMoreCommentDataListener?.invoke()
    }

    // 设置观察者
    private fun setupObservers() {
        setupTopObservers()
        setupNoteContentObservers()
        setupNoteSellObservers()
        setupNoteBuyObservers()
        setupCommentAndBottomObservers()
        setupCommentListObservers()
        setupLoadMoreObservers()
        setupAddCommentObservers()
    }

    // 设置顶部观察者
    private fun setupTopObservers() {
        // These two calls repeat the ones started in setupSafeArea, so each view gets two
        // listeners.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectTopbarHeightForSafeArea()
            }

            launch {
                collectBottomBarHeightForPhotoContainer()
            }
        }
    }

    // 设置帖子内容观察者
    private fun setupNoteContentObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察帖子标题
            launch {
                noteUIViewModel.noteTitle.collectLatest { title ->
                    binding.tvNoteTitle.text = title
                }
            }

            // 观察帖子描述
            launch {
                noteUIViewModel.noteDescription.collectLatest { description ->
                    binding.tvNoteDescription.text = description
                }
            }

            // 观察用户信息
            launch {
                noteUIViewModel.noteUserNickname.collectLatest { nickname ->
                    binding.tvNoteUserNickname.text = nickname
                }
            }

            // 观察用户头像
            launch {
                noteUIViewModel.noteUserAvatarUrl.collectLatest { avatarUrl ->
                    // 使用 Glide 加载头像
                    Glide.with(binding.ivNoteUserAvatar.context)
                        .load(avatarUrl)
                        .placeholder(R.drawable.style293_notification_group_members_avatar_placeholder_icon)
                        .into(binding.ivNoteUserAvatar)
                }
            }

            launch {
                noteUIViewModel.noteUserProfileBand.collectLatest { profileBand ->
                    val band = profileBand ?: NoteUserProfileBand.None
                    val signature = band.shortSignature.orEmpty()
                    if (signature.isBlank()) {
                        binding.tvNoteUserSignature.visibility = View.GONE
                    } else {
                        binding.tvNoteUserSignature.text = signature
                        binding.tvNoteUserSignature.visibility = View.VISIBLE
                    }
                    renderNoteUserLevel(
                        level = band.level ?: 0,
                        isMember = band.isMember
                    )
                }
            }

            // 观察帖子图片
            launch {
                noteUIViewModel.noteImages.collectLatest { images ->
                    binding.imageCarousel.setData(images.map {
                        CarouselItem(it.bigImageUrl, "")
                    })
                }
            }

            // 观察图片分页显示
            launch {
                combine(
                    noteUIViewModel.currentImagePage,
                    noteUIViewModel.totalImagePages
                ) { currentPage, totalPages ->
                    Pair(currentPage, totalPages)
                }.collectLatest { (currentPage, totalPages) ->
                    if (totalPages > 1) {
                        // Hidden with GONE, so the indicator takes no space when there is one
                        // image or none.
                        binding.llImagePageIndicator.visibility = View.VISIBLE
                        binding.tvImagePageIndicator.text = "${currentPage + 1}/$totalPages"
                    } else {
                        binding.llImagePageIndicator.visibility = View.GONE
                    }
                }
            }

            // 观察帖子互动数据
            launch {
                noteUIViewModel.noteLikeCount.collectLatest { likeCount ->
                    binding.toggleLikeNoteTrack44.setText(likeCount)
                }
            }
            launch {
                noteUIViewModel.noteLikeCountFloat.collectLatest { likeCount ->
                    binding.toggleLikeNoteTrack44.setIncrementValue(likeCount)
                }
            }
            launch {
                noteUIViewModel.noteFavoriteCount.collectLatest { favoriteCount ->
                    binding.toggleStartNoteTrack46.setText(favoriteCount)
                }
            }
            launch {
                noteUIViewModel.noteFavoriteCountFloat.collectLatest { favoriteCount ->
                    binding.toggleStartNoteTrack46.setIncrementValue(favoriteCount)
                }
            }

            // 观察点赞状态
            launch {
                noteUIViewModel.noteIsLiked.collectLatest { isLiked ->
                    binding.toggleLikeNoteTrack44.setChecked(isLiked)
                }
            }

            // 观察收藏状态
            launch {
                noteUIViewModel.noteIsFavorite.collectLatest { isFavorite ->
                    binding.toggleStartNoteTrack46.setChecked(isFavorite)
                }
            }
        }
    }

    fun renderNoteUserLevel(level: Int, isMember: Int) {
        val normalizedLevel = level.coerceAtLeast(0)
        if (normalizedLevel <= 0) {
            binding.llLevelTag.visibility = View.GONE
            binding.ivVipLevelTag.visibility = View.GONE
            binding.tvLevelTag.visibility = View.GONE
            return
        }

        binding.llLevelTag.visibility = View.VISIBLE
        binding.tvLevelTag.text = "V${normalizedLevel}用户"
        if (isMember == 1) {
            // Only members with levels 1 to 4 get an image badge, and the text tag is then hidden.
            // Any other level falls back to the text tag.
            val vipLevelTagResId = resolveVipLevelTagResId(normalizedLevel)
            if (vipLevelTagResId != null) {
                binding.ivVipLevelTag.visibility = View.VISIBLE
                binding.ivVipLevelTag.setImageResource(vipLevelTagResId)
                binding.tvLevelTag.visibility = View.GONE
            } else {
                binding.ivVipLevelTag.visibility = View.GONE
                binding.tvLevelTag.visibility = View.VISIBLE
            }
        } else {
            binding.ivVipLevelTag.visibility = View.GONE
            binding.tvLevelTag.visibility = View.VISIBLE
        }
    }

    private fun resolveVipLevelTagResId(level: Int): Int? {
        return when (level) {
            1 -> R.drawable.style832_ic_user_level_tag_member_name_1
            2 -> R.drawable.style833_ic_user_level_tag_member_name_2
            3 -> R.drawable.style834_ic_user_level_tag_member_name_3
            4 -> R.drawable.style835_ic_user_level_tag_member_name_4
            else -> null
        }
    }

    // 设置卖家宝贝观察者
    private fun setupNoteSellObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察卖家宝贝可见性
            launch {
                noteUIViewModel.isSellVisiable.collectLatest { visible ->
                    binding.clSell.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            launch {
                noteUIViewModel.isSellTagxVisiable.collectLatest { visible ->
                    binding.tvSellTagx.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            // 观察卖家宝贝名称
            launch {
                noteUIViewModel.sellName.collectLatest { name ->
                    binding.tvSellName.text = name
                }
            }

            // 观察卖家宝贝价格
            launch {
                noteUIViewModel.sellPrice.collectLatest { price ->
                    binding.btnSellMessageTrack47.setPriceText(price)
                }
            }

            // 观察卖家宝贝图片可见性
            launch {
                noteUIViewModel.isSellImageVisiable.collectLatest { visible ->
                    binding.ivSellImage.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            // 观察卖家宝贝图片
            launch {
                noteUIViewModel.sellImage.collectLatest { imageUrl ->
                    val displayUrl = imageUrl?.toString()
                    // A null or empty image URL hides the image and skips loading. This observer
                    // and isSellImageVisiable both set the same view's visibility, so the last
                    // emission wins.
                    if (displayUrl.isNullOrEmpty()) {
                        binding.ivSellImage.visibility = View.GONE
                        return@collectLatest
                    }
                    binding.ivSellImage.visibility = View.VISIBLE
                    Glide.with(binding.ivSellImage.context)
                        .load(displayUrl)
                        .into(binding.ivSellImage)
                }
            }
        }
    }

    // 设置买家宝贝观察者
    private fun setupNoteBuyObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察买家宝贝可见性
            launch {
                noteUIViewModel.isBuyVisiable.collectLatest { visible ->
                    binding.clBuy.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            launch {
                noteUIViewModel.isBuyTagxVisiable.collectLatest { visible ->
                    binding.tvBuyTagx.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            // 观察买家宝贝名称
            launch {
                noteUIViewModel.buyName.collectLatest { name ->
                    binding.tvBuyMessageTrack51.text = name
                }
            }

            // 观察买家宝贝功能按钮可见性
            launch {
                noteUIViewModel.isBuyFunVisiable.collectLatest { visible ->
                    binding.btnBuyMessageTrack52.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            // 观察买家宝贝功能按钮文本
            launch {
                noteUIViewModel.buyFunLabel.collectLatest { label ->
                    if (label == null) return@collectLatest
                    binding.btnBuyMessageTrack52.setButtonText(label)
                }
            }

            // 观察买家宝贝功能按钮状态
            launch {
                noteUIViewModel.buyFunStatus.collectLatest { status ->
                    if (status == null) return@collectLatest
                    binding.btnBuyMessageTrack52.setButtonState(status)
                }
            }
        }
    }

    // 设置评论和底部观察者
    private fun setupCommentAndBottomObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察关注按钮状态
            launch {
                noteUIViewModel.isFollow.collectLatest { isFollow ->
                    binding.btnFollow.setChecked(isFollow, animate = false)
                }
            }

            launch {
                noteUIViewModel.timeText.collectLatest { text ->
                    binding.tvDate.text = text
                }
            }
            // 观察评论可见性
            launch {
                noteUIViewModel.isCommentVisiable.collectLatest { visible ->
                    binding.tvCommentAllTotalCount.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }

            launch {
                noteUIViewModel.commentTotalCount.collectLatest { count ->
                    binding.tvCommentAllTotalCount.setText("${count}条评论")
                    // The counter header gets the formatted text, while the comment button gets
                    // the raw count.
                    binding.toggleComment.setText(count)
                }
            }
        }
    }

    // 设置评论列表观察者
    private fun setupCommentListObservers() {
        // 观察评论列表变化
        viewLifecycleOwner.lifecycleScope.launch {
            noteUIViewModel.commentList.collectLatest { comments ->
                // 更新评论适配器
                commentAdapter.submitList(comments)
            }
        }
    }

    // 设置加载更多观察者
    private fun setupLoadMoreObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察是否还有更多数据
            launch {
                noteUIViewModel.hasMoreComments.collectLatest { hasMore ->
                    // 通知SmartRefreshLayout是否还有更多数据
                    binding.refreshLayout.setNoMoreData(!hasMore)
                }
            }

            // 观察加载更多状态
            launch {
                noteUIViewModel.isLoadingMoreComments.collectLatest { isLoading ->
                    if (!isLoading) {
                        // 加载完成，结束刷新动画
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    // 监听键盘高度变化，控制内容区和评论输入区显示
    suspend fun collectSoftKeyboardHeightForComment() {
        // Plain collect suspends for the life of the view. It is launched in its own child
        // coroutine so the other collectors in that scope still start.
        systemStateViewModel.softKeyboardHeight.collect { keyboardHeight ->
            val isKeyboardVisible = keyboardHeight > 0

            // 控制介绍区域和交易信息区域的显示
            val contentVisibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            binding.noteContentContainer.visibility = contentVisibility
            if (isKeyboardVisible) {
                // 获取键盘高度并转换为像素
                val keyboardHeightPx = dp2px(noteUIViewModel.systemStateViewModel.softKeyboardHeightPx.value).toInt()

                // Posted so that the positions are read after the layout pass that follows hiding
                // the content container above. Until then, top still reflects the old layout.
                binding.nestedScrollView.post {
                    val commentAreaTop = binding.tvCommentAllTotalCount.top
                    val screenHeight = requireContext().getScreenHeight()

                    // 确保输入框在键盘上方
                    val inputAreaBottom = keyboardHeightPx-0

                    // 计算滚动位置，确保输入框完全可见
                    val targetScrollY = commentAreaTop - (screenHeight - inputAreaBottom) + 140
                    // The most the content can scroll is its height minus the screen height, and
                    // never less than 0.
                    val maxScrollY = max(0, binding.nestedScrollView.getChildAt(0).height - screenHeight)

                    // 当键盘弹出时，强制滚动到评论区域
                    if (targetScrollY > 0) {
                        binding.nestedScrollView.smoothScrollTo(0, targetScrollY)
                    } else if (targetScrollY <= maxScrollY) {
                        binding.nestedScrollView.smoothScrollTo(0, targetScrollY)
                    } else {
                        binding.nestedScrollView.smoothScrollTo(0, maxScrollY)
                    }
                }
            }
            // 控制评论输入区域的显示
            binding.llAddComment.visibility = if (isKeyboardVisible) View.VISIBLE else View.GONE
            if (isKeyboardVisible) {
                binding.etAddComment.requestFocus()
            } else {
                binding.etAddComment.clearFocus()
                hideKeyboard(binding.etAddComment)
            }
        }
    }

    // 设置添加评论观察者
    private fun setupAddCommentObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectSoftKeyboardHeightForComment()
            }

            launch {
                noteUIViewModel.addCommentOptions.collectLatest { options ->
                    val placeholder = if (options.mode == AddCommentMode.LEVEL_2) {
                        "回复：${options.replyUserNickname}"
                    } else {
                        "说点什么"
                    }
                    binding.etAddComment.hint = placeholder
                    // Only the hint changes with the mode. The cursor is moved to the end of the
                    // existing text, or to 0 when there is none.
                    binding.etAddComment.setSelection(binding.etAddComment.text?.length ?: 0)
                }
            }

            // 观察评论内容
            launch {
                noteUIViewModel.commentContent.collectLatest { content ->
                    if (binding.etAddComment.text.toString() != content) {
                        binding.etAddComment.setText(content)
                        binding.etAddComment.setSelection(binding.etAddComment.text?.length ?: 0)
                    }
                    // 更新发送按钮状态
                    updateSendButtonStyle()
                }
            }

            // 观察评论图片
            launch {
                noteUIViewModel.commentImageUrl.collectLatest { imageUrl ->
                    if (imageUrl?.isNotEmpty() == true) {
                        binding.pevAddCommentPhoto.setImageSource(imageUrl)
                        binding.pevAddCommentPhoto.visibility = View.VISIBLE
                        binding.ivAddCommentPhoto.visibility = View.GONE
                    } else {
                        binding.pevAddCommentPhoto.clearImage()
                        binding.pevAddCommentPhoto.visibility = View.GONE
                        binding.ivAddCommentPhoto.visibility = View.VISIBLE
                    }
                    // 更新发送按钮状态
                    updateSendButtonStyle()
                }
            }
        }
    }

    // 设置添加评论UI
    private fun setupAddCommentUI() {
        // 文本变化监听器
        binding.etAddComment.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke is pushed to the view model. A null sequence is sent as an empty
                // string.
                noteUIViewModel.updateCommentInput(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Glide.with(this) ties these loads to this fragment's lifecycle.
        val imageLoader: (ShapeableImageView, String) -> Unit = { imageView, path ->
            Glide.with(this).load(path).into(imageView)
        }
        binding.pevAddCommentPhoto.apply {
            setEnableClearButton(true)
            setEnableEditButton(false)
            setImageLoader(imageLoader)
            // Clearing the preview clears the photo in the view model, which then drives the
            // observer above.
            setOnClearClickListener { noteUIViewModel.clearEditCommentPhoto() }
        }
    }

    // 设置点击监听器
    private fun setupClickListeners() {
        binding.ivClose.setClickDebounce { onBackClick(it) }
        binding.llEdit.setClickDebounce { onStartFirstLevelComment(it) }
        binding.clNoteUserAvatarContainer.setClickDebounce { onAvatarClick(it) }
        binding.toggleLikeNoteTrack44.setClickDebounce { onLikeClick(it) }
        binding.toggleStartNoteTrack46.setClickDebounce { onFavoriteClick(it) }
        binding.toggleComment.setClickDebounce { onStartFirstLevelComment(it) }
        binding.viewOverlay.setClickDebounce { onHideKeyboardClick(it) }
        binding.ivAddCommentPhoto.setClickDebounce { onAddCommentPhotoClick(it) }
        binding.tvCommentSendNoteTrack45.setClickDebounce { onSendCommentClick(it) }
        binding.btnFollow.setOnToggleListener { _, isChecked, isByUser ->
            onFollowToggle(isChecked, isByUser)
        }
        binding.btnSellMessageTrack47.setClickDebounce { onSellMessageClick(it) }
        binding.btnBuyMessageTrack52.setClickDebounce { onBuyMessageClick(it) }
        binding.ivShare.setClickDebounce { onMoreClick(it) }
    }

    // 返回按钮点击事件处理
    private fun onBackClick(view: View) {
        noteUIViewModel.onBackListener?.invoke()
    }

    // 评论主按钮点击事件处理
    private fun onStartFirstLevelComment(view: View) {
        noteUIViewModel.startFirstLevelComment()
    }

    // 用户头像点击事件处理
    private fun onAvatarClick(view: View) {
        noteUIViewModel.onNoteUserAvatarListener?.invoke()
    }

    // 点赞按钮点击事件处理
    private fun onLikeClick(view: View) {
        noteUIViewModel.onLikeListener?.invoke(view)
    }

    // 收藏按钮点击事件处理
    private fun onFavoriteClick(view: View) {
        noteUIViewModel.onStartListener?.invoke(view)
    }

    // 隐藏键盘点击事件处理
    private fun onHideKeyboardClick(view: View) {
        noteUIViewModel.requestHideKeyboard()
    }

    // 添加评论图片按钮点击事件处理
    private fun onAddCommentPhotoClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // pickCommentPhoto suspends in the view scope and is cancelled if the view is
            // destroyed.
            noteUIViewModel.pickCommentPhoto()
        }
    }

    private fun onFollowToggle(isFollow: Boolean, isByUser: Boolean) {
        // Only toggles flagged as made by the user reach the listener. The state set from isFollow
        // in the observer is not forwarded.
        if (isByUser) {
            noteUIViewModel.onFollowBtnListener?.invoke(isFollow)
        }
    }

    // 卖家宝贝点击事件处理
    private fun onSellMessageClick(view: View) {
        noteUIViewModel.onStartMessageListener?.invoke(view)
    }

    // 买家宝贝点击事件处理
    private fun onBuyMessageClick(view: View) {
        noteUIViewModel.onStartMessageListener?.invoke(view)
    }

    // 更多按钮点击事件处理
    private fun onMoreClick(view: View) {
        noteUIViewModel.onMoreListener?.invoke()
    }

    // 发送评论按钮点击事件处理
    private fun onSendCommentClick(view: View) {
        // 检查是否可以发送评论
        if (noteUIViewModel.canSendComment()) {
            // The send button is only restyled, never disabled, so canSendComment is checked again
            // here before the listener runs.
            noteUIViewModel.onAddCommentListener?.invoke(view)
        }
    }

    // 更新发送按钮状态
    fun updateSendButtonStyle() {
        val canSend = noteUIViewModel.canSendComment()
        if (canSend) {
            // 可发送状态
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color058_note_comment_send_text_enabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style308_comment_sheet_send_button_bg_enabled)
        } else {
            // 不可发送状态
            binding.tvCommentSendNoteTrack45.setTextColor(
                requireContext().getColor(R.color.color059_note_comment_send_text_disabled)
            )
            binding.tvCommentSendNoteTrack45.setBackgroundResource(R.drawable.style149_bg_gray1_24)
        }
    }

    // 获取最大滚动位置
    private fun getMaxScrollY(): Int {
        val contentHeight = binding.nestedScrollView.getChildAt(0).height
        val screenHeight = requireContext().getScreenHeight()
        // Example: 3000 px of content on a 2000 px screen allows 1000 px of scroll. Content
        // shorter than the screen gives 0.
        return max(0, contentHeight - screenHeight)
    }

    // 滚动到评论区域 - 智能计算，确保滚动到屏幕中间
    private fun scrollToCommentAreaIntelligently() {
        // 等待布局完成后再计算滚动位置
        binding.nestedScrollView.post {
            // Posted so that top and the content height are read after layout.
            scrollToCommentAreaNow()
        }
    }



    // 立即执行滚动
    private fun scrollToCommentAreaNow() {
        val commentAreaTop = binding.tvCommentAllTotalCount.top
        val maxScrollY = getMaxScrollY()

        // 计算目标位置，确保评论区域在屏幕中间
        val screenHeight = requireContext().getScreenHeight()
        val screenCenter = screenHeight / 2
        // The target places the comment header at mid-screen and is clamped to 0 below and to the
        // maximum scroll above. Example: top 1500 on a 2000 px screen gives 500; if the maximum is
        // 300, it scrolls to 300.
        val targetScrollY = commentAreaTop - screenCenter
        
        // 目标位置小于0时滚动到顶部
        val finalScrollY = if (targetScrollY < 0) 0 else targetScrollY
        
        AppLogger.info("NoteFragment", "滚动到评论区域 - targetScrollY: $targetScrollY, maxScrollY: $maxScrollY")
        AppLogger.info("NoteFragment", "评论区域位置 - top: $commentAreaTop, bottom: ${binding.tvCommentAllTotalCount.bottom}")
        AppLogger.info("NoteFragment", "屏幕高度: $screenHeight")
        AppLogger.info("NoteFragment", "屏幕中间位置: $screenCenter")
        
        // 执行滚动到屏幕中间
        if (finalScrollY <= maxScrollY) {
            AppLogger.info("NoteFragment", "执行滚动到屏幕中间: $finalScrollY")
            binding.nestedScrollView.smoothScrollTo(0, finalScrollY, false)
        } else {
            AppLogger.info("NoteFragment", "目标位置超出范围，滚动到最大位置: $maxScrollY")
            // 如果目标位置超出范围，滚动到最大位置
            binding.nestedScrollView.smoothScrollTo(0, maxScrollY, false)
        }
    }

    // 滚动到评论区域
    fun scrollToCommentArea() {
        scrollToCommentAreaIntelligently()
    }

}
