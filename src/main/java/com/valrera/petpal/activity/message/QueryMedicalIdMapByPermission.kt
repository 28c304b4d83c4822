package com.valrera.petpal.activity.message

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 并行对每个 userId 调用 requestMedicalPermission；
 * 若响应为空、无 medicalId 或 medicalId 为空白，或 isMedical 不为 true（包括字段缺失），则该 value 为 null；
 * 否则返回 (userId, medicalId)。
 */
internal suspend fun ForwardConversationListActivity.queryMedicalIdMapByPermission(
    userIds: List<String>
): List<Pair<String, String?>> = coroutineScope {
    // awaitAll keeps the order of userIds, so pairs match by index; duplicate ids are requested
    // again, and one failed request cancels the rest and rethrows.
    userIds.map { userId ->
        async {
            val medicalIdFromPermission: String? =
                doctorConsultationViewModel.requestMedicalPermission(userId)?.let { result ->
                    result.medicalId
                        ?.takeUnless { id -> id.isBlank() }
                        ?.takeIf { result.isMedical == true }
                }
            Pair(userId, medicalIdFromPermission)
        }
    }.awaitAll()
}
