/*
 * Hosts the user profile editing screen: it wires callbacks into UserInfoUIViewModel so the
 * profile fragment can go back, preview the avatar, pick an album image, open the tag pickers and
 * save. Opening a picker fetches the tag catalogue, seeds UserPetTagUIViewModel with it and marks
 * tags the profile already holds, then shows UserPetTagFragment. Tag clicks rewrite the picker's
 * lists, and confirming copies the selected tags back into UserInfoUIViewModel. Saving uploads the
 * avatar through OssViewModel first and only then sends the profile, closing the screen when that
 * save returns true.
 */
package com.valrera.petpal.activity.user

import com.valrera.petpal.activity.toPreviewImageActivity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.map.toUserTagUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity
import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.user.UserInfoFragment
import com.valrera.petpal.ui_feature.user.UserInfoUIViewModel
import com.valrera.petpal.ui_feature.user.UserPetTagFragment
import com.valrera.petpal.ui_feature.user.UserPetTagUIViewModel
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity() {

    private val userInfoUIViewModel: UserInfoUIViewModel by viewModels()

    private val userPetTagUIViewModel: UserPetTagUIViewModel by viewModels()

    private val imageViewModel: OssViewModel by viewModels()

    /**
     * Mutable because the base class reads and writes the log tag through the getTAG and setTAG
     * overrides below.
     */
    private var TAG = "UserInfoActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 关闭页面
    private fun finishOnClick(view: View) {
        this@UserInfoActivity.finish()
    }

    // 显示宠物性格选择器
    private fun showPetPersonaPicker(view: View) {
        // The fetch runs in lifecycleScope, so it is cancelled with the activity; a null result
        // opens no picker.
        lifecycleScope.launch {
            // 从网络请求拉取标签
            val userTagEntity = userViewModel.requestUserTagFromNetwork()
            if (userTagEntity != null) {
                val userTagMineUIEntity = userTagEntity.toUserTagUIEntity()
                // Type 0 means persona tags and makes syncSelectedTagsToUserInfo copy into the
                // persona list on confirm.
                userPetTagUIViewModel.petTagType = 0
                userPetTagUIViewModel.setPetTagTitle("选择你的养宠人设")
                userPetTagUIViewModel.keepPetPersonaTags = userTagMineUIEntity.keepPetPersonaTags
                // Preselection matches by id: with catalogue ids a, b, c and the profile holding
                // b, only b comes back with isSelect true. An empty profile list leaves the
                // catalogue flags as the mapper set them.
                if (userInfoUIViewModel.keepPetPersonaTags.isNotEmpty()) {
                    val currentSelectedTagIds = userInfoUIViewModel.keepPetPersonaTags.map { it.id }
                    val newPetPersonaTags = userPetTagUIViewModel.keepPetPersonaTags.map {
                        if (currentSelectedTagIds.contains(it.id)) {
                            it.copy(isSelect = true)
                        } else {
                            it
                        }
                    }
                    userPetTagUIViewModel.keepPetPersonaTags = newPetPersonaTags
                }
                getUserPetTagFragment()
            }
        }

    }

    // 查看用户图片
    private fun previewAvatarImage(image: String) {
        toPreviewImageActivity(image)
    }


    // 显示宠物偏好选择器
    private fun showPetPreferencePicker(view: View) {
        lifecycleScope.launch {
            // 从网络请求拉取标签
            val userTagEntity = userViewModel.requestUserTagFromNetwork()
            if (userTagEntity != null) {
                val userTagMineUIEntity = userTagEntity.toUserTagUIEntity()
                // Type 1 means preference tags, which are toggled independently in the picker
                // rather than as a single choice.
                userPetTagUIViewModel.petTagType = 1
                userPetTagUIViewModel.setPetTagTitle("选择你的养宠偏好（多选）")
                userPetTagUIViewModel.keepPetRreTags = userTagMineUIEntity.keePetRreTags
                // Same id matching as for persona tags, applied to the preference list.
                if (userInfoUIViewModel.keepPetRreTags.isNotEmpty()) {
                    val currentSelectedTagIds = userInfoUIViewModel.keepPetRreTags.map { it.id }
                    val newKeePetRreTags = userPetTagUIViewModel.keepPetRreTags.map {
                        if (currentSelectedTagIds.contains(it.id)) {
                            it.copy(isSelect = true)
                        } else {
                            it
                        }
                    }
                    userPetTagUIViewModel.keepPetRreTags = newKeePetRreTags
                }
                getUserPetTagFragment()
            }
        }
    }

    // 网络请求出错时提示错误信息
    private fun showNetError(errorState: Any) {
        // Anything other than NetState.Error is ignored. Both known request names toast the
        // throwable's message, unknown names are silent, and a null message shows nothing.
        if (errorState is NetState.Error) {
            when (errorState.request) {
                "requestUserTagFromNetwork" -> {
                    errorState.message.message?.let {
                        toast(it, this@UserInfoActivity)
                    }
                }

                "saveUserInfoFromNetwork" -> {
                    errorState.message.message?.let {
                        toast(it, this@UserInfoActivity)
                    }
                }
            }
        }
    }

    /** 打开宠物选择弹窗 **/
    fun getUserPetTagFragment() {
        // Listeners are assigned, not added, before each show, so reopening the picker replaces
        // the previous callbacks rather than stacking them.
        setupUserPetTagFragmentListeners()
        val fragment = UserPetTagFragment()
        fragment.show(supportFragmentManager, "UserPetTagFragment")
    }

    // 初始化 ViewModel 中的回调方法
    private fun setUserInfoUIViewModel() {
        userInfoUIViewModel.apply {
            onBackListener = {
                finishOnClick(it)
            }
            onBigImageListener = { image ->
                previewAvatarImage(image)
            }
            // Passing true shows the album entry and false hides it. Only one image may be picked,
            // and its first path is returned, possibly null.
            val selectImage: suspend (Boolean) -> String? = { isSelected ->
                pickImagesFromAlbum(
                    maxSelectCount = 1,
                    albumEntry = if (isSelected) EntryState.SHOW else EntryState.HIDE
                ).firstPath
            }
            // A one-argument suspend lambda is a two-argument function on the JVM, the
            // continuation being the second argument, which is why it is cast to Function2 here.
            onSelectImageListener = selectImage as Function2<*, *, *>
            onPetCharacterListener = { showPetPersonaPicker(it) }
            onPetPreferenceListener = { showPetPreferencePicker(it) }
            onSaveUserInfoListener = { saveUserInfoOnClick(it) }
        }
    }

    // 保存用户
    private fun createUserInfo() {
        lifecycleScope.launch {
            try {
                // The avatar pair holds the compressed path first and the original path second. A
                // null or non-String entry makes the cast throw, which the catch below logs.
                val imagePair = userInfoUIViewModel.userAvatar.value
                val compressedPath = imagePair.first as String
                val originalPath = imagePair.second as String
                val imageSign = imageViewModel.createUrlByOss4Image4userHead(
                    fileName = compressedPath,
                    objectKey = originalPath
                )
                // A null sign stops the save, so the profile is never sent without an uploaded
                // avatar.
                if (imageSign == null) {
                    toast("上传头像失败，请重试", this@UserInfoActivity)
                    return@launch
                }
                val nickname = userInfoUIViewModel.userNickname.value
                val userSex = userInfoUIViewModel.userSex.value
                // These ids come from the view model itself and are not rebuilt here from the two
                // tag lists.
                val selectedTagIds = userInfoUIViewModel.selectedPetTagIds
                val userInfo = userViewModel.saveUserInfoFromNetwork(
                    nickname,
                    imageSign,
                    userSex,
                    selectedTagIds
                )
                // Only an explicit true closes the screen; false or null leaves it open, and any
                // request error reaches showNetError through the loading observer.
                if (userInfo == true) {
                    this@UserInfoActivity.finish()
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast or upload, is only logged and leaves the
                // screen open.
                PplogHelper.errorWithThrowable(TAG, "createUserInfo error: $e", e)
            }
        }
    }

    override fun createInitFragment(): Fragment {
        // The callbacks are installed before the fragment is created, so they are already present
        // when the fragment first uses the view model.
        setUserInfoUIViewModel()
        return UserInfoFragment()
    }

    // 保存用户信息
    private fun saveUserInfoOnClick(view: View) {
        createUserInfo()
    }

    // 设置 ProgressIndicator 动画显示隐藏
    private fun setupLoadingObserver() {
        val indicator = binding.progressIndicator
        // Errors passed to the loading callback go to showNetError, which toasts only the two
        // known request names.
        setupDefaultLoading(indicator) { showNetError(it) }
        registerNetViewModels(userViewModel)
    }

    // 观察用户信息变化，更新用户信息展示
    private fun setupObservers() {
        lifecycleScope.launch {
            // Every emission of the shared status reloads the full user info and overwrites all
            // displayed fields, including both tag lists, so unsaved picker choices are replaced
            // when it emits.
            MyAccountViewModel.userInfoStatus.collect {
                val userInfo = userViewModel.obtainUserInfo()
                userInfoUIViewModel.setUserImageUrl(userInfo.image)
                userInfoUIViewModel.setUserNickname(userInfo.nickName)
                userInfoUIViewModel.setUserSex(userInfo.sex)
                userInfoUIViewModel.setPetCharacter(userInfo.textPetCharacter)
                userInfoUIViewModel.setPetPreference(userInfo.textPetPreference)
                userInfoUIViewModel.keepPetPersonaTags = userInfo.keepPetPersonaTags
                userInfoUIViewModel.keepPetRreTags = userInfo.keePetRreTags
            }
        }
    }

    private fun setupUserPetTagFragmentListeners() {
        userPetTagUIViewModel.apply {
            // Persona tags are single choice and preference tags multi choice; any other tagType
            // is logged and ignored.
            onUserPetTagListener = { tag ->
                PplogHelper.info(
                    TAG,
                    "函数（setupUserPetTagFragmentListeners），click: ${tag.title} ${tag.isSelect}"
                )
                when (tag.tagType) {
                    "KEEP_PET_PERSONA" -> {
                        // The flag passed in is the clicked tag's state before this click, which
                        // decides whether the list changes.
                        val newTags = updateSingleSelect(
                            list = keepPetPersonaTags,
                            clickedId = tag.id,
                            isAlreadySelected = tag.isSelect
                        )

                        newTags.forEach {
                            PplogHelper.info(
                                TAG,
                                "函数（setupUserPetTagFragmentListeners），all: ${it.title} ${it.isSelect}"
                            )
                        }

                        keepPetPersonaTags = newTags
                    }

                    "KEE_PET_PREFERENCE" -> {
                        // Only the clicked id flips, so any number of preference tags can be
                        // selected at once.
                        val newTags = updateMultiSelect(
                            list = keepPetRreTags,
                            clickedId = tag.id
                        )
                        newTags.forEach {
                            PplogHelper.info(
                                TAG,
                                "函数（setupUserPetTagFragmentListeners），all: ${it.title} ${it.isSelect}"
                            )
                        }
                        keepPetRreTags = newTags
                    }
                }
            }
            // Confirm applies the picker state to the profile; dismissing without confirming keeps
            // the profile tags as they were.
            onConfirmUserPetTagListener = {
                syncSelectedTagsToUserInfo()
            }
        }
    }

    // 更新 userInfo 页面数据
    private fun syncSelectedTagsToUserInfo() {
        // Any petTagType other than 0 or 1 copies nothing back.
        when (userPetTagUIViewModel.petTagType) {
            0 -> {
                val sourceTags = userPetTagUIViewModel.keepPetPersonaTags
                // Unselected tags are dropped and only id and title are kept, so the UI selection
                // flag is not stored in the profile list.
                val selectedTags = sourceTags
                    .filter { it.isSelect }
                    .map { UserTagMineCacheEntity(it.id, it.title) }

                userInfoUIViewModel.keepPetPersonaTags = selectedTags
            }

            1 -> {
                val sourceTags = userPetTagUIViewModel.keepPetRreTags
                val selectedTags = sourceTags
                    .filter { it.isSelect }
                    .map { UserTagMineCacheEntity(it.id, it.title) }

                userInfoUIViewModel.keepPetRreTags = selectedTags
            }
        }
    }

    // 更新宠物特质标签（多选）
    private fun updateMultiSelect(
        list: List<UserTagDetailUIEntity>,
        clickedId: String
    ): List<UserTagDetailUIEntity> {
        // Example: with a true, b false and a click on b, the result is a true, b true; clicking b
        // again makes it false.
        return list.map {
            if (it.id == clickedId) {
                it.copy(isSelect = !it.isSelect)
            } else {
                it
            }
        }
    }

    // 更新宠物特性标签（单选）
    private fun updateSingleSelect(
        list: List<UserTagDetailUIEntity>,
        clickedId: String,
        isAlreadySelected: Boolean
    ): List<UserTagDetailUIEntity> {
        // Clicking an already selected tag returns equal copies, so it stays selected. Otherwise
        // exactly the clicked id is true: with b selected, clicking c gives a false, b false, c
        // true.
        return if (isAlreadySelected) {
            list.map { it.copy() }
        } else {
            list.map { tag ->
                tag.copy(isSelect = tag.id == clickedId)
            }
        }
    }


    /**
     * The back callback and loading observer are registered before content is set, and observers
     * start last, after the fragment that displays the user info.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        setContentViewByFragment()
        setupObservers()
    }
}
