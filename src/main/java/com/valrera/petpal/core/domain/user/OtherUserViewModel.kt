/*
 * Fetches another user's feed quantity by wrapping their id in a request entity and running the
 * call through the base view model's error wrapper.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.entity.user.UserFeedQtyNetEntity

open class OtherUserViewModel(private val userNet: IUserNet) : NetViewModel() {

    override var TAG: String = "OtherUserViewModel"

    /**
     * 查询其他用户饲料信息
     */
    suspend fun requestOtherUserFeedQtyFromNet(otherUserId: String?): UserFeedQtyNetEntity? {
        // The id is passed on even when null, and the function returns whatever tryCatchError
        // yields, which is nullable here.
        val response = tryCatchError("requestOtherUserFeedQtyFromNet") {
            userNet.requestOtherUserFeedQty(
                RequestOtherUserNetEntity(otherUserId)
            )
        }
        return response
    }
}
