package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity

/**
 * 客服信息缓存仓库。
 */
interface ICustomerServiceRepository {
    suspend fun obtainAnyCustomerService(accountUserId: String): CustomerServiceCacheEntity?

    suspend fun obtainCustomerService(accountUserId: String): CustomerServiceCacheEntity?

    suspend fun saveCustomerService(entity: CustomerServiceCacheEntity)
}
