/*
 * Shows one note (photos, text, author, pet sale or adoption details, likes, favourites and
 * comments) and lets the user write a comment or a reply. All data comes from the activity-scoped
 * NoteUIViewModel through flows that are collected in coroutines tied to the view lifecycle. Every
 * click is forwarded to that view model, either to a nullable listener or to one of its
 * comment-mode methods. Set-up must run before the observers start, and the load listeners are
 * invoked last. The soft keyboard height from SystemStateViewModel decides when the comment input
 * and its overlay are shown.
 */
package com.valrera.petpal.ui_feature.square

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.help.getScreenHeight
import com.valrera.petpal.os.help.getScreenWidth
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip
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
import unnamed.AppLogger
import unnamed.CommentAdapter

/**
 * Hilt entry point, so the activity-scoped view models it asks for are delegated through
 * activityViewModels and shared with the host.
 */
@AndroidEntryPoint
class NoteFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: FragmentNoteBinding
    // Both view models are the host activity's (NoteActivity fills the note and sets the listeners).
    val noteUIViewModel: NoteUIViewModel by activityViewModels()

    /**
     * Supplies the safe-area padding listeners and the soft keyboard height in pixels.
     */
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Built in setupCommentAdapter; setupCommentListObservers reads it, so it must be assigned
     * before the observers start.
     */
    lateinit var commentAdapter: CommentAdapter
    /**
     * Used as the log tag; scrollToCommentAreaNow writes the same text literally instead.
     */
    var TAG="NoteFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        binding = FragmentNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * UI set-up runs before the observers, because the comment list observer calls commentAdapter,
     * which is lateinit. The load listeners run last, so every flow is already being collected
     * when data arrives. A listener the host has not set is skipped by the safe call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        // Each collector runs in its own child coroutine, so one that suspends does not block the
        // others. All of them are cancelled when the view is destroyed.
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
        // Pads the top bar by whatever top inset the shared view model reports.
        systemStateViewModel.setListener4ViewPaddingTop(binding.llTop)
    }

    // 底部栏适配安全区域
    suspend fun collectBottomBarHeightForBottom() {
        // The bottom action bar and the photo container below both get bottom padding from the
        // same bottom inset.
        systemStateViewModel.setListener4ViewPaddingBottom(binding.llBottom)
    }

    // 图片容器适配底部安全区域
    suspend fun collectBottomBarHeightForPhotoContainer() {
        systemStateViewModel.setListener4ViewPaddingBottom(binding.photoContainer)
    }

    // 隐藏软键盘
    /**
     * Shows the sold pet's sex icon: 1 male, 2 female, anything else hides the icon.
     */
    fun showSellPetSex(sex: Int) {
        when (sex) {
            1 -> {
                binding.ivSellPetSex.visibility = View.VISIBLE
                binding.ivSellPetSex.setImageResource(R.drawable.style51_ic_sex_man)
            }
            2 -> {
                binding.ivSellPetSex.visibility = View.VISIBLE
                binding.ivSellPetSex.setImageResource(R.drawable.style52_ic_sex_women)
            }
            else -> binding.ivSellPetSex.visibility = View.GONE
        }
    }

    /**
     * A null manager makes this a no-op. Flag 0 hides the keyboard regardless of how it was shown.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 显示软键盘
    fun showKeyboard(editText: EditText) {
        // The field is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Puts the caret after any text already present, so typing continues a draft instead of
        // prepending to it.
        editText.setSelection(editText.text.length)
        val inputMethodManager = editText.context.getSystemService(InputMethodManager::class.java)
        // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // 设置UI
    private fun setupUI() {
        // setupCommentAdapter has to stay in this sequence ahead of setupObservers, which
        // onViewCreated calls next.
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
            // Reads a private field of the carousel by reflection. Only when the value is a
            // RecyclerView is its over-scroll effect turned off; any other value changes nothing.
            val field = ImageCarousel::class.java.getDeclaredField("c")
            field.isAccessible = true
            val viewPager = field.get(binding.imageCarousel) as? RecyclerView
            viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            // A failed lookup is only printed, and the rest of the banner set-up still runs.
            e.printStackTrace()
        }


        // 设置自定义指示器
        binding.imageCarousel.setIndicator(binding.customIndicator)
        
        // The position callback is empty, so page changes only move the custom indicator.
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
        // The seven callbacks are positional, so their order decides which adapter event reaches
        // which handler. Each handler forwards to the view model.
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
        // Comments are laid out in a single vertical list.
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
        // The id from the tapped avatar in the list goes to the host. A listener that is not set
        // makes the tap do nothing.
        noteUIViewModel.onUserAvatarListener?.invoke(userId)
    }

    // 评论回复点击事件处理
    private fun onReplyCommentClick(comment: PostCommentUIEntity) {
        // Switches the view model into reply mode instead of calling a listener. The combine in
        // setupAddCommentObservers then turns commentType and parentCommentId into the reply hint.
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
        // Only the image url is passed on; the comment itself is not sent to the listener.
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
        // The refresh layout's loading state is not ended here. It ends when isFinishLoadMore or
        // hasNoMoreData emits true in setupLoadMoreObservers.
        AppLogger.info(TAG, "触发上拉加载更多")
        noteUIViewModel.onLoadMoreCommentDataListener?.invoke()
    }

    // 设置观察者
    private fun setupObservers() {
        // Each setup launches its own coroutines, so the order here only sets which collectors
        // start first.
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
        // Launches the top safe-area padding and photo-container padding collectors again, under
        // their own parent coroutine.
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
    // (Bound to this project's NoteUIViewModel and fragment_note views, as the decompiled collectors
    // unnamed/NoteUiUpdater and NoteUiCollector do: the note has content, date, place, status and
    // visibility, no separate title.)
    private fun setupNoteContentObservers() {
        // One parent coroutine holds one child per flow. collectLatest cancels a block still
        // running for an older value when a new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察帖子描述
            launch {
                noteUIViewModel.noteContent.collectLatest { description ->
                    binding.tvNoteContent.text = description
                }
            }

            // 观察发布地点
            launch {
                noteUIViewModel.notePosition.collectLatest { position ->
                    binding.tvNotePositionDesc.text = position
                }
            }

            // 观察审核状态: only "AUDIT_PASS" hides the status text
            launch {
                noteUIViewModel.noteStatus.collectLatest { status ->
                    AppLogger.info(TAG, "noteStatus:$status")
                    binding.tvNoteStatus.visibility = if (status == "AUDIT_PASS") View.GONE else View.VISIBLE
                }
            }
            launch {
                noteUIViewModel.noteStatusDesc.collectLatest { statusDesc ->
                    binding.tvNoteStatus.text = statusDesc
                }
            }

            // 观察可见范围: only "close" shows the private label
            launch {
                noteUIViewModel.noteVisibleTo.collectLatest { visibleTo ->
                    binding.tvNoteVisibleTo.visibility = if (visibleTo == "close") View.VISIBLE else View.GONE
                }
            }

            // 观察用户信息
            launch {
                noteUIViewModel.noteUserNickname.collectLatest { nickname ->
                    binding.tvNoteNickName.text = nickname
                }
            }

            // 观察用户头像
            launch {
                noteUIViewModel.noteUserAvatar.collectLatest { avatarUrl ->
                    binding.uawNoteUserAvatar.setUrl(avatarUrl)
                }
            }

            // 观察用户头像框: an empty url hides it
            launch {
                noteUIViewModel.noteUserHeadPicUrl.collectLatest { headPicUrl ->
                    binding.ivUserAvatar.visibility = if (headPicUrl.isEmpty()) View.GONE else View.VISIBLE
                    if (headPicUrl.isNotEmpty()) {
                        // Glide is bound to the fragment, so the load is tied to the fragment's
                        // lifecycle. Nothing is loaded for an empty url.
                        Glide.with(this@NoteFragment).load(headPicUrl).into(binding.ivUserAvatar)
                    }
                }
            }

            launch {
                // combine emits only after both flows have produced a value, then again whenever
                // either changes. This way level and VIP status are always rendered together.
                combine(
                    noteUIViewModel.noteUserCurrentLevel,
                    noteUIViewModel.noteUserVipStatus
                ) { level, vipStatus ->
                    Pair(level, vipStatus)
                }.collectLatest { (level, vipStatus) ->
                    renderNoteUserLevel(
                        level = level,
                        isMember = vipStatus
                    )
                }
            }

            // 笔记作者是当前用户时隐藏私信/关注按钮
            launch {
                noteUIViewModel.noteUserId.collectLatest { noteUserId ->
                    val visibility = if (noteUserId == noteUIViewModel.currentUserId.value) View.GONE else View.VISIBLE
                    binding.btnSellMessageTrack47.visibility = visibility
                    binding.btnBuyMessageTrack52.visibility = visibility
                    binding.btnFollow.visibility = visibility
                }
            }

            // 观察帖子图片
            launch {
                // notePhotoListState only acts as a change signal. The photos themselves are read
                // from notePhotoList.
                noteUIViewModel.notePhotoListState.collectLatest {
                    val images = noteUIViewModel.notePhotoList
                    if (images.isEmpty()) {
                        binding.imageCarousel.visibility = View.GONE
                        binding.customIndicator.visibility = View.GONE
                        // Returning here also guards maxOf below, which would throw on an empty
                        // list.
                        return@collectLatest
                    }
                    binding.imageCarousel.visibility = View.VISIBLE
                    binding.customIndicator.visibility = View.VISIBLE
                    // Height of the tallest photo, kept between the screen width and 70% of the
                    // screen height.
                    val maxHeight = requireContext().getScreenHeight() * 0.7
                    val minHeight = requireContext().getScreenWidth()
                    // For a screen of 1080 by 2400 px the bounds are 1080 and 1680. A tallest
                    // photo of 1500 gives 1500, one of 2000 gives 1680, and one of 900 gives 1080.
                    val tallest = images.maxOf { it.height }
                    val bannerHeight = when {
                        tallest >= maxHeight -> maxHeight.toInt()
                        tallest <= minHeight -> minHeight
                        else -> tallest
                    }
                    val layoutParams = binding.imageCarousel.layoutParams
                    layoutParams.height = bannerHeight
                    // The params are assigned back, because only setting them on the view makes it
                    // lay out again with the new height.
                    binding.imageCarousel.layoutParams = layoutParams
                    AppLogger.info(TAG, "banner的高度:$bannerHeight")
                    // One carousel item is made per photo from its imageUrl, in list order.
                    binding.imageCarousel.setData(images.map {
                        CarouselItem(it.imageUrl, "")
                    })
                }
            }

            // 观察帖子互动数据
            launch {
                noteUIViewModel.noteLikeTotalCount.collectLatest { likeCount ->
                    binding.toggleLikeNoteTrack44.setCount(likeCount)
                }
            }
            launch {
                noteUIViewModel.noteStartTotalCount.collectLatest { favoriteCount ->
                    binding.toggleStartNoteTrack46.setCount(favoriteCount)
                }
            }

            // 观察点赞状态
            launch {
                noteUIViewModel.noteIsLike.collectLatest { isLiked ->
                    binding.toggleLikeNoteTrack44.setLike(isLiked)
                }
            }

            // 观察收藏状态
            launch {
                noteUIViewModel.noteIsCollect.collectLatest { isFavorite ->
                    binding.toggleStartNoteTrack46.setFavorite(isFavorite)
                }
            }
        }
    }

    /**
     * Negative levels are clamped to 0, and level 0 hides the whole tag. Example: level 3 with
     * isMember 1 shows the level-3 member image and hides the text. Level 6 with isMember 1 has no
     * image, so it shows the text "V6用户". A non-member always gets the text.
     */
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

    /**
     * Only levels 1 to 4 have a member image; any other level gets null, and the caller falls back
     * to the text.
     */
    private fun resolveVipLevelTagResId(level: Int): Int? {
        return when (level) {
            1 -> R.drawable.style832_ic_user_level_tag_member_name_1
            2 -> R.drawable.style833_ic_user_level_tag_member_name_2
            3 -> R.drawable.style834_ic_user_level_tag_member_name_3
            4 -> R.drawable.style835_ic_user_level_tag_member_name_4
            else -> null
        }
    }

    // 设置卖家宝贝观察者 (送养帖: breed, sex, tags, source/health chips)
    private fun setupNoteSellObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察帖子类型: "givePet" shows the sell block, "adopt" the buy block
            launch {
                // Other values leave both blocks as they are. A block shown for an earlier value
                // is not hidden again here.
                noteUIViewModel.noteType.collectLatest { noteType ->
                    when (noteType) {
                        "givePet" -> binding.rlSellInfo.visibility = View.VISIBLE
                        "adopt" -> binding.rlBuyInfo.visibility = View.VISIBLE
                    }
                }
            }
            // The tag string, breed and sex below fill the sell block shown for "givePet".
            launch {
                noteUIViewModel.noteSellPetTagString.collectLatest { tagString ->
                    binding.tvSellPetTagString.text = tagString
                }
            }
            // 观察卖家宝贝名称
            launch {
                noteUIViewModel.noteSellBreed.collectLatest { name ->
                    binding.tvSellPetBreed.text = name
                }
            }

            // 观察宠物性别
            launch {
                noteUIViewModel.noteSellPetSex.collectLatest { sex -> showSellPetSex(sex) }
            }
            // 观察来源与健康信息: one outlined chip per entry
            launch {
                // The container is emptied on each emission before chips are added, so a new list
                // replaces the old chips and never adds to them.
                noteUIViewModel.sellSourceHealthInfoList.collectLatest { infoList ->
                    binding.llSellSourceAndHealthInfo.removeAllViews()
                    for (info in infoList) {
                        val chip = OutlineTextChip(requireContext())
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // A 4 dp end margin separates the chips, converted to pixels for the
                        // current context.
                        layoutParams.marginEnd = dpToPx(4, requireContext())
                        chip.layoutParams = layoutParams
                        chip.text = info
                        chip.textSize = 12f
                        binding.llSellSourceAndHealthInfo.addView(chip)
                    }
                }
            }
        }
    }

    // 设置买家宝贝观察者 (领养帖: breed, experience / lifestyle)
    private fun setupNoteBuyObservers() {
        // These fields fill the buy block shown for "adopt".
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察买家宝贝名称
            launch {
                noteUIViewModel.noteBuyTypeBreed.collectLatest { name ->
                    binding.tvBuyBreed.text = name
                }
            }
            launch {
                noteUIViewModel.noteBuyExpLifeStyle.collectLatest { personInfo ->
                    binding.tvBuyPersonInfo.text = personInfo
                }
            }
        }
    }

    // 设置评论和底部观察者
    private fun setupCommentAndBottomObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察关注按钮状态
            launch {
                // Sets the follow button's state from the relation. User-made toggles are reported
                // separately through setOnToggleListener.
                noteUIViewModel.noteFollowRelation.collectLatest { relation ->
                    binding.btnFollow.setRelation(relation)
                }
            }

            launch {
                noteUIViewModel.noteDate.collectLatest { text ->
                    binding.tvNoteDate.text = text
                }
            }

            launch {
                // A count of 0 or less shows the empty page and hides the list. The same count
                // feeds the header text and the bottom comment button.
                noteUIViewModel.noteCommentTotalCount.collectLatest { count ->
                    // 有评论时显示评论列表，否则显示空页面
                    binding.ivCommentEmptyPage.visibility = if (count > 0) View.GONE else View.VISIBLE
                    binding.rvComment.visibility = if (count > 0) View.VISIBLE else View.GONE
                    binding.tvCommentAllTotalCount.setText("共${count}条评论")
                    binding.toggleComment.setCount(count)
                }
            }
        }
    }

    // 设置评论列表观察者
    private fun setupCommentListObservers() {
        // 观察评论列表变化 (the view model bumps commentListState after each change of commentList)
        viewLifecycleOwner.lifecycleScope.launch {
            // A fresh copy is submitted on each signal, so the adapter compares against a list
            // that later changes to the view model's list cannot alter.
            noteUIViewModel.commentListState.collectLatest {
                // 更新评论适配器
                commentAdapter.submitList(noteUIViewModel.commentList.toList())
            }
        }
    }

    // 设置加载更多观察者
    private fun setupLoadMoreObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Enables or disables the pull-up gesture as the view model decides.
                noteUIViewModel.isLoadMoreEnabled.collectLatest { enabled ->
                    AppLogger.info(TAG, "设置上拉加载更多状态: $enabled")
                    binding.refreshLayout.setEnableLoadMore(enabled)
                }
            }

            // 观察是否还有更多数据
            launch {
                // Only true acts: the layout is told that no more data exists. A false value does
                // not reset that state here.
                noteUIViewModel.hasNoMoreData.collectLatest { hasNoMore ->
                    AppLogger.info(TAG, "没有更多数据状态: $hasNoMore")
                    // 通知SmartRefreshLayout是否还有更多数据
                    if (hasNoMore) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            // 观察加载更多状态
            launch {
                // finishLoadMore(true) ends the loading animation as a success. A false value does
                // nothing.
                noteUIViewModel.isFinishLoadMore.collectLatest { isFinished ->
                    AppLogger.info(TAG, "上拉加载完成状态: $isFinished")
                    if (isFinished) {
                        // 加载完成，结束刷新动画
                        binding.refreshLayout.finishLoadMore(true)
                    }
                }
            }
        }
    }

    // 监听键盘高度变化，控制内容区和评论输入区显示
    suspend fun collectSoftKeyboardHeightForComment() {
        // collect (not collectLatest) handles every height in full. Visibility, padding, scrolling
        // and focus all follow from whether the height is above 0.
        systemStateViewModel.softKeyboardHeight.collect { keyboardHeight ->
            val isKeyboardVisible = keyboardHeight > 0

            // 控制评论区域的显示, and keep the input bar above the keyboard (its bottom padding is the
            // keyboard height, as the project's collector of the same flow does)
            binding.flComment.visibility = if (isKeyboardVisible) View.VISIBLE else View.GONE
            // Bottom padding equal to the keyboard height lifts the input bar's content above the
            // keyboard. A height of 0 removes that padding again.
            binding.llAddComment.setPadding(
                binding.llAddComment.paddingLeft,
                binding.llAddComment.paddingTop,
                binding.llAddComment.paddingRight,
                keyboardHeight
            )
            if (isKeyboardVisible) {
                // 键盘高度 (the view model gives it in pixels)
                val keyboardHeightPx = keyboardHeight

                // Posted so the positions read below come from the layout after the padding
                // change.
                binding.nestedScrollView.post {
                    val commentAreaTop = binding.tvCommentAllTotalCount.top
                    val screenHeight = requireContext().getScreenHeight()

                    // 确保输入框在键盘上方
                    val inputAreaBottom = keyboardHeightPx-0

                    // 计算滚动位置，确保输入框完全可见
                    val targetScrollY = commentAreaTop - (screenHeight - inputAreaBottom) + 140
                    // Example: a comment header top of 1800 px, a 2400 px screen and a 900 px
                    // keyboard give 1800 - 1500 + 140 = 440. This bound is the child height minus
                    // the screen height, floored at 0.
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
            // Focus follows the keyboard. When the keyboard closes, focus is cleared and a hide
            // request is sent as well.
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

            // 评论模式: a second-level comment replies to the comment parentCommentId names
            launch {
                // For commentType 2 the hint names the author of the top-level comment in
                // commentList whose id equals parentCommentId. If no such comment is found, the
                // name is empty. Any other type gets the default hint.
                combine(
                    noteUIViewModel.commentType,
                    noteUIViewModel.parentCommentId
                ) { commentType, parentCommentId ->
                    Pair(commentType, parentCommentId)
                }.collectLatest { (commentType, parentCommentId) ->
                    val placeholder = if (commentType == 2) {
                        val replyUserNickname = noteUIViewModel.commentList
                            .firstOrNull { it.id == parentCommentId }?.commentUser?.nickName.orEmpty()
                        "回复：${replyUserNickname}"
                    } else {
                        "说点什么"
                    }
                    binding.etAddComment.hint = placeholder
                    // Keeps the caret at the end after the hint changes. A null text counts as
                    // length 0.
                    binding.etAddComment.setSelection(binding.etAddComment.text?.length ?: 0)
                }
            }

            // 键盘/滚动请求: the view model counts requests up from 0, so only positive values act
            launch {
                // Each request flow is a counter, so a repeated request is a new value and is
                // still emitted. The initial 0 is ignored.
                noteUIViewModel.requestShowKeyboard.collectLatest { value ->
                    if (value > 0) {
                        AppLogger.info(TAG, "显示键盘，value: $value")
                        showKeyboard(binding.etAddComment)
                    }
                }
            }
            launch {
                noteUIViewModel.requestHideKeyboard.collectLatest { value ->
                    if (value > 0) {
                        AppLogger.info(TAG, "隐藏键盘，value: $value")
                        hideKeyboard(binding.etAddComment)
                    }
                }
            }
            launch {
                noteUIViewModel.requestScrollToComment.collectLatest { value ->
                    if (value > 0) {
                        AppLogger.info(TAG, "收到滚动请求，触发滚动，value: $value")
                        scrollToCommentArea()
                    }
                }
            }

            // 观察评论内容
            launch {
                noteUIViewModel.editComment.collectLatest { content ->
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
                // A non-empty value shows the preview and hides the add-photo button; an empty one
                // clears the preview and shows the button again. Both cases refresh the send
                // button.
                noteUIViewModel.editCommentPhoto.collectLatest { imageUrl ->
                    if (imageUrl.isNotEmpty()) {
                        binding.pevAddCommentPhoto.setImageUri(Uri.parse(imageUrl))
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
                // Every keystroke pushes the whole text to the view model; a null sequence becomes
                // an empty string. The editComment observer then sees matching text and leaves the
                // field alone.
                noteUIViewModel.setEditCommentText(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Images in the preview are loaded through Glide bound to this fragment.
        val imageLoader: (ShapeableImageView, String) -> Unit = { imageView, path ->
            Glide.with(this).load(path).into(imageView)
        }
        binding.pevAddCommentPhoto.apply {
            setEnableClearButton(true)
            setEnableEditButton(false)
            setImageLoader(imageLoader)
            // Clearing goes through the view model. The resulting editCommentPhoto emission is
            // what actually clears the preview and shows the add button again.
            setOnClearClickListener { noteUIViewModel.clearEditCommentPhoto() }
        }
    }

    // 设置点击监听器
    private fun setupClickListeners() {
        // All plain taps use setClickDebounce. The comment button and the edit bar both open a
        // top-level comment.
        binding.ivClose.setClickDebounce { onBackClick(it) }
        binding.llEdit.setClickDebounce { onStartFirstLevelComment(it) }
        binding.clNoteUserAvatarContainer.setClickDebounce { onAvatarClick(it) }
        binding.toggleLikeNoteTrack44.setClickDebounce { onLikeClick(it) }
        binding.toggleStartNoteTrack46.setClickDebounce { onFavoriteClick(it) }
        binding.toggleComment.setClickDebounce { onStartFirstLevelComment(it) }
        binding.viewOverlay.setClickDebounce { onHideKeyboardClick(it) }
        binding.ivAddCommentPhoto.setClickDebounce { onAddCommentPhotoClick(it) }
        binding.tvCommentSendNoteTrack45.setClickDebounce { onSendCommentClick(it) }
        // The follow button reports toggles through its own listener, which carries whether the
        // user made the change.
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
        // Runs in a coroutine of the view lifecycle, so picking a photo stops if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            noteUIViewModel.pickCommentPhoto()
        }
    }

    private fun onFollowToggle(isFollow: Boolean, isByUser: Boolean) {
        // Only toggles that the listener flags as made by the user reach the host.
        if (isByUser) {
            noteUIViewModel.onFollowBtnListener?.invoke(isFollow)
        }
    }

    // 卖家宝贝点击事件处理
    private fun onSellMessageClick(view: View) {
        // The sell and buy message buttons both call the same listener with the tapped view.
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
            // The listener is only called when canSendComment allows it, the same check that
            // styles the send button.
            noteUIViewModel.onAddCommentListener?.invoke(view)
        }
    }

    // 更新发送按钮状态
    fun updateSendButtonStyle() {
        // Called after every emission of editComment and editCommentPhoto, so the button follows
        // both the text and the photo.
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
        // Reads the first child, so the scroll view must have one. Both heights come from the last
        // layout pass.
        val contentHeight = binding.nestedScrollView.getChildAt(0).height
        val viewHeight = binding.nestedScrollView.height
        // Example: 3000 px of content in a 2000 px scroll view allows 1000 px of scroll. Content
        // shorter than the view gives 0.
        return max(0, contentHeight - viewHeight)
    }

    // 滚动到评论区域 - 智能计算，确保滚动到屏幕中间
    private fun scrollToCommentAreaIntelligently() {
        // 等待布局完成后再计算滚动位置
        binding.nestedScrollView.post {
            // Posted so tvCommentAllTotalCount.top and the heights are read after any pending
            // layout.
            scrollToCommentAreaNow()
        }
    }



    // 立即执行滚动
    private fun scrollToCommentAreaNow() {
        // Example: a screen of 2400 px puts the centre at 1200. A header top of 3000 gives a
        // target of 1800; with a max of 1000 the view scrolls to 1000. A header top of 800 gives
        // -400, which becomes 0.
        val commentAreaTop = binding.tvCommentAllTotalCount.top
        val maxScrollY = getMaxScrollY()

        // 计算目标位置，确保评论区域在屏幕中间
        val screenHeight = requireContext().getScreenHeight()
        val screenCenter = screenHeight / 2
        val targetScrollY = commentAreaTop - screenCenter
        
        // 目标位置小于0时滚动到顶部
        val finalScrollY = if (targetScrollY < 0) 0 else targetScrollY
        
        // The log lines use the literal tag text rather than the TAG field.
        AppLogger.info("NoteFragment", "滚动到评论区域 - targetScrollY: $targetScrollY, maxScrollY: $maxScrollY")
        AppLogger.info("NoteFragment", "评论区域位置 - top: $commentAreaTop, bottom: ${binding.tvCommentAllTotalCount.bottom}")
        AppLogger.info("NoteFragment", "屏幕高度: $screenHeight")
        AppLogger.info("NoteFragment", "屏幕中间位置: $screenCenter")
        
        // 执行滚动到屏幕中间
        if (finalScrollY <= maxScrollY) {
            AppLogger.info("NoteFragment", "执行滚动到屏幕中间: $finalScrollY")
            // The target is within range, so the header lands near the vertical centre of the
            // screen.
            binding.nestedScrollView.smoothScrollTo(0, finalScrollY)
        } else {
            AppLogger.info("NoteFragment", "目标位置超出范围，滚动到最大位置: $maxScrollY")
            // 如果目标位置超出范围，滚动到最大位置
            binding.nestedScrollView.smoothScrollTo(0, maxScrollY)
        }
    }

    // 滚动到评论区域
    fun scrollToCommentArea() {
        // Entry point for requestScrollToComment. The scroll always waits for the next layout pass
        // via scrollToCommentAreaIntelligently.
        scrollToCommentAreaIntelligently()
    }

}
