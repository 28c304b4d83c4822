/*
 * Hands out the activity's own ViewModelStore whenever invoked, scoping ViewModels to that
 * activity.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Login10ActivityViewModelStoreB(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
