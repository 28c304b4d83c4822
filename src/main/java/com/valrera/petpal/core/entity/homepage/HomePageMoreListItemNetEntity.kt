/*
 * Holds one network list item, with fields identical in name and type to the cached button entity.
 */
package com.valrera.petpal.core.entity.homepage

data class HomePageMoreListItemNetEntity(
    var icon: String? = null,
    var name: String? = null,
    var newIcon: String? = null,
    var route: String? = null,
    var desc: String? = null,
    var background: String? = null,
    var type: String? = null
)
