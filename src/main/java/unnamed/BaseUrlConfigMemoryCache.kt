package unnamed

import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity

/**
 * The memory layer of BaseUrlConfigRepository: the last domain configuration read or saved.
 */
class BaseUrlConfigMemoryCache {

    @Volatile
    var config: BaseUrlConfigEntity? = null
}
