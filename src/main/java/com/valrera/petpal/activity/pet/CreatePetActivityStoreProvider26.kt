/*
 * Returns the activity's view-model store, read from the activity each time invoke runs.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreatePetActivityStoreProvider26(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
