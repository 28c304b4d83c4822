/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so view models
 * are built with that activity's factory.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SquareSearchCenterActivityFactoryProvider(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
