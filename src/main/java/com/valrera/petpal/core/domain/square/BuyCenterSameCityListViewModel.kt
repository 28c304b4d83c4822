/*
 * Loads same-city adoption posts page by page. Each call requests the page number stored in the
 * shared cache, using the default page size, the recommend scene, the adopt business type and the
 * same-city scope. The chosen city is tagged onto the cache update.
 */
package com.valrera.petpal.core.domain.square

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity
import com.valrera.petpal.core.entity.square.BizTypeNetEntity
import com.valrera.petpal.core.entity.square.PostFromCacheEntity
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity
import com.valrera.petpal.core.entity.square.SceneNetEntity
import com.valrera.petpal.core.entity.square.ScopeNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyCenterSameCityListViewModel @Inject constructor(
    squareNet: ISquareNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) : BaseSquarePostListViewModel(
    squareNet, userNet, userCache, userDataStore
) {
    /**
     * When the city arguments are omitted, the default name and code are used as a pair. Callers
     * should pass both, because the code goes into the request and both go into the cache
     * parameters.
     */
    suspend fun requestBuyLocalPostListFromNet(
        condition: AdoptPetConditionNetEntity, cityName: String = "上海市", cityCode: String = "310000"
    ) {
        requestPostListFromNet(
            RequestPostListNetEntity(
                pageNo = _cacheData.nextPageNo,
                pageSize = defaultPageSize,
                scene = SceneNetEntity.recommend,
                bizType = BizTypeNetEntity.adopt,
                adoptPetCondition = condition,
                cityCode = cityCode,
                scope = ScopeNetEntity.sameCity,
            ), PostFromCacheEntity.BuyLocalCacheEntity(
                cityCode = cityCode, city = cityName
            )
        )
    }
}
