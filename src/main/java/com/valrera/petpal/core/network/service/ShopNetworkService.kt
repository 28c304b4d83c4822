/*
 * Requests payment data for an order by passing the request entity unchanged to ShopV1NetApi
 * inside the inherited executeNetworkRequest wrapper.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.shop.IShopNet
import com.valrera.petpal.core.entity.shop.OrderPayDataNetEntity
import com.valrera.petpal.core.entity.shop.RequestOrderPayNetEntity
import com.valrera.petpal.core.network.api.v1.ShopV1NetApi

/**
 * 商城网络服务实现
 * 
 * 继承BaseNetworkService并实现IShopNet接口，提供具体的网络请求实现
 * 负责处理商城相关的网络请求
 */
class ShopNetworkService(
    private val shopV1NetApi: ShopV1NetApi
) : BaseNetworkService(), IShopNet {
    
    override suspend fun requestOrderPay(requestEntity: RequestOrderPayNetEntity): OrderPayDataNetEntity {
        return executeNetworkRequest {
            val netResponse = shopV1NetApi.requestOrderPayV1(requestEntity)
            // handleApiResponse turns the raw response into the OrderPayDataNetEntity that is
            // returned to the caller.
            handleApiResponse(netResponse)
        }
    }
}
