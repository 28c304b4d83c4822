/*
 * Returns the activity's ViewModelStore on each call, so view models resolved through it live in
 * that activity's store.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SquareSearchCenterActivityStoreProvider(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
