/*
 * Turns a JSON request from a web page into navigation to a native screen. openNativePage reads
 * the target URL and a closePage flag, then matches the URL's lowercased host and path against a
 * fixed set of routes. Each route parses the same JSON again into its own typed entity and falls
 * back to jumpActivity with the raw URL when its needed parameters are missing. With closePage
 * set, the activity finishes after routing, except on the AI agent chat route, where callbacks
 * passed to toAgentActivity decide and a pending flag blocks repeat requests until one of them
 * runs.
 */
package com.valrera.petpal.activity.web

import com.valrera.petpal.core.entity.map.toPageType
import android.net.Uri

import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.web.bridge.WebToNativeGCUserCenterEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenAiAgentChatEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenGroupChatEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenInquiryChatEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenPageEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenPetEncyclopediaEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenPetNoseRecognitionEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenPrivateChatEntity
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson

import unnamed.PplogHelper

/**
 * 本类用于实现Web跳转原生页面：解析H5传入的页面地址并路由到对应的原生页面；
 **/
open class Web13WebToNativePageActivity : Web12WebToNativeShareActivity() {

    /**
     * Mutable so setTAG can replace the log tag; getTAG and every log call in this class read the
     * current value.
     */
    private var TAG = "Web13WebToNativePageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 标记智能问诊Agent是否正在进行路由启动，避免用户快速重复点击；
    private var isAiAgentChatRoutePending = false

    fun openNativePage(json: String) {
        // A malformed or empty payload is logged and ignored, since no page can be resolved.
        // Each route parses the same JSON again into its own typed entity.
        val entity: WebToNativeOpenPageEntity? =
            runCatching { Gson().fromJson(json, WebToNativeOpenPageEntity::class.java) }.getOrNull()
        if (entity == null) {
            PplogHelper.warn(TAG, "函数（openNativePage），参数解析失败，无法跳转")
            return
        }
        val pageUrl = entity.page
        // A closePage missing from the JSON counts as false.
        val closePage = entity.closePage ?: false
        if (pageUrl.isNullOrEmpty()) {
            // A payload with no page but closePage true, such as {"closePage":true}, only closes
            // the current web screen.
            if (closePage) {
                finish()
                return
            }
            PplogHelper.warn(TAG, "函数（openNativePage），pageUrl为空，无法跳转")
            return
        }
        val uri = Uri.parse(pageUrl)
        val hostName = (uri.host ?: "").lowercase()
        val pathName = (uri.path ?: "").lowercase()
        try {
            // Set only after toAgentActivity has been called, so the shared finish after the when
            // block leaves closing to that route's callbacks.
            var isAiAgentChatRouteHandled = false
            when {
                hostName == "message" && pathName == "/groupchat" -> {
                    val pojo = Gson().fromJson(json, WebToNativeOpenGroupChatEntity::class.java)
                    // Either id on its own is enough to open the chat. Both are trimmed, so an id
                    // made only of spaces counts as missing.
                    val hx = (pojo.params?.hxGroupId ?: "").trim()
                    val me = (pojo.params?.groupId ?: "").trim()
                    if (hx.isBlank() && me.isBlank()) {
                        jumpActivity(pageUrl)
                    } else {
                        val javaClass = javaClass.simpleName
                        // The result, RESULT_OK with action "close_buy_vip" and this runtime
                        // class's simple name as the source, is set before the chat opens. It is
                        // delivered to the caller when this activity finishes.
                        setResult(RESULT_OK, ActivityParameter(
                            aAction = "close_buy_vip", aFrom = javaClass,
                        ).toIntent())
                        toGroupChatActivity(hx, me)
                    }
                }
                hostName == "message" && pathName == "/groupcreate" -> {
                    toGroupCreateActivity()
                }
                hostName == "message" && pathName == "/privatechat" -> {
                    val pojo = Gson().fromJson(json, WebToNativeOpenPrivateChatEntity::class.java)
                    val id = pojo.params?.chatPrivateUserId
                    // A null or blank user id falls back to the generic URL jump.
                    if (id == null || id.isBlank()) {
                        jumpActivity(pageUrl)
                    } else {
                        toChatPrivateChatActivity(id)
                    }
                }
                hostName == "message" && pathName == "/inquirychat" -> {
                    // Doctors get a toast, and the direct return also skips the closePage finish
                    // below, so the web page stays open.
                    if (userViewModel.isDoctor()) {
                        toast("尚未对医生开放", this)
                        return
                    } else {
                        val pojo =
                            Gson().fromJson(json, WebToNativeOpenInquiryChatEntity::class.java)
                        // Only the presence of the params object is checked. Individual fields may
                        // still be null and are passed on as they are.
                        if (pojo.params != null) {
                            toAskDoctorActivity(
                                chatUserId = pojo.params?.chatPrivateUserId,
                                petId = pojo.params?.petId,
                                reportId = pojo.params?.reportId,
                                reportType = pojo.params?.reportType,
                            )
                        } else {
                            jumpActivity(pageUrl)
                        }
                    }
                }
                hostName == "pet" && pathName == "/petencyclopedia" -> {
                    val pojo =
                        Gson().fromJson(json, WebToNativeOpenPetEncyclopediaEntity::class.java)
                    if (pojo.params != null) {
                        // A missing is_show_comment is treated as false.
                        toPetEncyclopediaActivity(
                            petEncyclopediaId = pojo.params?.pet_encyclopedia_id,
                            isShowComment = pojo.params?.is_show_comment ?: false,
                        )
                    } else {
                        jumpActivity(pageUrl)
                    }
                }
                hostName == "aiagent" && pathName == "/chat" -> {
                    val pojo =
                        Gson().fromJson(json, WebToNativeOpenAiAgentChatEntity::class.java)
                    if (pojo.params != null) {
                        val bizType = pojo.params?.bizType
                        if (bizType == null || bizType.isBlank()) {
                            jumpActivity(pageUrl)
                        } else {
                            val pageType = bizType.toPageType()
                            // Only requests with closePage set or check the pending flag. A
                            // request without closePage is never blocked and never locks later
                            // ones.
                            if (closePage && isAiAgentChatRoutePending) {
                                PplogHelper.warn(TAG, "函数（openNativePage），智能问诊路由处理中，忽略重复点击")
                                // Returning here also skips the closePage finish, so the duplicate
                                // request leaves the current page untouched.
                                return
                            } else {
                                // Without closePage both callbacks stay null, and toAgentActivity
                                // gets no close behaviour.
                                var aAfterAction: (() -> Unit)? = null
                                var aBeforeAction: (() -> Unit)? = null
                                if (closePage) {
                                    // The flag stays true until aAfterAction or aBeforeAction
                                    // runs, or the catch block clears it. A second closePage
                                    // request in that window is ignored.
                                    isAiAgentChatRoutePending = true
                                    aAfterAction = {
                                        // 路由已启动，恢复点击能力并关闭当前H5页面；
                                        isAiAgentChatRoutePending = false
                                        PplogHelper.debug(TAG, "函数（openNativePage），智能问诊路由已启动，关闭当前H5页面")
                                        finish()
                                    }
                                    // Clears the lock without finishing, so the user can retry
                                    // from the same web page.
                                    aBeforeAction = {
                                        isAiAgentChatRoutePending = false
                                        PplogHelper.debug(TAG, "函数（openNativePage），智能问诊路由未启动，保留当前H5页面")
                                    }
                                }
                                toAgentActivity(
                                    pageType = pageType,
                                    byH5 = true,
                                    aAfterAction = aAfterAction,
                                    aBeforeAction = aBeforeAction,
                                )
                                isAiAgentChatRouteHandled = true
                            }
                        }
                    } else {
                        jumpActivity(pageUrl)
                    }
                }
                hostName == "gc" && pathName == "/usercenter" -> {
                    val pojo =
                        Gson().fromJson(json, WebToNativeGCUserCenterEntity::class.java)
                    val params = pojo.params
                    if (params != null) {
                        // If the id matches the signed-in user, their own center opens. Otherwise
                        // the other-user center opens.
                        if (params.user_id == userViewModel.obtainUserId()) {
                            toMineUserCenterActivity()
                        } else {
                            // A null user_id that did not match the current user is passed on as
                            // an empty string.
                            toOtherUserCenterActivity(params.user_id ?: "")
                        }
                    } else {
                        jumpActivity(pageUrl)
                    }
                }
                hostName == "petnose" && pathName == "/recognition" -> {
                    // Needs both the raw JSON and the URL, because the handler parses its own
                    // entity and may fall back to the generic jump.
                    handlePetNoseRecognitionPage(json, pageUrl)
                }
                else -> {
                    // Unknown host and path pairs pass the original, non-lowercased URL to
                    // jumpActivity.
                    jumpActivity(pageUrl)
                }
            }
            // 智能问诊路由由回调决定是否关闭当前页面
            if (closePage && !isAiAgentChatRouteHandled) {
                finish()
            }
        } catch (exception: Exception) {
            // 路由或者解析发生异常，释放已知标记的锁定状态；
            isAiAgentChatRoutePending = false
            PplogHelper.errorWithThrowable(
                TAG,
                "函数（openNativePage），解析或跳转失败，参数#pageUrl: ${pageUrl}，参数#error: ${exception.message}",
                exception
            )
            // After a failure the request still gets the generic URL jump, and the page is closed
            // if closePage was set.
            jumpActivity(pageUrl)
            if (closePage) {
                finish()
            }
        }
    }

