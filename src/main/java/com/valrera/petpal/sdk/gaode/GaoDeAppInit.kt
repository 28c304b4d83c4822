/*
 * Pulls the GAO_DE_CONFIG entry on every call, uses its code as the key (a fixed fallback if
 * missing), waits one second, then initializes the SDK.
 */
package com.valrera.petpal.sdk.gaode

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import kotlinx.coroutines.delay

object GaoDeAppInit {
    /**
     * 从配置中心拉取高德 Key，不缓存，每次执行初始化时实时请求。
     */
    suspend fun init(context: Context, net: IConfigNet) {
        val entity = RequestQueryConfigNetEntity(listOf("GAO_DE_CONFIG"))
        // If this request throws, the delay and SDK initialization are skipped.
        val result = net.requestQueryConfig(entity)
        // 高德配置项中 code 字段存的是高德 Key，缺失时使用默认 Key。
        val key = result.gaoDeConfigResponse?.code ?: "YOUR_GAODE_API_KEY"
        // 等待 1 秒后再初始化高德 SDK。
        delay(1000)
        GaoDeInitializer.INSTANCE.init(context, key)
    }
}
