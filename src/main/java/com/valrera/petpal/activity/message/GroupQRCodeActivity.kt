/*
 * Shows a group's QR code page and saves that QR image to the album. onCreate reads the group id
 * from the intent and closes the page when it is missing. It then starts loadGroupData, which
 * keeps fetching until both the group nickname/avatar and the group info arrive. From those it
 * builds the QR image URL, pushes it to the UI view model and keeps it in qrCodeImageUrl. The
 * fragment's save listener downloads that stored URL, and the download result callbacks show a
 * toast only for tasks whose fileUrl matches it.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base70DownloadActivity
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *群二维码页联网入口的页面。
 */
@AndroidEntryPoint
class GroupQRCodeActivity
    : Hilt_GroupQRCodeActivity() {

    override fun createInitFragment(): Fragment {
        // Back and save actions from the fragment are routed through the shared UI view model
        // rather than the fragment itself.
        groupQRCodeUIViewModel.setOnBackListener {
            finish()
        }
        groupQRCodeUIViewModel.setOnSaveListener {
            handleSaveClick()
        }
        return GroupQRCodeFragment()
    }

    private val groupQRCodeUIViewModel: GroupQRCodeUIViewModel by viewModels()

    private var TAG = "GroupQRCodeActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the check below closes the page instead of
        // loading with no id.
        hxGroupId = intent.getStringExtra("hxGroupId") ?: ""//初始化群id
        if (hxGroupId.isEmpty()) {
            finish()
            return
        }
        addDefaultBackPressedCallback()

        loadGroupData()//加载页面的基本数据，比如群名称、群二维码图片地址等

        setContentViewByFragment()
    }

    var qrCodeImageUrl: String? = null
    private fun loadGroupData() {
        lifecycleScope.launch {
            // Each early null return in this block asks for another attempt; returning
            // qrCodeGroupInfo at the end ends the loop.
            retryUntilSuccess {
                //以下请求尝试从环信获取群昵称和群头像
                val (nickName, avatarUrl) = chatViewModel.getGroupChatNickNameAndAvatarFromHx(hxGroupId).let { it.first as String to it.second as String }
                if (nickName.isBlank()) return@retryUntilSuccess null//nickName为空白则重试

                //以下请求查询群完整信息，用于拼接群二维码图片地址
                val qrCodeGroupInfo = groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(hxGroupId = hxGroupId)
                    ?: return@retryUntilSuccess null//qrCodeGroupInfo为空则重试

                // The third argument is always 0 here, whatever the fetched group info contains.
                groupQRCodeUIViewModel.setGroupInfo(nickName, avatarUrl, 0)//刷新群昵称和群头像、群类型

                // For example, a base URL ending in "/" plus an id of 42 gives that base followed
                // by "42.png".
                val qrCodeImageUrl = baseUrlProvider.imageGroupBaseUrl + qrCodeGroupInfo.id + ".png"
                // The URL is kept on the activity so the save click and both download callbacks
                // can use it; until loading finishes it stays null.
                this@GroupQRCodeActivity.qrCodeImageUrl = qrCodeImageUrl
                groupQRCodeUIViewModel.setQrCode(qrCodeImageUrl)//刷新群二维码图片地址
                qrCodeGroupInfo
            }
        }
    }


    private fun handleSaveClick() {
        addClickTracker(R.id.track511)
        downloadImageToAlbum(qrCodeImageUrl)//下载图片到相册
    }

    //以下复写父类方法，来提示下载结果
    override fun onImageDownloadSuccess(task: DownloadTaskEntity) {
        super.onImageDownloadSuccess(task)
        // Other downloads handled by the base class produce no toast here.
        if (task.fileUrl == qrCodeImageUrl) {
            toast("已保存到相册", this)
        }
    }

    override fun onImageDownloadFailure(task: DownloadTaskEntity, result: ResultEntity) {
        super.onImageDownloadFailure(task, result)
        if (task.fileUrl == qrCodeImageUrl) {
            // The user-facing message is preferred, then the developer message, then a fixed
            // fallback text.
            val msg = result.errorUserMessage ?: result.errorDevMessage ?: "未知错误"
            toast("保存失败：$msg", this)
        }
    }
    //以上复写父类方法，来提示下载结果
}