    /**
     * Opens nose-print recognition only when both petType and petId are non-blank after trimming.
     * Otherwise it falls back to jumpActivity with the original URL. The remaining fields are
     * optional: each is trimmed and null becomes "". They are passed by position, so their order
     * must match the parameter order of toNosePrintRecognitionActivity.
     */
    private fun handlePetNoseRecognitionPage(json: String, pageUrl: String) {
        val pojo = Gson().fromJson(json, WebToNativeOpenPetNoseRecognitionEntity::class.java)
        val params = pojo.params
        val petType = (params?.petType ?: "").trim()
        val petId = (params?.petId ?: "").trim()
        if (petType.isBlank() || petId.isBlank()) {
            jumpActivity(pageUrl)
            return
        }

        // params cannot be null here, because a null params would have made petType blank and
        // returned above. The safe calls keep the same null-to-empty handling.
        val idCardApplyId = (params?.idCardId ?: "").trim()
        val provinceName = (params?.provinceName ?: "").trim()
        val cityName = (params?.cityName ?: "").trim()
        val districtName = (params?.districtName ?: "").trim()
        val districtCode = (params?.districtCode ?: "").trim()
        val tailNumber = (params?.tailNumber ?: "").trim()
        val masterName = (params?.masterName ?: "").trim()
        toNosePrintRecognitionActivity(
            petType,
            petId,
            idCardApplyId,
            provinceName,
            cityName,
            districtName,
            districtCode,
            tailNumber,
            masterName,
        )

    }

}
