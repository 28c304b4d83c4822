/*
 * Hosts the group-creation screen: it shows a GroupCreateFragment and routes the callbacks stored
 * on GroupCreateUIViewModel to this activity's methods. These methods pick an avatar, open the
 * group-type page, choose how members join, show the rules page and submit the form. onCreate sets
 * up back handling, the fragment content and the loading observer, then fetches the member limit
 * in the background. Submitting reads the form from the view model, uploads the avatar, asks the
 * server to create the group, caches the result, opens the chat and closes this page. Subclasses
 * can override the category, the validation, the submit flow and the callback setup.
 */
package com.valrera.petpal.activity.message.petai

import unnamed.Pair2
import com.valrera.petpal.activity.toPreviewImageByPath
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment
import com.valrera.petpal.ui_feature.message_common.GroupCreateUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class GroupCreateActivity : Hilt_GroupCreateActivity() {

    /**
     * Kept as a var so setTAG can replace the tag that getTAG reports.
     */
    private var TAG = "GroupCreateActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Created lazily and scoped to this activity; every callback below is stored on this instance.
     */
    val groupCreateUIViewModel: GroupCreateUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setContentViewByFragment()
        setupLoadingObserver()
        // Runs last and does not block startup; until it returns, the view model keeps its own
        // default member limit.
        loadCreateGroupCondition()
    }

    override fun createInitFragment(): Fragment {
        // The callbacks are registered before the fragment is built, so they are already set by
        // the time the fragment is returned.
        setupGroupCreateUIViewModel()
        val fragment = GroupCreateFragment()
        return fragment
    }

    /**
     * 函数（setupGroupCreateUIViewModel），注册 VM（GroupCreateUIViewModel） 的各种 lambda 实现。
     */
    open fun setupGroupCreateUIViewModel() {
        groupCreateUIViewModel.apply {
            // 注册 相机 lambda。
            onCameraListener = onCameraListener@{
                this@GroupCreateActivity.onCameraListener()
            }
            // 注册 点击预览 lambda。
            onAvatarPreviewListener = onAvatarPreviewListener@{ avatar ->
                this@GroupCreateActivity.onAvatarPreviewListener(avatar)
            }
            // 注册 返回 lambda。
            onBackListener = onBackListener@{
                this@GroupCreateActivity.onBackListener()
            }
            // 注册 跳转 群聊公约 lambda。
            onRuleTextListener = onRuleTextListener@{
                this@GroupCreateActivity.onRuleTextListener()
            }
            // 注册 群类型选择栏 lambda。
            onGroupTypeListener = onGroupTypeListener@{
                this@GroupCreateActivity.onGroupTypeListener()
            }
            // 注册 成员加入方式选择栏 lambda。
            onJoinTypeListener = onJoinTypeListener@{
                this@GroupCreateActivity.onJoinTypeListener()
            }
            // 注册 点击创建 lambda。
            onCreateListener = onCreateListener@{
                this@GroupCreateActivity.onCreateListener()
            }
            // 设置群人数卡片样式1。
            setShowGroupMemberLimitCardStyle_01(true)
            // Only style 01 of the member-limit card is shown; style 02 is hidden.
            setShowGroupMemberLimitCardStyle_02(false)
        }
    }

    /**
     * 函数（onGroupTypeListener），跳转到 群类型选择页。
     */
    private fun onGroupTypeListener() {
        // groupType holds a Pair2 whose second element must be a String, the display name of the
        // current type.
        val selectedTypeName = (groupCreateUIViewModel.groupType.value as Pair2).second as String
        toGroupTypeSelectActivity(selectedTypeName, activityResultLauncher)
    }

    /**
     * vmLambda（onAvatarPreviewListener），
     * 1.尝试调用预览。
     */
    private fun onAvatarPreviewListener(avatar: String) {
        // A blank path means no avatar was chosen, so there is nothing to preview.
        if (avatar.isBlank()) return
        toPreviewImageByPath(avatar)
    }

    /**
     * vmLambda（onBackListener），关闭当前页面。
     */
    private fun onBackListener() {
        finish()
    }

    /**
     * vmLambda（onCameraListener），
     * 1.从相册选择一张图片。
     * 2.拿到路径后设置为本地群头像。
     */
    private fun onCameraListener() {
        lifecycleScope.launch {
            // Asks for at most one image from the album.
            val pickResult = pickImagesFromAlbum(1)
            // A blank first path, for example when nothing was picked, leaves the avatar
            // unchanged.
            if (pickResult.firstPath.isBlank()) return@launch
            // Only the local path is stored here; the upload is deferred until the user taps
            // create.
            groupCreateUIViewModel.setLocalGroupAvatar(pickResult.firstPath)
        }
    }

    /**
     * vmLambda（onJoinTypeListener），弹出 成员加入方式选择 弹框。
     */
    private fun onJoinTypeListener() {
        lifecycleScope.launch {
            // The dialog returns the chosen label; any other value, including none, leaves the
            // join type unchanged.
            when (showJoinGroupTypeDialog()) {
                "允许任何人加入" -> {
                    // 增加点击监测 track503。
                    addClickTracker(R.id.track503)
                    // 函数（onJoinTypeListener），更改 成员加入方式选择 值。
                    groupCreateUIViewModel.setJoinType("all", "允许任何人加入")
                }
                "需要发送进群申请" -> {
                    // 增加点击监测 track502。
                    addClickTracker(R.id.track502)
                    // The first value ("all" or "audit") is the code sent to the server in
                    // onCreateListener; the second is the label shown on screen.
                    groupCreateUIViewModel.setJoinType("audit", "需要发送进群申请")
                }
            }
        }
    }

    /**
     * 函数（parseActivityOkResult），解析活动返回结果。
     */
    override fun parseActivityOkResult(stringType: Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(stringType, parameter)
        // 从群类型选择页返回。
        if (parameter != null && parameter.aFrom == "GroupTypeSelectActivity") {
            // aType serves as both the key and the display name of the new group type.
            val selectedTypeName = parameter.aType
            // A blank result is ignored, so the previous selection stays.
            if (!selectedTypeName.isBlank()) {
                groupCreateUIViewModel.setGroupType(selectedTypeName, selectedTypeName)
                d("函数（parseActivityOkResult），收到群类型选择结果，参数#selectedTypeName: $selectedTypeName")
            }
        }
    }

    /**
     * 函数（setupLoadingObserver），设置加载观察者。
     */
    private fun setupLoadingObserver() {
        val progressIndicator = binding.progressIndicator
        setupDefaultLoading(progressIndicator) {
            // 创建群聊请求失败时提示错误信息。
            if (it is NetState.Error) {
                // Only failures of the create request get a toast; other errors are left to the
                // default loading handling.
                if (it.request == "createGroupFromNet") {
                    val message = it.message.message
                    if (message != null) {
                        toast(message, this@GroupCreateActivity)
                    }
                }
            }
        }
        // Registers chatViewModel so that its network states reach the observer above.
        registerNetViewModels(chatViewModel)
    }

    /**
     * 函数（getGroupCategory）获取当前群聊分类。
     */
    open fun getGroupCategory(): String? {
        // The base version sends no category; subclasses return their own.
        return null
    }

    /**
     * vmLambda（onCreateListener），
     * 1.检查数据。
     * 2.头像上传。
     * 3.向服务器请求创建群聊。
     * 4.缓存创建群聊。
     * 5.拉起群聊。
     * 6.退出当前页面。
     */
    open fun onCreateListener() {
        // Validation runs synchronously, so an invalid form never shows the loading indicator.
        if (!checkData()) return
        lifecycleScope.launch {
            // 必要值。
            val groupName = groupCreateUIViewModel.groupName.value
            // In the avatar pair, first is the local file path and second is the remote URL.
            val (localGroupAvatar, remoteGroupAvatar) = (groupCreateUIViewModel.groupAvatarFlow.value as Pair2).let { it.first as String to it.second as String }
            // A blank intro is sent as null rather than as an empty string.
            val groupIntro = groupCreateUIViewModel.groupIntro.value.ifBlank { null }
            val joinType = (groupCreateUIViewModel.joinType.value as Pair2).first as String
            val progressIndicator = binding.progressIndicator
            // 显示 loading。
            progressIndicator.visibility = View.VISIBLE
            // 头像上传。
            val group_avatar = ossViewModel.createUrlByOss4Image4group(localGroupAvatar, remoteGroupAvatar)
            // 错误：选了本地头像但上传失败。
            if (!localGroupAvatar.isBlank() && (group_avatar == null || group_avatar.isBlank())) {
                progressIndicator.visibility = View.GONE
                toast("上传群头像失败", this@GroupCreateActivity)
                return@launch
            }
            // 更新远程群头像。
            if (group_avatar != null && !group_avatar.isBlank()) {
                // Stores the uploaded URL back on the view model.
                groupCreateUIViewModel.setRemoteGroupAvatar(group_avatar)
            }
            // 群分类。
            val groupCategory = getGroupCategory()
            // 向服务器请求创建群聊。
            val response = chatViewModel.createGroupFromNet(groupName, groupIntro, group_avatar, joinType, groupCategory)
            // 错误。
            if (response == null) {
                toast("创建失败", this@GroupCreateActivity)
                progressIndicator.visibility = View.GONE
                return@launch
            }
            // 4.缓存创建群聊。
            groupBasicInfoCacheViewModel.saveCreatedGroupToCache(
                response,
                groupName,
                groupIntro,
                group_avatar,
                joinType
            )

            // 5.拉起群聊。
            toast("群聊创建成功", this@GroupCreateActivity)
            // Missing ids become empty strings before the chat page is opened.
            val chatGroupId = response.chatGroupId.orEmpty()
            val groupId = response.groupId.orEmpty()
            // Opens the chat first, then finishes this page so that back does not return to the
            // form.
            toGroupChatActivity(chatGroupId, groupId).also {
                finish()
            }
            // The indicator is hidden only after finish has been requested.
            progressIndicator.visibility = View.GONE
        }
    }

    /**
     * 函数（checkData），检查群昵称。
     */
    open fun checkData(): Boolean {
        val groupName = groupCreateUIViewModel.groupName
        // Only the group name is checked; a blank or whitespace-only name fails.
        if (groupName.value.isBlank()) {
            toast("群昵称不能为空", this@GroupCreateActivity)
            return false
        }
        return true
    }

    /**
     * 函数（loadCreateGroupCondition），加载创建群条件信息（群人数上限、升级链接）。
     */
    private fun loadCreateGroupCondition() {
        lifecycleScope.launch {
            val response = chatViewModel.requestGetCreateGroupConditionFromNet()
            // On a null response, the member limit and the upgrade action stay unset.
            if (response == null) return@launch

            groupCreateUIViewModel.setMemberLimit(response.qty)
            // The VIP upgrade action is registered only when explainUrl is non-blank.
            response.explainUrl?.takeIf { !it.isBlank() }?.let { url ->
                groupCreateUIViewModel.onVipUpgradeListener = {
                    toWebJsActivity(url, "")
                }
            }

            d("函数（loadCreateGroupCondition），人数上限: ${response.qty}，VIP升级链接: ${response.explainUrl}")
        }
    }

    private fun onRuleTextListener() {
        // Records the click, then opens the rules page from a string resource.
        addClickTracker(R.id.track517)
        val webUrl = getString(R.string.web_real_group_message_url) //群公约
        toWebJsActivity(webUrl, "群聊公约")
    }
}
