/*
 * Returns the activity's default view-model factory, read from the activity on every call rather
 * than captured at construction.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory

class CreatePetActivityFactoryProvider22(
    private val activity: ComponentActivity
) : Function0<ViewModelProviderFactory> {
    override fun invoke(): ViewModelProviderFactory = activity.defaultViewModelProviderFactory
}
