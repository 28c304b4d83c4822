/*
 * Returns the activity's current ViewModelStore whenever this function object is invoked.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
