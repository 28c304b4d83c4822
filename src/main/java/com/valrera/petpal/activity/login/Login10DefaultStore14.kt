/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to it.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Login10DefaultStore14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
