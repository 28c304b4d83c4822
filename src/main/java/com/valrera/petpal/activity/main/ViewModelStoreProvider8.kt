/*
 * Exposes the activity's ViewModelStore as a no-argument function, read each time it is called.
 */
package com.valrera.petpal.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
