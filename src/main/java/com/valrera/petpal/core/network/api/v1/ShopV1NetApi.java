/*
 * Declares one Retrofit suspend call that posts an order-pay request to the mall pay route and
 * decodes the payment data inside NetResponse.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.shop.OrderPayDataNetEntity;
import com.valrera.petpal.core.entity.shop.RequestOrderPayNetEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ShopV1NetApi {
    @POST("v1/mall/pay")
    public Object requestOrderPayV1(@Body RequestOrderPayNetEntity requestOrderPayNetEntity, Continuation<? super NetResponse<OrderPayDataNetEntity>> continuation);
}
