package com.valrera.petpal.ui_feature.user

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserProfileEditorBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.ProfileEditorCollector

@AndroidEntryPoint
class UserProfileEditorFragment : Hilt_UserProfileEditorFragment() {
    lateinit var binding: FragmentUserProfileEditorBinding
    val uiViewModel by activityViewModels<UserProfileEditorUiViewModel>()
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentUserProfileEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeUiState()
        bindClickListeners()
    }

    private fun initView() {
        binding.viewHeaderBackground.background = createHeaderBackground()
        // Editor fields are seeded from the current values (observeUiState follows the host's later
        // bindUserInfo). Edits flow back through the listeners set in bindClickListeners.
        binding.contentEditor.setNickname(uiViewModel.nickname.value)
        binding.contentEditor.setAvatar(uiViewModel.obtainAvatarDisplayUrl())
        binding.contentEditor.setSex(uiViewModel.sex.value)
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { top ->
                binding.root.updatePadding(top = top)
            }
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This view model has no action handler (nothing in the tree sends a SelectAvatar
            // action; the editor's avatar tap calls selectAvatar directly). Its UI state is the
            // avatar (local pick or remote url), shown as obtainAvatarDisplayUrl picks it.
            merge(uiViewModel.avatarLocalPath, uiViewModel.avatarRemoteUrl).collect {
                binding.contentEditor.setAvatar(uiViewModel.obtainAvatarDisplayUrl())
            }
        }
        // the nickname and sex the host binds from the backend (the first commit's ProfileEditorCollector 4 and 5)
        viewLifecycleOwner.lifecycleScope.launch { uiViewModel.nickname.collect(ProfileEditorCollector(this@UserProfileEditorFragment, 4)) }
        viewLifecycleOwner.lifecycleScope.launch { uiViewModel.sex.collect(ProfileEditorCollector(this@UserProfileEditorFragment, 5)) }
        // the save button clears the navigation bar (ProfileEditorCollector 1)
        viewLifecycleOwner.lifecycleScope.launch { systemStateViewModel.bottombarHeight.collect(ProfileEditorCollector(this@UserProfileEditorFragment, 1)) }
    }

    private fun bindClickListeners() {
        binding.ivBack.setClickDebounce { uiViewModel.onBackClickListener?.invoke() }
        binding.btnSave.setClickDebounce { uiViewModel.onSaveClickListener?.invoke() }//保存
        binding.contentEditor.onNicknameChanged = { uiViewModel.setNickname(it) }//昵称改变
        binding.contentEditor.onSelectAvatarClick = { selectAvatar() }//选择头像
        binding.contentEditor.onSexSelected = { uiViewModel.setSex(it) }//选择性别
    }

    private fun selectAvatar() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The avatar preview is refreshed only after selectAvatar returns. If the view is
            // destroyed first, the scope cancels and no refresh runs.
            // The host's picker (a suspend listener) gives the local path; a blank path keeps the avatar.
            (uiViewModel.onSelectAvatarClickListener as (suspend () -> String?)?)?.invoke()?.takeIf { it.isNotBlank() }?.let { uiViewModel.setAvatarLocalPath(it) }
            binding.contentEditor.setAvatar(uiViewModel.obtainAvatarDisplayUrl())
        }
    }

    private fun createHeaderBackground(): LayerDrawable {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.BL_TR,
            intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color334_new_user_avatar_nickname_header_start
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color335_new_user_avatar_nickname_header_end
                )
            )
        )
        // Colour 0 is fully transparent, so this fades from clear at the top to white at the
        // bottom.
        val overlay = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                0,
                ContextCompat.getColor(requireContext(), R.color.color025_semantic_background_white)
            )
        )
        // Layers draw in array order, so the white fade sits over the start-to-end gradient.
        return LayerDrawable(arrayOf(gradient, overlay))
    }
}
