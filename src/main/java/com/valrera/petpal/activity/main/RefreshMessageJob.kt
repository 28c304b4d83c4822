/*
 * Delegates to the activity's refreshMessageFromNet, without catching its exceptions.
 */
package com.valrera.petpal.activity.main

/**
 * 刷新Message
 */
class RefreshMessageJob(private val activity: MainActivity2) {
    suspend operator fun invoke() {
        activity.refreshMessageFromNet()
    }
}
