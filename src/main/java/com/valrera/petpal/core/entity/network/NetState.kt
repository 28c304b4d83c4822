/*
 * Represents a network request's state: idle, loading a named request, succeeded, or failed.
 */
package com.valrera.petpal.core.entity.network

/**
 * 网络请求的状态
 */
sealed class NetState {
    data object Idle: NetState() {
        override fun toString(): String {
            return "Idle"
        }
    }
    data class Loading(val request: String): NetState()
    data class Success(val message: String = ""): NetState()
    /**
     * errorCode defaults to null when the failure has no code.
     */
    data class Error(val request: String, val message: Exception, val errorCode: Int? = null): NetState()
}
