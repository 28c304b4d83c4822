/*
 * Reacts to session events coming from the network layer and runs the steps that follow signing in
 * and signing out. handleNetWorkEvent(true) registers the listener on netWorkEventViewModel and
 * starts collecting its force-upgrade and logout flows in lifecycleScope. A force-upgrade event is
 * passed to AppTopActivityHolder, and a true logout flag runs handleLogoutEvent, which clears the
 * token, cached user info, pets, chat session and push alias. handleLoginAfter fetches the user
 * info, runs the caller's callback, binds the push alias and logs into chat; a failed chat login
 * is tracked and may show a dialog whose retry button leads to retryHxLoginAfterNetworkRecovered.
 * Both sequences collect per-step timings in a list and log them once at the end through d().
 */
package com.valrera.petpal.activity

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.message.Chat44HxConnViewModel
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.entity.message.HxErrorCodePolicy
import com.valrera.petpal.os.fast.retryUntilSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PplogHelper

open class Base60NetEventActivity : Base59LoginStateActivity() {
    /**
     * Mutable so that subclasses can replace it through setTAG; getTAG returns it, and it is the
     * tag for the error log in handleLogoutEvent.
     */
    private var TAG = "Base60NetEventActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private fun collectForceUpgradeEvent() {
        // Each call launches a new collector tied to the activity lifecycle, so calling
        // handleNetWorkEvent(true) twice makes every event be handled twice.
        lifecycleScope.launch {
            // The emitted value is not inspected; any emission requests the upgrade page.
            netWorkEventViewModel.forceUpgradeEvent.collect {
                handleForceUpgradeEvent()
            }
        }
    }

    private fun collectLogoutEvent() {
        lifecycleScope.launch {
            netWorkEventViewModel.logoutEvent.collect {
                // Only true values trigger the logout handling. A false value is ignored. Once handled the flag is
                // set back to false, so an expiry after signing in again is handled again.
                if (it) {
                    // handleLogoutEvent suspends inside this collector, so the flag is reset only
                    // after the whole cleanup sequence has returned or its exception has been
                    // caught and logged.
                    handleLogoutEvent()
                    netWorkEventViewModel._logoutEvent.value = false
                }
            }
        }
    }

    private fun handleForceUpgradeEvent() {
        // The request goes through the shared holder instead of opening the page from this
        // activity, so it reaches whichever activity the holder treats as the top one.
        AppTopActivityHolder.INSTANCE.requestForceUpgradePage()
    }

    /**
     * An override returning true marks the activity as the upgrade page itself, which
     * showForceUpgradePageFromTop uses to avoid opening the page on top of itself.
     */
    open fun isForceUpgradePage() = false

    fun isForceUpgradeRoutePage() = isForceUpgradePage()

    /**
     * Returns early on the upgrade page, so repeated upgrade events do not stack further upgrade
     * screens.
     */
    fun showForceUpgradePageFromTop() {
        if (isForceUpgradePage()) {
            return
        }
        toAppUpgradeActivity()
    }

    /**
     * Resolves the id in order: the passed id if not blank, else the stored id if not blank, else
     * it returns without trying. For example, a null argument with a stored id "abc" logs in as
     * "abc", while null with a blank stored id does nothing. Success binds the chat device token;
     * failure may show a dialog.
     */
    private suspend fun retryHxLoginAfterNetworkRecovered(userId: String?) {
        val resolvedUserId = userId?.takeIf { it.isNotBlank() } ?: userViewModel.obtainUserId().takeIf {
            it.isNotBlank()
        } ?: return
        val loginSuccess = chatViewModel.firstLogin(resolvedUserId)
        if (loginSuccess) {
            IOffLinePushAction.getInstance().bindHxDeviceToken(this)
            return
        }
        // Read straight after the failed firstLogin call, so the dialog decision uses the values
        // present on the shared view model right after this attempt.
        val errorCode = Chat44HxConnViewModel.errorCode.value
        val errorMessage = Chat44HxConnViewModel.errorMessage.value
        if (!HxErrorCodePolicy.shouldShowLoginFailureDialog(errorCode, errorMessage)) {
            return
        }
        showHxLoginFailureDialogOnTopActivity(errorCode, errorMessage, resolvedUserId)
    }

    private fun showHxLoginFailureDialogOnTopActivity(errorCode: Int?, errorMessage: String?, userId: String?) {
        // This error code leads to the retry dialog instead of the generic failure dialog; every
        // other code gets its title and message from HxLoginFailurePromptResolver.
        if (HxErrorCodePolicy.isAppKeyNetworkCacheMissing(errorCode)) {
            showHxNetworkRetryDialogOnTopActivity(userId)
            return
        }
        AppTopActivityHolder.INSTANCE.showOnTopDialogActivity { activity ->
            activity.showHxLoginFailureDialog(
                HxLoginFailurePromptResolver.INSTANCE.resolveTitle(errorCode),
                HxLoginFailurePromptResolver.INSTANCE.resolveMessage(errorCode, errorMessage)
            )
        }
    }

    private fun showHxNetworkRetryDialogOnTopActivity(userId: String?) {
        AppTopActivityHolder.INSTANCE.showOnTopDialogActivity { activity ->
            val targetActivity = activity as? Base60NetEventActivity ?: this
            activity.showHxNetworkRetryDialog {
                targetActivity.lifecycleScope.launch {
                    targetActivity.retryHxLoginAfterNetworkRecovered(userId)
                }
            }
        }
    }

    /**
     * 登录用户账号后处理
     */
    suspend fun handleLoginAfter(callback: suspend () -> Unit) {
        // The body switches straight back to Main, so every step below runs on the main thread;
        // the IO context does no work of its own.
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val startT = System.currentTimeMillis()
                val sb = arrayListOf<String>()
                val s1 = System.currentTimeMillis()
                // 步骤2. 请求用户信息
                retryUntilSuccess(retryIntervalMs = 1000) {
                    requestMyUserInfoFromNet()
                }
                val rTime = System.currentTimeMillis() - s1
                val eTime = System.currentTimeMillis() - startT
                sb.add("步骤2-请求用户信息: 独立耗时${rTime}ms，累计耗时$eTime" +
                        "ms，参数#retryIntervalMs: 1000")
                // 步骤3.此处无实际操作，仅记录耗时
                val sTime2 = System.currentTimeMillis()
                // Nothing happens between the two timestamps, so this step always logs an own time
                // near 0 ms.
                val rTime2 = System.currentTimeMillis() - sTime2
                val eTime2 = System.currentTimeMillis()
                sb.add("步骤3-注册全局连接监听器: 独立耗时${rTime2}ms，累计耗时${eTime2 - startT}ms")

                val sTime3 = System.currentTimeMillis()
                // The argument 1 is repeated as "#type: 1" in the log line below.
                loginViewModel.requestWakeNetwork(1)
                val rTime3 = System.currentTimeMillis() - sTime3
                val eTime3 = System.currentTimeMillis()
                sb.add("步骤4-请求唤醒网络: 独立耗时${rTime3}ms，累计耗时${eTime3 - startT}ms，参数#type: 1")

                // 步骤5. 获取当前用户id
                val sTimeUserId = System.currentTimeMillis()
                val currentUserId = userViewModel.obtainUserId()
                val rTime4 = System.currentTimeMillis() - sTimeUserId
                val eTime4 = System.currentTimeMillis() - startT
                sb.add("步骤5-获取当前用户ID: 独立耗时${rTime4}ms，累计耗时${eTime4}ms，结果" +
                        "#currentUserId: ${if (currentUserId.isBlank()) "空" else currentUserId}")
                // 步骤6.当前用户id不为空时再次请求用户信息获取userId
                val sTime4 = System.currentTimeMillis()
                // A blank stored id skips the second fetch. Otherwise the id used for the alias
                // and chat login comes from the fresh network response, not from the stored value.
                val userId: String? = if (currentUserId.isBlank()) {
                    null
                } else {
                    val userId = retryUntilSuccess {
                        requestMyUserInfoFromNet()?.userId
                    }
                    val rTime5 = System.currentTimeMillis() - sTime4
                    val eTime5 = System.currentTimeMillis()
                    sb.add("步骤6-再次请求用户信息获取userId: 独立耗时${rTime5}ms，累计耗时${eTime5 - startT}ms" +
                            "，参数#currentUserId: $currentUserId，参数#retryIntervalMs: 1000" +
                            "，结果#userId: ${if (userId == null) "空" else userId}")
                    userId
                }
                // Reached both when the stored id was blank and when the second fetch gave no
                // userId.
                if (userId == null) {
                    val rTime6 = System.currentTimeMillis() - sTime4
                    val eTime6 = System.currentTimeMillis()
                    sb.add("步骤6-跳过再次请求用户信息: 独立耗时${rTime6}ms，累计耗时${eTime6 - startT}ms，参数#currentUserId为空")
                }
                // 步骤7.执行回调
                callback()

                // 步骤8.绑定别名
                val sTime6 = System.currentTimeMillis()
                // The callback has already run at this point, so it runs even when no id is
                // available. This early return writes the summary log itself because the final d()
                // call below is skipped.
                if (userId.isNullOrBlank()) {
                    val rTime7 = System.currentTimeMillis() - sTime6
                    val eTime7 = System.currentTimeMillis()
                    sb.add("步骤8-跳过绑定别名: 独立耗时${rTime7}ms，累计耗时${eTime7 - startT}ms，参数#userId为空")
                    d("函数（handleLoginAfter）\n${sb.joinToString(separator = "\n")}\n总耗时: ${System.currentTimeMillis() - startT}ms")
                    return@withContext
                }

                retryUntilSuccess(retryIntervalMs = 1000) {
                    // The outer activity is named explicitly because this inside the lambda refers
                    // to the lambda's receiver, not the activity.
                    IOffLinePushAction.getInstance().bindGeTuiAlias(this@Base60NetEventActivity, userId)
                }
                val rTime7 = System.currentTimeMillis() - sTime6
                val eTime7 = System.currentTimeMillis()
                sb.add("步骤8-绑定别名: 独立耗时${rTime7}ms，累计耗时${eTime7 - startT}ms，参数#userId: $userId" +
                        "，参数#retryIntervalMs: 1000")

                //步骤9.使用id登录环信
                val sTime7 = System.currentTimeMillis()
                // After the isNullOrBlank return above, userId is smart-cast to a non-blank String
                // here.
                val success = chatViewModel.firstLogin(userId)
                val rTime8 = System.currentTimeMillis() - sTime7
                val eTime8 = System.currentTimeMillis() - startT
                sb.add("步骤9-首次登录环信: 独立耗时${rTime8}ms，累计耗时$eTime8" +
                        "ms，结果#isSuccess: $success")
                //步骤10.绑定环信设备token
                if (success) {
                    val sTime8 = System.currentTimeMillis()
                    IOffLinePushAction.getInstance().bindHxDeviceToken(
                        this@Base60NetEventActivity
                    )
                    val rTime9 = System.currentTimeMillis() - sTime8
                    val eTime9 = System.currentTimeMillis() - startT
                    sb.add("步骤10-绑定环信设备token: 独立耗时${rTime9}ms，累计耗时${eTime9}ms")
                }
                //步骤11.环信登录失败时记录失败信息
                if (!success) {
                    // This inner userId shadows the outer one: the tracking extras and the dialog
                    // get the stored id, not the id from the network response.
                    val sTime9 = System.currentTimeMillis()
                    val errorCode = Chat44HxConnViewModel.errorCode.value
                    val errorMessage = Chat44HxConnViewModel.errorMessage.value
                    val userId = userViewModel.obtainUserId()
                    val params = mapOf(
                        "userId" to userId,
                        "errorCode" to errorCode,
                        "errorMessage" to errorMessage,
                    )
                    clickTrackerViewModel.trackView("view_chat_login_fail", extra = params)
                    // Failures are always tracked, but the dialog appears only for errors that
                    // HxErrorCodePolicy accepts.
                    if (HxErrorCodePolicy.shouldShowLoginFailureDialog(errorCode, errorMessage)) {
                        showHxLoginFailureDialogOnTopActivity(errorCode, errorMessage, userId)
                    }

                    val rTime10 = System.currentTimeMillis() - sTime9
                    val eTime10 = System.currentTimeMillis() - startT
                    sb.add("步骤11-记录登录失败信息: 独立耗时${rTime10}ms，累计耗时${eTime10}ms，" +
                            "参数#userId: $userId，参数#errorCode: $errorCode，参数#errorMessage: $errorMessage")
                }
                // All step entries are logged together in a single call, with the total time at
                // the end.
                d("函数（handleLoginAfter）\n${sb.joinToString(separator = "\n")}\n总耗时: ${System.currentTimeMillis() - startT}ms")
            }
        }
    }

    /**
     * 退出登录后, 处理状态
     */
    suspend fun handleLogoutEvent() {
        withContext(Dispatchers.IO) {
            // As in handleLoginAfter, the cleanup runs on the main thread after a switch through
            // IO.
            withContext(Dispatchers.Main) {
                val start = System.currentTimeMillis()
                val stepLogs = arrayListOf<String>()
                // A single try covers every step, so an exception stops the rest. For example, if
                // clearPetList throws, the chat logout and the alias unbind never run, and only
                // the error log with the elapsed time is written.
                try {
                    val st = System.currentTimeMillis()
                    // Captured before anything is cleared, because the alias unbind in step 8
                    // still needs this id after the user cache is gone.
                    val userIdBefore = userViewModel.obtainUserId()
                    val userTokenBefore = userViewModel.obtainUserTokenFromCache()
                    val currentPetIdBefore = petViewModel.obtainCurrentPetId()
                    val petCountBefore = petViewModel.obtainAllPets().size
                    val rt = System.currentTimeMillis() - st
                    val et2 = System.currentTimeMillis() - start
                    stepLogs.add(
                        "步骤2-记录退出登录前状态: 独立耗时${rt}ms，累计耗时${et2}ms" +
                                "，参数#userId: ${if (userIdBefore.isBlank()) "空" else userIdBefore}，参数#hasUserToken: ${userTokenBefore != null}，参数" +
                                "#currentPetId: ${currentPetIdBefore ?: "空"}，参数#petCount: $petCountBefore"
                    )

                    // 步骤3.清除用户Token
                    val st3 = System.currentTimeMillis()
                    userViewModel.clearUserTokenFromDataStore()
                    val rt3 = System.currentTimeMillis() - st3
                    val et3 = System.currentTimeMillis() - start
                    stepLogs.add("步骤3-清除用户Token: 独立耗时${rt3}ms，累计耗时${et3}ms")
                    // 步骤4.清除用户信息缓存
                    val st4 = System.currentTimeMillis()
                    userViewModel.clearUserInfoFormCache()
                    val rt4 = System.currentTimeMillis() - st4
                    val et4 = System.currentTimeMillis() - start
                    stepLogs.add("步骤4-清除用户信息缓存: 独立耗时${rt4}ms，累计耗时${et4}ms")
                    // 步骤5.清空宠物列表
                    val st5 = System.currentTimeMillis()
                    petViewModel.clearPetList()
                    val rt5 = System.currentTimeMillis() - st5
                    val et5 = System.currentTimeMillis() - start
                    stepLogs.add(
                        "步骤5-清除宠物列表: 独立耗时${rt5}ms，累计耗时${et5}ms，参数" +
                                "#beforePetCount: $petCountBefore"
                    )
                    // 步骤6.清除当前宠物ID
                    val st6 = System.currentTimeMillis()
                    petViewModel.clearCurrentPetId()
                    val rt6 = System.currentTimeMillis() - st6
                    val et6 = System.currentTimeMillis() - start
                    stepLogs.add(
                        "步骤6-清除当前宠物ID: 独立耗时${rt6}ms，累计耗时${et6}ms，参数" +
                                "#beforeCurrentPetId: ${currentPetIdBefore ?: "空"}"
                    )

                    // 步骤7.退出聊天
                    val st7 = System.currentTimeMillis()
                    chatViewModel.logout()
                    val rt7 = System.currentTimeMillis() - st7
                    val et7 = System.currentTimeMillis() - start
                    stepLogs.add("步骤7-退出聊天: 独立耗时${rt7}ms，累计耗时${et7}ms")

                    // 步骤8.解绑别名
                    val st8 = System.currentTimeMillis()
                    // A blank prior id, for example after an earlier logout, skips the unbind and
                    // logs a skip entry instead.
                    if (userIdBefore.isNotBlank()) {
                        IOffLinePushAction.getInstance().unbindGeTuiAlias(
                            this@Base60NetEventActivity, userIdBefore
                        )
                        val rt8 = System.currentTimeMillis() - st8
                        val et8 = System.currentTimeMillis() - start
                        stepLogs.add("步骤8-解绑别名: 独立耗时${rt8}ms，累计耗时${et8}ms，参数#userId: $userIdBefore")
                    } else {
                        val rt8 = System.currentTimeMillis() - st8
                        val et8 = System.currentTimeMillis() - start
                        stepLogs.add("步骤8-跳过解绑别名: 独立耗时${rt8}ms，累计耗时${et8}ms，参数#userId为空")
                    }

                    d("函数（handleLogoutEvent）\n${stepLogs.joinToString(separator = "\n")}\n总耗时: ${System.currentTimeMillis() - start}ms")

                } catch (e: Exception) {
                    PplogHelper.errorWithThrowable(
                        tag = TAG,
                        message = "函数（handleLogoutEvent），退出登录事件处理异常，总耗时: ${System.currentTimeMillis() - start}ms，异常信息: ${e.message}",
                        throwable = e
                    )
                }
            }
        }
    }

    /**
     * 添加或取消网络监听
     */
    fun handleNetWorkEvent(isFree: Boolean) {
        // Only true starts the collectors; false cancels the view model listener but leaves
        // collectors already launched running until lifecycleScope ends.
        if (isFree) {
            netWorkEventViewModel.addListener()
            //状态流监听强制升级事件
            collectForceUpgradeEvent()
            //状态流监听退出登录事件
            collectLogoutEvent()
        } else {
            netWorkEventViewModel.cancelListener()
        }
    }
}
