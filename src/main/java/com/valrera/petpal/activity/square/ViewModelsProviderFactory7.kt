/*
 * Callable that waits until it is invoked to read the activity's default view model factory, and
 * returns it on every call.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** viewModels() 使用的默认 Factory */
@PublishedApi
internal class ViewModelsProviderFactory7(
    private val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
