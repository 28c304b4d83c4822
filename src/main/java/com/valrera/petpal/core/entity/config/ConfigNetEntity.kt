/*
 * Aggregates the configuration sections, each optional and defaulting to null, so callers must
 * handle any missing section.
 */
package com.valrera.petpal.core.entity.config

data class ConfigNetEntity(
    val oneClickLoginCodeConfigResponse: CodeConfigNetEntity? = null,
    val huanXinConfigResponse: HuanXinConfigNetEntity? = null,
    val umengConfigResponse: UmengConfigNetEntity? = null,
    val thirdPartyAuthConfigResponse: ThirdPartyAuthConfigNetEntity? = null,
    val gaoDeConfigResponse: CodeConfigNetEntity? = null,
    val codeRegexResponse: CodeRegexConfigNetEntity? = null,
)
