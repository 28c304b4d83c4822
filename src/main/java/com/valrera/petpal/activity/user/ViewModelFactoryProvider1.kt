/*
 * Supplies the activity's default view model factory, read from the activity at each invoke rather
 * than at construction.
 */
package com.valrera.petpal.activity.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
