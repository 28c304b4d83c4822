/*
 * Wraps the network list of home-page items, and the list itself may be null.
 */
package com.valrera.petpal.core.entity.homepage

data class HomePageMoreListNetEntity(
    val indexIconList: List<HomePageMoreListItemNetEntity>? = null
)
