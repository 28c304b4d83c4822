/*
 * Returns the activity's ViewModelStore on each call, so resolved ViewModels are kept there.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Login10ActivityViewModelStoreA(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
