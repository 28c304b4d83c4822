package com.valrera.petpal.douyinapi

import android.content.Intent
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.DouyinErrorKt
import com.valrera.petpal.douyin.DouyinSdkManager
import com.valrera.petpal.douyin.callback.DouyinLoginCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Douyin's callback entry: relays one sign-in answer to the login callback and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DouYinEntryActivityTest {
    private val results = mutableListOf<Pair<Boolean, ResultEntity>>()

    private fun listen() = DouyinSdkManager.setLoginCallback(object : DouyinLoginCallback {
        override fun onLoginSuccess(result: ResultEntity) { results += true to result }
        override fun onLoginError(result: ResultEntity) { results += false to result }
    })

    @After
    fun release() = DouyinSdkManager.release()

    @Test
    fun unreadableCallbackIsALoginErrorAndCloses() {
        DouyinSdkManager.initialize(RuntimeEnvironment.getApplication(), "test-client-key", "")
        listen()
        val activity = Robolectric.buildActivity(DouYinEntryActivity::class.java, Intent()).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(listOf(false to DouyinErrorKt.getDOUYIN_CALLBACK_INTENT_ERROR()), results)
    }

    @Test
    fun authorizationAnswersInTheirOrder() {
        val activity = Robolectric.buildActivity(DouYinEntryActivity::class.java, Intent()).setup().get()
        listen()
        fun answer(error: Int, code: String?, permissions: String?) = activity.onResp(Authorization.Response().apply {
            errorCode = error
            authCode = code
            grantedPermissions = permissions
        })

        answer(0, "abc", "user_info")
        answer(0, "  ", "user_info")
        answer(-2, "abc", "")
        answer(-1, "abc", "user_info")

        assertEquals(true to "abc", results[0].first to results[0].second.data)
        assertEquals(false to DouyinErrorKt.getDOUYIN_AUTH_CODE_EMPTY(), results[1])
        assertEquals(false to DouyinErrorKt.getDOUYIN_AUTHORIZE_USER_CANCELED(), results[2])
        assertEquals(false to DouyinErrorKt.getDOUYIN_AUTHORIZE_FAILED(), results[3])
    }
}
