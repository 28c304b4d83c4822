/*
 * Implements IHomePageNet on top of HomePageV1NetApi, serving ad reach queries, the home page and
 * its more-list; only the ad reach query takes a request entity, and the other two calls send
 * none.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.homepage.IHomePageNet
import com.valrera.petpal.core.entity.homepage.AdReachNetEntity
import com.valrera.petpal.core.entity.homepage.HomePageMoreListNetEntity
import com.valrera.petpal.core.entity.homepage.HomePageNetEntity
import com.valrera.petpal.core.entity.homepage.RequestAdReachQueryNetEntity
import com.valrera.petpal.core.network.api.v1.HomePageV1NetApi

internal class HomePageNetworkService(
    private val homePageV1NetApi: HomePageV1NetApi
) : BaseNetworkService(), IHomePageNet {
    override suspend fun requestAdReachQuery(entity: RequestAdReachQueryNetEntity): List<AdReachNetEntity> {
        // Like the two home page calls below, the endpoint is called inside
        // executeNetworkRequest's block and its result is passed through handleApiResponse, both
        // inherited from BaseNetworkService.
        return executeNetworkRequest {
            handleApiResponse(homePageV1NetApi.requestAdReachQueryV1(entity))
        }
    }

    override suspend fun requestHomePage(): HomePageNetEntity {
        return executeNetworkRequest {
            handleApiResponse(homePageV1NetApi.requestHomePageV1())
        }
    }

    override suspend fun requestHomePageMoreList(): HomePageMoreListNetEntity {
        return executeNetworkRequest {
            handleApiResponse(homePageV1NetApi.requestHomePageMoreListV1())
        }
    }
}
