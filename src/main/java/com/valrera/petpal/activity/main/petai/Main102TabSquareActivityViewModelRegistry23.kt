/*
 * Gives the activity's view-model store on demand.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Main102TabSquareActivityViewModelRegistry23(
    private val activity: ComponentActivity
) : Function0<ViewModelStore?> {
    /**
     * The store is read from the activity at each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
