/*
 * Hour-minute time of day; construction throws IllegalArgumentException outside 0..23 or 0..59.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxTimeCacheEntity(val hour: Int, val minute: Int) {
    init {
        require(hour in 0..23) { "Hour must be between 0 and 23" }
        require(minute in 0..59) { "Minute must be between 0 and 59" }
    }
}
