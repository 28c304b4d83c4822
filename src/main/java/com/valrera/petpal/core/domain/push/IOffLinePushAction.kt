/*
 * Declares the app's offline push contract: device and client ids, alias binding, vendor token
 * intake, callbacks after permission, login and incoming data, and a suspending setup. A companion
 * object keeps one shared implementation. It is filled either by an explicit register call or, on
 * first getInstance, by reflectively loading the implementation object.
 */
package com.valrera.petpal.core.domain.push

import android.content.Context
import unnamed.OffLinePushActionImpl

interface IOffLinePushAction {

    fun getGeTuiClientId(context: Context): String?

    fun bindGeTuiAlias(context: Context, cid: String)

    fun bindHxDeviceToken(context: Context)

    fun grantPermissionAfter(context: Context, type: String, act: String = "")

    fun loginAfter(context: Context, type: String, id: String = "")

    fun onReceiveMessageData(context: Context, type: String, info: String)

    fun setCid(context: Context, cid: String)

    fun setVivoToken(context: Context, regID: String)

    fun setHonorToken(context: Context, token: String)

    fun setHuaweiToken(context: Context, token: String)

    fun unbindGeTuiAlias(context: Context, cid: String)

    fun isXiaomiPushSupported(context: Context): Boolean

    suspend fun init(context: Context, from: String = "", action: ((String) -> Unit)? = null)

    companion object {

        @Volatile
        private var action: IOffLinePushAction? = null

        fun getInstance(): IOffLinePushAction {
            // Double-checked locking: the lock is taken only while no instance is cached. The
            // @Volatile field lets other threads see the stored reference.
            return action ?: synchronized(this) {
                action ?: loadAppImpl().also { action = it }
            }
        }

        /**
         * Registers the implementation returned by [getInstance].
         */
        fun register(action: IOffLinePushAction) {
            // Overwrites any cached instance, even one already loaded by getInstance. Callers that
            // fetched the earlier one keep it.
            this.action = action
        }

        // Reads the implementation's object instance through its static INSTANCE field.
        private fun loadAppImpl(): IOffLinePushAction {
            // Reading the static INSTANCE field with a null receiver yields the object singleton.
            // This throws if no such field exists.
            val instance = OffLinePushActionImpl.javaClass.getDeclaredField("INSTANCE").get(null)
            return instance as? IOffLinePushAction
                ?: error("OffLinePushActionImpl does not implement IOffLinePushAction")
        }
    }
}
