/*
 * Shows a group's name, intro, category and avatar for editing or read-only viewing, kept in sync
 * with an activity-scoped EditGroupInfoUiViewModel. Text edits are pushed into the view model, and
 * coroutines tied to the view lifecycle collect the view model's flows back into the widgets.
 * Clicks invoke nullable callbacks held by the view model, so the host supplies back, avatar,
 * category and save behaviour. Card visibility is recomputed from the view model's current
 * isReadOnly, showAvatarCard and groupCategory values whenever any of them emits.
 */
package com.valrera.petpal.ui_feature.message_common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentEditGroupInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.EditGroupInfoEmitter

/**
 * 编辑群信息页面，支持编辑和只读两种模式
 * 
 * 用于编辑群名称、群头像、群分类等信息。
 */
@AndroidEntryPoint
class EditGroupInfoFragment : Hilt_EditGroupInfoFragment() {

    /**
     * Assigned in onCreateView and never cleared; any method that touches it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditGroupInfoBinding
    
    // 使用MVVM的ViewModel来管理UI状态
    val editGroupInfoUiViewModel: EditGroupInfoUiViewModel by activityViewModels()
    
    // 安全区域ViewModel
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditGroupInfoBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Input listeners are attached before the collectors start, so a collector's first setText
        // also passes through afterTextChanged and writes the same value back into the view model.
        observeSystemView()
        setupClickListeners()
        setupInputListeners()
        observeViewModel()
    }
    
    private fun setupInputListeners() {
        // 监听群名称输入
        binding.etGroupName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The groupName collector writes values back with setText only when they differ
                // from the field's current text, so typed input does not loop back here.
                editGroupInfoUiViewModel.setGroupName(s?.toString() ?: "")
            }
        })
        
        // 监听群介绍输入
        binding.etGroupIntro.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                editGroupInfoUiViewModel.setGroupIntro(s?.toString() ?: "")
            }
        })
    }
    
    private fun setupClickListeners() {
        // 使用MVVM的ViewModel处理UI事件
        with(editGroupInfoUiViewModel) {
            // Each callback is nullable; if the host has not set one, the click does nothing.
            binding.llNav.setNavigationOnClickListener { onBackListener?.invoke() }
            binding.ivGroupCamera.setClickDebounce { onAvatarClickListener?.invoke() }
            binding.ivGroupAvatar.setClickDebounce {
                // 仅在已有头像地址时打开预览
                getGroupAvatar().takeIf { it.isNotBlank() }?.let { avatar ->
                    onAvatarPreviewListener?.invoke(avatar)
                }
            }
            binding.cvGroupCategory.setClickDebounce { onCategoryClickListener?.invoke() }
            binding.btnSave.setClickDebounce { onSaveListener?.invoke() }
        }
    }

    private fun observeSystemView() {
        // Replaces only the top padding with the reported bar height and keeps the current bottom
        // padding, so a height of 96 gives padding (0, 96, 0, previous bottom); left and right are
        // forced to 0.
        viewLifecycleOwner.lifecycleScope.launch {
            // 使用SystemStateViewModel统一管理安全区域状态
            systemStateViewModel.topbarHeight.collect { height ->
                view?.setPadding(0, height, 0, view?.paddingBottom ?: 0)
            }
        }
    }
    
    /**
     * 观察ViewModel中的状态变化
     */
    private fun observeViewModel() {
        // Each collector gets its own child coroutine because a collect call suspends while its
        // flow keeps emitting, so calling them in sequence would stop at the first; all are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectReadOnlyState() }
            launch { collectShowAvatarCardState() }
            launch { collectGroupName() }
            launch { collectGroupIntro() }
            launch { collectGroupCategory() }
            launch { collectGroupAvatar() }
            launch { editGroupInfoUiViewModel.isReadOnly.collect(EditGroupInfoEmitter(this@EditGroupInfoFragment)) }
        }
    }

    // 监听只读状态
    suspend fun collectReadOnlyState() {
        // The emitted value is ignored; both update methods read the view model's current values,
        // since both cards depend on read-only mode.
        editGroupInfoUiViewModel.isReadOnly
            .collect { isReadOnly ->
                updateAvatarCardVisibility()
                updateCategoryVisibility()
            }
    }
    
    // 监听群头像卡片显示状态
    suspend fun collectShowAvatarCardState() {
        editGroupInfoUiViewModel.showAvatarCard
            .collect { showAvatarCard ->
                updateAvatarCardVisibility()
            }
    }
    
    // 监听群名称
    suspend fun collectGroupName() {
        editGroupInfoUiViewModel.groupName
            .collect { groupName ->
                if (binding.etGroupName.text.toString() != groupName) {
                    binding.etGroupName.setText(groupName)
                }
            }
    }
    
    // 监听群介绍
    suspend fun collectGroupIntro() {
        editGroupInfoUiViewModel.groupIntro
            .collect { groupIntro ->
                if (binding.etGroupIntro.text.toString() != groupIntro) {
                    binding.etGroupIntro.setText(groupIntro)
                }
            }
    }
    
    // 监听群分类
    suspend fun collectGroupCategory() {
        editGroupInfoUiViewModel.groupCategory
            .collect { groupCategory ->
                binding.tvGroupCategory.text = groupCategory
                // The text is set before visibility is recomputed, because hiding depends on
                // whether the category is empty.
                updateCategoryVisibility()
            }
    }
    
    // 监听群头像
    suspend fun collectGroupAvatar() {
        editGroupInfoUiViewModel.groupAvatarFlow
            .collect {
                // The emitted value is ignored and the view model's groupAvatar property is read
                // instead, so this flow only signals that the avatar changed.
                binding.ivGroupAvatar.setUrl(editGroupInfoUiViewModel.groupAvatar)
            }
    }
    
    /**
     * 更新群头像卡片的可见性
     */
    fun updateAvatarCardVisibility() {
        val isReadOnly = editGroupInfoUiViewModel.isReadOnly.value
        val showAvatarCard = editGroupInfoUiViewModel.showAvatarCard.value
        
        // 只读模式下隐藏群头像卡片
        val finalShowCard = !isReadOnly && showAvatarCard
        binding.cvGroupAvatar.visibility = if (finalShowCard) View.VISIBLE else View.GONE
    }
    
    /**
     * 更新群分类卡片的可见性  
     */
    fun updateCategoryVisibility() {
        val groupCategory = editGroupInfoUiViewModel.groupCategory.value
        val isReadOnly = editGroupInfoUiViewModel.isReadOnly.value
        
        // 只读模式下，如果分类未设置则隐藏分类卡片
        val shouldHide = isReadOnly && groupCategory.isEmpty()
        binding.cvGroupCategory.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }
}
