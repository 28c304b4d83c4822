/*
 * Carries optional title, summary, compatibleText and combineOssUrl strings, each defaulting to
 * null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote42MergeForwardNetEntity(
    val title: String? = null,
    val summary: String? = null,
    val compatibleText: String? = null,
    val combineOssUrl: String? = null
)
