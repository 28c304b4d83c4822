/*
 * Reports sharing a post as a completed score task.
 */
package com.valrera.petpal.activity

suspend fun Base61MoreOperationActivity.reportShareScore(postId: String) {
    // An empty post id reports nothing.
    if (postId.isEmpty()) return

    // 上报完成任务 动态维度 分享动态
    userViewModel.requestScoreTaskReportFromNetwork("feed_share",postId)
}
