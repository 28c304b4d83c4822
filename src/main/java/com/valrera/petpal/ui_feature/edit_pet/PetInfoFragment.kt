/*
 * Shows a pet's profile from the activity-scoped PetInfoUiViewModel. The fragment inflates its
 * binding, applies safe-area padding to the top bar and bottom spacer, then starts one collector
 * per view-model flow in the view lifecycle scope. Each collector writes one part of the layout:
 * text, attribute cards, the BCS bar, the age-stage slider or images loaded through Glide. Clicks
 * only call the nullable callbacks the view model holds, so back, edit and image preview do
 * whatever the owner of those callbacks set. updateBCSInfo, updateAgeSlider,
 * updateAppearancePhotosVisibility and loadAvatarImage need binding, so they can only run after
 * onCreateView.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import unnamed.WeightStatus as BcsStatus

/**
 * 档案展示页 Fragment
 * 显示宠物的详细信息，包括基础信息、体态评分、外观留档等
 */
@AndroidEntryPoint
class PetInfoFragment:Hilt_PetInfoFragment() {

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance, and its
     * state and callbacks outlive this fragment's view.
     */
    val petInfoUiViewModel: com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException,
     * which is why every collector starts from onViewCreated or later.
     */
    lateinit var binding: FragmentPetInfoBinding

