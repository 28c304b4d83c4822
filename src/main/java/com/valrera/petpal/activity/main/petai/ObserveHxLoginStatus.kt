/*
 * Combines the Hx login, online, error-code and error-message flows into one HxStateEntity stream
 * and hands every snapshot to handleHxConnectionStateChange; collecting suspends the caller while
 * the stream runs.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.domain.message.Chat44HxConnViewModel
import com.valrera.petpal.core.entity.message.HxStateEntity
import kotlinx.coroutines.flow.combine

/**
 * SetupHxLoginStatusObserver
 */
private suspend fun Main103TabMessageActivity.observeHxLoginStatus() {
    d("函数（setupHxLoginStatusObserver），开始监听环信登录状态和连接状态")

    // 获取登录状态
    val isLogin = petAiChatViewModel.isHxLoggedIn()
    // 获取连接状态
    val isOnLine = petAiChatViewModel.isHxOnLine()
    // 获取错误码
    val errorCode = Chat44HxConnViewModel.errorCode
    // 获取错误信息
    val errorMessage = Chat44HxConnViewModel.errorMessage

    // Nothing is emitted until all four flows have emitted once; after that any single change
    // re-emits with the latest value of each.
    combine(isLogin, isOnLine, errorCode, errorMessage) { isLogin2, isOnLine2, code2, msg2 ->
        HxStateEntity(isLogin2, isOnLine2, code2, msg2)
    }.collect { entity ->
        d("函数（setupHxLoginStatusObserver），监听环信状态：参数#HxStateEntity: $entity")
        handleHxConnectionStateChange(entity.isLogin, entity.isOnLine, entity.errorCode, entity.errorMessage)
    }
}
