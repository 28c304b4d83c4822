package com.valrera.petpal.core.entity.network

/**
 * 一次 flush 轮转出的快照。
 */
data class FlushSnapshot(
    val incomingTotal: Long,
    val ownDomainTotal: Long,
    val skippedNonOwnDomain: Long,
    val ownHosts: Set<String>,
    val bucketSnapshots: List<GradeSnapshot>,
    /** 被跳过的非自身域名及其计数。 */
    val skippedNonOwnTopHosts: List<Pair<String, Long>>,
    val failureReasons: List<FailureReasonSnapshot>,
)
