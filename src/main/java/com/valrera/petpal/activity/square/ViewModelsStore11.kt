/*
 * Returns the activity's view model store when invoked, reading it at call time, not at
 * construction.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** viewModels() 使用的 ViewModelStore */
@PublishedApi
internal class ViewModelsStore11(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
