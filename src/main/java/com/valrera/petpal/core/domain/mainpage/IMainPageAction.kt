/*
 * Declares how a caller builds the main page Intent, recognises the main page, and switches it to
 * its message tab.
 */
package com.valrera.petpal.core.domain.mainpage

import android.app.Activity
import android.content.Context
import android.content.Intent

interface IMainPageAction {
    val splashActivityClass: Class<out Activity>

    fun createMainPageIntent(
        context: Context,
        state: Int = 0
    ): Intent

    fun isMainPage(activity: Activity): Boolean

    fun switchToMessageTab(activity: Activity)
}