    /**
     * Also activity-scoped; its listener methods take views from this binding to adjust their
     * padding or height for system bars.
     */
    val systemStateViewModel :com.valrera.petpal.os.safearea.SystemStateViewModel by activityViewModels()

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPetInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 应用 OS 级别的安全区域管理
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so it is cancelled in onDestroyView before binding
            // is reassigned by the next onCreateView.
            // The top bar is padded by the status-bar height.
            systemStateViewModel.setListener4ViewPaddingTop(binding.topbar)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The bottom spacer takes the navigation-bar height (at least 20dp).
            systemStateViewModel.setListener4ViewHeightBottom(binding.bottom, 20)
        }
        
        // 初始化观察者
        setupObservers()
        
        // 初始化点击事件
        setupClickListeners()
    }
    
    /**
     * 设置观察者
     * 观察 ViewModel 的数据变化并更新 UI
     */
    private fun setupObservers() {
        // 头像观察
        observePetImage()
        
        // 名字观察
        observePetName()
        
        // 认证编号观察
        observePetIdentityNumber()
        
        // 注册旗观察
        observePetFlag()
        
        // 品种观察
        observePetBreed()
        
        // 性别观察
        observePetSex()
        
        // 绝育状态观察
        observePetJueyu()
        
        // 体重观察
        observePetWeight()
        
        // 生日观察
        observePetBirdth()
        
        // 年龄观察
        observePetAge()
        
        // BCS 体态评分数据观察
        observeBCS()
        
        // 外观留档照片观察
        observeAppearancePhotos()

        // 监听是否为当前用户宠物
        observeIsCurrentUserPet()
    }

    /**
     * 观察“是否为当前用户宠物”
     *
     * 监听到 isCurrentUserPet 变化后，通知 binding.root 重新触发 insets 分发，
     * 让外层已注册的 insets listener 在新的条件下重新执行底部避让逻辑。
     */
    private fun observeIsCurrentUserPet() {
        // The emitted value is not read; each emission only re-runs the insets listeners that are
        // already registered. Like every collector here, it runs until the view lifecycle is
        // destroyed, not just while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.isCurrentUserPet.collect { isCurrentUserPet ->
                // 通知 root 重新分发 insets
                ViewCompat.requestApplyInsets(binding.root)
            }
        }
    }
    
    // ========== 数据加载和显示相关方法 ==========
    
    /**
     * 更新 BCS 体态评分
     */
    fun updateBCSInfo(
        localScore: Int = 0,
        maxScore: Int = 0,
        status: String? = null
    ) {
        // 判断状态是否为"未覆盖"（空白或 null）
        val isNotCovered = status.isNullOrBlank() 
        
        // 更新得分
        binding.tvBcsScore.text = if (isNotCovered) {
            "请完善档案"
        } else {
            "$localScore/$maxScore  $status"
        }
        
        // 根据状态区分颜色
        binding.tvBcsScore.setTextColor(
            if (isNotCovered) {
                // A blank or null status gets the tertiary text colour, matching the "请完善档案"
                // prompt.
                requireContext().getColor(R.color.color021_semantic_text_tertiary)
            } else {
                requireContext().getColor(R.color.color016_semantic_text_primary)
            }
        )
        
        // 更新 BCS 进度条
        // 根据 status 字段判断体态类型并设置对应的 status
        val bcsStatus = when {
            // The null case comes first so the contains checks below see a non-null String. The
            // first match wins: "偏瘦" gives UNDERWEIGHT, a text with both 瘦 and 胖 also gives
            // UNDERWEIGHT, and a blank status falls through to NONE. With localScore 5, maxScore 9
            // and status "正常", the text reads "5/9  正常".
            status == null -> BcsStatus.NONE
            status.contains("瘦", ignoreCase = false) -> BcsStatus.UNDERWEIGHT
            status.contains("胖", ignoreCase = false) -> BcsStatus.OVERWEIGHT
            status.contains("正常", ignoreCase = false) -> BcsStatus.NORMAL
            else -> BcsStatus.NONE
        }
        
        // 使用 bcsbar 显示状态
        binding.bcsbar.setStatus(bcsStatus)
    }
    
    /**
     * 更新年龄阶段滑块
     */
    fun updateAgeSlider(
        progress: Int = 0,
        age1Label: String,
        age15Label: String,
        age15AboveLabel: String
    ) {
        // Labels are set before the progress inside one apply block on the same widget.
        binding.ageStageWidget.apply {
            // 1. 设置标签文本
            this.setAllAgeTexts(age1Label, age15Label, age15AboveLabel)
            
            // 2. 设置 progress
            this.setProgress(progress)
        }
    }
    
    /**
     * 更新外观留档照片显示
     */
    fun updateAppearancePhotosVisibility(validPhotos: List<String>) {
        // 过滤出非空的照片
        val nonEmptyPhotos = validPhotos
            .filter { it.isNotBlank() }
        
        // 根据照片数量更新显示
        // 正面照（第一张）
        val frontPhotoPath = nonEmptyPhotos.getOrNull(0)
        // Blank paths are dropped before indexing, so ["", "a.jpg"] puts a.jpg in the front slot
        // and the side slot gets its default. Any entries after the second are not shown.
        if (frontPhotoPath != null) {
            loadAppearancePhoto(frontPhotoPath, binding.ivFrontPhoto)
        } else {
            loadAppearanceDefaultPhoto(R.drawable.style291_auto_pet_catt, binding.ivFrontPhoto)
        }
        
        // 侧面照（第二张）
        val sidePhotoPath = nonEmptyPhotos.getOrNull(1)
        if (sidePhotoPath != null) {
            loadAppearancePhoto(sidePhotoPath, binding.ivSidePhoto)
        } else {
            // Each slot falls back on its own default drawable. The hint title shows only when
            // both slots use defaults.
            loadAppearanceDefaultPhoto(R.drawable.style294_auto_pet_dogg, binding.ivSidePhoto)
        }

        // 控制 tvAppearanceTitle3 的显示：没有照片时显示，有照片时隐藏
        binding.tvAppearanceTitle3.visibility = if (nonEmptyPhotos.isEmpty()) View.VISIBLE else View.GONE
        
    }

    /**
     * 加载外观留档照片
     * @param photoPath 照片的本地路径
     * @param imageView 目标 ImageView
     */
    private fun loadAppearancePhoto(photoPath: String, imageView: com.google.android.material.imageview.ShapeableImageView) {
        // Glide.with(this) ties the request to this fragment's lifecycle. The same drawable is
        // used while loading and when the path cannot be loaded.
        com.bumptech.glide.Glide.with(this)
            .load(photoPath)
            .placeholder(R.drawable.style270_auto_def_image)
            .error(R.drawable.style270_auto_def_image)
            .into(imageView)
        
        // 设置照片点击事件（点击预览图片）
        imageView.setOnClickListener {
            // The listener captures this call's path and replaces any listener set earlier, so a
            // tap previews the image most recently assigned to the slot.
            petInfoUiViewModel.onImagePreviewListener?.invoke(photoPath)
        }
    }
    
    /**
     * 加载外观留档默认照片
     * @param resourceId 默认图片的资源ID
     * @param imageView 目标 ImageView
     */
    private fun loadAppearanceDefaultPhoto(resourceId: Int, imageView: com.google.android.material.imageview.ShapeableImageView) {
        com.bumptech.glide.Glide.with(this)
            .load(resourceId)
            .placeholder(R.drawable.style270_auto_def_image)
            .error(R.drawable.style270_auto_def_image)
            .into(imageView)
        // Clearing the listener stops a default image from opening preview and removes the
        // listener left by an earlier real photo in this slot.
        imageView.setOnClickListener(null)
    }
    
    // ========== StateFlow 观察方法 ==========
    
    private fun observePetName() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.petName.collect { petName ->
                binding.tvPetName.text = petName
            }
        }
    }
    
    private fun observePetIdentityNumber() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.petIdentityNumber.collect { petIdentityNumber ->
                binding.tvNumber.text = petIdentityNumber
            }
        }
    }
    
    private fun observePetFlag() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.petFlag.collect { petFlag ->
                binding.tvFlag.visibility = if (petFlag == "1") View.VISIBLE else View.GONE
            }
        }
    }
    
    private fun observePetBreed() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The card title is fixed here, and the collected value is passed through as the
            // content.
            petInfoUiViewModel.petBreed.collect { petBreed ->
                binding.cardBreed.setTitleAndContent("品种", petBreed)
            }
        }
    }
    
    private fun observePetSex() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The attribute card shows the gender as text; it has no icon slot.
            petInfoUiViewModel.petGender.collect { petSex ->
                binding.cardSex.setTitleAndContent("性别", petSex)
            }
        }
    }
    
    private fun observePetJueyu() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.petNeutering.collect { petJueyu ->
                binding.cardJueyu.setTitleAndContent("生育状态", petJueyu)
            }
        }
    }
    
    private fun observePetWeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null value becomes 0f and leaves the card unchanged. DecimalFormat("#0.0") gives
            // one decimal using the default locale's separator: 12 becomes "12.0kg" and 0.5
            // becomes "0.5kg".
            petInfoUiViewModel.petWeight.collect { petWeight ->
                // The view model keeps the weight as a number; zero or less leaves the card as it is.
                val weight = (petWeight as Number?)?.toFloat() ?: 0f
                if (weight > 0f) {
                    binding.cardWeight.setTitleAndContent("体重", "${DecimalFormat("#0.0").format(weight)}kg")
                }
            }
        }
    }
    
    private fun observePetBirdth() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.petBirthDate.collect { petBirdth ->
                binding.tvBirthDate.text = petBirdth
            }
        }
    }
    
    private fun observePetAge() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The age is shown on the stage slider: progress plus the three stage labels.
            combine(
                petInfoUiViewModel.petAgeProgress,
                petInfoUiViewModel.petAgeProgressChildhoodText,
                petInfoUiViewModel.petAgeProgressAdulthoodText,
                petInfoUiViewModel.petAgeProgressAgingText,
            ) { progress, childhood, adulthood, aging ->
                listOf(progress, childhood, adulthood, aging)
            }.collect { petAge ->
                updateAgeSlider(petAge[0] as Int, petAge[1] as String, petAge[2] as String, petAge[3] as String)
            }
        }
    }
    
    private fun observePetImage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null path skips the load, so the avatar keeps whatever it last showed.
            petInfoUiViewModel.petImage.collect { petImage ->
                petImage?.let { loadAvatarImage(it) }
            }
        }
    }
    
    /**
     * 加载头像图片
     * @param imagePath 头像图片的本地路径
     */
    fun loadAvatarImage(imagePath: String) {
        // CircleCrop makes the avatar round. The same default drawable covers both loading and
        // failure.
        com.bumptech.glide.Glide.with(this)
            .load(imagePath)
            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .placeholder(R.drawable.style292_pet_avatar_default)
            .error(R.drawable.style292_pet_avatar_default)
            .into(binding.civAvatar)
    }
    
    private fun observeBCS() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Like the age combine, nothing is shown until all three flows have emitted. Score and
            // total are passed to updateBCSInfo's Int parameters, and desc is cast to String? so a
            // null description reaches the "not covered" branch.
            combine(
                petInfoUiViewModel.petBcsScore,
                petInfoUiViewModel.petBcsTotalScore,
                petInfoUiViewModel.petBcsDesc,
            ) { score, totalScore, desc ->
                Triple(score, totalScore, desc as String?)
            }.collect { bcs ->
                bcs.let { updateBCSInfo(it.first, it.second, it.third) }
            }
        }
    }
    
    private fun observeAppearancePhotos() {
        viewLifecycleOwner.lifecycleScope.launch {
            petInfoUiViewModel.appearancePhotoUrls.collect { appearancePhotos ->
                val appearancePicList = (appearancePhotos as List<*>?)?.mapNotNull { it as String? } ?: emptyList()
                updateAppearancePhotosVisibility(appearancePicList)
            }
        }
    }
    
    /**
     * 设置所有点击事件监听器
     */
    private fun setupClickListeners() {
        // 返回按钮点击事件（关闭页面）
        setupNavigationClick()
        
        // 编辑档案按钮点击事件
        setupEditProfileClick()
        
        // 头像点击事件（预览头像图片）
        setupAvatarClick()
    }
    
    /**
     * 设置导航栏点击事件
     */
    private fun setupNavigationClick() {
        binding.topbar.setNavigationOnClickListener {
            // If no back callback is set, the tap does nothing; the fragment never pops itself.
            petInfoUiViewModel.onBackListener?.invoke()
        }
    }
    
    /**
     * 设置编辑档案按钮点击事件
     */
    private fun setupEditProfileClick() {
        binding.btnEditProfile.setClickDebounce {
            // The callback is read when the click happens, so one set after the view was built
            // still applies.
            petInfoUiViewModel.onEditProfileListener?.invoke()
        }
    }
    
    /**
     * 设置头像点击事件
     */
    private fun setupAvatarClick() {
        binding.civAvatar.setClickDebounce {
            // 获取当前显示的头像图片路径
            val currentAvatarPath = petInfoUiViewModel.petImage.value
            if (!currentAvatarPath.isNullOrBlank()) {
                // 调用预览图片事件监听器
                petInfoUiViewModel.onImagePreviewListener?.invoke(currentAvatarPath)
            }
        }
    }
}
