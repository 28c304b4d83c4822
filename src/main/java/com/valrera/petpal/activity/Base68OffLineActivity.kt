/*
 * Turns offline push extras into navigation. enterPushMessage4Intent waits 200 ms if the activity
 * is already resumed, or 500 ms otherwise, then logs the extras and calls parsePushIntent. That
 * method tries the Getui payload first and then the Huanxin entity, and falls back to a plain URL
 * only when neither handled the push. A Getui push navigates through jumpActivity when its JSON
 * payload carries a non-blank jumpUrl. A Huanxin push needs a logged-in user whose id matches the
 * push target, and opens a chat only while on the main page.
 */
package com.valrera.petpal.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.entity.notification.GetuiOffLineNetEntity
import com.valrera.petpal.core.entity.notification.HuanxinPushNetEntity
import com.valrera.petpal.core.entity.notification.PushMessageNetEntity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 离线通知处理基类。
 *
 * 负责解析个推离线推送和环信离线推送的 Intent extras，
 * 根据推送内容跳转到对应的页面。
 */
@AndroidEntryPoint
open class Base68OffLineActivity : Hilt_Base68OffLineActivity() {

    companion object {
        var TAG: String = "Base68OffLineActivity"
    }

    /**
     * Instance tag returned by getTAG and replaced by setTAG; inside the class it shadows the
     * companion TAG, so the accessors never touch the companion value.
     */
    private var TAG: String = "Base68OffLineActivity"

