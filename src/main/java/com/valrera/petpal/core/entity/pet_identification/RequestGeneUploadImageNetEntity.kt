/*
 * Holds two required, non-null strings, a scene and an image, with no defaults.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestGeneUploadImageNetEntity(val scene: String, val image: String)
