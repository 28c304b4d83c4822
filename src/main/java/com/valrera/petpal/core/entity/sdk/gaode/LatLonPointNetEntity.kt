/*
 * Holds one latitude and longitude pair, each 0.0 when unset.
 */
package com.valrera.petpal.core.entity.sdk.gaode

data class LatLonPointNetEntity(var latitude: Double = 0.0, var longitude: Double = 0.0)
