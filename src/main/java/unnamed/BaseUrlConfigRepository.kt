/*
 * Serves the base URL config from memory first and otherwise reads it from the local store on the
 * IO dispatcher, then keeps what it read in memory. Saving writes to both layers.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.network.IBaseUrlConfigRepository
import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BaseUrl配置仓储实现，双层缓存：内存优先 → 本地存储
 */
class BaseUrlConfigRepository(
  @ApplicationContext context: Context
) : IBaseUrlConfigRepository {

  val cache = BaseUrlConfigMemoryCache()
  val localSource = BaseUrlConfigLocalStore(context)

  override suspend fun obtainBaseUrlConfig(): BaseUrlConfigEntity? {
    // If the stored config is null, memory stays empty, so each call reads disk again.
    cache.config?.let { return it }
    val cachedConfig = withContext(Dispatchers.IO) {
      localSource.getBaseUrlConfig()
    }
    cache.config = cachedConfig
    return cachedConfig
  }

  override suspend fun saveBaseUrlConfig(baseUrlConfig: BaseUrlConfigEntity) {
    // Memory is updated first, so reads made during the disk write already see the new config.
    cache.config = baseUrlConfig
    withContext(Dispatchers.IO) {
      localSource.saveBaseUrlConfig(baseUrlConfig)
    }
  }
}
