/*
 * Holds the same fields as the cached button entity, except that rightIcon stands where newIcon
 * is.
 */
package com.valrera.petpal.core.entity.homepage

data class HomePageMoreBtnUIEntity(
    var icon: String? = null,
    var name: String? = null,
    var rightIcon: String? = null,
    var route: String? = null,
    var desc: String? = null,
    var background: String? = null,
    var type: String? = null
)
