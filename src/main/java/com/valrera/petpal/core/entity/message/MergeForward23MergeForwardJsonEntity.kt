/*
 * Holds four mutable string fields that all start as null; being a data class gives it equals and
 * copy.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward23MergeForwardJsonEntity(
    var title: String? = null,
    var summary: String? = null,
    var compatibleText: String? = null,
    var combineOssUrl: String? = null
)
