/*
 * Hands out the activity's default view-model factory whenever it is invoked.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Main102TabSquareActivityProviderFactory22(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory?> {
    /**
     * The property is read on each call, not when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
