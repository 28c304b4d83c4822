/*
 * Sends a contact request through IChatAction with a single suspend call. A null remark is sent as
 * an empty string, and a null action result is replaced by a default ResultEntity.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.ResultEntity
import androidx.lifecycle.ViewModel as BaseViewModel

class NewFriendsViewModel(
    private val chatAction: IChatAction,
) : BaseViewModel() {

    suspend fun sendFriendRequest(
        userId: String,
        reason: String,
        remark: String? = null,
    ): ResultEntity {
        return chatAction.addContact(
            userId = userId,
            reason = reason,
            content = remark.orEmpty(),
        ) ?: ResultEntity()
    }
}
