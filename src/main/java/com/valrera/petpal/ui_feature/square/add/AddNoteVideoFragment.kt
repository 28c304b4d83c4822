/*
 * Drives the video-note editing screen by mirroring state from the activity-scoped
 * AddNoteVideoUIViewModel into views and forwarding user actions to listener callbacks that the
 * same ViewModel hands out. onViewCreated builds the UI first (safe-area padding, video editor,
 * text fields, chip groups), then launches one collector per ViewModel flow, then attaches click
 * handlers. Chip groups and text fields work in both directions: their listeners write selections
 * into the ViewModel, and the collectors push ViewModel values back into the views only when they
 * differ, which stops update loops. The three note types, daily, givePet and adopt, each own a
 * content area (llShare, llSell, llBuy), and the type chip listener keeps exactly one of them
 * visible.
 */
package com.valrera.petpal.ui_feature.square.add

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddNoteVideoCollector2
import unnamed.AddNoteVideoTextWatcher
import unnamed.AppLogger

/**
 * 发布视频笔记页面 - 纯 UI 实现
 * 
 * 功能说明：
 * - 展示视频笔记编辑界面
 * - 支持分享/出售/问领养三种笔记类型
 * - 使用 ChipGroup 进行类型选择,动态切换内容区域
 * 
 */
@AndroidEntryPoint
class AddNoteVideoFragment : Hilt_AddNoteVideoFragment() {
    /**
     * Assigned in onCreateView; every collector and listener below reads it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: FragmentAddNoteVideoBinding

    var TAG: String = "AddNoteVideoFragment";

    /**
     * Activity-scoped, so bar and keyboard heights come from the host activity's shared instance
     * and not from a per-fragment copy.
     */
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * AddNoteVideoUIViewModel
     *
     * 发布视频笔记UI的ViewModel，管理笔记类型切换、视频列表管理、分享类型选择、位置选择等所有业务逻辑
     */
    val addNoteVideoUIViewModel: AddNoteVideoUIViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddNoteVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup order matters: setupUI installs the chip listeners before setupObservers starts the
     * collectors, so a value that a collector checks into a chip group also runs that group's
     * listener and its side effects.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        AppLogger.info(TAG, "函数（onViewCreated），被调用")
        
        // 设置 UI
        setupUI()
        
        // 设置观察者
        setupObservers()
        
        // 设置点击监听
        setupClickListeners()

        // 仅在首次创建时加载数据
        if (savedInstanceState == null) {
            AppLogger.info(TAG, "函数（onViewCreated），首次创建，调用 loadData()")
            // Because the ViewModel is activity-scoped, its state outlives a recreated view, so
            // the load listener runs only when there is no saved state; if no listener is
            // registered, nothing is loaded.
            addNoteVideoUIViewModel.getOnLoadDataListener()?.invoke()
            // 这个事件需要上抛
        } else {
            AppLogger.info(TAG, "函数（onViewCreated），非首次创建，跳过 loadData()")
        }
        
