/*
 * Named network client settings with defaults; the default cacheSize, 10 * 1024 * 1024, is 10 MiB.
 */
package com.valrera.petpal.core.entity.network

data class NetConfig(
    val name: String,
    val connectTimeout: Long = 30,
    val readTimeout: Long = 30,
    val writeTimeout: Long = 30,
    val retryCount: Int = 3,
    val enableLogging: Boolean = true,
    val cacheSize: Long = 10 * 1024 * 1024,
    val cacheDirName: String = "network_cache"
)
