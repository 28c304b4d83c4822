/*
 * Holds request header values: content type and os are per-instance properties with defaults,
 * while channel, authorization and app version sit in companion state shared by every instance and
 * accessed through plain getters and setters.
 */
package com.valrera.petpal.core.entity.network

data class NetHead(
    val contentType: String = "application/json",
    val os: String = "1"
) {
    /**
     * These values belong to the whole process. They are not constructor properties, so equals,
     * hashCode and copy ignore them, and setting one changes what every NetHead's toString prints.
     */
    companion object {
        private var channel: String = ""
        private var authorization: String = ""
        private var appVersion: String = ""

        fun getChannel(): String = channel
        fun setChannel(channel: String) {
            this.channel = channel
        }
        fun getAuthorization(): String = authorization
        fun setAuthorization(authorization: String) {
            this.authorization = authorization
        }
        fun getAppVersion(): String = appVersion
        fun setAppVersion(appVersion: String) {
            this.appVersion = appVersion
        }
    }

    // Only the first 10 characters of the authorization are shown
    override fun toString(): String {
        // take(10) returns the whole string when it is shorter than ten characters, but the
        // ellipsis is added either way.
        return "NetHead(contentType='$contentType', os='$os', channel='$channel', appVersion='$appVersion', authorization='${authorization.take(10)}...')"
    }
}
