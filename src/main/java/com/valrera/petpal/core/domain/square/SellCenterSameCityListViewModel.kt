/*
 * Loads the same-city list of give-pet posts page by page through the inherited
 * requestPostListFromNet. Its single method fixes the scene, business type, scope and page size of
 * 20, and it takes the filter condition from the caller. It also passes a cache parameter entity
 * that carries the city, so the loaded posts are stored with it.
 */
package com.valrera.petpal.core.domain.square

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.square.BizTypeNetEntity
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity
import com.valrera.petpal.core.entity.square.PostFromCacheEntity
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity
import com.valrera.petpal.core.entity.square.SceneNetEntity
import com.valrera.petpal.core.entity.square.ScopeNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellCenterSameCityListViewModel @Inject constructor(
    squareNet: ISquareNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) :
    BaseSquarePostListViewModel(
        squareNet,
        userNet,
        userCache,
        userDataStore
    ) {

    /**
     * Only cityCode goes into the request. cityName is stored only in the cache entity, next to
     * the code, so the two defaults act independently and a caller overriding just one leaves the
     * other at its default.
     */
    suspend fun requestSellLocalPostListFromNet(
        condition: GivePetConditionNetEntity,
        cityName: String = "上海市",
        cityCode: String = "310000"
    ) {
        // The page number comes from _cacheData, so repeated calls continue the same list rather
        // than restarting it; the request carries no last id.
        requestPostListFromNet(
            RequestPostListNetEntity(
                pageNo = _cacheData.nextPageNo,
                pageSize = 20,
                scene = SceneNetEntity.recommend,
                bizType = BizTypeNetEntity.givePet,
                givePetCondition = condition,
                cityCode = cityCode,
                scope = ScopeNetEntity.sameCity,
            ),
            cacheParamsEntity = PostFromCacheEntity.SellLocalCacheEntity(city = cityName, cityCode = cityCode)
        )
    }
}
