/*
 * Returns the activity's default ViewModel factory, read from the activity on each invoke rather
 * than stored.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SquareViewModelFactory10(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
