package com.valrera.petpal.core.domain.shop;

import com.valrera.petpal.core.entity.shop.OrderPayDataNetEntity;
import com.valrera.petpal.core.entity.shop.RequestOrderPayNetEntity;

import kotlin.coroutines.Continuation;

/**
 * 宠物商店模块
 */
public interface IShopNet {
    /**
     * 获取订单支付详情
     */
    Object requestOrderPay(RequestOrderPayNetEntity params, Continuation<? super OrderPayDataNetEntity> continuation);
}
