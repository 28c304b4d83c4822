/*
 * Fetches customer service data through the injected IMessageNet, as a suspend call on a
 * NetViewModel subclass.
 */
package com.valrera.petpal.net

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity

open class MessageNetViewModel(val messageNet: IMessageNet) : NetViewModel() {
    override var TAG: String = "MessageViewModel"

    suspend fun obtainCustomerServiceFromNet(): CustomerServiceNetEntity? {
        // The request runs inside the inherited tryCatchError under this label, and the declared
        // return type lets the result be null.
        return tryCatchError("obtainCustomerServiceFromNet") {
            messageNet.requestCustomerService()
        }
    }
}
