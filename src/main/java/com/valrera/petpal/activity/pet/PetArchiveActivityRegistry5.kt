/*
 * Returns the activity's ViewModelStore on each call, so view models obtained with it are kept in
 * that activity's store.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore as ViewModelRegistry

internal class PetArchiveActivityRegistry5(
    private val activity: ComponentActivity,
) : () -> ViewModelRegistry {
    override fun invoke(): ViewModelRegistry {
        return activity.viewModelStore
    }
}
