/*
 * Base activity for editing a user profile, with the edit state kept in `uiViewModel`. On creation
 * it sets up back handling, loading and error display, and the UI callbacks, then shows the editor
 * fragment and requests the current user from the network to fill the form. Saving checks the
 * nickname and uploads a newly picked avatar through `ossViewModel`. It then saves the profile,
 * refreshes the user and finishes with `RESULT_OK`.
 */
package com.valrera.petpal.activity.user

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment
import com.valrera.petpal.ui_feature.user.UserProfileEditorUiViewModel
import kotlinx.coroutines.launch

/**
 * 普通用户资料编辑 Activity
 *
 * 当前职责：
 * - 承接普通用户资料编辑所需的 `userViewModel` / `ossViewModel`
 * - 打开页面时先请求用户信息，并统一处理头像上传与资料保存流程
 */
abstract class BaseUserProfileEditorActivity : Base101FrameLayoutActivity() {

    // Activity 级 ViewModel：
    // 保存编辑中的昵称、头像、性别和标签状态。
    val uiViewModel: UserProfileEditorUiViewModel by viewModels()

    /**
     * Supplies the editor fragment that `setContentViewByFragment` installs as the page content.
     */
    override fun createInitFragment(): Fragment = UserProfileEditorFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupLoading()
        bindUiAction()
        setContentViewByFragment()
        // 页面创建后立即请求一份最新用户信息，作为编辑的初始值。
        requestCurrentUserInfo()
    }

    /**
     * 绑定页面级交互事件。
     */
    private fun bindUiAction() {
        uiViewModel.onBackClickListener = {
            finish()
        }
        // Asks the album picker for one image and gives back the first path from its result.
        uiViewModel.onSelectAvatarClickListener = suspend {
            pickImagesFromAlbum(1).firstPath
        } as Function1<*, *>
        uiViewModel.onSaveClickListener = {
            saveUserProfile()
        }
    }

    /**
     * 根页面初始化时请求最新用户信息。
     */
    private fun requestCurrentUserInfo() {
        lifecycleScope.launch {
            // If the network returns no user, the page closes, so editing never starts without
            // initial data.
            val user = userViewModel.requestUserInfoFromNetwork()
            // 获取不到用户信息时直接关闭当前编辑页。
            if (user == null) {
                finish()
                return@launch
            }
            uiViewModel.bindUserInfo(user)
        }
    }

    /**
     * 保存当前编辑态到后台。
     */
    private fun saveUserProfile() {
        lifecycleScope.launch {
            // The nickname is trimmed before the blank check, so input of only spaces shows the
            // prompt and stops the save.
            val nickname = uiViewModel.nickname.value.trim()
            if (nickname.isBlank()) {
                "请输入昵称".toast(this@BaseUserProfileEditorActivity)
                return@launch
            }

            val avatarLocalPath = uiViewModel.avatarLocalPath.value
            // With no local image picked, the current remote URL is kept; otherwise the local file
            // is uploaded and the URL returned from the upload is used.
            val reserveUrl = if (avatarLocalPath.isBlank()) {
                uiViewModel.avatarRemoteUrl.value
            } else {
                ossViewModel.createUrlByOss4Image4userHead(avatarLocalPath, "")
            }
            // This fails only when a new image was chosen; with no new image, a null remote URL
            // passes and is sent as an empty string through `orEmpty`.
            if (!avatarLocalPath.isBlank() && reserveUrl.isNullOrBlank()) {
                "上传头像失败，请重试".toast(this@BaseUserProfileEditorActivity)
                return@launch
            }

            val saved = userViewModel.saveUserInfoFromNetwork(
                nickname,
                reserveUrl.orEmpty(),
                uiViewModel.sex.value,
                uiViewModel.obtainSelectedTagIds()
            )
            // Both null and false stop here without closing the page.
            if (saved != true) {
                return@launch
            }
            // 保存成功后再次拉取最新用户信息，然后返回成功结果并关闭页面。
            userViewModel.requestUserInfoFromNetwork()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 配置根页面级的全局加载与错误提示。
     */
    private fun setupLoading() {
        // Only errors whose request is `saveUserInfoFromNetwork` are shown as a toast here.
        setupDefaultLoading(binding.progressIndicator) { loadingState ->
            if (loadingState is NetState.Error && loadingState.request == "saveUserInfoFromNetwork") {
                loadingState.message.message?.toast(this)
            }
        }
        // 登记 userViewModel，统一纳入加载与错误处理。
        registerNetViewModels(
            userViewModel
        )
    }
}
