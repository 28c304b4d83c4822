/*
 * Hands out the activity's view-model store, so view models built with it are stored there.
 */
package com.valrera.petpal.activity.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UserReportActivityStoreProducer8(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
