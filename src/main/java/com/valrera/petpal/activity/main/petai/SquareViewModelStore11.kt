/*
 * Yields the activity's ViewModelStore, looked up each time it is invoked rather than captured
 * once.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SquareViewModelStore11(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
