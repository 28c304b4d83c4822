/*
 * Bridge handlers that web pages call with JSON strings: they share images to WeChat chat or
 * Moments or Douyin, save images to the gallery, send goods cards into a private chat, and route
 * native share requests by business type. Each public handler parses its own params with Gson and
 * branches on string codes. Image saves go through downloadImageToGallery, which records the URL
 * in downloadingImageUrls. The inherited download success and failure callbacks then toast only
 * for URLs recorded there and remove them. Share and save actions also file a score task report
 * through userViewModel whenever the page supplies a taskReportType.
 */
package com.valrera.petpal.activity.web

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.core.entity.web.bridge.NativeToWebNativeShareEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeDownloadImageEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeSetShareEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeShareGoodsToChatEntity
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * h5配合原生进行分享到微信、微信朋友圈、抖音。
 * @see Web12WebToNativeShareActivity.setShare
 */
open class Web12WebToNativeShareActivity : Web11WebToNativePayActivity() {

    /**
     * Kept as a var so setTAG can replace the tag that getTAG returns for logging.
     */
    private var TAG = "Web12WebToNativeShareActivity"
    override fun getTAG(): String = TAG

    override fun setTAG(tag: String) {
        this.TAG = tag
    }

    /**
     * Dispatches on shareType: "wx" (WeChat chat), "wxm" (Moments), "xz" (save to gallery) and
     * "dy" (Douyin). Any other value, or a shareSence other than "image" on the share branches,
     * falls through with no action and no toast.
     */
    fun setShare(params: String) {
        val gson = Gson()
        val setShareEntity = gson.fromJson(params, WebToNativeSetShareEntity::class.java)

        val shareType = setShareEntity.shareType
        val shareImageUrl = setShareEntity.shareImageUrl
        val shareLink = setShareEntity.shareLink
        val shareTitle = setShareEntity.shareTitle
        val shareDesc = setShareEntity.shareDesc
        // A missing scene is treated as "image", so a page that sends only shareType and
        // shareImageUrl still shares.
        val shareSence = setShareEntity.shareSence ?: "image"

        val isClosePage = setShareEntity.isClosePage
        val taskReportType = setShareEntity.taskReportType
        // A null bizId becomes an empty string, so the score report call always receives a
        // non-null value.
        val bizId = setShareEntity.bizId.orEmpty()

        when (shareType) {
            "wx" -> {
                // Only the "wx" branch checks that WeChat is installed; "wxm" goes straight to
                // sharing.
                if (!thirdViewModel.isWxInstalled) {
                    toast("微信未安装", this)
                    return
                }

                when (shareSence) {
                    "image" -> {
                        if (shareImageUrl.isNullOrEmpty()) {
                            toast("分享图片为空", this)
                        } else {
                            // The report is made in the same coroutine after the share call
                            // returns, so it is not sent until sharing has been handed off.
                            lifecycleScope.launch {
                                thirdViewModel.shareToWeChatWithImageUrl(
                                    this@Web12WebToNativeShareActivity,
                                    shareImageUrl
                                )
                                // Blank or missing report types skip the score report, while the
                                // share itself still happens.
                                if (!taskReportType.isNullOrBlank()) {
                                    userViewModel.requestScoreTaskReportFromNetwork(
                                        taskReportType = taskReportType,
                                        bizId = bizId,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            "wxm" -> {
                // Uses the same image-only scene rule as the "wx" branch but calls the Moments
                // share.
                when (shareSence) {
                    "image" -> {
                        if (shareImageUrl.isNullOrEmpty()) {
                            toast("分享图片为空", this)
                        } else {
                            lifecycleScope.launch {
                                thirdViewModel.shareToWeChatMomentsWithImageUrl(
                                    this@Web12WebToNativeShareActivity,
                                    shareImageUrl
                                )
                                if (!taskReportType.isNullOrBlank()) {
                                    userViewModel.requestScoreTaskReportFromNetwork(
                                        taskReportType = taskReportType,
                                        bizId = bizId,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            "xz" -> {

                if (shareImageUrl.isNullOrEmpty()) {
                    toast("图片地址为空", this)
                } else {
                    // The save runs asynchronously. The launch below does not wait for it, so the
                    // report can be sent before the image has been saved, or even if saving fails.
                    downloadImageToGallery(shareImageUrl)

                    lifecycleScope.launch {
                        if (!taskReportType.isNullOrBlank()) {
                            userViewModel.requestScoreTaskReportFromNetwork(
                                taskReportType = taskReportType,
                                bizId = bizId,
                            )
                        }
                    }
                }
            }

            "dy" -> {

                when (shareSence) {
                    "image" -> {
                        if (shareImageUrl.isNullOrEmpty()) {
                            toast("分享图片为空", this)
                        } else {

                            // The Douyin share is called outside the coroutine, and only the
                            // report is launched.
                            thirdViewModel.shareToDouyinWithImageUrl(this, shareImageUrl)

                            lifecycleScope.launch {
                                if (!taskReportType.isNullOrBlank()) {
                                    userViewModel.requestScoreTaskReportFromNetwork(
                                        taskReportType = taskReportType,
                                        bizId = bizId,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Any exception from parsing or from opening the chat picker is caught, logged with the raw
     * params, and shown to the user as a toast, so a malformed payload never reaches the caller.
     */
    fun shareGoodsToChat(params: String) {
        try {
            val gson = Gson()
            val entity = gson.fromJson(params, WebToNativeShareGoodsToChatEntity::class.java)
            val goodsId = entity.goodsId

            if (goodsId.isNullOrEmpty()) {
                PplogHelper.warn(
                    getTAG(),
                    "函数（shareGoodsToChat），商品ID为空，无法分享"
                )
                toast("商品信息不完整", this)
            } else {
                // The goods card is sent only after the user picks a chat target. Null goods
                // fields become empty strings, and a target with no chatType is treated as a
                // one-to-one HxChatType.Chat.
                attachPrivateTalkEnterFragment(
                    onSearchUserItemSelectedCallbackOnChat = { userInfo: SearchUserItemUiEntity ->
                        privateTalkShareGoods(
                            targetId = userInfo.userId,
                            targetType = userInfo.chatType ?: HxChatType.Chat,

                            goodsId = entity.goodsId ?: "",
                            goodsTitle = entity.goodsName ?: "",
                            goodsImage = entity.goodsImage ?: "",
                            goodsBriefDescription = entity.goodsPrice ?: "",
                            purchaseNumberDescription = entity.goodsStack ?: "",
                            goodsLink = entity.goodsUrl ?: ""
                        )
                    }
                )
            }
        } catch (ex: Exception) {
            PplogHelper.errorWithThrowable(
                getTAG(),
                "函数（shareGoodsToChat），解析参数或跳转失败，参数#params: $params，参数#error: ${ex.message}",
                ex
            )
            toast("分享商品失败：${ex.message}", this)
        }
    }

    /**
     * Unlike shareGoodsToChat, this has no try/catch, so malformed JSON throws out of the handler.
     */
    fun nativeShare(params: String) {
        val gson = Gson()
        val shareEntity = gson.fromJson(params, NativeToWebNativeShareEntity::class.java)
        val bizType = shareEntity.bizType
        val id = shareEntity.ext?.id
        val imageUrl = shareEntity.ext?.sharePoster
        val invitationChannel = shareEntity.ext?.invitationChannel
        // Unknown bizType values are ignored. "idCardShare" always passes type "image" along with
        // the poster URL from ext.
        when (bizType) {
            "CYCLOPEDIA" -> {
                operationPetCategory(categoryId = id ?: "")
            }

            "PET_VOICE_REPORT" -> {
                operationPetVoiceReport(voiceId = id ?: "")
            }

            "idCardShare" -> {
                operationShareImage(imageUrl = imageUrl ?: "", type = "image")
            }

            "DOWNLOAD_APP" -> {
                // For DOWNLOAD_APP, only the two listed invitation channels open a poster screen;
                // any other channel does nothing.
                if (invitationChannel == "app_invitation") {
                    this.toInviteAppPosterActivity()
                    return
                }
                if (invitationChannel == "mini_invitation") {
                    this.toInviteMiniProgramPosterActivity()
                    return
                }
            }
        }
    }

    /** 下载分享图片到相册。 */
    override fun downloadShareImageByUrl(imageUrl: String) {
        // Routed through the tracking helper so the inherited download callbacks show a result
        // toast for this image.
        downloadImageToGallery(imageUrl)
    }

    // 由本页面发起下载的图片地址，下载结束时据此提示保存结果
    private val downloadingImageUrls = mutableSetOf<String>()

    /**
     * Recording the URL before starting the download lets the callbacks tell this page's downloads
     * apart from others. Because the set keeps one entry per URL, two overlapping saves of the
     * same URL give a single toast, on whichever finishes first.
     */
    private fun downloadImageToGallery(imageUrl: String) {
        downloadingImageUrls.add(imageUrl)

        downloadImageToAlbum(imageUrl)
    }

    /**
     * A missing or empty imageUrl is dropped silently, with no toast.
     */
    fun downloadImage(params: String) {
        val gson = Gson()

        val imageUrl = gson.fromJson(
            params,
            WebToNativeDownloadImageEntity::class.java,
        ).imageUrl

        if (imageUrl.isNullOrEmpty()) {
        } else {
            downloadImageToGallery(imageUrl)
        }
    }

    /**
     * 当图片下载成功时的回调。
     *
     * @param task 下载任务实体，代表成功完成的任务。
     */
    override fun onImageDownloadSuccess(task: DownloadTaskEntity) {
        // The base handling runs first; this override only adds the user-facing message.
        super.onImageDownloadSuccess(task)

        // Blank URLs and URLs this page did not start are skipped, so downloads begun elsewhere
        // show no "saved" toast here.
        if (task.fileUrl.isBlank() || !downloadingImageUrls.contains(task.fileUrl)) {
        } else {
            toast("图片已保存到相册", this)

            // Removing the URL after the toast means a later save of the same URL has to register
            // it again.
            downloadingImageUrls.remove(task.fileUrl)
        }
    }

    /** 下载失败 */
    override fun onImageDownloadFailure(task: DownloadTaskEntity, result: ResultEntity) {
        super.onImageDownloadFailure(task, result)

        val imageUrl = task.fileUrl
        if (imageUrl.isBlank() || !downloadingImageUrls.contains(imageUrl)) {
        } else {
            // The message prefers errorUserMessage, then errorDevMessage, and falls back to a
            // generic unknown-error text when both are null.
            toast(
                "保存失败：${result.errorUserMessage ?: result.errorDevMessage ?: "未知错误"}",
                this
            )
            downloadingImageUrls.remove(imageUrl)
        }
    }
}