        // 初始化视频列表UI数据
        addNoteVideoUIViewModel.updateVideoListWithAddButton()
    }
    
    /**
     * 初始化 UI
     */
    private fun setupUI() {
        // 设置安全区适配
        setupSafeArea()
        
        // 配置视频编辑器视图
        initVideoEditorView()
        
        // 配置 EditText 视图
        setupEditTextView()
        
        // 配置 ChipGroup 视图
        setupChipGroupView()
    }
    
    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // Every collector runs in the view lifecycle scope, so all of them are cancelled together
        // when the view is destroyed and restarted on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { this@AddNoteVideoFragment.collectEditShare() }
            launch { this@AddNoteVideoFragment.collectShareAddress() }
            launch { this@AddNoteVideoFragment.collectShareVisibleTo() }
            launch { this@AddNoteVideoFragment.collectEditSell() }
            launch { this@AddNoteVideoFragment.collectSellAddress() }
            launch { this@AddNoteVideoFragment.collectSellVisibleTo() }
            launch { this@AddNoteVideoFragment.collectEditSellHealth() }
            launch { this@AddNoteVideoFragment.collectEditBuy() }
            launch { this@AddNoteVideoFragment.collectBuyAddress() }
            launch { this@AddNoteVideoFragment.collectBuyVisibleTo() }
            launch { this@AddNoteVideoFragment.collectNoteType() }

            launch { this@AddNoteVideoFragment.collectSellPetSex() }
            launch { this@AddNoteVideoFragment.collectSellSource() }
            launch { this@AddNoteVideoFragment.collectSellHealthInfoListState() }

            launch { this@AddNoteVideoFragment.collectSellBreed() }
            launch { this@AddNoteVideoFragment.collectBuyBreed() }

            launch { this@AddNoteVideoFragment.collectBuyPetType() }
            launch { this@AddNoteVideoFragment.collectBuyPersonalInfo() }
            launch { this@AddNoteVideoFragment.collectBuyLife() }

            launch { this@AddNoteVideoFragment.collectVideoListStatus() }
        }
    }

    /**
     * combine emits again whenever either height changes. For example, a 48 px bar with a 300 px
     * keyboard gives 300, and after the keyboard closes (0) the padding drops back to 48. The
     * other three padding sides are read back so that the top padding set by collectTopbarHeight
     * survives.
     */
    suspend fun collectBottomPadding() {
        // 底部间距取导航栏高度与软键盘高度中的较大值
        combine(
            systemStateViewModel.bottombarHeight,
            systemStateViewModel.softKeyboardHeight
        ) { bottombarHeight, softKeyboardHeight ->
            maxOf(bottombarHeight, softKeyboardHeight)
        }.collect { bottomPadding ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottomPadding
            )
        }
    }

    /**
     * Changes only the top padding and keeps the current left, right and bottom values, so it can
     * run alongside collectBottomPadding without either one overwriting the other.
     */
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                topbarHeight,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
    }

    /**
     * The comparison is on plain strings, so an emission of the text the user just typed does not
     * call setText, and neither the cursor nor the attached text watcher is touched again.
     */
    suspend fun collectEditShare() {
        addNoteVideoUIViewModel.editShare.collect { text ->
            // 内容相同时不重复设置，避免光标跳动
            if (binding.etShareNoteContent.text.toString() != text) {
                binding.etShareNoteContent.setText(text)
            }
        }
    }

    suspend fun collectShareAddress() {
        addNoteVideoUIViewModel.editShareAddress.collect { address ->
            binding.tvShareAddress.text = address
        }
    }

    suspend fun collectShareVisibleTo() {
        // Only the first component of the emitted value is shown; the cast to CharSequence? throws
        // if that component is some other type.
        addNoteVideoUIViewModel.shareVisibleTo.collect { visibleTo ->
            binding.tvShareVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    suspend fun collectEditSell() {
        addNoteVideoUIViewModel.editSell.collect { text ->
            if (binding.etSellNoteContent.text.toString() != text) {
                binding.etSellNoteContent.setText(text)
            }
        }
    }

    suspend fun collectSellAddress() {
        addNoteVideoUIViewModel.editSellAddress.collect { address ->
            binding.tvSellAddress.text = address
        }
    }

    suspend fun collectSellVisibleTo() {
        addNoteVideoUIViewModel.sellVisibleTo.collect { visibleTo ->
            binding.tvSellVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    suspend fun collectEditSellHealth() {
        addNoteVideoUIViewModel.editSellHealth.collect { text ->
            if (binding.etNoteSellHealthInfoOther.text.toString() != text) {
                binding.etNoteSellHealthInfoOther.setText(text)
            }
        }
    }

    suspend fun collectEditBuy() {
        addNoteVideoUIViewModel.editBuy.collect { text ->
            if (binding.etBuyNoteContent.text.toString() != text) {
                binding.etBuyNoteContent.setText(text)
            }
        }
    }

    suspend fun collectBuyAddress() {
        addNoteVideoUIViewModel.editBuyAddress.collect { address ->
            binding.tvBuyAddress.text = address
        }
    }

    suspend fun collectBuyVisibleTo() {
        addNoteVideoUIViewModel.buyVisibleTo.collect { visibleTo ->
            binding.tvBuyVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    /**
     * Maps the stored type string to its chip; unknown strings give View.NO_ID and leave the
     * current chip alone.
     */
    suspend fun collectNoteType() {
        addNoteVideoUIViewModel.noteType.collect { noteType ->
            val chipId = when (noteType) {
                "daily" -> binding.chipNoteShareTrack49.id
                "givePet" -> binding.chipNoteSellTrack49.id
                "adopt" -> binding.chipNoteBuyTrack49.id
                else -> View.NO_ID
            }
            // Without the checkedChipId guard, check() would run the chip listener, which calls
            // setNoteType again, so the same value would come back around repeatedly.
            if (chipId != View.NO_ID && binding.chipGroupNote.checkedChipId != chipId) {
                binding.chipGroupNote.check(chipId)
            }
        }
    }

    /**
     * Uses the same numeric codes the sex chip listener writes, 2 for the women chip and 1 for the
     * man chip; any other value leaves the current selection in place.
     */
    suspend fun collectSellPetSex() {
        addNoteVideoUIViewModel.sellPetSex.collect { petSex ->
            val chipId = when (petSex) {
                2 -> binding.chipNoteSellSexWomen.id
                1 -> binding.chipNoteSellSexMan.id
                else -> View.NO_ID
            }
            if (chipId != View.NO_ID && binding.chipGroupSellSex.checkedChipId != chipId) {
                binding.chipGroupSellSex.check(chipId)
            }
        }
    }

    /**
     * Labels must match, character for character, the strings that setupSellSourceView writes; an
     * unmatched label leaves the group unchanged.
     */
    suspend fun collectSellSource() {
        addNoteVideoUIViewModel.sellSource.collect { source ->
            val chipId = when (source) {
                "家养" -> binding.chipNoteSellSourceHome.id
                "个人救助" -> binding.chipNoteSellSourcePersonal.id
                "机构救助" -> binding.chipNoteSellSourceOrganization.id
                else -> View.NO_ID
            }
            if (chipId != View.NO_ID && binding.chipGroupSellSource.checkedChipId != chipId) {
                binding.chipGroupSellSource.check(chipId)
            }
        }
    }

    /**
     * Each emission only signals a change; the selected labels are read from sellHealthInfoList at
     * that moment.
     */
    suspend fun collectSellHealthInfoListState() {
        addNoteVideoUIViewModel.sellHealthInfoListState.collect { val healthInfoList = addNoteVideoUIViewModel.sellHealthInfoList
            // 回填选中状态时暂时移除监听，之后再恢复
            binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener(null)
            // Setting isChecked on each chip would otherwise fire the group listener four times,
            // each call writing the list back into the ViewModel and possibly showing or hiding
            // the keyboard.
            binding.chipNoteSellHealthInfoVaccine.isChecked = healthInfoList.contains("已疫苗")
            binding.chipNoteSellHealthInfoDeworming.isChecked = healthInfoList.contains("已驱虫")
            binding.chipNoteSellHealthInfoSterilization.isChecked = healthInfoList.contains("已绝育")
            binding.chipNoteSellHealthInfoOther.isChecked = healthInfoList.contains("+ 补充说明")
            // The supplementary-text area follows the state of the "+ 补充说明" chip even while the
            // listener is detached.
            binding.etNoteSellHealthInfoOtherCount.visibility =
                if (binding.chipNoteSellHealthInfoOther.isChecked) View.VISIBLE else View.GONE
            // After the first emission, this replaces the listener installed by
            // setupSellHealthInfoView with the one from restoreSellHealthInfoListener.
            restoreSellHealthInfoListener()
        }
    }

    /**
     * Same pattern as the visibility collectors: only the first component is shown as the breed
     * label.
     */
    suspend fun collectSellBreed() {
        addNoteVideoUIViewModel.sellBreed.collect { breed ->
            binding.tvSellBreed.text = breed.first as CharSequence?
        }
    }

    suspend fun collectBuyBreed() {
        addNoteVideoUIViewModel.buyBreed.collect { breed ->
            binding.tvBuyBreed.text = breed.first as CharSequence?
        }
    }

    /**
     * Matches on the label component of the pet type; setupBuyPetTypeView writes "不限", "猫咪" and
     * "狗狗" together with codes 0, 1 and 2.
     */
    suspend fun collectBuyPetType() {
        addNoteVideoUIViewModel.buyPetType.collect { petType ->
            val chipId = when (petType.first) {
                "不限" -> binding.chipNoteBuyPetTypeOther.id
                "猫咪" -> binding.chipNoteBuyPetTypeCat.id
                "狗狗" -> binding.chipNoteBuyPetTypeDog.id
                else -> View.NO_ID
            }
            if (chipId != View.NO_ID && binding.chipGroupBuyPetType.checkedChipId != chipId) {
                binding.chipGroupBuyPetType.check(chipId)
            }
        }
    }

    /**
     * The checkedChipId guard stops the listener from writing the same value back into the
     * ViewModel.
     */
    suspend fun collectBuyPersonalInfo() {
        addNoteVideoUIViewModel.buyPersonalInfo.collect { personalInfo ->
            val chipId = when (personalInfo) {
                "养宠小白" -> binding.chipNoteBuyPersonalInfoRookie.id
                "经验老手" -> binding.chipNoteBuyPersonalInfoVeteran.id
                else -> View.NO_ID
            }
            if (chipId != View.NO_ID && binding.chipGroupBuyPersonalInfo.checkedChipId != chipId) {
                binding.chipGroupBuyPersonalInfo.check(chipId)
            }
        }
    }

    /**
     * Lifestyle labels map to the Run, Walk and Stand chips; a label outside these three leaves
     * the group unchanged.
     */
    suspend fun collectBuyLife() {
        addNoteVideoUIViewModel.buyLife.collect { life ->
            val chipId = when (life) {
                "爱好运动" -> binding.chipNoteBuyLifeRun.id
                "坚持遛弯" -> binding.chipNoteBuyLifeWalk.id
                "安静居家" -> binding.chipNoteBuyLifeStand.id
                else -> View.NO_ID
            }
            if (chipId != View.NO_ID && binding.chipGroupBuyLife.checkedChipId != chipId) {
                binding.chipGroupBuyLife.check(chipId)
            }
        }
    }

    /**
     * The emitted value itself is ignored; each emission re-reads the current video from the
     * ViewModel and redraws the editor.
     */
    suspend fun collectVideoListStatus() {
        addNoteVideoUIViewModel.videoListStatus.collect {
            updateVideoEditorView(addNoteVideoUIViewModel.getVideo())
        }
    }
    
    /**
     * 设置点击监听
     */
    private fun setupClickListeners() {
        // 返回按钮
        binding.topbar.setNavigationOnClickListener {
            // The back navigation itself happens in whatever listener the parent registered;
            // without one, the tap does nothing.
            addNoteVideoUIViewModel.getOnBackListener()?.invoke()
            // 这个事件需要上抛
        }

        // 位置选择
        binding.llBuyLocation.setClickDebounce {
            AppLogger.info(TAG, "函数（setupClickListeners），点击求宠位置，设置 isReturningFromSubPage = true")
            // The flag is set before the sub-page listener runs, so it is already true if the
            // screen is rebuilt when the user returns from the picker. The same order is used for
            // the other location and breed entries below.
            addNoteVideoUIViewModel.setIsReturningFromSubPage(true)
            addNoteVideoUIViewModel.getOnBuyLocationListener()?.invoke()
            // 这个事件需要上抛
        }

        binding.llSellLocation.setClickDebounce {
            AppLogger.info(TAG, "函数（setupClickListeners），点击送养位置，设置 isReturningFromSubPage = true")
            addNoteVideoUIViewModel.setIsReturningFromSubPage(true)
            addNoteVideoUIViewModel.getOnSellLocationListener()?.invoke()
            // 这个事件需要上抛
        }

        binding.llShareLocation.setClickDebounce {
            AppLogger.info(TAG, "函数（setupClickListeners），点击日常位置，设置 isReturningFromSubPage = true")
            addNoteVideoUIViewModel.setIsReturningFromSubPage(true)
            addNoteVideoUIViewModel.getOnShareLocationListener()?.invoke()
            // 这个事件需要上抛
        }

        binding.llSellBreed.setClickDebounce {
            AppLogger.info(TAG, "函数（setupClickListeners），点击送养品种，设置 isReturningFromSubPage = true")
            addNoteVideoUIViewModel.setIsReturningFromSubPage(true)
            addNoteVideoUIViewModel.getOnSellBreedListener()?.invoke()
            // 这个事件需要上抛
        }

        binding.llBuyBreed.setClickDebounce {
            AppLogger.info(TAG, "函数（setupClickListeners），点击求宠品种，设置 isReturningFromSubPage = true")
            addNoteVideoUIViewModel.setIsReturningFromSubPage(true)
            addNoteVideoUIViewModel.getOnBuyBreedListener()?.invoke()
            // 这个事件需要上抛
        }
        
        // "谁可以看"点击 - 根据笔记类型传递不同的参数
        binding.llShareVisibleTo.setClickDebounce {
            // One shared visibility listener serves all three types; the argument is the same type
            // string that setNoteType stores ("daily", "givePet", "adopt").
            addNoteVideoUIViewModel.getOnVisibleToListener()?.invoke("daily")
            // 这个事件需要上抛
        }

        binding.llSellVisibleTo.setClickDebounce {
            addNoteVideoUIViewModel.getOnVisibleToListener()?.invoke("givePet")
            // 这个事件需要上抛
        }

        binding.llBuyVisibleTo.setClickDebounce {
            addNoteVideoUIViewModel.getOnVisibleToListener()?.invoke("adopt")
            // 这个事件需要上抛
        }
        
        // 存草稿
        binding.llDraft.setClickDebounce {
            // Draft saving is handed entirely to the registered listener; this screen collects no
            // data here.
            addNoteVideoUIViewModel.getOnSaveDraftToNetListener()?.invoke()
            // 这个事件需要上抛
        }
        
        // 发布按钮
        binding.btnAddNoteTrack51.setClickDebounce { view ->
            when (addNoteVideoUIViewModel.noteType.value) {
                "daily" -> {
                    // Only the content field of the active type loses focus and hides the
                    // keyboard, so a pending edit is committed before the publish listener runs.
                    binding.etShareNoteContent.clearFocus();
                    hideKeyboard(binding.etShareNoteContent)
                }
                "adopt" -> {
                    binding.etBuyNoteContent.clearFocus();
                    hideKeyboard(binding.etBuyNoteContent)
                }
                "givePet" -> {
                    // givePet has two text fields, the main content and the health supplement, so
                    // both are cleared before publishing.
                    binding.etSellNoteContent.clearFocus();
                    hideKeyboard(binding.etSellNoteContent)
                    binding.etNoteSellHealthInfoOther.clearFocus();
                    hideKeyboard(binding.etNoteSellHealthInfoOther)
                }
                else -> {}
            }

            // Runs for every type, including an unmatched one whose when-branch skipped keyboard
            // handling; the tapped view is passed through.
            addNoteVideoUIViewModel.getOnBtnAddNoteListener()?.invoke(view)
        }
    }

    /**
     * Shows an empty thumbnail with refreshed buttons when the video is null, when it is the
     * add-button placeholder, or when every source is blank. Otherwise the first non-blank source
     * wins: a video with blank localUri and localPath but a non-blank cover shows the cover.
     */
    fun updateVideoEditorView(video: AddNoteVideoUIEntity?) {
        val videoEditor = binding.videoEditor

        // let is called on the fragment here, not on video, so the block is just a place for the
        // early return when video is null.
        video ?: let {
            // 无视频，显示空状态
            videoEditor.setVideoThumbnailUri(null)
            videoEditor.refreshButtons()
            return
        }

        // The add-button entry is the placeholder that updateVideoListWithAddButton can insert; it
        // has no media of its own.
        if (video.isAddVideo) {
            // 添加按钮视频，显示空状态
            videoEditor.setVideoThumbnailUri(null)
            videoEditor.refreshButtons()
            return
        }

        // 优先级：localUri > localPath > cover > videoUrl

        // 优先使用 localUri
        if (!video.localUri.isBlank()) {
            // Only localUri goes through setVideoThumbnailUri after parsing; the remaining sources
            // are passed as plain strings.
            AppLogger.info(TAG, "updateVideoEditorView: 使用 localUri = ${video.localUri}")
            videoEditor.setVideoThumbnailUri(Uri.parse(video.localUri))
            return
        }

        // 其次使用 localPath
        if (!video.localPath.isBlank()) {
            // Filesystem paths start with "/" and so take the frame-extraction branch of the
            // thumbnail loader set up in initVideoEditorView.
            AppLogger.info(TAG, "updateVideoEditorView: 使用 localPath = ${video.localPath}")
            videoEditor.setVideoThumbnailUrl(video.localPath)
            return
        }

        // 然后使用 cover（服务器封面）
        if (!video.cover.isBlank()) {
            AppLogger.info(TAG, "updateVideoEditorView: 使用 cover = ${video.cover}")
            videoEditor.setVideoThumbnailUrl(video.cover)
            return
        }

        // 最后使用远程 videoUrl
        if (!video.videoUrl.isBlank()) {
            AppLogger.info(TAG, "updateVideoEditorView: 使用 videoUrl = ${video.videoUrl}")
            videoEditor.setVideoThumbnailUrl(video.videoUrl)
            return
        }

        // 如果所有路径都为空，显示空状态
        AppLogger.warn(TAG, "updateVideoEditorView: 视频数据无有效URL")
        // Reached only when the video exists, is not the add-button entry, and all four sources
        // are blank.
        videoEditor.setVideoThumbnailUri(null)
        videoEditor.refreshButtons()
    }

    /**
     * 初始化 VideoEditorView
     * 
     * 功能说明：
     * - 设置视频缩略图加载器
     * - 设置视频点击监听器（播放预览）
     * - 设置编辑按钮点击监听器
     * - 设置清除按钮点击监听器
     * 
     */
    private fun initVideoEditorView() {
        // The loader and the three click listeners set here stay in place for the life of this
        // view; they read the current video from the ViewModel each time they run, not when they
        // are installed.
        val videoEditor = binding.videoEditor
        // With this enabled, the editor offers the clear button whose handler below deletes the
        // video.
        videoEditor.setEnableClearButton(true)
        
        // 设置视频缩略图加载器
        videoEditor.setVideoThumbnailLoader { imageViewArg: Any?, pathArg: Any? -> val imageView = imageViewArg as ImageView; val path = pathArg as String
            // 特殊处理：使用服务器返回的封面图，优先级最高
            val serverCover = addNoteVideoUIViewModel.getVideo()?.cover
            // Whatever path the editor passes in, a non-blank cover on the current video is loaded
            // instead, so a local path is never used while a server cover exists.
            if (serverCover != null && !serverCover.isBlank()) {
                AppLogger.info(TAG, "使用后台返回的封面图: $serverCover")
                Glide.with(requireContext())
                    .load(serverCover)
                    .into(imageView)
                return@setVideoThumbnailLoader Unit
            }
            
            // 判断是本地路径还是网络URL
            if (path.startsWith("/") || path.startsWith("file://")) {
                // 本地视频文件：提取第一帧
                AppLogger.info(TAG, "本地视频，提取第一帧: $path")
                // Frame extraction is a suspend call on the IO dispatcher; launching it in the
                // view lifecycle scope cancels it if the view goes away before the frame is ready.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // A null bitmap leaves whatever the ImageView already shows, since nothing
                        // is set in that branch.
                        val bitmap = extractVideoFrameFromPath(path)
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                        } else {
                            AppLogger.warn(TAG, "视频第一帧提取失败，使用默认占位图")
                        }
                    } catch (e: Exception) {
                        AppLogger.error(TAG, "视频缩略图提取异常: ${e.message}")
                    }
                }
            } else {
                // 网络URL：使用 Glide 加载
                AppLogger.info(TAG, "网络URL，使用 Glide 加载: $path")
                Glide.with(requireContext())
                    .load(path)
                    .into(imageView)
            }
        }
        
        // 设置视频点击监听器 - 套用关联页面数据
        videoEditor.setOnVideoClickListener {
            // Nothing is forwarded when there is no current video.
            addNoteVideoUIViewModel.getVideo()?.let { video ->
                addNoteVideoUIViewModel.getOnBigVideoListener()?.invoke(video)
            }
            // 这个事件需要上抛
        }
        
        // 设置编辑按钮点击监听器 - 套用关联页面数据
        videoEditor.setOnEditClickListener {
            // Runs in a coroutine bound to the view lifecycle, so it is cancelled if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                // 编辑功能: 获取视频 URI 并发送事件给父 Activity
                val videoUri = addNoteVideoUIViewModel.getVideoEditUri()
                // With no video (the add button shows only then), the video picker opens (AddNoteVideoCollector2 case 0).
                if (videoUri != null) {
                    AppLogger.info(TAG, "准备编辑视频，URI: $videoUri")
                    addNoteVideoUIViewModel.getOnEditVideoListener()?.invoke(videoUri)
                    // 这个事件需要上抛
                } else {
                    AppLogger.warn(TAG, "无法获取视频 URI,请检查本地缓存")
                    AddNoteVideoCollector2(0, this@AddNoteVideoFragment).invokeSuspend()
                }
            }
        }
        
        // 设置清除按钮点击监听器 - 套用关联页面数据
        videoEditor.setOnClearClickListener {
            // Deletion and the change notice happen in that order, and only when a video exists;
            // with none, the clear tap does nothing.
            addNoteVideoUIViewModel.getVideo()?.let { video ->
                addNoteVideoUIViewModel.getOnDeleteVideoListener()?.invoke(video)
                // Signals the parent after deletion so it can react to the new video state.
                addNoteVideoUIViewModel.getOnVideoChangedListener()?.invoke()
            }
            // 这个事件需要上抛
        }
    }

    /**
     * 处理健康说明"+ 补充说明"的显示/隐藏
     */
    fun handleSellHealthInfoOther() {
        // Called by the health-info listener after the list is stored, so the chip's checked state
        // already reflects the user's tap.
        if (binding.chipNoteSellHealthInfoOther.isChecked) {
            binding.etNoteSellHealthInfoOtherCount.visibility = View.VISIBLE
            // 自动聚焦并弹出键盘
            showKeyboard(binding.etNoteSellHealthInfoOther)
        } else {
            // Unchecking "+ 补充说明" empties the supplementary text in the ViewModel; the
            // editSellHealth collector then clears the field, because its text no longer matches.
            addNoteVideoUIViewModel.setEditSellHealthText("")
            binding.etNoteSellHealthInfoOtherCount.visibility = View.GONE
            hideKeyboard(binding.etNoteSellHealthInfoOther)
        }
    }

    /**
     * Re-installed by collectSellHealthInfoListState after each back-fill. It converts checked
     * chip ids to labels in checkedIds order, stores the list, toggles the supplement field, and
     * then notifies the selection listener.
     */
    fun restoreSellHealthInfoListener() {
        // "健康说明"选中事件处理
        binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            val list = mutableListOf<String>()
            // Ids that are not one of the four health chips map to null and are left out, so with
            // Vaccine and Other checked the stored list is ["已疫苗", "+ 补充说明"].
            checkedIds.forEach { id ->
                val id = when (id) {
                    binding.chipNoteSellHealthInfoVaccine.id -> "已疫苗"

                    binding.chipNoteSellHealthInfoDeworming.id -> "已驱虫"

                    binding.chipNoteSellHealthInfoSterilization.id -> "已绝育"

                    binding.chipNoteSellHealthInfoOther.id -> "+ 补充说明"

                    else -> null
                }

                // The inner id shadows the lambda parameter and holds the label, or null.
                if (id != null) {
                    list.add(id)
                }
            }

            //  更新 ViewModel 中的数据
            addNoteVideoUIViewModel.setSellHealthInfoList(list)

            // Visibility and keyboard changes follow the list update, so handleSellHealthInfoOther
            // reads state that already matches what was stored.
            handleSellHealthInfoOther()
            addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
        }
    }


    /**
     * 配置 ChipGroup 视图
     * 按功能模块拆分，每个方法负责一个 ChipGroup
     */
    private fun setupChipGroupView() {
        // 公共部分：笔记类型选择（分享/出售/问领养）
        setupCommonChipGroupView()
        
        // 出售部分：性别、来源、健康信息
        setupSellChipGroupView()
        
        // 问领养部分：宠物类型、个人说明、生活方式
        setupBuyChipGroupView()
    }

    /**
     * 配置公共 ChipGroup 视图
     * 
     * - chipGroupNote：笔记主类型（分享/出售/问领养）
     * - llShare/llSell/llBuy：根据类型显示/隐藏对应内容区域
     */
    private fun setupCommonChipGroupView() {
        // 笔记类型选择 ChipGroup (分享/出售/问领养)
        binding.chipGroupNote.isSelectionRequired = true
        
        // 设置默认选中"分享日常"
        if (binding.chipGroupNote.checkedChipId == View.NO_ID) {
            // The default check comes before the listener is attached, so it does not call
            // setNoteType; a value from the noteType collector can replace it later.
            binding.chipGroupNote.check(binding.chipNoteShareTrack49.id)
        }
        
        // This listener owns the main visibility rule: it records the type, shows exactly one of
        // llShare, llSell and llBuy, and reports a selection change plus a tracking event carrying
        // the type string and the chip's resource id.
        binding.chipGroupNote.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            // isSelectionRequired should keep the set non-empty; if it is empty anyway, the share
            // chip and the "daily" state are restored without any selection or tracking callback.
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteShareTrack49.id)
                addNoteVideoUIViewModel.setNoteType("daily")
                binding.llShare.visibility = View.VISIBLE
                binding.llSell.visibility = View.GONE
                binding.llBuy.visibility = View.GONE
                return@setOnCheckedStateChangeListener
            }
            
            // 根据选中的类型显示/隐藏对应内容区域并记录 tracking 事件
            when (checkedId) {
                // The three branches below differ only in the type string, which area is visible,
                // and the chip id sent for tracking.
                binding.chipNoteShareTrack49.id -> {
                    addNoteVideoUIViewModel.setNoteType("daily")
                    binding.llShare.visibility = View.VISIBLE
                    binding.llSell.visibility = View.GONE
                    binding.llBuy.visibility = View.GONE
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                    // The tracking id is the layout resource id R.id.chip_note_share_track49,
                    // passed directly rather than read from the binding.
                    addNoteVideoUIViewModel.getOnNoteTypeClickTrackListener()?.invoke(
                        "daily",
                        R.id.chip_note_share_track49
                    )
                    // 这个事件需要上抛
                }
                binding.chipNoteSellTrack49.id -> {
                    addNoteVideoUIViewModel.setNoteType("givePet")
                    binding.llShare.visibility = View.GONE
                    binding.llSell.visibility = View.VISIBLE
                    binding.llBuy.visibility = View.GONE
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                    addNoteVideoUIViewModel.getOnNoteTypeClickTrackListener()?.invoke(
                        "givePet",
                        R.id.chip_note_sell_track49
                    )
                    // 这个事件需要上抛
                }
                binding.chipNoteBuyTrack49.id -> {
                    addNoteVideoUIViewModel.setNoteType("adopt")
                    binding.llShare.visibility = View.GONE
                    binding.llSell.visibility = View.GONE
                    binding.llBuy.visibility = View.VISIBLE
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                    addNoteVideoUIViewModel.getOnNoteTypeClickTrackListener()?.invoke(
                        "adopt",
                        R.id.chip_note_buy_track49
                    )
                    // 这个事件需要上抛
                }
            }
        }
    }

    /**
     * 配置出售 ChipGroup 视图
     * 
     * 包含：
     * - 性别（公/母）
     * - 来源（家养/个人救助/机构救助）
     * - 健康信息（已疫苗/已驱虫/已绝育/补充说明）
     */
    private fun setupSellChipGroupView() {
        // Each sub-setup applies its own default chip before attaching its listener.
        setupSellPetSexView()
        setupSellSourceView()
        setupSellHealthInfoView()
    }

    /**
     * Installs the first health-info listener. It does the same job as
     * restoreSellHealthInfoListener but adds a label for every checked id and runs the supplement
     * toggle inline; the health-info collector later replaces it.
     */
    private fun setupSellHealthInfoView() {
        // "健康说明"选中事件处理
        binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            val list =  mutableListOf<String>()
            checkedIds.forEach { id ->
            val id = when (id) {
                binding.chipNoteSellHealthInfoVaccine.id -> "已疫苗"

                binding.chipNoteSellHealthInfoDeworming.id -> "已驱虫"

                binding.chipNoteSellHealthInfoSterilization.id -> "已绝育"

                binding.chipNoteSellHealthInfoOther.id -> "+ 补充说明"

                else -> ""
            }
                list.add(id)
            }

            //  更新 ViewModel 中的数据
            addNoteVideoUIViewModel.setSellHealthInfoList(list)


            // The same branch as handleSellHealthInfoOther: the supplement field is shown and
            // focused with the keyboard when "+ 补充说明" is checked, and emptied and hidden
            // otherwise.
            if (binding.chipNoteSellHealthInfoOther.isChecked) {
                binding.etNoteSellHealthInfoOtherCount.visibility = View.VISIBLE
                // 自动聚焦并弹出键盘
                showKeyboard(binding.etNoteSellHealthInfoOther)
            } else {
                addNoteVideoUIViewModel.setEditSellHealthText("")
                binding.etNoteSellHealthInfoOtherCount.visibility = View.GONE
                hideKeyboard(binding.etNoteSellHealthInfoOther)
            }

            addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
        }
    }

    private fun setupSellSourceView() {
        // "来源"选中事件处理（单选）
        binding.chipGroupSellSource.isSelectionRequired = true
        
        // 设置默认选中"家养"
        if (binding.chipGroupSellSource.checkedChipId == View.NO_ID) {
            binding.chipGroupSellSource.check(binding.chipNoteSellSourceHome.id)
        }
        
        // A single-choice group: the first checked id decides the stored source label, and each
        // real choice notifies the selection listener.
        binding.chipGroupSellSource.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            // The empty-selection fallback restores "家养" in both the chip and the ViewModel but
            // does not notify the selection listener.
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteSellSourceHome.id)
                addNoteVideoUIViewModel.setSellSource("家养")
                return@setOnCheckedStateChangeListener
            }
            
            when (checkedId) {
                binding.chipNoteSellSourceHome.id -> {
                    addNoteVideoUIViewModel.setSellSource("家养")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteSellSourcePersonal.id -> {
                    addNoteVideoUIViewModel.setSellSource("个人救助")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteSellSourceOrganization.id -> {
                    addNoteVideoUIViewModel.setSellSource("机构救助")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
            }
        }
    }

    private fun setupSellPetSexView() {
        // "公/母"选中事件处理（单选）
        binding.chipGroupSellSex.isSelectionRequired = true
        
        // 设置默认选中"母"（petSex=2）
        if (binding.chipGroupSellSex.checkedChipId == View.NO_ID) {
            // The default "母" chip matches code 2, the value this listener stores for the women
            // chip.
            binding.chipGroupSellSex.check(binding.chipNoteSellSexWomen.id)
        }
        
        // The stored sex code is 2 for the women chip and 1 for the man chip; collectSellPetSex
        // uses the same mapping in reverse.
        binding.chipGroupSellSex.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteSellSexWomen.id)
                // As in the other single-choice groups, the fallback writes the default without
                // calling the selection listener.
                addNoteVideoUIViewModel.setSellPetSex(2)
                return@setOnCheckedStateChangeListener
            }
            
            when (checkedId) {
                binding.chipNoteSellSexWomen.id -> {
                    addNoteVideoUIViewModel.setSellPetSex(2)
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteSellSexMan.id -> {
                    addNoteVideoUIViewModel.setSellPetSex(1)
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
            }
        }
    }

    /**
     * 配置求领养 ChipGroup 视图
     * 
     * 包含：
     * - 宠物类型（不限/猫咪/狗狗）
     * - 个人说明（养宠小白/经验老手）
     * - 生活方式（爱好运动/坚持遛弯/安静居家）
     */
    private fun setupBuyChipGroupView() {
        setupBuyPetTypeView();

        setupBuyPersonalInfoView()

        setupBuyLifeView()

    }

    /**
     * The lifestyle group follows the same pattern as the source group: a default chip when none
     * is checked, single choice, and a fallback to "爱好运动" when the selection is empty.
     */
    private fun setupBuyLifeView() {
        // "生活方式"选中事件处理（单选）
        binding.chipGroupBuyLife.isSelectionRequired = true
        
        // 设置默认选中"爱好运动"
        if (binding.chipGroupBuyLife.checkedChipId == View.NO_ID) {
            // Applied before the listener exists, so the ViewModel is not written until a
            // collector emission or a user tap.
            binding.chipGroupBuyLife.check(binding.chipNoteBuyLifeRun.id)
        }
        
        binding.chipGroupBuyLife.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteBuyLifeRun.id)
                addNoteVideoUIViewModel.setBuyLife("爱好运动")
                return@setOnCheckedStateChangeListener
            }
            
            when (checkedId) {
                binding.chipNoteBuyLifeRun.id -> {
                    addNoteVideoUIViewModel.setBuyLife("爱好运动")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteBuyLifeWalk.id -> {
                    addNoteVideoUIViewModel.setBuyLife("坚持遛弯")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteBuyLifeStand.id -> {
                    addNoteVideoUIViewModel.setBuyLife("安静居家")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
            }
        }
    }

    /**
     * Stores "养宠小白" or "经验老手" and falls back to the rookie chip when the selection is empty.
     */
    private fun setupBuyPersonalInfoView() {
        // "个人说明"选中事件处理（单选）
        binding.chipGroupBuyPersonalInfo.isSelectionRequired = true
        
        // 设置默认选中"养宠小白"
        if (binding.chipGroupBuyPersonalInfo.checkedChipId == View.NO_ID) {
            binding.chipGroupBuyPersonalInfo.check(binding.chipNoteBuyPersonalInfoRookie.id)
        }
        
        binding.chipGroupBuyPersonalInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteBuyPersonalInfoRookie.id)
                addNoteVideoUIViewModel.setBuyPersonalInfo("养宠小白")
                return@setOnCheckedStateChangeListener
            }
            
            when (checkedId) {
                binding.chipNoteBuyPersonalInfoRookie.id -> {
                    addNoteVideoUIViewModel.setBuyPersonalInfo("养宠小白")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteBuyPersonalInfoVeteran.id -> {
                    addNoteVideoUIViewModel.setBuyPersonalInfo("经验老手")
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
            }
        }
    }

    /**
     * The pet type is stored as a label with a code: "不限" 0, "猫咪" 1, "狗狗" 2.
     */
    private fun setupBuyPetTypeView() {
        // "宠物类型"选中事件处理（单选）
        binding.chipGroupBuyPetType.isSelectionRequired = true
        
        // 设置默认选中"不限"（petType=0）
        if (binding.chipGroupBuyPetType.checkedChipId == View.NO_ID) {
            binding.chipGroupBuyPetType.check(binding.chipNoteBuyPetTypeOther.id)
        }
        
        // Besides storing the type, a switch to cat or dog clears a buy breed left over from the
        // other pet kind.
        binding.chipGroupBuyPetType.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
            if (checkedId == View.NO_ID) {
                group.check(binding.chipNoteBuyPetTypeOther.id)
                addNoteVideoUIViewModel.setBuyPetType("不限", 0)
                return@setOnCheckedStateChangeListener
            }
            
            when (checkedId) {
                binding.chipNoteBuyPetTypeOther.id -> {
                    addNoteVideoUIViewModel.setBuyPetType("不限", 0)
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteBuyPetTypeCat.id -> {
                    addNoteVideoUIViewModel.setBuyPetType("猫咪", 1)
                    // Picking "猫咪" (code 1) while the breed type is 2, the code paired with "狗狗",
                    // resets the breed to the "请选择" placeholder with an empty second value. The
                    // dog branch below mirrors this for breed type 1.
                    if (addNoteVideoUIViewModel.getBuyBreedType().value == 2) {
                        addNoteVideoUIViewModel.setBuyBreed("请选择", "")
                    }
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
                binding.chipNoteBuyPetTypeDog.id -> {
                    addNoteVideoUIViewModel.setBuyPetType("狗狗", 2)
                    // "不限" leaves any chosen breed untouched; only the cat and dog branches reset
                    // it.
                    if (addNoteVideoUIViewModel.getBuyBreedType().value == 1) {
                        addNoteVideoUIViewModel.setBuyBreed("请选择", "")
                    }
                    addNoteVideoUIViewModel.getOnSelectionChangedListener()?.invoke()
                }
            }
        }
    }

    /**
     * 配置 EditText 视图
     * 
     * - 配置输入框的文本变化监听
     * - 配置输入框的按键监听
     * - 配置输入框的触摸监听
     * 
     */
    private fun setupEditTextView() {

        // 配置输入框的按键监听
        binding.etShareNoteContent.setOnKeyListener { v, keyCode, event ->
            // 使用post确保在布局完成后再获取lineCount
            binding.etShareNoteContent.post {
                // Read inside post so the line count reflects the layout after the key has been
                // handled. If the text runs past maxLines, the field becomes scrollable with a
                // scrollbar.
                val lineCount = binding.etShareNoteContent.lineCount
                val maxLines = binding.etShareNoteContent.maxLines
                // Once set, the scrolling movement method stays; when the text shrinks, only the
                // scrollbar is turned off.
                if (lineCount > maxLines) {
                    binding.etShareNoteContent.isVerticalScrollBarEnabled = true
                    binding.etShareNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    binding.etShareNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            // Returning false leaves the key to the EditText's normal handling; this listener only
            // observes.
            false
        }

        binding.etNoteSellHealthInfoOther.setOnKeyListener { v, keyCode, event ->
            // 使用post确保在布局完成后再获取lineCount
            binding.etNoteSellHealthInfoOther.post {
                val lineCount = binding.etNoteSellHealthInfoOther.lineCount
                val maxLines = binding.etNoteSellHealthInfoOther.maxLines
                if (lineCount > maxLines) {
                    binding.etNoteSellHealthInfoOther.isVerticalScrollBarEnabled = true
                    binding.etNoteSellHealthInfoOther.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    binding.etNoteSellHealthInfoOther.isVerticalScrollBarEnabled = false
                }
            }
            false
        }

        binding.etSellNoteContent.setOnKeyListener { v, keyCode, event ->
            // 使用post确保在布局完成后再获取lineCount
            binding.etSellNoteContent.post {
                val lineCount = binding.etSellNoteContent.lineCount
                val maxLines = binding.etSellNoteContent.maxLines
                if (lineCount > maxLines) {
                    binding.etSellNoteContent.isVerticalScrollBarEnabled = true
                    binding.etSellNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    binding.etSellNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            false
        }

        binding.etBuyNoteContent.setOnKeyListener { v, keyCode, event ->
            // 使用post确保在布局完成后再获取lineCount
            binding.etBuyNoteContent.post {
                val lineCount = binding.etBuyNoteContent.lineCount
                val maxLines = binding.etBuyNoteContent.maxLines
                if (lineCount > maxLines) {
                    binding.etBuyNoteContent.isVerticalScrollBarEnabled = true
                    binding.etBuyNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    binding.etBuyNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            false
        }

        // 配置输入框的触摸监听
        binding.etShareNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // requestDisallowInterceptTouchEvent(true) above keeps the parent from taking the
            // gesture, so dragging inside a field that has more lines than fit scrolls the field
            // and not the surrounding layout.
            false // 让 EditText 正常消费触摸事件
        }

        binding.etNoteSellHealthInfoOther.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false // 让 EditText 正常消费触摸事件
        }

        binding.etSellNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false // 让 EditText 正常消费触摸事件
        }

        binding.etBuyNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false // 让 EditText 正常消费触摸事件
        }

        // 配置输入框的文本变化监听
        binding.etShareNoteContent.addTextChangedListener(AddNoteVideoTextWatcher(this, 3))
        // Each field gets its own watcher bound to this fragment with a distinct integer: 3 for
        // share content, 0 for the health supplement, 1 for sell content and 2 for buy content.
        binding.etNoteSellHealthInfoOther.addTextChangedListener(AddNoteVideoTextWatcher(this, 0))
        binding.etSellNoteContent.addTextChangedListener(AddNoteVideoTextWatcher(this, 1))
        binding.etBuyNoteContent.addTextChangedListener(AddNoteVideoTextWatcher(this, 2))
    }

    /**
     * 设置安全区适配
     * 
     * 功能说明：
     * - 监听系统状态栏高度和底部导航栏高度
     * - 在键盘弹出时和键盘收起后更新底部间距
     * 
     */
    private fun setupSafeArea() {
        // The two padding collectors change different sides of binding.root, so running them in
        // parallel is fine.
        viewLifecycleOwner.lifecycleScope.launch {
            // 监听系统状态栏高度
            launch { this@AddNoteVideoFragment.collectTopbarHeight() }

            // 监听系统安全区, 底部
            launch { this@AddNoteVideoFragment.collectBottomPadding() }
        }
    }

    /**
     * Takes focus from all four text fields and hides the keyboard for each, whichever type is
     * currently visible.
     */
    fun clearAllKeyboards() {
        // 清除分享内容的焦点
        binding.etShareNoteContent.clearFocus()
        hideKeyboard(binding.etShareNoteContent)

        // 清除出售内容的焦点
        binding.etSellNoteContent.clearFocus()
        hideKeyboard(binding.etSellNoteContent)

        // 清除出售健康信息的补充说明焦点
        binding.etNoteSellHealthInfoOther.clearFocus()
        hideKeyboard(binding.etNoteSellHealthInfoOther)

        // 清除问领养内容的焦点
        binding.etBuyNoteContent.clearFocus()
        hideKeyboard(binding.etBuyNoteContent)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        // Hiding uses the view's window token; the call is skipped when the service lookup returns
        // null.
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 显示软键盘
     * 
     * 功能说明：
     * - 显示软键盘
     * - 请求输入框焦点
     * - 将光标移动到文本末尾
     * 
     */
    private fun showKeyboard(editText: EditText) {
        // Focus is requested before the selection is set and the keyboard is shown, so the input
        // goes to this field.
        editText.requestFocus()
        // Places the cursor at the end, so after the supplement chip is checked the user keeps
        // typing after any existing text.
        editText.setSelection(editText.text.length)
        val imm = editText.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 异步从本地视频路径提取第一帧
     *
     * @param videoPath 视频本地路径
     * @return 视频第一帧的 Bitmap，失败返回 null
     */
    suspend fun extractVideoFrameFromPath(videoPath: String): Bitmap? {
        // Runs on the IO dispatcher so that opening the file and decoding a frame stay off the
        // main thread; callers resume on their own dispatcher with the result.
        return withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                AppLogger.info(TAG, "开始异步从本地路径提取：$videoPath")
                val cleanPath = videoPath.removePrefix("file://")
                retriever.setDataSource(cleanPath)
                // The frame read here is the value of the try block and thus the function's
                // result, and it may itself be null.
                retriever.frameAtTime
            } catch (e: Exception) {
                AppLogger.error(TAG, "异步提取视频帧失败：$videoPath", e)
                // Any failure while setting the source or reading the frame is logged and turned
                // into a null result instead of propagating.
                null
            } finally {
                // The retriever is released on both the success and the failure path; a failure
                // while releasing is only logged, so it cannot replace the frame or the null
                // already produced.
                try {
                    retriever.release()
                    AppLogger.debug(TAG, "MediaMetadataRetriever 已释放")
                } catch (e: Exception) {
                    AppLogger.error(TAG, "释放 MediaMetadataRetriever 失败", e)
                }
            }
        }
    }

}
