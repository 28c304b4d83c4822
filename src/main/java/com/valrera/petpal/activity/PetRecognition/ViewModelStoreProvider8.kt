/*
 * Returns the activity's ViewModelStore on every call, acting as a function object that yields
 * where ViewModels are held.
 */
package com.valrera.petpal.activity.PetRecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
