/*
 * Holds the share scene, its id and wxAppId for a share query, and each defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestQueryShareNetEntity(
    val shareScene: String? = null,
    val shareSceneId: String? = null,
    val wxAppId: String? = null
)
