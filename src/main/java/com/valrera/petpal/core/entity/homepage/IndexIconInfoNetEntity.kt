/*
 * Holds one homepage icon entry as eight text fields; each is a nullable var defaulting to null,
 * so the object can be built with no arguments and left partly empty.
 */
package com.valrera.petpal.core.entity.homepage

data class IndexIconInfoNetEntity(var icon: String? = null,
                             var name: String? = null,
                             var newIcon: String? = null,
                             var route: String? = null,
                             var bizType: String? = null,
                             var desc: String? = null,
                             var background: String? = null,
                             var type: String? = null)
