/*
 * Immutable holder of icon, title and description strings, each nullable and null by default.
 */
package com.valrera.petpal.core.entity.config

data class AiAgentCredibilityNetEntity(
    val icon: String? = null,   //图标
    val title: String? = null,  //标题
    val desc: String? = null    //描述
)
