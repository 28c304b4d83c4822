/*
 * Holds one cached home-page button as seven nullable string fields, each defaulting to null.
 */
package com.valrera.petpal.core.entity.homepage

data class HomePageMoreBtnCacheEntity(
    var icon: String? = null,
    var name: String? = null,
    var newIcon: String? = null,
    var route: String? = null,
    var desc: String? = null,
    var background: String? = null,
    var type: String? = null
)
