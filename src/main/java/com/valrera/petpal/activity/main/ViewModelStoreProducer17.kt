/*
 * Supplies the activity's ViewModelStore, reading the property on each call instead of holding it
 * from construction.
 */
package com.valrera.petpal.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer17(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }

}