    override fun getTAG(): String {
        return TAG
    }

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    /**
     * Only logs here; no push is parsed on creation, and processing starts only when
     * enterPushMessage4Intent is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d(
            "函数（onCreate）结束，结果#isMainActivity: ${mainPageAction.isMainPage(this)}" +
                "，结果#handledPushMessage: false",
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this new intent instead of the
        // one that created the activity.
        setIntent(intent)
        d(
            "函数（onNewIntent）结束，结果#isMainActivity: ${mainPageAction.isMainPage(this)}" +
                "，结果#handledPushMessage: false",
        )
    }

    /**
     * 处理推送消息。
     */
    fun enterPushMessage4Intent(
        extras: Bundle? = null,
        jumpUrlFromExtra: String? = null,
        dataUrl: String? = null,
        onHandled: (() -> Unit?)? = null,
    ) {
        d("函数（enterPushMessage4Intent）开始 ")
        // Runs in lifecycleScope, so if the activity is destroyed during the delay the coroutine
        // is cancelled and neither parsing nor onHandled runs.
        lifecycleScope.launch {
            // 页面已在前台时等待较短时间，否则等待更久再处理
            if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
                delay(200)
            } else {
                delay(500)
            }
            // Order matters: extras are logged, then parsed and navigated, and only after that is
            // onHandled invoked.
            printIntentExtras(extras)
            parsePushIntent(extras, jumpUrlFromExtra, dataUrl)
            onHandled?.invoke()
            d("函数（enterPushMessage4Intent）结束，结果#completed: true")
        }
    }

    /**
     * 打印Intent的所有extras内容，用于调试
     */
    private fun printIntentExtras(extras: Bundle?) {
        d("函数（printIntentExtras）开始")

        if (extras == null) {
            d("函数（printIntentExtras）结束，结果#skipped: true，结果#reason: extras为null")
            return
        }

        if (extras.isEmpty) {
            d("函数（printIntentExtras）结束，结果#skipped: true，结果#reason: extras为空")
            return
        }

        val extrasInfo = StringBuilder()
        for (key in extras.keySet()) {
            // Reads each value without knowing its type, so any kind of extra can be printed
            // through its toString.
            val value = extras.get(key)
            val valueType = value?.javaClass?.simpleName ?: "null"
            extrasInfo.append("  ${key}: $valueType = $value\n")
        }

        d(
            "函数（printIntentExtras）结束" +
                "，结果#extrasCount: ${extras.keySet().size}" +
                "，结果#extrasInfo: \n${extrasInfo}",
        )
    }

    /**
     * 解析推送Intent：个推离线推送、环信离线推送，以及jumpUrl/dataUrl
     */
    private fun parsePushIntent(intent: Bundle?, jumpUrlBefore: String?, dataUrl: String?) {
        d("函数（parsePushIntent）开始，参数#from: ${this.javaClass.simpleName}, 我是${userViewModel.obtainUserId()}")

        // Becomes true when either the Getui or the Huanxin handler reports success; only a false
        // value lets the URL fallback run.
        var handledPushMessage = false
        val hasExtras = intent != null

        // 1. 优先处理个推离线推送
        val getuiHandled = intent?.let { handleGetuiPushIntent(it) } ?: false
        if (getuiHandled) {
            handledPushMessage = true
        }

        // 2. 处理环信离线推送
        val huanxinHandled = intent?.let { handleHuanxinPushIntent(it) } ?: false
        if (huanxinHandled) {
            handledPushMessage = true
        }

        // 3. 如果个推和环信都没有处理，使用jumpUrl或dataUrl
        if (!handledPushMessage) {
            // 优先尝试extras中的jumpUrl，如果没有再用dataUrl
            val targetUrl = jumpUrlBefore ?: dataUrl
            if (targetUrl != null) {
                jumpActivity(targetUrl)
                d("函数（parsePushIntent）结束，结果#handledByJumpUrl: true，结果#url: $targetUrl")
                return
            }
        }

        // Reached when a push handler succeeded or when neither URL was given.
        d(
            "函数（parsePushIntent）结束" +
                "，结果#hasExtras: $hasExtras" +
                "，结果#getuiHandled: $getuiHandled" +
                "，结果#huanxinHandled: $huanxinHandled" +
                "，结果#handled: $handledPushMessage",
        )
    }

    /**
     * 将 [Bundle] 转换为 [GetuiOffLineNetEntity]。
     */
    private fun Bundle.toGetuiOffLineNetEntity(): GetuiOffLineNetEntity {
        d("函数（toGetuiOffLineNetEntity）开始")
        // Missing keys yield null fields rather than an error.
        val payload = this.getString("payload")
        val gttask = this.getString("gttask")
        val gtaction = this.getString("gtaction")
        // Arguments go in the order task, payload, action.
        val getuiOffLineNetEntity = GetuiOffLineNetEntity(gttask, payload, gtaction)
        return getuiOffLineNetEntity
    }

    /**
     * 解析推送消息实体。
     */
    private fun GetuiOffLineNetEntity.toPushMessageNetEntity(): PushMessageNetEntity? {
        val payload = this.payload
        val gttask = this.gttask
        val gtaction = this.gtaction

        d(
            "函数（toPushMessageNetEntity）开始" +
                "，参数#payload: $payload" +
                "，参数#gttask: $gttask" +
                "，参数#gtaction: $gtaction",
        )

        if (!this.payload.isNullOrEmpty()) {
            // Malformed JSON is swallowed by runCatching and returned as null, which the caller
            // treats as no push message.
            val pushMessageNetEntity = kotlin.runCatching {
                Gson().fromJson(
                    this.payload,
                    PushMessageNetEntity::class.java,
                )
            }.getOrNull()
            d(
                "函数（toPushMessageNetEntity）结束" +
                    "，结果#success: ${pushMessageNetEntity != null}",
            )
            return pushMessageNetEntity
        }
        d("函数（toPushMessageNetEntity）结束，结果#success: false，结果#reason: payload为空或null")
        return null
    }

    /**
     * 处理个推离线推送
     */
    fun handleGetuiPushIntent(intent: Bundle): Boolean {
        d("函数（handleGetuiPushIntent）开始，参数#extrasSize: ${intent.size()}")

        val getuiOffLineEntity = intent.toGetuiOffLineNetEntity()
        val pushMessageEntity = getuiOffLineEntity.toPushMessageNetEntity()
        // 如果存在jumpUrl就跳转
        val jumpUrl = pushMessageEntity?.jumpUrl?.takeIf { !it.isBlank() }
        if (jumpUrl != null) {
            jumpActivity(jumpUrl)
            d(
                "函数（handleGetuiPushIntent）结束" +
                    "，结果#handled: true" +
                    "，结果#jumpUrl: $jumpUrl" +
                    "，结果#gttask: ${getuiOffLineEntity.gttask}" +
                    "，结果#gtaction: ${getuiOffLineEntity.gtaction}",
            )
            return true
        }
        d(
            "函数（handleGetuiPushIntent）结束" +
                "，结果#handled: false" +
                "，结果#hasPushMessage: ${pushMessageEntity != null}" +
                "，结果#hasJumpUrl: ${pushMessageEntity?.jumpUrl != null}",
        )
        return false
    }

    /**
     * 处理环信离线推送
     */
    fun handleHuanxinPushIntent(intent: Bundle): Boolean {
        d("函数（handleHuanxinPushIntent）开始，参数#extrasSize: ${intent.size()}")

        // Checked before parsing, so a logged-out user never reaches the Huanxin parser.
        if (userViewModel.hasUserLogin().not()) {
            d("函数（handleHuanxinPushIntent）结束，结果#handled: false，结果#reason: 用户未登录")
            return false
        }

        // Passed to the parser and also used to pick the label in the success log.
        val isXiaomiSupported = IOffLinePushAction.getInstance().isXiaomiPushSupported(this)
        // 解析环信推送
        val huanxinEntity = IChatAction.getInstance()?.parsePushIntentEntity(intent, isXiaomiSupported)

        if (huanxinEntity != null) {
            // 检查推送目标用户是否是当前登录用户
            val targetUserId = huanxinEntity.t
            // A null target id or an id different from the current user rejects the push.
            if (targetUserId != null && userViewModel.obtainUserId() == targetUserId) {
                // True is returned after this call even if nothing opens, because the callee
                // navigates only on the main page.
                enterPushMessage4HuanxinPushNetEntity(huanxinEntity)

                val pushType = if (isXiaomiSupported) "环信离线推送-小米优先解析" else "环信离线推送-标准解析"
                d(
                    "函数（handleHuanxinPushIntent）结束" +
                        "，结果#handled: true" +
                        "，结果#type: $pushType" +
                        "，结果#huanxinEntity.g: ${huanxinEntity.g}" +
                        "，结果#huanxinEntity.f: ${huanxinEntity.f}",
                )
                return true
            }
        }

        d(
            "函数（handleHuanxinPushIntent）结束" +
                "，结果#handled: false" +
                "，结果#isXiaomiSupported: $isXiaomiSupported" +
                "，结果#hasHuanxinEntity: false",
        )
        return false
    }

    /**
     * 处理环信推送消息
     */
    fun enterPushMessage4HuanxinPushNetEntity(pushEntity: HuanxinPushNetEntity) {
        d(
            "函数（enterPushMessage4HuanxinPushNetEntity）开始" +
                "，参数#pushEntity.g: ${pushEntity.g}" +
                "，参数#pushEntity.f: ${pushEntity.f}",
        )

        // 优先处理群聊
        val isMainActivity = mainPageAction.isMainPage(this)
        // Group chats win: if both g and f are set, only the group chat opens.
        if (isMainActivity && pushEntity.g.isNullOrBlank().not()) {
            enterPushMessage4HuanxinPushNetEntityBegin()
            // let gives a non-null value; the return inside it exits the whole method, so the
            // private-chat branch is skipped.
            pushEntity.g?.let {
                toGroupChatActivity(it, "")

                d(
                    "函数（enterPushMessage4HuanxinPushNetEntity）结束" +
                        "，结果#handled: true" +
                        "，结果#type: 环信群聊推送" +
                        "，结果#groupId: $it",
                )
                return
            }
        }
        if (isMainActivity && pushEntity.f.isNullOrBlank().not()) {
            enterPushMessage4HuanxinPushNetEntityBegin()
            pushEntity.f?.let {
                toChatPrivateChatActivity(
                    it,
                )
                d(
                    "函数（enterPushMessage4HuanxinPushNetEntity）结束" +
                        "，结果#handled: true" +
                        "，结果#type: 环信私聊推送" +
                        "，结果#fromId: $it",
                )
                return
            }
        }

        d(
            "函数（enterPushMessage4HuanxinPushNetEntity）结束" +
                "，结果#handled: false" +
                "，结果#isMainActivity: $isMainActivity" +
                "，结果#reason: 未匹配到群聊或私聊推送",
        )
    }

    /**
     * Switches to the message tab before the chat screen is opened, and only when the main page is
     * showing.
     */
    private fun enterPushMessage4HuanxinPushNetEntityBegin() {
        if (mainPageAction.isMainPage(this)) {
            mainPageAction.switchToMessageTab(this)
        }
    }
}
