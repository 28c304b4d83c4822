/*
 * Holds one short video upload's inputs; every field is nullable and defaults to null, so an
 * instance can start empty and be filled in later.
 */
package com.valrera.petpal.core.entity.sdk.shortvid

data class ShortVidUploadParamEntity(
    var localVideoPath: String? = null,
    var fileName: String? = null,
    var title: String? = null,
    var description: String? = null,
    var uploadAuth: String? = null,
    var uploadAddress: String? = null,
    var videoId: String? = null,
)
