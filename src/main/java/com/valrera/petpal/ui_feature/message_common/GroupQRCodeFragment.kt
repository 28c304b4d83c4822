/*
 * Shows a group's QR code page: the top and bottom spacers follow the system bar heights, the
 * avatar gets a white outline, and five view-model flows drive the name, member count, avatar, QR
 * image and loading spinner. onCreateView must set binding before onViewCreated runs setup, click
 * wiring and then observation, because every step reads binding. Back and save taps are forwarded
 * to optional callbacks on the activity-scoped view model. Glide only loads the QR bitmap, while
 * the choice between showing the image and showing the spinner comes only from the ready flag.
 */
package com.valrera.petpal.ui_feature.message_common

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupQrCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ImageLoadListener

/**
 * 群二维码展示页面Fragment
 *
 * 负责纯UI展示，通过UIViewModel处理业务逻辑
 */
@AndroidEntryPoint
class GroupQRCodeFragment : Hilt_GroupQRCodeFragment() {

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGroupQrCodeBinding

    /**
     * 系统状态ViewModel
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * 群二维码展示页面UIViewModel
     */
    val groupQRCodeUIViewModel: GroupQRCodeUIViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentGroupQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before observation, so the avatar outline and spacers exist before the first
        // flow values arrive.
        initView()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * 初始化视图
     */
    private fun initView() {

        // the top spacer takes the status bar's height (the first commit's GroupQrCodeSuspendLambda case 0)
        viewLifecycleOwner.lifecycleScope.launch { systemStateViewModel.setListener4ViewHeightTop(binding.top) }
        // Each emitted height resizes the bottom spacer. The collector stops when the view
        // lifecycle is destroyed, so a recreated view starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { height ->
                binding.bottom.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
            }
        }

        // 设置群头像白色描边及内边距
        binding.ivGroupAvatar.apply {
            strokeColor = ColorStateList.valueOf(Color.WHITE)
            // The same pixel value is used as a float for the stroke and as an int for the
            // padding.
            val strokeWidth = 4.dpToPx(requireContext())
            this.strokeWidth = strokeWidth * 1f
            // Padding equal to the stroke width keeps the avatar image inside the white ring
            // rather than under it.
            setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        }
    }

    /**
     * 设置用户交互事件
     */
    private fun setupClickListeners() {
        binding.llNav.setNavigationOnClickListener {
            // With no callback set on the view model, the safe call makes the tap do nothing.
            groupQRCodeUIViewModel.onBackListener?.invoke()
        }

        binding.btnSave.setOnClickListener {
            groupQRCodeUIViewModel.onSaveListener?.invoke()
        }
    }

    /**
     * 观察ViewModel状态变化
     */
    private fun observeViewModel() {
        // Each collector gets its own child coroutine because collect suspends until it is
        // cancelled. Called in sequence, only the first would ever run.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectGroupName() }
            launch { collectMemberCount() }
            launch { collectQrCode() }
            launch { collectGroupAvatar() }
            launch { collectQrCodeReady() }
        }
    }

    /**
     * 收集群名称并更新显示
     */
    suspend fun collectGroupName() {
        groupQRCodeUIViewModel.groupName.collect { name ->
            binding.tvGroupName.text = name
        }
    }

    /**
     * 收集群成员数量并更新显示
     */
    suspend fun collectMemberCount() {
        // A count of 12 is shown as "12人".
        groupQRCodeUIViewModel.memberCount.collect { count ->
            binding.tvInfo.text = "${count}人"
        }
    }

    /**
     * 收集群二维码并更新显示
     */
    suspend fun collectQrCode() {
        // A null bitmap is skipped, so the previously loaded image, if any, stays in place.
        groupQRCodeUIViewModel.qrCode.collect { bitmap ->
            if (bitmap != null) {
                // ImageLoadListener 0 sets isQrCodeReady once the image is in, which hides the spinner.
                Glide.with(binding.ivQrCode).load(bitmap).listener(ImageLoadListener(this@GroupQRCodeFragment, 0) as RequestListener<Drawable>).into(binding.ivQrCode)
            }
        }
    }

    /**
     * 收集群头像并更新显示
     */
    suspend fun collectGroupAvatar() {
        groupQRCodeUIViewModel.groupAvatarUrl.collect { avatarUrl ->
            binding.ivGroupAvatar.setUrl(avatarUrl)
        }
    }

    /**
     * 收集二维码就绪状态并更新加载状态
     */
    suspend fun collectQrCodeReady() {
        // Anything other than true counts as loading. Only true hides the spinner and shows the
        // code.
        groupQRCodeUIViewModel.isQrCodeReady.collect { isReady ->
            updateQrCodeLoadingState(isReady != true)
        }
    }

    /**
     * 更新二维码加载状态
     *
     * @param isLoading 是否加载中
     */
    fun updateQrCodeLoadingState(isLoading: Boolean) {
        // The spinner and the QR image always have opposite visibility, so exactly one of them is
        // on screen.
        binding.viewQrCodeLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.ivQrCode.visibility = if (isLoading) View.GONE else View.VISIBLE

        // The spinner is started only while it is visible and stopped as soon as it is hidden.
        if (isLoading) {
            binding.viewQrCodeLoading.start()
        } else {
            binding.viewQrCodeLoading.stop()
        }
    }
}
