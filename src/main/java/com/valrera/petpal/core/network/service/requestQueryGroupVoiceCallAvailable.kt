/*
 * Checks whether voice calls are available in one group.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.message.RequestIsVoiceNetEntity

/**
 * Only the group id is sent, wrapped in RequestIsVoiceNetEntity.
 */
suspend fun MessageNetworkService.requestQueryGroupVoiceCallAvailable(
    groupId: String,
) = handleApiResponse(messageApi.requestQueryGroupVoiceCallAvailableV1(RequestIsVoiceNetEntity(groupId)))
