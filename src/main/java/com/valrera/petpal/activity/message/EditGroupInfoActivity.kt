/*
 * Loads a group's profile from the network into a UI view model shared with the hosted fragment,
 * lets the user change the avatar, category, name and intro, and saves the changes back. onCreate
 * reads groupId and hxGroupId from the intent, shows a progress indicator and calls
 * requestGroupInfo, which retries the fetch and seeds the view model; if that fails, the activity
 * finishes. onResume connects the view model's callbacks to the handlers. handleSave uploads a
 * newly picked avatar first, then submits the update, caches the name and avatar under hxGroupId,
 * sends a change event and closes.
 */
package com.valrera.petpal.activity.message

import com.valrera.petpal.activity.toPreviewImageByPath
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.Pair2
import unnamed.PplogHelper

@AndroidEntryPoint
open class EditGroupInfoActivity : Hilt_EditGroupInfoActivity() {
    /**
     * Mutable so that setTAG can change the tag used by every debug log in this class.
     */
    private var TAG = "EditGroupInfoActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Scoped to this activity, so the fragment can reach the same instance; it holds both the
     * displayed values and the callbacks.
     */
    val editGroupInfoUiViewModel: EditGroupInfoUiViewModel by viewModels()
    /**
     * Used only to upload a newly picked avatar in handleSave.
     */
    private val updateImageViewModel: OssViewModel by viewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts.
     */
    private val groupTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    val parameter = it.toActivityParameter()
                    // The returned aType is used as both the display text and the code, so
                    // setGroupCategory("X", "X") for aType "X"; a missing value becomes an empty
                    // string.
                    val groupCategory = parameter.aType ?: ""
                    editGroupInfoUiViewModel.setGroupCategory(
                        groupCategory,
                        groupCategory
                    )
                }
            }
        }

    override fun createInitFragment(): Fragment = EditGroupInfoFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        // 1、显示common默认视图
        setContentViewByFragment()
        // The extras are read inside the coroutine, so an empty groupId closes the screen before
        // the loading indicator ever appears.
        lifecycleScope.launch {
            groupId = intent.getStringExtra("groupId") ?: ""
            hxGroupId = intent.getStringExtra("hxGroupId") ?: ""
            if (groupId.isNullOrEmpty()) {
                finish()
                return@launch
            }
            // 2、显示加载中动画
            binding.progressIndicator.show()
            // 6、从网络抓取群组基础资料
            val requestGroupInfoSuccess = requestGroupInfo()

            // Leaving without hiding the indicator is fine here because the screen closes.
            if (!requestGroupInfoSuccess) {
                // 6.4、判断是否能获得群资料，如果不能死活获取不到，那就得退出了
                finish()
                return@launch
            }
            // 7、隐藏加载动画，显示组件数据
            binding.progressIndicator.hide()
        }
    }

    /**
     * Listeners are reassigned on every resume; the method is open so a subclass can change the
     * wiring.
     */
    override fun onResume() {
        super.onResume()
        setupEditGroupInfoUiViewModel()
    }

    open fun setupEditGroupInfoUiViewModel() {
        editGroupInfoUiViewModel.setOnBackListener {
            finish()
        }

        editGroupInfoUiViewModel.setOnAvatarClickListener {
            handleAvatarClick()
        }

        editGroupInfoUiViewModel.setOnAvatarPreviewListener { imagePath ->
            handleAvatarPreview(imagePath)
        }

        editGroupInfoUiViewModel.setOnCategoryClickListener {
            handleCategoryClick()
        }
        editGroupInfoUiViewModel.setOnSaveListener {
            handleSave()
        }
    }

    private fun handleAvatarClick() {
        PplogHelper.debug(TAG, "函数（handleAvatarClick）")
        lifecycleScope.launch {
            // Allows only one image; a cancelled pick gives no path, and the current avatar stays
            // unchanged.
            val pickImagesResult = pickImagesFromAlbum(maxSelectCount = 1)
            val singleImagePath = pickImagesResult.firstPath
            if (!singleImagePath.isNullOrEmpty()) {
                editGroupInfoUiViewModel.setLocalGroupAvatar(singleImagePath)
            }
        }
    }

    private fun handleAvatarPreview(imagePath: String) {
        PplogHelper.debug(TAG, "函数（handleAvatarPreview）" + "，参数#imagePath: $imagePath")
        toPreviewImageByPath(imagePath)
    }

    /**
     * Opens the type selector with the current display category; the choice comes back through
     * groupTypeLauncher.
     */
    private fun handleCategoryClick() {
        PplogHelper.debug(TAG, "函数（handleCategoryClick）")
        // The cast assumes the view model always holds a String here.
        val groupCategory = editGroupInfoUiViewModel.groupCategory.value as String
        toGroupTypeSelectActivity(
            groupCategory = groupCategory,
            launcher = groupTypeLauncher
        )
    }

    private fun handleSave() {
        PplogHelper.debug(TAG, "函数（handleSave）")

        lifecycleScope.launch {
            val groupName = editGroupInfoUiViewModel.groupName.value as String
            val groupDesc = editGroupInfoUiViewModel.groupIntro.value as String
            val groupCategoryCode = editGroupInfoUiViewModel.groupCategoryCode.value as String
            // In the avatar pair, first is the locally picked path and second is the current
            // remote address.
            val groupAvatar = editGroupInfoUiViewModel.groupAvatarFlow.value as Pair2
            val localGroupAvatar = groupAvatar.first as String
            // This is a var because after the update it is replaced by the uploaded address, so
            // the cache and the change event carry the new avatar.
            var remoteGroupAvatar = groupAvatar.second as String
            // An empty name stops the save before any network call is made.
            if (groupName.isNullOrEmpty()) {
                toast("群名称不能为空", this@EditGroupInfoActivity)
                return@launch
            }

            binding.progressIndicator.show()

            var newAvatar: String? = null

            // Uploading happens only when a local image was picked; otherwise newAvatar stays null
            // and the update leaves the avatar as it is.
            if (localGroupAvatar.isNullOrEmpty().not()) {
                // 如果有新群头像，先上传群头像，然后用地址修改群名称、群介绍、群头像
                newAvatar =
                    updateImageViewModel.createUrlByOss4Image4group(
                        localGroupAvatar,
                        remoteGroupAvatar
                    )
                // A failed upload hides the indicator and stops, so group info is never updated
                // with a missing avatar address.
                if (newAvatar == null || newAvatar.isNullOrEmpty()) {
                    binding.progressIndicator.hide()
                    toast("上传群头像失败，请稍后重试", this@EditGroupInfoActivity)
                    return@launch
                }
                val imagePath2 = newAvatar
                // 更新群资料的uiState
                editGroupInfoUiViewModel.setRemoteGroupAvatar(imagePath2)
            }

            // groupAvatar is null when no new image was picked, so only the text fields and the
            // category change.
            val updateGroupResultEntity =
                groupBasicInfoCacheViewModel.requestImGroupUpdateGroupInfoFromNet(
                    groupId = groupId,
                    groupName = groupName,
                    groupDesc = groupDesc,
                    groupAvatar = newAvatar,
                    groupCategory = groupCategoryCode
                )

            // 如果选用新群头像，那么缓存信息的群头像肯定是新地址
            if (newAvatar != null && newAvatar.isNullOrEmpty().not()) remoteGroupAvatar =
                newAvatar

            // A null isSuccess counts as failure, the same as false.
            if (updateGroupResultEntity.isSuccess == true) {
                // On success, the group is written into the user basic info cache keyed by
                // hxGroupId with its name and current avatar, the change is logged and broadcast,
                // and the screen closes.
                toast("群资料更新成功", this@EditGroupInfoActivity)
                // 上面有关本群最基础的信息已经更新了，接着整理缓存数据

                // 1、以下城手法将群信息写入userBaseInfo表
                val entity = UserBasicInfoCacheEntity(
                    userId = hxGroupId,
                    nickname = groupName,
                    avatar = remoteGroupAvatar,
                    updateTime = System.currentTimeMillis(),
                    source = "group_network"
                )
                // 1、写入数据库
                userBasicInfoCacheViewModel.saveUserBasicInfoToCache(entity)

                // 3、日志代码
                PplogHelper.debug(
                    TAG, "函数（handleSave），已保存群信息到缓存系统" +
                            "，参数#groupId: $groupId" +
                            "，参数#hxGroupId: $hxGroupId" +
                            "，参数#groupName: $groupName" +
                            "，参数#groupDesc: $groupDesc" +
                            "，参数#avatar: $newAvatar"
                )

                // 4、做个事件告诉他信息已更新
                notifyGroupInfoChanged(
                    GroupInfoChangeEntity(
                        groupId = groupId,
                        hxGroupId = hxGroupId,
                        groupName = groupName,
                        groupImage = remoteGroupAvatar,
                        groupDesc = groupDesc
                    )
                )
                // 关了关了关了关了
                finish()
            } else {
                // On failure the screen stays open with the values the user entered, so they can
                // try again.
                toast(
                    "变更失败 ${updateGroupResultEntity.errorUserMessage}",
                    this@EditGroupInfoActivity
                )
                binding.progressIndicator.hide()
            }
        }
    }

    /**
     * Returns true only when the group profile was fetched and the view model was filled; false
     * tells onCreate to close the screen.
     */
    private suspend fun requestGroupInfo(): Boolean {
        // retryUntilSuccess wraps the fetch, and a null result after it means the data could not
        // be obtained.
        val network: QueryGroupNetEntity? = retryUntilSuccess {
            groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(
                groupId = groupId,
                hxGroupId = hxGroupId
            )
        }
        if (network == null) {
            toast("获取群信息失败，请稍后再试", this)
            return false
        }
        // Any missing fields become empty strings, so the view model always gets non-null values.
        val groupName = network.groupName ?: ""
        val groupIntro = network.groupDesc ?: ""
        val remoteAvatar = network.groupImage ?: ""
        val groupCategoryCode = network.groupCategory ?: ""
        // The code is mapped to its text from the category list; if the list is null or has no
        // match, the code itself is shown, so code "A" with no entry displays "A".
        val matchCategory =
            if (groupCategoryCode.isNullOrEmpty()) ""
            else chatViewModel.requestQueryGroupCategoryFromNet()
                ?.find { it.code == groupCategoryCode }?.desc ?: groupCategoryCode
        // The remote avatar is passed as-is; a local path is set only when the user picks a new
        // image.
        editGroupInfoUiViewModel.initGroupInfoWithCode(
            groupName,
            groupIntro,
            remoteAvatar,
            matchCategory,
            groupCategoryCode
        )

        // 1、对齐两个id
        if (hxGroupId.isNullOrEmpty()) {
            // An hxGroupId given in the intent is kept; only an empty one is filled from the
            // server response.
            hxGroupId = network.hxGroupId ?: ""
        }

        // 2、判断能否上路
        if (groupId.isNullOrEmpty()) {
            toast("获取群信息失败，请稍后再试", this)
            return false
        }

        return true
    }
}
