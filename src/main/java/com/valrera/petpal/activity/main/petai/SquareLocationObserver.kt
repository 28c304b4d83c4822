/*
 * On each cached location, sets the square tab titles from the city name and then reloads the
 * same-city feed.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SquareLocationObserver(
    private val activity: Main102TabSquareActivity
) : FlowCollector<GaoDeLocationCacheEntity> {
    override suspend fun emit(value: GaoDeLocationCacheEntity) {
        // Removes every 市 character, so a city string of "Hangzhou市" gives the title "Hangzhou".
        activity.squareEnterUiViewModel.setTabTitles(value.city.replace("市", ""))

        activity.requestData4SameCity(true)
    }
}
