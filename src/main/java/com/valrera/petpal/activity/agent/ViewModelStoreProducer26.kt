/*
 * Returns the activity's own viewModelStore on each invoke, reading the property fresh every call.
 */
package com.valrera.petpal.activity.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer26(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
