/*
 * Adapts the parent short-video detail screen: the view model loses its share handler, and the
 * more-click handler runs operationPost for feedId.
 */
package com.valrera.petpal.activity.square

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 个人的视频详情页
 * */
class MineShortVideoDetailActivity: ShortVideoDetailActivity() {
  private fun onMoreClickClick() {
    lifecycleScope.launch {
      // 操作成功后关闭当前页面；第三个参数使用默认值
      operationPost(
        feedId,
        { _: String -> finish() },
        onComplete = { _: Boolean -> }
      )
    }
  }

  override fun setupShortVideoDetailUIViewModel() {
    super.setupShortVideoDetailUIViewModel()
    // This runs after super, so it replaces the listeners set by the parent instead of having them
    // set again.
    shortVideoDetailUIViewModel.onShareListener = null
    shortVideoDetailUIViewModel.onMoreClickClickListener = { onMoreClickClick() }
  }
}
