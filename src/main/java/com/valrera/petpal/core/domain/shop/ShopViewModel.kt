/*
 * Requests payment data for an existing order from the shop network service. The two public
 * methods differ only in the channel string they send. Both go through one private request wrapped
 * in tryCatchError and return its nullable result.
 */
package com.valrera.petpal.core.domain.shop

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.shop.OrderPayDataNetEntity
import com.valrera.petpal.core.entity.shop.RequestOrderPayNetEntity

class ShopViewModel(
    val shopNet: IShopNet,
) : NetViewModel() {

    override var TAG = "ShopViewModel"

    private suspend fun obtainOrderPayFromNet(
        orderId: String,
        payChannel: String,
    ): OrderPayDataNetEntity? {
        return tryCatchError("obtainOrderPayFromNet") {
            shopNet.requestOrderPay(
                RequestOrderPayNetEntity(
                    orderId = orderId,
                    payChannel = payChannel,
                ),
            )
        }
    }

    suspend fun obtainOrderPayByAlipayFromNet(orderId: String): OrderPayDataNetEntity? {
        return obtainOrderPayFromNet(orderId, "APP_ALIPAY")
    }

    suspend fun obtainOrderPayByWechatFromNet(orderId: String): OrderPayDataNetEntity? {
        return obtainOrderPayFromNet(orderId, "APP_WECHAT")
    }
}
