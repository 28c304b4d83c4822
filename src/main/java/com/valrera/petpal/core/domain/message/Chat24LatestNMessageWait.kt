package com.valrera.petpal.core.domain.message

import kotlinx.coroutines.delay

// 获取最新 N 条消息前先等待 3 秒
internal suspend fun waitBeforeLatestNMessage() {
  // Suspends without blocking the thread; cancelling the caller ends the wait early with
  // CancellationException.
  delay(3000L)
}
