/*
 * Fetches home page and "more" button data through IHomePageNet and publishes it as read-only
 * StateFlows. requestHomePageFromNet publishes the atmosphere component and sorts the icon list
 * into three lists by layout type. requestMoreListFromNet maps its own icon list into the
 * more-button flow, while requestAdReachListFromNet only returns its result and changes no state.
 * Each flow starts empty or null and is replaced wholesale on a non-null response, so a null
 * result leaves earlier values in place.
 */
package com.valrera.petpal.core.domain.homepage

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.homepage.AdReachNetEntity
import com.valrera.petpal.core.entity.homepage.AtmosphereNetEntity
import com.valrera.petpal.core.entity.homepage.HomePageBtnCacheEntity
import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnCacheEntity
import com.valrera.petpal.core.entity.homepage.HomePageMoreListNetEntity
import com.valrera.petpal.core.entity.homepage.HomePageNetEntity
import com.valrera.petpal.core.entity.homepage.RequestAdReachQueryNetEntity
import com.valrera.petpal.core.entity.homepage.toHomePageMoreBtnCacheEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomePageViewModel(
    private val homePageNet: IHomePageNet
) : NetViewModel() {
    override var TAG: String = "HomePageViewModel"

    /**
     * Each mutable flow is written only inside this class, and the public property exposes the
     * same flow typed as StateFlow so observers cannot assign to it.
     */
    private val _singleBtnList = MutableStateFlow<List<HomePageBtnCacheEntity>>(listOf())
    val singleBtnList: StateFlow<List<HomePageBtnCacheEntity>> = _singleBtnList

    private val _doubleBtnList = MutableStateFlow<List<HomePageBtnCacheEntity>>(listOf())
    val doubleBtnList: StateFlow<List<HomePageBtnCacheEntity>> = _doubleBtnList

    private val _smallBtnList = MutableStateFlow<List<HomePageBtnCacheEntity>>(listOf())
    val smallBtnList: StateFlow<List<HomePageBtnCacheEntity>> = _smallBtnList

    private val _moreBtnList = MutableStateFlow<List<HomePageMoreBtnCacheEntity>>(listOf())
    val moreBtnList: StateFlow<List<HomePageMoreBtnCacheEntity>> = _moreBtnList

    private val _atmosphere = MutableStateFlow<AtmosphereNetEntity?>(null)
    val atmosphere: StateFlow<AtmosphereNetEntity?> = _atmosphere

    /**
     * The type string goes into the request entity unchanged, and the result goes back to the
     * caller without being stored in any flow.
     */
    suspend fun requestAdReachListFromNet(type: String) : List<AdReachNetEntity>?{
        return tryCatchError("requestAdReachListFromNet"){
            homePageNet.requestAdReachQuery(
                RequestAdReachQueryNetEntity(
                    type
                )
            )
        }
    }

    suspend fun requestHomePageFromNet(): HomePageNetEntity? {
        return tryCatchError("requestHomePageFromNet") {
            homePageNet.requestHomePage()
        }?.also {
            // This can set the atmosphere to null when the response carries no atmosphere
            // component.
            _atmosphere.value = it.atmosphereComponents

            // Building fresh lists on each call means a later response replaces the earlier
            // buttons rather than appending to them.
            val singleBtnList = arrayListOf<HomePageBtnCacheEntity>()
            val doubleBtnList = arrayListOf<HomePageBtnCacheEntity>()
            val smallBtnList = arrayListOf<HomePageBtnCacheEntity>()

            // A null indexIconList skips the loop, so all three flows are set to empty lists.
            it.indexIconList?.forEach { btnInfo ->
                val homePageBtnInfoCacheEntity = HomePageBtnCacheEntity(
                    btnInfo.icon,
                    btnInfo.name,
                    btnInfo.newIcon,
                    btnInfo.route,
                    btnInfo.bizType,
                    btnInfo.desc,
                    btnInfo.background,
                    btnInfo.type
                )
                // Matching is exact and case-sensitive, so an entry with any other type, such as
                // "ICON_V2", is left out of every list.
                when (btnInfo.type) {
                    "FULL_COLUMN" -> {
                        singleBtnList.add(homePageBtnInfoCacheEntity)
                    }
                    "HALF_WIDTH_COLUMN" -> {
                        doubleBtnList.add(homePageBtnInfoCacheEntity)
                    }
                    "ICON" -> {
                        smallBtnList.add(homePageBtnInfoCacheEntity)
                    }
                }
            }

            // The three flows are set one after another rather than together, so a collector of
            // several flows may briefly see new and old lists mixed.
            _singleBtnList.value = singleBtnList
            _doubleBtnList.value = doubleBtnList
            _smallBtnList.value = smallBtnList
        }
    }

    suspend fun requestMoreListFromNet(): HomePageMoreListNetEntity? {
        return tryCatchError("requestMoreListFromNet") {
            homePageNet.requestHomePageMoreList()
        }?.also {
            // A null icon list becomes an empty list, which clears any earlier more buttons, and
            // map keeps the response order.
            val moreBtnList = it.indexIconList?.map { btnInfo ->
                btnInfo.toHomePageMoreBtnCacheEntity()
            } ?: emptyList()
            _moreBtnList.value = moreBtnList
        }
    }
}
