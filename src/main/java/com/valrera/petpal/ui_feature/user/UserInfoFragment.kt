/*
 * Edits the user's profile: the avatar, the nickname and the sex, and shows the pet persona and
 * preference tags, all held in an activity-scoped UserInfoUIViewModel. onViewCreated first fills
 * the views from the view model's current values, then starts collectors that re-render the avatar
 * and the tag groups on change, then wires the clicks. Back, save, tag editing, large-image
 * viewing and image picking are each handed to an optional callback on the view model. The avatar
 * is held as a Pair2 whose non-empty second element takes precedence over its first; getImageData
 * resolves it. A separate SystemStateViewModel supplies the status bar height that pushes the top
 * bar down.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserInfoBinding
import com.valrera.petpal.ui_feature.user.databinding.ItemUserPetTextTagBinding
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.Pair2
import kotlin.math.round

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    private lateinit var binding: FragmentUserInfoBinding
    private val userInfoUIViewModel by activityViewModels<UserInfoUIViewModel>()
    private val systemStateViewModel by activityViewModels<SystemStateViewModel>() // 用来应对 状态栏

    private fun setupUI() {
        setupSafeArea()
        // The first load reads only the second element. The avatar collector started later reloads
        // the image using getImageData's fallback to first.
        loadAvatarImage(userInfoUIViewModel.userAvatar.value.second as String?)
        binding.editUserName.setText(userInfoUIViewModel.userNickname.value)
        // The watcher is attached after setText, so filling in the initial name does not echo back
        // into the view model. Each edit after that sends the full current text.
        binding.editUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 用户Editable，系统便于之后进行系列操作
                userInfoUIViewModel.setUserNickname(s.toString())
            }

        })
        setupUserSexSelection()
    }

    /**
     * 性别选择
     */
    private fun setupUserSexSelection() {
        // With selection required, the user cannot uncheck the last checked chip, so the group
        // always has exactly one selection.
        binding.chipGroupSex.isSelectionRequired = true
        // 当前没有任何Chip被选中时，默认选中“不填”
        if (binding.chipGroupSex.checkedChipId == View.NO_ID) {
            binding.chipGroupSex.check(binding.chipSexNone.id)
        }
        // 监听Chip的选中状态变化
        binding.chipGroupSex.setOnCheckedStateChangeListener { group, checkedIds ->
            when (val selectedId = checkedIds.firstOrNull() ?: View.NO_ID) {
                // 由于设置了 isSelectionRequired = true，所以这里的 onCheckedChanges 不会在所有选项都被取消选中时触发
                View.NO_ID -> {
                    // This is a fallback: an empty selection is re-checked to "none" and stored as
                    // sex 0.
                    group.check(binding.chipSexNone.id)
                    userInfoUIViewModel.setUserSex(0)
                }

                // The view model receives these codes: man is 1, women is 2 and none is 0. Any
                // other id leaves the stored sex unchanged.
                binding.chipSexMan.id -> userInfoUIViewModel.setUserSex(1)
                binding.chipSexWomen.id -> userInfoUIViewModel.setUserSex(2)
                binding.chipSexNone.id -> userInfoUIViewModel.setUserSex(0)
            }
        }
    }

    /**
     * 观察ViewModel中的数据并更新UI
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // 1. 将图片源数据绑定到图片控件上
            launch {
                userInfoUIViewModel.userAvatar.collect {
                    loadAvatarImage(getImageData(it))
                }
            }
            // 2.将宠物个性标签绑定到 fragment
            launch {
                // The emitted value is ignored and acts only as a signal; the tag list is read
                // from the view model and the chip group is rebuilt from it.
                userInfoUIViewModel.keepPetPersonaTagsStatue.collect {
                    binding.chipGroupCharacter.addTextViewsToChipGroupWithBinding(userInfoUIViewModel.keepPetPersonaTags)
                }
            }
            // 3. 将宠物偏好标签绑定到 fragment
            launch {
                userInfoUIViewModel.keepPetRreTagsStatue.collect {
                    binding.chipGroupPreference.addTextViewsToChipGroupWithBinding(userInfoUIViewModel.keepPetRreTags)
                }
            }
        }
    }

    private fun setupSafeArea() {
        // 状态栏处理
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { statusBarHeight ->
                // 存在状态栏才ui适配，否则一些机型状态栏高度值会0，导致ui计算异常
                if (statusBarHeight > 0) {
                    // The scale is density / 2 + 0.1. For example, density 3.0 gives 1.6, so a
                    // status bar of 60 px gives round(96.0) = 96 as topMargin; density 2.0 gives
                    // 1.1, so 60 px gives 66.
                    val scale = requireActivity().applicationContext.resources.displayMetrics.density / 2 + 0.1f
                    val height = round((statusBarHeight.toFloat() * scale)).toInt()
                    // updateLayoutParams casts to LinearLayout.LayoutParams, so topbar's parent
                    // must be a LinearLayout, otherwise the cast throws.
                    binding.topbar.updateLayoutParams<LinearLayout.LayoutParams> {
                        topMargin = height
                    }
                }
            }
        }
    }

    private fun setupAvatarClick() {
        binding.sivUserAvatar.setClickDebounce {
            // 处理查看大图的逻辑
            val image = getImageData(userInfoUIViewModel.userAvatar.value)
            // An empty string from getImageData means there is no avatar, so no large-image view
            // is requested.
            if (image.isNotEmpty()) {
                userInfoUIViewModel.onBigImageListener?.invoke(image)
            }
            // 没有则无法查看大图
        }
        binding.sivUserCamera.setClickDebounce {
            viewLifecycleOwner.lifecycleScope.launch {
                // The activity's picker (suspend (album entry shown) -> path), as unnamed/UserInfoLoader
                // does it: a picked, non-blank path becomes the avatar shown and stored.
                @Suppress("UNCHECKED_CAST")
                val selectImage = userInfoUIViewModel.onSelectImageListener as (suspend (Boolean) -> String?)?
                val path = selectImage?.invoke(true)
                if (!path.isNullOrBlank()) {
                    loadAvatarImage(path)
                    userInfoUIViewModel.setUserLocationImage(path)
                }
            }
        }
    }

    /**
     * 存在 string 路径：优先返回
     * 否则返回 first，均为空时返回空字符串
     */
    fun getImageData(avatar: Pair2): String {
        // Examples: second "b.jpg" gives "b.jpg"; second "" with first "a.jpg" gives "a.jpg"; both
        // null gives "". If either element is not a String, the cast throws.
        return (avatar.second as String?)?.takeIf {
            it.isNotEmpty()
        } ?: avatar.first as String? ?: ""
    }

    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener {
            userInfoUIViewModel.onBackListener?.invoke(it)
        }
        setupAvatarClick()
        // 保存用户个人信息
        binding.btnSave.setOnClickListener {
            userInfoUIViewModel.onSaveUserInfoListener?.invoke(it)
        }
        // 宠物个性修改
        binding.llPetCharacter.setOnClickListener {
            userInfoUIViewModel.onPetCharacterListener?.invoke(it)
        }
        // 宠物偏好修改
        binding.llPetPreference.setOnClickListener {
            userInfoUIViewModel.onPetPreferenceListener?.invoke(it)
        }
    }

    /**
     * 加载图片
     */
    fun loadAvatarImage(image: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so loading stops when
        // the fragment is stopped or destroyed.
        Glide.with(this).load(image).into(binding.sivUserAvatar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI fills the views from current values before the observers start, and the
        // observers then overwrite them with any later emissions.
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    // 扩展函数：用标签列表填充 ChipGroup
    fun ChipGroup.addTextViewsToChipGroupWithBinding(petCharacterTags: List<UserTagMineCacheEntity>) {
        // Clearing first makes each emission replace the chips instead of appending to them; an
        // empty list leaves the group empty.
        removeAllViews() // 清空现有的子视图

        petCharacterTags.forEach { text ->
            val itemBinding = ItemUserPetTextTagBinding.inflate(LayoutInflater.from(context), this, false)
            itemBinding.tvTagTitle.text = text.title

            addView(itemBinding.root)
        }
    }
}
